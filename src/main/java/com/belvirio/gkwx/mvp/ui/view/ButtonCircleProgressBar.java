/*
 * Draws a circular progress ring with a status icon in its centre. setMax, setProgress and
 * setStatus each store a value and invalidate. onDraw reads all three to draw a background ring, a
 * progress arc starting at the top and running clockwise, and either two vertical bars for
 * Starting or a downward triangle for End.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载按钮：圆环显示进度，中间的图标表示状态——下载中（Starting）是暂停符号，点了会暂停；
 * 已暂停（End）是下载箭头，点了继续。
 */
public class ButtonCircleProgressBar extends View {

    public enum Status {
        Starting, End
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path path = new Path();
    /**
     * Stays at least 1 because setMax floors it, so the division in onDraw never divides by zero.
     */
    private int max = 100;
    private int progress;
    private Status status = Status.End;

    public ButtonCircleProgressBar(Context context) {
        this(context, null);
    }

    public ButtonCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(Color.parseColor("#FF7F00"));
        iconPaint.setColor(Color.parseColor("#FF7F00"));
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Clamped to 0..max using the max at the time of the call; with max 50, setProgress(80)
        // stores 50.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public Status getStatus() {
        return status;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is 30 dp; resolveSize keeps it unless the measure spec is exact or gives
        // a smaller limit.
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float stroke = ringPaint.getStrokeWidth();
        // The radius is inset by a whole stroke width, so the stroke, centred on the circle, stays
        // inside the view.
        float r = Math.min(w, h) / 2 - stroke;
        float cx = w / 2;
        float cy = h / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawOval(oval, ringPaint);
        // Sweep example: progress 25 of max 100 gives 90 degrees, from -90 (the top) round to the
        // right side.
        canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
        // The icon's half-size is 45% of the radius, so it scales with the view.
        float s = r * 0.45f;
        if (status == Status.Starting) {
            float bar = s * 0.5f;
            // Two bars, each half of s wide, with outer edges 0.7 s either side of the centre and
            // spanning 2 s in height.
            canvas.drawRect(cx - s * 0.7f, cy - s, cx - s * 0.7f + bar, cy + s, iconPaint);
            canvas.drawRect(cx + s * 0.7f - bar, cy - s, cx + s * 0.7f, cy + s, iconPaint);
        } else {
            path.reset();
            // The triangle's flat top edge sits a little above the centre, and its tip points down
            // to cy + s.
            path.moveTo(cx - s, cy - s * 0.3f);
            path.lineTo(cx + s, cy - s * 0.3f);
            path.lineTo(cx, cy + s);
            path.close();
            canvas.drawPath(path, iconPaint);
        }
    }
}
