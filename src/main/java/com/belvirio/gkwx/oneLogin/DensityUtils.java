/*
 * Hides the soft keyboard for an Activity and does nothing for any other Context.
 */
package com.belvirio.gkwx.oneLogin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 一键登录弹窗用的小工具。
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /** 收起软键盘（context 为页面时取当前焦点所在窗口）。 */
    public static void hideInput(Context context) {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's token still names the activity's window, so the
        // keyboard is hidden anyway.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
