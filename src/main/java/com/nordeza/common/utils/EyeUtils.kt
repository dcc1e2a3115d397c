/*
 * Turns a blue-filter strength into a translucent warm ARGB color and sets it as a view's
 * foreground overlay, or clears it with transparent. The strength is clamped to 10..80 before each
 * channel is scaled by its share of 80.
 */
package com.nordeza.common.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View

object EyeUtils {

    private const val MIN_BLUE_PERCENT = 10

    private const val MAX_BLUE_PERCENT = 80

    /**
     * 蓝光过滤的透明度
     */
    private const val BLUE_FILTER_ALPHA = 180f

    /**
     * 计算过滤颜色
     *
     * @param blueFilterPercent 蓝光过滤度,限制在 10-80
     */
    fun calculateFilterColor(blueFilterPercent: Int = 30): Int {
        var blueFilterPercent = blueFilterPercent
        if (blueFilterPercent < MIN_BLUE_PERCENT) {
            blueFilterPercent = MIN_BLUE_PERCENT
        } else if (blueFilterPercent > MAX_BLUE_PERCENT) {
            blueFilterPercent = MAX_BLUE_PERCENT
        }
        val max = MAX_BLUE_PERCENT.toFloat()
        // Ratio runs from 0.125 to 1; e.g. the default 30 gives 0.375, so a=67, r=128, g=116, b=37
        // after truncation.
        val radio: Float = blueFilterPercent.toFloat() / max
        val a: Int = (BLUE_FILTER_ALPHA * radio).toInt()
        val r = (200 - 190 * radio).toInt()
        val g = (BLUE_FILTER_ALPHA - 170 * radio).toInt()
        val b = (60f - 60f * radio).toInt()
        return Color.argb(a, r, g, b)
    }

    /**
     * 开启护眼
     */
    fun openProtectEye(container: View?) {
        // Setting foreground on a plain View needs API 23 (M); on older versions, or for a null
        // view, nothing happens.
        if (container != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) container.foreground =
            ColorDrawable(calculateFilterColor())
    }

    /**
     * 关闭护眼
     */
    fun closeProtectEye(container: View?) {
        if (container != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) container.foreground =
            ColorDrawable(Color.TRANSPARENT)
    }
}
