/*
 * Gives the wrong-topic list screen two network requests. Each is an Rx Observable built by the
 * shared common service on a path under Api.API_CUOTIBEN. The constructor reads the stored auth
 * token, user id and auth code from SPUtils once. Both requests send that stored code, so a code
 * saved to SPUtils later is not seen until a new model is made. onDestory nulls every held
 * reference, so a request made after it would put a null code in the parameter map.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicListContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CuotiNumBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class WrongTopicListModel extends BaseModel<ServiceManager, CacheManager> implements WrongTopicListContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token,  userId,code;

    @Inject
    public WrongTopicListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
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

    @Override
    public Observable<BaseJson<CuotiNumBean>> requestNum(String typeId) {
        // The parameters travel as a key/value map. In both requests type is fixed to all and app
        // to 1. Here the typeId argument is sent under the key subjectId.
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("app", 1);
        params.put("subjectId", typeId);
        params.put("type", "all");
        return mServiceManager.getCommonService().getZhancuotiNum(Api.API_CUOTIBEN+"getJYCount",params);
    }

    @Override
    public Observable<BaseJson<CuotiNumBean>> requestUrl(int num, String subjectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("app", 1);
        // takeNumber carries num exactly as given. No range check is made here, so zero or
        // negative values reach the service unchanged.
        params.put("takeNumber",num);
        params.put("subjectId", subjectId);
        params.put("type", "all");
        return mServiceManager.getCommonService().getZhancuotiUrl(Api.API_CUOTIBEN+"getJYExerciseDoingUrl",params);
    }

}
