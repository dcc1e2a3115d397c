package com.belvirio.gkwx.mvp.ui.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 盖在相机预览上的触摸层：单指轻点在该处对焦（画出对焦框），双指张开/捏合放大/缩小。
 */
public class CameraView extends View {

    public interface OnViewTouchListener {
        void handleFocus(float x, float y);

        void handleZoom(boolean zoomIn);
    }

    private static final long FOCUS_SHOW_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float focusSize;
    private PointF focusPoint;
    private float lastSpacing;
    private boolean multiTouch;
    private OnViewTouchListener listener;

    private final Runnable hideFocus = () -> {
        focusPoint = null;
        invalidate();
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        focusSize = 36 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.parseColor("#1AAD19"));
    }

    public void setOnViewTouchListener(OnViewTouchListener listener) {
        this.listener = listener;
    }

    public void removeOnZoomListener() {
        listener = null;
    }

    /** 在 point（本视图坐标）处显示对焦框，一秒后消失。 */
    public void setFoucsPoint(PointF point) {
        focusPoint = point;
        removeCallbacks(hideFocus);
        postDelayed(hideFocus, FOCUS_SHOW_MS);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                multiTouch = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                lastSpacing = spacing(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (multiTouch && event.getPointerCount() >= 2) {
                    float s = spacing(event);
                    if (Math.abs(s - lastSpacing) > focusSize / 2) {
                        if (listener != null) listener.handleZoom(s > lastSpacing);
                        lastSpacing = s;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!multiTouch) {
                    setFoucsPoint(new PointF(event.getX(), event.getY()));
                    if (listener != null) listener.handleFocus(event.getX(), event.getY());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private static float spacing(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideFocus);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (focusPoint == null) return;
        float half = focusSize / 2;
        canvas.drawRect(focusPoint.x - half, focusPoint.y - half, focusPoint.x + half, focusPoint.y + half, paint);
    }
}
