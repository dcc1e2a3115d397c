// Stand-in for zxing-library (com.uuzuche.lib_zxing.activity.CaptureFragment): shows the layout given by
// CodeUtils.setFragmentArgs, runs the camera preview in its SurfaceView and decodes preview frames with
// com.google.zxing:core until a code is found.
package com.uuzuche.lib_zxing.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.PlanarYUVLuminanceSource;

@SuppressWarnings("deprecation")
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {
    private static Camera camera;
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private boolean found;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback callback) {
        analyzeCallback = callback;
    }

    public CodeUtils.AnalyzeCallback getAnalyzeCallback() {
        return analyzeCallback;
    }

    static void setTorch(boolean on) {
        if (camera == null) return;
        try {
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
        } catch (RuntimeException e) {
            // no torch on this camera
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID);
        // Without a layout id, this stub shows a bare FrameLayout with only a preview surface,
        // where the library inflates its own capture layout with a viewfinder.
        View view = layout != 0 ? inflater.inflate(layout, container, false) : new FrameLayout(inflater.getContext());
        SurfaceView preview = findSurface(view);
        if (preview == null && view instanceof ViewGroup) {
            preview = new SurfaceView(inflater.getContext());
            ((ViewGroup) view).addView(preview, 0);
        }
        if (preview != null) preview.getHolder().addCallback(this);
        return view;
    }

    private static SurfaceView findSurface(View v) {
        if (v instanceof SurfaceView) return (SurfaceView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SurfaceView s = findSurface(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera == null) return;
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    if (found || data == null) return;
                    Camera.Size size = cam.getParameters().getPreviewSize();
                    String text = CodeUtils.decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
                    if (text == null) return;
                    found = true;
                    // This stub passes null for the bitmap, while the library's capture fragment
                    // passes the decoded barcode image along with the text.
                    if (analyzeCallback != null) analyzeCallback.onAnalyzeSuccess(null, text);
                }
            });
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
            if (analyzeCallback != null) analyzeCallback.onAnalyzeFailed();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    @Override
    public void onDestroyView() {
        closeCamera();
        super.onDestroyView();
    }

    private static void closeCamera() {
        if (camera == null) return;
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        } catch (RuntimeException ignored) {
            // already released
        }
        camera = null;
    }
}
