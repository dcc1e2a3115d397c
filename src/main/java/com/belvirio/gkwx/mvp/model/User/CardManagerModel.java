/*
 * Loads the user's card management list from the common service, sending the token and user id
 * read from SPUtils when the model is built. onDestory clears those values and the other
 * references.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.CardManagerContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CardManagerBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CardManagerModel extends BaseModel<ServiceManager, CacheManager> implements CardManagerContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;//全局

    @Inject
    public CardManagerModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // These are the only reads. getCardManagerList sends these cached values, so stored
        // credentials that change after construction are not seen.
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
    public Observable<BaseJson<CardManagerBean>> getCardManagerList() {


        // Uses the constructor-time token and user id; after onDestory both are null.
        return mServiceManager.getCommonService().getCardManagerList(token, userId);
    }
}
