/*
 * Serves the detail view of one wrong question through three Rx requests to the shared common
 * service, each on a path under Api.API_CUOTIBEN. The requests fetch the question, send a yes/no
 * result and remove a collection mark. The auth code is read from SPUtils once in the constructor
 * and reused by every call. It is passed by position after the path, followed by a fixed 1.
 * onDestory clears all the held references, including the code.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicOthersDetailsContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class WrongTopicOthersDetailsModel extends BaseModel<ServiceManager, CacheManager> implements WrongTopicOthersDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token,  userId,code;

    @Inject
    public WrongTopicOthersDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public Observable<BaseJson<WrongTopicDetailsBean>> getWrongTopicDetails(String questionId) {
        return mServiceManager.getCommonService().getWrongTopicDetails(Api.API_CUOTIBEN+"worngshow_sub/", code, 1,questionId);
    }

    @Override
    public Observable<BaseJson> yesOrNo(String questionId, String type,String subjectId) {
        // questionId, type and subjectId are forwarded unchanged after code and 1. All three are
        // plain strings, so their order must match the service method's parameters; swapping two
        // of them would still compile.
        return mServiceManager.getCommonService().yesOrNo(Api.API_CUOTIBEN+"worngresult_sub/",code,1,questionId,type,subjectId);
    }

    //取消收藏
    @Override
    public Observable<BaseJson> cancelCollection(String questionId) {
        return mServiceManager.getCommonService().cancelCollection(Api.API_CUOTIBEN+"worngcollectiondel_sub/",code,1,questionId);
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        token = null;
        userId = null;
        code = null;
    }

}
