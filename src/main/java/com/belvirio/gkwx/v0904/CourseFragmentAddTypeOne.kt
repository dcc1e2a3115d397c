/*
 * Layout-type callback that ignores model and position and returns the layout id it was given.
 */
package com.belvirio.gkwx.v0904

class CourseFragmentAddTypeOne(private val  layout:Int):((Any, Int) -> Int) {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
