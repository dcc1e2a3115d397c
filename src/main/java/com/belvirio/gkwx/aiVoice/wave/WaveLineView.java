package com.belvirio.gkwx.aiVoice.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three sine lines that roll while the user speaks: startAnim / stopAnim run and stop the
 * movement, onPause holds it while the screen is away and onResume picks it up again; release
 * stops it for good.
 */
public class WaveLineView extends View {
    private static final int[] COLORS = {0xFF2D8CF0, 0x992D8CF0, 0x552D8CF0};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mRunning;
    private boolean mPaused;
    private boolean mReleased;
    private float mPhase;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void startAnim() {
        if (!mReleased) {
            mRunning = true;
            postInvalidateOnAnimation();
        }
    }

    public void stopAnim() {
        mRunning = false;
        mPhase = 0;
        invalidate();
    }

    public void onResume() {
        mPaused = false;
        if (mRunning) {
            postInvalidateOnAnimation();
        }
    }

    public void onPause() {
        mPaused = true;
    }

    public void release() {
        mReleased = true;
        mRunning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float mid = getHeight() / 2f;
        float amplitude = mRunning ? getHeight() * 0.4f : 0;
        for (int line = 0; line < COLORS.length; line++) {
            mPath.reset();
            for (int x = 0; x <= w; x += 4) {
                double angle = 2 * Math.PI * x / Math.max(w, 1) * (1.5 + line * 0.5) + mPhase * (1 + line * 0.3);
                // The lines taper to the ends so they meet the centre line at both edges.
                double taper = Math.sin(Math.PI * x / Math.max(w, 1));
                float y = (float) (mid + amplitude / (line + 1) * taper * Math.sin(angle));
                if (x == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPaint.setColor(COLORS[line]);
            canvas.drawPath(mPath, mPaint);
        }
        if (mRunning && !mPaused && !mReleased) {
            mPhase += 0.15f;
            postInvalidateOnAnimation();
        }
    }
}
