/*
 * Draws a white 3×3 grid of thin lines: two vertical and two horizontal lines that split the
 * screen into thirds.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ReferenceLine extends View {

    private Paint mLinePaint;

    public ReferenceLine(Context context) {
        super(context);
        init();
    }

    public ReferenceLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReferenceLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The paint is built once in every constructor, so onDraw only reuses it; it is
        // anti-aliased, white and one pixel wide.
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.parseColor("#FFFFFF"));
        mLinePaint.setStrokeWidth(1);
    }

    @Override protected void onDraw(Canvas canvas) {
        // Positions come from the full screen size, not this view's own width and height, so the
        // grid lines up with the view's thirds only when the view fills the screen.
        int width = Utils.getScreenWH(getContext()).widthPixels;
        int height = Utils.getScreenWH(getContext()).heightPixels;
        int row = 0;
        int column = 0;
        // Lines sit at multiples of width / 3 using integer division, and the counter caps them at
        // two. For example, width 1081 gives x = 360 and 720; without the cap, x = 1080 would also
        // pass i < width.
        for(int i = width / 3; i < width && column < 2; i = i + width / 3, column++) {
            canvas.drawLine(i, 0, i, height, mLinePaint);
        }
        for(int i = height / 3; i < height && row < 2; i = i + height / 3, row++) {
            canvas.drawLine(0, i, width, i, mLinePaint);
        }
    }

}
