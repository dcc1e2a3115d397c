/*
 * Holds one process-wide OkHttp client and Retrofit instance that init builds from a base URL and
 * create then uses to produce service interfaces. init drives the nested Builder in order:
 * initOkHttp configures the client builder with the logger, CommonInterceptor and 30-second
 * timeouts; createRetrofit builds the client and Retrofit; build copies both into this object's
 * fields. create returns null until init has run, because mRetrofit is still null.
 */
package com.belvirio.gkwx.base.http

import com.hjq.gson.factory.GsonFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpHelper {

    @Volatile
    private var mHttpHelper: HttpHelper? = null

    private var mOkHttpClient: OkHttpClient? = null
    private var mRetrofit: Retrofit? = null
    private var BASE_URL: String? = null

    private var mBuilder: OkHttpClient.Builder? = null

    @JvmStatic
    fun getInstance(): HttpHelper? {
        // This always returns this object itself, and the locked check assigns it only once.
        if (mHttpHelper == null) {
            synchronized(HttpHelper::class.java) {
                if (mHttpHelper == null)
                    mHttpHelper = this
            }
        }
        return mHttpHelper
    }


    fun init(baseUrl: String) {
        Builder().initOkHttp().createRetrofit(baseUrl).build()
    }

    private fun build(builder: Builder) {
        mBuilder = builder.mBuilder
        mOkHttpClient = builder.mOkHttpClient
        mRetrofit = builder.mRetrofit
    }

    fun <T> create(clz: Class<T>): T? {
        return mRetrofit?.create(clz)
    }

    class Builder {
        internal var mBuilder: OkHttpClient.Builder? = null
        internal var mOkHttpClient: OkHttpClient? = null
        internal var mRetrofit: Retrofit? = null

        fun initOkHttp(): Builder {

            // The logger and CommonInterceptor are application interceptors, so CommonInterceptor
            // reads the body as text after OkHttp has undone its transparent gzip.
            val mInterceptor = HttpLoggingInterceptor(HttpLogger())
            val mCommonInterceptor = CommonInterceptor()
            mInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // mBuilder starts null on each new Builder, so this lock only matters if initOkHttp is
            // called twice on the same Builder.
            if (mBuilder == null) {
                synchronized(HttpHelper::class.java) {
                    if (mBuilder == null) {
                        mBuilder = OkHttpClient.Builder()
                                .addInterceptor(mInterceptor)
                                .addInterceptor(mCommonInterceptor)
                                .retryOnConnectionFailure(true)
                                .connectTimeout(30, TimeUnit.SECONDS)
                                .writeTimeout(30, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                    }
                }
            }
            return this
        }

        fun addInterceptor(mInterceptor: Interceptor): Builder {
            // This does nothing unless initOkHttp ran first, since mBuilder would be null. It only
            // reaches the client if called before createRetrofit builds it.
            mBuilder?.addNetworkInterceptor(mInterceptor)
            return this
        }

        fun createRetrofit(baseUrl: String): Builder {
            val retrofitBuilder = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                    .baseUrl(baseUrl)
            HttpHelper.BASE_URL = baseUrl

            // The !! requires initOkHttp to have run first; otherwise this throws
            // NullPointerException.
            mOkHttpClient = mBuilder!!.build()
            mRetrofit = retrofitBuilder.client(mOkHttpClient!!).build()
            return this
        }

        fun build() {
            HttpHelper.build(this)
        }
    }

}
