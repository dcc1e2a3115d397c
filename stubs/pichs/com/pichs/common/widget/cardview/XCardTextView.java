// Stand-in for com.pichs.common's XCardTextView: a TextView used as a card-shaped button.
package com.pichs.common.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class XCardTextView extends AppCompatTextView {
    public XCardTextView(Context context) {
        super(context);
    }

    public XCardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
