/*
 * Requests the subject list for wrong questions with one Rx call to the shared common service, on
 * a path under Api.API_CUOTIBEN. The model takes no auth values at construction.
 * getWrongTopicSubjectList reads the auth code from SPUtils just before each request and sends it
 * with a fixed 1. onDestory drops the code along with the Gson and Application references.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSubjectListContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class WrongTopicSubjectListModel extends BaseModel<ServiceManager, CacheManager> implements WrongTopicSubjectListContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String code;
    @Inject
    public WrongTopicSubjectListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        code = null;
    }

    @Override
    public Observable<BaseJson<WrongTopicSubjectBean>> getWrongTopicSubjectList() {
        // The field is refreshed on every call, so an auth code saved to SPUtils after this model
        // was made is sent with the next request.
        code = SPUtils.getInstance(mApplication).getAuth_code();
        return mServiceManager.getCommonService().getWrongTopicSubjectList(Api.API_CUOTIBEN+"worngquestion_subjectsub/",code,1);
    }
}
