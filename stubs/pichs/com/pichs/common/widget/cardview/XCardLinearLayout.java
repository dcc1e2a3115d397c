// Stand-in for com.pichs.common's XCardLinearLayout: a LinearLayout used as a card-shaped layout root.
package com.pichs.common.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XCardLinearLayout extends LinearLayout {
    public XCardLinearLayout(Context context) {
        super(context);
    }

    public XCardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
