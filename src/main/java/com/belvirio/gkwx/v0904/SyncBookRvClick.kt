/*
 * Handles a tap on a textbook item by opening it in the fragment, then saving its id as the
 * selected book for the fragment's current grade and subject.
 */
package com.belvirio.gkwx.v0904

import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean

/**
 * 教材版本
 */
class SyncBookRvClick(private val fragment: CourseFragment) : OnClick {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // 获取当前对应的Model对象
        val m = holder.getModel<VersionCourseBean.VersionCourse.CourseDetail>()

        fragment.openBook(m)

        fragment.saveSelectedBook(fragment.currentGradeId, fragment.subjectId, m.id)
    }
}
