/*
 * Wraps the common service's requests to paths under Api.API_CUOTIBEN for one activity scope. The
 * constructor reads the token, user id and auth code from SPUtils once. Every request passes the
 * full URL, that stored code and the constant 1, followed by the caller's arguments, and returns
 * the service's Observable without subscribing. onDestory clears all fields, after which code is
 * null for any later request.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.MyWrongTopicContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CuotibenFilterBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicListBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSourceOrReasonBean;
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
public class MyWrongTopicModel extends BaseModel<ServiceManager, CacheManager> implements MyWrongTopicContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    /**
     * Set once in the constructor and sent with every request below; null after onDestory.
     */
    private String code;

    @Inject
    public MyWrongTopicModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Read once at construction, so a code stored later is only picked up by a new instance.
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

    @Override
    public Observable<BaseJson<WrongTopicListBean>> getWrongTopicList(@QueryMap Map<String, String> params) {
        // The @QueryMap on this parameter has no effect here, because Retrofit reads the
        // annotations on the service interface, not on this model; params are forwarded unchanged.
        return mServiceManager.getCommonService().getWrongTopicList(Api.API_CUOTIBEN + "subjectworngquestion_sub/", code, 1, params);
    }

    @Override
    public Observable<BaseJson<WrongTopicSourceOrReasonBean>> getReasonOrSourceList() {
        // Sends nothing from the caller: only the URL, the stored code and 1.
        return mServiceManager.getCommonService().getReasonOrSourceList(Api.API_CUOTIBEN + "reasonsource_sub/", code, 1);
    }

    @Override
    public Observable<BaseJson> sendEmail(Map<String, String> params) {
        return mServiceManager.getCommonService().sendEmail(Api.API_CUOTIBEN + "sendmail/", code, 1, params);
    }

    @Override
    public Observable<BaseJson> yesOrNo(String couerseId, String questionId, String resultJson) {
        // resultJson is forwarded as an already built string; mGson is not used to produce it.
        return mServiceManager.getCommonService().yesOrNo(Api.API_CUOTIBEN + "worngresult_sub/", code, 1, couerseId, questionId, resultJson);
    }

    @Override
    public Observable<BaseJson> collectionWrongTopic(String couerseId, String questionId) {
        return mServiceManager.getCommonService().collectionWrongTopic(Api.API_CUOTIBEN + "worngCollection_sub/", code, 1, couerseId, questionId);
    }

    @Override
    public Observable<BaseJson> cancelCollection(String collectionId) {
        // Identifies the entry to remove by collectionId alone, while adding one in
        // collectionWrongTopic takes a course id and a question id.
        return mServiceManager.getCommonService().cancelCollection(Api.API_CUOTIBEN + "worngcollectiondel_sub/", code, 1, collectionId);
    }

    @Override
    public Observable<BaseJson<CuotibenFilterBean>> getFilterConditions() {
        // This path has no trailing slash, unlike the other paths built from the same base.
        return mServiceManager.getCommonService().getFilterConditions(Api.API_CUOTIBEN + "getFilterConditions", code, 1);
    }
}
