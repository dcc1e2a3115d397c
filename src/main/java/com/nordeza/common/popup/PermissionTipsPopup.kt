/*
 * Shows a permission prompt popup, built from the popup_permission_tips layout, with an optional
 * message and two buttons. Each button runs its caller-supplied lambda first and then dismisses
 * the popup, so the lambda runs while the popup is still showing.
 */
package com.nordeza.common.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.nordeza.common.R
import com.pichs.common.widget.cardview.XCardTextView
import razerdp.basepopup.BasePopupWindow

class PermissionTipsPopup(
    context: Context,
    message: String?,
    cancel: () -> Unit,
    callback: () -> Unit
) : BasePopupWindow(context) {
    private val tvContent: TextView = findViewById(R.id.tv_content)
    private val tvNext: XCardTextView = findViewById(R.id.tv_next)
    private val tvCancel: XCardTextView = findViewById(R.id.tv_cancel)

    init {
        // A null message leaves whatever text the layout already sets.
        if (message != null) {
            tvContent.text = message
        }
        tvNext.setOnClickListener {
            callback.invoke()
            dismiss()
        }
        tvCancel.setOnClickListener {
            cancel.invoke()
            dismiss()
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_permission_tips)

}
