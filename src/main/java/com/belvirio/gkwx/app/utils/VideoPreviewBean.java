/*
 * Serializable holder for a single video URL.
 */
package com.belvirio.gkwx.app.utils;

import java.io.Serializable;

public class VideoPreviewBean implements Serializable {
    public String videoUrl;

}
