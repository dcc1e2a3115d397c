/*
 * Opens a unit test page in WebActivity for a tapped lesson row, appending the saved token and
 * userId to the item's unitTestAddress; users who are not logged in are sent to LoginActivity
 * instead.
 */
package com.belvirio.gkwx.v0904

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.app.utils.SPUtils
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity
import com.belvirio.gkwx.mvp.ui.activity.WebActivity
import com.jess.arms.utils.UiUtils
import common.WEApplication

class SyncBookUnitRvTest(private val fragment: CourseFragment) : OnClick {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {

        val m = holder.getModel<SyncCurseBean>()

        if (!WEApplication.isLogin) {
            UiUtils.startActivity(LoginActivity::class.java)
            return
        }

        var url = m.unitTestAddress
        // Picks the separator so an existing query string is kept: "a.html" becomes
        // "a.html?token=…", while "a.html?x=1" becomes "a.html?x=1&token=…".
        val symbol = if (url.contains("?")) "&" else "?"

        url =
            "$url${symbol}token=${SPUtils.getInstance(fragment.activity).auth_token}&userId=${
                SPUtils.getInstance(fragment.activity).userId
            }"

        val bundle = Bundle()
        bundle.putInt("type", WebActivity.WEB)
        bundle.putString("cepin",  "测评")
        bundle.putString("url", url)
        fragment.launchActivity(WebActivity::class.java, bundle, 0)
    }
}
