/*
 * Shows a bottom-anchored dialog with an image decoded from a Base64 string and an input field for
 * the code it shows. Confirming passes the trimmed input to the listener and dismisses, but only
 * when the input has at least four characters; shorter input puts an error on the field instead.
 * The image and the close icon also dismiss, without calling the listener, while back presses and
 * outside taps are ignored. The keyboard opens for the field once the dialog is shown.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.ImageUtils;
import com.xw.repo.xedittext.XEditText;

import io.vov.vitamio.utils.StringUtils;

public class VimageCodeDialog extends Dialog {
    private final Context context;
    private final String imageBase64;
    private VimageCodeDialog.OnConfirmListener confirmListener;
    public VimageCodeDialog(Context context, String imageBase64) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.imageBase64 = imageBase64;
    }

    /**
     * Optional; if unset, a valid confirm still dismisses the dialog but the entered code goes
     * nowhere.
     */
    public VimageCodeDialog setOnConfirmListener(VimageCodeDialog.OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_show_vimagecode_dialog, null);
        setContentView(inflate);
        //initial image view
        ImageView ivImage = inflate.findViewById(R.id.iv_image);
        // A null or empty string, or one that ImageUtils cannot turn into a drawable, leaves the
        // image view with whatever the layout gives it.
        if(imageBase64 != null && !imageBase64.isEmpty()) {
            Drawable drawable = ImageUtils.base64ToBitmap(imageBase64);
            if(drawable != null) {
                ivImage.setImageDrawable(drawable);
            }
        }
        // Tapping the image closes the dialog without confirming, the same as the close icon.
        ivImage.setOnClickListener(v -> dismiss());
        //close
        ImageView closeView = inflate.findViewById(R.id.iv_close);
        closeView.setOnClickListener(v -> dismiss());
        //input
        XEditText etImagecode = inflate.findViewById(R.id.et_imagecode);
        //confirm
        TextView tvConfirm = inflate.findViewById(R.id.tv_sure);
        tvConfirm.setOnClickListener(v -> {
            // A null text from getNonSeparatorText becomes an empty string, which then fails the
            // check below.
            String imagecode = etImagecode.getNonSeparatorText() != null ? etImagecode.getNonSeparatorText().toString().trim() : "";
            if (StringUtils.isNotEmpty(imagecode)) {
                // Requires at least four characters after trimming: "abc" gets the error, while
                // "abcd" reaches the listener.
                if(imagecode.length() > 3) {
                    if(confirmListener != null) {
                        confirmListener.onConfirm(imagecode);
                    }
                    // Reached only on valid input, and only after the listener has returned.
                    dismiss();
                } else {
                    etImagecode.setError("请输入至少4位验证码");
                }
            } else {
                etImagecode.setError("请输入至少4位验证码");
            }
        });
        Window window = getWindow();
        if(window != null) {
            // Color value 0 is fully transparent, so the window paints no background of its own
            // behind the layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
            //设置背景变暗程度
            window.setDimAmount(0.4f);
            //从底部弹出
            window.setGravity(Gravity.BOTTOM);
            //设置软键盘的模式：平移窗口并显示软键盘
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            WindowManager.LayoutParams attributes = window.getAttributes();
            //设置宽度全屏
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置高度自适应
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The attributes object is edited in place but only takes effect once it is passed
            // back here.
            window.setAttributes(attributes);
            //允许窗口与输入法交互
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Together with setCancelable(false), this class closes the dialog only through the close
        // icon, the image or a valid confirm.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Focus moves to the field before showing, so the keyboard requested in the show listener
        // targets it.
        etImagecode.setFocusableInTouchMode(true);
        etImagecode.requestFocus();
        setOnShowListener(dialogInterface -> {
            InputMethodManager systemService = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (systemService != null) {
                // Requested only once the dialog is showing, because the field's window must be
                // visible for the input method to attach to it.
                systemService.showSoftInput(etImagecode, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String confirm);
    }
}
