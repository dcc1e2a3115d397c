/*
 * Binds one row of the knowledge-point tree in a BRV list to either the group layout or the child
 * layout. The choice follows the holder's view type. Indentation comes from the model's level, and
 * highlighting comes from comparing the row position with the fragment's knowledgePointSelectPos.
 * Rows read this shared fragment state on every bind, so they stay consistent when views are
 * recycled.
 */
package com.belvirio.gkwx.v0904

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.R
import com.belvirio.gkwx.databinding.ItemGroupBinding
import com.belvirio.gkwx.databinding.ItemGroupChildBinding

class CourseFragmentKnowledgeBind(private val courseFragment: CourseFragment):((BindingAdapter.BindingViewHolder) -> Unit){
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<GroupChildBean>()
        // 动态缩进
        val level = item.level.toIntOrNull()?:1 // 转换为整数
        // Each level past the first adds 6dp. For example, level "3" on a density-2.0 screen gives
        // (3-1)*6*2 = 24px.
        val indentWidth = (level-1)*6* holder.context.resources.displayMetrics.density//dp转换为px
        // Only the row whose model position equals the fragment's stored position is highlighted,
        // so at most one row looks selected.
        val  isselect= (courseFragment.knowledgePointSelectPos== holder.modelPosition)
        //选中颜色
        val selectedColor = holder.context.getColor(R.color.sky_primary)
        //未选中颜色
        val subselectColor = holder.context.getColor(R.color.sky_text_secondary)
        ///背景色
        val bgColor = holder.context.getColor(R.color.sky_secondary_container)
        // 根据条目类型区分处理
        when (holder.itemViewType) {
            R.layout.item_group -> {
                val binding = holder.getBinding<ItemGroupBinding>()
                binding.vSpacer.layoutParams.width = indentWidth.toInt()
                // Editing layoutParams.width in place does not re-measure the view, so a new
                // layout pass is requested.
                binding.vSpacer.requestLayout()
                binding.tvTitle.text = item.name
                // Unselected group titles use the primary text colour, while unselected children
                // use the secondary colour.
                binding.tvTitle.setTextColor(if (!isselect) holder.context.getColor(R.color.sky_text_primary) else selectedColor)
                binding.llGroup.setBackgroundColor(if (!isselect) Color.TRANSPARENT else bgColor)
                binding.vIndicator.visibility= if (isselect) View.VISIBLE else View.GONE
                binding.ivExpand.visibility = View.VISIBLE
                // The arrow is set straight to its end angle, with no animation, so a recycled row
                // matches isExpanded. The toggle handler is the one that animates it.
                val target = if (item.isExpanded) 90f else 0f
                binding.ivExpand.rotation = target
            }

            R.layout.item_group_child -> {
                val binding = holder.getBinding<ItemGroupChildBinding>()
                binding.vSpacer.layoutParams.width = indentWidth.toInt()
                binding.vSpacer.requestLayout()
                binding.tvChildName.text = item.name
                binding.tvChildName.setTextColor(if (!isselect) subselectColor else selectedColor)
                binding.llChild.setBackgroundColor(if (!isselect) Color.TRANSPARENT else bgColor)
                binding.vIndicator.visibility= if (isselect) View.VISIBLE else View.GONE
            }
        }
    }
}
