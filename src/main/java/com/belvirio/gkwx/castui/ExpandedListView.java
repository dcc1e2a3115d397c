/*
 * A ListView that measures itself at the full height of all its rows instead of being limited to
 * the height its parent offers.
 */
package com.belvirio.gkwx.castui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 完整展开的 ListView：高度随全部条目撑开。
 */
public class ExpandedListView extends ListView {

    public ExpandedListView(Context context) {
        super(context);
    }

    public ExpandedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the 30 size bits a MeasureSpec carries, and AT_MOST with
        // that bound lets ListView add up every row's height.
        int expandedSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandedSpec);
    }
}
