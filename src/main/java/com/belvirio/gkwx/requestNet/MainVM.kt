/*
 * Issues the app's network requests from one singleton, where each method takes a service from
 * ApiClient, calls one endpoint, passes the stream through an RxStreamHelper transformer and
 * subscribes a Destiny wrapped around the caller's DesCallBack. Methods using io_Main unwrap a
 * BaseJson envelope, so their callbacks receive only the inner data and never see a failing
 * status. Methods using io_MainV2 hand the parsed body to the callback as it came, which is why
 * several of their callback types are BaseJson themselves. Each call builds its own transformer
 * and subscription, and the returned Disposable is not kept, so nothing here can cancel a request
 * once it starts.
 */
package com.belvirio.gkwx.requestNet

import com.nordeza.gkwrongsdk.netRequest.commen.Destiny
import com.belvirio.gkwx.mvp.model.entity.CardManagerBean
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean
import com.belvirio.gkwx.mvp.model.entity.SubjectScreenListBean
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean
import com.belvirio.gkwx.mvp.model.entity.WXTokenBean
import com.belvirio.gkwx.mvp.model.entity.WXUserInfoBean
import com.belvirio.gkwx.mvp.model.entity.WrongTopicListBean
import com.belvirio.gkwx.mvp.model.entity.ZegoBean
import com.belvirio.gkwx.mvp.model.entity.teacher.AnyBean
import com.belvirio.gkwx.mvp.model.entity.teacher.ClassGroupBean
import com.belvirio.gkwx.mvp.model.entity.teacher.GroupTagListBean
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean
import com.belvirio.gkwx.mvp.model.entity.v571.UserThirdBean
import com.belvirio.gkwx.v0904.CourseDataBean
import com.jess.arms.base.BaseJson
import common.Api
import io.vov.vitamio.utils.StringUtils

object MainVM {

    /**
     * Goes to the cuoti service rather than the main one, passing a fixed path segment, the code,
     * a literal 1 and the query map. Through io_Main the callback gets only the WrongTopicListBean
     * from the envelope.
     */
    fun requestWrongTopicList(map: Map<String, String?>,code:String, callback: DesCallBack<WrongTopicListBean>) {
        ApiClient.getInstance().getCuotiApiService()
            .getWrongTopicList("subjectworngquestion_sub/",code,1,map)
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }

    fun requestGetUserThird(callback: DesCallBack<UserThirdBean>) {
        ApiClient.getInstance().getApiService().getUserThird()
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }

    /**
     * The callback is typed Any because it receives whatever data the envelope carries for this
     * endpoint.
     */
    fun requestUnbindThird(thirdId: Int, callback: DesCallBack<Any>) {
        ApiClient.getInstance().getApiService().unbindThird(thirdId)
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }

    fun requestBindThird(
        way: Int,
        unionid: String,
        access_token: String,
        openId: String,
        nick_name: String,
        headimageurl: String,
        callback: DesCallBack<BindingErrBean>
    ) {
        // The six values are forwarded positionally in the order declared, so reordering the
        // parameters here changes what the server receives.
        ApiClient.getInstance().getApiService().bindThird(
            way,
            unionid,
            access_token,
            openId,
            nick_name,
            headimageurl
        )
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }

    fun getWXUserInfo(
        access_toke: String,
        openid: String,
        callback: DesCallBack<WXUserInfoBean>
    ) {
        // Uses the other service together with io_MainV2, so the response is not checked for a
        // BaseJson status and the callback receives the WXUserInfoBean exactly as parsed.
        ApiClient.getInstance().getOhterApiService()
            .getWXUserInfo(access_toke, openid)
            .compose(RxStreamHelper().io_MainV2())
            .subscribe(Destiny(callback))
    }

    fun getWXToken(
        appid: String,
        secret: String,
        code: String,
        callback: DesCallBack<WXTokenBean>
    ) {
        // Like getWXUserInfo, this goes through the other service and io_MainV2, so no envelope
        // status is checked and the WXTokenBean reaches the callback as parsed.
        ApiClient.getInstance().getOhterApiService().getWXToken(appid, secret, code)
            .compose(RxStreamHelper().io_MainV2())
            .subscribe(Destiny(callback))
    }

