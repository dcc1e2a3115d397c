/*
 * Layout-type callback for extra-course items: every item at every position uses
 * item_extracourse_title.
 */
package com.belvirio.gkwx.v0904

import com.belvirio.gkwx.R
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean

object CourseFragmentSyncTypeLayout : (CourseDetailsBean.CourseBean.ExtraCourse, Int) -> Int {
    override fun invoke(
        item: CourseDetailsBean.CourseBean.ExtraCourse,
        position: Int
    ): Int {
        return R.layout.item_extracourse_title
    }
}
