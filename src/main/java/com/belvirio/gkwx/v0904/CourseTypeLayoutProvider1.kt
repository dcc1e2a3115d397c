/*
 * Returns the layout given at construction for every item and position.
 */
package com.belvirio.gkwx.v0904

class CourseTypeLayoutProvider1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }

}
