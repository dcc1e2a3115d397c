package com.dallavo.kite.sdk.internal.app.launcher

import android.content.Context

/**
 * The app launcher of the SDK's built-in open-app scene (NluSceneBoxes): it keeps the application
 * context from init until release, which KiteDevSDK.release calls first.
 */
object AppLauncher {
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun release() {
        context = null
    }
}
