/*
 * Supplies family course categories through RxCache, and course pages straight from the common
 * service. Category requests go through the common cache under one fixed dynamic key. The
 * loadedKeys set decides whether that entry is evicted, so only the first category call on a given
 * model instance forces a refresh. Auth values are read from SPUtils at construction and cleared
 * in onDestory, which leaves loadedKeys untouched.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFamilyContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.FamilyCouseBean;
import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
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
public class GrowingFamilyModel extends BaseModel<ServiceManager,CacheManager> implements GrowingFamilyContract.Model{

    private Gson mGson ;
    private Application mApplication ;
    private String token;
    private String userId;
    private String code;
    /**
     * The single dynamic key for all category requests of this model, so every call reads and
     * writes the same cache entry.
     */
    private  String cacheKey = "cache";
    /**
     * Works as a first-call flag: empty means this instance has not yet requested categories.
     */
    private  Set<String> loadedKeys;

    @Inject
    public GrowingFamilyModel(ServiceManager serviceManager, CacheManager cacheManager,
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
    public Observable<FmCatsBean> getFamilyTypes() {

        // On the first call the set is empty, so update stays true and "one" is added. On the
        // second call the size is 1, so update becomes false. The set never shrinks, so there is
        // at most one forced refresh per instance.
        boolean update = true;
        // 默认全部更新缓存
        if (null != loadedKeys && loadedKeys.size() > 0){
            update = false;
        }else {
            loadedKeys.add("one");
        }
        // Only the source for the cache call. Whether it is subscribed depends on the cache having
        // a usable entry.
        Observable<FmCatsBean> fmCats = mServiceManager.getCommonService().getFamilyTypes();
        // EvictDynamicKey(true) evicts the entry under the "cache" key, so the data is loaded from
        // fmCats again. With false, an existing entry can be returned instead.
        return  mCacheManager.getCommonCache().getTypes(fmCats, new DynamicKey(cacheKey), new EvictDynamicKey(update))
                .flatMap(new Func1<Reply<FmCatsBean>, Observable<FmCatsBean>>() {
                    @Override
                    public Observable<FmCatsBean> call(final Reply<FmCatsBean> reply) {
                        // Unwraps the Reply so callers see only the FmCatsBean and lose its record
                        // of where the data came from.
                        return Observable.just(reply.getData());
                    }
                });
    }

    /**
     * postion and pageSize are strings forwarded unchanged, and this list bypasses the cache.
     */
    @Override
    public Observable<BaseJson<FamilyCouseBean>> getFmFamilyLists(String postion, String pageSize) {
        return mServiceManager.getCommonService().getFmFamilyLists(postion,pageSize);

    }
}
