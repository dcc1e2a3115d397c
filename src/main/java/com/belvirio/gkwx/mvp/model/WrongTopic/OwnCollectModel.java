/*
 * Sends three requests to the common Retrofit service: the list fetch, a yesOrNo result and a
 * collection cancel. Each is returned as an rx Observable that has not been subscribed. Every
 * request carries the code read once from SPUtils at construction, plus the constant 1, and goes
 * to Api.API_CUOTIBEN plus a fixed path. These three paths are the same ones OthersWrongTopicModel
 * uses, so a change to one of these endpoints reaches both models.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.OwnCollectContract;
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
public class OwnCollectModel extends BaseModel<ServiceManager, CacheManager> implements OwnCollectContract.Model {

    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public OwnCollectModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // This is read once, so a code saved to SPUtils later is not seen by this instance.
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public Observable<BaseJson<WrongTopicListBean>> getWrongTopicList(Map<String, String> map) {
        // The map is the only data that changes per call; code and 1 stay the same for the whole
        // life of the instance.
        return mServiceManager.getCommonService().getWrongTopicList(Api.API_CUOTIBEN + "subjectworngquestion_sub/", code, 1, map);
    }

    @Override
    public Observable<BaseJson> yesOrNo(String questionId, String backup, String result) {
        return mServiceManager.getCommonService().yesOrNo(Api.API_CUOTIBEN + "worngresult_sub/", code, 1,
                questionId, backup, result);
    }

    @Override
    public Observable<BaseJson> cancelCollection(String worngquestionId) {
        // worngquestionId is sent as given, with no check here for null or empty.
        return mServiceManager.getCommonService().cancelCollection(Api.API_CUOTIBEN + "worngcollectiondel_sub/", code, 1, worngquestionId);
    }

    @Override
    public void onDestory() {
        // After this, code is null, so any request started afterwards sends a null code.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }
}
