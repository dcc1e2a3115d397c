/*
 * A model with no data calls: it holds Gson and Application, reads the token and user id from
 * SPUtils at construction, and clears all four in onDestory.
 */
package com.belvirio.gkwx.mvp.model.Login;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Login.RegisterSuccessContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@SuppressWarnings("all")
@ActivityScope
public class RegisterSuccessModel extends BaseModel<ServiceManager,CacheManager> implements RegisterSuccessContract.Model {

    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;


    @Inject
    public RegisterSuccessModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Taken once, so the values reflect SPUtils as it was when this model was created.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();

    }

    /**
     * Nulls every held reference, including the two strings read at construction.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;


    }
}
