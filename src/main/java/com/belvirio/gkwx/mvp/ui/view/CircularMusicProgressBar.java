/*
 * Animates a progress ring around an image. start builds a linear ValueAnimator from 0 to the
 * percentage given by setValue, and each frame stores the value in current and redraws. The
 * duration comes from setTime, or from setAudioDuration when that is not positive. pause and start
 * suspend and resume the same animator. cancel drops it and resets the ring to zero, and detaching
 * from the window calls cancel. onDraw paints the image first, then a full border circle and an
 * arc covering current percent of 360 degrees.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 播放按钮（中间是图标）外的进度环：start 后在 setTime 给定的时长里从 0 走到 setValue 给定的百分比，
 * 可暂停、继续、取消（归零）；开始和走完时回调 MyAnimatorListener。
 */
public class CircularMusicProgressBar extends AppCompatImageView {

    public interface MyAnimatorListener {
        void onAnimationStart(Animator animation);

        void onAnimationEnd(Animator animation);
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Target percent, default 100. It is read only when start builds a new animator, so a change
     * made while running takes effect on the next run.
     */
    private float value = 100f;
    private float current;
    private long time;
    private long audioDuration;
    private ValueAnimator animator;
    private MyAnimatorListener listener;

    public CircularMusicProgressBar(Context context) {
        this(context, null);
    }

    public CircularMusicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * density);
        borderPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF7F00"));
    }

    public void setBorderProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** 音频时长（毫秒）；没有 setTime 时作为动画时长。 */
    public void setAudioDuration(long duration) {
        audioDuration = duration;
    }

    /** 进度环走完所用的毫秒数。 */
    public void setTime(long time) {
        this.time = time;
    }

    /** 走到的百分比（0-100）。 */
    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(100f, value));
    }

    public void setAnimatorListener(MyAnimatorListener listener) {
        this.listener = listener;
    }

    /** 开始；暂停中则继续。 */
    public void start() {
        // A paused animator is resumed in place and keeps its progress.
        if (animator != null && animator.isPaused()) {
            animator.resume();
            return;
        }
        // A second start while running is ignored. After a run has ended, a new animator is built
        // from zero.
        if (animator != null && animator.isRunning()) return;
        long duration = time > 0 ? time : audioDuration;
        animator = ValueAnimator.ofFloat(0f, value);
        // A negative duration is floored to 0, so the ring jumps straight to the target value.
        animator.setDuration(Math.max(0, duration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            current = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator.cancel also calls onAnimationEnd, so this flag makes sure the
            // listener's end callback comes only from runs that finish.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) listener.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    public void pause() {
        if (animator != null && animator.isRunning()) animator.pause();
    }

    /** 停止并归零。 */
    public void cancel() {
        if (animator != null) {
            animator.cancel();
            // Clearing the reference makes the next start build a fresh animator, not resume this
            // one.
            animator = null;
        }
        current = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = borderPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(oval, 0, 360, false, borderPaint);
        // current is a percent: 50 draws a 180-degree arc clockwise from the top.
        canvas.drawArc(oval, -90, 360f * current / 100f, false, progressPaint);
    }
}
