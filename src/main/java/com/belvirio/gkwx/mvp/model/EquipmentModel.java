/*
 * Implements EquipmentContract.Model. usedDevices passes the auth token and user id to the common
 * service and returns its Observable of BaseJson wrapping an EquipmentBean. The credentials are
 * read from SPUtils at construction and read again on each usedDevices call. onDestory clears all
 * five fields after the BaseModel teardown.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.EquipmentContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.EquipmentBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class EquipmentModel extends BaseModel<ServiceManager, CacheManager> implements EquipmentContract.Model {

    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public EquipmentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // The auth code is read only here, while the token and user id are refreshed again inside
        // usedDevices.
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
    public Observable<BaseJson<EquipmentBean>> usedDevices() {
        // Re-reading here means each request sends the token and user id stored in SPUtils at call
        // time rather than the values captured when the model was built, for example after the
        // user logs in again.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().usedDevices(token,userId);
    }
}
