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
     * here, so this relies on that view being offset before the images that follow it.
     */
    private int flag = 0;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        System.out.println("1111:" + parent.getChildLayoutPosition(view));

        if (view instanceof LinearLayout) {
            flag = parent.getChildLayoutPosition(view) + 1;
        }
        if (view instanceof ImageView) {
            // Example: a LinearLayout at 3 sets flag to 4. Images at 4 and 5 get columns 0 and 1,
            // and only column 1 gets a 15dp left gap.
            int column = (parent.getChildLayoutPosition(view) - flag) % 2;
            outRect.bottom = convertDpToPixel(15);
            if (column == 1) {
                outRect.left = convertDpToPixel(15);
            }
        }
    }

    private int convertDpToPixel(int dp) {
        Resources res = context.getResources();
        float px = dp * (res.getDisplayMetrics().density);
        // The cast truncates, so 15dp at density 2.75 gives 41px.
        return (int) px;
    }
}
