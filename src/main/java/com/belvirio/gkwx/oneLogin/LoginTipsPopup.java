/*
 * A tips dialog that inflates its layout in onCreate, wires three clickable views to an optional
 * BtnClick callback, and sizes its window. The callback is set through the chainable setBtnClick
 * and may be null, so every click checks it first. Confirm and cancel both call click() and then
 * dismiss, while the jump text calls jump() and leaves the dialog open.
 */
package com.belvirio.gkwx.oneLogin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.belvirio.gkwx.R;

public class LoginTipsPopup extends Dialog {
    private final Context context;
    private BtnClick btnClick;

    public LoginTipsPopup setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
        return this;
    }

    public LoginTipsPopup(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View dialog_login_tips = LayoutInflater.from(context).inflate(R.layout.dialog_login_tips, null);
        setContentView(dialog_login_tips);
        dialog_login_tips.setClipToOutline(true);
        TextView tv_jump = dialog_login_tips.findViewById(R.id.tv_jump);
        Button btn_gogogo = dialog_login_tips.findViewById(R.id.btn_gogogo);
        TextView btn_cancel = dialog_login_tips.findViewById(R.id.btn_cancel);
        tv_jump.setOnClickListener(v -> {
            if (btnClick != null)
                btnClick.jump();
        });
        btn_gogogo.setOnClickListener(v -> {
            if (btnClick != null)
                btnClick.click();
            dismiss();
        });
        btn_cancel.setOnClickListener(v -> {
            if (btnClick != null)
                btnClick.click();
            dismiss();
        });

        Window window = getWindow();
        // Color 0 is fully transparent, so only the inflated layout's own background shows,
        // clipped to its outline as set above.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Zero dim leaves the screen behind the dialog undarkened.
        window.setDimAmount(0.0f);
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = window.getAttributes();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 88% of screen width; a 1080-pixel display gives 950 (950.4 truncated).
        lp.width = (int) (dm.widthPixels * 0.88);
        // Converts -30 dp to pixels; at density 3.0 this is -90, offsetting the window vertically.
        int px = (int) (-30 * dm.density);
        lp.y = px;
        window.setAttributes(lp);
    }

    public interface BtnClick {
        void jump();

        void click();
    }


}
