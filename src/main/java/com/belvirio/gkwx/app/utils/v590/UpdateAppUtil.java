/*
 * Reads the app's own versionName from the package manager, turning a missing name or a failed
 * lookup into an empty string.
 */
package com.belvirio.gkwx.app.utils.v590;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息。
 */
public class UpdateAppUtil {

    private UpdateAppUtil() {
    }

    /** 本应用的 versionName，取不到时为空串。 */
    public static String getAppVersionName(Context context) {
        try {
            // Flags 0 ask only for the basic package info, which includes versionName.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
