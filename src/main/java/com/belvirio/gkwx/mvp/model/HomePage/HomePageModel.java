/*
 * Fetches the home page index for an exam section through the RxCache-backed common cache, keyed
 * by section and user, and fetches course codes straight from the service. getHomePage remembers
 * the last key it used in lastKey and tells the cache to evict only when the section or the
 * signed-in user has changed since the previous call. Repeated calls with the same pair may
 * therefore be answered from the cache. The cache's Reply wrapper is unwrapped so callers receive
 * a plain BaseJson.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.HomePageContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.Reply;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

@ActivityScope
public class HomePageModel extends BaseModel<ServiceManager, CacheManager> implements HomePageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomePageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // Token, user id and code are read once here; getHomePage re-reads the token and user id
        // on every call, so a later login change still reaches the request.
        this.token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        this.code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    private String token;
    private String userId;
    private String code;
    /**
     * Every key built in getHomePage contains a hyphen and so can never equal this initial value,
     * which makes the first call always evict.
     */
    private String lastKey = "";

    @Override
    public Observable<BaseJson<HomeIndexBean>> getHomePage(String examSectionId) {
        userId = SPUtils.getInstance(mApplication).getUserId();
        token = SPUtils.getInstance(mApplication).getAuth_token();

        // Evict the cached page when the section or the user changes
        boolean evictLast = !this.lastKey.equals(examSectionId + "-" + userId);
        // Example: section 3 for user 42 gives key 3-42; calling again with the same pair finds an
        // equal key and evicts nothing, while switching to section 5 gives 5-42, which differs and
        // forces eviction. A null section id becomes the text null in the key.
        this.lastKey = examSectionId + "-" + userId;

        // The service Observable is handed to the cache as its data source rather than subscribed
        // here.
        Observable<BaseJson<HomeIndexBean>> observable = mServiceManager.getCommonService().getHomePageData(examSectionId, userId, token);

        return mCacheManager.getCommonCache().getHomePage(observable, new DynamicKey(lastKey),
                new EvictDynamicKey(evictLast)).flatMap(new Func1<Reply<BaseJson<HomeIndexBean>>, Observable<BaseJson<HomeIndexBean>>>() {
            @Override
            public Observable<BaseJson<HomeIndexBean>> call(Reply<BaseJson<HomeIndexBean>> baseJsonReply) {
                // getData drops the Reply's source information, so callers cannot tell a cached
                // page from a freshly loaded one.
                return Observable.just(baseJsonReply.getData());
            }
        });
    }

    @Override
    public Observable<BaseJson<CourseCodeBean>> courseCode(String courseId) {
        return mServiceManager.getCommonService().courseCode(courseId);
    }

    /**
     * Clears the stored credentials along with the Application; getHomePage must not run after
     * this, because it reads SPUtils through that Application.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }
}
