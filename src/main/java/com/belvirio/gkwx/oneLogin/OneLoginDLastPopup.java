/*
 * A centered popup asking whether to log in again with the previously used phone number passed to
 * the constructor. The constructor fills the prompt text, turns off child clipping and registers
 * this object as the click listener for both buttons. Cancel only hides the soft keyboard and
 * dismisses. Confirm first calls the optional BtnClick callback, then does the same.
 */
package com.belvirio.gkwx.oneLogin;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.widget.QuickPopup;

public class OneLoginDLastPopup extends BasePopupWindow implements View.OnClickListener {


    private BtnClick btnClick;
    /**
     * Field initializers run after super(context) returns, so these lookups rely on the content
     * view already existing by then.
     */
    private TextView btn_gogogo = findViewById(R.id.btn_gogogo);
    private TextView btn_cancel = findViewById(R.id.btn_cancel);
    private TextView mTextContent = findViewById(R.id.tv_text_content);

    public OneLoginDLastPopup.BtnClick getBtnClick() {
        return btnClick;
    }

    public OneLoginDLastPopup setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
        return this;
    }

    public OneLoginDLastPopup(Context context,String phone) {
        super(context);
        // The leading newline puts an empty line above the question.
        mTextContent.setText("\n是否继续使用上次登录过的"+phone+" 登录？");
        setClipChildren(false);
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    private void bindEvent() {
        btn_cancel.setOnClickListener(this);
        btn_gogogo.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_jiyan_last);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                DensityUtils.hideInput(getContext());
                dismiss();
                break;
            case R.id.btn_gogogo:
                if (btnClick != null)
                    btnClick.click();
                DensityUtils.hideInput(getContext());
                dismiss();
                break;
        }
    }

    private void onSetOkPop() {
        QuickPopup popup = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.dialog_jiyan_ok_layout)
                .show();
        // Dismisses the confirmation 2000 ms after showing it, via a Handler on the current
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popup.dismiss();
            }
        }, 2000);
    }

    public interface BtnClick {
        void click();
    }
}
