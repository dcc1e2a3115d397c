package com.nordeza.preview.docx

/** 段内文字片段（一段文字内共享同一套样式）。 */
data class DocxRun(
    val text: String,
    val bold: Boolean = false,
    val italic: Boolean = false,
    val underline: Boolean = false,
    /** 字号（pt） */
    val sizePt: Float? = null,
    /** 文字颜色 */
    val color: Int? = null,
    val monospace: Boolean = false,
)
