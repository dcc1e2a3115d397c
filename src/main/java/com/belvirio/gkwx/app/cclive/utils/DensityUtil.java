/*
 * Scales dp by the screen density and rounds the result. For example, 10 dp at density 1.5 gives
 * 15 px.
 */
package com.belvirio.gkwx.app.cclive.utils;

import android.content.Context;

/**
 * dp 转 px（负值同样四舍五入）。
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
