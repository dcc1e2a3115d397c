package com.belvirio.gkwx.mvp.ui.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 拍摄按钮：轻点拍照（onClick），长按开始录像（onLongClick）、松手结束（onLongClickUp）；
 * 长按时上下滑动缩放（onZoom，上滑放大），第二根手指按下报告其位置（onPointerDown）。
 * 录像时外圈按进度画出已录时长。
 */
public class CameraProgressBar extends View {

    public interface OnProgressTouchListener {
        void onClick(CameraProgressBar progressBar);

        void onLongClick(CameraProgressBar progressBar);

        void onZoom(boolean zoomIn);

        void onLongClickUp(CameraProgressBar progressBar);

        void onPointerDown(float rawX, float rawY);
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
    private final int zoomStep;
    private int maxProgress = 100;
    private int progress;
    private boolean longPressed;
    private float lastZoomY;
    private OnProgressTouchListener listener;

    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            invalidate();
            if (listener != null) listener.onLongClick(CameraProgressBar.this);
        }
    };

    public CameraProgressBar(Context context) {
        this(context, null);
    }

    public CameraProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        zoomStep = (int) (20 * density);
        ringPaint.setColor(Color.parseColor("#CCFFFFFF"));
        innerPaint.setColor(Color.WHITE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(5 * density);
        progressPaint.setColor(Color.parseColor("#1AAD19"));
    }

    public void setOnProgressTouchListener(OnProgressTouchListener listener) {
        this.listener = listener;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = Math.max(1, maxProgress);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** 回到未录像状态。 */
    public void reset() {
        progress = 0;
        longPressed = false;
        removeCallbacks(longPress);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                lastZoomY = event.getY();
                postDelayed(longPress, longPressTimeout);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (listener != null) {
                    int index = event.getActionIndex();
                    float rawX = event.getX(index) + (event.getRawX() - event.getX());
                    float rawY = event.getY(index) + (event.getRawY() - event.getY());
                    listener.onPointerDown(rawX, rawY);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (longPressed && listener != null) {
                    float dy = event.getY() - lastZoomY;
                    if (Math.abs(dy) >= zoomStep) {
                        listener.onZoom(dy < 0);
                        lastZoomY = event.getY();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                if (listener != null) {
                    if (longPressed) listener.onLongClickUp(this);
                    else if (event.getActionMasked() == MotionEvent.ACTION_UP) listener.onClick(this);
                }
                longPressed = false;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        float cx = w / 2;
        float cy = h / 2;
        float outer = longPressed ? r : r * 0.8f;
        canvas.drawCircle(cx, cy, outer, ringPaint);
        canvas.drawCircle(cx, cy, longPressed ? r * 0.45f : r * 0.6f, innerPaint);
        if (progress > 0) {
            float half = progressPaint.getStrokeWidth() / 2;
            oval.set(cx - r + half, cy - r + half, cx + r - half, cy + r - half);
            canvas.drawArc(oval, -90, 360f * progress / maxProgress, false, progressPaint);
        }
    }
}