    fun destroyUser(
        mobile: String,
        code: String,
        appid: String,
        callback: DesCallBack<Any>
    ) {
        ApiClient.getInstance().getApiService().destroyUser(mobile, code, appid)
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }

    fun sendRegCode(
        mobile: String,
        vimageCode: String,
        callback: DesCallBack<SendSmsCodeBean>
    ) {
        // Chooses between two overloads: a non-empty vimageCode is sent as an extra fourth
        // argument, and otherwise the three-argument form is used. For example, vimageCode ""
        // takes the else branch. Both branches build the full URL from Api.MSG, use the same fixed
        // business code and skip envelope unwrapping.
        if (StringUtils.isNotEmpty(vimageCode))
            ApiClient.getInstance().getApiService()
                .smsSendVCodeToMobile(Api.MSG + "gkverify/requestSmsCode", mobile, "op_app_repeal", vimageCode)
                .compose(RxStreamHelper().io_MainV2())
                .subscribe(Destiny(callback))
        else
            ApiClient.getInstance().getApiService()
                .smsSendVCodeToMobile(Api.MSG + "gkverify/requestSmsCode", mobile, "op_app_repeal")
                .compose(RxStreamHelper().io_MainV2())
                .subscribe(Destiny(callback))
    }

    fun smsValid(
        mobile: String,
        businessCode: String,
        code: String,
        callback: DesCallBack<Any>
    ) {
        ApiClient.getInstance().getApiService()
            .smsValid(mobile, businessCode, code)
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }

    fun getCardManagerList(
        token: String,
        userId: String,
        callback: DesCallBack<CardManagerBean>
    ) {
        // The token and userId are passed explicitly here instead of being read from any stored
        // state in this object.
        ApiClient.getInstance().getApiService()
            .getCardManagerList(token, userId)
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }

    fun getZegoInfo(
        url: String,
        room_id: String,
        device_id: String,
        callback: DesCallBack<ZegoBean>
    ) {
        // The caller supplies the complete url, and io_MainV2 returns the ZegoBean without a
        // status check.
        ApiClient.getInstance().getApiService()
            .getZegoRoom(
                url,
                room_id,
                device_id
            )
            .compose(RxStreamHelper().io_MainV2())
            .subscribe(Destiny(callback))
    }

    fun updateUser(
        token: String,
        userId: String,
        map: MutableMap<String, String?>,
        callback: DesCallBack<BindingErrBean>
    ) {
        // The map is forwarded as given, so entries with null values are passed on to updateUser
        // unchanged.
        ApiClient.getInstance().getApiService()
            .updateUser(token, userId, map)
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }

    fun requestAddClass(
        api_path: String,
        api_params: String,
        callback: DesCallBack<BaseJson<Any>>
    ) {
        // Both the path and the params come from the caller; the callback receives the whole
        // BaseJson and must check its status itself.
        ApiClient.getInstance().getApiService().addClass(api_path, api_params)
            .compose(RxStreamHelper().io_MainV2())
            .subscribe(Destiny(callback))
    }

    fun requestClassGroup(
        api_params: String,
        callback: DesCallBack<BaseJson<ClassGroupBean>>
    ) {
        // This and the following teacher-side group methods pass a fixed server path with the
        // caller's api_params string. They use io_MainV2, so every callback gets the full
        // BaseJson, including failures.
        ApiClient.getInstance().getApiService()
            .classGroup("/studygroup/loadStudyGroup", api_params)
            .compose(RxStreamHelper().io_MainV2())
            .subscribe(Destiny(callback))
    }

    fun requestClassGroupTag(
        api_params: String,
        callback: DesCallBack<BaseJson<GroupTagListBean>>
    ) {
        // Loads the tags of study groups from a fixed apiserver path; the callback must inspect
        // the BaseJson status.
        ApiClient.getInstance().getApiService()
            .classGroupTag("/apiserver/AS_getStudyGroupTags", api_params)
            .compose(RxStreamHelper().io_MainV2())
            .subscribe(Destiny(callback))
    }

