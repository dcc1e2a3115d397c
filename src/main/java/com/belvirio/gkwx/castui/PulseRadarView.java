/*
 * A custom view that draws a discovery indicator: a filled core with a white screen-and-stand
 * glyph, surrounded by three expanding rings while running or two faint static rings when stopped.
 * start() drives a repeating 0 to 1 ValueAnimator whose value goes into progress and triggers a
 * redraw. stop() cancels it and redraws the static state. When the system animator scale is zero,
 * start() freezes the rings at a fixed phase instead. Detaching from the window calls stop() so
 * the infinite animator ends.
 */
package com.belvirio.gkwx.castui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.belvirio.gkwx.R;

/**
 * 投屏发现态视图：静止底环或扩散波纹 + 中心发射源。
 */
public class PulseRadarView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float ringStroke;
    private final float coreRadius;
    private final int primaryColor;
    private final int lightColor;

    /**
     * Created on the first animated start() and reused afterwards, so the update listener is
     * attached only once.
     */
    private ValueAnimator animator;
    /**
     * Current ring phase in the range 0 to 1, read only by onDraw.
     */
    private float progress;
    /**
     * Chooses between expanding and static rings in onDraw, and makes start() ignore repeat calls.
     */
    private boolean running;

    public PulseRadarView(Context context) {
        this(context, null);
    }

    public PulseRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PulseRadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        primaryColor = context.getResources().getColor(R.color.cast_primary);
        lightColor = context.getResources().getColor(R.color.cast_primary_light);
        ringStroke = UiUtils.dp(context, 1.5f);
        coreRadius = UiUtils.dp(context, 18);

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringStroke);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        corePaint.setStyle(Paint.Style.FILL);
        glyphPaint.setStyle(Paint.Style.STROKE);
        glyphPaint.setStrokeWidth(UiUtils.dp(context, 1.8f));
        glyphPaint.setStrokeCap(Paint.Cap.ROUND);
        glyphPaint.setStrokeJoin(Paint.Join.ROUND);
        glyphPaint.setColor(Color.WHITE);
    }

    /** 开始扫描：启动循环扩散（系统关闭动画时波纹停在固定相位）。 */
    public void start() {
        // A second start while running does nothing, so the animator is not restarted from zero.
        if (running) return;
        running = true;
        // With animations off, running still becomes true, so onDraw shows the three rings frozen
        // at phase 0.35.
        if (animationsDisabled()) {
            progress = 0.35f;
            invalidate();
            return;
        }
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(anim -> {
                progress = (float) anim.getAnimatedValue();
                invalidate();
            });
        }
        animator.start();
    }

    /** 停止扫描：波纹消失，只留静止底环。 */
    public void stop() {
        running = false;
        // Cancelling leaves progress at its last value, which is harmless because onDraw ignores
        // progress when not running.
        if (animator != null) animator.cancel();
        invalidate();
    }

    private boolean animationsDisabled() {
        // Any failure reading the setting is treated as animations enabled.
        try {
            return Settings.Global.getFloat(getContext().getContentResolver(),
                    Settings.Global.ANIMATOR_DURATION_SCALE, 1f) <= 0f;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The 4 dp margin keeps the outermost ring and its stroke inside the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f - UiUtils.dp(getContext(), 4);
        // A view too small for any ring beyond the core draws nothing, not even the core.
        if (maxRadius <= coreRadius) return;

        // 扫描中画三道扩散波纹，否则画两道静止底环
        ringPaint.setColor(primaryColor);
        if (running) {
            for (int index = 0; index < 3; index++) {
                // The rings are offset by a third of a cycle: at progress 0.8 their phases are
                // 0.8, 0.133 and 0.467, so they stay evenly spaced as they travel outward.
                float phase = (progress + index / 3f) % 1f;
                float radius = coreRadius + (maxRadius - coreRadius) * phase;
                // Alpha falls linearly from 120 at the core to 0 at the edge, so a ring has faded
                // out by the time it wraps back to the core.
                ringPaint.setAlpha((int) (120 * (1f - phase)));
                canvas.drawCircle(cx, cy, radius, ringPaint);
            }
        } else {
            // Static rings sit at 62 and 90 percent of the maximum radius, the inner one slightly
            // stronger.
            ringPaint.setAlpha(56);
            canvas.drawCircle(cx, cy, maxRadius * 0.62f, ringPaint);
            ringPaint.setAlpha(30);
            canvas.drawCircle(cx, cy, maxRadius * 0.9f, ringPaint);
        }

        // 中心发射源：浅色光晕 + 实心圆
        corePaint.setColor(lightColor);
        // setColor also resets alpha from the color, so setAlpha must come after it. The halo is 9
        // dp wider than the core.
        corePaint.setAlpha(32);
        canvas.drawCircle(cx, cy, coreRadius + UiUtils.dp(getContext(), 9), corePaint);
        corePaint.setColor(primaryColor);
        // Forces full opacity whatever alpha the color resource carries.
        corePaint.setAlpha(255);
        canvas.drawCircle(cx, cy, coreRadius, corePaint);

        // 机体上的投屏符号（白色）
        float deviceWidth = UiUtils.dp(getContext(), 17);
        float deviceHeight = UiUtils.dp(getContext(), 11.5f);
        // The screen rectangle is 17 by 11.5 dp and is lifted 1 dp above center, which offsets the
        // 3 dp stand drawn below it.
        float deviceTop = cy - deviceHeight / 2f - UiUtils.dp(getContext(), 1);
        RectF device = new RectF(cx - deviceWidth / 2f, deviceTop,
                cx + deviceWidth / 2f, deviceTop + deviceHeight);
        canvas.drawRoundRect(device, UiUtils.dp(getContext(), 2), UiUtils.dp(getContext(), 2), glyphPaint);
        float stand = device.bottom + UiUtils.dp(getContext(), 3);
        canvas.drawLine(cx, device.bottom, cx, stand, glyphPaint);
        canvas.drawLine(cx - UiUtils.dp(getContext(), 3), stand,
                cx + UiUtils.dp(getContext(), 3), stand, glyphPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here cancels the infinite animator, so it no longer invalidates a detached
        // view.
        stop();
        super.onDetachedFromWindow();
    }
}
