/*
 * Screen that either changes the login password for an already known phone number or binds a new
 * phone number, depending on the extras it is started with. initData turns those extras into the
 * isBind, isVisKip and isUpdate flags. These flags then decide which views show, how back and skip
 * behave, and which number is sent. Text changes in the three inputs enable the code and commit
 * buttons, and clicks hand the work to the presenter. The presenter drives the screen back through
 * the loading, countdown, image-code and jump callbacks. Leaving goes through killMyself, usually
 * after onJump has opened any pending message-center or push page.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerAccountSecurityComponent;
import com.belvirio.gkwx.di.module.AccountSecurityModule;
import com.belvirio.gkwx.mvp.contract.User.AccountSecurityContract;
import com.belvirio.gkwx.mvp.presenter.User.AccountSecurityPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.VimageCodeDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.stomhong.library.KeyboardTouchListener;
import com.stomhong.library.KeyboardUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.xedittext.XEditText;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class AccountSecurityActivity extends WEActivity<AccountSecurityPresenter> implements AccountSecurityContract.View {

    /**
     * Page key passed to the analytics page start and end calls in onResume and onPause, so both
     * calls must use the same value.
     */
    public String pageName = "绑定手机/修改密码页";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    @BindView(R.id.root_view)
    LinearLayout root_view;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.ll_binding1)
    LinearLayout llBinding1;
    @BindView(R.id.tv_binding)
    TextView tvBinding;
    @BindView(R.id.rl_mobile)
    RelativeLayout rlMobile;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.rl_mobile_input)
    RelativeLayout rlMobileInput;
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
    @BindView(R.id.iv_commit)
    TextView iv_commit;
    @BindView(R.id.tv_binding1)
    TextView tvBinding1;

    /**
     * A new dialog is built on each showLoading call. killMyself only drops the reference and does
     * not dismiss it.
     */
    private Dialog loading;
    /**
     * Confirmation dialog built on each back click in bind mode. killMyself dismisses it only
     * while it is showing.
     */
    private Dialog backDialog;

    private Bundle bundle;
    private RxPermissions mRxPermissions;
    private KeyboardUtil keyboardUtil;
    private String mobile;
    /**
     * Set only when the extras carry "bind" next to "mobile". It hides the back arrow and makes
     * the hardware back key do nothing.
     */
    private boolean isBind = false;
    /**
     * Set when the extras carry "vibility" next to "mobile". It shows the skip link, but in bind
     * mode the server flag in initData decides again.
     */
    private boolean isVisKip = false;
    /**
     * True once a non-empty mobile extra arrives. This switches to password-change mode, where the
     * stored number is used instead of the typed one.
     */
    private boolean isUpdate = false;

    /**
     * Tracks whether the password is currently shown as plain text. iv_show_password flips it.
     */
    private boolean isVisible = false;



    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountSecurityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .accountSecurityModule(new AccountSecurityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return View.inflate(this, R.layout.activity_account_security, null);
    }

    @Override
    protected void initData() {


        mRxPermissions = new RxPermissions(this);
        // Kept as a field so killMyself can clear it.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // All three flags are read only when a "mobile" key exists. Without that key they stay
            // false and the bind-number layout is shown.
            if (bundle.containsKey("mobile")) {
                mobile = bundle.getString("mobile");
                if (bundle.containsKey("bind")) {
                    isBind = true;
                } else {
                    isBind = false;
                }
                if (bundle.containsKey("vibility")) {
                    isVisKip = true;
                } else {
                    isVisible = false;
                }
                // An empty "mobile" extra leaves isUpdate false, so the binding form still appears
                // even though the key was present.
                if (!TextUtils.isEmpty(mobile)) {
                    isUpdate = true;
                }
            }
        }
        if (isBind) {
            ivBack.setVisibility(View.GONE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
        }

        if (isVisKip) {
            tvSkip.setVisibility(View.VISIBLE);
        } else {
            tvSkip.setVisibility(View.GONE);
        }

        // In update mode the masked stored number is shown and the code button is enabled at once,
        // since no number has to be typed.
        if (isUpdate) {
            tvTitle.setText(getString(R.string.modify_login_pwd));
            llBinding1.setVisibility(View.GONE);
            tvBinding.setVisibility(View.VISIBLE);
            rlMobile.setVisibility(View.VISIBLE);
            tvMobile.setText(UiUtils.PhoneNumber(mobile));
            rlMobile.setVisibility(View.VISIBLE);
            rlMobileInput.setVisibility(View.GONE);
            btCode.setEnabled(true);
            btCode.setTextColor(UiUtils.getColor(R.color.sky_primary));
        } else {
            // In bind mode the skip link follows Api.canskipwxbindmobile and overrides the choice
            // made from the extras. A value of 0 hides it, and any other value shows it.
            if (Api.canskipwxbindmobile == 0) {
                tvSkip.setVisibility(View.GONE);
            } else {
                tvSkip.setVisibility(View.VISIBLE);
            }

            tvTitle.setText(getString(R.string.bind_phone_no));
            llBinding1.setVisibility(View.VISIBLE);
            tvBinding.setVisibility(View.GONE);
            rlMobile.setVisibility(View.GONE);
            rlMobileInput.setVisibility(View.VISIBLE);
            btCode.setEnabled(false);
            btCode.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
        }

        initMoveKeyBoard();
        // getNonSeparatorText strips the space separators, so the length checks elsewhere count
        // digits only. For example, "138 1234 5678" counts as 11.
        etMobile.setMaxLength(13); //最大长度
        etMobile.setHasNoSeparator(false);
        etMobile.setPattern(new int[]{3, 5, 5});
        etMobile.setSeparator(" ");
        etMobile.setDisableEmoji(true);//设置是否禁用Emoji表情
        etMobile.setRightMarkerDrawableRes(R.mipmap.input_close);
        etMobile.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float rightMarkerX, float rightMarkerY) {
                etMobile.setText("");
            }
        });
        etCode.setMaxLength(6); //最大长度
        etCode.setDisableEmoji(true);//设置是否禁用Emoji表情
        etCode.setRightMarkerDrawableRes(R.mipmap.input_close);
        etCode.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float rightMarkerX, float rightMarkerY) {
                etCode.setText("");
            }
        });

        etPassword.setDisableEmoji(true);//设置是否禁用Emoji表情

    }

    /**
     * Builds the in-app keyboard helper over the root and scroll views. Each input gets a touch
     * listener, so touching a field opens the helper's keyboard for it, with the integer arguments
     * passed through unchanged.
     */
    private void initMoveKeyBoard() {
        keyboardUtil = new KeyboardUtil(this, root_view, scroll_view, getString(R.string.app_name));
        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new InputOverListener());
        etCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        etPassword.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
        etMobile.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 8, -1));
    }

    @OnClick({R.id.iv_back, R.id.tv_skip, R.id.bt_code, R.id.iv_commit, R.id.iv_show_password})
    public void onClick(View view) {
        // Drops rapid repeat taps for all five bound buttons before any branch runs.
        if (isFastClick()) return;
        if (view.getId() == R.id.iv_back) {
            // In bind mode, back first asks for confirmation in a bottom dialog. tv_delete
            // ("continue setting") only closes the dialog, while tv_cancel runs onJump and then
            // leaves.
            if (!isUpdate) {
                Activity tempActivity = WEApplication.getActivity();
                View dialogView = tempActivity.getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null);
                backDialog = new Dialog(this);
                backDialog.setContentView(dialogView);
                Window window = backDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Outside taps cannot close the dialog, so the user has to pick one of its two
                // buttons.
                backDialog.setCanceledOnTouchOutside(false);
                backDialog.show();
                TextView title = dialogView.findViewById(R.id.tv_title);
                title.setText(getString(R.string.phone_did_setting));
                TextView delete = dialogView.findViewById(R.id.tv_delete);
                delete.setText(getString(R.string.continue_setting));
                TextView cancel = dialogView.findViewById(R.id.tv_cancel);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        backDialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onJump();
                        killMyself();
                    }
                });
            } else {
                onJump();
                killMyself();
            }
        }

        // A back click is not returned from above, so it also reaches this check and the switch,
        // where it matches no case.
        if (isConnected())
            return;

        switch (view.getId()) {

            case R.id.tv_skip:
                onJump();
                killMyself();
                break;
            case R.id.bt_code:
                // Update mode sends the stored number, and bind mode sends the typed digits
                // without spaces. The empty second argument means no image code yet;
                // showVimageCodeDialog resends with one.
                String phone_num = "";
                if (isUpdate) {
                    phone_num = mobile;
                } else {
                    phone_num = etMobile.getNonSeparatorText();
                }
                mPresenter.SmsSendCode(phone_num, "");
                break;
            case R.id.iv_commit:
                // The presenter gets the mode flag, an empty number in update mode or the typed
                // digits otherwise, plus the raw code and password text.
                mPresenter.uploadUser(isUpdate, isUpdate ? "" : etMobile.getNonSeparatorText(), etCode.getText().toString(), etPassword.getText().toString());
                break;
            case R.id.iv_show_password:
                // Switching the input type toggles between masked and plain text. setSelection
                // then puts the cursor back at the end of the text.
                if (isVisible) {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    isVisible = false;
                    ivShowPassword.setImageResource(R.mipmap.no_see);
                    etPassword.setSelection(etPassword.getNonSeparatorText().length());
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isVisible = true;
                    ivShowPassword.setImageResource(R.mipmap.see);
                    etPassword.setSelection(etPassword.getNonSeparatorText().length());
                }
                break;
        }
    }

    /**
     * Both keyboard listeners only log the state and the current field text.
     */
    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {

        @Override
        public void KeyBoardStateChange(int state, EditText ed) {
            LogUtilH.e("state==" + state + "==edittext==" + ed.getText().toString());
        }
    }

    class InputOverListener implements KeyboardUtil.InputFinishListener {

        @Override
        public void inputHasOver(int onKeyBoardState, EditText ed) {
            LogUtilH.e("state==" + onKeyBoardState + "==edittext==" + ed.getText().toString());
        }
    }

    @OnTextChanged(value = {R.id.et_mobile, R.id.et_password, R.id.et_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Commit is enabled only when the number is ready (update mode or exactly 11 digits), the
        // password has at least 6 characters and the code has exactly 6. For example, "138 1234
        // 5678", "abc123" and "123456" enable it, while a 5-digit code disables it.
        if ((isUpdate || etMobile.getNonSeparatorText().length() == 11) && etPassword.getText().toString().length() >= 6 && etCode.getText().toString().length() == 6) {
            iv_commit.setTextColor(UiUtils.getColor(R.color.sky_primary));
            iv_commit.setEnabled(true);
        } else {
            iv_commit.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
            iv_commit.setEnabled(false);
        }
        // The code button depends only on the number being ready. In update mode it stays enabled
        // whatever is typed.
        if (isUpdate || etMobile.getNonSeparatorText().length() == 11) {
            btCode.setEnabled(true);
            btCode.setTextColor(UiUtils.getColor(R.color.sky_primary));
        } else {
            btCode.setEnabled(false);
            btCode.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
        }
    }

    /**
     * 加载框
     */
    @Override
    public void showLoading(String content) {
        // Each call gets a dialog from the LoadingDialog singleton. hideLoading destroys that
        // instance, so the next call builds a fresh one.
        loading = LoadingDialog.getInstance().init(this, content, false);
        loading.show();
    }

    /**
     * 结束加载框
     */
    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showErrorLayout(String msg) {

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    /**
     * 获取验证码倒数计时
     *
     * @param millisUntilFinished
     */
    @Override
    public void onTick(long millisUntilFinished) {
        btCode.setEnabled(false);
        // Integer division truncates to whole seconds. For example, 59,800 ms shows "59" followed
        // by the regain_code text.
        btCode.setText(millisUntilFinished / 1000 + getString(R.string.regain_code));
        btCode.setTextColor(UiUtils.getColor(R.color.white));
        btCode.setBackgroundResource(R.drawable.login_botton_bg_two);
    }

    /**
     * 获取验证码倒数计时结束
     */
    @Override
    public void onFinish() {
        btCode.setEnabled(true);
        btCode.setText(getString(R.string.recapture));
        btCode.setTextColor(UiUtils.getColor(R.color.white));
        btCode.setBackgroundResource(R.drawable.login_botton_bg1_two);
    }

    @Override
    public void onJump() {

        // The global flag chooses the target: "true" opens the message center, "false" opens the
        // pending push URL, and anything else, including null or empty, does nothing.
        String msgCenter = WEApplication.getMsgCenter();
        if (!TextUtils.isEmpty(msgCenter) && msgCenter.equals("true")) {
            String mUrl = "";
            // user_type 1 builds a student URL with the grade id taken from the stored grade, and
            // 3 builds a teacher URL. Any other type leaves mUrl empty, yet the page is still
            // opened.
            if ((int) SPUtils.getInstance(this).get("user_type", 0) == 1) {
                mUrl = Api.MSG_CENTER + "userType=student&grade=" + GradeUtil.getGradeId(SPUtils.getInstance(this).getString("grade"));
            } else if ((int) SPUtils.getInstance(this).get("user_type", 0) == 3) {
                mUrl = Api.MSG_CENTER + "userType=teacher";
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", WebActivity.WEB_MSG_CENTER);
            bundle.putString("url", mUrl);
            Intent mIntent = new Intent(this, WebActivity.class);
            mIntent.putExtras(bundle);
            UiUtils.startActivity(mIntent);
            // Both globals are cleared, so a second onJump call does nothing until they are set
            // again.
            WEApplication.setPushUrl("");
            WEApplication.setMsgCenter("");
        }
        if (!TextUtils.isEmpty(msgCenter) && msgCenter.equals("false")) {
            // Any open WebActivity is killed through the app manager before the push page is
            // launched.
            mWeApplication.getAppComponent().appManager().killActivity(WebActivity.class);

            Bundle bundle = new Bundle();
            bundle.putInt("type", WebActivity.PUSH_URL);
            bundle.putString("url", WEApplication.getPushUrl());
            // A request code of 0 sends launchActivity down its plain-start branch with the bundle
            // as extras.
            launchActivity(WebActivity.class, bundle, 0);
            WEApplication.setPushUrl("");
            WEApplication.setMsgCenter("");
        }

    }

    /**
     * 通过Class跳转界面
     **/
    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        // A requestCode above 0 chooses startActivityForResult, and a non-null bundle is attached
        // as extras. For example, a null bundle with code 0 falls through to
        // UiUtils.startActivity(clazz).
        Preconditions.checkNotNull(clazz);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {
        // References are dropped, the presenter is torn down, and the soft keyboard is hidden, all
        // before finish.
        if (bundle != null)
            bundle = null;
        if (loading != null) {
            loading = null;
        }
        if (backDialog != null && backDialog.isShowing()) {
            backDialog.dismiss();
            backDialog = null;
        }
        if (mRxPermissions != null) {
            mRxPermissions = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        hideKeyboard();
        finish();
    }

    private void hideKeyboard() {
        // The soft keyboard is hidden through tvTitle's window token, which stands for the whole
        // window rather than a focused field.
        final InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(tvTitle.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and other keys go to the default handling. Back does nothing in bind
        // mode and otherwise closes through killMyself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBind) {
                return true;
            } else {
                killMyself();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Starts page and session tracking. onPause ends both under the same pageName.
        super.onResume();
        ///友盟分析注册
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void showVimageCodeDialog(String mobile, String imgURl) {
        // The lambda keeps the mobile argument and resends the SMS request with the image code the
        // user enters.
        VimageCodeDialog vimageCodeDialog = new VimageCodeDialog(this, imgURl);
        vimageCodeDialog.setOnConfirmListener((vCode) -> {
            mPresenter.SmsSendCode(mobile, vCode);
        }).show();
    }
}