    fun requestClassTeacherManager(
        api_params: String,
        callback: DesCallBack<BaseJson<AnyBean>>
    ) {
        // Sends a fixed path that switches a teacher's joined state on a study group.
        ApiClient.getInstance().getApiService()
            .classTeacherManager(
                "/studygroup/switchStudyGroupJoinedTeacher",
                api_params
            )
            .compose(RxStreamHelper().io_MainV2())
            .subscribe(Destiny(callback))
    }

    fun requestClassTagManager(
        api_params: String,
        callback: DesCallBack<BaseJson<AnyBean>>
    ) {
        // Sends a fixed path that updates tag links on a study group.
        ApiClient.getInstance().getApiService()
            .classTeacherTagManager("/studygroup/updateStudyGroupTagLinks", api_params)
            .compose(RxStreamHelper().io_MainV2())
            .subscribe(Destiny(callback))
    }

    fun requestAddStudent(
        api_params: String,
        callback: DesCallBack<BaseJson<AnyBean>>
    ) {
        // Reuses classTeacherTagManager with a different fixed path; only the path string sets it
        // apart from requestClassTagManager.
        ApiClient.getInstance().getApiService()
            .classTeacherTagManager("/studygroup/joinStudyGroup", api_params)
            .compose(RxStreamHelper().io_MainV2())
            .subscribe(Destiny(callback))
    }

    fun requestRemoveStudent(
        api_params: String,
        callback: DesCallBack<BaseJson<AnyBean>>
    ) {
        // This also reuses classTeacherTagManager, this time with the kick-out path.
        ApiClient.getInstance().getApiService()
            .classTeacherTagManager("/studygroup/kickOutStudyGroup", api_params)
            .compose(RxStreamHelper().io_MainV2())
            .subscribe(Destiny(callback))
    }

    fun requestGetTime(
        api_params: String,
        callback: DesCallBack<BaseJson<AnyBean>>
    ) {
        // Despite its name, this sends the shareStudyGroup path through classTeacherTagManager.
        ApiClient.getInstance().getApiService()
            .classTeacherTagManager("/studygroup/shareStudyGroup", api_params)
            .compose(RxStreamHelper().io_MainV2())
            .subscribe(Destiny(callback))
    }

    /**
     * 获取版本课程
     */
    fun getVersionCourses(
        grade: String,
        subjectId: String,
        callback: DesCallBack<List<VersionCourseBean.VersionCourse>>
    ) {
        // io_Main unwraps the envelope, so the callback receives the list directly.
        ApiClient.getInstance().getApiService()
            .getVersionCourses(grade, subjectId)
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }

    /**
     * 获取课程详情
     */
    fun requestVideoDetail(
        courseId: String,
        callback: DesCallBack<CourseDetailsBean>
    ) {
        ApiClient.getInstance().getApiService()
            .requestVideoDetail(courseId)
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }

    /**
     * 课程列表
     */
    fun getCourseList(
        grade: String,
        subjectId: String,
        type: String,
        page: String,
        categoryId: String,
        userId: String,
        token: String,
        callback: DesCallBack<CourseDataBean>
    ) {
        // categoryId is passed before page here, the reverse of this method's own parameter order,
        // so the positions must follow the service signature.
        ApiClient.getInstance().getApiService()
            .getCourseList(grade, subjectId, type, categoryId, page, userId, token)
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }

    /**
     * 科目二级分类(某一个年级科目下所有分类)
     */
    fun categoryChildAll(
        grade: String,
        subjectId: String,
        callback: DesCallBack<List<SubjectScreenListBean>>
    ) {
        // The literal "2" is always sent as the third argument, so callers cannot choose it.
        ApiClient.getInstance().getApiService()
            .categoryChildAll(grade, subjectId, "2")
            .compose(RxStreamHelper().io_Main())
            .subscribe(Destiny(callback))
    }
}
