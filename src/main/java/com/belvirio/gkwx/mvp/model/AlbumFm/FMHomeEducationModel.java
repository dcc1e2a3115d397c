/*
 * Provides the home education screen's data: the list of family course types and a paged family
 * course list for one type. Each is returned directly from the common service as an Observable.
 * Auth values are copied from SPUtils when the model is built and cleared in onDestory.
 */
package com.belvirio.gkwx.mvp.model.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMHomeEducationContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.FamilyCouseBean;
import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

/**
 * 比如如果我们想要实现一个请求数据的功能，我们就可以在 model 中声明网络请求方法
 * model 层是 V 层和 M 层交互的桥梁，所有的数据操作应该都封装在这里
 */
@ActivityScope
public class FMHomeEducationModel extends BaseModel<ServiceManager, CacheManager> implements FMHomeEducationContract.Model {
    private Gson mGson;
    private Application mApplication;

    //公共token
    private String token;
    private String userId;
    private String code;

    @Inject
    public FMHomeEducationModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // A one-time read at construction, so later changes to the stored login are not seen by
        // this instance.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();

    }

    @Override
    public void onDestory() {
        super.onDestory();
        mGson = null;
        mApplication = null;
        token = null;
        userId = null;
        code = null;
    }

    @Override
    public Observable<FmCatsBean> getFamilyTypes() {
        // Parallels AlbumListModel.getFmCats: both produce FmCatsBean, but this one calls
        // getFamilyTypes on the service.
        return mServiceManager.getCommonService().getFamilyTypes();
    }

    @Override
    public Observable<BaseJson<FamilyCouseBean>> getFmFamilyLists(String catId, String pageNo) {
        // The result is wrapped in BaseJson, so callers unpack the FamilyCouseBean from it; catId
        // and pageNo are passed unchecked.
        return mServiceManager.getCommonService().getFmFamilyLists(catId,pageNo);
    }
}
