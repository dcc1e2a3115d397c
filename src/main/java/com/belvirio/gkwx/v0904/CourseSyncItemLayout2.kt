/*
 * Returns the same stored layout value for any receiver and position passed in.
 */
package com.belvirio.gkwx.v0904

import kotlin.jvm.internal.Lambda

class CourseSyncItemLayout2(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int) = layout
}
