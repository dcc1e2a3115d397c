/*
 * Wraps a parsed PPTX model and its layout as a document that can be previewed and played. The
 * constructor parses the file and builds the layout once. Rendering, auto-advance timing,
 * transitions and link lookup then read the parsed slides by page index. A read-write lock lets
 * renders run together, while close takes the write lock, so it waits for in-flight renders before
 * it recycles the model's bitmaps.
 */
package com.nordeza.preview.pptx

import android.graphics.Bitmap
import com.nordeza.preview.DocumentLink
import com.nordeza.preview.PlayableDocument
import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.PreviewKind
import com.nordeza.preview.SlideTransition
import com.nordeza.preview.SlideTransitionType
import java.io.File
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class PptxPreviewDocument(file: File) : PreviewDocument, PlayableDocument {
    private val model = PptxParser().parse(file)
    private val layout = PptxLayout(model)
    override val kind = PreviewKind.PPTX
    /**
     * A deck whose layout reports zero pages still shows one page; slide lookups for that index
     * fall back to null or defaults.
     */
    override val pageCount = layout.pageCount.coerceAtLeast(1)
    private val imageLock = ReentrantReadWriteLock()
    private var closed = false

    override fun aspectRatio(pageIndex: Int): Float {
        return layout.aspectRatio()
    }

    override fun renderPage(
        pageIndex: Int,
        targetWidth: Int
    ): Bitmap = imageLock.read {
        // Throws once close has run, because the bitmaps a render would draw have been recycled.
        check(!closed) { "文档已关闭" }
        layout.render(pageIndex, targetWidth)
    }

    override fun autoAdvanceMillis(pageIndex: Int): Long? =
        model.slides.getOrNull(pageIndex)?.advanceAfterMs

    override fun transition(pageIndex: Int): SlideTransition {
        // An out-of-range page, or a slide without a transition, yields a default SlideTransition.
        val slideTransition = model.slides.getOrNull(pageIndex)?.transition
            ?: return SlideTransition()
        val type = when (slideTransition.type) {
            PptxTransitionType.CUT -> SlideTransitionType.CUT
            PptxTransitionType.FADE -> SlideTransitionType.FADE
            PptxTransitionType.PUSH -> SlideTransitionType.PUSH
        }
        return SlideTransition(type, slideTransition.durationMs, slideTransition.direction)
    }

    override fun findLink(
        pageIndex: Int,
        xRatio: Float,
        yRatio: Float
    ): DocumentLink? {
        val slide = model.slides.getOrNull(pageIndex) ?: return null
        // Ratios are fractions of the slide size in EMU, e.g. xRatio 0.5 on a 9,144,000-EMU-wide
        // slide gives x 4,572,000.
        val x = xRatio * model.widthEmu
        val y = yRatio * model.heightEmu
        // Walks from the last-drawn (topmost) element down; a hit shape without a hyperlink does
        // not stop the search, so a link underneath can still match.
        return slide.elements.asReversed().firstNotNullOfOrNull element@{ element ->
            val rect = when (element) {
                is PptxElement.Shape -> element.rect
                is PptxElement.Picture -> element.rect
                else -> null
            } ?: return@element null
            if (!rect.contains(x, y)) return@element null
            (when (element) {
                is PptxElement.Shape -> element.hyperlink
                is PptxElement.Picture -> element.hyperlink
                else -> null
            })?.let { DocumentLink(it.slideIndex, it.url) }
        }
    }

    override fun close() {
        imageLock.write {
            // A repeated close does nothing.
            if (closed) return
            closed = true
            model.images.forEach { bitmap ->
                if (!bitmap.isRecycled) bitmap.recycle()
            }
        }
    }
}
