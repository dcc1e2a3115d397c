/*
 * Chooses a lesson row's layout: level "1" uses item_sync_lesson_one, and any other level uses
 * item_sync_lesson_two.
 */
package com.belvirio.gkwx.v0904

import com.belvirio.gkwx.R

object SyncBookUnitRvType : (SyncCurseBean, Int) -> Int {
    override fun invoke(item: SyncCurseBean, position: Int): Int {
        return if (item.level == "1") R.layout.item_sync_lesson_one else R.layout.item_sync_lesson_two
    }
}
