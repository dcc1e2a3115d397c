// Stand-in for MVPArms (com.jess.arms): what a model's cache manager offers.
package com.jess.arms.http;

public interface BaseCacheManager {
    void onDestory();
}
