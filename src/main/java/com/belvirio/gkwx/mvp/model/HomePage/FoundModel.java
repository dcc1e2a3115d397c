/*
 * Passes a search string to the common service's systemFinder call and returns its response stream
 * as is. It holds the injected service and cache managers, a Gson and the Application for the life
 * of the screen, and onDestory clears the last two.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.FoundContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.SystemFinderBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class FoundModel extends BaseModel<ServiceManager,CacheManager> implements FoundContract.Model{

    private Gson mGson ;
    private Application mApplication ;


    /**
     * The object graph builds this through the constructor. The Gson and Application given here
     * are kept only until onDestory sets them to null.
     */
    @Inject
    public FoundModel(ServiceManager serviceManager, CacheManager cacheManager,
                      Gson mGson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = application;
    }
    /**
     * Runs the base teardown first, then drops the two references this class holds itself.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }



    /**
     * Adds no caching, thread switching or error handling. goodContent is forwarded without any
     * check, so null or empty text reaches the service unchanged.
     */
    @Override
    public Observable<BaseJson<SystemFinderBean>> systemFinder(String goodContent) {
        return  mServiceManager.getCommonService().systemFinder(goodContent);
    }
}
