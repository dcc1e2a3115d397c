/*
 * Covers requests about a single wrong topic: loading it by worngquestionId, sending a yesOrNo
 * result, cancelling its collection and deleting it. Each method only builds the Api.API_CUOTIBEN
 * URL and passes the code cached at construction, plus the constant 1, to the common Retrofit
 * service. It returns that service's rx Observable for the caller to subscribe to. The detail,
 * yesOrNo and cancel paths are the same as in WrongTopicDetailsModel, which adds collection and
 * analysis calls on top.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicCollectDetailsContract;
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
public class WrongTopicCollectDetailsModel extends BaseModel<ServiceManager, CacheManager> implements WrongTopicCollectDetailsContract.Model {

    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public WrongTopicCollectDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
                                  Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // This is read once, so changes saved to SPUtils later do not reach this instance.
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public Observable<BaseJson<WrongTopicDetailsBean>> getWrongTopicDetails(String worngquestionId) {
        // worngquestionId selects the record; cancelCollection and deleteWrongTopic take the same
        // kind of id.
        return mServiceManager.getCommonService().getWrongTopicDetails(Api.API_CUOTIBEN + "worngshow_sub/", code, 1, worngquestionId);
    }

    @Override
    public Observable<BaseJson> yesOrNo(String questionId, String backup, String result) {
        return mServiceManager.getCommonService().yesOrNo(Api.API_CUOTIBEN + "worngresult_sub/", code, 1,
                questionId, backup, result);
    }

    @Override
    public Observable<BaseJson> cancelCollection(String worngquestionId) {
        return mServiceManager.getCommonService().cancelCollection(Api.API_CUOTIBEN + "worngcollectiondel_sub/", code, 1, worngquestionId);
    }

    @Override
    public Observable<BaseJson> deleteWrongTopic(String worngquestionId, String carrySourceid) {
        // carrySourceid is passed after worngquestionId, in the order the service method declares.
        return mServiceManager.getCommonService().deleteWrongTopic(Api.API_CUOTIBEN + "worngdelete_sub/", code, 1, worngquestionId, carrySourceid);
    }

    @Override
    public void onDestory() {
        // Once the fields are cleared, any request started afterwards sends a null code.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }
}
