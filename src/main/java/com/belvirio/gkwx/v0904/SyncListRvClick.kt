/*
 * Handles a tap on a textbook-version tab: it records the new position in the fragment, switches
 * the book list to that version's courses, hides consSyncLevel2, clears the saved book and saves
 * the new version for the current grade and subject.
 */
package com.belvirio.gkwx.v0904

import android.view.View
import com.drake.brv.BindingAdapter
import com.nordeza.common.utils.LogUtil
import com.belvirio.gkwx.app.utils.SPUtils
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean

/**
 * 教材版本
 */
class SyncListRvClick(private val fragment: CourseFragment,private val adapter: BindingAdapter) :
    OnClick {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Tapping the tab that is already selected does nothing.
        if (fragment.courseVersionSelectPos == holder.modelPosition) return

        fragment.courseVersionSelectPos=holder.modelPosition

        val m = holder.getModel<VersionCourseBean.VersionCourse>()
        val list = m.courses
        fragment.switchTextbook(list)
        fragment.binding.consSyncLevel2.visibility = View.GONE

        val spUtils = SPUtils.getInstance(holder.context)
        spUtils.remove(fragment.syncBookKey(fragment.currentGradeId,fragment.subjectId))
        LogUtil.e("syncVersion click name=${m.name} id=${m.id}")
        fragment.saveSelectedVersion(fragment.currentGradeId, fragment.subjectId, m.id)
        // Rebinds all rows so their colouring can follow the new courseVersionSelectPos.
        adapter.notifyDataSetChanged()
    }
}
