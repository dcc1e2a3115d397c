/*
 * Model for the scan screen; it declares no request methods of its own beyond what BaseModel
 * provides. It holds the injected Gson and Application and, at construction, reads the stored auth
 * token, user id and auth code from SPUtils. onDestory runs the base cleanup first and then clears
 * all five references.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.ZXingContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 扫一扫
 */
@ActivityScope
public class ZXingModel extends BaseModel<ServiceManager, CacheManager> implements ZXingContract.Model {
    private Gson mGson;
    private Application mApplication;
    //获取本地的token
    private String token;
    //获取本地的userId
    private String userId;
    //获取本地的code
    private String code;

    @Inject
    public ZXingModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // Read once here; later changes in SPUtils are not reflected in this instance.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        // The base cleanup runs while the local fields are still set; the local references are
        // cleared afterwards.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }

}
