/*
 * Fetches course lists, course-system lists, filter categories and version courses for the subject
 * list screen. It also marks a course as collected and loads recorded-course details, all through
 * the common service of the injected ServiceManager. Each method returns the service's Observable
 * untouched, so nothing is sent until subscription and no cache layer is involved. Methods that
 * need a logged-in user re-read the token and user id from SPUtils just before building the
 * request, overwriting the constructor's values. onDestory nulls the references, after which no
 * method should be called.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.SubjectListContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.BaseSubjectScreenListBean;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.belvirio.gkwx.mvp.model.entity.CourseSysBean;
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SubjectListModel extends BaseModel<ServiceManager, CacheManager> implements SubjectListContract.Model {
    private Gson mGson;
    private Application mApplication;
    private Set<String> stringList;
    private String string = "";
    private String token;
    private String userId;
    private String code;

    @Inject
    public SubjectListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        stringList = new HashSet<>();
        // These are initial credentials only. getCourseList, getSysCourseList, setCollect and
        // getRecordCourseDetails replace them before use, so only the auth code keeps its
        // construction-time value.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }

    @Override
    public Observable<CourseListBean> getCourseList(String typeId, String cid, String optional, String screen_order, String page) {
        // The credentials are re-read so that a login change since construction is reflected. The
        // service expects userId before token here, the reverse of setCollect.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getCourseList(typeId, cid, optional, screen_order, page, userId, token);
    }

    @Override
    public Observable<CourseSysBean> getSysCourseList(String grade_id, String subject_id, String version_id, String type_id, String course_type, String page) {
        // Uses the same refresh as getCourseList. The page arrives as a string and is forwarded as
        // is, with userId and token last.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getSysCourseList(grade_id, subject_id, version_id, type_id, course_type, page, userId, token);
    }

    @Override
    public Observable<BaseSubjectScreenListBean> categoryChildAll(String category_id, String grade_id, String subject_id) {
        // Only filter ids are sent; no credentials are attached by this call.
        return mServiceManager.getCommonService().categoryChildAll(category_id, grade_id, subject_id);
    }

    @Override
    public Observable<VersionCourseBean> getVersionCourses(String typeId, String cid) {
        return mServiceManager.getCommonService().getVersionCourses(typeId, cid);
    }

    @Override
    public Observable<BaseJson<Integer>> setCollect(String id, String type) {
        // Here the service takes token first, then userId, then the course id and type; swapping
        // them would send the wrong values.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().setCollect(token, userId, id, type);
    }

    @Override
    public Observable<BaseJson<Integer>> requestVersion(String id) {
        // The model method is requestVersion but it calls the service's requestVersionId, passing
        // only the id.
        return mServiceManager.getCommonService().requestVersionId(id);
    }

    @Override
    public Observable<BaseJson<CourseDetailsBean>> getRecordCourseDetails(String id) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // The argument order here is id, token, userId, which differs from both getCourseList and
        // setCollect.
        return mServiceManager.getCommonService().getRecordCourseDetails(id, token, userId);
    }
}
