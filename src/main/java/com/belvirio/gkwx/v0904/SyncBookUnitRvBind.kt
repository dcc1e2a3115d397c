/*
 * Binds lesson rows in two layouts chosen by view type: item_sync_lesson_one shows a unit name,
 * and item_sync_lesson_two shows a section name, a paid flag and a test icon.
 */
package com.belvirio.gkwx.v0904

import android.view.View
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.R
import com.belvirio.gkwx.databinding.ItemSyncLessonOneBinding
import com.belvirio.gkwx.databinding.ItemSyncLessonTwoBinding

object SyncBookUnitRvBind : OnBind {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 绑定Item数据
        val m = holder.getModel<SyncCurseBean>()
        // Branches on itemViewType, which here holds a layout resource id such as those
        // SyncBookUnitRvType returns; any other type binds nothing.
        when (holder.itemViewType) {
            R.layout.item_sync_lesson_one -> {
                val binding = holder.getBinding<ItemSyncLessonOneBinding>()
                binding.lessonTitleTv.text = m.name
            }

            R.layout.item_sync_lesson_two -> {
                val binding = holder.getBinding<ItemSyncLessonTwoBinding>()

                binding.sycnLessonName.text = m.section_name

                // The flag is hidden when free is "1" or the user owns the item; for example, free
                // "0" with isOwner false shows it.
                if (m.free == "1") {
                    binding.sycnLessonFreeFlag.visibility = View.GONE
                } else {
                    binding.sycnLessonFreeFlag.visibility =
                        if (m.isOwner) View.GONE else View.VISIBLE
                }

                // Only has_question equal to 1 shows itemCepin; 0 or any other value hides it.
                binding.itemCepin.visibility = if (m.has_question != 1) View.GONE else View.VISIBLE
            }
        }
    }
}
