/*
 * Binds the alert_dialog layout's views into the base class fields and maps each of the three
 * buttons to an optional listener. A button with a listener only calls it, passing this dialog,
 * and leaves closing to the listener. A button without one closes the dialog with the fade-out
 * animation.
 */
package com.belvirio.gkwx.mvp.ui.view.SweetAlert;

import android.content.Context;
import android.view.View;

import com.belvirio.gkwx.databinding.AlertDialogBinding;

/**
 * 提示框（布局 alert_dialog）：类型见 NORMAL_TYPE … PROGRESS_TYPE，按钮点击回调 OnSweetClickListener。
 */
public class SweetAlertDialog extends SweetAlertBase<SweetAlertDialog> {

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private OnSweetClickListener confirmListener;
    private OnSweetClickListener confirm1Listener;
    private OnSweetClickListener cancelListener;

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context, alertType);
    }

    @Override
    protected View bindViews() {
        // Runs during onCreate. Each binding field fills the matching protected field that refresh
        // and the click wiring use.
        AlertDialogBinding b = AlertDialogBinding.inflate(getLayoutInflater());
        titleView = b.titleText;
        contentView = b.contentText;
        content1View = b.contentText1;
        contentEdit = b.contentEdit;
        confirmButton = b.confirmButton;
        confirm1Button = b.confirmButton1;
        cancelButton = b.cancelButton;
        errorFrame = b.errorFrame;
        successFrame = b.successFrame;
        warningFrame = b.warningFrame;
        customImage = b.customImage;
        loading = b.loading;
        successTick = b.successTick;
        return b.getRoot();
    }

    /**
     * A listener replaces the default close, and passing null brings the default back.
     */
    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirm1ClickListener(OnSweetClickListener listener) {
        confirm1Listener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }

    @Override
    protected void onConfirmClick() {
        // The listener runs instead of closing, so it must dismiss the dialog itself if the dialog
        // should close.
        if (confirmListener != null) confirmListener.onClick(this);
        else dismissWithAnimation();
    }

    @Override
    protected void onConfirm1Click() {
        if (confirm1Listener != null) confirm1Listener.onClick(this);
        else dismissWithAnimation();
    }

    @Override
    protected void onCancelClick() {
        if (cancelListener != null) cancelListener.onClick(this);
        else dismissWithAnimation();
    }
}
