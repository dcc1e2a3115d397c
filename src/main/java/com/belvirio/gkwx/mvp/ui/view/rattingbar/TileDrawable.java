/*
 * Draws a wrapped drawable repeated in a horizontal row, scaled so its intrinsic height fills the
 * bounds' height. A negative tile count lays copies edge to edge until the width is covered. A
 * non-negative count splits the width into that many equal slots and centres one copy in each.
 * Alpha and colour filter from the base class are pushed onto the wrapped drawable before each
 * draw.
 */
package com.belvirio.gkwx.mvp.ui.view.rattingbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class TileDrawable extends BaseDrawable {
    private Drawable mDrawable;
    /**
     * Defaults to -1, meaning fill the width.
     */
    private int mTileCount = -1;

    public TileDrawable(Drawable drawable) {
        mDrawable = drawable;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public int getTileCount() {
        return mTileCount;
    }

    /**
     * Sets the number of times to tile the drawable.
     *
     * @param tileCount If the tile count is not negative then draws it {@code
     *                  tileCount} times, otherwise draws it as many times as needed to fill the view.
     */
    public void setTileCount(int tileCount) {
        mTileCount = tileCount;
        // Requests a redraw so the new count takes effect.
        invalidateSelf();
    }

    @Override
    public Drawable mutate() {
        // Replaces the wrapped drawable with its mutated copy but returns this wrapper, so callers
        // keep tiling through it.
        mDrawable = mDrawable.mutate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas, int width, int height) {
        mDrawable.setAlpha(mAlpha);
        ColorFilter cf = getColorFilterForDrawing();
        if (cf != null) {
            mDrawable.setColorFilter(cf);
        }

        float drawableHeight = mDrawable.getIntrinsicHeight();
        // For example, height 48 with intrinsic height 24 gives scale 2, and width 240 then
        // becomes contentWidth 120 in drawable units.
        float scale = height / drawableHeight;
        canvas.scale(scale, scale);

        final float contentWidth = width / scale;
        if (mTileCount < 0) {
            int drawableWidth = mDrawable.getIntrinsicWidth();
            // With intrinsic width 24 and contentWidth 120, tiles start at 0, 24, 48, 72 and 96;
            // the last one may overrun the width.
            for (int i = 0; i < contentWidth; i += drawableWidth) {
                mDrawable.setBounds(i, 0, i + drawableWidth, (int) drawableHeight);
                mDrawable.draw(canvas);
            }
        } else {
            float tileWidth = contentWidth / mTileCount;
            // A count of zero draws nothing.
            for (int i = 0; i < mTileCount; ++i) {
                float drawableWidth = mDrawable.getIntrinsicWidth();
                // Centres tile i in its slot; with count 5 and contentWidth 120, slots are 24 wide
                // and tile 0 centres at 12, spanning 0 to 24 for a 24-wide drawable.
                float offset = (tileWidth * (i + 0.5f));
                float left = offset - drawableWidth / 2;
                float right = offset + drawableWidth / 2;
                mDrawable.setBounds(Math.round(left), 0, Math.round(right), (int) drawableHeight);
                mDrawable.draw(canvas);
            }
        }
    }
}
