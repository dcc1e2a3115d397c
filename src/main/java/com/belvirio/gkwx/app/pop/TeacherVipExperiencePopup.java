/*
 * Shows a centered notice with the given text over a tinted background, closed by its single
 * button. A callback can be registered and is kept in a field.
 */
package com.belvirio.gkwx.app.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;

import razerdp.basepopup.BasePopupWindow;

public class TeacherVipExperiencePopup extends BasePopupWindow {
    private TextView textContent, textClose;
    private BtnClick btnClick;

    public TeacherVipExperiencePopup(Context context, String content) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // Color.parseColor reads an eight-digit hex string as alpha first, then red, green and
        // blue.
        setBackgroundColor(Color.parseColor("#33333378"));
        setAlignBackground(false);
        setClipChildren(false);
        textContent = findViewById(R.id.text_content);
        // The close button is the view with id text_submit, and tapping it only dismisses the
        // popup.
        textClose = findViewById(R.id.text_submit);
        textContent.setText(content);
        textClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public TeacherVipExperiencePopup setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
        return this;
    }

    public interface BtnClick {
        void click();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_normal_experience_tips);
    }
}
