package com.belvirio.gkwx.app.utils;

/**
 * 网页 playAudio 接口的参数（JSON）：要播放的音频及播放结束时回调的 JS 函数名。
 */
public class PlayAudio {
    public String onSuccess;
    public String name;
    public String uri;
}
