/*
 * Creates a plain OkHttpClient with the same timeouts and retry setting as InternalOkHttpClient,
 * but with no header interceptor.
 */
package com.belvirio.gkwx.requestNet

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class InternalV2OkHttpClient {
    companion object {

        /**
         * Level BODY still makes the interceptor buffer and format every request and response
         * body, even though nothing is printed.
         */
        fun getOkhttpClient(): OkHttpClient {

            // 日志输出被丢弃
            val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
            }).setLevel(HttpLoggingInterceptor.Level.BODY)
             return OkHttpClient().newBuilder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .build()
        }
    }
}
