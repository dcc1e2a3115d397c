/*
 * Top-level content blocks in document order; a table cell holds its own block list, so tables can
 * nest paragraphs, images and further tables.
 */
package com.nordeza.preview.docx

import android.graphics.Bitmap

/** 文档的顶层内容块，按文档顺序排列。 */
sealed class DocxBlock {
    /**
     * Wraps one paragraph as a block.
     */
    data class Paragraph(val paragraph: DocxParagraph) : DocxBlock()

    /**
     * 表格。rows → cells → 单元格内的块列表。
     * widthsPt 为各列宽度(pt)，可为 null。
     */
    data class Table(
        val rows: List<List<List<DocxBlock>>>,
        val widthsPt: List<Float>?,
    ) : DocxBlock()

    /** 嵌入图片。widthPt/heightPt 为显示尺寸(pt)，可为 null。 */
    data class Image(
        val bitmap: Bitmap,
        val widthPt: Float?,
        val heightPt: Float?,
    ) : DocxBlock()

    /** 显式分页符。 */
    object PageBreak : DocxBlock()
}
