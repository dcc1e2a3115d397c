/*
 * Keeps the read player's settings in one private SharedPreferences file, read_prefs: each getter
 * returns the stored value or its default, and each setter writes one key with apply(), so the new
 * value is readable at once while the disk write happens in the background.
 */
package com.belvirio.gkwx.read.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * 课文点读播放器的个人设置：倍速、字号、深色模式，以及每门课上次读到的小节。
 */
object ReadPrefs {

    private const val NAME = "read_prefs"
    private const val KEY_SPEED = "speed_index"
    private const val KEY_TEXT_SIZE = "text_size_index"
    private const val KEY_DARK = "dark_style"
    /**
     * Prefix of a per-course key: courseId 12 is stored under last_read_12, so each course keeps
     * its own section.
     */
    private const val KEY_LAST_READ = "last_read_"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** 倍速下标，默认 1（1.0 倍）。 */
    @JvmStatic
    fun getSpeedIndex(context: Context): Int = prefs(context).getInt(KEY_SPEED, 1)

    /**
     * Returns Unit, as the other setters do; the index is stored as given, with no range check.
     */
    @JvmStatic
    fun setSpeedIndex(context: Context, index: Int) = prefs(context).edit().putInt(KEY_SPEED, index).apply()

    /** 字号下标，默认 1（中号）。 */
    @JvmStatic
    fun getTextSizeIndex(context: Context): Int = prefs(context).getInt(KEY_TEXT_SIZE, 1)

    @JvmStatic
    fun setTextSizeIndex(context: Context, index: Int) = prefs(context).edit().putInt(KEY_TEXT_SIZE, index).apply()

    @JvmStatic
    fun isDarkStyle(context: Context): Boolean = prefs(context).getBoolean(KEY_DARK, false)

    @JvmStatic
    fun setDarkStyle(context: Context, dark: Boolean) = prefs(context).edit().putBoolean(KEY_DARK, dark).apply()

    /** 这门课上次读到的小节 id，没有时为 0。 */
    @JvmStatic
    fun getLastRead(context: Context, courseId: Int): Int = prefs(context).getInt(KEY_LAST_READ + courseId, 0)

    @JvmStatic
    fun setLastRead(context: Context, courseId: Int, sectionId: Int) =
        prefs(context).edit().putInt(KEY_LAST_READ + courseId, sectionId).apply()
}
