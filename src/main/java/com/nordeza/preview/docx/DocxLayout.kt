/*
 * Lays out a parsed document model into A4-sized pages of drawable items once, at construction,
 * and paints any one page into a bitmap on request. buildPages feeds the model's blocks in order
 * to a PageBuilder, which keeps the open page, a vertical cursor y in logical pixels, and a
 * truncated flag. Paragraphs, tables and images become Text, Picture and Box items placed in a
 * page space 1440 px wide. A paragraph that crosses pages shares one StaticLayout, with each page
 * showing a different line range of it. Quotas on blocks, pages, characters and table rows set
 * truncated, which stops building and appends a note; render then scales the chosen page to the
 * requested width.
 */
package com.nordeza.preview.docx

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import kotlin.math.sqrt

/**
 * 极简 OOXML 文档版面引擎：把 [DocxModel] 折行成固定逻辑尺寸（A4）的页面，
 * [render] 按目标宽度缩放绘制；超大页位图自动收敛到安全像素预算。
 */
internal class DocxLayout(private val model: DocxModel) {

    /**
     * Items are stored in logical page pixels; only render applies the device scale.
     */
    private sealed class PageItem {
        /**
         * One vertical slice of a StaticLayout: lines firstLine..lastLine inclusive, drawn with
         * their top at top, and height is that slice's pixel span.
         */
        data class Text(
            val layout: StaticLayout,
            val x: Float,
            val top: Float,
            val firstLine: Int,
            val lastLine: Int,
            val height: Float,
        ) : PageItem()

        /**
         * The bitmap is stretched to fill rect when drawn.
         */
        data class Picture(val bitmap: Bitmap, val rect: RectF) : PageItem()

        /**
         * A rectangle with an optional fill and an optional stroke; null skips that pass.
         */
        data class Box(val rect: RectF, val fill: Int?, val stroke: Int?, val strokeWidth: Float) :
            PageItem()
    }

    /** 每页的绘制项。 */
    private val pages: List<List<PageItem>> = buildPages()

    /**
     * Always at least 1, because finish adds an empty page when nothing else was produced.
     */
    val pageCount: Int get() = pages.size

