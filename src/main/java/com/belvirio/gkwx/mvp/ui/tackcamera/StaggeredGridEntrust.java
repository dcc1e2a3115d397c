/*
 * Spaces items in a StaggeredGridLayoutManager. Every item gets a gap on one side along the scroll
 * axis and one side across it. Only the first line of items and the last span get the extra gap on
 * the opposite edges. onDraw draws nothing.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class  StaggeredGridEntrust extends SpacesItemDecorationEntrust {
    public StaggeredGridEntrust(int leftRight, int topBottom,int dividerColor) {
        super(leftRight, topBottom,dividerColor);
    }
    @Override

    void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }
    @Override
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both casts assume a StaggeredGridLayoutManager with matching layout params. Any other
        // manager throws ClassCastException.
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int totalSpanCount = staggeredGridLayoutManager.getSpanCount();
        // A normal item occupies one span, while a full-span item occupies all of them.
        int currentSpanSize = 1;
//        获取该View占据几列
        if (layoutParams.isFullSpan()) {
            currentSpanSize = staggeredGridLayoutManager.getSpanCount();
        }
        if (staggeredGridLayoutManager.getOrientation() == OrientationHelper.VERTICAL) {//竖直滚动
//             判断条件: childView所占的列数和所有包括其在内的前面的列数之和 如果小于总列数,则view位于第一行,所以添加上空隙
            boolean isFirstRow = position + currentSpanSize - 1 < totalSpanCount;
//           判断条件: 所占列和前面列紧邻,如果在最右边列补齐空隙
            boolean isLastColumn = (layoutParams.getSpanIndex() + currentSpanSize) == totalSpanCount;
            // With 3 spans, positions 0, 1 and 2 give 0, 1 and 2, all below 3, so they are in the
            // first row. Position 3 gives 3, which is not. A full-span item at position 0 gives
            // 0+3-1=2, so it is also in the first row.
            if (isFirstRow) {
                outRect.top = topBottom;
            }
            // With 3 spans, an item at spanIndex 2 gives 2+1=3 and gets a right gap. Because every
            // item already has a left gap, each column gap and both outer edges end up leftRight
            // wide.
            if (isLastColumn) {
                outRect.right = leftRight;
            }
            outRect.bottom = topBottom;
            outRect.left = leftRight;
        } else {
            boolean isFirstRow = position + currentSpanSize - 1 < totalSpanCount;
//             判断条件: 所占行和前面行紧邻,如果在最底部补齐空隙
            boolean isLastColumn = (layoutParams.getSpanIndex() + currentSpanSize) == totalSpanCount;
            // For horizontal scrolling, spans are rows. The first items get a left gap and the
            // bottom span gets a bottom gap, while right and top gaps apply to every item.
            if (isFirstRow) {
                outRect.left = leftRight;
            }
            if (isLastColumn) {
                outRect.bottom = topBottom;
            }
            outRect.right = leftRight;
            outRect.top = topBottom;
        }
    }
}
