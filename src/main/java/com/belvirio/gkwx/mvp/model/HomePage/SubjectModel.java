/*
 * Loads home page data for a subject through RxCache. The network Observable from the common
 * service is passed to the cache manager's common cache under a key built from the subject id and
 * user id, and the returned Reply is unwrapped into the bean. The model remembers the last key it
 * used, and that state decides whether the cache entry is evicted. The result of a call therefore
 * depends on which call came before it on the same instance.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.SubjectContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.BaseHomePageBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.Reply;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

@ActivityScope
public class SubjectModel extends BaseModel<ServiceManager, CacheManager> implements SubjectContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String code;
    /**
     * Holds the last cache key built by getHomePageDataSubject, in the form id-userId. It starts
     * empty, so the first call always evicts, because a built key always contains a dash.
     */
    private String string = "";
    private String userId;

    @Inject
    public SubjectModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public Observable<BaseHomePageBean> getHomePageDataSubject(String id) {
        userId = SPUtils.getInstance(mApplication).getUserId();
        token = SPUtils.getInstance(mApplication).getAuth_token();
        // The cache is evicted whenever the key differs from the previous call's. With user "42",
        // ids "3", "3", "5", "3" give evict true, false, true, true, since the fourth key "3-42"
        // differs from the stored "5-42". A null userId yields "3-null".
        boolean isEvictCache = !string.equals(id + "-" + userId);
        string = id + "-" + userId;
        // The request is only built here; it runs only if RxCache fetches from the network on
        // subscription.
        Observable<BaseHomePageBean> mObservable = mServiceManager.getCommonService().getHomePageDataSubject(id, userId, token);
        return mCacheManager.getCommonCache()
                .getHomePageDataSubject(mObservable, new DynamicKey(string), new EvictDynamicKey(isEvictCache))
                .flatMap(new Func1<Reply<BaseHomePageBean>, Observable<BaseHomePageBean>>() {
                    @Override
                    public Observable<BaseHomePageBean> call(Reply<BaseHomePageBean> reply) {
                        // Reply carries the data alongside cache metadata; only the data is passed
                        // downstream.
                        return Observable.just(reply.getData());
                    }
                });
    }
}
