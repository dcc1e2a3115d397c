/*
 * Fragment base that logs resume, pause and destroy with the concrete subclass name, and calls the
 * subclass's initData once the view exists.
 */
package com.nordeza.common.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.nordeza.common.utils.LogUtil

abstract class BaseFragment : Fragment() {


    abstract fun initData()

    override fun onResume() {
        super.onResume()
        LogUtil.i("BaseFragment", "onResume: ${this@BaseFragment::class.java.simpleName}")
    }
    override fun onPause() {
        super.onPause()
        LogUtil.i("BaseFragment", "onPause: ${this@BaseFragment::class.java.simpleName}")
    }
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i("BaseFragment", "onDestroy: ${this@BaseFragment::class.java.simpleName}")
    }
    /**
     * initData runs after super.onViewCreated, so subclasses can use the created view; it runs
     * again whenever the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化视图数据
        initData()

    }
}
