/*
 * Static helpers shared by the cast screens: dp to pixel conversion, media time formatting and
 * protocol labels.
 */
package com.belvirio.gkwx.castui;

import android.content.Context;

import com.nordeza.cast.core.CastProtocol;
import com.belvirio.gkwx.R;

import java.util.Locale;

/** 投屏界面共享的 UI 小工具。 */
public final class UiUtils {

    private UiUtils() {
    }

    /** dp → px。 */
    public static int dp(Context context, float value) {
        // Rounds to the nearest pixel: 1.5 dp at density 2.75 is 4.125 px, giving 4.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** 毫秒格式化：有小时 H:MM:SS，否则 MM:SS。 */
    public static String formatTime(long ms) {
        // Negative input clamps to 0 and milliseconds are truncated. 3,725,000 ms is 3725 s and
        // gives 1:02:05, while 65,000 ms gives 01:05. Locale.US keeps the digits ASCII.
        long sec = Math.max(0, ms) / 1000;
        return sec >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60)
                : String.format(Locale.US, "%02d:%02d", sec % 3600 / 60, sec % 60);
    }

    /** 协议标签文案。 */
    public static String protocolLabel(Context context, CastProtocol protocol) {
        // Any other value, including null, gets the unknown label.
        if (protocol == CastProtocol.DLNA) return context.getString(R.string.cast_protocol_dlna);
        if (protocol == CastProtocol.LEGACY_V2) {
            return context.getString(R.string.cast_protocol_legacy_v2);
        }
        if (protocol == CastProtocol.LEGACY_V1) {
            return context.getString(R.string.cast_protocol_legacy_v1);
        }
        return context.getString(R.string.cast_protocol_unknown);
    }
}
