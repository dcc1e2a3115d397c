/*
 * Wraps ActivityResultRegistry so an activity can launch a contract in any lifecycle state:
 * registration under a unique key happens at ON_CREATE and ends at ON_DESTROY, and a launch before
 * STARTED waits for ON_START. Only the latest callback and pending input are kept.
 */
package com.nordeza.common.utils.android10

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.atomic.AtomicInteger

/**
 * 跟随页面生命周期的结果启动器：页面创建时向页面的 ActivityResultRegistry 注册，销毁时注销。
 * launch 时在页面启动前调用会先排队，到 ON_START 再发出。
 */
@Suppress("DEPRECATION")
class ActivityResultLauncherCompat<I, O>(
    private val activity: ComponentActivity,
    private val contract: ActivityResultContract<I, O>
) : LifecycleObserver {

    /**
     * The shared counter gives each instance a distinct registry key, so several wrappers on one
     * activity don't collide.
     */
    private val key = "ActivityResultLauncherCompat#" + NEXT_KEY.getAndIncrement()
    private var launcher: ActivityResultLauncher<I>? = null
    private var callback: ActivityResultCallback<O>? = null
    private var pending: I? = null
    private var hasPending = false

    init {
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        // Results go to whichever callback the latest launch set; once ON_DESTROY clears it, they
        // are dropped.
        launcher = activity.activityResultRegistry.register(key, owner, contract) { result ->
            callback?.onActivityResult(result)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        if (hasPending) {
            hasPending = false
            val input = pending
            pending = null
            @Suppress("UNCHECKED_CAST")
            launcher?.launch(input as I)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        launcher?.unregister()
        launcher = null
        callback = null
        owner.lifecycle.removeObserver(this)
    }

    fun launch(input: I, callback: ActivityResultCallback<O>) {
        this.callback = callback
        val l = launcher
        // Before ON_CREATE the launcher is null, and before STARTED launching waits, so both cases
        // queue the input.
        if (l != null && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            l.launch(input)
        } else {
            pending = input
            hasPending = true
        }
    }

    private companion object {
        val NEXT_KEY = AtomicInteger()
    }
}
