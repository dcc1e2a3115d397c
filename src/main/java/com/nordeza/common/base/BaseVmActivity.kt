/*
 * Activity base whose onCreate registers with EventBus, fits the status bar, applies full-screen
 * flags, inflates the generic binding as the content view, injects ARouter arguments and then
 * calls initData. This order means the window flags are set before setContentView, and injected
 * fields are set before initData reads them. The EventBus registration is undone in onDestroy.
 * Subclasses also get an 800 ms click guard and immersive mode that is reapplied on focus.
 */
package com.nordeza.common.base

import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.nordeza.common.support.StatusBar
import com.nordeza.common.utils.EventBusUtils
import com.nordeza.common.utils.LogUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseVmActivity<ViewBinder : ViewBinding> : AppCompatActivity() {

    /**
     * Millisecond time of the last click that isFastClick accepted; starting at 0 lets the first
     * click pass.
     */
    private var lastClickTime: Long = 0
    var mBinding: ViewBinder? = null

    val TAG = javaClass.name
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        // 注册EventBus
        EventBusUtils.register(this)
        // 状态栏处理
        StatusBar().fitSystemBar(this)
        // 让状态栏和标题栏同时全屏显示
        initFullScreen()
        // The binding class is resolved from the subclass's generic type argument, and mBinding
        // keeps the same object cast to ViewBinder.
        val inflateWithGeneric =
            ViewBindingUtil.inflateWithGeneric<ViewBinding>(this, LayoutInflater.from(this))
        mBinding = inflateWithGeneric as ViewBinder?

        setContentView(inflateWithGeneric?.root)

        // 注入ARouter参数
        try {
            // Injection errors are logged and the activity still opens, with affected fields
            // left at their defaults.
            ARouter.getInstance().inject(this)
        } catch (e: Exception) {
            Log.e(TAG, "ARouter inject failed", e)
        }

        // 初始化数据
        initData()
    }

    abstract fun initData()

    fun showLoading() {}

    fun dismissLoading() {}

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    public abstract fun getLayoutId(): Int

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }


    fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    /**
     * Read in onCreate and onWindowFocusChanged; a subclass turns full-screen off by setting this
     * to false in its initializer, before onCreate runs.
     */
    var isFullScreen = true

    private fun initFullScreen() {
        if (!isFullScreen) {
            return
        }
        val attributes = window.attributes
        attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    open fun cancelFullScreen(): Boolean {
        return true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!isFullScreen) {
            return
        }
        // Hides the status and navigation bars in sticky immersive mode, reapplied on each focus
        // gain so they stay hidden after the window comes back to the front.
        if (hasFocus) {

            window.decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
            )
        }
    }

    protected fun setToolbarTitle(view: TextView, title: String) {
        view.text = title
    }

    protected fun setToolbarBackIcon(view: ImageView, id: Int) {
        view.setBackgroundResource(id)
    }

    /**
     * Logs any String posted to EventBus, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(message: String) {

        LogUtil.d(message)
    }

    /**
     * Rejects a click within 800 ms of the last accepted one without moving the timestamp: clicks
     * at 1000, 1500 and 1900 ms give pass, reject (500 < 800), pass (900 since 1000).
     */
    open fun isFastClick(): Boolean {
        val currentClickTime: Long = System.currentTimeMillis()
        if ((currentClickTime - lastClickTime) < 800) {
            return true
        }
        lastClickTime = currentClickTime

        return false

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * True when either the GPS or the network location provider is enabled.
     */
    private fun isGpsEnable():Boolean {
        val lm: LocationManager =
            getSystemService(LOCATION_SERVICE) as LocationManager
        // 判断GPS或网络定位是否开启
        val gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    override fun onPause() {
        super.onPause()

    }

}
