/*
 * Lists and updates the user's collected data files through the common network service. Each
 * request first refreshes the auth token and user id from SPUtils, so the call uses the
 * credentials stored at that moment. The constructor's values are replaced this way on every
 * request. onDestory clears the strings and sets mApplication to null, so a request made after it
 * would pass a null Application to SPUtils.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectDataAllContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.DataCollectionBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CollectDataAllModel extends BaseModel<ServiceManager, CacheManager> implements CollectDataAllContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token, userId, code;

    @Inject
    public CollectDataAllModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        mGson = null;
        mApplication = null;
        userId = null;
        token = null;
        code = null;
    }


    @Override
    public Observable<BaseJson<DataCollectionBean>> getDataCollection(int page) {
        // Credentials are re-read here, so a session that changes while the screen is open is used
        // by the next page request; page is sent as an int.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getDataCollection(token, userId, page);
    }

    @Override
    public Observable<BaseJson<Object>> setDataCollect(List<Integer> fileId) {
        // The whole fileId list goes into one request together with the fresh token and user id;
        // an empty list is forwarded as it is.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().setDataCollect(token, userId, fileId);
    }
}
