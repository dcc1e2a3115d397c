// Stand-in for the safe keyboard (com.stomhong.library): touching an EditText opens the in-app keyboard
// of the given type for it instead of the system one.
package com.stomhong.library;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class KeyboardTouchListener implements View.OnTouchListener {
    private final KeyboardUtil keyboardUtil;
    private final int keyboardType;
    private final int scrollTo;

    /** keyboardType: KeyboardUtil.INPUTTYPE_*; scrollTo: the view id to scroll into sight, or -1. */
    public KeyboardTouchListener(KeyboardUtil util, int keyboardType, int scrollTo) {
        keyboardUtil = util;
        this.keyboardType = keyboardType;
        this.scrollTo = scrollTo;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && v instanceof EditText && keyboardUtil != null) {
            keyboardUtil.showKeyBoardLayout((EditText) v, keyboardType, scrollTo);
        }
        return false;
    }
}
