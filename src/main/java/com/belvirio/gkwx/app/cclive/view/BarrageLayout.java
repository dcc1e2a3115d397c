/*
 * A plain FrameLayout with only the two standard constructors, enough for inflation from XML. It
 * adds no behaviour of its own.
 */
package com.belvirio.gkwx.app.cclive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 直播画面上的弹幕层：盖在播放器上的容器。
 */
public class BarrageLayout extends FrameLayout {

    public BarrageLayout(Context context) {
        super(context);
    }

    public BarrageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
