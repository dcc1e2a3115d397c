/*
 * Holds one lesson's id, name and its sections, which may be null.
 */
package com.belvirio.gkwx.read.bean

data class ReadLesson(
    val id: Int = 0,
    val name: String? = "",
    val sections: List<SectionSimple>? = null
)
