/*
 * Picks the group layout for items that have children and the child layout for all other items.
 */
package com.belvirio.gkwx.v0904

import com.belvirio.gkwx.R

object KnowledgePointLayoutSelector : (GroupChildBean, Int) -> Int {
    override fun invoke(item: GroupChildBean, position: Int): Int {
        return if (item.isHasChildren) {
            //是否有子？
            R.layout.item_group
        } else {
            R.layout.item_group_child
        }
    }

}
