/*
 * Fetches pages of the one-to-one course list through ServiceManager's common service and returns
 * them as an RxJava Observable. The constructor snapshots the auth token, user id and auth code
 * from SPUtils, and onDestory drops them along with the Gson and Application references. The list
 * request itself sends only the page number.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.OneToOneLiveCourseListContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.OneToOneCourseListBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class OneToOneLiveCourseListModel extends BaseModel<ServiceManager, CacheManager> implements OneToOneLiveCourseListContract.Model {

    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    @Inject
    public OneToOneLiveCourseListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        this.token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        this.code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        mGson = null;
        mApplication = null;

        this.token = null;
        this.userId = null;
        this.code = null;
    }

    @Override
    public Observable<BaseJson<OneToOneCourseListBean>> getOneToOneCourseList(int pageNum) {
        // The page number is sent as its decimal string: pageNum 3 becomes "3" and -1 becomes
        // "-1". No range check is made here.
        return mServiceManager.getCommonService().getOneToOneCourseList(pageNum+"");
    }

}
