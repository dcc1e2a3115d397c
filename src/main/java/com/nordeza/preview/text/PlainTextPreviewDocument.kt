/*
 * Renders a plain text file as preview pages by turning each line into a paragraph and passing the
 * block list to DocxLayout, which handles paging and drawing. The layout is built once when the
 * object is constructed, so the file is read at that point. After that, page count and rendering
 * only query the stored layout.
 */
package com.nordeza.preview.text

import android.graphics.Bitmap
import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.PreviewKind
import com.nordeza.preview.docx.DocxBlock
import com.nordeza.preview.docx.DocxLayout
import com.nordeza.preview.docx.DocxModel
import com.nordeza.preview.docx.DocxParagraph
import com.nordeza.preview.docx.DocxRun
import java.io.File

/** 纯文本预览文档：逐行排版。 */
class PlainTextPreviewDocument(private val file: File) : PreviewDocument {

    override val kind: PreviewKind = PreviewKind.TXT
    private val layout: DocxLayout = buildLayout()

    override val pageCount: Int get() = layout.pageCount

    override fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap =
        layout.render(pageIndex, targetWidth)

    /**
     * Every page reports the same fixed ratio, whatever index is passed.
     */
    override fun aspectRatio(pageIndex: Int): Float = 0.70692194f

    override fun close() { /* 无需释放 */ }

    private fun buildLayout(): DocxLayout {
        val read = TextFileReader.read(file)
        val split = TextFileReader.splitLines(read)
        val blocks = mutableListOf<DocxBlock>()
        for (line in split.lines) {
            if (line.isBlank()) {
                // 空行只产生一点段间距
                blocks += DocxBlock.Paragraph(DocxParagraph(runs = emptyList(), spaceAfterPt = 8f))
            } else {
                // A non-blank line is kept exactly as read, including leading spaces, in a 12pt
                // run.
                blocks += DocxBlock.Paragraph(DocxParagraph(
                    runs = listOf(DocxRun(line, sizePt = 12f)),
                    spaceAfterPt = 3f,
                ))
            }
        }
        // A smaller grey notice is appended only when splitLines reports that it dropped lines.
        if (split.truncated) {
            blocks += DocxBlock.Paragraph(DocxParagraph(
                runs = listOf(DocxRun("（文件较大，仅显示前部分内容）", sizePt = 10f, color = 0xFF7A8699.toInt())),
                spaceBeforePt = 10f,
            ))
        }
        return DocxLayout(DocxModel(blocks, images = emptyList()))
    }
}
