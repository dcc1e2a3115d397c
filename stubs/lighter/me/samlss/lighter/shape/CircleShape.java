// Stand-in for Lighter (me.samlss.lighter): a circle around the view's centre.
package me.samlss.lighter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class CircleShape extends LighterShape {
    public CircleShape(float blurRadius) {
        super(blurRadius);
    }

    @Override
    public void draw(Canvas canvas, RectF b, Paint clearPaint) {
        canvas.drawCircle(b.centerX(), b.centerY(), Math.max(b.width(), b.height()) / 2, clearPaint);
    }
}
