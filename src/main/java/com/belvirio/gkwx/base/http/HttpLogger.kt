package com.belvirio.gkwx.base.http

import com.belvirio.gkwx.base.util.LogUtil
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    private val TAG = javaClass.simpleName

    /**
     * Lines collect here and are logged as one entry at "<-- END HTTP". The buffer is cleared only
     * when a POST begins.
     */
    private val mMessage = StringBuilder()
    override fun log(message: String) {
        val s = message
        if (message.startsWith("--> POST")) {
            mMessage.setLength(0)
        }

        if ((message.startsWith("{") && message.endsWith("}")) || (message.startsWith("[") && message.endsWith("]"))) {
        }
        mMessage.append(s + "\n")


        if (message.startsWith("<-- END HTTP")) {
            LogUtil.e(TAG, mMessage.toString())
        }
    }
}
