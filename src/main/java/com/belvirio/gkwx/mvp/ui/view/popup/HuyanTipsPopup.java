/*
 * Popup centred on the screen that tells the user how many minutes they have studied, using the
 * count stored under SPUtils key "is_protect_eyes_user_time". The close icon and the close text
 * both dismiss it. A BtnClick can be stored and read back, but nothing in this class calls it.
 */
package com.belvirio.gkwx.mvp.ui.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;

import razerdp.basepopup.BasePopupWindow;

public class HuyanTipsPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView textUseTime;
    private TextView textClose;
    private ImageView imageClose;
    private BtnClick btnClick;

    public BtnClick getBtnClick() {
        return btnClick;
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public HuyanTipsPopup setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
        return this;
    }

    public HuyanTipsPopup(Context context) {
        super(context);
        // The views are looked up right after super(), which relies on the base constructor having
        // built the content view from onCreateContentView.
        textUseTime = findViewById(R.id.textUseTime);
        textClose = findViewById(R.id.textClose);
        imageClose = findViewById(R.id.imageClose);
        // The minute count is read once, so the text does not follow later changes to the stored
        // value.
        String timeStr = "学习"+SPUtils.getInstance(getContext()).getInt("is_protect_eyes_user_time")+"分钟啦~";
        textUseTime.setText(timeStr);
        setClipChildren(false);
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }


    private void bindEvent() {
        imageClose.setOnClickListener(this);
        textClose.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_huyan_tips);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.imageClose || i == R.id.textClose) {
            //取消
            dismiss();

        }
    }

    public interface BtnClick {
        void jump();

        void click();
    }

}
