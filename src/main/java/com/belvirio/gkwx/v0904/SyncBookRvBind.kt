/*
 * Binds a textbook-version item: Glide loads the CourseDetail model's version_pic into tvName, and
 * the name text is shown only when isLackVersionPic is set.
 */
package com.belvirio.gkwx.v0904

import android.view.View
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.databinding.ItemHomeCourseBookBinding
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean

/**
 * 教材版本
 */
object SyncBookRvBind : OnBind {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 绑定Item数据
        val m = holder.getModel<VersionCourseBean.VersionCourse.CourseDetail>()
        val binding = holder.getBinding<ItemHomeCourseBookBinding>()
        // Glide's into() takes an ImageView, so tvName in ItemHomeCourseBookBinding is one.
        Glide.with(holder.context).load(m.version_pic).into(binding.tvName)
        binding.textTitle.text = m.name
        binding.textTitle.visibility = if (m.isLackVersionPic) View.VISIBLE else View.GONE
    }
}
