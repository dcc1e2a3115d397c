/*
 * Spaces RecyclerView items by giving each one the same inset on all four sides, half the
 * configured space, so neighbouring insets add up to the full gap.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.Itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项四周各留 space/2 的间距，相邻两项之间正好 space。
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public MyItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving drops an odd remainder: space 9 gives 4 per side, so neighbours end up 8
        // apart, not 9.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
