/*
 * Item-click callback that takes the clicked GroupChildBean and hands it, with its model position,
 * to the fragment's selectKnowledgeItem.
 */
package com.belvirio.gkwx.v0904

import com.drake.brv.BindingAdapter

/**
 * 选中
 */
class CourseFragmentKnowledgeSelect(private val courseFragment: CourseFragment):((BindingAdapter.BindingViewHolder, Int) -> Unit){
    override fun invoke(
        p1: BindingAdapter.BindingViewHolder,
        p2: Int
    ) {
        val data=p1.getModel<GroupChildBean>()
        courseFragment.selectKnowledgeItem(p1.modelPosition,data)

    }
}
