package com.nordeza.preview.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 单页视图：按 [scaleMode] 摆放页面位图，支持双指缩放、双击放大、拖动平移，
 * 并在页面上叠加搜索命中矩形（按页宽高归一化的坐标）。
 */
class ZoomPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    interface Listener {
        /** 单击；坐标为视图坐标。 */
        fun onPageTapped(view: ZoomPageView, x: Float, y: Float)

        /** 放大后在页面边缘继续快速滑动：1 为下一页，-1 为上一页。 */
        fun onPageEdgeSwipe(direction: Int)

        /** 用户开始缩放或平移页面内容。 */
        fun onContentGestureStarted()
    }

    var listener: Listener? = null

    /** 横向翻页的文档（幻灯片）：视图高度取满列表高度，边缘滑动按横向判断。 */
    var horizontalPaging: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    var scaleMode: PageScaleMode = PageScaleMode.FIT_WIDTH
        set(value) {
            if (field != value) {
                field = value
                resetZoom()
                requestLayout()
            }
        }

    private var bitmap: Bitmap? = null
    private var aspect = 0.707f
    private var showBackground = true
    private val highlights = ArrayList<RectF>()
    private var currentHighlight = -1

    private var zoom = 1f
    private var panX = 0f
    private var panY = 0f
    private var gestureReported = false

    private val density = resources.displayMetrics.density
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private val pagePaint = Paint().apply { color = Color.WHITE }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = 0xFFDDE3EE.toInt()
    }
    private val highlightPaint = Paint().apply { color = 0x66FFD54F }
    private val currentPaint = Paint().apply { color = 0x99FF8A00.toInt() }
    private val baseRect = RectF()
    private val drawRect = RectF()
    private val scratch = RectF()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            parent?.requestDisallowInterceptTouchEvent(true)
            reportGesture()
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomAround((zoom * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM), detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            gestureReported = false
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onPageTapped(this@ZoomPageView, e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            reportGesture()
            zoomAround(if (zoom > 1.01f) 1f else DOUBLE_TAP_ZOOM, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (!canPan()) return false
            parent?.requestDisallowInterceptTouchEvent(true)
            reportGesture()
            panX -= dx
            panY -= dy
            clampPan()
            invalidate()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            if (!canPan()) return false
            computeDrawRect()
            val velocity = if (horizontalPaging) vx else vy
            val atStart = if (horizontalPaging) drawRect.left >= -1f else drawRect.top >= -1f
            val atEnd = if (horizontalPaging) drawRect.right <= width + 1f else drawRect.bottom <= height + 1f
            if (abs(velocity) > EDGE_FLING_VELOCITY * density) {
                if (velocity < 0 && atEnd) listener?.onPageEdgeSwipe(1)
                if (velocity > 0 && atStart) listener?.onPageEdgeSwipe(-1)
            }
            return true
        }
    })

    /** 设置页面；[bitmap] 为 null 时只画出空白页面（渲染中）。 */
    fun setPage(bitmap: Bitmap?, aspectRatio: Float, showBackground: Boolean) {
        val ratio = if (aspectRatio > 0f && aspectRatio.isFinite()) aspectRatio else 0.707f
        val relayout = ratio != aspect || showBackground != this.showBackground
        this.bitmap = bitmap
        this.aspect = ratio
        this.showBackground = showBackground
        if (relayout) requestLayout()
        invalidate()
    }

    fun clearPage() {
        bitmap = null
        highlights.clear()
        currentHighlight = -1
        resetZoom()
    }

    fun resetZoom() {
        zoom = 1f
        panX = 0f
        panY = 0f
        invalidate()
    }

    /** 命中矩形（归一化）；[current] 为当前命中的下标，-1 为无。 */
    fun setHighlights(rects: List<RectF>, current: Int) {
        highlights.clear()
        highlights.addAll(rects)
        currentHighlight = current
        invalidate()
    }

    /** 当前页面在视图中的矩形；视图尚未布局时返回 false。 */
    fun pageRect(out: RectF): Boolean {
        if (width <= 0 || height <= 0) return false
        computeDrawRect()
        out.set(drawRect)
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            resources.displayMetrics.widthPixels
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec))
            return
        }
        val available = if (heightMode == MeasureSpec.AT_MOST) MeasureSpec.getSize(heightMeasureSpec) else listHeight()
        val height = if (horizontalPaging) {
            available
        } else {
            pageSize(width.toFloat(), available.toFloat(), scratch)
            (scratch.height() + 2 * margin()).toInt()
        }
        setMeasuredDimension(width, height.coerceAtLeast(1))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        computeDrawRect()
        if (showBackground) {
            canvas.drawRect(drawRect, pagePaint)
            canvas.drawRect(drawRect, borderPaint)
        }
        bitmap?.takeIf { !it.isRecycled }?.let { canvas.drawBitmap(it, null, drawRect, bitmapPaint) }
        highlights.forEachIndexed { i, r ->
            scratch.set(
                drawRect.left + r.left * drawRect.width(),
                drawRect.top + r.top * drawRect.height(),
                drawRect.left + r.right * drawRect.width(),
                drawRect.top + r.bottom * drawRect.height(),
            )
            canvas.drawRect(scratch, if (i == currentHighlight) currentPaint else highlightPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            parent?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

    private fun reportGesture() {
        if (!gestureReported) {
            gestureReported = true
            listener?.onContentGestureStarted()
        }
    }

    private fun margin(): Float = if (showBackground) PAGE_MARGIN_DP * density else 0f

    /** 页面在 [w]×[h] 的区域内、未经手势缩放时的尺寸。 */
    private fun pageSize(w: Float, h: Float, out: RectF) {
        val m = margin()
        val aw = (w - 2 * m).coerceAtLeast(1f)
        val ah = (h - 2 * m).coerceAtLeast(1f)
        var pw = aw * scaleMode.zoomFactor
        var ph = pw / aspect
        if (scaleMode == PageScaleMode.FIT_SCREEN && ph > ah) {
            ph = ah
            pw = ph * aspect
        }
        out.set(0f, 0f, pw, ph)
    }

    private fun computeDrawRect() {
        val w = width.toFloat()
        val h = height.toFloat()
        pageSize(w, h, baseRect)
        val m = margin()
        val left = if (baseRect.width() + 2 * m <= w) (w - baseRect.width()) / 2 else m
        val top = if (baseRect.height() + 2 * m <= h) (h - baseRect.height()) / 2 else m
        baseRect.offsetTo(left, top)
        clampPan()
        drawRect.set(
            baseRect.left * zoom + panX,
            baseRect.top * zoom + panY,
            baseRect.right * zoom + panX,
            baseRect.bottom * zoom + panY,
        )
    }

    private fun canPan(): Boolean {
        computeDrawRect()
        return drawRect.width() > width + 1f || drawRect.height() > height + 1f
    }

    private fun zoomAround(newZoom: Float, fx: Float, fy: Float) {
        // Keep the content point under the focus fixed while the zoom changes.
        val ratio = newZoom / zoom
        panX = fx - (fx - panX) * ratio
        panY = fy - (fy - panY) * ratio
        zoom = newZoom
        clampPan()
        invalidate()
    }

    /** 内容小于视图的方向居中，大于视图的方向不露出空白。 */
    private fun clampPan() {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f || baseRect.isEmpty) return
        val m = margin()
        val left = baseRect.left * zoom
        val right = baseRect.right * zoom
        val top = baseRect.top * zoom
        val bottom = baseRect.bottom * zoom
        panX = if (right - left + 2 * m <= w) (w - (right - left)) / 2 - left
        else panX.coerceIn(w - m - right, m - left)
        panY = if (bottom - top + 2 * m <= h) (h - (bottom - top)) / 2 - top
        else panY.coerceIn(h - m - bottom, m - top)
    }

    private fun listHeight(): Int {
        var p = parent
        while (p is View) {
            if (p is RecyclerView && p.height > 0) return p.height - p.paddingTop - p.paddingBottom
            p = p.parent
        }
        return resources.displayMetrics.heightPixels
    }

    private companion object {
        const val PAGE_MARGIN_DP = 8f
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 5f
        const val DOUBLE_TAP_ZOOM = 2f
        const val EDGE_FLING_VELOCITY = 1200f
    }
}
