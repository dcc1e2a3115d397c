/*
 * Acts as the data layer for the per-subject remaining-course view and fetches one page of
 * class-hour records for a course. Construction stores Gson and Application and reads the auth
 * token, user id and auth code from SPUtils once. onDestory runs the base cleanup and then nulls
 * each of these fields.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RemainingCourseSoubjectContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.ClassHourRecordBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class RemainingCourseSoubjectModel  extends BaseModel<ServiceManager, CacheManager> implements RemainingCourseSoubjectContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    /**
     * Snapshot of the stored auth code taken in the constructor; like token and userId, it is not
     * passed to the records request.
     */
    private String code;
    @Inject
    public RemainingCourseSoubjectModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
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
    public Observable<BaseJson<ClassHourRecordBean>> getLoadClassHourRecords(String courseId, String pageNum) {
        // courseId and pageNum go to the service unchanged as strings, with no validation, so the
        // caller must supply page numbers already in the form the service expects.
        return mServiceManager.getCommonService().getLoadClassHourRecords(courseId, pageNum);
    }
}
