package com.belvirio.gkwx.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jess.arms.base.LazyViewPager;

/**
 * A pager whose swiping the screen can switch off through isScroll; it is LazyViewPager.
 */
public class NoViewPager extends LazyViewPager {
    public NoViewPager(Context context) {
        super(context);
    }

    public NoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
