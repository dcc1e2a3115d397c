/*
 * Previews a spreadsheet by parsing it once at construction and recasting every sheet as blocks
 * that the DOCX paged layout renders: a coloured sheet title followed by tables. Every sheet after
 * the first starts on a new page. The first row is repeated as a bold header above each chunk of
 * up to ten body rows. Page count and bitmaps come straight from that layout, every page reports
 * the same fixed aspect ratio, and close has nothing to release.
 */
package com.nordeza.preview.xlsx

import android.graphics.Bitmap
import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.PreviewKind
import com.nordeza.preview.docx.DocxBlock
import com.nordeza.preview.docx.DocxLayout
import com.nordeza.preview.docx.DocxModel
import com.nordeza.preview.docx.DocxParagraph
import com.nordeza.preview.docx.DocxRun
import java.io.File

/**
 * XLSX 预览：解析工作表后将每个 Sheet 渲染成分页表格快照。
 */
class XlsxPreviewDocument(file: File) : PreviewDocument {

    override val kind = PreviewKind.XLSX

    private val model: SpreadsheetModel = XlsxParser().parse(file)
    /**
     * This must stay after model, since property initializers run in order and buildLayout reads
     * model.
     */
    private val layout: DocxLayout = buildLayout()

    override val pageCount: Int get() = layout.pageCount

    override fun aspectRatio(pageIndex: Int): Float = 0.70692194f

    override fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap =
        layout.render(pageIndex, targetWidth)

    override fun close() {}

    /** 把每个工作表包成「表名标题 + 表格」的块序列，复用表格分页渲染器。 */
    private fun buildLayout(): DocxLayout {
        val blocks = ArrayList<DocxBlock>()
        model.sheets.forEachIndexed { si, sheet ->
            if (si > 0) blocks.add(DocxBlock.PageBreak)
            blocks.add(
                DocxBlock.Paragraph(
                    DocxParagraph(
                        runs = listOf(DocxRun(sheet.name, bold = true, sizePt = 16f, color = 0xFF1746C4.toInt())),
                        spaceAfterPt = 8f,
                    )
                )
            )
            val rows = sheet.rows.map { it.take(MAX_COLUMNS) }
            // Rows of 3, 25 and 5 cells are cut to 3, 20 and 5, giving colCount 20. With no rows
            // at all, maxOfOrNull returns null and colCount falls back to 1.
            val colCount = (rows.maxOfOrNull { it.size } ?: 1).coerceIn(1, MAX_COLUMNS)
            if (rows.isEmpty()) {
                blocks.add(DocxBlock.Paragraph(DocxParagraph(listOf(
                    DocxRun("（空工作表）", sizePt = 10f, color = 0xFF7A8699.toInt())
                ))))
            } else {
                // 第一行作为表头（加粗、上色）；其余按页切块（每页带上表头）。
                val header = rows[0].normalize(colCount)
                val body = rows.drop(1)
                if (body.isEmpty()) {
                    blocks.add(tableOf(listOf(header)))
                } else {
                    // With 23 body rows and ROWS_PER_PAGE 10 this gives chunks of 10, 10 and 3, so
                    // three tables each start with the header row.
                    val chunks = body.chunked(ROWS_PER_PAGE)
                    chunks.forEachIndexed { ci, chunk ->
                        val pageRows = listOf(header) + chunk.map { it.normalize(colCount) }
                        blocks.add(tableOf(pageRows))
                        if (ci < chunks.lastIndex) blocks.add(DocxBlock.PageBreak)
                    }
                }
                // The truncated flag comes from the parsed sheet; the notice merely quotes the
                // MAX_ROWS and MAX_COLUMNS limits.
                if (sheet.truncated) {
                    blocks.add(DocxBlock.Paragraph(DocxParagraph(listOf(
                        DocxRun("（表格较大，仅显示前 $MAX_ROWS 行、$MAX_COLUMNS 列）", sizePt = 9f, color = 0xFF7A8699.toInt())
                    ), spaceBeforePt = 8f)))
                }
            }
        }
        return DocxLayout(DocxModel(blocks, emptyList()))
    }

    /**
     * Pads short rows with empty strings and trims long ones, so every table row has exactly
     * colCount cells. For example, colCount 4 turns [a, b] into [a, b, "", ""].
     */
    private fun List<String>.normalize(colCount: Int): List<String> =
        if (size == colCount) this else if (size > colCount) take(colCount) else this + List(colCount - size) { "" }

    /** 一个表格块：每格一段；第 0 行视为表头（加粗+主色）。 */
    private fun tableOf(rows: List<List<String>>): DocxBlock.Table {
        val tableRows = rows.mapIndexed { r, cells ->
            cells.map { text ->
                listOf<DocxBlock>(
                    DocxBlock.Paragraph(
                        DocxParagraph(
                            runs = listOf(
                                DocxRun(
                                    text = text,
                                    bold = r == 0,
                                    sizePt = 8.5f,
                                    color = if (r == 0) 0xFF1746C4.toInt() else null,
                                )
                            ),
                            spaceAfterPt = 0f,
                        )
                    )
                )
            }
        }
        return DocxBlock.Table(tableRows, null)
    }

    private companion object {
        const val MAX_COLUMNS = 20
        const val MAX_ROWS = 400
        const val ROWS_PER_PAGE = 10
    }
}
