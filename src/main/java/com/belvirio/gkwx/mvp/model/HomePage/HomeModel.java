/*
 * Supplies the home screen's network requests as RxJava Observables, each taken from the common
 * service of the injected ServiceManager. The calls tied to the signed-in user (userBaseDetail,
 * updateUser, setStudyRecord) read the auth token and user id from SPUtils at the moment of the
 * call. They pass both ahead of the request's own arguments, so a login change between calls is
 * picked up without rebuilding the model. Those reads go through the Application, so the
 * user-bound methods must be called before onDestory, which sets it to null.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.HomeContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.AdDicListBean;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.ConfigBean;
import com.belvirio.gkwx.mvp.model.entity.GradeBean;
import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class HomeModel extends BaseModel<ServiceManager, CacheManager> implements HomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references so the
     * activity-scoped model holds neither once the screen is gone.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<GradeBean>>> getGradeSections() {
        return mServiceManager.getCommonService().getGradeSections();
    }

    /**
     * These fields only keep a snapshot of the last call's credentials; every method that sends
     * them overwrites both from SPUtils first, so no request depends on a value left by an earlier
     * call.
     */
    private String token;
    private String userId;

    @Override
    public Observable<BaseJson<UserDataBean>> userBaseDetail() {
        // Reading the token and user id here rather than in the constructor means a user who logs
        // in or switches account after the model was built is still sent correctly.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().userBaseDetail(token, userId);
    }

    @Override
    public Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> params) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().updateUser(token, userId, params);
    }


    @Override
    public Observable<BaseJson<ConfigBean>> systemConfig() {
        return mServiceManager.getCommonService().systemConfig();
    }

    /**
     * The untyped BaseJson leaves the shape of the payload to the caller to interpret.
     */
    @Override
    public Observable<BaseJson> getImUser(String tel) {
        return mServiceManager.getCommonService().getImUser(tel);
    }

    @Override
    public Observable<BaseJson> getWeiXinKey() {
        return mServiceManager.getCommonService().getWeiXinKey();
    }

    /**
     * Like the other user-bound calls, this one refreshes the token and user id before building
     * the request, then passes the record fields after them.
     */
    @Override
    public Observable<BaseJson> setStudyRecord(String studyId, String lessonId, String studyTime, String source, String codeId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().setStudyRecord(token, userId, studyId, lessonId, studyTime, source, source, codeId);
    }

    @Override
    public Observable<BaseJson<AppNewVersionBean>> appVersionNew() {
        return mServiceManager.getCommonService().appVersionNew();
    }

    @Override
    public Observable<BaseJson<AdDicListBean>> queryAppHomeAdDic() {
        return mServiceManager.getCommonService().queryAppHomeAdDic();
    }
}
