/*
 * Opens a link: a null context or a null or empty url does nothing.
 */
package com.belvirio.gkwx.v0904

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.belvirio.gkwx.app.utils.LaunchUtils
import com.belvirio.gkwx.mvp.ui.activity.WebActivity

/**
 * 课程页的跳转小工具。
 */
object AppUtils {

    /**
     * 按链接的类别打开：app 内路由（nordeza://…）交给 LaunchUtils，其余链接用 WebActivity 打开。
     */
    @JvmStatic
    fun detectCategory(context: Context?, url: String?) {
        if (context == null || TextUtils.isEmpty(url)) return
        // Only when LaunchUtils.jump returns false does the link open in WebActivity, passed as
        // the url extra.
        if (!LaunchUtils.jump(context, url)) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
