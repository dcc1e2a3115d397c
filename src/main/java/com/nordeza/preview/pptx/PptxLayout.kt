/*
 * Turns a parsed slide model into bitmaps, one slide per call. render picks a pixel size from the
 * requested width and the slide's EMU dimensions, within height and pixel-count limits. It then
 * paints a white base, the slide background color and background image, and each element in list
 * order, so later elements cover earlier ones. Every EMU coordinate goes through toRect with one
 * density (pixels per point), so shapes, text, tables and pictures share one scale. Shape text
 * gets a default color chosen by isDark against the shape fill or the slide background.
 */
package com.nordeza.preview.pptx

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import kotlin.math.min
import kotlin.math.sqrt

/** Renders slides by absolute coordinates with measured text. */
internal class PptxLayout(private val model: PptxModel) {

    val pageCount: Int get() = model.slides.size

    /**
     * Falls back to 16:9 when heightEmu is zero, which avoids dividing by zero.
     */
    fun aspectRatio(): Float =
        if (model.heightEmu == 0L) 16f / 9f else model.widthEmu.toFloat() / model.heightEmu.toFloat()

    fun render(slideIndex: Int, targetWidth: Int): Bitmap {
        // Example: targetWidth 1080 on a 9144000x6858000 EMU slide gives 720x540 pt, a density of
        // 1.5 px per pt and a height of 810 px.
        var renderWidth = targetWidth.coerceIn(120, 4096)
        val widthPt = model.widthEmu / EMU_PER_PT
        val heightPt = model.heightEmu / EMU_PER_PT
        var density = renderWidth / widthPt
        var renderHeight = (heightPt * density).toInt().coerceAtLeast(1).coerceAtMost(MAX_RENDER_HEIGHT)
        val pixels = renderWidth.toLong() * renderHeight.toLong()
        // Example: width 4096 with height clamped to 8192 gives about 33.5M pixels. The scale is
        // sqrt(12M/33.5M) ≈ 0.598, which yields about 2449x4898. Density is then recomputed from
        // the new width so content shrinks with the bitmap.
        if (pixels > MAX_RENDER_PIXELS) {
            // Shrink both sides by the same factor to stay within the pixel budget
            val scale = sqrt(MAX_RENDER_PIXELS.toDouble() / pixels.toDouble())
            renderWidth = (renderWidth * scale).toInt().coerceAtLeast(1)
            renderHeight = (renderHeight * scale).toInt().coerceAtLeast(1)
            density = renderWidth / widthPt
        }
        // Bitmaps 1400 px wide or wider use RGB_565, which has no alpha and half the bytes per
        // pixel of ARGB_8888.
        val bitmap = Bitmap.createBitmap(
            renderWidth,
            renderHeight,
            if (renderWidth >= OPAQUE_BITMAP_WIDTH) Bitmap.Config.RGB_565 else Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // The white base is painted before the slide lookup, so an out-of-range index returns a
        // blank white bitmap.
        canvas.drawColor(Color.WHITE)

        val slide = model.slides.getOrNull(slideIndex) ?: return bitmap
        slide.background?.let { canvas.drawColor(it) }
        slide.backgroundImage?.let {
            drawCover(canvas, it, RectF(0f, 0f, renderWidth.toFloat(), renderHeight.toFloat()))
        }
        // This is false when the slide has only a background image and no color.
        val backgroundDark = slide.background?.let { isDark(it) } ?: false

        for (element in slide.elements) {
            when (element) {
                is PptxElement.Shape -> drawShape(canvas, element, density, backgroundDark)
                is PptxElement.Picture -> {
                    val rect = toRect(element.rect, density)
                    drawCover(canvas, element.bitmap, rect, element.crop)
                }
                is PptxElement.Table -> drawTable(canvas, element, density)
            }
        }
        return bitmap
    }

    /**
     * All drawing for a shape, including its text, happens inside one save/restore pair, so the
     * rotation applies to the text as well and does not leak into later elements.
     */
    private fun drawShape(canvas: Canvas, shape: PptxElement.Shape, density: Float, backgroundDark: Boolean) {
        val rect = toRect(shape.rect, density)
        // Line geometries are exempt because a horizontal or vertical line has zero height or
        // width.
        if ((rect.width() <= 0f || rect.height() <= 0f) && shape.geometry != "line" && shape.geometry != "straightConnector1") return

        canvas.save()
        if (shape.rotation != 0f) {
            // Rotation is in degrees about the rect's center.
            canvas.rotate(shape.rotation, rect.centerX(), rect.centerY())
        }
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // Stroke width is converted from EMU to pixels and kept at least 1 px.
            strokeWidth = (shape.strokeWidthEmu / EMU_PER_PT * density).coerceAtLeast(1f)
        }
        when (shape.geometry) {
            "ellipse" -> {
                shape.fill?.let { fill.color = it; canvas.drawOval(rect, fill) }
                shape.stroke?.let { stroke.color = it; canvas.drawOval(rect, stroke) }
            }
            "straightConnector1", "line" -> shape.stroke?.let {
                stroke.color = it
                // Lines always run from the rect's top-left corner to its bottom-right corner.
                canvas.drawLine(rect.left, rect.top, rect.right, rect.bottom, stroke)
            }
            "roundRect" -> {
                // The corner radius is 8% of the shorter side; for example, 200x100 px gives 8 px.
                val radius = min(rect.width(), rect.height()) * 0.08f
                shape.fill?.let { fill.color = it; canvas.drawRoundRect(rect, radius, radius, fill) }
                shape.stroke?.let { stroke.color = it; canvas.drawRoundRect(rect, radius, radius, stroke) }
            }
            "triangle" -> {
                val path = Path().apply {
                    moveTo(rect.centerX(), rect.top)
                    lineTo(rect.right, rect.bottom)
                    lineTo(rect.left, rect.bottom)
                    close()
                }
                shape.fill?.let { fill.color = it; canvas.drawPath(path, fill) }
                shape.stroke?.let { stroke.color = it; canvas.drawPath(path, stroke) }
            }
            else -> {
                shape.fill?.let { fill.color = it; canvas.drawRect(rect, fill) }
                shape.stroke?.let { stroke.color = it; canvas.drawRect(rect, stroke) }
            }
        }
        shape.text?.let { text ->
            val shapeFill = shape.fill
            // Runs with their own color still override this default through ForegroundColorSpan.
            val defaultColor = when {
                shapeFill != null -> if (isDark(shapeFill)) Color.WHITE else DEFAULT_TEXT_COLOR
                backgroundDark -> Color.WHITE
                else -> DEFAULT_TEXT_COLOR
            }
            drawText(canvas, text, rect, density, defaultColor)
        }
        canvas.restore()
    }

