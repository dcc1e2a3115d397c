/*
 * Draws a movable crop frame over an image, dims everything outside it and lets touches reshape it
 * within bounds. setBitmapRect sets bounds to the image's displayed area and resets the frame. On
 * ACTION_DOWN, hit classifies the touch once and stores the result in dragging. Each ACTION_MOVE
 * then passes the movement since the previous event to drag, which moves or resizes crop. drag
 * keeps the frame inside bounds and keeps each resized side at least minSize. getCropRect hands
 * out a copy, so callers cannot change the live frame.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 裁剪框：盖在图片上，框外变暗；拖四角或四边调整大小，拖框内移动，框始终在图片范围内。
 */
public class CropOverlayView extends View {

    /**
     * LEFT to BOTTOM are bit flags, so a corner grab combines two edges (LEFT|TOP = 6). MOVE is
     * only ever used on its own.
     */
    private static final int NONE = 0, MOVE = 1, LEFT = 2, TOP = 4, RIGHT = 8, BOTTOM = 16;

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final RectF crop = new RectF();
    private final float touchRadius;
    private final float minSize;
    private final float cornerLength;
    private int dragging = NONE;
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and scaled by density; at density 3 the touch radius is 72 px and
        // the minimum frame side is 120 px.
        touchRadius = 24 * density;
        minSize = 40 * density;
        cornerLength = 16 * density;
        dimPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1 * density);
        borderPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(3 * density);
        cornerPaint.setColor(Color.WHITE);
    }

    /** 图片在本视图里的显示区域；裁剪框重置为其内缩 10% 的区域。 */
    public void setBitmapRect(RectF rect) {
        bounds.set(rect);
        crop.set(rect);
        // Example: a 500x250 image area gets a 400x200 frame, 50 px in from the left and right and
        // 25 px in from the top and bottom.
        crop.inset(rect.width() * 0.1f, rect.height() * 0.1f);
        invalidate();
    }

    /** 当前裁剪框（本视图坐标）。 */
    public RectF getCropRect() {
        return new RectF(crop);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = hit(x, y);
                lastX = x;
                lastY = y;
                // Keeps an enclosing scrolling parent from taking over the gesture while the frame
                // is being dragged.
                if (dragging != NONE) getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false on a miss means no further events of that gesture are delivered
                // to this view.
                return dragging != NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragging == NONE) return false;
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = NONE;
                return true;
        }
        return false;
    }

    private int hit(float x, float y) {
        int edges = NONE;
        // The edge tests reach touchRadius beyond the frame, so an edge can be grabbed slightly
        // outside it. Near a corner, both an x-edge and a y-edge test pass and their flags
        // combine. When the frame is narrower than twice touchRadius, one touch can set both LEFT
        // and RIGHT, and both edges then follow the finger.
        boolean inY = y > crop.top - touchRadius && y < crop.bottom + touchRadius;
        boolean inX = x > crop.left - touchRadius && x < crop.right + touchRadius;
        if (inY && Math.abs(x - crop.left) < touchRadius) edges |= LEFT;
        if (inY && Math.abs(x - crop.right) < touchRadius) edges |= RIGHT;
        if (inX && Math.abs(y - crop.top) < touchRadius) edges |= TOP;
        if (inX && Math.abs(y - crop.bottom) < touchRadius) edges |= BOTTOM;
        // MOVE is chosen only when no edge is within reach and the point is inside the frame.
        if (edges == NONE && crop.contains(x, y)) edges = MOVE;
        return edges;
    }

    private void drag(float dx, float dy) {
        if (dragging == MOVE) {
            // The shift is clamped to the room left before the bounds. Example: with crop.left at
            // 60 and bounds.left at 50, dx cannot go below -10; on the right it cannot exceed
            // bounds.right - crop.right.
            dx = Math.max(bounds.left - crop.left, Math.min(bounds.right - crop.right, dx));
            dy = Math.max(bounds.top - crop.top, Math.min(bounds.bottom - crop.bottom, dy));
            crop.offset(dx, dy);
            return;
        }
        // Each dragged edge stops at the bounds and at minSize from the opposite edge. Example:
        // with right at 300 and minSize 120, left can move no further than 180.
        if ((dragging & LEFT) != 0) crop.left = Math.max(bounds.left, Math.min(crop.left + dx, crop.right - minSize));
        if ((dragging & RIGHT) != 0) crop.right = Math.min(bounds.right, Math.max(crop.right + dx, crop.left + minSize));
        if ((dragging & TOP) != 0) crop.top = Math.max(bounds.top, Math.min(crop.top + dy, crop.bottom - minSize));
        if ((dragging & BOTTOM) != 0) crop.bottom = Math.min(bounds.bottom, Math.max(crop.bottom + dy, crop.top + minSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setBitmapRect has supplied a non-empty frame.
        if (crop.isEmpty()) return;
        float w = getWidth();
        float h = getHeight();
        // The dimmed area is built from four rectangles: full-width strips above and below the
        // frame, then side strips between its top and bottom. This way no area is darkened twice.
        canvas.drawRect(0, 0, w, crop.top, dimPaint);
        canvas.drawRect(0, crop.bottom, w, h, dimPaint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, dimPaint);
        canvas.drawRect(crop.right, crop.top, w, crop.bottom, dimPaint);
        canvas.drawRect(crop, borderPaint);
        float c = cornerLength;
        // Each corner gets two cornerLength lines running along its two edges.
        canvas.drawLine(crop.left, crop.top, crop.left + c, crop.top, cornerPaint);
        canvas.drawLine(crop.left, crop.top, crop.left, crop.top + c, cornerPaint);
        canvas.drawLine(crop.right, crop.top, crop.right - c, crop.top, cornerPaint);
        canvas.drawLine(crop.right, crop.top, crop.right, crop.top + c, cornerPaint);
        canvas.drawLine(crop.left, crop.bottom, crop.left + c, crop.bottom, cornerPaint);
        canvas.drawLine(crop.left, crop.bottom, crop.left, crop.bottom - c, cornerPaint);
        canvas.drawLine(crop.right, crop.bottom, crop.right - c, crop.bottom, cornerPaint);
        canvas.drawLine(crop.right, crop.bottom, crop.right, crop.bottom - c, cornerPaint);
    }
}
