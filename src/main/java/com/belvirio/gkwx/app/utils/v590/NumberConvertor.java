/*
 * Handles numbers from speech. It checks whether a string is all ASCII digits, and maps each
 * Chinese numeral character, including spoken variants, to one ASCII digit so a read-out number
 * becomes a digit string.
 */
package com.belvirio.gkwx.app.utils.v590;

/**
 * 语音识别出的号码：判断是否全是阿拉伯数字，或把逐位念出的中文数字（幺三八……）转成阿拉伯数字。
 */
public class NumberConvertor {

    /**
     * Each row pairs the characters read as a digit with that digit. A character is searched row
     * by row, and the first row that contains it wins.
     */
    private static final String[][] DIGITS = {
            {"零〇洞", "0"}, {"一幺壹", "1"}, {"二两贰", "2"}, {"三叁", "3"}, {"四肆", "4"},
            {"五伍", "5"}, {"六陆", "6"}, {"七柒拐", "7"}, {"八捌", "8"}, {"九玖勾", "9"}};

    private NumberConvertor() {
    }

    /** 非空且每个字符都是 0-9。 */
    public static boolean isArabNumbers(String s) {
        if (s == null || s.isEmpty()) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only ASCII digits pass; full-width digits fail.
            if (c < '0' || c > '9') return false;
        }
        return true;
    }

    /**
     * 逐位把中文数字（可夹杂阿拉伯数字）转成数字串，例如 "幺三八零" 得 "1380"；
     * 含有其他字符或为空时返回 null。
     */
    public static String chinaNumberToArab(String s) {
        if (s == null || s.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // ASCII digits are copied unchanged, so "1三8" gives "138".
            if (c >= '0' && c <= '9') {
                sb.append(c);
                continue;
            }
            String digit = null;
            for (String[] d : DIGITS) {
                if (d[0].indexOf(c) >= 0) {
                    digit = d[1];
                    break;
                }
            }
            // A single unknown character, such as a space or 十, makes the whole result null
            // instead of being skipped.
            if (digit == null) return null;
            sb.append(digit);
        }
        return sb.toString();
    }
}
