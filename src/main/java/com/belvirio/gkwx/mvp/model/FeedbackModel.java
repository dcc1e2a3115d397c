/*
 * Backs the feedback screen: it sends feedback text with a list of picture references to the
 * common service, and separately fetches an upload token. The auth token, user id and auth code
 * are read once through SPUtils in the constructor, and nothing here reads them again. So
 * adviceIndex sends the login that was current when the model was built. onDestory runs the base
 * cleanup and then drops every field.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.FeedbackContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class FeedbackModel extends BaseModel<ServiceManager, CacheManager> implements FeedbackContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;//身份ID
    private String userId;//用户ID
    private String code;//用户code

    @Inject
    public FeedbackModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Three separate SPUtils.getInstance lookups; the first passes the parameter and the rest
        // the just-assigned field, which is the same application.
        this.token = SPUtils.getInstance(application).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        this.code = SPUtils.getInstance(mApplication).getAuth_code();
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
    public Observable<BaseJson> adviceIndex(String content, List<String> list_pic) {
        // userId and token come from the constructor snapshot; content and list_pic are forwarded
        // as given, including an empty list.
        return mServiceManager.getCommonService().adviceIndex(content, list_pic, userId, token);
    }

    @Override
    public Observable<BaseJson<Map<String, String>>> getQiNiuToken() {
        // Api.WEBURL is joined directly to a relative path, so the URL is right only if that base
        // ends in a slash; no user id or token is sent.
        return mServiceManager.getCommonService().getQiNiuToken(Api.WEBURL + "upload/token4app");
    }
}
