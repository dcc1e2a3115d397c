package com.belvirio.gkwx.mvp.ui.adapter.sync;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public SpaceItemDecoration(Context context) {

        this.context = context;
    }

    private int itemSpace;
    private int itemNum;

    /**
     * Layout position just after the last LinearLayout seen. ImageView columns are counted from
     * the first position of their own run of same-type items, found through the adapter.
     */
    private int flag = 0;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        System.out.println("1111:" + parent.getChildLayoutPosition(view));

        if (view instanceof LinearLayout) {
            flag = parent.getChildLayoutPosition(view) + 1;
        }
        if (view instanceof ImageView) {
            // Example: after a LinearLayout at 3, images at 4 and 5 get columns 0 and 1,
            // and only column 1 gets a 15dp left gap.
            int position = parent.getChildLayoutPosition(view);
            int column = (position - sectionStart(parent, position,
                    parent.getChildViewHolder(view).getItemViewType())) % 2;
            outRect.bottom = convertDpToPixel(15);
            if (column == 1) {
                outRect.left = convertDpToPixel(15);
            }
        }
    }

    private int sectionStart(RecyclerView parent, int position, int viewType) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int start = position;
        while (start > 0 && adapter.getItemViewType(start - 1) == viewType) {
            start--;
        }
        return start;
    }

    private int convertDpToPixel(int dp) {
        Resources res = context.getResources();
        float px = dp * (res.getDisplayMetrics().density);
        // The cast truncates, so 15dp at density 2.75 gives 41px.
        return (int) px;
    }
}
