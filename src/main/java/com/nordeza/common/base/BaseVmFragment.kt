/*
 * Fragment base built from a binding factory passed to the constructor: onCreateView calls the
 * factory with attachToParent false and keeps the binding, whose root becomes the fragment view.
 * Navigation helpers start activities with optional extras or for a result. The two isFastClick
 * variants share one lastClickTime, so a click accepted by either one resets the window for both.
 */
package com.nordeza.common.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils

abstract class  BaseVmFragment<VB : ViewBinding>(
    val bindingBlock: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment() {

    private lateinit var _binding: VB
    var lastClickTime: Long = 0
    // This property is only valid after onCreateView.
    val binding: VB get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // False because the fragment manager attaches the returned view to the container itself.
        _binding = bindingBlock(inflater, container, false)
        return _binding.root
    }


    protected fun showLoading(message: String? = null) {
        if(activity == null) {
            return
        }
    }

    protected fun hideLoading() {
    }



    fun jumpPage(cls: Class<*>, bundle: Bundle? = null) {
        Intent(activity, cls).apply {
            bundle?.let { putExtras(it) }
        }.also { startActivity(it) }
    }


    protected open fun isFastClick(): Boolean {
        val currentClickTime: Long = System.currentTimeMillis()
        if ((currentClickTime - lastClickTime) < 800) {
            return true
        }
        lastClickTime = currentClickTime

        return false

    }

    /**
     * Same check with a window in milliseconds given by the caller; for example, with min 300, a
     * second click 200 ms after the first is rejected.
     */
    protected open fun isFastClick(min: Int): Boolean {
        val currentClickTime: Long = System.currentTimeMillis()
        if ((currentClickTime - lastClickTime) < min) {
            return true
        }
        lastClickTime = currentClickTime

        return false

    }

    /**
     * 通过 Class 跳转界面
     *
     * @param activityClass cls
     * @param requestCode 0,负数 不接收结果，反之接收
     * @param bundle bundle
     */
    fun launchActivity(activityClass: Class<*>, bundle: Bundle?, requestCode: Int) {
        Preconditions.checkNotNull(activityClass)
        // There are four cases, based on whether a bundle is given and whether requestCode > 0.
        // For example, bundle null with requestCode 5 starts the activity for a result without
        // extras, and a bundle with requestCode 0 starts it through UiUtils with extras.
        if (bundle != null && requestCode > 0) {
            val mintent = Intent(activity, activityClass)
            mintent.putExtras(bundle)
            startActivityForResult(mintent, requestCode)
        } else if (bundle != null) {
            val mintent = Intent(activity, activityClass)
            mintent.putExtras(bundle)
            UiUtils.startActivity(mintent)
        } else if (requestCode > 0) {
            startActivityForResult(Intent(activity, activityClass), requestCode)
        } else {
            UiUtils.startActivity(activityClass)
        }
    }

}
