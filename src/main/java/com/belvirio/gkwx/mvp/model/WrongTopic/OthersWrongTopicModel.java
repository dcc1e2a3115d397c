/*
 * Forwards wrong-topic requests to the common Retrofit service behind ServiceManager and returns
 * that service's rx Observable unchanged, so the caller decides threading and when to subscribe.
 * Every endpoint is Api.API_CUOTIBEN plus a fixed path. Each call also sends the code field, read
 * from SPUtils in the constructor, and the constant 1. The constructor must run before any
 * request. onDestory clears the cached values, so a request made after it sends a null code.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersWrongTopicContract;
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

import retrofit2.http.QueryMap;

import rx.Observable;

@ActivityScope
public class OthersWrongTopicModel extends BaseModel<ServiceManager, CacheManager> implements OthersWrongTopicContract.Model {

    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public OthersWrongTopicModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
                                 Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        mApplication = application;
        // The three values are read only once, here, so this instance never sees a code saved to
        // SPUtils afterwards; only a newly built model picks it up.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public Observable<BaseJson<WrongTopicListBean>> getWrongTopicList(@QueryMap Map<String, String> map) {
        // The query map goes through exactly as given; nothing is added to it or checked here, so
        // the caller must fill every query key the endpoint needs.
        return mServiceManager.getCommonService().getWrongTopicList(Api.API_CUOTIBEN + "subjectworngquestion_sub/", code, 1, map);
    }

    @Override
    public Observable<BaseJson> collectionWrongTopic(String dropId, String questionId) {
        // dropId is passed before questionId, matching the service method's parameter order;
        // swapping the arguments here would send each value under the other's name.
        return mServiceManager.getCommonService().collectionWrongTopic(Api.API_CUOTIBEN + "worngCollection_sub/", code,
                1, dropId, questionId);
    }

    @Override
    public Observable<BaseJson> yesOrNo(String questionId, String backup, String result) {
        return mServiceManager.getCommonService().yesOrNo(Api.API_CUOTIBEN + "worngresult_sub/", code,
                1, questionId, backup, result);
    }

    @Override
    public Observable<BaseJson> cancelCollection(String worngquestionId) {
        return mServiceManager.getCommonService().cancelCollection(Api.API_CUOTIBEN + "worngcollectiondel_sub/", code,
                1, worngquestionId);
    }

    @Override
    public void onDestory() {
        // The base cleanup runs first, and then this class's own references are cleared.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }
}
