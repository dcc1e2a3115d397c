/*
 * Reads an XLSX archive into plain-text rows for preview by pull-parsing entries inside the zip.
 * Shared strings are loaded first, because worksheet cells of type "s" refer to them by index. The
 * workbook then supplies sheet names and relationship ids, and the workbook relationships map
 * those ids to entry paths. Each listed worksheet is then parsed into rows. Companion limits cap
 * sheets, rows, columns, shared strings and characters per cell, and the truncated flag records
 * when the row or column limits cut data off.
 */
package com.nordeza.preview.xlsx

import android.util.Xml
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import org.xmlpull.v1.XmlPullParser

/**
 * Minimal XLSX reader: sheet names + cell text via [ZipFile].
 */
class XlsxParser {

    /**
     * Opens the archive, closes it on every exit through use, and rejects a workbook where no
     * sheet could be read; a file that is not a zip fails in the ZipFile constructor and that
     * exception propagates.
     */
    fun parse(file: File): SpreadsheetModel {
        ZipFile(file).use { zip ->
            val shared = parseSharedStrings(zip)
            val workbook = parseWorkbook(zip, shared)
            if (workbook.sheets.isEmpty()) {
                throw IllegalArgumentException("Excel 文件中没有可显示的工作表")
            }
            return workbook
        }
    }

