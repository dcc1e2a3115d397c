/*
 * Null-tolerant text setter: a null view is skipped and null text shows as an empty string.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.util;

import android.widget.TextView;

/**
 * 首页列表绑定文字用的小工具。
 */
public class CollectionsUtil {

    private CollectionsUtil() {
    }

    /** 设置文字；null 显示为空。 */
    public static void setTextView(TextView textView, String text) {
        if (textView == null) return;
        textView.setText(text == null ? "" : text);
    }
}
