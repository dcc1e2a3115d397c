/*
 * Shows a popup with a text field for a group name. Tapping OK with a non-blank entry passes the
 * entry to the registered callback and closes the popup, a blank entry shows a short toast
 * instead, and cancel just closes.
 */
package com.belvirio.gkwx.app.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.belvirio.gkwx.R;

import razerdp.basepopup.BasePopupWindow;

public class ClassAddGroupPopup extends BasePopupWindow {

    private BtnClick btnClick;
    EditText edit_tag_name;
    TextView text_calcel, text_ok;

    /**
     * Returns this so it can be chained after the constructor. The callback must be set before OK
     * is tapped with a non-blank entry.
     */
    public ClassAddGroupPopup setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
        return this;
    }


    public interface BtnClick {
        void click(String tag_name);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_add_group_tag);
    }

    public ClassAddGroupPopup(Context context) {
        super(context);
        edit_tag_name = findViewById(R.id.edit_tag_name);
        text_calcel = findViewById(R.id.text_cancel);
        text_ok = findViewById(R.id.text_ok);

        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blankness is tested on the trimmed text, but the callback receives the untrimmed
                // text, so "  A " passes the check and arrives as "  A ".
                if (edit_tag_name.getText().toString().trim().length() > 0) {
                    btnClick.click(edit_tag_name.getText().toString());
                    dismiss();
                } else {
                    ToastUtils.showShort("小组名称不能为空哦~");
                }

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
