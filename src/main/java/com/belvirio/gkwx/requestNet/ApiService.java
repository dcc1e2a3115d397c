/*
 * Declares the Retrofit endpoints the app calls and the response type each call is parsed into.
 * Each method's annotations build one HTTP request. The relative path is resolved against the
 * Retrofit instance's base URL, unless the method takes a @Url argument, which sets the address
 * itself. Most results come wrapped in BaseJson. The WeChat token, WeChat user info, SMS-code and
 * room calls come back as bare beans. The interface keeps no state, so calls can be made in any
 * order; the WeChat user-info call does need the access_token and openid that the token call
 * returns.
 */
package com.belvirio.gkwx.requestNet;

import com.belvirio.gkwx.mvp.model.entity.CardManagerBean;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.belvirio.gkwx.mvp.model.entity.SubjectScreenListBean;
import com.belvirio.gkwx.mvp.model.entity.SurplusClassHourBean;
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean;
import com.belvirio.gkwx.mvp.model.entity.WXTokenBean;
import com.belvirio.gkwx.mvp.model.entity.WXUserInfoBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicListBean;
import com.belvirio.gkwx.mvp.model.entity.ZegoBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.AnyBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.ClassGroupBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.GroupTagListBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.belvirio.gkwx.mvp.model.entity.v571.UserThirdBean;
import com.belvirio.gkwx.v0904.CourseDataBean;
import com.jess.arms.base.BaseJson;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    //按版本获取课程
    @FormUrlEncoded
    @POST("course/getVersionCourses")
    Observable<BaseJson<List<VersionCourseBean.VersionCourse>>> getVersionCourses(@Field("gradeId") String gradeId, @Field("subjectId") String subjectId);

    //学科筛选列表
    @FormUrlEncoded
    @POST("course/categoryChildAll")
    Observable<BaseJson<List<SubjectScreenListBean>>> categoryChildAll(
            @Field("grade") String grade, @Field("subject") String subject, @Field("type") String type
    );


    //绑定第3方
    @POST("user/bindThird")
    Observable<BaseJson<BindingErrBean>> bindThird(@Query("way") int way,
                                                   @Query("unionid") String unionid,
                                                   @Query("access_token") String access_token,
                                                   @Query("openId") String openId,
                                                   @Query("nick_name") String nick_name,
                                                   @Query("headimageurl") String headimageurl
    );


    //获取token
    @GET("sns/oauth2/access_token?grant_type=authorization_code")
    Observable<WXTokenBean> getWXToken(@Query("appid") String appId,
                                       @Query("secret") String secret,
                                       @Query("code") String code);

    //获取微信用户信息
    @GET("sns/userinfo")
    Observable<WXUserInfoBean> getWXUserInfo(@Query("access_token") String access_token,
                                             @Query("openid") String openid);


    //获取录播课程详情
    @POST("recordCourse/one/{user}")
    Observable<BaseJson<CourseDetailsBean>> requestVideoDetail(@Path("user") String user);

    //获取课程列表
    @FormUrlEncoded
    @POST("course/list")
    Observable<BaseJson<CourseDataBean>> getCourseList(@Field("grade") String grade, @Field("subject") String subject, @Field("type") String type, @Field("category_id") String category_id, @Field("page") String page, @Field("userId") String user, @Field("token") String token);


    //获取卡信息
    @FormUrlEncoded
    @POST("home/myCard")
    Observable<BaseJson<CardManagerBean>> getCardManagerList(@Field("token") String token, @Field("userId") String userId);


    //获取用户第3方绑定
    @POST("user/getUserThird")
    Observable<BaseJson<UserThirdBean>> getUserThird();


    //解绑第3方
    @POST("user/unbindThird")
    Observable<BaseJson> unbindThird(@Query("thirdId") int thirdId);


    //修改用户信息
    @FormUrlEncoded
    @POST("user/updateUser_pro")
    Observable<BaseJson<BindingErrBean>> updateUser(@Field("token") String token, @Field("userId") String userId, @FieldMap Map<String, String> map);


    //获取剩余课时

    @POST("liveOne/loadSurplusClassHour")
    Observable<BaseJson<SurplusClassHourBean>> getLoadSurplusClassHour();


    //获取错题列表
    @GET
    Observable<BaseJson<WrongTopicListBean>> getWrongTopicList(@Url String url,
                                                               @Query("code") String code,
                                                               @Query("app") int app,
                                                               @QueryMap Map<String, String> params);


    //短信验证码
    @FormUrlEncoded
    @POST
    Observable<SendSmsCodeBean> smsSendVCodeToMobile(@Url String url, @Field("mobilePhoneNumber") String mobilePhoneNumber, @Field("op") String op);


    /**
     * Same dynamic-URL form post as the overload above, with an extra vimageCode field. Java picks
     * the overload by argument count, so passing the image code selects this one.
     */
    @FormUrlEncoded
    @POST
    Observable<SendSmsCodeBean> smsSendVCodeToMobile(@Url String url, @Field("mobilePhoneNumber") String mobilePhoneNumber, @Field("op") String op, @Field("vimageCode") String vimageCode);

    /**
     * Sends the mobile number, business code and entered code as form fields. The result is an
     * untyped BaseJson, so callers only read its status and message, not a typed payload.
     */
    @FormUrlEncoded
    @POST("sms/valid")
    Observable<BaseJson> smsValid(@Field("mobile") String mobile, @Field("businessCode") String businessCode, @Field("code") String code);


    //注销
    @FormUrlEncoded
    @POST("user/destoryUser")
    Observable<BaseJson> destroyUser(@Field("mobile") String mobile, @Field("code") String code, @Field("destoryAppId") String destroyAppId);


    /**
     * This method and the next four post to the same proxy/workProxy path with identical api_path
     * and api_params form fields. They differ only in the declared response type. The caller picks
     * the method that matches the shape it expects back, and Gson parses the body into that type.
     */
    @FormUrlEncoded
    @POST("proxy/workProxy")
    Observable<BaseJson<Object>> addClass(@Field("api_path") String api_path, @Field("api_params") String api_params);

    /**
     * Same proxy call as addClass, but the response is parsed as ClassGroupBean.
     */
    @FormUrlEncoded
    @POST("proxy/workProxy")
    Observable<BaseJson<ClassGroupBean>> classGroup(@Field("api_path") String api_path, @Field("api_params") String api_params);

    /**
     * Same proxy call, parsed as GroupTagListBean.
     */
    @FormUrlEncoded
    @POST("proxy/workProxy")
    Observable<BaseJson<GroupTagListBean>> classGroupTag(@Field("api_path") String api_path, @Field("api_params") String api_params);

    /**
     * Same proxy call, parsed as AnyBean. The next method shares this response type, so the two
     * differ only in name and the api_path the caller supplies.
     */
    @FormUrlEncoded
    @POST("proxy/workProxy")
    Observable<BaseJson<AnyBean>> classTeacherManager(@Field("api_path") String api_path, @Field("api_params") String api_params);

    /**
     * Identical in request and response type to classTeacherManager. Which operation runs is
     * decided only by the api_path and api_params the caller passes.
     */
    @FormUrlEncoded
    @POST("proxy/workProxy")
    Observable<BaseJson<AnyBean>> classTeacherTagManager(@Field("api_path") String api_path, @Field("api_params") String api_params);


    @FormUrlEncoded
    @POST
    Observable<ZegoBean> getZegoRoom(@Url String url, @Field("room_id") String room_id, @Field("device_id") String device_id);


}
