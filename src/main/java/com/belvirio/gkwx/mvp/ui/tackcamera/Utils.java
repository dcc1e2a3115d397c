/*
 * Static helper for the camera screens; getScreenWH returns the context's display metrics, whose
 * widthPixels and heightPixels give the screen size, and the private constructor keeps the class
 * from being instantiated.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 拍照页的小工具。
 */
public class Utils {

    private Utils() {
    }

    /** 屏幕尺寸（widthPixels、heightPixels）。 */
    public static DisplayMetrics getScreenWH(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
