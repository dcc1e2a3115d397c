// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: the live room's document board (empty: the stand-in service shares no document).
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DocView extends FrameLayout {
    public DocView(Context context) {
        super(context);
    }

    public DocView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
