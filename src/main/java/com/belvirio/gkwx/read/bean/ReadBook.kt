/*
 * Holds one book's catalog fields and its lessons; text fields default to empty strings and the
 * lesson list to null.
 */
package com.belvirio.gkwx.read.bean

data class ReadBook(
    val id: Int = 0,
    val name: String? = "",
    val subjectId: Int = 0,
    val gradeId: Int = 0,
    val schoolTerm: Int = 0,
    val eduSystem: Int = 0,
    val cover: String? = "",
    val versionName: String? = "",
    val bookName: String? = "",
    val showReadAndRecite: Int = 0,
    val lessons: List<ReadLesson>? = null
)
