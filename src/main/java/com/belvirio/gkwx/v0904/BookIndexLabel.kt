/*
 * Builds a label for a course detail by joining its id and name with a colon, so id 3 and name
 * "Algebra" give "3:Algebra".
 */
package com.belvirio.gkwx.v0904

import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean

object BookIndexLabel : (VersionCourseBean.VersionCourse.CourseDetail) -> CharSequence {
    override fun invoke(it: VersionCourseBean.VersionCourse.CourseDetail): CharSequence = "${it.id}:${it.name}"
}
