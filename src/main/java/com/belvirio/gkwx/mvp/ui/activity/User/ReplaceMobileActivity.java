/*
 * Runs the first step of changing the phone number: the user requests an SMS code for the current
 * mobile number, which is read from the launch bundle, and types the six-digit code. The Next
 * button is enabled only at exactly six digits. Clicks go to the presenter's sendRegCode or
 * validation. The presenter answers through the contract methods: showLoading and hideLoading,
 * onTick and onFinish for the resend countdown, and showVimageCodeDialog, which collects an image
 * code and resends with it. Dagger injects the presenter in setupActivityComponent. initData reads
 * the bound views, so it needs the bindings in place first.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.di.component.DaggerReplaceMobileComponent;
import com.belvirio.gkwx.di.module.ReplaceMobileModule;
import com.belvirio.gkwx.mvp.contract.User.ReplaceMobileContract;
import com.belvirio.gkwx.mvp.presenter.User.ReplaceMobilePresenter;
import com.belvirio.gkwx.mvp.ui.view.VimageCodeDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.stomhong.library.KeyboardTouchListener;
import com.stomhong.library.KeyboardUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.xw.repo.xedittext.XEditText;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * @desc 修改手机第一步
 **/
public class ReplaceMobileActivity extends WEActivity<ReplaceMobilePresenter> implements ReplaceMobileContract.View {

    /**
     * Accepts at most six characters; the code is read with getNonSeparatorText, so separators do
     * not count toward the six.
     */
    @BindView(R.id.et_code)
    XEditText etCode;
    @BindView(R.id.bt_code)
    TextView btCode;
    @BindView(R.id.bt_next)
    TextView btNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /*防键盘挡住输入框*/
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    /*防键盘挡住输入框*/
    @BindView(R.id.root_view)
    LinearLayout root_view;

    /**
     * Taken from the "mobile" bundle key; it stays null when there is no bundle, and that null is
     * then passed to the presenter.
     */
    private String mobile;
    /**
     * Replaced on each showLoading; killMyself only drops the reference.
     */
    private Dialog loading;

    private RxPermissions mRxPermissions;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject fills mPresenter.
        DaggerReplaceMobileComponent
                .builder()
                .appComponent(appComponent)
                .replaceMobileModule(new ReplaceMobileModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent and not attached; the returned view is handed back to the
        // caller.
        return LayoutInflater.from(this).inflate(R.layout.activity_replace_mobile, null, false);
    }

    @Override
    protected void initData() {
        mRxPermissions = new RxPermissions(this);

        tvTitle.setText(getString(R.string.change_phone_num));
        if (null != bundle) {
            mobile = bundle.getString("mobile");
        }

        initMoveKeyBoard();

        // Matches the six-character check in afterTextChanged.
        etCode.setMaxLength(6);
        etCode.setDisableEmoji(true);
        etCode.setRightMarkerDrawableRes(R.mipmap.input_close);
        // Clearing the text fires afterTextChanged, which disables Next again.
        etCode.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etCode.setText("");
            }
        });
    }

    /*防键盘覆盖界面*/
    private KeyboardUtil keyboardUtil;

    /*事件监听 防键盘覆盖界面*/
    private void initMoveKeyBoard() {
        // Given the root and scroll views so it can move the content clear of the keyboard.
        keyboardUtil = new KeyboardUtil(this, root_view, scroll_view, getString(R.string.app_name));

        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new InputOverListener());

        // Touches on the code field go through keyboardUtil.
        etCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
    }

    /**
     * Only logs the state and the current text.
     */
    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {
        public void KeyBoardStateChange(int state, EditText editText) {
            LogUtilH.e("state==" + state + "==edittext==" + editText.getText().toString());
        }
    }

    /**
     * Only logs the stop type and the current text.
     */
    class InputOverListener implements KeyboardUtil.InputFinishListener {
        public void inputHasOver(int stoptype, EditText edittext) {
            //输入完毕，可以在此监听事件.
            LogUtilH.e("state==" + stoptype + "==edittext==" + edittext.getText().toString());
        }
    }

    /**
     * Runs after every edit. Example: "12345" has length 5, so Next turns disabled grey; "123456"
     * has length 6, so Next is enabled in the primary color.
     */
    @OnTextChanged(value = {R.id.et_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        if (etCode.getNonSeparatorText().length() == 6) {
            btNext.setTextColor(UiUtils.getColor(R.color.sky_primary));
            btNext.setEnabled(true);
        } else {
            btNext.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
            btNext.setEnabled(false);
        }
    }

    @OnClick({R.id.bt_code, R.id.bt_next, R.id.iv_back})
    public void onClick(View view) {
        // isFastClick is checked on top of the debounced listeners; a click it rejects is dropped.
        if (isFastClick())
            return;

        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.bt_code:
                // The first request sends an empty image code; the presenter may then call
                // showVimageCodeDialog.
                mPresenter.sendRegCode(mobile, "");
                break;
            case R.id.bt_next:
                // Sends the code without separators, the same text that enabled the button.
                mPresenter.validation(mobile, etCode.getNonSeparatorText());
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared loading instance is released on every call, whether or not a dialog was
        // showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showErrorLayout(String message) {

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division gives whole seconds. Example: 59500 ms becomes 59, shown before the
        // regain_code text. The button stays disabled while ticking.
        btCode.setEnabled(false);
        btCode.setText(millisUntilFinished / 1000 + getString(R.string.regain_code));
        btCode.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
    }

    @Override
    public void onFinish() {
        // Re-enables the code button once the countdown ends.
        btCode.setEnabled(true);
        btCode.setText(getString(R.string.recapture));
        btCode.setTextColor(UiUtils.getColor(R.color.sky_primary));
    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void launchActivity(Class activity, Bundle bundle, int requestCode) {
        // A null class fails here before any Intent is built.
        Preconditions.checkNotNull(activity);
        // Only a positive requestCode starts for a result. Example: a non-null bundle with
        // requestCode 0 takes the second branch and goes through UiUtils.startActivity.
        if (null != bundle && requestCode > 0) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            this.startActivityForResult(intent, requestCode);
        } else if (null != bundle) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            this.startActivityForResult(new Intent(this, activity), requestCode);
        } else {
            UiUtils.startActivity(activity);
        }
    }

    @Override
    public void showSuccessLayout() {
    }

    @Override
    public void killMyself() {
        // Drops references and calls the presenter's onDestroy before finishing.
        if (null != mRxPermissions) {
            mRxPermissions = null;
        }

        if (loading != null) {
            loading = null;
        }

        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Hides the keyboard before finish, while tvTitle still has a window token.
        this.hideKeyboard();
        finish();
    }

    /**
     * 关闭键盘事件
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(tvTitle.getWindowToken(), 0);
        }
    }

    @Override
    public void showVimageCodeDialog(String mobile, String imageUrl) {
        // The lambda uses the mobile parameter, which shadows the field, and resends the code
        // together with the code the user typed.
        VimageCodeDialog vimageCodeDialog = new VimageCodeDialog(this, imageUrl);
        vimageCodeDialog.setOnConfirmListener(userCode -> mPresenter.sendRegCode(mobile, userCode));
        vimageCodeDialog.show();
    }
}
