/*
 * Binds an extra-course title tab: it sets the navigation name and styles the tab by the item's
 * id. The id picks one of four styles, each made of a text colour, a flag image and a background
 * drawable. Ids four apart share a style, so id 1 and id 5 look the same, as do 2 and 6, 3 and 7,
 * and 4 and 8.
 */
package com.belvirio.gkwx.v0904

import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.R
import com.belvirio.gkwx.databinding.ItemExtracourseTitleBinding
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean

object CourseFragmentSyncTitleBind: ((BindingAdapter.BindingViewHolder) -> Unit) {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val binding=p1.getBinding<ItemExtracourseTitleBinding>()
        val data=p1.getModel<CourseDetailsBean.CourseBean.ExtraCourse>()
        binding.tvName.text=data.navName
        // For example, id 6 gets colour c_F1CBFF, image tab_three and the "three" background. Ids
        // outside 1–8 match no branch, so the view keeps whatever colours and images it already
        // had, which for a recycled row means the previous item's style.
        when(data.id){
            1,5->{
                binding.tvName.setTextColor(p1.context.resources.getColor(R.color.c_FFE1B0))
                binding.ivFlag.setImageResource(R.drawable.tab_two)
                binding.rlTab.background = p1.context.resources.getDrawable(R.drawable.bg_extracourse_name_two_bg)
            }
            2,6->{
                binding.tvName.setTextColor(p1.context.resources.getColor(R.color.c_F1CBFF))
                binding.ivFlag.setImageResource(R.drawable.tab_three)
                binding.rlTab.background = p1.context.resources.getDrawable(R.drawable.bg_extracourse_name_three_bg)
            }
            3,7->{
                binding.tvName.setTextColor(p1.context.resources.getColor(R.color.c_FFCCAF))
                binding.ivFlag.setImageResource(R.drawable.tab_four)
                binding.rlTab.background = p1.context.resources.getDrawable(R.drawable.bg_extracourse_name_four_bg)
            }
            4,8->{
                binding.tvName.setTextColor(p1.context.resources.getColor(R.color.c_AEF1CF))
                binding.ivFlag.setImageResource(R.drawable.tab_five)
                binding.rlTab.background = p1.context.resources.getDrawable(R.drawable.bg_extracourse_name_five_bg)
            }

        }
    }
}
