// Stand-in for the phone's display compositor as far as the camera needs it: while the run names a camera picture
// (gkwx.camera, see DeviceCamera), a SurfaceView attached to a window gets its surface, as on a device (its holder's
// callbacks hear surfaceCreated and surfaceChanged), so the camera preview opens the camera. Bound as a Robolectric
// shadow (robolectric.properties); without the setting SurfaceViews stay as Robolectric leaves them (no surface).
package com.belvirio.gkwx.stubdevice;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;

@Implements(SurfaceView.class)
public class DeviceDisplay extends ShadowSurfaceView {
    @RealObject
    private SurfaceView view;

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        if (DeviceCamera.picture() == null) return;
        FakeSurfaceHolder holder = getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) {
            c.surfaceCreated(holder);
            c.surfaceChanged(holder, PixelFormat.RGBX_8888, view.getWidth(), view.getHeight());
        }
    }
}
