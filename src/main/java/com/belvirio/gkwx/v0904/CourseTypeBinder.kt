/*
 * Binds one course-type tag row, showing its name and marking whether it is the fragment's
 * currently selected tag.
 */
package com.belvirio.gkwx.v0904

import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.R
import com.belvirio.gkwx.databinding.ItemHomeCourseTypeBinding
import com.belvirio.gkwx.mvp.model.entity.HomePageBean

class CourseTypeBinder(private val fragment: CourseFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<HomePageBean.SubjectBean.CourseTypeTagsBean>()
        val binding = holder.getBinding<ItemHomeCourseTypeBinding>()
        binding.tvTypeName.text = model.name
        // The selected tag is the row whose model position equals the fragment's
        // courseTypeSelectPos, so only one row gets the black color.
        if (fragment.courseTypeSelectPos == holder.modelPosition) {
            binding.tvTypeName.setTextColor(fragment.resources.getColor(R.color.black))
        } else {
            binding.tvTypeName.setTextColor(fragment.resources.getColor(R.color.c_969696))
        }
    }
}
