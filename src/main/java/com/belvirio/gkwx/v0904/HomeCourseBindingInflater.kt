/*
 * Inflates the home-course fragment's view binding by passing the inflater, the optional parent
 * and the attach flag straight to the generated inflate method.
 */
package com.belvirio.gkwx.v0904

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belvirio.gkwx.databinding.FragmentHomeCourseBinding

object HomeCourseBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeCourseBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeCourseBinding {
        return FragmentHomeCourseBinding.inflate(inflater, parent, attachToParent)
    }
}
