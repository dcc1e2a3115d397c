/*
 * Draws a divider drawable under every visible child of a RecyclerView, spanning the list's width
 * inside its horizontal padding. The constructor loads the drawable once, and each onDraw pass
 * moves that one instance through the rows, setting its bounds and drawing it per child.
 */
package com.belvirio.gkwx.mvp.ui.adapter.sync;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;

public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable drawable;

    public MyDividerItemDecoration(Context context) {
        // The divider's thickness comes from this drawable's intrinsic height, so the resource
        // must define a height or the dividers collapse to nothing.
        drawable = ContextCompat.getDrawable(context, R.drawable.dividerline);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVerticalLine(c, parent);
    }


    private void drawVerticalLine(Canvas c, RecyclerView parent) {
        // Left and right are the same for every row, so they are computed once outside the loop.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        //获取一共有多少列View
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider sits just below the child's bottom margin and adds the child's Y
            // translation, so it follows rows while they animate instead of staying where the row
            // was laid out.
            final int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + drawable.getIntrinsicHeight();
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }
}
