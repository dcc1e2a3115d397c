/*
 * Click handler for extension-course items that sends each item's courseschema either through
 * LaunchUtils.jump or into WebActivity.
 */
package com.belvirio.gkwx.v0904

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.app.utils.LaunchUtils
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean
import com.belvirio.gkwx.mvp.ui.activity.WebActivity

/**
 * 拓展课程点击
 */
class SyncBookOtherRvClick(private val fragment: CourseFragment) : OnClick {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // 获取当前对应的Model对象
        val m = holder.getModel<CourseDetailsBean.CourseBean.ExtraCourse>()
        // A true result from LaunchUtils.jump ends the click; only on false is the same schema
        // opened in WebActivity under the "url" key.
        if (LaunchUtils.jump(fragment.activity, m.courseschema)) return
        val bundle = Bundle()
        bundle.putString("url", m.courseschema)
        fragment.jumpPage(WebActivity::class.java, bundle)
    }
}
