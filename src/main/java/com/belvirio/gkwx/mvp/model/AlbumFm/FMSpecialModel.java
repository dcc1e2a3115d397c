/*
 * Supplies data for the FM special screen by passing each call straight to the common service from
 * ServiceManager and returning its Rx Observable unchanged. The constructor takes a one-time copy
 * of the stored auth token, user id and auth code from SPUtils. onDestory clears every reference
 * the model holds. Neither request method reads those stored credentials; they send only their own
 * arguments.
 */
package com.belvirio.gkwx.mvp.model.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMSpecialContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class FMSpecialModel extends BaseModel<ServiceManager, CacheManager> implements FMSpecialContract.Model {
    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    @Inject
    public FMSpecialModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // Read once, at construction. Nothing in this class reads them again, so a later login
        // change stored through SPUtils does not reach these fields.
        this.token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(this.mApplication).getUserId();
        this.code = SPUtils.getInstance(this.mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        // The base class tears down first; then the Gson, Application and credential references
        // are dropped, so this model holds none of them afterwards.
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

    @Override
    public Observable<FMSpecialListBean> getSpecialList(String categoryId, String sortType, int pageNo) {
        // categoryId, sortType and pageNo go to the service unchanged, in that order. No paging
        // arithmetic or validation happens here.
        return mServiceManager.getCommonService().getSpecialList(categoryId, sortType, pageNo);
    }
}
