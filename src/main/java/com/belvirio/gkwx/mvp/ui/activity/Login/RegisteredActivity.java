/*
 * Registration screen that collects a mobile number, an SMS code and a password, gates submission
 * on field lengths and on an agreement flag, and passes the values to the injected presenter.
 * Dagger injection in setupActivityComponent must run before any click reaches mPresenter. Text
 * watchers enable the code and submit buttons, while both onClick and the keyboard submit action
 * lead to the presenter's sendRegCode or register. The View callbacks onTick, onFinish,
 * showLoading, hideLoading and showVimageCodeDialog drive the countdown label, the loading dialog
 * and the image-code dialog. The agreement flag isClick is shared by the checkbox, onResume and
 * every register path, and is mirrored in SPUtils under IS_AGREE_REGISTER.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerRegisteredComponent;
import com.belvirio.gkwx.di.module.RegisteredModule;
import com.belvirio.gkwx.mvp.contract.Login.RegisteredContract;
import com.belvirio.gkwx.mvp.presenter.Login.RegisteredPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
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

/**
 * 注册
 */
public class RegisteredActivity extends WEActivity<RegisteredPresenter> implements RegisteredContract.View, View.OnClickListener {

    @BindView(R.id.root_view)
    LinearLayout root_view;
    @BindView(R.id.checkbox)
    ImageView checkBox;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.tv_yonghuxieyi)
    TextView tv_text_xieyi;
    @BindView(R.id.et_code)
    XEditText etCode;
    @BindView(R.id.et_mobile)
    XEditText etMobile;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.bt_code)
    TextView btCode;
    @BindView(R.id.bt_submit)
    Button btSubmit;


    /**
     * Holds the dialog created by showLoading so hideLoading can dismiss it; stays null until the
     * first showLoading.
     */
    private Dialog loading;
    public String pageName = "注册页";

    private RxPermissions mRxPermissions;
    /**
     * True while the password is shown as plain text; toggled only by the iv_show_password click.
     */
    private boolean isVisible = false;
    private EasyDialog easyDialog;

    /**
     * Identity value sent with register; starts as "1", and the identity dialog's two options set
     * it to "1" or "3".
     */
    private String identity = "1";

    /**
     * Becomes true only when the launching intent carries from="guide"; it is passed unchanged to
     * every register call.
     */
    boolean gotohome = false;
    /**
     * Agreement flag: loaded from IS_AGREE_REGISTER in onResume, flipped by the checkbox, and
     * checked before each register call.
     */
    boolean isClick = false;
    private KeyboardUtil keyboardUtil;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The built component injects this activity, which assigns mPresenter through
        // RegisteredActivity_MembersInjector, so presenter calls are valid only after this runs.
        DaggerRegisteredComponent
                .builder()
                .appComponent(appComponent)
                .registeredModule(new RegisteredModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_registered, null, false);
    }

    @Override
    protected void initData() {
        // Html.fromHtml colours only the bracketed policy title, which is built from the app_name
        // string.
        tv_text_xieyi.setText(Html.fromHtml("阅读并接受<font color='#0187FB'>《" + getString(R.string.app_name) + "隐私政策》</font>"));
        // Checking for null before equals means a missing intent or extra simply leaves gotohome
        // false.
        if (getIntent() != null && getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("guide")) {
            gotohome = true;
        }
        initMoveKeyBoard();

        mRxPermissions = new RxPermissions(this);
        // A passed-in mobile number is prefilled and the cursor is placed at the end of its text.
        if (bundle != null) {
            etMobile.setText(bundle.getString("mobile"));
            etMobile.setSelection(etMobile.getText().length());
        }
        tvTitle.setText(getString(R.string.register));
        initEdit();
    }

    /**
     * Binds one shared KeyboardUtil to the code, password and mobile fields through touch
     * listeners; both listeners below only log the state and the field id.
     */
    private void initMoveKeyBoard(){
        keyboardUtil = new KeyboardUtil(this, root_view, scroll_view, getString(R.string.app_name));
        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new InputOverListener());

        etCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        etPassword.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
        etMobile.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 8, -1));
    }

    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {
        @Override
        public void KeyBoardStateChange(int state, EditText editText) {
            //软键盘状态发生改变之后响应的操作
            LogUtilH.e("state==" + state + "==edittext==" + editText.getId());

        }
    }

    class InputOverListener implements KeyboardUtil.InputFinishListener {
        @Override
        public void inputHasOver(int state, EditText editText) {
            //软键盘按下完成键之后的操作
            LogUtilH.e("state==" + state + "==edittext==" + editText.getId());

        }
    }

    /**
     * 输入框初始化
     */
    private void initEdit() {
        // The limit of 13 leaves room for separators: 11 digits grouped as 3, 5 and 3 plus two
        // spaces come to 13 characters.
        etMobile.setMaxLength(13);
        etMobile.setHasNoSeparator(false);
        // Length checks elsewhere use getNonSeparatorText, so these inserted spaces never count
        // toward the 11-digit test.
        etMobile.setPattern(new int[]{3, 5, 5});
        etMobile.setSeparator(" ");
        etMobile.setDisableEmoji(true);
        etMobile.setRightMarkerDrawableRes(R.mipmap.input_close);
        // Tapping the right-side marker clears the field; the code and password fields get the
        // same handler below.
        etMobile.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etMobile.setText("");
            }
        });

        // Capping input at 6 matches the exact-6 length required by the submit checks.
        etCode.setMaxLength(6);
        etCode.setDisableEmoji(true);
        etCode.setRightMarkerDrawableRes(R.mipmap.input_close);
        etCode.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etCode.setText("");
            }
        });

        etPassword.setRightMarkerDrawableRes(R.mipmap.input_close);
        etPassword.setDisableEmoji(true);
        etPassword.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etPassword.setText("");
            }
        });

        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only IME_ACTION_UNSPECIFIED is handled; any other action falls through to return
                // false.
                switch (i) {
                    // Keyboard submit from the password field repeats the phone, password, code
                    // and agreement checks, then registers.
                    case EditorInfo.IME_ACTION_UNSPECIFIED:
                        if (!UiUtils.checkPhoneNumber(etMobile.getNonSeparatorText())) {
                            showMessage(getString(R.string.please_input_current_telno));
                            // Returning true consumes the action after the message, so a failed
                            // check stops here without registering.
                            return true;
                        }
                        if (etPassword.getNonSeparatorText().length() < 6) {
                            showMessage(getString(R.string.please_input_current_pwd));
                            return true;
                        }
                        if (etCode.getText().toString().length() != 6) {
                            UiUtils.makeText("请输入正确的验证码");
                            return true;
                        }
                        if(!isClick) {
                            UiUtils.makeText("必须同意隐私保护协议");
                            return true;
                        }
                        // After registering, control breaks out to return false rather than
                        // consuming the action.
                        mPresenter.register(etMobile.getNonSeparatorText(), etPassword.getText().toString(), etCode.getText().toString(), identity, gotohome);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * One handler serves all three fields and recomputes both buttons from every field's current
     * value, whichever field changed.
     */
    @OnTextChanged(value = {R.id.et_mobile, R.id.et_password, R.id.et_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Example: 11 digits, a 5-character password and a 6-digit code leave submit disabled; a
        // sixth password character enables it.
        if (etMobile.getNonSeparatorText().length() == 11 && etPassword.getText().toString().length() >= 6 && etCode.getText().toString().length() == 6) {
            btSubmit.setBackgroundResource(R.drawable.login_botton_bg1_two);
            btSubmit.setTextColor(UiUtils.getColor(R.color.c_f));
            btSubmit.setEnabled(true);
        } else {
            btSubmit.setBackgroundResource(R.drawable.login_botton_bg_two);
            btSubmit.setTextColor(UiUtils.getColor(R.color.c_bd));
            btSubmit.setEnabled(false);
        }
        // The code button depends only on the mobile number having exactly 11 digits.
        if (etMobile.getNonSeparatorText().length() == 11) {
            btCode.setTextColor(UiUtils.getColor(R.color.c_00B7FA));
            btCode.setEnabled(true);
        } else {
            btCode.setTextColor(UiUtils.getColor(R.color.c_969696));
            btCode.setEnabled(false);
        }
    }

    @Override
    public void showErrorLayout(String message) {
        UiUtils.makeText(message);
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The contains check makes an absent key read as unchecked, so a first visit starts with
        // the agreement off.
        if (SPUtils.getInstance(getApplicationContext()).contains("IS_AGREE_REGISTER") && SPUtils.getInstance(getApplicationContext()).getBoolean("IS_AGREE_REGISTER")) {
            checkBox.setImageDrawable(getResources().getDrawable(R.drawable.register_checked));
            isClick = true;
        }else{
            checkBox.setImageDrawable(getResources().getDrawable(R.drawable.register_uncheck));
            isClick = false;
        }
        //友盟页面统计，手动统计页面
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟页面统计，手动统计页面
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    /**
     * 选择身份
     */
    private void showSelelctIdentitydialog() {
        // Builds the identity picker as an EasyDialog anchored to R.id.view, sliding in along Y
        // and fading from 0.3 to full alpha.
        View identityview = getLayoutInflater().inflate(R.layout.layout_icon_dialog, null);
        easyDialog = new EasyDialog(this)
                .setLayout(identityview)
                .setVisibility(View.INVISIBLE)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setLocationByAttachedView(findViewById(R.id.view))
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000f, 0f)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0f, 1000f)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();
        LinearLayout ll_icon_layout = identityview.findViewById(R.id.ll_icon_layout);

        // The background follows the is_protect_eyes flag read through the library's SPUtils, not
        // the app's SPUtils.
        if (com.jess.arms.base.SPUtils.getInstance(this).contains("is_protect_eyes") && com.jess.arms.base.SPUtils.getInstance(this).getBoolean("is_protect_eyes")) {
            ll_icon_layout.setBackgroundResource(R.drawable.edit_protect_round);
        } else {
            ll_icon_layout.setBackgroundResource(R.drawable.edit_round);
        }
        ButterKnife.bind(identityview);
        TextView tv_one = identityview.findViewById(R.id.tv_one);
        TextView tv_two = identityview.findViewById(R.id.tv_two);

        tv_one.setText(getString(R.string.student));
        tv_two.setText(getString(R.string.teacher_jiao));

        // The option and cancel views route back to this activity's onClick, whose second switch
        // handles tv_one, tv_two and tv_cancel.
        tv_one.setOnClickListener(this);
        tv_two.setOnClickListener(this);
        identityview.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }


    @OnClick({R.id.bt_code, R.id.bt_submit, R.id.iv_back, R.id.iv_show_password, R.id.checkbox, R.id.ll_checked, R.id.tv_yonghuxieyi})
    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (isFastClick()) {
            return;
        }
        // Local actions come first; back returns at once, and the others break out to the second
        // switch.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                return;
            case R.id.iv_show_password:
                if (isVisible) {
                    // Hiding restores text-class password input; showing switches to the
                    // visible-password variation.
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isVisible = false;
                    ivShowPassword.setImageResource(R.mipmap.no_see);
                    // Moves the cursor back to the end of the text after the input type change.
                    etPassword.setSelection(etPassword.getNonSeparatorText().length());
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isVisible = true;
                    ivShowPassword.setImageResource(R.mipmap.see);
                    etPassword.setSelection(etPassword.getNonSeparatorText().length());
                }
                break;
            case R.id.checkbox:
            case R.id.ll_checked:
                // The new value is written to IS_AGREE_REGISTER below, so onResume restores it
                // when the screen returns, for example from the policy page.
                isClick = !isClick;
                LogUtilH.e("checked==" + isClick);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isClick) {
                            SPUtils.getInstance(RegisteredActivity.this.getApplicationContext()).put("IS_AGREE_REGISTER", true);
                            checkBox.setImageDrawable(getResources().getDrawable(R.drawable.register_checked));
                        }else{
                            SPUtils.getInstance(RegisteredActivity.this.getApplicationContext()).put("IS_AGREE_REGISTER", false);
                            checkBox.setImageDrawable(getResources().getDrawable(R.drawable.register_uncheck));
                        }
                    }
                });

                break;
            case R.id.tv_yonghuxieyi:
                Bundle bundle = new Bundle();
                // With requestCode 0 and a non-null bundle, launchActivity takes its second branch
                // and starts WebActivity without waiting for a result.
                bundle.putString("url", Api.WEBURL + "page/" + "23");
                launchActivity(WebActivity.class, bundle, 0);
                break;
        }
        if (isConnected()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_code:
                // Sends an empty second argument; the image-code dialog later resends with the
                // text the user entered.
                mPresenter.sendRegCode(etMobile.getNonSeparatorText(), "");
                break;

            case R.id.bt_submit:
                LogUtilH.e("checked==" + isClick);
                // Length checks are not repeated here because afterTextChanged keeps this button
                // enabled only when all three lengths pass.
                if(!isClick) {
                    UiUtils.makeText("必须同意隐私保护协议");
                    return;
                }
                mPresenter.register(etMobile.getNonSeparatorText(), etPassword.getText().toString(), etCode.getText().toString(), identity, gotohome);
                break;
            // The identity options set identity and close the picker if it exists.
            case R.id.tv_one:
                identity = "1";
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                break;
            case R.id.tv_two:
                identity = "3";
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                break;
            case R.id.tv_cancel:
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void showLoading(String message) {
        // Each call builds a new dialog through LoadingDialog and keeps it in loading.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Also releases the LoadingDialog instance after the dialog is dismissed.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void onTick(long l) {
        btCode.setEnabled(false);
        // Integer division turns milliseconds into whole seconds, so 59999 shows as 59 before the
        // regain_code text.
        btCode.setText((l / 1000) + getString(R.string.regain_code));
        btCode.setTextColor(UiUtils.getColor(R.color.c_969696));
    }

    @Override
    public void onFinish() {
        // The countdown's end re-enables the button with the recapture label and the active
        // colour.
        btCode.setEnabled(true);
        btCode.setText(getString(R.string.recapture));
        btCode.setTextColor(UiUtils.getColor(R.color.c_00B7FA));
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clazz);
        // The branch depends on whether a bundle is given and whether requestCode is above zero;
        // only the zero-code paths use UiUtils.startActivity.
        if (bundle != null && requestCode > 0) {//携带数据的跳转跳转
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {//携带数据跳转
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {//触发返回结果
            Intent intent = new Intent(this, clazz);
            startActivityForResult(intent, requestCode);
        } else {//仅仅跳转
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {
        // Cancels the presenter's work, drops the permission and dialog references, and hides the
        // keyboard before finishing.
        if (mPresenter != null)
            mPresenter.cancel();
        if (mRxPermissions != null)
            mRxPermissions = null;
        if (easyDialog != null)
            easyDialog = null;
        hideKeyboard();
        finish();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(tvTitle.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through killMyself so the same cleanup runs as for the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
        }
        return false;
    }

    @Override
    public void showVimageCodeDialog(String mobile, String image) {
        VimageCodeDialog dialog = new VimageCodeDialog(this, image);
        // The lambda keeps the requested mobile number and resends the code with the string
        // confirmed in the dialog.
        dialog.setOnConfirmListener(strings -> mPresenter.sendRegCode(mobile, strings));
        dialog.show();
    }
}
