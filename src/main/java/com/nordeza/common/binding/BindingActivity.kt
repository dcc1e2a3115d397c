/*
 * Base activity that runs a fixed creation sequence around the parent's onCreate, exposes the view
 * binding, and turns two system broadcasts into overridable hooks. Home and recent-apps presses
 * arrive through an ACTION_CLOSE_SYSTEM_DIALOGS receiver, and connectivity changes arrive through
 * a NetStateReceiver. Both receivers are registered in onCreate and unregistered in onDestroy.
 */
package com.nordeza.common.binding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.nordeza.common.api.NetStateReceiver
import com.nordeza.common.base.BaseVmActivity

abstract class BindingActivity<ViewBinder : ViewBinding> : BaseVmActivity<ViewBinder>() {
    lateinit var  baseActivity: BindingActivity<ViewBinder>
    lateinit var mActivity: AppCompatActivity
    lateinit var  binding: ViewBinder
    private var fullScreenAble = true
    private var netWorkReceiver: NetStateReceiver? = null
    private var homeReceiver: HomeReceiver? = null
    /**
     * Cleared by the first network callback of either kind; only later callbacks reach
     * onNetWorkConnected or onNetWorkDisConnected.
     */
    private var isFirstRegister = true

    open fun showLoadingDialog(msg: String?, timeout: Long = 0L) {

    }

    open fun hideLoadingDialog() {

    }

    @Deprecated("请在 ‘afterOnCreate()’ 中继续操作。 不要创建 ’initData()‘ 方法")
    override fun initData() {
    }

    protected abstract fun beforeOnCreate(savedInstanceState: Bundle?)
    override fun getLayoutId(): Int {
        return 0
    }
    protected abstract fun afterOnCreate()


    /**
     * Order matters: beforeOnCreate runs before the parent's onCreate, binding is read only after
     * it, and afterOnCreate runs with binding and the home receiver ready but before the network
     * receiver exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        beforeOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        mActivity = this
        baseActivity = this
        // Throws if the parent has not set mBinding by the end of its onCreate.
        binding = mBinding!!

        homeReceiver = HomeReceiver()
        registerReceiver(homeReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        afterOnCreate()

        // The first callback after registering only records the state and is not reported
        netWorkReceiver = NetStateReceiver(onNetChanged = { isNetWorkConnected ->
            if (isNetWorkConnected) {
                // Example: registered while online, the first call passes true and only clears the
                // flag; a later false then calls onNetWorkDisConnected.
                if (!isFirstRegister) {
                    onNetWorkConnected()
                }
                isFirstRegister = false
            }
            if (!isNetWorkConnected) {
                if (!isFirstRegister) {
                    onNetWorkDisConnected()
                }
                isFirstRegister = false
            }
        })
        registerReceiver(netWorkReceiver, IntentFilter().also {
            it.addAction(CONNECTIVITY_ACTION)
        })
    }

    open fun onNetWorkConnected() {

    }

    open fun onNetWorkDisConnected() {

    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        // Both receivers are unregistered before the parent's onDestroy; a null reference, left
        // when onCreate did not reach registration, is skipped.
        homeReceiver?.let { unregisterReceiver(it) }
        netWorkReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * Returns true until setFullScreen has been called, then false for the rest of this activity's
     * life.
     */
    override fun cancelFullScreen(): Boolean {
        return this.fullScreenAble
    }

    open fun setFullScreen() {
        fullScreenAble = false
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 按下Home
     */
    open fun onHomePressed() {
        // By default a Home press closes this activity.
        finish()
    }

    /**
     * 最簡應用
     */
    open fun onRecentAppsPressed() {

    }

    inner class HomeReceiver : BroadcastReceiver() {
        val SYSTEM_DIALOG_REASON_KEY = "reason"
        val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
        val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"

        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == intent.action) {
                val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                // A missing reason, or any reason other than the two keys, is ignored.
                if (reason != null) {
                    when (reason) {
                        SYSTEM_DIALOG_REASON_HOME_KEY// home键处理逻辑
                        -> onHomePressed()
                        SYSTEM_DIALOG_REASON_RECENT_APPS// 最简应用
                        -> onRecentAppsPressed()
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
