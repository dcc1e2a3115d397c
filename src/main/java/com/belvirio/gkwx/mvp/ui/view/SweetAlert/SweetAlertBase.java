/*
 * Keeps every text, flag and color of an alert in fields and pushes them onto the views in
 * refresh. Setters therefore work both before the dialog is created, when they only store values,
 * and afterwards, when they update the screen. Subclasses supply the views through bindViews and
 * decide what each button does, and onCreate binds the views, sizes the window and applies the
 * stored state. The type chooses which of the error, success, warning or custom-image frames
 * shows. The success tick replays whenever a success alert starts or switches to success.
 */
package com.belvirio.gkwx.mvp.ui.view.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 共同部分：提示框（标题、一到两行内容、可选输入框、取消/确定/第二确定按钮，按类型显示图标）。
 * 文字和按钮可以在 show 之前或之后设置；点击按钮时没有设置监听则关闭对话框。
 */
public abstract class SweetAlertBase<D extends SweetAlertBase<D>> extends Dialog {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;

    /**
     * One of the *_TYPE constants. NORMAL_TYPE, PROGRESS_TYPE and any unmatched value hide all
     * four icon frames.
     */
    private int alertType;
    private String titleText;
    private String contentText;
    private String contentText1;
    private boolean showContent1;
    private boolean showEdit;
    private String confirmText;
    private String confirm1Text;
    private String cancelText;
    private boolean showCancel;
    private boolean showConfirm1;
    /**
     * Boxed so that null keeps the color from the layout.
     */
    private Integer confirmColor;
    private Integer confirm1Color;
    private Integer cancelColor;
    /**
     * Set while the closing animation runs, so repeated dismiss requests start it only once;
     * onStart clears it.
     */
    private boolean dismissing;

    protected View root;
    protected TextView titleView;
    protected TextView contentView;
    protected TextView content1View;
    protected EditText contentEdit;
    protected Button confirmButton;
    protected Button confirm1Button;
    protected Button cancelButton;
    protected FrameLayout errorFrame;
    protected FrameLayout successFrame;
    protected FrameLayout warningFrame;
    protected ImageView customImage;
    protected LinearLayout loading;
    protected SuccessTickView successTick;

