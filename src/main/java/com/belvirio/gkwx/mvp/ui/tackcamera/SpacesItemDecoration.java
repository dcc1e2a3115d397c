/*
 * Adds spacing around RecyclerView items. With a StaggeredGridLayoutManager, both offsets and
 * drawing go to a StaggeredGridEntrust built on first use. Otherwise each item gets leftRight on
 * both sides and topBottom below every item except the last, and onDraw fills those gaps with the
 * colour. The layout-manager check runs on every call.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 列表间距：瀑布流交给 StaggeredGridEntrust；其他（线性）列表每项左右留 leftRight，
 * 项与项之间留 topBottom，并用 color 填充间隙。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;
    private final int topBottom;
    private final ColorDrawable divider;
    private StaggeredGridEntrust staggered;

    /**
     * @param leftRight 左右间距（px）
     * @param topBottom 上下间距（px）
     * @param color     间隙的颜色（0 表示不画）
     */
    public SpacesItemDecoration(int leftRight, int topBottom, int color) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        // A colour of 0 means no drawable: onDraw paints nothing in the non-staggered case, and
        // the staggered helper receives 0.
        this.divider = color != 0 ? new ColorDrawable(color) : null;
    }

    private StaggeredGridEntrust staggered(RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof StaggeredGridLayoutManager)) return null;
        if (staggered == null) {
            // Built once and cached, so later calls reuse the sizes and colour it was created
            // with.
            staggered = new StaggeredGridEntrust(leftRight, topBottom, divider == null ? 0 : divider.getColor());
        }
        return staggered;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridEntrust entrust = staggered(parent);
        if (entrust != null) {
            entrust.onDraw(c, parent, state);
            return;
        }
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The painted strip starts below the child's bottom margin and is topBottom tall. It
            // spans the parent between its paddings; the leftRight side gaps are not painted.
            int top = child.getBottom() + lp.bottomMargin;
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + topBottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridEntrust entrust = staggered(parent);
        if (entrust != null) {
            entrust.getItemOffsets(outRect, view, parent, state);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = leftRight;
        outRect.right = leftRight;
        // Example: with 5 items, positions 0 to 3 get topBottom below them and position 4 gets 0.
        outRect.bottom = position < count - 1 ? topBottom : 0;
    }
}
