/*
 * Opens the course-details screen when a knowledge-course row is tapped, passing the course id in
 * a bundle.
 */
package com.belvirio.gkwx.v0904

import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity
import com.jess.arms.utils.LogUtils
import common.WEApplication

class KnowledgeCourseClickListener(private val fragment: CourseFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, i: Int) {
        // With no network connection the tap is ignored.
        if (!NetworkUtils.isConnected()) return
        try {
            val bundle = Bundle()
            val model = holder.getModel<CourseDataBean.DataBean>()
            bundle.putString("courseId", model.id.toString() + "")
            // When no user is logged in, the course id is also stored on WEApplication.CourseId.
            if (!WEApplication.isLogin) {
                WEApplication.CourseId = model.id.toString() + ""
            }
            fragment.launchActivity(CourseDetailsActivity::class.java, bundle, 0)
        } catch (e: Exception) {
            LogUtils.debugInfo(e.message)
        }
    }

}
