/*
 * Creates a new OkHttpClient on each call. The client logs full request and response bodies and
 * stamps device, app and user headers onto every request. Header values are read from SPUtils at
 * send time, so a token or user id saved after the client is built still goes out on the next
 * request. Connect, read and write timeouts are each 60 seconds, and failed connections are
 * retried.
 */
package com.belvirio.gkwx.requestNet

import com.belvirio.gkwx.app.utils.DateUtils
import com.belvirio.gkwx.app.utils.LogUtil
import com.belvirio.gkwx.app.utils.SPUtils
import com.jess.arms.utils.UiUtils
import common.WEApplication
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class InternalOkHttpClient {
    companion object {

        fun getOkhttpClient(): OkHttpClient {

            val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
                // If LogUtil.i throws, the line is written through LogUtil.e instead, so a failure
                // in LogUtil.i does not reach the call.
                try {
                    LogUtil.i("HTTP_INFO", it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.e("HTTP_INFO", it)
                }


            }).setLevel(HttpLoggingInterceptor.Level.BODY)
            // Application interceptors run in the order they are added, so the logging interceptor
            // sees the request before the header interceptor adds headers. The logged request
            // therefore lacks those headers.
            return OkHttpClient().newBuilder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor(object : Interceptor {

                        @Throws(IOException::class)
                        override fun intercept(chain: Interceptor.Chain): Response {

                            // token and Authorization carry the same auth token. system-verison
                            // joins two stored values: for example, systemVer 10 and systemVerID
                            // 29 give "Android 10(29)".
                            return chain.proceed(chain.request().newBuilder()
                                    .addHeader("dev-id", SPUtils.getInstance(WEApplication.getContext()).getString("devId"))
                                    .addHeader("dev-name", SPUtils.getInstance(WEApplication.getContext()).getString("devName"))
                                    .addHeader("system-verison", "Android " + SPUtils.getInstance(WEApplication.getContext()).getString("systemVer") + "(" + SPUtils.getInstance(WEApplication.getContext()).getString("systemVerID") + ")")
                                    .addHeader("app-version", UiUtils.packageName(WEApplication.getContext()))
                                    .addHeader("appid", "YOUR_APP_ID")
                                    .addHeader("app-type", "1")
                                    .addHeader("phone-model", SPUtils.getInstance(WEApplication.getContext()).getString("phoneModel"))
                                    .addHeader("token", SPUtils.getInstance(WEApplication.getContext()).getAuth_token())
                                    .addHeader("Authorization", SPUtils.getInstance(WEApplication.getContext()).getAuth_token())
                                    .addHeader("user-id", SPUtils.getInstance(WEApplication.getContext()).userId)
                                    .addHeader("app-channel", DateUtils.getChannel (WEApplication.getContext()))
                                    .build())
                        }
                    })
                    .build()
        }
    }
}
