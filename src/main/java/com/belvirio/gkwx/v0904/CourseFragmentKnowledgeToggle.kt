/*
 * Click callback that expands or collapses a knowledge-tree node through the fragment. It then
 * animates the row's arrow between 0 and 90 degrees, flips the node's isExpanded flag, and finally
 * selects the row.
 */
package com.belvirio.gkwx.v0904

import android.view.View
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.R

/**
 * 展开/收起
 */
class CourseFragmentKnowledgeToggle(private val courseFragment: CourseFragment):((BindingAdapter.BindingViewHolder, Int) -> Unit){
    override fun invoke(
        p1: BindingAdapter.BindingViewHolder,
        p2: Int
    ) {
        val data=p1.getModel<GroupChildBean>()
        val expand = p1.itemView.findViewById<View>(R.id.iv_expand)
        if (data.isExpanded){
            courseFragment.collapseNode(data, p1.modelPosition)
            courseFragment.animateArrow(expand, 90f,0f)
        }else{
            courseFragment.expandNode(data, p1.modelPosition)
            courseFragment.animateArrow(expand, 0f,90f)
        }
        // The flag is flipped only after the fragment call, so the branch above is chosen on the
        // old state.
        data.isExpanded=!data.isExpanded
        courseFragment.selectKnowledgeItem(p1.modelPosition,data)
    }
}
