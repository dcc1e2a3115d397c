/*
 * Binds a textbook-version tab, showing its name in black when its position equals the fragment's
 * courseVersionSelectPos and in c_969696 otherwise.
 */
package com.belvirio.gkwx.v0904

import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.R
import com.belvirio.gkwx.databinding.ItemHomeCourseSyncBinding
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean

/**
 * 教材版本
 */
class SyncListRvBind(private val fragment: CourseFragment) : OnBind {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 绑定Item数据
        val m = holder.getModel<VersionCourseBean.VersionCourse>()
        val binding = holder.getBinding<ItemHomeCourseSyncBinding>()

        binding.tvName.text = m.name

        // The colour depends on the fragment's shared selection index, so it changes only when
        // rows are rebound after that index moves.
        if (fragment.courseVersionSelectPos == holder.modelPosition) {
            binding.tvName.setTextColor(fragment.resources.getColor(R.color.black))
        } else {
            binding.tvName.setTextColor(fragment.resources.getColor(R.color.c_969696))
        }
    }
}
