/*
 * Builds and caches one Retrofit per base URL, each with a Gson converter, an RxJava2 call adapter
 * and its own OkHttpClient. getApiService builds the Retrofit for an unseen URL once, stores it,
 * and then asks it for a service proxy. Every request goes through an interceptor that reads the
 * token, user id and device fields from two SharedPreferences files of BaseApp.application and
 * adds them as headers. Those preferences therefore need to be written before the calls that rely
 * on them.
 */
package com.nordeza.common.api

import android.content.Context
import com.nordeza.common.base.BaseApp
import com.hjq.gson.factory.GsonFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class RetrofitFactory constructor(){
    
    /**
     * 30 * 1000L gives 30000 ms, so the connect and read timeouts are 30 seconds each.
     */
    private val TIMEOUT = 30 * 1000L
    
    private val baseUrlMap = HashMap<String, Retrofit>()
    
    
    fun <T> getApiService(baseUrl: String, serviceClass: Class<T>): T {
        // A Retrofit is built only when this exact URL string has no entry; later calls with the
        // same string reuse it.
        baseUrlMap[baseUrl] ?: run {
            createRetrofit(baseUrl).apply {
                baseUrlMap[baseUrl] = this
            }
        }
        return baseUrlMap[baseUrl]!!.create(serviceClass)
    }
    
    private fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .client(createOkHttpClient())
            .build()
    }
    
    private fun createOkHttpClient(): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor { chain ->
                val authBuilder=chain.request().newBuilder()
                // Attach auth and device headers; any failure leaves the request unchanged
                try {
                    val application = BaseApp.application
                    val codeSp = application.getSharedPreferences("code", Context.MODE_PRIVATE)
                    val dataSp = application.getSharedPreferences("share_data", Context.MODE_PRIVATE)
                    // Missing keys fall back to empty strings, so these headers are still sent,
                    // just with empty values.
                    val authToken = codeSp.getString("auth_token", "")?:""
                    val auth = codeSp.getString("user_id", "")?:""
                    
                    // addHeader appends rather than replaces, so a request that already carries
                    // one of these names ends up with both values.
                    authBuilder.apply {
                        addHeader("token", authToken)
                        addHeader("Authorization",authToken)
                        addHeader("user-id",auth)
                        addHeader("appid", "YOUR_APP_ID")
                        addHeader("app-type", "1")
                        addHeader("product", "APP")
                        addHeader("dev-id", dataSp.getString("devId","")?:"")
                        addHeader("dev-name", dataSp.getString("devName","")?:"")
                        addHeader("phone-model", dataSp.getString("phoneModel","")?:"")
                        // For example, systemVer 10 and systemVerID 29 give "Android 10(29)".
                        addHeader("system-verison", "Android "+ (dataSp.getString("systemVer","")?: "") +"(${dataSp.getString("systemVerID","")?:""}" +")")
                        addHeader("app-version", application.packageName)
                    }
                } catch (e: Exception) {
                }
                chain.proceed(authBuilder.build())
            }
            .build()
        // This is set after build on this client's own dispatcher and allows up to 10 concurrent
        // requests per host.
        okHttpClient.dispatcher().maxRequestsPerHost = 10
        return okHttpClient
    }
    
    
}
