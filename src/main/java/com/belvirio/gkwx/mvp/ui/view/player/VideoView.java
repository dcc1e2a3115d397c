/*
 * Shows the video preview page's picture with the platform VideoView, adding nothing beyond its
 * two constructors.
 */
package com.belvirio.gkwx.mvp.ui.view.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 视频预览页的播放画面（系统 VideoView），由 MmediaController 控制。
 */
public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
