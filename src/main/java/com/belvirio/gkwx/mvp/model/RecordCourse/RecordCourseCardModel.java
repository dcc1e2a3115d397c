/*
 * Retrieves a paged list of recorded-course cards for the current user. The constructor reads the
 * token, user id and code from SPUtils once. getRecordCourseCardList sends the token and user id
 * with the page to the common service and returns the Observable directly, with no caching.
 * onDestory clears those fields after the base cleanup, so requests are meaningful only before it
 * runs.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseCardContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.RecordCourseCardBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class RecordCourseCardModel extends BaseModel<ServiceManager, CacheManager> implements RecordCourseCardContract.Model {

    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;


    @Inject
    public RecordCourseCardModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
        this.token = null;
        this.userId = null;
        this.code = null;
    }

    @Override
    public Observable<BaseJson<RecordCourseCardBean>> getRecordCourseCardList(String page) {
        // Passes the stored token and user id, not fresh reads, so these credentials stay fixed
        // for the life of this instance.
        return mServiceManager.getCommonService().getRecordCourseCardList(token, userId, page);
    }
}
