/*
 * Carries one section's audio, lesson and book context and its paragraphs; it is Serializable, and
 * every field has a default, so it can be built with no arguments.
 */
package com.belvirio.gkwx.read.bean

import java.io.Serializable

/**
 * paragraphs defaults to null, not an empty list.
 */
data class SectionInfo(
    val sectionId: Int = 0,
    val sectionName: String? = "", // 章节名称
    var audioUrl: String? = "", // 音频URL
    var audioDuration: Double = 0.0, // 音频时长
    val lessonId: Int = 0, // 课程ID
    val lessonName: String? = "", // 课程名称
    val bookId: Int = 0, // 书本ID
    val bookName: String? = "", // 书本名称
    val articleType: String? = "", // 文章类型
    val paragraphs: List<SectionParagraph>? = null, // 段落列表
    var cover: String? = ""
) : Serializable
