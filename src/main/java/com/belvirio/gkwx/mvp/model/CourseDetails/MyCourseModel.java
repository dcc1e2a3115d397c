/*
 * Fetches a course total for the user whose id is stored in SPUtils. getMyCourseTotal re-reads the
 * token and user id, then passes them to the common service, and returns BaseJson wrapping a
 * MyCourseTotalBean. The fields are filled at construction and nulled in onDestory.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.MyCourseContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.MyCourseTotalBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

/**
 * Scoped to the activity and injected through its constructor.
 */
@ActivityScope
public class MyCourseModel extends BaseModel<ServiceManager, CacheManager> implements MyCourseContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Overwritten by getMyCourseTotal before each request; code is only read in the constructor.
     */
    private String token;
    private String userId;
    private String code;

    @Inject
    public MyCourseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    /**
     * After this runs, getMyCourseTotal would call SPUtils.getInstance with a null Application, so
     * requests should precede it.
     */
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
    public Observable<BaseJson<MyCourseTotalBean>> getMyCourseTotal() {
        // Reading again here means a login saved after construction is used, not the constructor's
        // snapshot.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // Token comes first, then userId, matching the service parameters by position.
        return mServiceManager.getCommonService().getMyCourseTotal(token, userId);
    }

}
