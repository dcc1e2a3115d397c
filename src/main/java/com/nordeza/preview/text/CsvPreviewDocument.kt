/*
 * Parses a CSV or TSV file into rows with a capped, hand-rolled parser and turns them into table
 * and page-break blocks for DocxLayout, which does all paging and drawing. Data rows are cut into
 * chunks of 18, and each chunk gets its own copy of the header row. While parsing, the truncated
 * flag records whether any row, column or cell-length cap was hit. Block building then reads that
 * flag to append a notice paragraph.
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

/**
 * CSV / TSV 预览：解析为表格块后交给 [DocxLayout] 渲染，分页表格每页重复表头。
 * 有上限——过大的表直接截断。
 */
class CsvPreviewDocument(private val file: File) : PreviewDocument {

    /**
     * Must stay declared above layout: properties initialise in order, so a later initialiser
     * would reset the flag to false after buildLayout had set it.
     */
    private var truncated = false

    private val layout: DocxLayout = buildLayout()

    override val kind = PreviewKind.CSV

    override val pageCount: Int get() = layout.pageCount

    override fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap = layout.render(pageIndex, targetWidth)

    /**
     * Every page reports the same ratio, whatever pageIndex is.
     */
    override fun aspectRatio(pageIndex: Int): Float = 0.70692194f

    override fun close() {}

    private fun buildLayout(): DocxLayout {
        // Only a "tsv" extension, in any case, selects tab; any other extension, or none, uses
        // comma.
        val delimiter = if (file.extension.equals("tsv", ignoreCase = true)) '\t' else ','
        val text = TextFileReader.read(file)
        val rowsAll = parseCsv(text, delimiter)

        val blocks = ArrayList<DocxBlock>()
        if (rowsAll.isNotEmpty()) {
            val header = rowsAll.first()
            // MAX_ROWS counts the header too, so at most 999 data rows reach here, which gives 56
            // chunks at 18 rows each.
            val dataRows = rowsAll.drop(1)
            // 分页表格：每页 ROWS_PER_PAGE 行，重复同一个表头。
            val chunks = dataRows.chunked(ROWS_PER_PAGE)
            // The list is empty when the file holds only a header row; a header-only table is then
            // still shown.
            if (chunks.isEmpty()) {
                blocks.add(tableOf(listOf(header)))
            } else {
                // Example: 40 data rows give chunks of 18, 18 and 4, so there are three tables
                // with the header repeated and two page breaks between them.
                chunks.forEachIndexed { i, chunk ->
                    blocks.add(tableOf(listOf(header) + chunk))
                    // No break follows the last chunk, so the truncation notice sits right after
                    // the final table.
                    if (i < chunks.lastIndex) blocks.add(DocxBlock.PageBreak)
                }
            }
        }
        // One notice is used for every cap, including the per-cell character limit.
        if (truncated) {
            blocks.add(
                DocxBlock.Paragraph(
                    DocxParagraph(
                        listOf(
                            DocxRun(
                                "（表格较大，仅显示前 $MAX_ROWS 行、$MAX_COLUMNS 列）",
                                sizePt = 10f, color = 0xFF7A8699.toInt()
                            )
                        ),
                        spaceBeforePt = 10f
                    )
                )
            )
        }
        return DocxLayout(DocxModel(blocks, emptyList()))
    }

    /**
     * Each cell becomes a single 9pt paragraph with no space after it, and columns past
     * MAX_COLUMNS are dropped.
     */
    private fun tableOf(rows: List<List<String>>): DocxBlock.Table = DocxBlock.Table(
        rows.map { r ->
            r.take(MAX_COLUMNS).map { cell ->
                listOf(
                    DocxBlock.Paragraph(
                        DocxParagraph(listOf(DocxRun(cell, sizePt = 9f)), spaceAfterPt = 0f)
                    )
                )
            }
        },
        null
    )

    /**
     * 极简 CSV 解析：支持双引号包裹（含逗号/换行/转义的 ""），其它按分隔符切。
     */
    private fun parseCsv(text: String, delimiter: Char): List<List<String>> {
        val rows = ArrayList<List<String>>()
        val cur = ArrayList<String>()
        val field = StringBuilder()
        var inQuotes = false
        var i = 0
        // Scanning stops as soon as MAX_ROWS rows are stored, so the rest of a large file is never
        // read character by character.
        while (i < text.length && rows.size < MAX_ROWS) {
            val c = text[i]
            when {
                inQuotes -> when {
                    // A doubled quote inside quotes yields one quote; this i++ plus the one at the
                    // loop end skips both characters.
                    c == '"' && i + 1 < text.length && text[i + 1] == '"' -> {
                        field.append('"'); i++
                    }
                    c == '"' -> inQuotes = false
                    else -> appendCell(field, c)
                }
                // A quote anywhere in an unquoted field starts quoted mode, and the quote itself
                // is not stored.
                c == '"' -> inQuotes = true
                c == delimiter -> {
                    cur.add(field.toString().trim()); field.setLength(0)
                    // Example: a 21-field row reaches 20 fields at its 20th delimiter, so it is
                    // marked truncated, while a 20-field row ends via the newline and is not. The
                    // skip loop stops on the newline, and the i++ below consumes it.
                    if (cur.size >= MAX_COLUMNS) {
                        truncated = true
                        if (cur.any { it.isNotEmpty() }) rows.add(cur.toList())
                        cur.clear()
                        // 跳过本行剩余，直接到下一行
                        while (i < text.length && text[i] != '\n') i++
                    }
                }
                c == '\n' -> {
                    cur.add(field.toString().trim()); field.setLength(0)
                    // Rows whose fields are all empty, such as blank lines or ",,,", are dropped.
                    if (cur.any { it.isNotEmpty() }) rows.add(cur.toList()); cur.clear()
                }
                c == '\r' -> { /* 吞掉 \r，由 \n 收尾 */ }
                else -> appendCell(field, c)
            }
            i++
        }
        // The flag is set only when text is left after the row cap is hit.
        if (rows.size >= MAX_ROWS && i < text.length) truncated = true
        // Flushes a final row that has no trailing newline.
        if (field.isNotEmpty() || cur.isNotEmpty()) {
            cur.add(field.toString().trim())
            if (cur.any { it.isNotEmpty() }) rows.add(cur.toList())
        }
        return rows
    }

    /** 单格字符上限：超出部分丢弃并标记截断 */
    private fun appendCell(field: StringBuilder, c: Char) {
        // Characters past 2000 in a cell are discarded, but scanning goes on to the next
        // delimiter.
        if (field.length < MAX_CELL_CHARS) field.append(c) else truncated = true
    }

    private companion object {
        const val MAX_ROWS = 1000
        const val MAX_COLUMNS = 20
        const val ROWS_PER_PAGE = 18
        const val MAX_CELL_CHARS = 2000
    }
}
