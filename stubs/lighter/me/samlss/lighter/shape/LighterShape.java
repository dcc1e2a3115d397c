// Stand-in for Lighter (me.samlss.lighter): the clear shape cut out of the dim layer around a highlighted view.
package me.samlss.lighter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class LighterShape {
    protected final float blurRadius;

    protected LighterShape(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    /** Clears the shape for the view's bounds (in the overlay's coordinates). */
    public abstract void draw(Canvas canvas, RectF viewBounds, Paint clearPaint);
}
