/*
 * String constants naming device settings; a _2 suffix holds a second wording of the same setting,
 * such as lowercase and uppercase wifi or two phrasings for mute.
 */
package com.belvirio.gkwx.aiVoice.core.parser.nluscene.constant;

public class AsConstants {

    public static final String SETTING_WIFI = "wifi";
    /**
     * Uppercase form of the same word, so each casing has its own constant.
     */
    public static final String SETTING_WIFI_2 = "WIFI";

    public static final String SETTING_BLUETOOTH = "蓝牙";

    public static final String SETTING_4G = "4G";
    public static final String SETTING_4G_2 = "数据流量";

    public static final String SETTING_MUTE = "静音模式";
    public static final String SETTING_MUTE_2 = "静音";

    public static final String SETTING_VIBRATE = "振动模式";

    public static final String SETTING_LIGHT = "手电筒";
}
