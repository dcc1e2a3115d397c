// Stand-in for Lighter (me.samlss.lighter): a rounded rectangle around the view.
package me.samlss.lighter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectShape extends LighterShape {
    private final float xRadius;
    private final float yRadius;

    public RectShape(float xRadius, float yRadius, float blurRadius) {
        super(blurRadius);
        this.xRadius = xRadius;
        this.yRadius = yRadius;
    }

    @Override
    public void draw(Canvas canvas, RectF b, Paint clearPaint) {
        // The blurRadius passed to the constructor is kept but never used here, so the cleared
        // shape has hard edges; Lighter itself blurs the outline of the highlighted shape by that
        // radius.
        canvas.drawRoundRect(b, xRadius, yRadius, clearPaint);
    }
}
