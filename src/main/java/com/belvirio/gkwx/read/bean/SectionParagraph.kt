package com.belvirio.gkwx.read.bean

import java.io.Serializable

/**
 * isChecked and the other var fields count in equals and hashCode, so changing one changes
 * equality and hash.
 */
data class SectionParagraph(
    val no: Int = 0, // 段落序号
    val startTime: Double = 0.0, // 段落开始时间
    val duration: Double = 0.0, // 段落时长
    val text: String? = "", // 段落原文
    val translate: String? = "", // 段落译文
    val textType: String? = "", // 段落文字类型
    val audioUrl: String? = "", // 段落音频
    val audioDuration: Double = 0.0, // 段落音频时长
    var sectionId: Int = 0,//章节Id
    var isChecked: Boolean = false,
    var sectionName: String? = "",//章节名
    var cover: String? = ""//封面
) : Serializable
