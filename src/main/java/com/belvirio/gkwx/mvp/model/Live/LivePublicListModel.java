/*
 * Fetches one page of the public live-stream list and passes it through an RxCache layer keyed by
 * page number, page size and user. The constructor reads the auth code from SPUtils. Each
 * getLivePublicList call re-reads the token and user id, builds a page key and records it in
 * requestKeys, and tells the cache to refetch only when that key has not been seen before. The
 * cache's Reply wrapper is unwrapped, so callers get the bare BaseLivelistBean. onDestory drops
 * the held references and strings.
 */
package com.belvirio.gkwx.mvp.model.Live;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Live.LivePublicListContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.BaseLivelistBean;
import com.google.gson.Gson;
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

@SuppressWarnings("all")
@ActivityScope
public class LivePublicListModel extends BaseModel<ServiceManager,CacheManager> implements LivePublicListContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Keys already requested through this model instance. A key found here is looked up in the
     * cache without eviction, and a new key forces a refresh.
     */
    private Set<String> requestKeys = new HashSet<>();
    private String token;


    private String userId;
    private String code;
    /**
     * Key of the request in progress. The lookup below sets it, and it becomes the DynamicKey for
     * the cache call.
     */
    private String currentKey;

    @Inject
    public LivePublicListModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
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


    //直播列表
    @Override
    public Observable<BaseLivelistBean> getLivePublicList(String pageNum,String pageSize) {

        // Read on every call rather than once in the constructor, so a later login or user switch
        // is picked up on the next page request.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();



        boolean evict = true;
        // Example: page "2", size "10", user "u7" gives "2-10-u7". If userId is null, Java string
        // concatenation writes "null" into the key.
        String key = pageNum+"-"+pageSize+"-"+userId;
        // If the key is already in the set, evict ends false and the cached entry for that key is
        // reused. Otherwise evict stays true, the key is added, and the fetched result replaces
        // whatever the cache holds under it.
        if (requestKeys.size()>0){
            for (String key1:requestKeys){
                if (key.equals(key1)){
                    evict = false;
                    currentKey = key1;
                    break;
                }else{
                    evict = true;
                }
            }

            if (evict){
                requestKeys.add(key);
                currentKey = key;
            }

        }else{
            requestKeys.add(key);
            currentKey = key;
        }


        // This only builds the network Observable. It is handed to the cache as the loader for the
        // current key.
        Observable<BaseLivelistBean> observable= mServiceManager.getCommonService().getLivePublicList(token,userId,pageNum,pageSize);

        return mCacheManager.getCommonCache()
                .getLivePublicList(observable,new DynamicKey(currentKey),new EvictDynamicKey(evict))
                .flatMap(new Func1<Reply<BaseLivelistBean>, Observable<BaseLivelistBean>>() {
                    @Override
                    public Observable<BaseLivelistBean> call(Reply<BaseLivelistBean> positionJobReply) {
                        // Reply holds the data along with cache metadata; only getData() is
                        // emitted downstream.
                        return Observable.just(positionJobReply.getData());
                    }
                });

    }


}
