/*
 * Converts a .doc file into paginated bitmaps by reading it with HWPF once, when the object is
 * constructed. Each non-empty paragraph becomes a DocxBlock.Paragraph whose runs keep bold, italic
 * and font size, and the blocks go to DocxLayout. Page count and page rendering are handed to that
 * layout, and the aspect ratio is fixed. Because the layout is built in a property initializer,
 * any IOException from reading or parsing is thrown by the constructor.
 */
package com.nordeza.preview.doc

import android.graphics.Bitmap
import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.PreviewKind
import com.nordeza.preview.docx.DocxBlock
import com.nordeza.preview.docx.DocxLayout
import com.nordeza.preview.docx.DocxModel
import com.nordeza.preview.docx.DocxParagraph
import com.nordeza.preview.docx.DocxRun
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.apache.poi.hwpf.HWPFDocument

/**
 * .doc —— 提取主文档文本并用通用排版引擎展示；只读。
 */
class DocPreviewDocument @Throws(IOException::class) constructor(private val file: File) : PreviewDocument {
    override val kind = PreviewKind.DOC
    private val layout: DocxLayout = buildLayout()
    override val pageCount: Int
        get() = layout.pageCount

    @Throws(IOException::class)
    private fun buildLayout(): DocxLayout {
        FileInputStream(file).use { fis ->
            HWPFDocument(fis).use { doc ->
                val blocks = ArrayList<DocxBlock>()
                val range = doc.range
                for (p in 0 until range.numParagraphs()) {
                    val paragraph = range.getParagraph(p)
                    val rawText = paragraph.text()
                    val text = rawText.replace('\r', '\n').replace('\u0007', '\t').trimEnd()
                    if (text.isEmpty()) continue
                    // 按字符 run 保留加粗/斜体/字号
                    val runs = ArrayList<DocxRun>()
                    for (c in 0 until paragraph.numCharacterRuns()) {
                        val cr = paragraph.getCharacterRun(c)
                        // Within runs the same control characters become spaces, so run text never
                        // carries line breaks or tabs.
                        val rt = cr.text().replace('\r', ' ').replace('\u0007', ' ')
                        if (rt.isEmpty()) continue
                        // 字号以半磅为单位
                        val halfPt = cr.fontSize
                        runs.add(
                            DocxRun(
                                text = rt,
                                bold = cr.isBold,
                                italic = cr.isItalic,
                                sizePt = if (halfPt > 0) halfPt / 2f else null,
                            ),
                        )
                    }
                    // Reached only when every run's text was empty; the trimmed paragraph text is
                    // used with DocxRun's default formatting.
                    if (runs.isEmpty()) {
                        // run 提取为空时退化为整段正文
                        runs.add(
                            DocxRun(text = text),
                        )
                    }
                    blocks.add(
                        DocxBlock.Paragraph(
                            DocxParagraph(
                                runs = runs,
                                alignment = when (paragraph.justification) {
                                    // Codes 1 to 3 keep their number; every other justification
                                    // value, including 0, maps to 0.
                                    1 -> 1 // center
                                    2 -> 2 // right
                                    3 -> 3 // justify
                                    else -> 0 // start
                                },
                                spaceAfterPt = 4f,
                            ),
                        ),
                    )
                }
                // Only paragraphs are collected, so the model's second list is always empty.
                return DocxLayout(DocxModel(blocks, emptyList()))
            }
        }
    }

    override fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap = layout.render(pageIndex, targetWidth)

    // 固定按 A4 竖版宽高比
    override fun aspectRatio(pageIndex: Int): Float = 0.70692194f

    // HWPFDocument 已在 buildLayout 中用 use{} 关闭；此处 layout 无需释放。
    override fun close() { /* no-op */ }
}
