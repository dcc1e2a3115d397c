/*
 * Links a QQ or WeChat account to a mobile number. initData copies the name, icon, unionId, openId
 * and access token from the launching bundle into the presenter, and a shared text watcher enables
 * the code and login buttons once the number, code and password reach their lengths. One onClick
 * routes every tap, asking the presenter to send a code, log in or skip, with the platform taken
 * from the unionId. The presenter answers through the view methods: onTick and onFinish run the
 * code countdown, showVimageCodeDialog resends with an image code, and back() picks profile
 * completion or home from LoginActivity.gotohome.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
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
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerThirdPartyLoginComponent;
import com.belvirio.gkwx.di.module.ThirdPartyLoginModule;
import com.belvirio.gkwx.mvp.contract.Login.ThirdPartyLoginContract;
import com.belvirio.gkwx.mvp.presenter.Login.ThirdPartyLoginPresenter;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.GradeSelectDialog;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.mvp.ui.view.VimageCodeDialog;
import com.jess.arms.utils.GlideCircleTransform;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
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
 * @Describe 第三方登录界面
 */
public class ThirdPartyLoginActivity extends WEActivity<ThirdPartyLoginPresenter> implements ThirdPartyLoginContract.View, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_mobile)
    XEditText etMobile;
    @BindView(R.id.et_code)
    XEditText etCode;
    @BindView(R.id.bt_code)
    TextView btCode;
    @BindView(R.id.bt_login)
    Button btLogin;

    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;

    /**
     * Whether the password is shown as plain text; flipped only by the iv_show_password branch of
     * onClick.
     */
    private boolean isVisible;

    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * Identity popup, rebuilt on each rl_identity tap by showIdentityDialog and released in
     * killMyself.
     */
    private EasyDialog easyDialog;
    /**
     * True while the arrow is at rest (0°), so the next startPropertyAnim turns it to 180°; every
     * call flips it.
     */
    private boolean gradeArrow = true;

    /**
     * Loading dialog from the LoadingDialog singleton, replaced on each showLoading call.
     */
    private Dialog loading;
    /**
     * 权限请求
     */
    private RxPermissions mRxPermissions;

    /**
     * Page label reported to MobclickAgent in both onResume and onPause, so start and end events
     * match.
     */
    public String pageName = "第三方登录页";
    /**
     * Set only in initData from the unionId, and read by the login and skip branches of onClick.
     */
    private boolean QqOrWx = false;   //false 为QQ，true 为微信
    @BindView(R.id.tv_skip)
    TextView tv_skip;

    @BindView(R.id.identity_title)
    TextView identity_title;
    @BindView(R.id.rl_identity)
    LinearLayout rl_identity;

    /**
     * Builds the component with this activity as the module's view and injects the presenter, so
     * mPresenter can be used only after this runs.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerThirdPartyLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .thirdPartyLoginModule(new ThirdPartyLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent; the base activity attaches the returned view.
        return LayoutInflater.from(this).inflate(R.layout.activity_third_party_login, null, false);
    }

    @BindView(R.id.root_view)
    LinearLayout root_view;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    private KeyboardUtil keyboardUtil;

    @Override
    protected void initData() {
        // Created before any field work so killMyself can release it later.
        mRxPermissions = new RxPermissions(this);

        tvTitle.setText(getString(R.string.associated_account));
        showLoadingLayout();

        initMoveKeyBoard();

        // Values go to the presenter before any click can use them; a null bundle leaves the
        // presenter unset and QqOrWx false, which means QQ.
        if (bundle != null) {
            mPresenter.setName(bundle.getString("name"));
            mPresenter.setIcon(bundle.getString("icon"));
            mPresenter.setUnionid(bundle.getString("unionId"));
            // The unionId "nordeza" selects QQ. Any other value, including a missing one, selects
            // WeChat, and that choice later decides which platform name login and skip send.
            if ("nordeza".equals(bundle.getString("unionId"))) {
                QqOrWx = false;
            } else {
                QqOrWx = true;
            }
            mPresenter.setOpenId(bundle.getString("openId"));
            mPresenter.setAccessToken(bundle.getString("accessToken"));
        }

        // The avatar loads only for a non-empty icon URL, cropped to a circle, with the default
        // avatar shown until it arrives.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("icon"))) {
            mPresenter.mImageLoader.loadImage(mActivity,
                    GlideImageConfig.builder()
                            .url(bundle.getString("icon"))
                            .transformation(new GlideCircleTransform())
                            .placeholder(R.mipmap.yonghutouxiang)
                            .imagerView(ivIcon)
                            .build());
        }
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("name"))) {
            tvName.setText(bundle.getString("name"));
        }

        // gotohome hides the identity picker here, and back() reads the same flag to pick where to
        // go after login.
        if (LoginActivity.gotohome) {
            rl_identity.setVisibility(View.GONE);
            identity_title.setVisibility(View.GONE);
        } else {
            rl_identity.setVisibility(View.VISIBLE);
            identity_title.setVisibility(View.VISIBLE);
        }

        // The skip link shows only when Api.canskipwxbindmobile is nonzero.
        if (Api.canskipwxbindmobile == 0) {
            tv_skip.setVisibility(View.GONE);
        } else {
            tv_skip.setVisibility(View.VISIBLE);
        }

        //手机号格式设置3-5-5
        etMobile.setMaxLength(13);
        // A maximum of 13 leaves room for 11 digits plus the two spaces the 3-5-5 pattern inserts,
        // so 13812345678 shows as "138 12345 678"; getNonSeparatorText strips the spaces for
        // checks and requests.
        etMobile.setHasNoSeparator(false);
        etMobile.setPattern(new int[]{3, 5, 5});
        etMobile.setSeparator(" ");
        etMobile.setDisableEmoji(true);
        etMobile.setRightMarkerDrawableRes(R.mipmap.input_close);
        // Clearing the field fires afterTextChanged, which disables the buttons again.
        etMobile.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etMobile.setText("");
            }
        });

        etCode.setDisableEmoji(true);
        etCode.setRightMarkerDrawableRes(R.mipmap.input_close);
        etCode.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etCode.setText("");
            }
        });

        etPassword.setDisableEmoji(true);
        etPassword.setRightMarkerDrawableRes(R.mipmap.input_close);
        etPassword.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etPassword.setText("");
            }
        });

    }

    /**
     * The custom keyboard scrolls scroll_view inside root_view so the focused field stays visible,
     * and each field gets its own KeyboardTouchListener with its own keyboard type argument.
     */
    private void initMoveKeyBoard() {
        //实现软键盘移动
        keyboardUtil = new KeyboardUtil(this, root_view, scroll_view, getString(R.string.app_name));
        //软键盘打开关闭状态
        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        //软键盘输入完成状态
        keyboardUtil.setInputOverListener(new InputOverListener());

        etCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        etPassword.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
        etMobile.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 8, -1));
    }

    //软键盘状态
    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {

        @Override
        public void KeyBoardStateChange(int state, EditText editText) {
            LogUtilH.e("state==" + state + "==edittext==" + editText.getId());
        }
    }

    //软键盘输入状态
    class InputOverListener implements KeyboardUtil.InputFinishListener {

        @Override
        public void inputHasOver(int state, EditText editText) {
            LogUtilH.e("state==" + state + "==edittext==" + editText.getId());
        }
    }

    /**
     * Runs after any of the three fields changes and recomputes both buttons from all three. With
     * an 11-digit number, a 5-character password and a 6-digit code, login stays disabled but the
     * code button is enabled.
     */
    @OnTextChanged(value = {R.id.et_mobile, R.id.et_password, R.id.et_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        if (etMobile.getNonSeparatorText().length() == 11 &&
                etPassword.getText().toString().length() >= 6 && etCode.getText().toString().length() == 6) {
            btLogin.setBackgroundResource(R.drawable.login_botton_bg1_two);
            btLogin.setTextColor(UiUtils.getColor(R.color.c_f));
            btLogin.setEnabled(true);
        } else {
            btLogin.setBackgroundResource(R.drawable.login_botton_bg_two);
            btLogin.setTextColor(UiUtils.getColor(R.color.c_bd));
            btLogin.setEnabled(false);
        }

        if (etMobile.getNonSeparatorText().length() == 11) {
            btCode.setTextColor(UiUtils.getColor(R.color.c_00B7FA));
            btCode.setEnabled(true);
        } else {
            btCode.setTextColor(UiUtils.getColor(R.color.c_969696));
            btCode.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_code, R.id.bt_login, R.id.iv_show_password, R.id.rl_identity, R.id.tv_skip})
    @Override
    public void onClick(View view) {
        // Drops taps that come too soon after the last one, so a request is not sent twice.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // May open a message-center or push page before this screen closes.
                toMsgCenter();
                killMyself();
                break;
            case R.id.iv_show_password:
                if (isVisible) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isVisible = false;
                    ivShowPassword.setImageResource(R.mipmap.no_see);
                    // The cursor goes back to the end after the input type change, in both
                    // branches.
                    etPassword.setSelection(etPassword.getNonSeparatorText().length());
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isVisible = true;
                    ivShowPassword.setImageResource(R.mipmap.see);
                    etPassword.setSelection(etPassword.getNonSeparatorText().length());
                }
                break;
            case R.id.rl_identity://弹出身份选择框
                // The arrow turns when the popup opens; each dismiss branch below turns it back.
                startPropertyAnim();
                showIdentityDialog();
                break;
            case R.id.bt_code://获取验证码
                if (isConnected()) {
                    UiUtils.makeText(getString(R.string.net_error_check));
                    return;
                }
                // The empty second argument sends no image code; showVimageCodeDialog later calls
                // sendCode again with one.
                mPresenter.sendCode(etMobile.getNonSeparatorText(), "");
                break;
            case R.id.bt_login://提交手机号
                if (isConnected()) {
                    return;
                }
                // The platform name sent depends only on QqOrWx from initData.
                if (QqOrWx) {
                    mPresenter.login("weixin", etMobile.getNonSeparatorText(), etCode.getNonSeparatorText(), etPassword.getNonSeparatorText());
                } else {
                    mPresenter.login("qq", etMobile.getNonSeparatorText(), etCode.getNonSeparatorText(), etPassword.getNonSeparatorText());
                }
                break;
            // Popup rows reach onClick through setOnClickListener in showIdentityDialog, not
            // through @OnClick; "1" marks a student and "3" a teacher.
            case R.id.tv_one:
                mPresenter.setIdentity("1");
                tvIdentity.setText(getString(R.string.student));
                if (easyDialog != null) {
                    startPropertyAnim();
                }
                easyDialog.dismiss();
                break;
            case R.id.tv_two:
                mPresenter.setIdentity("3");
                tvIdentity.setText(getString(R.string.teacher_jiao));
                if (easyDialog != null) {
                    startPropertyAnim();
                }
                easyDialog.dismiss();
                break;
            case R.id.tv_cancel:
                if (easyDialog != null) {
                    startPropertyAnim();
                }
                easyDialog.dismiss();
                break;
            case R.id.tv_skip:
                if (isConnected()) {
                    return;
                }
                // Skipping always sets the identity to "1" before the platform-specific skip call.
                mPresenter.setIdentity("1");
                if (QqOrWx) {
                    mPresenter.weixinSkip();
                } else {
                    mPresenter.QQSkip();
                }

                break;
        }
    }

    /**
     * Alternates between 0→180° and 180→360° over 100 ms, so two calls bring the arrow back to its
     * start.
     */
    private void startPropertyAnim() {
        ObjectAnimator animator;
        if (gradeArrow) {
            animator = ObjectAnimator.ofFloat(ivArrow, "rotation", 0f, 180f);
            gradeArrow = false;
        } else {
            animator = ObjectAnimator.ofFloat(ivArrow, "rotation", 180f, 360f);
            gradeArrow = true;
        }
        animator.setDuration(100);
        animator.start();
    }

    //判断到哪个界面
    private void toMsgCenter() {
        // Acts only on the flag values "true" or "false" and clears both the flag and the push URL
        // after handling, so a later back press does nothing more.
        String msgCenter = WEApplication.getMsgCenter();
        if (!TextUtils.isEmpty(msgCenter)) {
            if (msgCenter.equals("true")) {//点击消息中心通知
                String url = "";
                // A user_type of 1 builds a student URL with the grade id and 3 a teacher URL; any
                // other type leaves the URL empty.
                if ((int) SPUtils.getInstance(this).get("user_type", 0) == 1) {//学生
                    url = Api.MSG_CENTER + "userType=student&grade=" + GradeUtil.getGradeId(SPUtils.getInstance(this).getString("grade"));
                } else if ((int) SPUtils.getInstance(this).get("user_type", 0) == 3) {//老师
                    url = Api.MSG_CENTER + "userType=teacher";
                }

                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", WebActivity.WEB_MSG_CENTER);
                bundle1.putString("url", url);
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtras(bundle1);
                UiUtils.startActivity(intent1);
                WEApplication.setPushUrl("");
                WEApplication.setMsgCenter("");
            }
        }

        if (!TextUtils.isEmpty(msgCenter)) {
            if (msgCenter.equals("false")) {//点击外部推送
                // Open WebActivity instances are closed first, so the push page is the only one
                // shown.
                mWeApplication.getAppComponent().appManager().killActivity(WebActivity.class);//关闭所有webactivity
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", WebActivity.PUSH_URL);
                bundle1.putString("url", WEApplication.getPushUrl());
                launchActivity(WebActivity.class, bundle1, 0);
                WEApplication.setPushUrl("");
                WEApplication.setMsgCenter("");
            }
        }
    }

    private void showIdentityDialog() {
        @SuppressLint("InflateParams")
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_icon_dialog, null);
        // Slides in from below and fades in, attached above the anchor view; a tap outside
        // dismisses it without calling startPropertyAnim.
        easyDialog = new EasyDialog(mActivity)
                .setLayout(view)
                .setVisibility(View.INVISIBLE)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setLocationByAttachedView(this.view)
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 800, 0f)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0f, 800)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();
        TextView tv_one = view.findViewById(R.id.tv_one);//学生
        TextView tv_two = view.findViewById(R.id.tv_two);//老师
        tv_one.setText(getString(R.string.student));
        tv_two.setText(getString(R.string.teacher_jiao));
        tv_one.setOnClickListener(this);
        tv_two.setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * View callback for a successful login. Without gotohome it opens UpdateInformationActivity
     * with the launch bundle and closes LoginActivity and this screen. When the presenter has an
     * extra message, these steps wait for the dialog's confirm.
     */
    @Override
    public void back() {
        if (!LoginActivity.gotohome) {
            if (!TextUtils.isEmpty(mPresenter.getExtMessage())) {
                new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).setTitleText(getString(R.string.login_success)).
                        setContentText(mPresenter.getExtMessage()).setConfirmText(mActivity.getString(R.string.sure)).
                        setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                launchActivity(UpdateInformationActivity.class, bundle, 0);
                                mPresenter.mAppManager.killActivity(LoginActivity.class);
                                killMyself();
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }).show();
            } else {
                showMessage(getString(R.string.login_success));
                launchActivity(UpdateInformationActivity.class, bundle, 0);
                mPresenter.mAppManager.killActivity(LoginActivity.class);
                killMyself();
            }
            // The hint flag is written only the first time, so a later change to it is not
            // overwritten here.
            if (!SPUtils.getInstance(mActivity).contains("show_new_user_hint")) {
                SPUtils.getInstance(mActivity).put("show_new_user_hint", true);
            }
        } else {
            // The flag is reset before navigating, so the next login through this screen takes the
            // profile path unless it is set again.
            LoginActivity.gotohome = false;
            // Home opens at once only if a grade was saved as selected; otherwise the grade dialog
            // must be answered first, and only then does this screen close.
            boolean isSelectGrade = SPUtils.getInstance(this).contains("is_select_grade") && SPUtils.getInstance(this).getBoolean("is_select_grade");
            if (isSelectGrade) {
                UiUtils.startActivity(HomeActivity.class);
                mPresenter.mAppManager.killActivity(ThirdPartyLoginActivity.class);
            } else {
                GradeSelectDialog gradeSelectDialog = new GradeSelectDialog(this);
                gradeSelectDialog.setOnGradeSelectedListener((integer, strings) -> {
                    UiUtils.startActivity(HomeActivity.class);
                    mPresenter.mAppManager.killActivity(ThirdPartyLoginActivity.class);
                });
                gradeSelectDialog.show();
            }
        }
    }

    /**
     * Empty layout hooks; this screen has no loading or error layouts of its own.
     */
    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showErrorLayout(String string) {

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

    @Override
    public void showLoading(String message) {
        // Each call stores a fresh dialog in loading, so hideLoading dismisses the latest one.
        loading = LoadingDialog.getInstance().init(ThirdPartyLoginActivity.this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The singleton is destroyed even when nothing was showing, so the next showLoading builds
        // a new dialog.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * l is in milliseconds; 59000 shows 59 followed by the regain text, and the button stays
     * disabled throughout.
     */
    @Override
    public void onTick(long l) {
        btCode.setEnabled(false);
        btCode.setText((l / 1000) + getString(R.string.regain_code));
        btCode.setTextColor(UiUtils.getColor(R.color.c_969696));
    }

    /**
     * Re-enables the code button whatever the number's length; the next text change applies the
     * 11-digit rule again.
     */
    @Override
    public void onFinish() {
        btCode.setEnabled(true);
        btCode.setText(getString(R.string.recapture));
        btCode.setTextColor(UiUtils.getColor(R.color.c_00B7FA));
    }

    /**
     * Uses startActivityForResult only when requestCode is positive, and attaches the bundle only
     * when it is non-null. Callers here pass 0, so they always get a plain start.
     */
    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clazz);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else {
            if (bundle != null) {
                Intent intent = new Intent(this, clazz);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else {
                if (requestCode > 0) {
                    Intent intent = new Intent(this, clazz);
                    startActivityForResult(intent, requestCode);
                } else {
                    UiUtils.startActivity(clazz);
                }
            }
        }
    }

    @Override
    public void killMyself() {
        // Releases references and stops presenter work before finish, and hides the keyboard so it
        // does not stay open after the screen closes.
        if (loading != null) {
            loading = null;
        }
        if (easyDialog != null) {
            easyDialog = null;
        }
        if (mRxPermissions != null) {
            mRxPermissions = null;
        }
        if (mPresenter != null) {
            mPresenter.cancel();
        }
        hideKeyboard();
        finish();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {

            // Any view in this window gives the token needed to hide the keyboard; the title is
            // used.
            imm.hideSoftInputFromWindow(tvTitle.getWindowToken(), 0);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visit is counted once.
        MobclickAgent.onPageStart(pageName); //统计页面
        MobclickAgent.onResume(this);       //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void showVimageCodeDialog(String mobile, String url) {
        VimageCodeDialog vimageCodeDialog = new VimageCodeDialog(this, url);
        // The confirmed data is sent with the same mobile the presenter passed in, not with the
        // current field text.
        vimageCodeDialog.setOnConfirmListener(data -> {
            mPresenter.sendCode(mobile, data);
        });
        vimageCodeDialog.show();
    }
}
