// Stand-in for the phone's camera (android.hardware.Camera, the device's camera service and its lens), bound to
// the host as a Robolectric shadow (src/test/resources/robolectric.properties). When the run names a picture file
// (system property gkwx.camera), a picture taken hands over that file's bytes as the JPEG; otherwise the camera
// behaves as Robolectric's own (an empty picture).
package com.belvirio.gkwx.stubdevice;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

@Implements(android.hardware.Camera.class)
public class DeviceCamera extends ShadowCamera {
    /** The picture file the run names, or null. */
    static String picture() {
        return System.getProperty("gkwx.camera");
    }

    @RealObject
    private android.hardware.Camera camera;

    @Implementation
    @Override
    protected void takePicture(android.hardware.Camera.ShutterCallback shutter, android.hardware.Camera.PictureCallback raw,
                               android.hardware.Camera.PictureCallback jpeg) {
        if (picture() == null) {
            super.takePicture(shutter, raw, jpeg);
            return;
        }
        try {
            byte[] data = Files.readAllBytes(Paths.get(picture()));
            if (shutter != null) shutter.onShutter();
            if (jpeg != null) jpeg.onPictureTaken(data, camera);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
