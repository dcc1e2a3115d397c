/*
 * Supplies growth course categories through RxCache, and course pages straight from the common
 * service. Categories are cached under the fixed key "cache". The loadedKeys set makes only the
 * first category request of a model instance evict that entry and reload it, while later requests
 * may reuse the stored data. The auth token, user id and auth code come from SPUtils at
 * construction, and onDestory clears them but not loadedKeys.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingUpContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.belvirio.gkwx.mvp.model.entity.FmGrowCouseListBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.Reply;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

@ActivityScope
public class GrowingUpModel extends BaseModel<ServiceManager,CacheManager> implements GrowingUpContract.Model{

    private Gson mGson ;
    private Application mApplication ;
    private String token;
    private String userId;
    private String code;
    /**
     * Every getFmCats call uses this same key, so there is a single cached category entry per
     * cache provider method.
     */
    private  String cacheKey = "cache";
    /**
     * Non-empty once the first category request has been made; nothing removes its entry.
     */
    private  Set<String> loadedKeys;

    @Inject
    public GrowingUpModel(ServiceManager serviceManager, CacheManager cacheManager,
                          Gson mGson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = application;
        loadedKeys = new HashSet<>();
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
    public Observable<FmCatsBean> getFmCats() {
        // Worked case: a fresh instance has size 0, so update is true and "one" is stored. Any
        // later call sees size 1 and passes false, letting the cache answer.
        boolean update = true;
        // 默认全部更新缓存
        if (null != loadedKeys && loadedKeys.size() > 0){
            update = false;
        }else {
            loadedKeys.add("one");
        }
        // Passed to the cache as the loader; it is not subscribed here directly.
        Observable<FmCatsBean> fmCats = mServiceManager.getCommonService().getFmCats();
        // With update true, the evict flag discards the "cache" entry so the loader is used. With
        // false, a stored entry can satisfy the request.
        return  mCacheManager.getCommonCache().getFmCats(fmCats, new DynamicKey(cacheKey), new EvictDynamicKey(update))
                .flatMap(new Func1<Reply<FmCatsBean>, Observable<FmCatsBean>>() {
                    @Override
                    public Observable<FmCatsBean> call(final Reply<FmCatsBean> reply) {
                        // Emits just the data object from the Reply, dropping its source
                        // information.
                        return Observable.just(reply.getData());
                    }
                });
    }

    /**
     * Not cached. position and pageSize are strings forwarded to getFmGrowLists unchanged.
     */
    @Override
    public Observable<BaseJson<FmGrowCouseListBean>> getGrowCouseLists(String position, String pageSize) {
        return mServiceManager.getCommonService().getFmGrowLists(position,pageSize);

    }
}
