/*
 * Handles taps on course-type tags by switching the fragment to the tapped type, hiding the
 * level-2 section, recording the new selection and redrawing every row.
 */
package com.belvirio.gkwx.v0904

import android.view.View
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.mvp.model.entity.HomePageBean

class CourseTypeClickListener(private val fragment: CourseFragment, private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Tapping the tag that is already selected changes nothing.
        if (fragment.courseTypeSelectPos == holder.modelPosition) {
            return
        }
        val model = holder.getModel<HomePageBean.SubjectBean.CourseTypeTagsBean>()
        fragment.switchCourseType(model)
        fragment.binding.consSyncLevel2.visibility = View.GONE
        fragment.courseTypeSelectPos = holder.modelPosition
        // A full refresh rebinds every row, so the binder recolors both the old and the new
        // selection.
        adapter.notifyDataSetChanged()
    }

}
