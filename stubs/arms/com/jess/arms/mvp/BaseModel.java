// Stand-in for MVPArms (com.jess.arms): a model holding the app's service and cache managers.
package com.jess.arms.mvp;

import com.jess.arms.http.BaseCacheManager;

public class BaseModel<S, C extends BaseCacheManager> implements IModel {
    protected S mServiceManager;
    protected C mCacheManager;

    public BaseModel(S serviceManager, C cacheManager) {
        this.mServiceManager = serviceManager;
        this.mCacheManager = cacheManager;
    }

    @Override
    public void onDestory() {
        mServiceManager = null;
        mCacheManager = null;
    }
}
