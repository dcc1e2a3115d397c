/*
 * Application base that publishes itself through a static field in onCreate, then initialises
 * ARouter before other components run.
 */
package com.nordeza.common.base

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseApp : Application() {

    companion object {
        lateinit var application: Application

    }

    override fun onCreate() {
        super.onCreate()
        application = this
        initARouter()

    }

     private fun initARouter() {
        ARouter.init(this)
    }
}
