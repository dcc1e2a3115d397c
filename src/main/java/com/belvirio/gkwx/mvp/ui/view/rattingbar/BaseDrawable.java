/*
 * Holds the alpha, colour filter and tint state a Drawable must support, and turns the tint list
 * plus mode into a PorterDuff filter for the current state. draw shifts the canvas to the bounds'
 * corner and hands a width and height to onDraw. Subclasses must apply alpha and
 * getColorFilterForDrawing themselves.
 */
package com.belvirio.gkwx.mvp.ui.view.rattingbar;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 评分条绘制的基类：管理透明度、颜色滤镜和着色（tint），子类只需在 onDraw 里按宽高绘制。
 */
public abstract class BaseDrawable extends Drawable {

    /**
     * Starts fully opaque (255).
     */
    protected int mAlpha = 0xFF;
    protected ColorFilter mColorFilter;
    protected ColorStateList mTintList;
    protected PorterDuff.Mode mTintMode = PorterDuff.Mode.SRC_IN;
    protected PorterDuffColorFilter mTintFilter;

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void setAlpha(int alpha) {
        // Redraws only when the value changes.
        if (mAlpha != alpha) {
            mAlpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public ColorFilter getColorFilter() {
        return mColorFilter;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mColorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public void setTint(int tintColor) {
        // A single colour becomes a one-state list, so both tint paths share updateTintFilter.
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        mTintList = tint;
        if (updateTintFilter()) invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        mTintMode = tintMode;
        if (updateTintFilter()) invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        // Only a state-dependent tint list makes the framework deliver state changes to
        // onStateChange.
        return mTintList != null && mTintList.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateTintFilter();
    }

    /**
     * Returns whether a redraw is needed. With no list or mode, the filter is dropped and the
     * result is true only if one existed. Otherwise a filter is rebuilt for the current state,
     * falling back to the default colour, and true is returned even when the colour is unchanged.
     */
    private boolean updateTintFilter() {
        if (mTintList == null || mTintMode == null) {
            boolean changed = mTintFilter != null;
            mTintFilter = null;
            return changed;
        }
        int color = mTintList.getColorForState(getState(), mTintList.getDefaultColor());
        mTintFilter = new PorterDuffColorFilter(color, mTintMode);
        return true;
    }

    /** 设置的颜色滤镜优先，其次是着色产生的滤镜。 */
    protected ColorFilter getColorFilterForDrawing() {
        return mColorFilter != null ? mColorFilter : mTintFilter;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds draw nothing.
        if (bounds.width() == 0 || bounds.height() == 0) return;
        int save = canvas.save();
        // Bounds (10, 20, 110, 40) give onDraw a 100 × 20 area at the origin; restoreToCount then
        // undoes the shift.
        canvas.translate(bounds.left, bounds.top);
        onDraw(canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(save);
    }

    protected abstract void onDraw(Canvas canvas, int width, int height);
}
