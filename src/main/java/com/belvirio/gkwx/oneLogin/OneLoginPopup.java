/*
 * A centered popup with a password field and a repeat field, which opens the soft keyboard on the
 * first field when shown. Tapping the OK view shows a short-lived confirmation popup, hides the
 * keyboard and dismisses this popup.
 */
package com.belvirio.gkwx.oneLogin;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvirio.gkwx.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.widget.QuickPopup;

public class OneLoginPopup extends BasePopupWindow implements View.OnClickListener {


    /**
     * These lookups run after super(context) returns and depend on the content view existing by
     * then.
     */
    private EditText editPwd = findViewById(R.id.edit_pwd);
    private EditText editPwdRepeat = findViewById(R.id.edit_pwd_repeat);
    private TextView tvOK = findViewById(R.id.tv_ok);

    public OneLoginPopup(Context context) {
        super(context);

        setClipChildren(false);
        setAutoShowInputMethod(editPwd,true);
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    private void bindEvent() {
        tvOK.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_jiyan_update_layout);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The confirmation is built from this popup's context before this popup is
                // dismissed.
                onSetOkPop();
                DensityUtils.hideInput(getContext());
                dismiss();
                break;
        }
    }

    private void onSetOkPop() {
        QuickPopup popup = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.dialog_jiyan_ok_layout)
                .show();
        // Removes the confirmation after 2000 ms through a Handler on the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popup.dismiss();
            }
        }, 2000);
    }
}
