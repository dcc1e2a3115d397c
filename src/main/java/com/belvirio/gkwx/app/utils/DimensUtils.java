/*
 * Converts dp to px with the display density, rounding to the nearest pixel: 10 dp at density 2.75
 * gives (int)(27.5 + 0.5) = 28.
 */
package com.belvirio.gkwx.app.utils;

import android.content.Context;

/**
 * dp 与 px 换算。
 */
public class DimensUtils {

    private DimensUtils() {
    }

    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
