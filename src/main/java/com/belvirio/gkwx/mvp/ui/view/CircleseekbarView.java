/*
 * Draws a progress ring. The setters store a value and invalidate. onDraw draws a full background
 * circle, then an arc from the top whose sweep is progress divided by the total from setTatal.
 * When no positive total has been set, the value from setMax is used instead.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音、播放按钮外圈的进度环：进度占总量（setTatal，没有时用 setMax）的比例。
 */
public class CircleseekbarView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int max;
    private int total;

    public CircleseekbarView(Context context) {
        this(context, null);
    }

    public CircleseekbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(3 * density);
        bgPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF5A5F"));
    }

    public void setProgress(int progress) {
        // Negative progress is stored as 0; there is no upper clamp here, as onDraw caps it.
        this.progress = Math.max(0, progress);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /** 进度的总量。 */
    public void setTatal(int total) {
        this.total = total;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = bgPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The oval is centred in the view and inset by half a stroke, so the stroke's outer edge
        // touches the shorter side.
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        int whole = total > 0 ? total : max;
        // With neither total nor max positive, only the background ring is drawn.
        if (whole > 0) {
            // Progress above the whole is capped: progress 150 of total 100 draws a full 360
            // degrees.
            float sweep = 360f * Math.min(progress, whole) / whole;
            canvas.drawArc(oval, -90, sweep, false, progressPaint);
        }
    }
}
