/*
 * Fetches search results for one screen. The constructor reads the auth token, user id and auth
 * code from SPUtils once. getSearchList forwards the query straight to the common service with no
 * cache layer in between. onDestory lets the base class release its own references first, then
 * drops the ones this model holds.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.SearchContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.SearchBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SearchModel extends BaseModel<ServiceManager, CacheManager> implements SearchContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public SearchModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public Observable<BaseJson<SearchBean>> getSearchList(String msg, String page, String pageSize) {
        return mServiceManager.getCommonService().getSearchList(msg, page, pageSize);
    }
}
