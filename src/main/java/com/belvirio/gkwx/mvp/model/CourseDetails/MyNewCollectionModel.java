/*
 * Data layer object behind MyNewCollectionContract.Model. Its constructor gives the ServiceManager
 * and CacheManager to BaseModel, keeps the Gson and Application, and reads three strings from
 * SPUtils. onDestory calls the BaseModel teardown and then sets every field it holds to null.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.MyNewCollectionContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyNewCollectionModel extends BaseModel<ServiceManager, CacheManager> implements MyNewCollectionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyNewCollectionModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Needs mApplication assigned just above, since it is the argument to SPUtils.getInstance;
        // the values are read once here and not refreshed afterwards.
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

    /**
     * Declared after the methods but assigned only in the constructor, and null again after
     * onDestory.
     */
    private String token;
    private String userId;
    private String code;

}
