/*
 * Maps any Throwable from a request to an ApiException, keeping the original as its cause; the
 * first matching branch wins.
 */
package com.belvirio.gkwx.requestNet

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 把网络请求中的异常统一转成带错误码和提示语的 ApiException。
 */
object CustomException {

    /** 未知错误 */
    const val UNKNOWN = 1000
    /** 解析错误 */
    const val PARSE_ERROR = 1001
    /** 网络错误（连不上、找不到主机） */
    const val NETWORK_ERROR = 1002
    /** 连接超时 */
    const val TIMEOUT_ERROR = 1003

    @JvmStatic
    fun handleException(e: Throwable): ApiException = when (e) {
        is ApiException -> e
        is HttpException -> ApiException(e.code(), "服务器异常(${e.code()})", e)
        is JsonParseException, is JSONException, is ParseException -> ApiException(PARSE_ERROR, "数据解析错误", e)
        is ConnectException, is UnknownHostException -> ApiException(NETWORK_ERROR, "网络连接失败，请检查网络", e)
        is SocketTimeoutException -> ApiException(TIMEOUT_ERROR, "网络连接超时", e)
        else -> ApiException(UNKNOWN, e.message ?: "未知错误", e)
    }
}
