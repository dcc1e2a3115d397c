/*
 * Shows a confirmation popup whose message is the content given to the constructor. OK runs the
 * registered callback and then closes, while cancel only closes.
 */
package com.belvirio.gkwx.app.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;

import razerdp.basepopup.BasePopupWindow;

public class ClassUpdatePopup extends BasePopupWindow {

    private BtnClick btnClick;
    TextView text_content, text_calcel, text_ok;

    public ClassUpdatePopup setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
        return this;
    }


    public interface BtnClick {
        void click();
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_update);
    }

    public ClassUpdatePopup(Context context, String content) {
        super(context);
        // The views are looked up right after super(context), so the layout from
        // onCreateContentView is already in place here.
        text_content = findViewById(R.id.text_content);
        text_content.setText(content);
        text_calcel = findViewById(R.id.text_cancel);
        text_ok = findViewById(R.id.text_ok);

        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it is called while the popup is still
                // showing.
                btnClick.click();
                dismiss();
            }
        });

        text_calcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
