/*
 * Draws the text as usual and covers it with a bitmap mask, centered in the view, that finger
 * strokes erase to transparent. initScratchCard must run first; until the mask exists, touches
 * fall through to the TextView and nothing covers the text. Each gesture builds one Path starting
 * at ACTION_DOWN and erases along it on the mask's own canvas, and onDraw draws the mask on top of
 * the text.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 刮刮卡：文字（答案）上盖一层涂层，手指划过的地方被刮开露出文字。initScratchCard 重新盖上涂层。
 */
public class ScratchTextView extends AppCompatTextView {

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap mask;
    private Canvas maskCanvas;
    private float lastX;
    private float lastY;
    private int touchTolerance;

    public ScratchTextView(Context context) {
        this(context, null);
    }

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // CLEAR mode makes every stroke drawn with this paint set mask pixels to transparent
        // instead of painting a color.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * @param maskColor      涂层颜色
     * @param eraseSize      刮开的笔触宽度（px）
     * @param touchTolerance 手指移动超过多少 px 才算一次划动
     * @param width          涂层宽
     * @param height         涂层高
     */
    public void initScratchCard(int maskColor, int eraseSize, int touchTolerance, int width, int height) {
        this.touchTolerance = touchTolerance;
        erasePaint.setStrokeWidth(eraseSize);
        // The previous mask is recycled before it is replaced. A width or height of 0 or less is
        // raised to 1 because createBitmap rejects empty sizes.
        if (mask != null) mask.recycle();
        mask = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(mask);
        maskCanvas.drawColor(maskColor);
        path.reset();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mask != null) {
            canvas.drawBitmap(mask, (getWidth() - mask.getWidth()) / 2f, (getHeight() - mask.getHeight()) / 2f, null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mask == null) return super.onTouchEvent(event);
        // Converts touch coordinates into mask coordinates using the same centering offset as
        // onDraw. For example, a 300 px wide view with a 200 px mask shifts x by 50.
        float x = event.getX() - (getWidth() - mask.getWidth()) / 2f;
        float y = event.getY() - (getHeight() - mask.getHeight()) / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                maskCanvas.drawPoint(x, y, erasePaint);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves shorter than touchTolerance on both axes are skipped. The curve uses the
                // last point as its control and ends halfway to the new point: last (10,10) and
                // now (20,10) give an end at (15,10). Redrawing the whole path erases earlier
                // parts again, which CLEAR leaves unchanged.
                if (Math.abs(x - lastX) >= touchTolerance || Math.abs(y - lastY) >= touchTolerance) {
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    maskCanvas.drawPath(path, erasePaint);
                    lastX = x;
                    lastY = y;
                }
                break;
            default:
                break;
        }
        invalidate();
        // Every event is consumed once a mask exists, so the gesture keeps delivering MOVE events.
        return true;
    }
}
