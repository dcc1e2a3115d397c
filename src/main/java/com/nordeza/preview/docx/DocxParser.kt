/*
 * Converts a DOCX archive into a DocxModel of paragraph, table, page-break and image blocks. parse
 * opens the zip, reads the document's relationship part into an Id-to-target map, then streams
 * word/document.xml through a pull parser. Each nested parser (blocks, structured tags,
 * paragraphs, runs, tables, cells, images) reads events until its own end tag and hands control
 * back to its caller. Image references are resolved through the relationship map, decoded
 * downsampled, counted against an ImageBudget and cached per path. The zip, the relationship map,
 * the bitmap list, the cache, the block counter and the truncated flag are shared fields, and
 * parse sets zip and relationships before any helper reads them.
 */
package com.nordeza.preview.docx

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Xml
import com.nordeza.preview.ImageBudget
import com.nordeza.preview.readBytesLimited
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile
import org.xmlpull.v1.XmlPullParser

/**
 * A conservative OOXML parser that relies on android.util.Xml plus ZipFile.
 *
 * The coverage targets the main document stream in text order: paragraphs,
 * runs, breaks/tabs, tables, and inline images referenced by the
 * relationship part.
 */
class DocxParser {

    /**
     * Assigned inside parse's use block and closed when parse exits; a helper that reads it before
     * parse has run throws.
     */
    private lateinit var zip: ZipFile
    /**
     * Maps relationship Id to Target for internal relationships only; parseImage looks up blip
     * embed ids here.
     */
    private var relationships: Map<String, String> = emptyMap()

    // Decoded bitmaps count against imageBudget; any bitmap it rejects is recycled in loadBitmap.
    private val images = mutableListOf<Bitmap>()
    private val imageBudget = ImageBudget()
    /**
     * Keyed by resolved part path; a stored null records a failed or rejected image, so later
     * references to the same path neither retry nor decode again.
     */
    private val bitmapCache = HashMap<String, Bitmap?>()

    /**
     * Throws IllegalArgumentException when word/document.xml is absent; any failure recycles the
     * bitmaps decoded so far before rethrowing.
     */
    fun parse(file: File): DocxModel {
        ZipFile(file).use { zipFile ->
            zip = zipFile
            try {
                // A missing relationship part yields an empty map, and every image then resolves
                // to nothing.
                relationships = parseRelationships("word/_rels/document.xml.rels")

                val documentEntry = zip.getEntry("word/document.xml")
                    ?: throw IllegalArgumentException("不是有效的 DOCX 文件（缺少 document.xml）")

                // Copied into a mutable list so the notes below can be appended after the content.
                val blocks = zip.getInputStream(documentEntry).use { input -> parseDocument(input) }.toMutableList()
                // The image note is added before the truncation note when both apply.
                if (imageBudget.exhausted) {
                    blocks.add(noteParagraph("（图片较多，部分图片已省略以节省内存）"))
                }
                if (truncated) {
                    blocks.add(noteParagraph("（文档较大，仅显示前部分内容）"))
                }
                // Ownership of the decoded bitmaps passes to the returned model.
                return DocxModel(blocks, images)
            } catch (t: Throwable) {
                // The model was never handed out, so nothing else references these bitmaps.
                images.forEach { if (!it.isRecycled) it.recycle() }
                images.clear()
                // Cleared along with images so no recycled bitmap stays reachable from the cache.
                bitmapCache.clear()
                throw t
            }
        }
    }

    /** A small grey note paragraph appended after the document content. */
    private fun noteParagraph(text: String): DocxBlock.Paragraph = DocxBlock.Paragraph(DocxParagraph(
        runs = listOf(DocxRun(text, sizePt = 10f, color = 0xFF7A8699.toInt())),
        spaceBeforePt = 8f, spaceAfterPt = 8f,
    ))

