/*
 * Provides four server calls for wrong-topic uploads: an upload token from Api.WEBURL, posting the
 * upload map, and loading the reason/source list and the subject list from Api.API_CUOTIBEN. Each
 * method returns the Retrofit service's rx Observable without subscribing to it. Unlike the other
 * models here, the constructor does not read code. Each API_CUOTIBEN method reads it again from
 * SPUtils, so a value saved after construction is still used.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.UploadWrongTopicContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSourceOrReasonBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class UploadWrongTopicModel extends BaseModel<ServiceManager, CacheManager> implements UploadWrongTopicContract.Model {

    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public UploadWrongTopicModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
                          Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        // code is left unset here; each call below fills it in.
        userId = SPUtils.getInstance(mApplication).getUserId();
    }

    @Override
    public Observable<BaseJson<Map<String, String>>> getQiNiuToken() {
        // This request sends only the URL, with neither code nor the constant 1.
        return mServiceManager.getCommonService().getQiNiuToken(Api.WEBURL + "upload/token4app");
    }

    @Override
    public Observable<BaseJson> uploadWrongTopic(Map<String, String> map) {
        code = SPUtils.getInstance(mApplication).getAuth_code();
        return mServiceManager.getCommonService().uploadWrongTopic(Api.API_CUOTIBEN + "uploadWorng_sub/", map);
    }

    @Override
    public Observable<BaseJson<WrongTopicSourceOrReasonBean>> getReasonOrSourceList() {
        code = SPUtils.getInstance(mApplication).getAuth_code();
        // Because code is read again here, a code saved to SPUtils between two calls is the one
        // sent on the second call.
        return mServiceManager.getCommonService().getReasonOrSourceList(Api.API_CUOTIBEN + "reasonsource_sub/", code, 1);
    }

    @Override
    public Observable<BaseJson<WrongTopicSubjectBean>> getWrongTopicSubjectList() {
        code = SPUtils.getInstance(mApplication).getAuth_code();
        // Same pattern as the reason/source list: read code fresh, then send it along with 1.
        return mServiceManager.getCommonService().getWrongTopicSubjectList(Api.API_CUOTIBEN + "worngquestion_subjectsub/", code, 1);
    }

    @Override
    public void onDestory() {
        // After this, mApplication is null, so any later call passes a null Application to
        // SPUtils.getInstance.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }
}
