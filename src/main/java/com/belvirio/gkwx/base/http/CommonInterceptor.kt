/*
 * Forwards each request unchanged, reads the whole response body as text and returns a copy of the
 * response rebuilt from that text with the original media type.
 */
package com.belvirio.gkwx.base.http

import android.text.TextUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class CommonInterceptor : Interceptor {
    private val TAG = CommonInterceptor::class.java.simpleName

    override fun intercept(chain: Interceptor.Chain): Response {
        val build = chain.request().newBuilder().build()
        val requestBody = build.body()
        if (requestBody is FormBody) {
            for (i in 0 until requestBody.size()) {
            }
        }

        val response = chain.proceed(build)
        val mediaType = response.body()?.contentType()

        // A null body yields an empty string here, so the rebuilt response gets an empty body.
        val sResponse =
            if (response.body() != null)
                response.body()?.string().toString()
            else
                ""
        if (!TextUtils.isEmpty(sResponse)) {
        }

        // string() has already consumed the original body, so without this rebuild any later
        // reader would get a closed stream.
        return response.newBuilder()
            .body(ResponseBody.create(mediaType, sResponse))
            .build()
    }

}
