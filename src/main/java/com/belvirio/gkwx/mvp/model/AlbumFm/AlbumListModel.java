/*
 * Supplies the album list screen's data: the category list and a paged list of grow courses for
 * one category, each returned directly from the common service as an RxJava Observable. The
 * constructor copies the auth token, user id and auth code from SPUtils, and onDestory clears them
 * along with the Gson and Application references.
 */
package com.belvirio.gkwx.mvp.model.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.AlbumFm.AlbumListContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.belvirio.gkwx.mvp.model.entity.FmGrowCouseListBean;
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
public class AlbumListModel extends BaseModel<ServiceManager, CacheManager> implements AlbumListContract.Model {
    /**
     * Both references come in through the injected constructor; the Application is what gives
     * access to SPUtils below.
     */
    private Gson mGson;
    private Application mApplication;

    //公共token
    private String token;
    private String userId;
    private String code;

    @Inject
    public AlbumListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // These values are read only once, here, so a login change after construction is not seen
        // by this instance.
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
    public Observable<FmCatsBean> getFmCats() {
        // The service's Observable is returned as is; no thread switching, caching or mapping is
        // added in this model.
        return mServiceManager.getCommonService().getFmCats();
    }

    @Override
    public Observable<BaseJson<FmGrowCouseListBean>> getGrowCouseLists(String catId, String pageNo) {
        // catId and pageNo are forwarded as strings without checks, so empty or null values reach
        // the service unchanged.
        return mServiceManager.getCommonService().getFmGrowLists(catId,pageNo);
    }
}
