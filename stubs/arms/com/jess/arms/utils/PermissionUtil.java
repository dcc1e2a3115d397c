// Stand-in for MVPArms (com.jess.arms): asks for the permissions a feature needs through RxPermissions
// and tells the caller whether all were granted; errors go to the app's RxErrorHandler.
package com.jess.arms.utils;

import android.Manifest;

import com.jess.arms.mvp.BaseView;
import com.tbruyelle.rxpermissions.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess(boolean granted);
    }

    /** The camera, for scanning and photos. */
    public static void launchCamera(RequestPermission callback, RxPermissions rxPermissions, BaseView view, RxErrorHandler errorHandler) {
        request(callback, rxPermissions, errorHandler, Manifest.permission.CAMERA);
    }

    /** Microphone and storage, for live classes. */
    public static void launchLive(RequestPermission callback, RxPermissions rxPermissions, BaseView view, RxErrorHandler errorHandler) {
        request(callback, rxPermissions, errorHandler, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void request(final RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        rxPermissions.request(permissions).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                callback.onRequestPermissionSuccess(granted);
            }
        });
    }
}
