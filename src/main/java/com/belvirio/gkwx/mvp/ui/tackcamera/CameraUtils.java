/*
 * Saves and reads the flash state as an int in private shared preferences, so the photo-search
 * screen reopens with the last choice.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.content.Context;

/**
 * 拍照搜题页的闪光灯状态（1 常亮、2 关闭），记在偏好设置里，下次进来沿用。
 */
public class CameraUtils {

    private static final String PREFS = "take_photo_camera";
    private static final String KEY_FLASH = "flash";

    private CameraUtils() {
    }

    public static int getCameraFlash(Context context) {
        // Returns 2 when nothing has been saved yet.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_FLASH, 2);
    }

    public static void setCameraFlash(Context context, int state) {
        // apply() writes to disk in the background, but the next read already sees the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_FLASH, state).apply();
    }
}
