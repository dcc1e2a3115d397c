/*
 * Converts between date strings, Date objects, epoch milliseconds and display text, and renders
 * second counts as clock-style or Chinese-labelled durations. Each formatter property builds a new
 * SimpleDateFormat on every read, so no instance is shared between callers. Most string helpers go
 * through formatTimeDate, which parses the ISO-like pattern and then moves the result eight hours
 * forward. Helpers return "", 0 or null for null, blank or unparseable input instead of throwing.
 * The duration formatters split seconds into hours, minutes and seconds with integer division and
 * remainder.
 */
package com.nordeza.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

object TimeFormatUtils {

    /**
     * These formats use the default locale and time zone; each access returns a new instance.
     */
    val dataFormat get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val dataFormatIgnoreSeconds get() = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val dataFormatDot get() = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
    val dataFormatDotYearMonthDay get() = SimpleDateFormat("yyyy.MM.dd")
    val dataFormatLineYearMonthDay get() = SimpleDateFormat("yyyy-MM-dd")


    val dataFormatChineseAll get() = SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒")
    val dataFormatChineseYearMonthDay get() = SimpleDateFormat("yyyy年MM月dd日")
    val dataFormatChineseMonthAll get() = SimpleDateFormat("MM月dd日 HH时mm分ss秒")
    val dataFormatChineseMonthDay get() = SimpleDateFormat("MM月dd日")
    val dataFormatJustHourMin get() = SimpleDateFormat("HH:mm")
    /**
     * The quoted 'Z' is matched as a literal character, not read as a zone offset, so the text is
     * interpreted in the default time zone.
     */
    val dataFormatUTC get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    /**
     * 格式化时间秒数
     */
    fun formatTimeSeconds(seconds: Int): String {
        // Hours are omitted when zero, but minutes and seconds are always two digits: 3725 becomes
        // 62 minutes 5 seconds, then 1 hour 2 minutes, giving "01:02:05", while 125 gives "02:05".
        var second = seconds
        var minute = 0
        var hour = 0
        if (second >= 60) {
            minute = second / 60
            second %= 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        val buffer = StringBuffer()
        if (hour >= 10) {
            buffer.append(hour)
            buffer.append(":")
        } else if (hour > 0) {
            buffer.append("0")
            buffer.append(hour)
            buffer.append(":")
        }
        if (minute >= 10) {
            buffer.append(minute)
            buffer.append(":")
        } else if (minute > 0) {
            buffer.append("0")
            buffer.append(minute)
            buffer.append(":")
        } else {
            buffer.append("00:")
        }
        if (second >= 10) {
            buffer.append(second)
        } else {
            buffer.append("0")
            buffer.append(second)
        }
        return buffer.toString()
    }

    @JvmStatic
    fun formatTimeSeconds(time: Long): String {
        // Integer division drops the sub-second part, so 61999 ms becomes 61 s and "01:01".
        val seconds = (time / 1000).toInt()
        return formatTimeSeconds(seconds)
    }

    /**
     * 获取时间中文格式格式化文本
     * 如：57秒 / 2分0秒 / 1时13分5秒 ...
     */
    @JvmStatic
    fun formatTimeSecondsChinese(seconds: Int): String {
        // Zero hours and minutes are skipped, but seconds are always written, so 4385 gives
        // "1时13分5秒" and 120 gives "2分0秒".
        var second = seconds
        var minute = 0
        var hour = 0
        if (second >= 60) {
            minute = second / 60
            second %= 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        val buffer = StringBuffer()
        if (hour > 0) {
            buffer.append(hour)
            buffer.append("时")
        }
        if (minute > 0) {
            buffer.append(minute)
            buffer.append("分")
        }
        if (second >= 0) {
            buffer.append(second)
            buffer.append("秒")
        }
        return buffer.toString()
    }

    /**
     * The input must match dataFormat; its calendar day, month and year are compared with the
     * current day and then with the day 24 hours ago. The result is "今天 HH:mm", "昨天 HH:mm" or
     * "yyyy-MM-dd HH:mm". Any parse failure is caught and yields "".
     */
    fun formatDateWithTodayYesterday(dateString: String): String {
        try {
            if (dateString.isEmpty()) return ""
            val date = dataFormat.parse(dateString) ?: return ""
            val calendar1 = Calendar.getInstance()
            calendar1.time = date
            val day1 = calendar1.get(Calendar.DAY_OF_MONTH)
            val month1 = calendar1.get(Calendar.MONTH)
            val year1 = calendar1.get(Calendar.YEAR)

            val calendar2 = Calendar.getInstance()
            calendar2.timeInMillis = System.currentTimeMillis()
            val day2 = calendar2.get(Calendar.DAY_OF_MONTH)
            val month2 = calendar2.get(Calendar.MONTH)
            val year2 = calendar2.get(Calendar.YEAR)

            if (day1 == day2 && month1 == month2 && year1 == year2) {
                return "今天 ${dataFormatJustHourMin.format(date)}"
            }
            val calendar3 = Calendar.getInstance()
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, which still fits in an Int.
            calendar3.timeInMillis = System.currentTimeMillis() - 24 * 60 * 60 * 1000
            val day3 = calendar3.get(Calendar.DAY_OF_MONTH)
            val month3 = calendar3.get(Calendar.MONTH)
            val year3 = calendar3.get(Calendar.YEAR)
            if (day1 == day3 && month1 == month3 && year1 == year3) {
                return "昨天 ${dataFormatJustHourMin.format(date)}"
            }
            return dataFormatIgnoreSeconds.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 格式： 13:12:56 / 00:00:00 / ...
     */
    @JvmStatic
    fun formatTimeCountdown(time: Int): String {
        // 86,400 seconds is one day; at or above it only a day count plus one is shown, so 90000
        // gives 1 + 1, that is "2天".
        if (time >= 24 * 60 * 60) {
            return "${(time / (24 * 60 * 60) + 1)}天"
        }
        var second = time
        var minute = 0
        var hour = 0
        if (second >= 60) {
            minute = second / 60
            second %= 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        val buffer = StringBuffer()
        if (hour >= 10) {
            buffer.append(hour)
            buffer.append(":")
        } else if (hour >= 0) {
            buffer.append("0")
            buffer.append(hour)
            buffer.append(":")
        }
        if (minute >= 10) {
            buffer.append(minute)
            buffer.append(":")
        } else if (minute >= 0) {
            buffer.append("0")
            buffer.append(minute)
            buffer.append(":")
        } else {
            buffer.append("00:")
        }
        if (second >= 10) {
            buffer.append(second)
        } else {
            buffer.append("0")
            buffer.append(second)
        }
        return buffer.toString()
    }

    /**
     * Converts an ISO-like string through formatTimeDate into "yyyy.MM.dd HH:mm:ss"; blank or
     * unparseable input gives "".
     */
    fun formatTimeDot(string: String?): String {
        if (!string.isNullOrBlank()) {
            val date = formatTimeDate(string)
            return date?.let {
                dataFormatDot.format(it)
            } ?: ""
        }
        return ""
    }

    fun formatTimeDotYearMonthDay(string: String?): String {
        if (!string.isNullOrBlank()) {
            val date = formatTimeDate(string)
            return date?.let {
                dataFormatDotYearMonthDay.format(it)
            } ?: ""
        }
        return ""
    }

    /**
     * Parses plain "yyyy-MM-dd" text without the eight-hour shift, returning null on blank input
     * or a parse failure.
     */
    fun decodeTimeLineYearMonthDay(dataString: String?): Date? {
        if (!dataString.isNullOrBlank()) {
            try {
                return dataFormatLineYearMonthDay.parse(dataString)
            } catch (e: Exception) {

            }
        }
        return null
    }

    /**
     * Same flow as formatTimeDot but outputs the dash pattern "yyyy-MM-dd HH:mm:ss".
     */
    fun formatTimeShotLine(string: String?): String {
        if (!string.isNullOrBlank()) {
            val date = formatTimeDate(string)
            return date?.let {
                dataFormat.format(it)
            } ?: ""
        }
        return ""
    }

    /**
     * Returns the epoch milliseconds of the shifted date, or 0 when the string is null or fails to
     * parse.
     */
    fun formatTimeMills(string: String?): Long {
        if (string == null) return 0
        val date = formatTimeDate(string)
        return date?.time ?: 0
    }

    /**
     * Parses the dash pattern directly with no eight-hour shift, so it is not interchangeable with
     * formatTimeMills; a failure gives 0.
     */
    fun formatTimeToMills(string: String?): Long {
        if (string == null) return 0
        var date: Date? = null
        try {
            date = dataFormat.parse(string)
        } catch (e: Exception) {

        }
        return date?.time ?: 0
    }

    /**
     * Example: "…T16:30:00.000Z" parses as 16:30 local time and comes back as 00:30 on the next
     * day.
     */
    fun formatTimeDate(string: String): Date? {
        try {
            val parse = dataFormatUTC.parse(string)
            val instance = Calendar.getInstance();
            instance.time = parse
            // Calendar.HOUR is the 12-hour field, but the default lenient calendar rolls values
            // past 11 into the next half-day or day, so adding 8 still moves the time forward by
            // eight hours.
            instance.set(Calendar.HOUR, instance.get(Calendar.HOUR) + 8)
            return instance.time
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * The Chinese helpers below follow the same pattern: formatTimeDate first, then a Chinese
     * pattern, with "" for blank or unparseable input.
     */
    fun formatChineseMonthDay(string: String?): String {
        if (!string.isNullOrBlank()) {
            val date = formatTimeDate(string)
            return date?.let {
                dataFormatChineseMonthDay.format(it)
            } ?: ""
        }
        return ""
    }

    fun formatChineseAll(string: String?): String {
        if (!string.isNullOrBlank()) {
            val date = formatTimeDate(string)
            return date?.let {
                dataFormatChineseAll.format(it)
            } ?: ""
        }
        return ""
    }

    /**
     * Formats the current moment rather than a parsed string.
     */
    fun formatChineseAll(): String {
        return dataFormatChineseAll.format(Date())
    }

    fun formatChineseYearMonthDay(string: String?): String {
        if (!string.isNullOrBlank()) {
            val date = formatTimeDate(string)
            return date?.let {
                dataFormatChineseYearMonthDay.format(it)
            } ?: ""
        }
        return ""
    }

    /**
     * The output has no year, so dates from different years can produce the same text.
     */
    fun formatChineseMonthAll(string: String?): String {
        if (!string.isNullOrBlank()) {
            val date = formatTimeDate(string)
            return date?.let {
                dataFormatChineseMonthAll.format(it)
            } ?: ""
        }
        return ""
    }
}
