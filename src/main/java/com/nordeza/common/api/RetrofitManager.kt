/*
 * Exposes one lazily created, synchronized singleton. Its single RetrofitFactory, and with it the
 * per-URL Retrofit cache, is shared by every caller of getApiService.
 */
package com.nordeza.common.api

import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

class RetrofitManager private constructor() {
    
    companion object {
        private val instance: RetrofitManager by lazy(SYNCHRONIZED) {
            RetrofitManager()
        }
        
        fun get() = instance
    }
    
    
    private var mRetrofitFactory: RetrofitFactory = RetrofitFactory()
    
    fun <T> getApiService(baseUrl: String, serviceClass: Class<T>): T {

       return mRetrofitFactory.getApiService(baseUrl, serviceClass)
    }
    
    
    
    
}