    /**
     * Lays out each paragraph as its own StaticLayout inside the inset column, then stacks the
     * layouts vertically according to the anchor.
     */
    private fun drawText(canvas: Canvas, text: PptxText, rect: RectF, density: Float, defaultColor: Int) {
        val left = rect.left + text.insetLeftEmu / EMU_PER_PT * density
        val right = rect.right - text.insetRightEmu / EMU_PER_PT * density
        var top = rect.top + text.insetTopEmu / EMU_PER_PT * density
        val bottom = rect.bottom - text.insetBottomEmu / EMU_PER_PT * density
        val columnWidth = (right - left).toInt()
        // Nothing is drawn when the insets are as wide as the shape or wider.
        if (columnWidth <= 0) return

        val layouts = mutableListOf<StaticLayout>()
        for (paragraph in text.paragraphs) {
            val span = buildSpannable(paragraph, density)
            // Paragraphs with no text and no bullet are skipped, so they add neither height nor
            // spacing.
            if (span.isEmpty()) continue
            // Each paragraph gets a fresh 18 pt sans-serif paint, and spans set by buildSpannable
            // override its size, style and color per run.
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = defaultColor
                textSize = DEFAULT_FONT_PT * density
                typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
            // 1 centers the text, 2 aligns it to the opposite edge, and any other value aligns it
            // to the start.
            val alignment = when (paragraph.alignment) {
                1 -> Layout.Alignment.ALIGN_CENTER
                2 -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_NORMAL
            }
            layouts.add(
                StaticLayout.Builder.obtain(span, 0, span.length, paint, columnWidth)
                    .setAlignment(alignment)
                    .setLineSpacing(0f, 1.15f)
                    .setIncludePad(false)
                    .build(),
            )
        }
        if (layouts.isEmpty()) return

        // The gap between paragraphs is 2 pt. Example: layouts 40 and 60 px tall at density 1.5
        // give a total of 40 + 60 + 3 = 103 px.
        val spacing = 2f * density
        val totalHeight = layouts.sumOf { it.height.toDouble() }.toFloat() +
            spacing * (layouts.size - 1)
        val usableHeight = bottom - top
        // 1 centers the block vertically, 2 bottom-aligns it, and anything else keeps it at the
        // top. If the text is taller than the usable height, the offset goes negative and the text
        // starts above the inset.
        when (text.anchor) {
            1 -> top += (usableHeight - totalHeight) / 2f
            2 -> top = bottom - totalHeight
        }

        canvas.save()
        // The clip uses the full shape rect rather than the inset area, so text may spill into the
        // insets but never outside the shape.
        canvas.clipRect(rect)
        for (layout in layouts) {
            canvas.save()
            canvas.translate(left, top)
            layout.draw(canvas)
            canvas.restore()
            top += layout.height + spacing
        }
        canvas.restore()
    }

