package com.belvirio.gkwx.mvp.ui.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * 拍照/录像页的相机（后置摄像头，竖屏预览在 TextureView 上）：打开、关闭、拍照、录像、
 * 缩放、点击对焦，以及闪光灯三态切换（0 自动、1 开启、2 关闭，记在偏好设置里）。
 */
@SuppressWarnings("deprecation")
public class CameraManager {

    private static final String PREFS = "camera";
    private static final String KEY_FLASH = "flash";
    private static final int ZOOM_STEP = 2;

    private static CameraManager instance;

    protected final Context context;
    protected Camera camera;
    protected int cameraId;
    private int cameraType;
    private MediaRecorder mediaRecorder;
    private int previewViewWidth;
    private int previewViewHeight;

    protected CameraManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        cameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        if (cameraId < 0) cameraId = 0;
    }

    public static synchronized CameraManager getInstance(Context context) {
        if (instance == null) instance = new CameraManager(context);
        return instance;
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return -1;
    }

    /** 0 只拍照，1 可录像（决定预览用的尺寸比例）。 */
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public boolean isSupportFlashCamera() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public boolean isSupportFrontCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT) >= 0;
    }

    /** 打开相机并在 surfaceTexture 上预览；打开失败抛 RuntimeException（如没有权限）。 */
    public void openCamera(SurfaceTexture surfaceTexture, int width, int height) {
        closeCamera();
        previewViewWidth = width;
        previewViewHeight = height;
        camera = Camera.open(cameraId);
        Camera.Parameters params = camera.getParameters();
        Camera.Size preview = bestSize(params.getSupportedPreviewSizes(), Math.max(width, height), Math.min(width, height));
        if (preview != null) params.setPreviewSize(preview.width, preview.height);
        Camera.Size picture = largest(params.getSupportedPictureSizes());
        if (picture != null) params.setPictureSize(picture.width, picture.height);
        List<String> focusModes = params.getSupportedFocusModes();
        String focus = cameraType == 1 ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO : Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        if (focusModes != null && focusModes.contains(focus)) params.setFocusMode(focus);
        applyFlash(params);
        try {
            camera.setParameters(params);
        } catch (RuntimeException ignored) {
            // some devices reject a combination; keep the defaults
        }
        camera.setDisplayOrientation(90);
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        camera.startPreview();
    }

    private static Camera.Size bestSize(List<Camera.Size> sizes, int w, int h) {
        if (sizes == null || sizes.isEmpty()) return null;
        Camera.Size best = null;
        double ratio = h == 0 ? 0 : (double) w / h;
        double bestScore = Double.MAX_VALUE;
        for (Camera.Size s : sizes) {
            double score = Math.abs((double) s.width / s.height - ratio) * 1000 + Math.abs(s.width - w) / 1000.0;
            if (score < bestScore) {
                bestScore = score;
                best = s;
            }
        }
        return best;
    }

    private static Camera.Size largest(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) return null;
        return Collections.max(sizes, (a, b) -> Long.compare((long) a.width * a.height, (long) b.width * b.height));
    }

    public void closeCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // preview already stopped
            }
            camera.release();
            camera = null;
        }
    }

    public void restartPreview() {
        if (camera != null) camera.startPreview();
    }

    public void takePhoto(Camera.PictureCallback callback) {
        if (camera != null) camera.takePicture(null, null, callback);
    }

    /** 放大（true）或缩小一档。 */
    public void handleZoom(boolean zoomIn) {
        if (camera == null) return;
        Camera.Parameters params = camera.getParameters();
        if (!params.isZoomSupported()) return;
        int zoom = params.getZoom() + (zoomIn ? ZOOM_STEP : -ZOOM_STEP);
        params.setZoom(Math.max(0, Math.min(params.getMaxZoom(), zoom)));
        camera.setParameters(params);
    }

    /** 在预览视图坐标 (x, y) 处对焦、测光。 */
    public void handleFocusMetering(float x, float y) {
        if (camera == null) return;
        Camera.Parameters params = camera.getParameters();
        Camera.Size size = params.getPreviewSize();
        // 预览旋转了 90 度：视图的 x 对应相机的 y
        int viewW = previewViewWidth > 0 ? previewViewWidth : (size == null ? 1 : size.height);
        int viewH = previewViewHeight > 0 ? previewViewHeight : (size == null ? 1 : size.width);
        int cx = (int) (y / viewH * 2000 - 1000);
        int cy = (int) (1000 - x / viewW * 2000);
        Rect rect = new Rect(clamp(cx - 100), clamp(cy - 100), clamp(cx + 100), clamp(cy + 100));
        List<Camera.Area> areas = Collections.singletonList(new Camera.Area(rect, 800));
        if (params.getMaxNumFocusAreas() > 0) params.setFocusAreas(areas);
        if (params.getMaxNumMeteringAreas() > 0) params.setMeteringAreas(areas);
        List<String> modes = params.getSupportedFocusModes();
        if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        try {
            camera.cancelAutoFocus();
            camera.setParameters(params);
            camera.autoFocus((success, c) -> { });
        } catch (RuntimeException ignored) {
            // focus not available right now
        }
    }

    private static int clamp(int v) {
        return Math.max(-1000, Math.min(1000, v));
    }

    public int getCameraFlash() {
        return prefs().getInt(KEY_FLASH, 2);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** 闪光灯按 自动 → 开启 → 关闭 → 自动 轮换，并作用到当前相机。 */
    public void changeCameraFlash(SurfaceTexture surfaceTexture, int width, int height) {
        int next = (getCameraFlash() + 1) % 3;
        prefs().edit().putInt(KEY_FLASH, next).apply();
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            applyFlash(params);
            camera.setParameters(params);
        } else if (surfaceTexture != null) {
            openCamera(surfaceTexture, width, height);
        }
    }

    private void applyFlash(Camera.Parameters params) {
        List<String> modes = params.getSupportedFlashModes();
        if (modes == null) return;
        String mode;
        switch (getCameraFlash()) {
            case 0:
                mode = Camera.Parameters.FLASH_MODE_AUTO;
                break;
            case 1:
                mode = cameraType == 1 ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_ON;
                break;
            default:
                mode = Camera.Parameters.FLASH_MODE_OFF;
                break;
        }
        if (modes.contains(mode)) params.setFlashMode(mode);
    }

    /** 开始录像到 path（MP4）。 */
    public void startMediaRecord(String path) {
        if (camera == null) throw new IllegalStateException("camera not open");
        try {
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            int quality = CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_LOW;
            mediaRecorder.setProfile(CamcorderProfile.get(cameraId, quality));
            mediaRecorder.setOrientationHint(90);
            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            throw new RuntimeException(e);
        }
    }

    public void stopMediaRecord() {
        if (mediaRecorder == null) return;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException ignored) {
            // stopped right after start: no data
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
                // already locked
            }
        }
    }
}
