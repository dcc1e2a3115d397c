package com.belvirio.gkwx.app.download.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The update dialog shows downloaded and total sizes as "x / y". */
public class UtilsTest {

    @Test
    public void sizesUseTheLargestWholeUnit() {
        assertEquals("0B", Utils.formatSize(0));
        assertEquals("1023B", Utils.formatSize(1023));
        assertEquals("1.00KB", Utils.formatSize(1024));
        assertEquals("1.50MB", Utils.formatSize(1024 * 1024 * 3 / 2));
        assertEquals("2.00GB", Utils.formatSize(2L * 1024 * 1024 * 1024));
    }
}
