/*
 * Gives every item the same layout id, ignoring item and position.
 */
package com.belvirio.gkwx.v0904

class SyncBookRvType1(private val layout: Int) : OnTypeDispatch {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
