/*
 * Opens course details for a tapped lesson section, passing the fragment's current course id, the
 * section id, the subject key and an ISFROM value of SUBJECT to CourseDetailsActivity.
 */
package com.belvirio.gkwx.v0904

import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity
import com.jess.arms.utils.LogUtils

class SyncBookUnitRvClick(private val fragment: CourseFragment) : OnClick {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Without a network connection the tap is ignored with no message.
        if (!NetworkUtils.isConnected()) {
            return
        }
        // Any exception while reading the model or launching is only logged, so the click then
        // does nothing.
        try {
            val m = holder.getModel<SyncCurseBean>()

            val bundle = Bundle()
            bundle.putString("courseId", fragment.currentCourseId)
            bundle.putString("sectionId", m.section_id)
            bundle.putString("subjectKey", m.commentSubjectKey)
            bundle.putString("ISFROM", "SUBJECT")
            fragment.launchActivity(CourseDetailsActivity::class.java, bundle, 0)
        } catch (e: java.lang.Exception) {
            LogUtils.debugInfo(e.message)
        }
    }
}
