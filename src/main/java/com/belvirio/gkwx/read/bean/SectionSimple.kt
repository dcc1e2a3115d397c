/*
 * Light section entry with a mutable isChecked flag; unlike SectionInfo, it is not Serializable.
 */
package com.belvirio.gkwx.read.bean

data class SectionSimple(
    val id: Int = 0,
    val name: String? = "",
    var lessonName: String? = "",
    var isChecked: Boolean = false
)