    /**
     * @param pageIndex 页下标
     * @param targetWidth 目标位图宽度（px，限制在 120..4096）
     */
    fun render(pageIndex: Int, targetWidth: Int): Bitmap {
        // Height follows the page aspect with integer division, e.g. 1000 px wide gives
        // 1000*2037/1440 = 1414.
        var width = targetWidth.coerceIn(120, 4096)
        var height = (width * PAGE_HEIGHT / PAGE_WIDTH).coerceAtLeast(1)
        val long = width.toLong() * height
        // Over the 12 M pixel budget, both sides shrink by the same square-root factor, e.g. 4096
        // x 5794 gives 0.711 and 2912 x 4120, keeping the aspect ratio; widths above about 2913
        // reach this branch.
        if (long > MAX_RENDER_PIXELS) {
            val shrink = sqrt(MAX_RENDER_PIXELS.toDouble() / long)
            width = (width * shrink).toInt().coerceAtLeast(1)
            height = (height * shrink).toInt().coerceAtLeast(1)
        }
        // 大位图用 565（不透明，内存为 ARGB_8888 的一半）
        val config =
            if (width >= OPAQUE_BITMAP_WIDTH) Bitmap.Config.RGB_565 else Bitmap.Config.ARGB_8888
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // After this scale all drawing uses logical page coordinates, so the items need no
        // per-size recomputation.
        val s = width / PAGE_WIDTH.toFloat()
        canvas.scale(s, s)

        // An index outside the page list yields a blank white page.
        pages.getOrNull(pageIndex)?.forEach { item -> drawItem(canvas, item) }

        // Single-page documents get no footer; otherwise "n / total" is centred about 26 pt above
        // the page bottom, inside the bottom margin.
        if (pages.size > 1) {
            val footer = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = FOOTER_COLOR
                textSize = 9f * SCALE
                textAlign = Paint.Align.CENTER
            }
            canvas.drawText("${pageIndex + 1} / ${pages.size}", PAGE_WIDTH / 2f, PAGE_HEIGHT - 26f * SCALE, footer)
        }
        return bitmap
    }

    private fun drawItem(canvas: Canvas, item: PageItem) {
        when (item) {
            is PageItem.Text -> {
                // The layout draws every one of its lines, so the clip is what limits output to
                // this slice.
                canvas.save()
                canvas.clipRect(
                    item.x,
                    item.top,
                    item.x + item.layout.width,
                    item.top + item.height,
                )
                // Shifting by the slice's first-line top puts that line at item.top; earlier lines
                // fall above the clip.
                canvas.translate(item.x, item.top - item.layout.getLineTop(item.firstLine))
                item.layout.draw(canvas)
                canvas.restore()
            }

            is PageItem.Picture -> canvas.drawBitmap(item.bitmap, null, item.rect, null)

            is PageItem.Box -> {
                // The fill pass uses a plain paint and the stroke pass an anti-aliased one.
                item.fill?.let { canvas.drawRect(item.rect, Paint().apply { color = it }) }
                item.stroke?.let {
                    canvas.drawRect(
                        item.rect,
                        Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            color = it
                            style = Paint.Style.STROKE
                            strokeWidth = item.strokeWidth
                        },
                    )
                }
            }
        }
    }

    /**
     * Stops at the first block after truncated is set; page breaks go straight to newPage and do
     * not pass through the block quota.
     */
    private fun buildPages(): List<List<PageItem>> {
        val pb = PageBuilder()
        for (block in model.blocks) {
            if (pb.truncated) break
            when (block) {
                is DocxBlock.Paragraph -> pb.addParagraph(block.paragraph)
                is DocxBlock.Table -> pb.addTable(block)
                is DocxBlock.Image -> pb.addImage(block)
                DocxBlock.PageBreak -> pb.newPage()
            }
        }
        // The note is added after the loop so it ends up on the last page produced.
        if (pb.truncated) pb.addTruncationNote()
        return pb.finish()
    }

    /**
     * Holds mutable layout state, so one instance builds exactly one document, with its methods
     * called in block order.
     */
    private inner class PageBuilder {
        /**
         * Finished pages; current is the page still being filled and y is the next free position
         * on it.
         */
        private val pages = mutableListOf<MutableList<PageItem>>()
        private var current = mutableListOf<PageItem>()
        private var y = CONTENT_TOP
        private var blockCount = 0
        var truncated = false
            private set

        /** 超出配额即截断；截断后本类方法全部 no-op。 */
        private fun beginBlock(): Boolean {
            // Each top-level paragraph, table or image costs one slot; at 8000 further blocks are
            // refused.
            if (truncated) return false
            if (blockCount >= MAX_BLOCKS) {
                truncated = true
                return false
            }
            blockCount++
            return true
        }

        fun newPage() {
            // An empty current page is dropped, so consecutive page breaks do not produce blank
            // pages.
            if (current.isNotEmpty()) pages += current
            current = mutableListOf()
            y = CONTENT_TOP
            // Reaching 500 finished pages marks the document truncated, which ends buildPages.
            if (pages.size >= MAX_PAGES) truncated = true
        }

        fun finish(): List<List<PageItem>> {
            // Keeps a trailing non-empty page and guarantees at least one page.
            if (current.isNotEmpty() || pages.isEmpty()) pages += current
            return pages
        }

        fun addTruncationNote() {
            val text = SpannableStringBuilder("（文档较大，仅显示前部分内容）")
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = FOOTER_COLOR
                textSize = 9f * SCALE
                typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, CONTENT_WIDTH.toInt())
                .setIncludePad(false).build()
            val h = layout.height.toFloat()
            // The note moves to a fresh page only while under the page limit; at the limit it goes
            // on the current page even if it passes the bottom margin.
            if (y + h > CONTENT_BOTTOM && pages.size < MAX_PAGES) {
                pages += current
                current = mutableListOf()
                y = CONTENT_TOP
            }
            current += PageItem.Text(layout, CONTENT_LEFT, y, 0, layout.lineCount - 1, h)
            y += h + 6f * SCALE
        }

        private fun ensureSpace(height: Float) {
            // Breaks only when the cursor is below the top margin, so something taller than a
            // whole page is placed at a fresh top and overflows instead of looping.
            if (y + height > CONTENT_BOTTOM && y > CONTENT_TOP) newPage()
        }

        /**
         * Applies the paragraph's spacing, indent and alignment, then places its lines in
         * page-sized slices.
         */
        fun addParagraph(paragraph: DocxParagraph) {
            if (!beginBlock()) return
            val text = buildSpannable(paragraph)
            // A character-limit cut from buildSpannable is saved and cleared so this paragraph's
            // own lines still get placed, then restored after the loop.
            val textCut = truncated
            truncated = false
            // An empty paragraph only advances y by 14 pt (about 34 px), skipping spacing rules.
            if (text.isEmpty()) {
                y += 14f * SCALE
                return
            }
            val indentPx = paragraph.indentPt * SCALE
            // The indent narrows the wrap width, which never drops below 40 px.
            val width = (CONTENT_WIDTH - indentPx).coerceAtLeast(40f).toInt()
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = TEXT_COLOR
                textSize = DEFAULT_FONT_PT * SCALE
                typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
            // Alignment 1 centres and 2 uses the opposite edge; every other value is normal.
            val align = when (paragraph.alignment) {
                1 -> Layout.Alignment.ALIGN_CENTER
                2 -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_NORMAL
            }
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setAlignment(align)
                .setLineSpacing(0f, LINE_SPACING)
                .setIncludePad(false)
                .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
                .build()

            // 大字号段落（标题）段距更大
            val maxSize = paragraph.runs.maxOfOrNull { it.sizePt ?: DEFAULT_FONT_PT } ?: DEFAULT_FONT_PT
            // Runs without a size count as 11 pt; an explicit spacing of 0 is read as unset, so a
            // 14 pt or larger run adds 10 pt before the paragraph.
            if (paragraph.spaceBeforePt == 0f && maxSize >= 14f) y += 10f * SCALE
            // In points; converted with SCALE when added at the end.
            val spaceAfter = when {
                paragraph.spaceAfterPt != 0f -> paragraph.spaceAfterPt
                maxSize >= 14f -> 8f
                paragraph.bullet -> 4f
                else -> 6f
            }
            y += paragraph.spaceBeforePt * SCALE

            var line = 0
            while (line < layout.lineCount && !truncated) {
                // A cursor already at or past the bottom margin starts a new page before placing
                // anything.
                if (y >= CONTENT_BOTTOM) newPage()
                val avail = CONTENT_BOTTOM - y
                var end = line
                // Greedily grows the slice while lines line..end+1 fit, e.g. with 40 px lines and
                // 130 px left it stops at line+2 because 120 fits and 160 does not.
                while (end + 1 < layout.lineCount &&
                    layout.getLineBottom(end + 1) - layout.getLineTop(line) <= avail
                ) {
                    end++
                }
                // When not even the first line fits and the page is not fresh, move on; on a fresh
                // page a too-tall line is placed anyway and overflows.
                if (layout.getLineBottom(end) - layout.getLineTop(line) > avail && end == line &&
                    y > CONTENT_TOP
                ) {
                    newPage() // 本页剩余放不下首行 → 换页，避免空转死循环
                    continue
                }
                val h = (layout.getLineBottom(end) - layout.getLineTop(line)).toFloat()
                current += PageItem.Text(layout, CONTENT_LEFT + indentPx, y, line, end, h)
                y += h
                line = end + 1
                // Remaining lines always continue on a new page, since this page was filled to its
                // limit; newPage may set truncated, which ends the loop.
                if (line < layout.lineCount) newPage()
            }
            if (textCut) truncated = true
            y += spaceAfter * SCALE
        }

        fun addTable(table: DocxBlock.Table) {
            if (!beginBlock()) return
            // A table with no rows returns here after already using a block slot.
            val cols = table.rows.maxOfOrNull { it.size } ?: return
            val colCount = cols.coerceAtMost(MAX_TABLE_COLUMNS)
            if (colCount == 0) return
            // Given widths, when there are enough of them, are scaled to fill the content width,
            // e.g. 100 and 300 pt become about 292 and 877 px; otherwise columns share it equally;
            // the sum is kept at least 1 to avoid dividing by zero.
            val widths = table.widthsPt?.takeIf { it.size >= colCount }?.let { w ->
                val sum = w.take(colCount).sum().coerceAtLeast(1f)
                w.take(colCount).map { it / sum * CONTENT_WIDTH }
            } ?: List(colCount) { CONTENT_WIDTH / colCount }

            for ((rowIdx, row) in table.rows.withIndex()) {
                if (truncated) break
                // Rows past 200 are dropped and the whole document is marked truncated.
                if (rowIdx >= MAX_TABLE_ROWS) { // 行数超出配额即截断
                    truncated = true
                    break
                }
                // 先排版单元格，定行高，再摆
                val cells = row.take(colCount).mapIndexed { ci, blocks ->
                    layoutCell(blocks, (widths.getOrElse(ci) { widths.last() } - CELL_PADDING * 2).coerceAtLeast(24f))
                }
                // The tallest cell sets the row height; rows are never split across pages.
                val rowHeight = cells.maxOfOrNull { it.height } ?: 0f
                val totalHeight = rowHeight + CELL_PADDING * 2
                ensureSpace(totalHeight)
                var x = CONTENT_LEFT
                for ((ci, cell) in cells.withIndex()) {
                    val w = widths.getOrElse(ci) { widths.last() }
                    val rect = RectF(x, y, x + w, y + totalHeight)
                    // Boxes are drawn only for cells the row actually has, so shorter rows show
                    // fewer borders.
                    current += PageItem.Box(rect, null, BORDER_COLOR, 1.2f)
                    // Cell items are relative to the cell's inner corner, so they shift by the
                    // column x, the row y and the padding.
                    for (inner in cell.items) {
                        when (inner) {
                            is PageItem.Text -> current +=
                                inner.copy(x = inner.x + x + CELL_PADDING, top = inner.top + y + CELL_PADDING)

                            is PageItem.Picture -> current += inner.copy(
                                rect = RectF(
                                    inner.rect.left + x + CELL_PADDING,
                                    inner.rect.top + y + CELL_PADDING,
                                    inner.rect.right + x + CELL_PADDING,
                                    inner.rect.bottom + y + CELL_PADDING,
                                ),
                            )

                            else -> {}
                        }
                    }
                    x += w
                }
                y += totalHeight
            }
            y += 6f * SCALE
        }

        /**
         * Stacks a cell's blocks from cy = 0 and returns items relative to the cell plus the total
         * height, including the trailing gap.
         */
        private fun layoutCell(blocks: List<DocxBlock>, width: Float): CellContent {
            val items = mutableListOf<PageItem>()
            var cy = 0f
            for (block in blocks) when (block) {
                is DocxBlock.Paragraph -> {
                    val text = buildSpannable(block.paragraph)
                    // A cut in buildSpannable here leaves truncated set, so this row is still
                    // drawn but the table and the document stop after it.
                    if (text.isEmpty()) continue
                    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = TEXT_COLOR
                        // Cell text is 0.5 pt smaller than body text and always left-aligned;
                        // paragraph indent, spacing and alignment are ignored.
                        textSize = (DEFAULT_FONT_PT - 0.5f) * SCALE
                        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
                    }
                    val layout = StaticLayout.Builder
                        .obtain(text, 0, text.length, paint, width.toInt().coerceAtLeast(24))
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(0f, LINE_SPACING)
                        .setIncludePad(false)
                        .build()
                    items += PageItem.Text(layout, 0f, cy, 0, layout.lineCount - 1, layout.height.toFloat())
                    cy += layout.height + 4f * SCALE
                }

                is DocxBlock.Image -> {
                    // Cell width is never the content width, so imageRect returns the image at x 0
                    // rather than centred.
                    val rect = imageRect(block, width, cy)
                    if (rect != null) {
                        items += PageItem.Picture(block.bitmap, rect)
                        cy = rect.bottom + 4f * SCALE
                    }
                }

                is DocxBlock.Table -> {
                    // 嵌套表不展开，只留一段空白
                    cy += 8f * SCALE
                }

                DocxBlock.PageBreak -> {}
            }
            return CellContent(items, cy)
        }

        /**
         * Top-level images are centred horizontally and followed by an 8 pt gap.
         */
        fun addImage(image: DocxBlock.Image) {
            if (!beginBlock()) return
            val rect = imageRect(image, CONTENT_WIDTH, 0f) ?: return
            val h = rect.height()
            if (h > CONTENT_HEIGHT) {
                val scale = CONTENT_HEIGHT / h
                val w = rect.width() * scale
                rect.set(CONTENT_LEFT + (CONTENT_WIDTH - w) / 2, y, CONTENT_LEFT + (CONTENT_WIDTH + w) / 2, y + CONTENT_HEIGHT)
            }
            // ensureSpace uses the height alone, and offset then moves the rect down from top 0 to
            // the cursor.
            ensureSpace(rect.height())
            rect.offset(0f, y)
            current += PageItem.Picture(image.bitmap, rect)
            y += rect.height() + 8f * SCALE
        }

        /**
         * Returns a rect with the given top, or null when either size is not positive; the aspect
         * ratio is kept through both caps.
         */
        private fun imageRect(image: DocxBlock.Image, maxWidth: Float, top: Float): RectF? {
            val bm = image.bitmap
            // Without explicit sizes, pixels are read at 96 dpi, e.g. an 800 x 600 bitmap becomes
            // 600 x 450 pt, or 1452 x 1089 px.
            var w = (image.widthPt ?: (bm.width * 72f / 96f)) * SCALE
            var h = (image.heightPt ?: (bm.height * 72f / 96f)) * SCALE
            if (w <= 0f || h <= 0f) return null
            // Continuing that example, the width cap of 1168.9 px gives a height of 1089 * 1168.9
            // / 1452 = 876.7.
            if (w > maxWidth) {
                h *= maxWidth / w
                w = maxWidth
            }
            if (h > CONTENT_HEIGHT) {
                w *= CONTENT_HEIGHT / h
                h = CONTENT_HEIGHT
            }
            // Only top-level images, which pass the full content width, are centred; cell images
            // start at 0.
            val left = if (maxWidth == CONTENT_WIDTH) CONTENT_LEFT + (CONTENT_WIDTH - w) / 2 else 0f
            return RectF(left, top, left + w, top + h)
        }

        /**
         * Builds styled text capped at 60,000 characters in total, bullet prefix included, and
         * sets truncated whenever a run is cut or skipped.
         */
        private fun buildSpannable(p: DocxParagraph): SpannableStringBuilder {
            val sb = SpannableStringBuilder()
            // The bullet prefix carries no spans, so it uses the paint's default size and style.
            if (p.bullet) sb.append(p.marker ?: "•").append("  ")
            for (run in p.runs) {
                if (sb.length >= MAX_PARAGRAPH_CHARS) {
                    truncated = true
                    break
                }
                val budget = MAX_PARAGRAPH_CHARS - sb.length
                val segment = run.text
                // A run that crosses the budget is cut at exactly the limit.
                if (segment.length > budget) truncated = true
                val start = sb.length
                sb.append(segment, 0, segment.length.coerceAtMost(budget))
                // Nothing was appended, so no spans are set for this run.
                if (sb.length <= start) continue
                val end = sb.length
                if (run.bold || run.italic) {
                    val style = when {
                        run.bold && run.italic -> Typeface.BOLD_ITALIC
                        run.bold -> Typeface.BOLD
                        else -> Typeface.ITALIC
                    }
                    sb.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (run.underline) sb.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (run.monospace) {
                    sb.setSpan(TypefaceSpan("monospace"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The size is in pixels, not dip, e.g. 14 pt becomes 33 px after truncation.
                run.sizePt?.let {
                    sb.setSpan(
                        AbsoluteSizeSpan((it * SCALE).toInt(), false),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                run.color?.let {
                    sb.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return sb
        }
    }

    /**
     * Items positioned relative to a cell's inner corner, with height used to size the row.
     */
    private data class CellContent(val items: List<PageItem>, val height: Float)

    companion object {
        const val PAGE_WIDTH = 1440 // 逻辑 px（A4）
        const val PAGE_HEIGHT = 2037
        private const val OPAQUE_BITMAP_WIDTH = 1400 // ≥ 此宽度走 RGB_565（不透明，省内存）
        /**
         * About 2.42 logical px per point, since the page is 595 pt wide; 842 pt times this gives
         * the 2037 px page height.
         */
        const val SCALE = PAGE_WIDTH / 595f // pt → logical px（= 2.42）

        private const val MARGIN_X_PT = 56f
        private const val MARGIN_TOP_PT = 52f
        private const val MARGIN_BOTTOM_PT = 56f
        private const val PAGE_WIDTH_PT = 595f
        private const val PAGE_HEIGHT_PT = 842f

        /**
         * With these margins the content box is about 1169 px wide and runs from y 125.8 to
         * 1901.5.
         */
        private const val CONTENT_LEFT = MARGIN_X_PT * SCALE
        private const val CONTENT_TOP = MARGIN_TOP_PT * SCALE
        private const val CONTENT_WIDTH = (PAGE_WIDTH_PT - MARGIN_X_PT * 2) * SCALE
        private const val CONTENT_HEIGHT = PAGE_HEIGHT - CONTENT_TOP - MARGIN_BOTTOM_PT * SCALE
        private const val CONTENT_BOTTOM = CONTENT_TOP + CONTENT_HEIGHT
        private const val CONTENT_RIGHT = CONTENT_LEFT + CONTENT_WIDTH

        private const val DEFAULT_FONT_PT = 11f
        private const val LINE_SPACING = 1.28f
        private const val CELL_PADDING = 7f * SCALE

        private const val TEXT_COLOR = 0xFF1B2740.toInt()
        private const val BORDER_COLOR = 0xFFD7E0F0.toInt()
        private const val FOOTER_COLOR = 0xFF9AA7BD.toInt()

        // 配额：超出即截断（前文仍可显示）
        private const val MAX_PAGES = 500
        /**
         * Paragraphs, tables and images each count as one block; page breaks and table rows do
         * not.
         */
        private const val MAX_BLOCKS = 8000
        private const val MAX_PARAGRAPH_CHARS = 60_000
        private const val MAX_TABLE_ROWS = 200
        private const val MAX_TABLE_COLUMNS = 20
        /**
         * A render budget of 12 million pixels, about 46 MB at 4 bytes per pixel.
         */
        private const val MAX_RENDER_PIXELS = 12_000_000L
    }
}
