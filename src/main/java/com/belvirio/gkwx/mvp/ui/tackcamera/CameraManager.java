/*
 * Keeps one process-wide instance of the shared camera manager for the photo-search screen.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.content.Context;

/**
 * 拍照搜题页的相机：与拍摄页共用 mvp.ui.camera.CameraManager 的实现。
 */
public class CameraManager extends com.belvirio.gkwx.mvp.ui.camera.CameraManager {

    private static CameraManager instance;

    private CameraManager(Context context) {
        super(context);
    }

    public static synchronized CameraManager getInstance(Context context) {
        // Only the first call's context is kept; later calls return that instance and ignore their
        // argument.
        if (instance == null) instance = new CameraManager(context);
        return instance;
    }
}
