/*
 * Lets the user bind a new mobile number: they enter the number, request an SMS code, enter the
 * code and submit, with the presenter making the requests. Text watchers enable the code button
 * once the phone number has 11 digits, and enable submit only when there are also 6 code
 * characters. The presenter drives the resend countdown through onTick and onFinish, and it can
 * ask for an image code through showVimageCodeDialog before the SMS is sent again. A custom
 * on-screen keyboard is attached to both fields. An "update" event on the event bus closes the
 * screen.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.belvirio.gkwx.di.component.DaggerReplaceMobile2Component;
import com.belvirio.gkwx.di.module.ReplaceMobile2Module;
import com.belvirio.gkwx.mvp.contract.User.ReplaceMobile2Contract;
import com.belvirio.gkwx.mvp.presenter.User.ReplaceMobile2Presenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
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

import org.simple.eventbus.Subscriber;

/**
 * The full-page state methods of the view contract are empty here because this screen has no
 * loading layout.
 */
public class ReplaceMobile2Activity extends WEActivity<ReplaceMobile2Presenter>
        implements ReplaceMobile2Contract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_mobile)
    XEditText etMobile;
    @BindView(R.id.et_code)
    XEditText etCode;
    @BindView(R.id.bt_code)
    TextView btCode;
    @BindView(R.id.bt_submit)
    TextView bt_submit;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.root_view)
    LinearLayout root_view;


    private Dialog loading;
    private RxPermissions mRxPermissions;
    /**
     * Read from the launching bundle under "mobile"; nothing else in this activity reads it.
     */
    private String mobile;
    private KeyboardUtil keyboardUtil;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerReplaceMobile2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .replaceMobile2Module(new ReplaceMobile2Module(this))
                .build()
                .inject(this);
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_replace_mobile2, null, false);
    }

    @Override
    protected void initData() {
        // Created in initData and dropped again in killMyself.
        mRxPermissions = new RxPermissions(ReplaceMobile2Activity.this);
        tvTitle.setText(getString(R.string.update_phone_num));

        if (bundle != null) {
            mobile = bundle.getString("mobile");
        }

        initMoveKeyBoard();

        // The code button starts disabled and grey; afterTextChanged is what enables it.
        btCode.setEnabled(false);
        btCode.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));


        // With 3/5/5 grouping and a space separator, 11 digits display as 3+1+5+1+3 = 13
        // characters, which is exactly the maximum length.
        etMobile.setMaxLength(13);
        etMobile.setHasNoSeparator(false);
        etMobile.setPattern(new int[]{3, 5, 5});
        etMobile.setSeparator(" ");
        etMobile.setDisableEmoji(true);
        etMobile.setRightMarkerDrawableRes(R.mipmap.input_close);
        etMobile.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                // The right-hand marker on each field clears its text, which also runs
                // afterTextChanged and disables the buttons again.
                etMobile.setText("");
            }
        });

        etCode.setMaxLength(6);
        etCode.setDisableEmoji(true);
        etCode.setRightMarkerDrawableRes(R.mipmap.input_close);
        etCode.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etCode.setText("");
            }
        });

    }

    private void initMoveKeyBoard() {

        // The keyboard helper is given the root and scroll views, presumably so the layout can
        // move when the custom keyboard opens; both listeners only log.
        keyboardUtil = new KeyboardUtil(this, root_view, scroll_view,getString(R.string.app_name));
        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new InputOverListener());


        // 手机号用数字键盘(8)，验证码用普通键盘(1)
        etMobile.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 8, -1));
        etCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));



    }


    @OnTextChanged(value = {R.id.et_mobile, R.id.et_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
    )
    void afterTextChanged(Editable editable) {


        // getNonSeparatorText drops the display spaces, so "138 12345 678" counts as 11. Submit
        // needs 11 phone digits and exactly 6 code characters; for example, 11 digits and a
        // 5-character code leave submit disabled.
        if (etMobile.getNonSeparatorText().length() == 11 && etCode.getText().toString().length()==6)
        {
            bt_submit.setTextColor(UiUtils.getColor(R.color.sky_primary));
            bt_submit.setEnabled(true);
        }
        else
        {
            bt_submit.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
            bt_submit.setEnabled(false);
        }


        // The code button depends only on the phone number, so a code can be requested before any
        // code is typed.
        if (etMobile.getNonSeparatorText().length() == 11) {

            btCode.setEnabled(true);
            btCode.setTextColor(UiUtils.getColor(R.color.sky_primary));
        } else {

            btCode.setEnabled(false);
            btCode.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_code,R.id.bt_submit})
    public void onClick(View view) {
        // Repeated taps within the fast-click window are ignored, so a double tap does not send
        // two code requests or two submissions.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.bt_code:
                if (isConnected()) {
                    return;
                }
                // The empty second argument sends the request without an image code;
                // showVimageCodeDialog sends the same request again with one.
                mPresenter.sendRegCode(etMobile.getNonSeparatorText(), "");
                break;
            case R.id.bt_submit:
                if (isConnected()) {
                    return;
                }
                // Both values are sent without separators; the code field has none, so its text is
                // sent unchanged.
                mPresenter.userBindMobile(etMobile.getNonSeparatorText(), etCode.getNonSeparatorText());
                break;
        }
    }

    @Override
    public void showLoading(String title) {

        loading = LoadingDialog.getInstance().init(this, title, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btCode.setEnabled(false);
        // Whole seconds come from integer division: 59800 ms shows 59 followed by the resend text,
        // and the button stays disabled for the whole countdown.
        btCode.setText(millisUntilFinished / 1000 + getString(R.string.regain_code));
        btCode.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
    }

    @Override
    public void onFinish() {
        // Called by the presenter when the countdown ends, so the user can request a new code.
        btCode.setEnabled(true);
        btCode.setText(getText(R.string.recapture));
        btCode.setTextColor(UiUtils.getColor(R.color.sky_primary));
    }



    @Override
    public void onJumpUrl(String url) {
        Bundle bundle = new Bundle();
        // The URL opens in WebActivity; requestType 0 together with a bundle takes the plain-start
        // branch of launchActivity.
        bundle.putInt("type", WebActivity.WEB);
        bundle.putString("url", url);
        launchActivity(WebActivity.class, bundle, 0);
    }

    @Override
    public void launchActivity(Class clz, Bundle bundle, int requestType) {
        Preconditions.checkNotNull(clz);
        // Same four-way choice as the other screens: start for a result when requestType is
        // positive, attach extras when the bundle is non-null.
        if (bundle != null && requestType > 0) {
            Intent intent = new Intent(this, clz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestType);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestType > 0) {
            startActivityForResult(new Intent(this, clz), requestType);
        } else {
            UiUtils.startActivity(clz);
        }
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {

        // Drops held references and tears down the presenter, then hides the soft keyboard before
        // finishing so it does not stay open over the previous screen.
        if (mRxPermissions != null) {
            mRxPermissions = null;
        }
        if (loading != null) {
            loading = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        hideKeyboard();
        finish();
    }

    private void hideKeyboard() {
        /**隐藏键盘*/
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The title view's window token is used only to find the window whose keyboard should
            // close.
            imm.hideSoftInputFromWindow(tvTitle.getWindowToken(), 0);
        }

    }


    @Override
    public void showVimageCodeDialog(String mobile, String likStr) {
        VimageCodeDialog dialog = new VimageCodeDialog(ReplaceMobile2Activity.this, likStr);
        // The number confirmed in the dialog is sent with the mobile number that the presenter
        // passed in, not with whatever the field holds now.
        dialog.setOnConfirmListener(number -> {
            mPresenter.sendRegCode(mobile, number);
        }).show();

    }

    @Override
    public void showLoadingLayout() {
    }

    @Override
    public void showEmptyLayout() {
    }

    @Override
    public void showErrorLayout(String e) {
    }

    @Override
    public void showNoNetworkLayout() {
    }

    @Override
    public void showSuccessLayout() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    @Subscriber(tag = "update")
    public void refreshList(Message message) {

        // Both handled codes do the same thing: they post an "update" event with 0 and close the
        // screen. Any other code is ignored.
        switch (message.what) {
            case 200:
                UiUtils.pass("update", 0);
                killMyself();
                break;
            case 808:
                UiUtils.pass("update", 0);
                killMyself();
                break;
        }
    }

    class InputOverListener implements KeyboardUtil.InputFinishListener {


        @Override
        public void inputHasOver(int i, EditText editText) {
            // Only logs the state value and the field's text.
            LogUtilH.e("state==" + i + "==edittext==" + editText.getText().toString());
        }


    }

    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {


        @Override
        public void KeyBoardStateChange(int i, EditText editText) {
            LogUtilH.e("state==" + i + "==edittext==" + editText.getText().toString());
        }


    }

}
