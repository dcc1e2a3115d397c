/*
 * Draws a square focus marker with a short tick inward from the middle of each side. beginFocus
 * shows it in white; endFocus colours it green or red and posts the hide runnable HIDE_DELAY_MS
 * later. Both methods first remove any pending hide. A new focus started within 800 ms is
 * therefore not hidden by the previous timer, and only one hide is ever pending.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 对焦框：对焦开始时显示（白色），对焦成功变绿、失败变红，随后隐藏。
 */
public class FocusView extends View {

    private static final long HIDE_DELAY_MS = 800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = () -> setVisibility(INVISIBLE);

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        setVisibility(INVISIBLE);
    }

    public void beginFocus() {
        removeCallbacks(hide);
        paint.setColor(Color.WHITE);
        setVisibility(VISIBLE);
        invalidate();
    }

    public void endFocus(boolean success) {
        paint.setColor(success ? Color.parseColor("#1AAD19") : Color.RED);
        invalidate();
        removeCallbacks(hide);
        postDelayed(hide, HIDE_DELAY_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        float w = getWidth();
        float h = getHeight();
        // Ticks run from the border to corner/2 inward. Example: an 80x80 view gives corner = 20,
        // so each tick reaches 10 px from its edge.
        float corner = Math.min(w, h) / 4;
        // The rectangle is inset by the stroke width, so the stroke, which is drawn centred on the
        // edge, is not clipped by the view.
        canvas.drawRect(stroke, stroke, w - stroke, h - stroke, paint);
        canvas.drawLine(w / 2, stroke, w / 2, corner / 2, paint);
        canvas.drawLine(w / 2, h - stroke, w / 2, h - corner / 2, paint);
        canvas.drawLine(stroke, h / 2, corner / 2, h / 2, paint);
        canvas.drawLine(w - stroke, h / 2, w - corner / 2, h / 2, paint);
    }
}
