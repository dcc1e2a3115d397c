/*
 * Holds what the order details screen's model keeps: ServiceManager and CacheManager through
 * BaseModel, plus Gson, the Application, and the auth token, user id and auth code read once from
 * SPUtils at construction. The class declares no request methods. onDestory runs the base
 * teardown, then nulls each of its own references.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.OrderDetailsContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailsModel extends BaseModel<ServiceManager, CacheManager> implements OrderDetailsContract.Model {

    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    @Inject
    public OrderDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // The three credentials are a one-time snapshot, so later changes stored through SPUtils
        // are not seen by this instance.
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

}
