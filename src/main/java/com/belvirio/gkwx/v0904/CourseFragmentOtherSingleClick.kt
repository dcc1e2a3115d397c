/*
 * Click callback that opens CourseDetailsActivity for the tapped course row. It passes the id as a
 * string under "courseId" through the fragment's launchActivity with request code 0. When the
 * device is offline, the click does nothing.
 */
package com.belvirio.gkwx.v0904

import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity
import com.jess.arms.utils.LogUtils
import common.WEApplication

class CourseFragmentOtherSingleClick(private val courseFragment: CourseFragment) : ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    override fun invoke(
        p1: BindingAdapter.BindingViewHolder,
        p2: Int
    ) {
        // With no connection the click is ignored without any message.
        if (!NetworkUtils.isConnected()) {
            return
        }

        // Any exception while reading the model or launching is only written to the debug log.
        try {
            val dataBean: CourseDataBean.DataBean = p1.getModel<CourseDataBean.DataBean>()
            val intent = Bundle()
            intent.putString("courseId", "" + dataBean.id)
            if (!WEApplication.isLogin) {
                // When the user is not logged in, the id is also stored in the application-wide
                // WEApplication.CourseId.
                WEApplication.CourseId = "" + dataBean.id
            }
            courseFragment.launchActivity(CourseDetailsActivity::class.java,intent,0)

        } catch (e: Exception) {
            LogUtils.debugInfo(e.message)
        }
    }
}
