/*
 * Sends a profile update for one activity scope. updateUser reads the auth token and user id from
 * SPUtils on every call, keeps them in fields and passes them with the caller's params to the
 * common service, returning its Observable without subscribing. onDestory drops every reference,
 * so the model must not be used afterwards.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.UpdateNickContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class UpdateNickModel extends BaseModel<ServiceManager, CacheManager> implements UpdateNickContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;

    @Inject
    public UpdateNickModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
    }

    @Override
    public Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> params) {
        // Read per call so the latest stored credentials are sent; mApplication must still be set,
        // so this cannot follow onDestory.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().updateUser(token,userId,params);
    }
}
