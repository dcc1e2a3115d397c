/*
 * Runs the forgot-password screen: the user enters a mobile number, an SMS code and a new
 * password, and taps turn into presenter calls. afterTextChanged re-checks all three fields on
 * every edit and enables the code and submit buttons only when their lengths are right. The
 * presenter calls back through onTick and onFinish for the resend countdown, through showLoading
 * and hideLoading for a dialog kept in loading, and through showVimageCodeDialog when an image
 * code is needed. initData must run after the views are bound, because it configures those fields.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.di.component.DaggerForgotPasswordComponent;
import com.belvirio.gkwx.di.module.ForgotPasswordModule;
import com.belvirio.gkwx.mvp.contract.Login.ForgotPasswordContract;
import com.belvirio.gkwx.mvp.presenter.Login.ForgotPasswordPresenter;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.VimageCodeDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.stomhong.library.KeyboardTouchListener;
import com.stomhong.library.KeyboardUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.xedittext.XEditText;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * @desc 忘记密码
 */
public class ForgotPasswordActivity extends WEActivity<ForgotPasswordPresenter> implements ForgotPasswordContract.View {

    @BindView(R.id.et_mobile)
    XEditText etMobile;
    @BindView(R.id.et_code)
    XEditText etCode;
    @BindView(R.id.bt_code)
    TextView btCode;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created in initData and cleared again in killMyself.
     */
    private RxPermissions mRxPermissions;
    /**
     * Holds the dialog from showLoading so that hideLoading can dismiss that same instance.
     */
    private Dialog loading;

    @BindView(R.id.root_view)
    LinearLayout root_view;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    /**
     * Custom on-screen keyboard attached to root_view and scroll_view; the touch listeners in
     * initMoveKeyBoard open it.
     */
    private KeyboardUtil keyboardUtil;

