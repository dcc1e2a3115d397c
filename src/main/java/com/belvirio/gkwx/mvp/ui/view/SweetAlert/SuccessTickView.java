/*
 * Draws a green stroked circle with a check mark inside, and reveals the check from its start to
 * its end as fraction moves from 0 to 1. fraction starts at 1, so the full check shows until
 * startTickAnim resets it to 0 and animates it over 400 ms. Each frame rebuilds the path from the
 * current size.
 */
package com.belvirio.gkwx.mvp.ui.view.SweetAlert;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * 成功提示里的对勾：绿色圆圈里画出一个勾，startTickAnim 时从左到右画出来。
 */
public class SuccessTickView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private final Path drawn = new Path();
    private float fraction = 1f;

    public SuccessTickView(Context context) {
        this(context, null);
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#A5DC86"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (53 * getResources().getDisplayMetrics().density);
        // Asks for 53 dp; resolveSize honors an exact size or a smaller limit from the parent.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    public void startTickAnim() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        fraction = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float s = Math.min(w, h);
        // The stroke scales with the smaller side, and the radius subtracts the stroke so the
        // circle stays inside the view.
        float stroke = s / 14f;
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(w / 2, h / 2, s / 2 - stroke, paint);
        tick.reset();
        tick.moveTo(w / 2 - s * 0.25f, h / 2);
        tick.lineTo(w / 2 - s * 0.07f, h / 2 + s * 0.18f);
        tick.lineTo(w / 2 + s * 0.27f, h / 2 - s * 0.17f);
        PathMeasure measure = new PathMeasure(tick, false);
        drawn.reset();
        // Copies the first fraction of the path's length. At 0.5 that is the short stroke plus
        // part of the long one, and startWithMoveTo begins the segment at its own start point.
        measure.getSegment(0, measure.getLength() * fraction, drawn, true);
        canvas.drawPath(drawn, paint);
    }
}
