/*
 * Returns the stored layout value for every receiver and position, ignoring both.
 */
package com.belvirio.gkwx.v0904

import kotlin.jvm.internal.Lambda

class CourseSyncItemLayout1(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int) = layout
}
