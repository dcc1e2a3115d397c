/*
 * Routes four FM-related requests to the common service and returns each service Observable
 * unchanged, with no caching. Two methods forward their arguments directly. The two comment calls
 * prepend Api.COMMENT to a fixed path and send the result as the first argument. Auth token, user
 * id and auth code are read from SPUtils once when the model is built, and onDestory clears them
 * along with the Gson and Application references.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFMContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.FMCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class GrowingFMModel extends BaseModel<ServiceManager, CacheManager> implements GrowingFMContract.Model {

    private Gson mGson;
    private Application mApplication;
    /**
     * Snapshot taken at construction and not refreshed if the stored login changes.
     */
    private String token;
    private String userId;
    private String code;


    @Inject
    public GrowingFMModel(ServiceManager serviceManager, CacheManager cacheManager,
                          Gson mGson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = application;
        // These reads need mApplication, which is assigned on the line before.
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
    public Observable<FMSpecialBean> getAllChildren() {
        return mServiceManager.getCommonService().getAllChildren();
    }

    /**
     * The address is Api.COMMENT followed by commentreader/querySubjectListSummary. The request
     * body is forwarded untouched.
     */
    @Override
    public Observable<FMCommentBean> getFmListCommentSize(RequestBody requestBody) {
        return mServiceManager.getCommonService().getFmListCommentSize(Api.COMMENT + "commentreader/querySubjectListSummary", requestBody);
    }

    /**
     * page is a string and pagesize an int. Both are passed as given, with no range checks.
     */
    @Override
    public Observable<FMSpecialListBean> getSpecialList(String special_id, String page, int pagesize) {
        return mServiceManager.getCommonService().getSpecialList(special_id, page, pagesize);
    }

    /**
     * Uses the commentwrite/remarkGoodOrBad path under Api.COMMENT. commentId and type are
     * forwarded without checks.
     */
    @Override
    public Observable<FMRemarkGoodBean> RemarkGood(String commentId, int type) {
        return mServiceManager.getCommonService().commentRemarkGood(Api.COMMENT + "commentwrite/remarkGoodOrBad", commentId, type);
    }
}
