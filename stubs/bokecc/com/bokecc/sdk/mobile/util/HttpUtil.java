// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: the SDK's HTTP log level.
package com.bokecc.sdk.mobile.util;

public class HttpUtil {
    public enum HttpLogLevel { NONE, GENERAL, DETAIL }

    public static HttpLogLevel LOG_LEVEL = HttpLogLevel.GENERAL;
}