    /**
     * Skips events until the first element whose local name is body; a document without one yields
     * no blocks.
     */
    private fun parseDocument(input: InputStream): List<DocxBlock> {
        val parser = newParser(input)
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.localName() == "body") {
                return parseBlocks(parser, "body")
            }
            parser.next()
        }
        return emptyList()
    }

    /**
     * Reads sibling block elements until it reaches [endTag]. Unknown wrapper elements are
     * descended into, so blocks nested inside them are still found.
     */
    private fun parseBlocks(parser: XmlPullParser, endTag: String): List<DocxBlock> {
        // Blocks from every nested call add to the shared parsedBlockCount.
        val blocks = mutableListOf<DocxBlock>()
        var event = parser.next()
        // Stops at the first end tag with the matching local name, or at the end of the stream
        // when markup is cut short.
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == endTag)) {
            if (event == XmlPullParser.START_TAG) {
                // Unmatched elements return nothing, but the loop keeps reading their children,
                // which is how blocks inside wrapper elements are reached.
                val parsed = when (parser.localName()) {
                    "p" -> parseParagraph(parser)
                    "tbl" -> listOf(parseTable(parser))
                    "sdt" -> parseSdt(parser)
                    else -> emptyList()
                }
                if (parsed.isNotEmpty()) {
                    blocks += parsed
                    // A paragraph with a page break before it and one image counts as three
                    // blocks.
                    parsedBlockCount += parsed.size
                    if (parsedBlockCount >= MAX_PARSED_BLOCKS) {
                        truncated = true
                        // When this call was nested under an sdt, the enclosing parseBlocks adds
                        // the non-empty result, sees the same count and stops too.
                        break
                    }
                }
            }
            event = parser.next()
        }
        return blocks
    }

    /**
     * Shared across all recursive calls; truncated is also set by the run text cap and the table
     * row cap.
     */
    private var parsedBlockCount = 0
    private var truncated = false

    /**
     * Returns at the first p, tbl or sdtContent found; the events after it, up to and past the sdt
     * end tag, are left for the caller's loop to read.
     */
    private fun parseSdt(parser: XmlPullParser): List<DocxBlock> {
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "sdt")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "p" -> return parseParagraph(parser)
                    "tbl" -> return listOf(parseTable(parser))
                    "sdtContent" -> return parseBlocks(parser, "sdtContent")
                }
            }
            event = parser.next()
        }
        return emptyList()
    }

    /**
     * Parses a w:p into its paragraph block, preceded by a page break when requested and
     * followed by the blocks split out of its runs. Tracked deletions are skipped.
     */
    private fun parseParagraph(parser: XmlPullParser): List<DocxBlock> {
        // Paragraph defaults when there is no pPr: left alignment, no indent or spacing, no
        // bullet.
        val runs = mutableListOf<DocxRun>()
        val extraBlocks = mutableListOf<DocxBlock>()
        var alignment = 0
        var indentPt = 0f
        var beforePt = 0f
        var afterPt = 0f
        var bullet = false
        var pageBreakBefore = false

        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "p")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "pPr" -> {
                        val properties = parseParagraphProperties(parser)
                        alignment = properties.alignment
                        indentPt = properties.indentPt
                        beforePt = properties.beforePt
                        afterPt = properties.afterPt
                        bullet = properties.bullet
                        pageBreakBefore = properties.pageBreakBefore
                    }
                    "r" -> parseRun(parser, runs, extraBlocks)
                    "del" -> skipSubtree(parser)
                }
            }
            event = parser.next()
        }

        val result = mutableListOf<DocxBlock>()
        // The page break is emitted ahead of the paragraph block itself.
        if (pageBreakBefore) result += DocxBlock.PageBreak
        val cleanRuns = runs.filter { it.text.isNotEmpty() }
        // A paragraph without text produces no Paragraph block, so empty paragraphs leave no blank
        // line.
        if (cleanRuns.isNotEmpty()) {
            result += DocxBlock.Paragraph(DocxParagraph(cleanRuns, alignment, indentPt, beforePt, afterPt, bullet))
        }
        // Page breaks from w:br and images go after the paragraph, so an image between two
        // sentences is shown after both of them.
        result += extraBlocks
        return result
    }

    /** A run binds literal and break content to the current W_rPr formatting. */
    private fun parseRun(
        parser: XmlPullParser,
        runs: MutableList<DocxRun>,
        extraBlocks: MutableList<DocxBlock>,
    ) {
        // Formatting defaults that apply when the run has no rPr.
        val text = StringBuilder()
        var bold = false
        var italic = false
        var underline = false
        var sizePt: Float? = null
        var color: Int? = null

        // Emits the buffered text with the formatting in effect at this moment and clears the
        // buffer; it runs before a page break or image and once at the end of the run.
        fun flush() {
            if (text.isNotEmpty()) {
                runs += DocxRun(text.toString(), bold, italic, underline, sizePt, color)
                text.setLength(0)
            }
        }

        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "r")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "rPr" -> {
                        val properties = parseRunProperties(parser)
                        bold = properties.bold
                        italic = properties.italic
                        underline = properties.underline
                        sizePt = properties.sizePt
                        color = properties.color
                    }
                    "t" -> {
                        // Cap buffered run text at MAX_RUN_CHARS; excess characters are dropped
                        // and the document is marked as truncated.
                        val incoming = parser.nextText()
                        // With 99,990 characters buffered and 25 incoming, room is 10: ten are
                        // appended and truncated is set; once room reaches 0, nothing more is
                        // appended.
                        val room = MAX_RUN_CHARS - text.length
                        if (room > 0) text.append(incoming, 0, minOf(room, incoming.length))
                        if (incoming.length > room) truncated = true
                    }
                    "tab" -> text.append('\t')
                    "noBreakHyphen" -> text.append('-')  // It suppresses the break, not the glyph.
                    "softHyphen" -> text.append('\u00AD')  // Preserved so later layout may use it.
                    "br" -> {
                        // Only type page splits the run; any other type, or none, becomes a
                        // newline in the text.
                        if (parser.attr("type") == "page") {
                            flush()
                            extraBlocks += DocxBlock.PageBreak
                        } else {
                            text.append('\n')  // A break starts a new line inside a paragraph block.
                        }
                    }
                    "drawing", "pict" -> {
                        // parseImage reads the whole drawing or pict subtree, so this loop resumes
                        // after its end tag.
                        flush()
                        parseImage(parser)?.let(extraBlocks::add)
                    }
                }
            }
            event = parser.next()
        }
        flush()
    }

    private data class ParagraphProps(
        val alignment: Int,
        val indentPt: Float,
        val beforePt: Float,
        val afterPt: Float,
        val bullet: Boolean,
        val pageBreakBefore: Boolean,
    )

    /**
     * Reads a pPr up to its end tag; values missing from it fall back to the defaults below.
     */
    private fun parseParagraphProperties(parser: XmlPullParser): ParagraphProps {
        var alignment = 0
        var indentPt = 0f
        var beforePt = 0f
        var afterPt = 0f
        var bullet = false
        var pageBreakBefore = false

        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "pPr")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    // spacing@before/@after are twentieth points; a first-line offset is added
                    // to the left paragraph indentation and a hanging offset is subtracted.
                    "spacing" -> {
                        // before=240 gives 12pt; a missing attribute resets that side to 0.
                        beforePt = parser.attr("before")?.toFloatOrNull()?.div(20f) ?: 0f
                        afterPt = parser.attr("after")?.toFloatOrNull()?.div(20f) ?: 0f
                    }
                    "jc" -> alignment = when (parser.attr("val")) {
                        "center" -> 1
                        "right", "end" -> 2
                        "both", "distribute" -> 3
                        else -> 0
                    }
                    "ind" -> {
                        // left is preferred, with start as the fallback.
                        val left = (parser.attr("left") ?: parser.attr("start"))?.toFloatOrNull()?.div(20f) ?: 0f
                        val firstLine = parser.attr("firstLine")
                        val hanging = parser.attr("hanging")?.toFloatOrNull()
                        // Sizes are in twentieths of a point, and hanging wins over firstLine.
                        // Example: left=720, hanging=360 gives 36 - 18 = 18pt.
                        val offset = (hanging?.let { -it } ?: firstLine?.toFloatOrNull() ?: 0f) / 20f
                        // left=720 with firstLine=360 gives 36 + 18 = 54pt; left=0 with
                        // hanging=360 gives -18, clamped to 0; a zero offset keeps left unchanged.
                        indentPt = if (offset != 0f) (offset + left).coerceAtLeast(0f) else left
                    }
                    "numPr" -> bullet = true
                    "pageBreakBefore" -> pageBreakBefore = parser.attr("val") != "0"
                }
            }
            event = parser.next()
        }
        return ParagraphProps(alignment, indentPt, beforePt, afterPt, bullet, pageBreakBefore)
    }

    private data class RunProps(
        val bold: Boolean,
        val italic: Boolean,
        val underline: Boolean,
        val sizePt: Float?,
        val color: Int?,
    )

    /**
     * Reads an rPr up to its end tag; missing properties fall back to plain text with no size or
     * colour.
     */
    private fun parseRunProperties(parser: XmlPullParser): RunProps {
        var bold = false
        var italic = false
        var underline = false
        var sizePt: Float? = null
        var color: Int? = null

        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "rPr")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "b" -> bold = parser.isOn()
                    "i" -> italic = parser.isOn()
                    "u" -> underline = parser.attr("val") != "none"
                    "sz" -> sizePt = parser.attr("val")?.toFloatOrNull()?.div(2f)  // half points to points.
                    "color" -> color = parseColor(parser.attr("val"))
                }
            }
            event = parser.next()
        }
        return RunProps(bold, italic, underline, sizePt, color)
    }

    /**
     * Column widths from tblGrid and rows of cells are collected until the table's end tag; an
     * empty width list is passed on as null.
     */
    private fun parseTable(parser: XmlPullParser): DocxBlock.Table {
        val widths = mutableListOf<Float>()
        val rows = mutableListOf<List<List<DocxBlock>>>()

        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "tbl")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "tblGrid" -> {
                        var gridEvent = parser.next()
                        while (!(gridEvent == XmlPullParser.END_TAG && parser.localName() == "tblGrid")) {
                            // gridCol/@w is also twentieth points in OOXML.
                            if (gridEvent == XmlPullParser.START_TAG && parser.localName() == "gridCol") {
                                // w=2880 gives 144pt; a missing or non-numeric width is left out,
                                // so the list can be shorter than the column count.
                                parser.attr("w")?.toFloatOrNull()?.div(20f)?.let(widths::add)
                            }
                            gridEvent = parser.next()
                        }
                    }
                    "tr" -> {
                        // Rows beyond MAX_TABLE_ROWS are skipped and mark the document as truncated.
                        if (rows.size < MAX_TABLE_ROWS) {
                            rows += parseTableRow(parser)
                        } else {
                            truncated = true
                            skipSubtree(parser)
                        }
                    }
                }
            }
            event = parser.next()
        }
        return DocxBlock.Table(rows, widths.ifEmpty { null })
    }

    /** Returns the w:tc cells directly inside this w:tr, including empty cells. */
    private fun parseTableRow(parser: XmlPullParser): List<List<DocxBlock>> {
        val cells = mutableListOf<List<DocxBlock>>()
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "tr")) {
            // A nested table's cells are consumed inside parseTableCell, so only this row's own tc
            // elements reach this check.
            if (event == XmlPullParser.START_TAG && parser.localName() == "tc") {
                val cell = parseTableCell(parser)
                // Cells beyond MAX_TABLE_CELLS are still parsed but not kept.
                if (cells.size < MAX_TABLE_CELLS) cells += cell
            }
            event = parser.next()
        }
        return cells
    }

    /**
     * A w:tc contains block content. Its nested w:tbl remains a real DocxBlock.Table and is not
     * flattened into the parent cell.
     */
    private fun parseTableCell(parser: XmlPullParser): List<DocxBlock> {
        // Blocks added here do not increase parsedBlockCount, though blocks from parseBlocks
        // reached through an sdt do.
        val blocks = mutableListOf<DocxBlock>()
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "tc")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "p" -> blocks += parseParagraph(parser)
                    "tbl" -> blocks += parseTable(parser)
                    "sdt" -> blocks += parseSdt(parser)
                }
            }
            event = parser.next()
        }
        return blocks
    }

    /** An inline drawing uses the drawingml blip relationship ID; its extent is given in EMU. */
    private fun parseImage(parser: XmlPullParser): DocxBlock.Image? {
        // Called on the drawing or pict start tag, which raises depth to 1; the loop ends at the
        // end tag that brings depth back to 0.
        val start = parser.eventType
        var depth = 0
        var embedId: String? = null
        var cxEmu = 0L
        var cyEmu = 0L

        var event = start
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                depth++
                when (parser.localName()) {
                    "blip" -> embedId = parser.attr("embed") ?: embedId
                    "extent" -> {
                        cxEmu = parser.attr("cx")?.toLongOrNull() ?: 0L
                        cyEmu = parser.attr("cy")?.toLongOrNull() ?: 0L
                    }
                }
            } else if (event == XmlPullParser.END_TAG) {
                depth--
                if (depth <= 0) break
            }
            event = parser.next()
        }

        // A pict whose subtree has no blip element leaves embedId null and adds no image.
        val relationshipId = embedId ?: return null
        val target = relationships[relationshipId] ?: return null
        // An unknown relationship or a failed decode returns null, so nothing is added for this
        // drawing.
        val bitmap = loadBitmap(resolvePart("word", target)) ?: return null
        // There are 12,700 EMU per point: cx=914400 gives 72pt; a missing or zero extent leaves
        // the size null.
        val widthPt = if (cxEmu > 0) cxEmu.toFloat() / 12700f else null
        val heightPt = if (cyEmu > 0) cyEmu.toFloat() / 12700f else null
        return DocxBlock.Image(bitmap, widthPt, heightPt)
    }

    private fun loadBitmap(path: String): Bitmap? {
        // containsKey separates a cached failure, stored as null, from a path not seen yet.
        if (bitmapCache.containsKey(path)) return bitmapCache[path]
        val entry = zip.getEntry(path)
        if (entry == null) { bitmapCache[path] = null; return null }
        // Entries over 16 MiB are refused and flag the budget as exhausted; an entry whose size is
        // unknown is reported as -1, passes here, and relies on the bounded read.
        if (entry.size > 16L * 1024 * 1024) {
            imageBudget.markExhausted()
            bitmapCache[path] = null; return null
        }
        // A null result from the bounded read is handled like an oversized entry.
        val bytes = zip.getInputStream(entry).use { stream ->
            // Bounded read: stop at the cap instead of buffering a lying/corrupt entry into memory.
            stream.readBytesLimited()
        } ?: run {
            imageBudget.markExhausted()
            bitmapCache[path] = null; return null
        }
        // Decode errors, including the exception from decodeSampled, become null; they are cached
        // as failures without flagging the budget.
        val decoded = runCatching { decodeSampled(bytes, MAX_IMAGE_DIM) }.getOrNull()
        val reserved = decoded != null && imageBudget.reserve(decoded)
        // A bitmap the budget refuses is recycled here, because no model will ever hold it.
        if (decoded != null && !reserved && !decoded.isRecycled) decoded.recycle()
        val bitmap = if (reserved) decoded else null
        bitmapCache[path] = bitmap
        // Each path adds at most one bitmap to images, even when several Image blocks share it.
        if (bitmap != null) images += bitmap
        return bitmap
    }

    private fun decodeSampled(bytes: ByteArray, maxDim: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        // Doubles the sample size until both sides fit: 6000x4000 with a limit of 1280 gives 8 and
        // a 750x500 bitmap. If the bounds pass fails, the dimensions are negative and the sample
        // stays 1.
        while (bounds.outWidth / sample > maxDim || bounds.outHeight / sample > maxDim) sample *= 2
        val options = BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            ?: throw IllegalArgumentException("无法解码图片")
    }

    /**
     * Walks every Relationship element in the part and keeps Id and Target pairs; a later
     * duplicate Id overwrites an earlier one.
     */
    private fun parseRelationships(entryPath: String): Map<String, String> {
        val entry = zip.getEntry(entryPath) ?: return emptyMap()
        val result = HashMap<String, String>()
        zip.getInputStream(entry).use { input ->
            val parser = newParser(input)
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.localName() == "Relationship") {
                    val id = parser.attr("Id")
                    val target = parser.attr("Target")
                    // External relationships (hyperlinks, remote images) are not followed.
                    val external = parser.attr("TargetMode") == "External"
                    // Entries missing an Id or a Target are ignored.
                    if (id != null && target != null && !external) result[id] = target
                }
                event = parser.next()
            }
        }
        return result
    }

    /**
     * media/image1.png becomes word/media/image1.png, /word/media/x.png becomes word/media/x.png,
     * and ../media/x.png becomes media/x.png, with the base directory not applied.
     */
    private fun resolvePart(baseDir: String, target: String): String = when {
        target.startsWith("/") -> target.removePrefix("/")
        target.startsWith("../") -> target.removePrefix("../")
        else -> "$baseDir/$target"
    }

    /**
     * Must be called on a start tag; it returns with the parser on the matching end tag, so the
     * caller's next() moves to the following sibling.
     */
    private fun skipSubtree(parser: XmlPullParser) {
        var depth = 0
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> {
                    depth--
                    if (depth <= 0) return
                }
            }
            event = parser.next()
        }
    }

    private fun newParser(input: InputStream): XmlPullParser = Xml.newPullParser().apply {
        // With namespace processing off, names keep their prefixes, which localName and attr strip
        // off.
        setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        setInput(input, null)
    }

    /**
     * w:p becomes p; an unprefixed name is returned unchanged.
     */
    private fun XmlPullParser.localName(): String = name.substringAfter(':')

    /**
     * Returns the first attribute whose full name or unprefixed name matches, so embed matches
     * r:embed.
     */
    private fun XmlPullParser.attr(name: String): String? {
        for (i in 0 until attributeCount) {
            val attributeName = getAttributeName(i)
            if (attributeName == name || attributeName.substringAfter(':') == name) return getAttributeValue(i)
        }
        return null
    }

    /**
     * A toggle without val, such as an empty bold element, counts as on; 0, false and off turn it
     * off.
     */
    private fun XmlPullParser.isOn(): Boolean = attr("val")?.let { value ->
        value != "0" && value != "false" && value != "off"
    } ?: true

    private fun parseColor(value: String?): Int? {
        // Only six hex digits after an optional # are accepted; any other length, or a non-hex
        // digit, yields null.
        val hex = value?.trim()?.removePrefix("#") ?: return null
        if (hex.length != 6) return null
        return runCatching { (0xFF000000 or hex.toLong(16)).toInt() }.getOrNull()
    }

    /**
     * Limits that keep the parsed model bounded for large documents.
     */
    private companion object {
        // Past this many blocks the preview is truncated.
        const val MAX_PARSED_BLOCKS = 8000
        // Cap decoded bitmap resolution so a large embedded photo does not allocate a full-resolution
        // ARGB_8888 bitmap (e.g. a 6000x4000 photo = ~96 MB) before it is drawn.
        const val MAX_IMAGE_DIM = 1280
        // Bound buffered text for a single run (per-run guard).
        const val MAX_RUN_CHARS = 100_000
        // Bound one table's retained model: further rows are skipped, further cells in a row dropped.
        const val MAX_TABLE_ROWS = 250
        /**
         * Cells kept per table row.
         */
        const val MAX_TABLE_CELLS = 24
    }
}
