/*
 * Backs the one-to-one live course calendar screen with three network reads: the courses for a
 * tagged date, the replay data for a course and the live-room info for a course. Each read is an
 * RxJava Observable from ServiceManager's common service. The constructor captures the stored auth
 * token and user id through SPUtils and creates an empty HashSet. onDestory releases the
 * references. Only the live-info request sends credentials, and it reloads them from SPUtils each
 * time.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.OneToOneLiveCourseCalendarContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.BaseCanlendarCourseBean;
import com.belvirio.gkwx.mvp.model.entity.LiveInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LiveReplayBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class OneToOneLiveCourseCalendarModel extends BaseModel<ServiceManager, CacheManager> implements OneToOneLiveCourseCalendarContract.Model {

    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    private String string = "";
    private Set<String> stringList;

    @Inject
    public OneToOneLiveCourseCalendarModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        stringList = new HashSet<>();
        this.token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        this.code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        mGson = null;
        mApplication = null;

        this.token = null;
        this.userId = null;
        this.code = null;
    }

    @Override
    public Observable<BaseCanlendarCourseBean> getCalendarCourses(String tagDate) {
        // Unlike the replay and live-info calls, this result is not wrapped in BaseJson, and
        // tagDate is forwarded as given without any parsing.
        return mServiceManager.getCommonService().getCalendarCourses(tagDate);
    }

    @Override
    public Observable<BaseJson<LiveReplayBean>> getLiveReplay(String courseId) {
        return mServiceManager.getCommonService().getLiveReplay(courseId);
    }

    @Override
    public Observable<BaseJson<LiveInfoBean>> getLiveInfo(String courseId) {
        // Credentials are read again on each call, so the request carries the values stored now.
        // This overwrites the fields captured in the constructor.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getLiveInfo(token, userId, courseId);
    }
}
