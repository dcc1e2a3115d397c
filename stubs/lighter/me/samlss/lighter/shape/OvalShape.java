// Stand-in for Lighter (me.samlss.lighter): an oval over the view.
package me.samlss.lighter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class OvalShape extends LighterShape {
    public OvalShape(float blurRadius) {
        super(blurRadius);
    }

    @Override
    public void draw(Canvas canvas, RectF b, Paint clearPaint) {
        canvas.drawOval(b, clearPaint);
    }
}
