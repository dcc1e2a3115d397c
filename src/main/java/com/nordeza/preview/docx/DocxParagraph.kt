package com.nordeza.preview.docx

/** 段落：若干文字 run + 段落级样式。 */
data class DocxParagraph(
    val runs: List<DocxRun>,
    /** 对齐方式 */
    val alignment: Int = 0,
    /** 缩进（pt） */
    val indentPt: Float = 0f,
    val spaceBeforePt: Float = 0f,
    val spaceAfterPt: Float = 0f,
    val bullet: Boolean = false,
    /** 编号/项目符号 */
    val marker: String? = null,
    /** 段前分页 */
    val pageBreakBefore: Boolean = false,
)
