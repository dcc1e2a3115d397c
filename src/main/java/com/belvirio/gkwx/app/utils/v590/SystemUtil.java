/*
 * Returns the device brand, the model and the Android release string straight from Build, with no
 * processing.
 */
package com.belvirio.gkwx.app.utils.v590;

import android.os.Build;

/**
 * 设备信息：品牌、型号、系统版本。
 */
public class SystemUtil {

    private SystemUtil() {
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
