package com.belvirio.gkwx.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 有回弹效果、并把滚动位置报给 ScrollViewListener 的 ScrollView（FM 播放页）。
 */
public class MyReboundScrollView extends BounceScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(MyReboundScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public MyReboundScrollView(Context context) {
        super(context);
    }

    public MyReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
    }
}
