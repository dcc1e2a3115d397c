/*
 * Lays an activity's content out under a transparent status bar with dark icons.
 */
package com.nordeza.common.support

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * 状态栏处理：透明状态栏、内容延伸到状态栏下面，状态栏文字用深色。
 */
class StatusBar {

    fun fitSystemBar(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces every earlier visibility flag; LIGHT_STATUS_BAR darkens the
        // icons for a light background.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}
