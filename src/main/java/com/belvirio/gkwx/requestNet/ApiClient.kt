/*
 * Builds three Retrofit objects once, in one lazily created shared instance, and each turns
 * ApiService into RxJava2-returning calls parsed with Gson. retrofit uses Api.APP_DOMAIN and
 * retrofitCuoti uses Api.API_CUOTIBEN, both over the header-adding client. test starts on
 * Api.WEIXIN over the header-free V2 client and keeps it until buildRetrofit swaps it. Each
 * get...ApiService method picks which of the three backs the service it returns.
 */
package com.belvirio.gkwx.requestNet

import com.hjq.gson.factory.GsonFactory
import common.Api
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    private var retrofit: Retrofit? = null
    private var retrofitCuoti: Retrofit? = null
    private var test: Retrofit? = null
    private var apiService: ApiService? = null

    init {
        // Each Builder calls getOkhttpClient again, so every Retrofit owns a separate OkHttpClient
        // with its own connection pool.
        retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Api.APP_DOMAIN)
                .client(InternalOkHttpClient.getOkhttpClient())
                .build()

        retrofitCuoti = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Api.API_CUOTIBEN)
                .client(InternalOkHttpClient.getOkhttpClient())
                .build()

        test = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(InternalV2OkHttpClient.getOkhttpClient())
                .baseUrl(Api.WEIXIN)
                .build()
    }


    companion object {
        /**
         * The SYNCHRONIZED lazy builds the client once on first access, so all three Retrofits are
         * created under the lock and shared by every caller.
         */
        val instance: ApiClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }

        /**
         * JvmName keeps this from clashing with the JVM getter generated for instance, so Java
         * sees it as sharedInstance().
         */
        @JvmName("sharedInstance") fun getInstance(): ApiClient = instance  // the call form MainVM uses
    }


    /**
     * Replaces the shared test Retrofit that getOhterApiService uses. The replacement uses the
     * header-adding client instead of the V2 one.
     */
    fun buildRetrofit(baseUrl: String): ApiClient {
        // Because the singleton is shared, every later getOhterApiService call anywhere gets this
        // base URL. Returning this allows buildRetrofit(url).getOhterApiService().
        test = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(InternalOkHttpClient.getOkhttpClient())
                .build()
        return this
    }

    /**
     * 获取一般请求服务
     */
    fun getApiService(): ApiService {
        // While apiService is null, each call creates a new service proxy and does not cache it.
        if (apiService == null) {
            return retrofit!!.create(ApiService::class.java)
        } else {
            return apiService!!
        }

    }

    fun getCuotiApiService(): ApiService {
        if (apiService == null) {
            return retrofitCuoti!!.create(ApiService::class.java)
        } else {
            return apiService!!
        }

    }

    fun getOhterApiService(): ApiService {
        if (apiService == null) {
            return test!!.create(ApiService::class.java)
        } else {
            return apiService!!
        }

    }

}
