/*
 * Offers a subset of the Api.API_CUOTIBEN requests for one activity scope: listing entries,
 * removing and adding a collection, and recording a result. The constructor reads the token, user
 * id and auth code from SPUtils once. Each request sends the full URL, that stored code and the
 * constant 1 with the caller's arguments, and returns the service's Observable without
 * subscribing. onDestory clears the fields, so code is null for any request made afterwards.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersCollectContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicListBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class OthersCollectModel extends BaseModel<ServiceManager, CacheManager> implements OthersCollectContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public OthersCollectModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Read once here, so credentials stored after construction are not seen until a new
        // instance is built.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public Observable<BaseJson<WrongTopicListBean>> getWrongTopicList(Map<String, String> params) {

        // Uses the same path and arguments as the list request in MyWrongTopicModel, so both
        // models get the same WrongTopicListBean shape; params are forwarded unchanged.
        return mServiceManager.getCommonService().getWrongTopicList(Api.API_CUOTIBEN + "subjectworngquestion_sub/", code, 1, params);
    }

    @Override
    public Observable<BaseJson> cancelCollection(String collectionId) {
        // Removes by collectionId alone, while collectionWrongTopic below adds by course id and
        // question id.
        return mServiceManager.getCommonService().cancelCollection(Api.API_CUOTIBEN + "worngcollectiondel_sub/", code, 1, collectionId);
    }

    @Override
    public Observable<BaseJson> collectionWrongTopic(String couerseId, String questionId) {
        return mServiceManager.getCommonService().collectionWrongTopic(Api.API_CUOTIBEN + "worngCollection_sub/", code, 1, couerseId, questionId);
    }

    @Override
    public Observable<BaseJson> yesOrNo(String couerseId, String questionId, String resultJson) {
        // resultJson is passed as an already serialized string.
        return mServiceManager.getCommonService().yesOrNo(Api.API_CUOTIBEN + "worngresult_sub/", code, 1, couerseId, questionId, resultJson);
    }

    @Override
    public void onDestory() {
        // The parent teardown runs before the fields are cleared.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }
}
