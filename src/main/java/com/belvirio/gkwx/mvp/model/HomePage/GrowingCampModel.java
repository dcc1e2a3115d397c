/*
 * Holds the injected service and cache managers for a model that declares no request methods of
 * its own. At construction it copies the stored auth token, user id and auth code from SPUtils
 * into fields. Those copies are a snapshot, so later changes in storage are not seen. onDestory
 * clears them together with the Gson and Application references.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingCampContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class GrowingCampModel extends BaseModel<ServiceManager,CacheManager> implements GrowingCampContract.Model{

    private Gson mGson ;
    private Application mApplication ;
    /**
     * Read once in the constructor from SPUtils and set to null again in onDestory.
     */
    private String token;
    private String userId;
    private String code;


    /**
     * The three SPUtils reads depend on mApplication, so they must come after it is assigned.
     */
    @Inject
    public GrowingCampModel(ServiceManager serviceManager, CacheManager cacheManager,
                            Gson mGson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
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
}