    private fun parseSharedStrings(zip: ZipFile): List<String> {
        // A workbook without shared strings is allowed; "s" cells then resolve to empty text.
        val entry = zip.getEntry("xl/sharedStrings.xml") ?: return emptyList()
        val strings = ArrayList<String>()
        zip.getInputStream(entry).use { input ->
            val parser = newParser(input)
            // Holds the text of the current si item; it is null outside an si, so t elements found
            // there are ignored.
            var siText: StringBuilder? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> when (localName(parser)) {
                        "si" -> siText = StringBuilder()

                        "t" -> {
                            // nextText reads through the matching end tag; several t runs in one
                            // si are concatenated, capped at MAX_CELL_CHARS in total.
                            val text = parser.nextText()
                            siText?.let { sb ->
                                if (sb.length < MAX_CELL_CHARS) {
                                    sb.append(text.take(MAX_CELL_CHARS - sb.length))
                                }
                            }
                        }
                    }

                    XmlPullParser.END_TAG -> if (localName(parser) == "si") {
                        // One entry is added per si even when it has no text, so list positions
                        // match the indexes that cells use.
                        strings.add(siText?.toString().orEmpty())
                        siText = null
                        // Stops reading at the cap; cells pointing at later indexes then resolve
                        // to empty text.
                        if (strings.size >= MAX_SHARED_STRINGS) break
                    }
                }
                event = parser.next()
            }
        }
        return strings
    }

    private fun parseWorkbook(zip: ZipFile, shared: List<String>): SpreadsheetModel {
        val wbEntry = zip.getEntry("xl/workbook.xml")
            ?: throw IllegalArgumentException("不是有效的 XLSX 文件（缺少 workbook.xml）")
        val sheetRefs = ArrayList<SheetRef>()
        zip.getInputStream(wbEntry).use { input ->
            val parser = newParser(input)
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && localName(parser) == "sheet") {
                    val name = attr(parser, "name") ?: "Sheet"
                    // attr also matches the part after a colon, so a prefixed relationship id is
                    // found either way; sheets with no id are dropped.
                    val rid = attr(parser, "r:id") ?: attr(parser, "id").orEmpty()
                    if (rid.isNotEmpty()) sheetRefs.add(SheetRef(name, rid))
                }
                event = parser.next()
            }
        }
        val rels = parseRelationships(zip, "xl/_rels/workbook.xml.rels", baseDir = "xl")
        val sheets = ArrayList<SpreadsheetSheet>()
        // The sheet cap is applied before the lookups, so sheets skipped below are not replaced by
        // later ones.
        for (ref in sheetRefs.take(MAX_SHEETS)) {
            val path = rels[ref.relId] ?: continue
            val sheetEntry = zip.getEntry(path) ?: continue
            // A sheet whose relationship or entry is missing, or whose parsing throws, is skipped
            // instead of failing the whole file.
            val (rows, truncated) = runCatching { parseWorksheet(zip, sheetEntry, shared) }.getOrNull()
                ?: continue
            sheets.add(
                SpreadsheetSheet(
                    name = ref.name,
                    rows = rows,
                    truncated = truncated
                )
            )
        }
        return SpreadsheetModel(sheets)
    }

    private fun parseWorksheet(
        zip: ZipFile,
        entry: ZipEntry,
        shared: List<String>
    ): Pair<List<List<String>>, Boolean> {
        val rows = ArrayList<List<String>>()
        var truncated = false
        zip.getInputStream(entry).use { input ->
            val parser = newParser(input)
            // A new list is assigned at each row start, so a list already added to rows is never
            // written again.
            var rowCells = ArrayList<String>()
            var rowIndex = -1
            var cellRef: String? = null
            var cellType: String? = null
            var value = StringBuilder()
            var inlineText = StringBuilder()
            var inIs = false

            // Rows whose cells are all empty are dropped, and reaching MAX_ROWS marks the sheet
            // truncated.
            fun flushRow() {
                if (rowCells.any { it.isNotEmpty() }) {
                    rows.add(rowCells)
                }
                if (rows.size >= MAX_ROWS) truncated = true
            }

            fun flushCell() {
                // A cell with a reference is placed by its column; otherwise it goes after the
                // last cell. Example: a row holding only C4 is padded to ["", "", value], so the
                // value stays in the third column.
                val index = cellRef?.let { columnIndex(it) } ?: rowCells.size
                // Cells at or beyond MAX_COLUMNS are discarded and only set the truncation flag.
                if (index >= MAX_COLUMNS) {
                    truncated = true
                } else {
                    while (rowCells.size <= index) rowCells.add("")
                    // Type s looks up a shared string by index and gives empty text when the value
                    // is not a number or is out of range; b maps "1" to TRUE and anything else to
                    // FALSE; other types keep the raw v text.
                    rowCells[index] = when (cellType) {
                        "s" -> value.toString().toIntOrNull()?.let { shared.getOrNull(it) }.orEmpty()
                        "inlineStr" -> inlineText.toString()
                        "b" -> if (value.toString() == "1") "TRUE" else "FALSE"
                        else -> value.toString()
                    }
                }
                if (rowCells.size > MAX_COLUMNS) truncated = true
            }

            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> when (localName(parser)) {
                        "row" -> {
                            // A row starting after the limit means more rows exist, so the sheet
                            // is flagged and reading stops.
                            if (rows.size >= MAX_ROWS) {
                                truncated = true
                                break
                            }
                            rowCells = ArrayList()
                            rowIndex = attr(parser, "r")?.toIntOrNull()?.minus(1) ?: -1
                        }

                        "c" -> {
                            cellRef = attr(parser, "r")
                            cellType = attr(parser, "t")
                            // Fresh buffers for each c element keep the v or inline text of one
                            // cell out of the next.
                            value = StringBuilder()
                            inlineText = StringBuilder()
                            inIs = false
                        }

                        "v" -> value.appendLimited(parser.nextText())
                        "is" -> inIs = true
                        "t" -> if (inIs) inlineText.appendLimited(parser.nextText())
                    }

                    XmlPullParser.END_TAG -> when (localName(parser)) {
                        "c" -> flushCell()
                        "row" -> flushRow()
                        "is" -> inIs = false
                    }
                }
                // Stops reading as soon as flushRow has brought rows up to the limit.
                if (rows.size >= MAX_ROWS) break
                event = parser.next()
            }
        }
        return rows to truncated
    }

    /**
     * Keeps the buffer at most MAX_CELL_CHARS long across repeated appends.
     */
    private fun StringBuilder.appendLimited(text: String) {
        if (text.isEmpty() || length >= MAX_CELL_CHARS) return
        append(text.take(MAX_CELL_CHARS - length))
    }

    private fun parseRelationships(
        zip: ZipFile,
        entryPath: String,
        baseDir: String
    ): Map<String, String> {
        // A missing relationships part gives an empty map, so every sheet lookup fails and parse
        // ends with its no-sheets error.
        val entry = zip.getEntry(entryPath) ?: return emptyMap()
        val map = HashMap<String, String>()
        zip.getInputStream(entry).use { input ->
            val parser = newParser(input)
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && localName(parser) == "Relationship") {
                    val id = attr(parser, "Id")
                    val target = attr(parser, "Target")
                    if (id != null && target != null) {
                        // A later duplicate Id overwrites an earlier one.
                        map[id] = resolve(baseDir, target)
                    }
                }
                event = parser.next()
            }
        }
        return map
    }

    /**
     * Turns a relationship target into a zip entry path without a leading slash. Examples:
     * "worksheets/sheet1.xml" under "xl" becomes "xl/worksheets/sheet1.xml",
     * "/xl/worksheets/sheet2.xml" becomes "xl/worksheets/sheet2.xml", and "../a/./b.xml" becomes
     * "a/b.xml".
     */
    private fun resolve(baseDir: String, target: String): String {
        val joined = when {
            target.startsWith("/") -> target.removePrefix("/")
            target.startsWith("../") -> target.removePrefix("../")
            else -> "$baseDir/$target"
        }
        val parts = ArrayDeque<String>()
        for (seg in joined.split('/')) {
            when (seg) {
                ".", "" -> Unit
                ".." -> if (parts.isNotEmpty()) parts.removeLast()
                else -> parts.addLast(seg)
            }
        }
        return parts.joinToString("/")
    }

    /** "A1" -> 0, "B2" -> 1 */
    private fun columnIndex(ref: String): Int {
        // Reads the leading letters as a base-26 number with A=1 and stops at the first other
        // character. Example: "AB12" gives 1*26+2 = 28, so index 27; a reference with no letters
        // gives 0.
        var col = 0
        for (ch in ref) {
            when (ch) {
                in 'A'..'Z' -> col = col * 26 + (ch - 'A' + 1)
                in 'a'..'z' -> col = col * 26 + (ch - 'a' + 1)
                else -> break
            }
        }
        return (col - 1).coerceAtLeast(0)
    }

    private fun newParser(input: InputStream): XmlPullParser {
        val parser = Xml.newPullParser()
        // With namespace processing off, names keep their prefixes, such as "x:row", and localName
        // and attr strip them.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        // A null encoding lets the parser detect the encoding from the document itself.
        parser.setInput(input, null)
        return parser
    }

    private fun localName(parser: XmlPullParser): String =
        parser.name.substringAfter(':')

    private fun attr(parser: XmlPullParser, name: String): String? {
        for (i in 0 until parser.attributeCount) {
            val attrName = parser.getAttributeName(i)
            // The first attribute whose full name or part after a colon matches wins, so "id" also
            // matches "r:id".
            if (attrName == name || attrName.substringAfter(':') == name) {
                return parser.getAttributeValue(i)
            }
        }
        return null
    }

    private data class SheetRef(val name: String, val relId: String)

    private companion object {
        /**
         * MAX_ROWS counts only the non-empty rows that are kept, and MAX_SHEETS counts workbook
         * sheet entries before any are skipped.
         */
        const val MAX_SHEETS = 10
        const val MAX_ROWS = 400
        const val MAX_COLUMNS = 20
        const val MAX_SHARED_STRINGS = 20_000
        const val MAX_CELL_CHARS = 1_000
    }
}
