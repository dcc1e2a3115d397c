/*
 * Fetches paged study-center course entries from the common service. It sends the token and user
 * id that SPUtils held when the model was created. onDestory clears the stored values.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.CompleteCourseContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.StudyCenterCourseBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CompleteCourseModel extends BaseModel<ServiceManager, CacheManager> implements CompleteCourseContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;//全局

    @Inject
    public CompleteCourseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Read once here. Later requests reuse them, so they do not see credentials saved after
        // construction.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        mGson = null;
        mApplication = null;
        token = null;
        userId = null;
        code = null;
    }

    @Override
    public Observable<BaseJson<StudyCenterCourseBean>> getStudyCenterCourseList(String page, String pagesize) {


        // page and pagesize pass through as strings unchanged. token and userId are null if
        // onDestory has already run.
        return mServiceManager.getCommonService().getStudyCenterCourseList(token, userId, page, pagesize);
    }
}
