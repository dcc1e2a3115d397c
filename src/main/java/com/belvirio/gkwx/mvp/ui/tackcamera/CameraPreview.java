/*
 * Opens the default camera when its surface is created, sets preview size, focus and flash and
 * starts the preview whenever the surface changes, and releases the camera when the surface is
 * destroyed. Callers then use takePicture, which hands JPEG bytes to the listener and leaves the
 * preview stopped until start, and setFocus, which runs one autofocus while the focus view is
 * shown. The focusing flag and the stored flash mode are shared by these paths, so focus requests
 * don't overlap and the chosen flash mode survives reconfiguration.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * 拍照搜题的相机预览（后置摄像头，竖屏）：界面出现时打开相机并预览，消失时释放；
 * takePicture 拍照后把 JPEG 数据交给 OnCameraStatusListener.onCameraStopped；
 * setFocus 自动对焦（显示对焦框）；start 重新开始预览；可切换闪光灯模式。
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public interface OnCameraStatusListener {
        void onCameraStopped(byte[] data);
    }

    /**
     * Null whenever no camera is open; each method that uses it checks for null first.
     */
    private Camera camera;
    private FocusView focusView;
    private OnCameraStatusListener listener;
    private String flashMode;
    /**
     * True from an autofocus request until its callback, so any second request in between is
     * ignored.
     */
    private boolean focusing;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setFocusView(FocusView focusView) {
        this.focusView = focusView;
    }

    public void setOnCameraStatusListener(OnCameraStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open opens the first back-facing camera and returns null on a device without
            // one.
            camera = Camera.open();
            if (camera == null) return;
            // Rotates the preview 90 degrees for portrait display.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            // A failure to open or attach leaves the camera released and null, so later calls do
            // nothing.
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null) return;
        try {
            // Preview has to be stopped before its parameters change; on the first surfaceChanged
            // it isn't running yet.
            camera.stopPreview();
        } catch (RuntimeException ignored) {
            // not previewing yet
        }
        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        Camera.Size best = null;
        if (sizes != null) {
            // Picks the supported size whose width/height ratio is closest to the surface's long
            // side over its short side: a 1080x1920 surface gives about 1.78, so 1920x1080 wins
            // over 1280x960 (1.33). On a tie the earlier size stays, and Math.max guards against a
            // zero side.
            double ratio = (double) Math.max(width, height) / Math.max(1, Math.min(width, height));
            for (Camera.Size s : sizes) {
                if (best == null || Math.abs((double) s.width / s.height - ratio) < Math.abs((double) best.width / best.height - ratio)) {
                    best = s;
                }
            }
        }
        if (best != null) params.setPreviewSize(best.width, best.height);
        List<String> modes = params.getSupportedFocusModes();
        // Auto focus is set only if the camera lists it; otherwise the current focus mode stays.
        if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        // Reapplies the flash mode chosen earlier, because the parameters are set again here.
        applyFlash(params);
        try {
            camera.setParameters(params);
        } catch (RuntimeException ignored) {
            // keep the defaults
        }
        camera.startPreview();
        // Starts one autofocus as soon as the preview runs.
        setFocus();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    private void release() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // not previewing
            }
            camera.release();
            camera = null;
        }
        // Ends any focus still in progress so the focus view isn't left showing after the camera
        // is gone.
        if (focusing) {
            focusing = false;
            if (focusView != null) focusView.endFocus(false);
        }
    }

    /** 拍照；拍完预览停住，直到 start()。 */
    public void takePicture() {
        if (camera == null) return;
        try {
            // The third callback receives the JPEG data, and the preview has already stopped when
            // it runs.
            camera.takePicture(null, null, (data, c) -> {
                if (listener != null) listener.onCameraStopped(data);
            });
        } catch (RuntimeException ignored) {
            // a picture is already being taken
        }
    }

    /** 重新开始预览。 */
    public void start() {
        if (camera != null) {
            try {
                camera.startPreview();
            } catch (RuntimeException ignored) {
                // preview surface gone
            }
        }
    }

    /** 自动对焦一次，并显示对焦框。 */
    public void setFocus() {
        // Ignored while a focus is running or no camera is open.
        if (camera == null || focusing) return;
        focusing = true;
        if (focusView != null) focusView.beginFocus();
        try {
            camera.autoFocus((success, c) -> {
                focusing = false;
                if (focusView != null) focusView.endFocus(success);
            });
        } catch (RuntimeException e) {
            focusing = false;
            if (focusView != null) focusView.endFocus(false);
        }
    }

    /** 闪光灯模式（Camera.Parameters.FLASH_MODE_*）。 */
    public void updateCameraParametersFlash(String mode) {
        // Remembered even with no camera open, so the next surfaceChanged applies it.
        flashMode = mode;
        if (camera == null) return;
        Camera.Parameters params = camera.getParameters();
        applyFlash(params);
        camera.setParameters(params);
    }

    private void applyFlash(Camera.Parameters params) {
        List<String> modes = params.getSupportedFlashModes();
        // Modes the camera doesn't list are skipped and the current flash mode stays.
        if (flashMode != null && modes != null && modes.contains(flashMode)) params.setFlashMode(flashMode);
    }
}
