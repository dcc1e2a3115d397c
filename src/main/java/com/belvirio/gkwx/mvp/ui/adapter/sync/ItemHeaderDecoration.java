/*
 * Draws the header after the rows, so it sits over them. Each draw takes the bean of the first
 * visible child. When that bean's tag differs from currentTag, currentTag is updated and the
 * listener gets the tag as an int. currentTag is static and shared by every instance.
 * setCurrentTag sets it without a callback, so jumping to a group from the left list does not echo
 * back.
 */
package com.belvirio.gkwx.mvp.ui.adapter.sync;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 右侧课程网格顶部的吸顶标题（所属版本名）。滚动到另一组（tag 不同）时更新当前组，
 * 并通过 CheckListener 通知左侧列表联动。
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Starts at "0", so group 0 at the top triggers no callback on the first draw.
     */
    private static String currentTag = "0";

    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 30 dp in pixels; at density 3 that is 90 px.
     */
    private final int height;
    private List<CityBean> data;
    private CheckListener checkListener;

    public ItemHeaderDecoration(Context context, List<CityBean> data) {
        this.data = data;
        float density = context.getResources().getDisplayMetrics().density;
        height = (int) (30 * density);
        background.setColor(Color.parseColor("#F5F5F5"));
        text.setColor(Color.parseColor("#333333"));
        // Sized as 13 dp times the density, not in sp, so the user's font scale does not change
        // it.
        text.setTextSize(13 * density);
    }

    /** 左侧点选后直接指定当前组（不回调）。 */
    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }

    /**
     * Returns this so the call can be chained.
     */
    public ItemHeaderDecoration setData(List<CityBean> data) {
        this.data = data;
        return this;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn with no data or no visible rows.
        if (data == null || data.isEmpty() || parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // The child may have no adapter position (-1) while it is being removed, or the position
        // may lie outside a replaced data list; no header is drawn then.
        if (position < 0 || position >= data.size()) return;
        CityBean bean = data.get(position);
        String tag = bean.getTag();
        // A null tag leaves the current group unchanged, but the header is still drawn for this
        // row.
        if (tag != null && !tag.equals(currentTag)) {
            currentTag = tag;
            if (checkListener != null) {
                try {
                    // For example, tag "3" calls check(3, true); currentTag was already updated
                    // even if parsing fails.
                    checkListener.check(Integer.parseInt(tag), true);
                } catch (NumberFormatException ignored) {
                    // tags are group indexes
                }
            }
        }
        // The bar spans the area inside the horizontal padding, from the top down to height.
        c.drawRect(parent.getPaddingLeft(), 0, parent.getWidth() - parent.getPaddingRight(), height, background);
        Paint.FontMetrics fm = text.getFontMetrics();
        // Centers the text vertically; with height 90, ascent -30 and descent 8, the baseline is
        // 45 + 11 = 56.
        float baseline = height / 2f - (fm.ascent + fm.descent) / 2;
        String title = bean.getProvince() == null ? "" : bean.getProvince();
        // Indented by half the bar height, for example 45 px when height is 90.
        c.drawText(title, parent.getPaddingLeft() + height / 2f, baseline, text);
    }
}