    private EasyDialog easyDialog;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this activity wrapped in the module and then injecting it is
        // what sets mPresenter, which onClick and showVimageCodeDialog use.
        DaggerForgotPasswordComponent
                .builder()
                .appComponent(appComponent)
                .forgotPasswordModule(new ForgotPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_forgot_password, null, false);
    }

    private boolean isVisible;//密码是否可见   true  密码可见 false  密码不可见
    /**
     * Label sent to the page statistics in onResume and onPause; the start and end calls must use
     * the same string.
     */
    public String pageName = "忘记密码页";

    @Override
    protected void initData() {
        mRxPermissions = new RxPermissions(this);
        tvTitle.setText(R.string.find_pwd);

        // When the opening screen passed a "mobile" extra, the field is prefilled and the cursor
        // is placed using the digit count without separators.
        if (null != bundle) {
            etMobile.setText(bundle.getString("mobile"));
            etMobile.setSelection(etMobile.getNonSeparatorText().length());
        }

        // The keyboard hooks go on first, then the length and marker rules, and both act on the
        // views that are already bound.
        initMoveKeyBoard();
        initEdit();
    }

    private void initMoveKeyBoard() {
        keyboardUtil = new KeyboardUtil(this, root_view, scroll_view, getString(R.string.app_name));
        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new InputOverListener());

        // Each field passes its own type arguments to KeyboardTouchListener, so touching a field
        // brings up the custom keyboard in that field's mode.
        etMobile.setOnTouchListener( new KeyboardTouchListener(keyboardUtil, 8, -1));
        etCode.setOnTouchListener( new KeyboardTouchListener(keyboardUtil, 1, -1));
        etPassword.setOnTouchListener( new KeyboardTouchListener(keyboardUtil, 6, -1));
    }


    /**
     * Only logs the keyboard state; nothing on the screen depends on it.
     */
    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener{

        @Override
        public void KeyBoardStateChange(int state, EditText editText) {
            LogUtilH.e("state=="+state);
        }

    }

    /**
     * Only logs which input-finished action fired.
     */
    class InputOverListener implements KeyboardUtil.InputFinishListener{

        @Override
        public void inputHasOver(int onclickType, EditText editText) {
            LogUtilH.e("state=="+onclickType);
        }

    }

    private void initEdit() {
        // Eleven digits plus two separators between three groups gives the 13-character limit;
        // afterTextChanged then counts only the 11 digits.
        etMobile.setMaxLength(13);
        etMobile.setHasNoSeparator(false);
        etMobile.setPattern(new int[]{3, 5, 5});
        etMobile.setSeparator(" ");
        etMobile.setDisableEmoji(true);
        etMobile.setRightMarkerDrawableRes(R.mipmap.input_close);
        etMobile.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                // Clearing the text fires afterTextChanged, which disables the buttons that depend
                // on this field.
                etMobile.setText("");
            }
        });

        // A limit of 6 matches the exact length of 6 that afterTextChanged needs for the code.
        etCode.setMaxLength(6);
        etCode.setDisableEmoji(true);
        etCode.setRightMarkerDrawableRes(R.mipmap.input_close);
        etCode.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etCode.setText("");
            }
        });

        // The password has no upper limit; submit only needs at least 6 characters.
        etPassword.setRightMarkerDrawableRes(R.mipmap.input_close);
        etPassword.setDisableEmoji(true);
        etPassword.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etPassword.setText("");
            }
        });
    }

    @OnTextChanged(value = {R.id.et_mobile, R.id.et_password, R.id.et_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        if (etMobile.getNonSeparatorText().length() == 11 && etPassword.getText().toString().length() >= 6 && etCode.getText().toString().length() == 6) {
            btSubmit.setBackgroundResource(R.drawable.login_botton_bg1_two);
            btSubmit.setTextColor(UiUtils.getColor(R.color.c_f));
            btSubmit.setEnabled(true);
        } else {
            btSubmit.setBackgroundResource(R.drawable.login_botton_bg_two);
            btSubmit.setTextColor(UiUtils.getColor(R.color.c_bd));
            btSubmit.setEnabled(false);
        }

        // The code button depends only on the mobile number, so whenever there are exactly 11
        // digits this turns it back on.
        if (etMobile.getNonSeparatorText().length() == 11) {
            btCode.setTextColor(UiUtils.getColor(R.color.c_00B7FA));
            btCode.setEnabled(true);
        } else {
            btCode.setTextColor(UiUtils.getColor(R.color.c_969696));
            btCode.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        // The page start and resume calls here pair with the end and pause calls in onPause.
        super.onResume();
        //统计页面
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止页面统计
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }


    @OnClick({R.id.iv_back, R.id.iv_show_password, R.id.bt_code, R.id.bt_submit})
    public void onClick(View v) {
        // Returns at once when isFastClick reports a repeated tap, so a double tap cannot send two
        // requests.
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.bt_code:
                // The second argument is sent empty here; showVimageCodeDialog sends the request
                // again with the image code the user types.
                mPresenter.SmsSendCode(etMobile.getNonSeparatorText(), "");
                break;
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_show_password:
                //闭眼     129
                //睁眼     144
                if (isVisible) {
                    // 129 is TYPE_CLASS_TEXT (1) OR TYPE_TEXT_VARIATION_PASSWORD (128); after the
                    // type changes, the cursor is set back to the end of the text.
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    isVisible = false;
                    ivShowPassword.setImageResource(R.mipmap.no_see);
                    etPassword.setSelection(etPassword.getNonSeparatorText().length());
                } else {
                    // 144 is TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, so the characters show;
                    // isVisible and the icon keep pace with each toggle.
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isVisible = true;
                    ivShowPassword.setImageResource(R.mipmap.see);
                    etPassword.setSelection(etPassword.getNonSeparatorText().length());
                }
                break;
            case R.id.bt_submit:
                // The mobile number goes without its spaces, while the code and password go
                // exactly as typed.
                mPresenter.passportFindPwd(etMobile.getNonSeparatorText(), etCode.getText().toString(), etPassword.getText().toString());
                break;
        }
    }

    /**
     * 倒计时
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 59400 ms shows as "59" followed by the regain_code
        // text, and the button stays disabled.
        btCode.setEnabled(false);
        btCode.setText(millisUntilFinished / 1000 + getString(R.string.regain_code));
        btCode.setTextColor(UiUtils.getColor(R.color.c_969696));
    }

    /**
     * 倒计结束
     */
    @Override
    public void onFinish() {
        // Turns the code button back on with the recapture text, whatever the mobile field holds.
        btCode.setEnabled(true);
        btCode.setText(R.string.recapture);
        btCode.setTextColor(UiUtils.getColor(R.color.c_00B7FA));
    }

    @Override
    public void showLoading(String message) {
        // The dialog comes from the LoadingDialog singleton and is kept in loading so that
        // hideLoading can close it.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only when a dialog exists and is showing, then always releases the singleton
        // instance.
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        // Picks one of four start paths: with a bundle and requestCode > 0 it starts for a result
        // with extras, with a bundle alone it starts plainly with extras, with requestCode > 0
        // alone it starts for a result, and otherwise it starts the class with nothing attached. A
        // requestCode of 0 or less never asks for a result.
        Preconditions.checkNotNull(clazz);
        if (null != bundle && requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            this.startActivityForResult(intent, requestCode);
        } else if (null != bundle) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            this.startActivityForResult(new Intent(this, clazz), requestCode);
        } else {

            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {
        // Drops the dialog reference, has the presenter cancel its work and then destroy itself,
        // hides the soft keyboard and finishes the activity.
        if (null != loading) {
            loading = null;
        }
        if (null != mPresenter) {
            mPresenter.cancel();
            mPresenter.onDestroy();
        }
        if (null != mRxPermissions) mRxPermissions = null;
        hideKeyboard();
        finish();
    }


    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Any view in the window supplies the token; the title view is used here.
            imm.hideSoftInputFromWindow(tvTitle.getWindowToken(), 0); //隐藏键盘
        }
    }

    /**
     * The view contract requires these layout callbacks, but this screen changes nothing for them.
     */
    @Override
    public void showErrorLayout(String message) {
    }

    @Override
    public void showEmptyLayout() {
    }

    @Override
    public void showLoadingLayout() {
    }

    @Override
    public void showSuccessLayout() {
    }

    @Override
    public void showNoNetworkLayout() {
    }

    @Override
    public void showVimageCodeDialog(String mobile, String codeUrl) {
        // The dialog loads the image from codeUrl; on confirm it sends the SMS request again for
        // the same mobile number with the code the user entered.
        new VimageCodeDialog(this, codeUrl).setOnConfirmListener(code -> mPresenter.SmsSendCode(mobile, code)).show();
    }


}
