/*
 * Runs code on the main thread through a handler bound to the main looper.
 */
package com.nordeza.common.thread

import android.os.Handler
import android.os.Looper

/**
 * 线程切换。
 */
object ThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 在主线程执行：已在主线程时立即执行，否则投递到主线程。 */
    @JvmStatic
    fun runOnUiThread(action: () -> Unit) {
        // On the main thread the action runs before this returns; otherwise it runs later, after
        // messages already queued.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post { action() }
    }
}
