/*
 * Draws a centered text label between two mirrored rows of rounded bars. While recording, a
 * Runnable that reposts itself rerolls every bar height each 100 ms and redraws. Stopping or
 * detaching removes the Runnable, and stopRecord flattens the bars to their minimum.
 */
package com.belvirio.gkwx.mvp.ui.view.SweetAlert;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * 录音时的声波条：中间是时长文字，两侧竖条在录音时跳动，停止后静止。
 */
public class LineWaveVoiceView extends View {

    private static final int LINES = 10;
    private static final long FRAME_MS = 100;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bar heights as fractions of 80% of the view height, kept between 0.2 and 1.0.
     */
    private final float[] heights = new float[LINES];
    private final Random random = new Random();
    private final RectF rect = new RectF();
    private String text = "";
    private boolean recording;
    private long totalTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // The flag check stops a frame that was already queued when recording stopped from
            // posting itself again.
            if (!recording) return;
            for (int i = 0; i < LINES; i++) heights[i] = 0.2f + random.nextFloat() * 0.8f;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#FF5A5F"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LINES; i++) heights[i] = 0.2f;
    }

    /** 开始跳动（参数是录音状态，保留给调用方）。 */
    public void startRecord(int state) {
        recording = true;
        // Any pending frame is removed before posting, so repeated starts never run two loops at
        // once.
        removeCallbacks(frame);
        post(frame);
    }

    /** 停止跳动，记下录音总时长（毫秒）。 */
    public void stopRecord(int state, long totalTime) {
        recording = false;
        this.totalTime = totalTime;
        removeCallbacks(frame);
        for (int i = 0; i < LINES; i++) heights[i] = 0.2f;
        invalidate();
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float cx = w / 2;
        float cy = h / 2;
        // The gap reserved for the text is its width plus one text size of padding.
        float textWidth = textPaint.measureText(text) + textPaint.getTextSize();
        // Each side's free space is split into LINES*2 slots, one for each bar and one for each
        // gap, with a minimum of 2 px. For example, width 400 and a gap of 100 give (200-50)/20 =
        // 7.5 px.
        float lineWidth = Math.max(2f, (cx - textWidth / 2) / (LINES * 2));
        for (int i = 0; i < LINES; i++) {
            float lh = heights[i] * h * 0.8f;
            // Bar i starts one slot away from the text edge and then every second slot, so bars
            // and gaps alternate outward.
            float offset = textWidth / 2 + lineWidth * (2 * i + 1);
            rect.set(cx - offset - lineWidth, cy - lh / 2, cx - offset, cy + lh / 2);
            canvas.drawRoundRect(rect, lineWidth / 2, lineWidth / 2, linePaint);
            rect.set(cx + offset, cy - lh / 2, cx + offset + lineWidth, cy + lh / 2);
            canvas.drawRoundRect(rect, lineWidth / 2, lineWidth / 2, linePaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting half of ascent plus descent centers the glyphs vertically on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