    SweetAlertBase(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @SuppressWarnings("unchecked")
    private D self() {
        return (D) this;
    }

    /** 子类在这里填好视图字段并返回根视图。 */
    protected abstract View bindViews();

    protected abstract void onConfirmClick();

    protected abstract void onConfirm1Click();

    protected abstract void onCancelClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android throws if a
        // feature is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // bindViews must fill every view field here, because refresh and the click wiring below
        // use them without null checks.
        root = bindViews();
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog takes 80% of the screen width, for example 864 px on a 1080 px wide
            // screen. The transparent window background lets the layout's own shape show.
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(lp);
        }
        confirmButton.setOnClickListener(v -> onConfirmClick());
        confirm1Button.setOnClickListener(v -> onConfirm1Click());
        cancelButton.setOnClickListener(v -> onCancelClick());
        // Applies whatever the setters stored before creation.
        refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        dismissing = false;
        // Undoes the fade and shrink left by dismissWithAnimation, so a dialog shown again appears
        // at full size.
        if (root != null) {
            root.setAlpha(1f);
            root.setScaleX(1f);
            root.setScaleY(1f);
        }
        if (alertType == SUCCESS_TYPE && successTick != null) successTick.startTickAnim();
    }

    private void refresh() {
        // Before onCreate there are no views, so setters only store their values.
        if (root == null) return;
        titleView.setText(titleText);
        // A null title or content hides its view, while an empty string still shows it.
        titleView.setVisibility(titleText == null ? View.GONE : View.VISIBLE);
        contentView.setText(contentText);
        contentView.setVisibility(contentText == null ? View.GONE : View.VISIBLE);
        content1View.setText(contentText1);
        // The second content line needs both the flag and a non-null text.
        content1View.setVisibility(showContent1 && contentText1 != null ? View.VISIBLE : View.GONE);
        contentEdit.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        // A null text keeps the button label from the layout.
        if (confirmText != null) confirmButton.setText(confirmText);
        confirmButton.setVisibility("".equals(confirmText) ? View.GONE : View.VISIBLE); // an empty confirm text: a dialog without that button
        if (confirm1Text != null) confirm1Button.setText(confirm1Text);
        if (cancelText != null) cancelButton.setText(cancelText);
        cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        confirm1Button.setVisibility(showConfirm1 ? View.VISIBLE : View.GONE);
        if (confirmColor != null) confirmButton.setTextColor(confirmColor);
        if (confirm1Color != null) confirm1Button.setTextColor(confirm1Color);
        if (cancelColor != null) cancelButton.setTextColor(cancelColor);
        errorFrame.setVisibility(alertType == ERROR_TYPE ? View.VISIBLE : View.GONE);
        successFrame.setVisibility(alertType == SUCCESS_TYPE ? View.VISIBLE : View.GONE);
        warningFrame.setVisibility(alertType == WARNING_TYPE ? View.VISIBLE : View.GONE);
        customImage.setVisibility(alertType == CUSTOM_IMAGE_TYPE ? View.VISIBLE : View.GONE);
    }

    public int getAlerType() {
        return alertType;
    }

    /** 换类型（例如确认后变成“成功”），图标随之切换。 */
    public void changeAlertType(int alertType) {
        this.alertType = alertType;
        refresh();
        // The tick replays only while the dialog is showing; otherwise onStart plays it when the
        // dialog appears.
        if (alertType == SUCCESS_TYPE && successTick != null && isShowing()) successTick.startTickAnim();
    }

    public D setTitleText(String text) {
        titleText = text;
        refresh();
        return self();
    }

    public String getTitleText() {
        return titleText;
    }

    public D setContentText(String text) {
        contentText = text;
        refresh();
        return self();
    }

    public String getContentText() {
        return contentText;
    }

    public D setContentText1(String text) {
        contentText1 = text;
        // A non-empty text turns the line on by itself; showContentText1 can override that
        // afterwards.
        showContent1 = text != null && !text.isEmpty();
        refresh();
        return self();
    }

    public D showContentText1(boolean show) {
        showContent1 = show;
        refresh();
        return self();
    }

    /** 显示输入框（如“请输入错题原因”）。 */
    public D showContentEdit(boolean show) {
        showEdit = show;
        refresh();
        return self();
    }

    /** 输入框里的文字（没有输入框时为空串）。 */
    public String getContentEditText() {
        // Returns an empty string until the views are bound.
        return contentEdit == null || contentEdit.getText() == null ? "" : contentEdit.getText().toString();
    }

    public D setConfirmText(String text) {
        confirmText = text;
        refresh();
        return self();
    }

    public D setConfirm1Text(String text) {
        confirm1Text = text;
        refresh();
        return self();
    }

    public D setCancelText(String text) {
        cancelText = text;
        refresh();
        return self();
    }

    public D showCancelButton(boolean show) {
        showCancel = show;
        refresh();
        return self();
    }

    public D showConfirm1Button(boolean show) {
        showConfirm1 = show;
        refresh();
        return self();
    }

    public D setConfirmTextColor(int color) {
        confirmColor = color;
        refresh();
        return self();
    }

    public D setConfirm1TextColor(int color) {
        confirm1Color = color;
        refresh();
        return self();
    }

    public D setCancelTextColor(int color) {
        cancelColor = color;
        refresh();
        return self();
    }

    /** 是否允许返回键和点外部关闭。 */
    public D setCancelables(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return self();
    }

    /** 缩小淡出后关闭。 */
    public void dismissWithAnimation() {
        if (dismissing) return;
        // Without views, or while hidden, there is nothing to animate, so the dialog closes at
        // once.
        if (root == null || !isShowing()) {
            dismiss();
            return;
        }
        dismissing = true;
        // Fades to transparent and shrinks to 90% over 150 ms, then dismisses only if the dialog
        // is still showing.
        root.animate().alpha(0f).scaleX(0.9f).scaleY(0.9f).setDuration(150).withEndAction(() -> {
            if (isShowing()) {
                try {
                    dismiss();
                } catch (IllegalArgumentException ignored) {
                    // the window is already gone
                }
            }
        }).start();
    }
}
