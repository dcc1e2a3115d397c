// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: the view a live call's remote video renders into (the served WebRTC renderer).
package com.bokecc.sdk.mobile.live.rtc;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

public class CCRTCRender extends SurfaceViewRenderer {
    public CCRTCRender(Context context) {
        super(context);
    }

    public CCRTCRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
