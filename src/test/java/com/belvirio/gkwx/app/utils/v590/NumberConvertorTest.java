/*
 * Checks NumberConvertor's two conversions of spoken numbers. isArabNumbers accepts only a
 * non-empty run of digits. chinaNumberToArab turns a digit-by-digit reading into digits and
 * returns null for anything else.
 */
package com.belvirio.gkwx.app.utils.v590;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The voice assistant's call and message scenes take a spoken number either as digits or digit by digit in Chinese. */
public class NumberConvertorTest {

    @Test
    public void digitsAreRecognisedAsANumber() {
        assertTrue(NumberConvertor.isArabNumbers("13800138000"));
        assertFalse(NumberConvertor.isArabNumbers("138 0013"));
        assertFalse(NumberConvertor.isArabNumbers(""));
        assertFalse(NumberConvertor.isArabNumbers(null));
    }

    @Test
    public void spokenDigitsBecomeANumberAndNamesDoNot() {
        // 幺 and 两 read as 1 and 2, and 零 and 〇 read as 0, while digits already present are kept; a
        // tens form such as 三十, a name, or an empty string gives null.
        assertEquals("13800138000", NumberConvertor.chinaNumberToArab("幺三八零零幺三八零零零"));
        assertEquals("1220", NumberConvertor.chinaNumberToArab("一两二〇"));
        assertEquals("1389", NumberConvertor.chinaNumberToArab("13八九"));
        assertNull(NumberConvertor.chinaNumberToArab("张三"));
        assertNull(NumberConvertor.chinaNumberToArab("三十"));
        assertNull(NumberConvertor.chinaNumberToArab(""));
    }
}
