package com.belvirio.gkwx.base.util;

/**
 * The app's chunking logger under this package's name; it is com.nordeza.common.utils.LogUtil.
 */
public class LogUtil extends com.nordeza.common.utils.LogUtil {
}
