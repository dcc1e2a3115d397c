package com.belvirio.gkwx.base.http

import com.belvirio.gkwx.base.util.LogUtil
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    private val TAG = javaClass.simpleName

    /**
     * Lines collect here and are logged as one entry at "<-- END HTTP". The buffer is cleared when
     * a POST begins and after each entry is logged.
     */
    private val mMessage = StringBuilder()
    override fun log(message: String) {
        if (message.startsWith("--> POST")) {
            mMessage.setLength(0)
        }

        if ((message.startsWith("{") && message.endsWith("}")) || (message.startsWith("[") && message.endsWith("]"))) {
        }
        mMessage.append(message + "\n")


        if (message.startsWith("<-- END HTTP")) {
            LogUtil.e(TAG, mMessage.toString())
            mMessage.setLength(0)
        }
    }
}