    private fun buildSpannable(paragraph: PptxParagraph, density: Float): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // A bullet prefix guarantees the paragraph is non-empty, so it is always laid out.
        if (paragraph.bullet) builder.append("\u2022  ")
        for (run in paragraph.runs) {
            val start = builder.length
            builder.append(run.text)
            val end = builder.length
            // Runs with empty text get no spans.
            if (end <= start) continue
            if (run.bold || run.italic) {
                val style = when {
                    run.bold && run.italic -> Typeface.BOLD_ITALIC
                    run.bold -> Typeface.BOLD
                    else -> Typeface.ITALIC
                }
                builder.setSpan(StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (run.underline) {
                builder.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The size is given in pixels (dip = false) as points times density, truncated to an
            // integer.
            run.sizePt?.let {
                builder.setSpan(
                    AbsoluteSizeSpan((it * density).toInt(), false),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            run.color?.let {
                builder.setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    /**
     * Divides the table rect into cells from relative column widths and row heights, or equal
     * shares when those are absent or too short. It then draws borders and wrapped plain text per
     * cell.
     */
    private fun drawTable(canvas: Canvas, table: PptxElement.Table, density: Float) {
        val rect = toRect(table.rect, density)
        if (rect.width() <= 0f || rect.height() <= 0f) return
        // The column count is the length of the longest row, and a table with no rows draws
        // nothing.
        val columnCount = table.rows.maxOfOrNull { it.size } ?: return
        if (columnCount == 0) return
        // Widths apply only when there are at least columnCount entries, and only the first
        // columnCount are used. They are scaled so their sum fills the rect width exactly; for
        // example, [2,1,1] in 400 px gives 200, 100 and 100.
        val columnWidths = table.columnWidthsEmu
            ?.takeIf { it.size >= columnCount }
            ?.let { widths ->
                val total = widths.take(columnCount).sum().coerceAtLeast(1L)
                widths.take(columnCount).map { it.toFloat() / total * rect.width() }
            }
            ?: List(columnCount) { rect.width() / columnCount }
        // Heights are scaled by the sum of the whole list, including entries beyond the row count.
        val rowHeights = table.rowHeightsEmu
            ?.takeIf { it.size >= table.rows.size }
            ?.let { heights ->
                val total = heights.sum().coerceAtLeast(1L)
                heights.map { it.toFloat() / total * rect.height() }
            }
            ?: List(table.rows.size) { rect.height() / table.rows.size.coerceAtLeast(1) }
        val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The border color is fixed, and the 1.2 px stroke does not scale with density.
            color = 0xFFD7E0F0.toInt()
            style = Paint.Style.STROKE
            strokeWidth = 1.2f
        }
        canvas.drawRect(rect, border)
        var top = rect.top
        table.rows.forEachIndexed { rowIndex, row ->
            val cellHeight = rowHeights.getOrElse(rowIndex) { rect.height() / table.rows.size }
            var left = rect.left
            // Rows shorter than columnCount leave their trailing columns without cell borders.
            row.forEachIndexed { colIndex, text ->
                val cellWidth = columnWidths.getOrElse(colIndex) { rect.width() / columnCount }
                val cell = RectF(left, top, left + cellWidth, top + cellHeight)
                canvas.drawRect(cell, border)
                if (text.isNotBlank()) {
                    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = DEFAULT_TEXT_COLOR
                        // Cell text uses a fixed 11 pt size and the default color, with no run
                        // styling.
                        textSize = 11f * density
                    }
                    val layout = StaticLayout.Builder.obtain(
                        text,
                        0,
                        text.length,
                        paint,
                        (cellWidth - 8f * density).toInt().coerceAtLeast(8),
                    ).setLineSpacing(0f, 1.1f).setIncludePad(false).build()
                    // The clip keeps overflowing text inside the cell; the text starts 4 pt from
                    // the left and 3 pt from the top.
                    canvas.save(); canvas.clipRect(cell); canvas.translate(left + 4f * density, top + 3f * density)
                    layout.draw(canvas); canvas.restore()
                }
                left += cellWidth
            }
            top += cellHeight
        }
    }

    /**
     * Fills rect completely by center-trimming the source, or the crop window given as fractions
     * of the bitmap size, to the rect's aspect ratio.
     */
    private fun drawCover(canvas: Canvas, bitmap: Bitmap, rect: RectF, crop: RectF? = null) {
        if (rect.width() <= 0 || rect.height() <= 0) return
        val cropLeft = (crop?.left ?: 0f) * bitmap.width
        val cropTop = (crop?.top ?: 0f) * bitmap.height
        val cropWidth = (crop?.width() ?: 1f) * bitmap.width
        val cropHeight = (crop?.height() ?: 1f) * bitmap.height
        if (cropWidth <= 0f || cropHeight <= 0f) return
        val targetRatio = rect.width() / rect.height()
        val sourceRatio = cropWidth / cropHeight
        // Example: a 400x200 source (ratio 2) into a 100x100 rect (ratio 1) keeps width 200
        // starting at 100, so the source becomes Rect(100, 0, 300, 200).
        val source = if (sourceRatio > targetRatio) {
            val width = targetRatio * cropHeight
            val left = cropLeft + (cropWidth - width) / 2f
            Rect(left.toInt(), cropTop.toInt(), (left + width).toInt(), (cropTop + cropHeight).toInt())
        } else {
            // A source narrower than the target keeps its full width and trims equal amounts from
            // top and bottom.
            val height = cropWidth / targetRatio
            val top = cropTop + (cropHeight - height) / 2f
            Rect(cropLeft.toInt(), top.toInt(), (cropLeft + cropWidth).toInt(), (top + height).toInt())
        }
        canvas.drawBitmap(bitmap, source, rect, Paint(Paint.FILTER_BITMAP_FLAG))
    }

    private fun isDark(color: Int): Boolean {
        // Uses the Rec. 601 luma weights on 0–255 channels. Pure blue gives 29, which counts as
        // dark; pure green gives 149, which counts as light.
        val luminance = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000
        return luminance < 125
    }

    /**
     * Converts EMU to points, then points to pixels.
     */
    private fun toRect(rect: RectF, density: Float) = RectF(
        rect.left / EMU_PER_PT * density,
        rect.top / EMU_PER_PT * density,
        rect.right / EMU_PER_PT * density,
        rect.bottom / EMU_PER_PT * density,
    )

    companion object {
        private const val EMU_PER_PT = 12700f
        private const val DEFAULT_FONT_PT = 18f
        private const val DEFAULT_TEXT_COLOR = 0xFF1B2740.toInt()
        private const val MAX_RENDER_HEIGHT = 8_192
        private const val MAX_RENDER_PIXELS = 12_000_000L
        private const val OPAQUE_BITMAP_WIDTH = 1_400
    }
}
