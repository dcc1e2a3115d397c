/*
 * Runs the sign-in screen. It wires the phone and password fields, the privacy agreement toggle,
 * and the WeChat, QQ, one-tap carrier and carrier web entry points, and hands the collected
 * credentials to LoginPresenter. Password login, QQ login (SDK or web page) and the WeChat code
 * exchange all end in presenter calls, and the contract callbacks back() and backTwo() then route
 * the user onward and finish the page. State is shared through SharedPreferences keys such as
 * IS_AGREE, ISSHOWTIPS, last_login and is_select_grade. Static WEApplication fields carry the
 * WeChat code, the message-center flag and the push URL between screens. initData creates the
 * keyboard helper used by onKeyDown and the one-tap helper used by the one-tap button.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.blankj.utilcode.util.ToastUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerLoginComponent;
import com.belvirio.gkwx.di.module.LoginModule;
import com.belvirio.gkwx.mvp.contract.Login.LoginContract;
import com.belvirio.gkwx.mvp.model.entity.EventBean;
import com.belvirio.gkwx.mvp.model.entity.HintRedBean;
import com.belvirio.gkwx.mvp.presenter.Login.LoginPresenter;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.GradeSelectDialog;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.oneLogin.Holder;
import com.belvirio.gkwx.oneLogin.OneLoginResult;
import com.belvirio.gkwx.oneLogin.OneLoginUtils;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.stomhong.library.KeyboardTouchListener;
import com.stomhong.library.KeyboardUtil;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.xedittext.XEditText;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Acts as both the Android screen and the MVP view; mPresenter is filled by the Dagger injection
 * in setupActivityComponent.
 */
public class LoginActivity extends WEActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Page key reported to Umeng analytics, with onPageStart in onResume and onPageEnd in onPause.
     */
    public String pageName = "登录页";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_yunying)
    ImageView iv_yunxing;
    @BindView(R.id.tv_rigth_1)
    TextView tv_rigth_1;
    @BindView(R.id.et_mobile)
    XEditText etMobile;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.root_view)
    LinearLayout root_view;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;

    @BindView(R.id.ivOneLogin)
    ImageView ivOneLogin;
    @BindView(R.id.ll_oneLogin)
    LinearLayout ll_oneLogin;

    @BindView(R.id.iv_qq_s)
    ImageView ivQqS;
    @BindView(R.id.ll_qq)
    LinearLayout ll_qq;//qq登录按钮

    @BindView(R.id.iv_weixin_s)
    ImageView ivWeixinS;
    @BindView(R.id.tv_yonghuxieyi)
    TextView tv_text_xieyi;
    @BindView(R.id.rl_yunying)
    LinearLayout rl_yunying;

    private Dialog loading;
    private Tencent mTencent;
    private BaseUiListener listener;
    private KeyboardUtil keyboardUtil;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    /**
     * Set when the page is opened from the guide flow. Because it is static, it is shared by every
     * instance and outlives a finished page. back() and backTwo() reset it to false once they have
     * acted on it.
     */
    public static boolean gotohome = false;
    private IWXAPI api;


    /**
     * True while the password is shown in plain text; iv_show_password flips it.
     */
    private boolean isVisible = false;
    /**
     * Set when a WeChat authorisation request is sent. onResume consumes it once, when the user
     * comes back from WeChat.
     */
    private boolean isWX = false;
    @BindView(R.id.checkbox)
    ImageView checkBox;
    @BindView(R.id.ll_recomm)
    LinearLayout llRecomm;
    /**
     * Privacy agreement state. It is mirrored to IS_AGREE, reloaded in onResume, and bt_submit
     * refuses to log in while it is false.
     */
    boolean isClick = false;
    @BindView(R.id.ll_gone)
    RelativeLayout llGone;
    private EasyDialog easyDialog;

    /**
     * Stays null unless initData enables one-tap login; the ivOneLogin handler checks for null
     * before using it.
     */
    private OneLoginUtils oneLoginUtils;

    /**
     * Builds the Dagger graph with a LoginModule bound to this view and injects the presenter, so
     * mPresenter is usable afterwards.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_login, null, false);
    }

    /**
     * Receives Message posts tagged home on the org.simple bus. Only code 999 triggers a password
     * login with the current field values, and this path skips the agreement and length checks
     * made by bt_submit. getRedHintData posts 888 under the same tag, and this method ignores it.
     */
    @Override
    @Subscriber(tag = "home")
    public void refreshList(Message message) {
        if (message.what == 999) {
            if (etMobile != null && etPassword != null) {
                String mob = etMobile.getNonSeparatorText();
                String pass = etPassword.getText().toString();
                mPresenter.login(mob, pass);
            }

        }
    }


    @Override
    protected void initData() {
        // The LoginCheck event goes out on the greenrobot bus, which is a different bus from the
        // org.simple one that refreshList listens on.
        EventBus.getDefault().post(new EventBean.LoginCheck());
        // Wipes the cookies and web storage of the X5 WebView engine, so web pages opened from
        // here, such as the privacy page or web QQ login, start without an earlier session. From
        // Lollipop on, flush() persists the removal; older releases use CookieSyncManager.sync().
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        WebStorage webStorage = WebStorage.getInstance();
        webStorage.deleteAllData();

        // Opening from the guide sets gotohome, which makes the success callbacks route to
        // HomeActivity or the grade picker. The from extra is read both as a string extra and from
        // the extras bundle.
        if (getIntent() != null && getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("guide")) {
            gotohome = true;
        }
        if (getIntent() != null && getIntent().getExtras() != null && "guide".equals(getIntent().getExtras().getString("from"))) {
            gotohome = true;
        }
        // The carrier subscription entry is shown only when the flag is 1; the channel check below
        // can hide it again.
        if (Api.SHOWTELELOGINAREA == 1) {
            rl_yunying.setVisibility(View.VISIBLE);
        }
        initMoveKeyBoard();

        tv_text_xieyi.setText(Html.fromHtml("阅读并接受<font color='#0187FB'>《" + getString(R.string.app_name) + "隐私政策》</font>"));
        tvTitle.setText("登录");

        if (bundle != null) {
            bundle = getIntent().getExtras();
        }

        // Fetches the WeChat app id and secret when either is empty, because weixinLogin and the
        // code exchange in onResume both depend on them.
        if (WEApplication._WX_APP_ID.length() == 0 || WEApplication._WX_APP_SECRET.length() == 0) {
            mPresenter.getWeiXinKey();
        }

        // The tip banner stays visible until tv_login_close stores login_close.
        if (!SPUtils.getInstance(mActivity).contains("login_close")) {
            llGone.setVisibility(View.VISIBLE);
        }
        // The mobile field shows the number in 3-4-4 groups separated by spaces. For example,
        // typing 13812345678 displays 138 1234 5678, which is 13 characters and fits this maximum;
        // getNonSeparatorText gives back the 11 digits.
        etMobile.setMaxLength(13);
        etMobile.setHasNoSeparator(false);
        etMobile.setDisableEmoji(true);
        etMobile.setRightMarkerDrawableRes(R.mipmap.input_close);
        etMobile.setOnMarkerClickListener((x, y) -> {
            etMobile.setText("");
        });
        etMobile.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any kc or KC in the text turns grouping off, so an account id is kept as typed.
                // Otherwise the 3-4-4 space pattern is applied again after every edit.
                if (s.toString().contains("kc") || s.toString().contains("KC")) {
                    etMobile.setMaxLength(13);
                    etMobile.setHasNoSeparator(true);
                } else {
                    etMobile.setHasNoSeparator(false);
                    etMobile.setPattern(new int[]{3, 4, 4});
                    etMobile.setSeparator(" ");
                }
            }
        });
        etPassword.setDisableEmoji(true);
        etPassword.setRightMarkerDrawableRes(R.mipmap.input_close);
        etPassword.setOnMarkerClickListener((x, y) -> {
            etPassword.setText("");
        });

        // The keyboard Go action logs in directly once UiUtils.checkPhoneNumber accepts the number
        // and the password has at least 6 characters; it does not look at the agreement flag. It
        // returns true even when validation fails, so the IME treats the action as consumed.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_GO) {//登录
                    handled = true;
                    if (!UiUtils.checkPhoneNumber(etMobile.getNonSeparatorText())) {
                        showMessage(getString(R.string.please_input_correct_num));
                        return true;
                    }
                    if (etPassword.getNonSeparatorText().length() < 6) {
                        showMessage(getString(R.string.input_correct_pwd));
                        return true;
                    }
                    mPresenter.login(etMobile.getNonSeparatorText(), etPassword.getNonSeparatorText());
                }
                return handled;
            }
        });

        // last_login holds wx, qq or a phone number. wx or qq shows the last-used marker on that
        // icon, and a valid number pre-fills the field with the caret at the end. With no stored
        // value, both markers are hidden.
        if (SPUtils.getInstance(this).contains("last_login")) {
            String logName = SPUtils.getInstance(this).getString("last_login");
            if ("wx".equals(logName)) {
                ivWeixinS.setVisibility(View.VISIBLE);
                ivQqS.setVisibility(View.GONE);
            } else if ("qq".equals(logName)) {
                ivWeixinS.setVisibility(View.INVISIBLE);
                ivQqS.setVisibility(View.VISIBLE);
            } else if (UiUtils.checkPhoneNumber(logName)) {
                etMobile.setText(logName);
                etMobile.setSelection(logName.length());
            }
        } else {
            ivWeixinS.setVisibility(View.INVISIBLE);
            ivQqS.setVisibility(View.GONE);
        }

        // One distribution channel hides the one-tap, carrier and QQ entries. ll_oneLogin is set
        // again by the one-tap check below.
        if (DateUtils.getChannel(mActivity).equals("lenovolianyun")) {
            ll_oneLogin.setVisibility(View.GONE);
            rl_yunying.setVisibility(View.GONE);
            ll_qq.setVisibility(View.GONE);
        }

        LogUtilH.e("[onelogin] initData 判断一键登录: Api.localMobileOneLogin=" + Api.localMobileOneLogin
                + " | hasSimCard=" + OneLoginUtils.hasSimCard(this)
                + " | channel=" + DateUtils.getChannel(mActivity));

        // One-tap login needs the flag at 1 and a SIM card. Only then is oneLoginUtils created,
        // with oneLoginResult as its callback, and the entry shown.
        if (Api.localMobileOneLogin == 1 && OneLoginUtils.hasSimCard(this)) {
            OneLoginUtils.init(this);
            oneLoginUtils = new OneLoginUtils(this, oneLoginResult);
            Holder.with().setEnableSenseBot(false);
            Holder.with().setOneLoginStyle(2);
            ll_oneLogin.setVisibility(View.VISIBLE);
        } else {
            ll_oneLogin.setVisibility(View.GONE);
        }

    }

    /**
     * Callback handed to the one-tap helper. A positional result forces the page back to portrait
     * if it is in landscape.
     */
    private OneLoginResult oneLoginResult = new OneLoginResult() {

        @Override
        public void onResult() {
        }


        @Override
        public void onResult(int position) {
            super.onResult(position);
            if (LoginActivity.this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横竖屏适配
                LoginActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    };

    /**
     * Only logs the state reported by the custom keyboard library.
     */
    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {

        @Override
        public void KeyBoardStateChange(int state, EditText editText) {
            LogUtilH.e("state==" + state);
        }
    }

    /**
     * Only logs the finish state reported when custom-keyboard input ends.
     */
    class InputOverListener implements KeyboardUtil.InputFinishListener {

        @Override
        public void inputHasOver(int state, EditText editText) {
            LogUtilH.e("state==" + state);
        }
    }

    /**
     * Attaches the custom keyboard library to the root and scroll views. Touching either field
     * routes input through KeyboardUtil, with a different type argument for each field. onKeyDown
     * later reads keyboardUtil.isShow, so this must run first.
     */
    private void initMoveKeyBoard() {
        keyboardUtil = new KeyboardUtil(this, root_view, scroll_view, getString(R.string.app_name));
        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new InputOverListener());
        etPassword.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
        etMobile.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 8, -1));
    }

    @OnTextChanged(value = {R.id.et_mobile, R.id.et_password}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        if (etMobile.getNonSeparatorText().length() >= 10 && etPassword.getText().toString().length() >= 6) {

        }
    }

    /**
     * Handles taps in two passes. The first switch covers actions that need no server call; the
     * second covers login actions and runs only after the isConnected() check. isFastClick drops
     * rapid repeat taps. iv_back returns at once, and the other first-pass cases fall through to
     * the second switch, where their ids match nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_login_close, R.id.tv_rigth_1, R.id.tv_forgot_password, R.id.bt_submit, R.id.iv_weixin, R.id.iv_qq, R.id.tv_yonghuxieyi,
            R.id.iv_yunying, R.id.checkbox, R.id.iv_show_password, R.id.ll_checked, R.id.ivOneLogin})
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.checkbox:
            case R.id.ll_checked:

                // The flag flips immediately, while the image and the IS_AGREE write run on the UI
                // thread. onResume reads IS_AGREE again, so the choice survives leaving the page.
                isClick = !isClick;
                LogUtilH.e("checked==" + isClick);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isClick) {
                            SPUtils.getInstance(getApplicationContext()).put("IS_AGREE", true);
                            checkBox.setImageDrawable(getResources().getDrawable(R.drawable.register_checked));
                        } else {
                            SPUtils.getInstance(getApplicationContext()).put("IS_AGREE", false);
                            checkBox.setImageDrawable(getResources().getDrawable(R.drawable.register_uncheck));
                        }
                    }
                });
                break;
            // Leaving cancels the result. A pending message-center jump is dropped: any open
            // WebActivity is closed, and the stored flag and push URL are cleared.
            case R.id.iv_back:
                setResult(RESULT_CANCELED);
                if (!TextUtils.isEmpty(WEApplication.getMsgCenter())) {
                    mWeApplication.getAppComponent().appManager().killActivity(WebActivity.class);
                    WEApplication.setMsgCenter("");
                    WEApplication.setPushUrl("");
                }
                killMyself();
                return;
            // Registration receives the mobile number only when exactly 11 digits are entered.
            // Otherwise the current bundle field is passed as it stands, and launchActivity starts
            // the page without extras if it is null.
            case R.id.tv_rigth_1:
                if (etMobile.getNonSeparatorText().length() == 11) {
                    bundle = new Bundle();
                    bundle.putString("mobile", etMobile.getNonSeparatorText());
                }
                launchActivity(RegisteredActivity.class, bundle, 0);

                break;
            case R.id.tv_yonghuxieyi:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", Api.WEBURL + "page/23");
                launchActivity(WebActivity.class, bundle2, 0);
                break;
            // Forgot password opens only with an 11-digit number, which is passed on as the mobile
            // extra.
            case R.id.tv_forgot_password:
                // 忘记密码
                if (etMobile.getNonSeparatorText().length() == 11) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("mobile", etMobile.getNonSeparatorText());
                    launchActivity(ForgotPasswordActivity.class, bundle1, 0);
                } else
                    UiUtils.makeText("请先输入手机号码");
                break;
            // Switches the password between masked and visible input types and swaps the eye icon.
            // The caret is put back at the end after each change.
            case R.id.iv_show_password:
                if (isVisible) {
                    etPassword.setInputType(129);
                    isVisible = false;
                    ivShowPassword.setImageResource(R.mipmap.no_see);
                    etPassword.setSelection(etPassword.getNonSeparatorText().length());
                } else {
                    etPassword.setInputType(144);
                    isVisible = true;
                    ivShowPassword.setImageResource(R.mipmap.see);
                    etPassword.setSelection(etPassword.getNonSeparatorText().length());
                }
                break;
            // Hiding the banner stores login_close, so initData keeps it hidden on later visits.
            case R.id.tv_login_close:
                llGone.setVisibility(View.GONE);
                SPUtils.getInstance(mActivity).put("login_close", "1");
                break;
        }
        // When isConnected() returns true, the network actions in the switch below are skipped.
        if (isConnected()) return;
        switch (v.getId()) {
            case R.id.bt_submit:
                // Password login needs the agreement, at least 10 characters in the number once
                // separators are removed, and a password of at least 6 characters. For example,
                // 138 1234 5678 strips to 11 digits and passes, while 138 1234 strips to 7 and
                // fails.
                if (!isClick) {
                    UiUtils.makeText("必须同意隐私保护协议");
                    return;
                }
                if (etMobile.getNonSeparatorText().length() >= 10) {
                    if (etPassword.getText().toString().length() >= 6) {
                        String mob = etMobile.getNonSeparatorText();
                        String pass = etPassword.getText().toString();
                        mPresenter.login(mob, pass);
                    } else {
                        ToastUtils.showShort("请输入正确的手机号和密码");
                    }
                } else
                    ToastUtils.showShort("请输入正确的手机号和密码");
                break;
            case R.id.ivOneLogin:
                // Before asking for a token, the handler rejects a missing helper, operator code 1
                // and code 2 (each with its own message), and mobile data being off. Only when all
                // of these pass does requestToken start.
                if (oneLoginUtils == null) {
                    LogUtilH.e("[onelogin] 一键登录：oneLoginUtils 为空，无法取号");
                    UiUtils.makeText("一键登录初始化失败，请使用手机号登录");
                    return;
                }
                int operator = OneLoginUtils.getOneLoginOperator(this);
                if (operator == 1) {
                    UiUtils.makeText("当前手机号为中国广电，暂不支持一键登录，请使用手机号或验证码登录");
                    return;
                }
                if (operator == 2) {
                    UiUtils.makeText("请确认已插入移动/联通/电信SIM卡并打开流量后重试");
                    return;
                }

                // 检测移动数据是否开启
                if (!OneLoginUtils.isMobileDataEnabled(this)) {
                    UiUtils.makeText("一键登录需要开启移动数据流量，请打开后重试");
                    return;
                }

                LogUtilH.e("[onelogin] 点击一键登录，开始取号");
                oneLoginUtils.requestToken();
                break;
            case R.id.iv_qq:
                // QQ and WeChat go straight to login only when ISSHOWTIPS is stored as true.
                // Otherwise showTips shows the notice first, with 1 meaning WeChat and 2 meaning
                // QQ.
                if (SPUtils.getInstance(this).contains("ISSHOWTIPS") && SPUtils.getInstance(this).getBoolean("ISSHOWTIPS")) {
                    qqLogin();
                } else {
                    showTips(2);
                }
                break;
            case R.id.iv_weixin:
                if (SPUtils.getInstance(this).contains("ISSHOWTIPS") && SPUtils.getInstance(this).getBoolean("ISSHOWTIPS")) {
                    weixinLogin();
                } else {
                    showTips(1);
                }
                break;
            // Opens the carrier subscription login page and finishes this page.
            case R.id.iv_yunying:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", WebActivity.WEB);
                bundle3.putString("url", Api.ACCOUNT + "telesubscribe-login");
                launchActivity(WebActivity.class, bundle3, 0);
                killMyself();
                break;
        }
    }

    /**
     * Creates and registers the WeChat API once per activity, then sends an authorisation request
     * for user info. The result is not handled here: isWX and WEApplication.IS_WX_LOGIN are set so
     * that onResume picks up the code when the user returns.
     */
    private void weixinLogin() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(mActivity, WEApplication._WX_APP_ID, false);
            api.registerApp(WEApplication._WX_APP_ID);
        }
        if (UiUtils.isWeixinAvilible(mActivity)) {
            showLoading("正在获取微信授权...");
            SendAuth.Req request = new SendAuth.Req();
            request.scope = "snsapi_userinfo";
            request.state = "belvirio";
            api.sendReq(request);
            isWX = true;
            WEApplication.IS_WX_LOGIN = true;
        } else {
            showMessage("微信未安装");
        }
    }

    /**
     * Takes one of three paths. When WEApplication.QQ is web, a WebActivity page opens with
     * request code 100 and its JSON is read in onActivityResult. When the QQ app is installed, the
     * Tencent SDK logs in and reports to BaseUiListener. Otherwise only a message is shown. The
     * SDK instance and listener are created once and reused until killMyself clears them.
     */
    private void qqLogin() {
        if ("web".equals(WEApplication.QQ)) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", WebActivity.WEB_QQ);
            bundle.putString("url", Api.QQ_LOGIN);
            launchActivity(WebActivity.class, bundle, 100);
        } else if (UiUtils.isQQAvilible(mActivity)) {
            showLoading("正在获取QQ授权...");
            if (mTencent == null) {
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
            }
            if (listener == null) {
                listener = new BaseUiListener();
            }
            Tencent.setIsPermissionGranted(true);
            mTencent.login(mActivity, "all", listener);
        } else {
            showMessage("QQ未安装");
        }
    }

    /**
     * Hides any leftover loading dialog, restores the agreement toggle from IS_AGREE, and
     * completes a pending WeChat login.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
        if (SPUtils.getInstance(getApplicationContext()).contains("IS_AGREE") && SPUtils.getInstance(getApplicationContext()).getBoolean("IS_AGREE")) {
            checkBox.setImageDrawable(getResources().getDrawable(R.drawable.register_checked));
            isClick = true;
        } else {
            checkBox.setImageDrawable(getResources().getDrawable(R.drawable.register_uncheck));
            isClick = false;
        }
        // isWX is cleared first, so the code is processed only once. A non-empty _WX_CODE goes to
        // getWXToken and is then blanked so it is not sent again. With no code, error code 2 is
        // reported as a cancel and any other outcome as a failure.
        if (isWX) {
            isWX = false;
            if (!TextUtils.isEmpty(WEApplication._WX_CODE)) {
                mPresenter.getWXToken(WEApplication._WX_APP_ID, WEApplication._WX_APP_SECRET, WEApplication._WX_CODE);
                WEApplication._WX_CODE = "";
            } else {
                hideLoading();
                if ("2".equals(WEApplication._WX_ERRCODE)) {
                    showMessage("登录取消!");
                } else {
                    showMessage("获取第三方授权失败,请重试!");
                }
            }
        }
        MobclickAgent.onPageStart(pageName); //  统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    /**
     * Back key: resets isRefresh when nobody is logged in, drops a pending message-center jump,
     * closes the custom keyboard if it is showing, and opens HomeActivity when the extras carry
     * form=back. Returning true consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!WEApplication.isLogin) {
                mWeApplication.isRefresh = false;
            }
            if (!TextUtils.isEmpty(WEApplication.getMsgCenter())) {
                mWeApplication.getAppComponent().appManager().killActivity(WebActivity.class);
                WEApplication.setMsgCenter("");
                WEApplication.setPushUrl("");
            }

            if (keyboardUtil.isShow) {
                keyboardUtil.hideSystemKeyBoard();
                keyboardUtil.hideAllKeyBoard();
                keyboardUtil.hideKeyboardLayout();
            }

            if (getIntent() != null && getIntent().getExtras() != null && "back".equals(getIntent().getExtras().getString("form"))) {
                UiUtils.startActivity(HomeActivity.class);
            }
            killMyself();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Every result is first offered to the QQ SDK, so its login callback reaches listener. Result
     * code 100 carries the web QQ login payload: accessInfo and userInfo are JSON strings holding
     * openid, access_token, nickname and figureurl_qq_2. All four must be non-empty for QQLogin to
     * be called; a missing field raises JSONException and shows the retry message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        if (resultCode == 100) {
            if (data.getExtras().containsKey("json")) {
                String json = data.getExtras().getString("json");
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        JSONObject accessInfo = new JSONObject(object.getString("accessInfo"));
                        String openId = accessInfo.getString("openid");
                        String accessToken = accessInfo.getString("access_token");
                        JSONObject userInfo = new JSONObject(object.getString("userInfo"));
                        String nickname = userInfo.getString("nickname");
                        String headimg = userInfo.getString("figureurl_qq_2");
                        hideLoading();
                        if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(headimg) && !TextUtils.isEmpty(openId) && !TextUtils.isEmpty(accessToken)) {
                            mPresenter.QQLogin(nickname, headimg, openId, accessToken);
                        } else {
                            showMessage(mApplication.getString(R.string.login_filed_try_again));
                        }
                    } catch (JSONException e) {
                        showMessage(mApplication.getString(R.string.login_filed_try_again));
                    }
                }
            } else {
                showMessage(mApplication.getString(R.string.login_filed_try_again));
            }
        }
        // Loading is hidden after every result, cancelled ones included.
        hideLoading();
    }


    /**
     * Handles the QQ SDK login result. On ret 0 it stores the openid and token on mTencent and
     * fetches the user profile. Only after that does it call QQLogin with the profile's nickname
     * and avatar, plus the openid and token from the first response, captured as jo. A non-zero
     * ret from either step shows the login-failed message.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            LogUtilH.e("QQ登录 onComplete -> " + (o == null ? "null" : "non-null"));
            // Returns quietly when there is no result or the presenter is gone.
            if (o == null || mPresenter == null) return;
            try {
                JSONObject jo = (JSONObject) o;
                int ret = jo.optInt("ret", -1);
                LogUtilH.e("QQ登录 ret=" + ret + ", msg=" + jo.optString("msg"));
                if (ret == 0) {
                    // mTencent is null after killMyself, so a callback that arrives after the page
                    // closed stops here.
                    if (mTencent == null) return;
                    mTencent.setOpenId(jo.getString("openid"));
                    mTencent.setAccessToken(jo.getString("access_token"), jo.getString("expires_in"));
                    new UserInfo(getApplicationContext(), mTencent.getQQToken()).getUserInfo(new IUiListener() {
                        @Override
                        public void onComplete(Object o) {
                            hideLoading();
                            LogUtilH.e("QQ登录 getUserInfo onComplete -> " + (o == null ? "null" : o.toString()));
                            if (o == null) return;
                            try {
                                JSONObject object = (JSONObject) o;
                                int ret = object.optInt("ret", -1);
                                LogUtilH.e("QQ登录 getUserInfo ret=" + ret + ", msg=" + object.optString("msg"));
                                if (ret == 0) {
                                    if (mPresenter != null) {
                                        mPresenter.QQLogin(object.getString("nickname"), object.getString("figureurl_qq_2"), jo.getString("openid"), jo.getString("access_token"));
                                    }
                                } else {
                                    showMessage(getString(R.string.login_failed));
                                }
                            } catch (JSONException e) {
                                LogUtilH.e("QQ登录 getUserInfo JSON异常 -> " + e.getMessage());
                                showMessage(getString(R.string.login_failed));
                            }
                        }

                        @Override
                        public void onError(UiError uiError) {
                            hideLoading();
                            if (uiError != null) {
                                LogUtilH.e("QQ登录 getUserInfo onError -> code=" + uiError.errorCode + ", msg=" + uiError.errorMessage + ", detail=" + uiError.errorDetail);
                            }
                            showMessage(getString(R.string.login_failed));
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onWarning(int i) {
                        }
                    });
                } else {
                    hideLoading();
                    showMessage(getString(R.string.login_failed));
                }
            } catch (JSONException e) {
                LogUtilH.e("QQ登录 onComplete JSON异常 -> " + e.getMessage());
                showMessage(getString(R.string.login_failed));
            }
        }

        @Override
        public void onError(UiError uiError) {
            hideLoading();
            if (uiError != null) {
                LogUtilH.e("QQ登录 onError -> code=" + uiError.errorCode + ", msg=" + uiError.errorMessage + ", detail=" + uiError.errorDetail);
            } else {
                LogUtilH.e("QQ登录 onError -> UiError 为 null");
            }
            showMessage(getString(R.string.login_failed));
        }

        @Override
        public void onCancel() {
            hideLoading();
            showMessage("用户取消");
        }

        @Override
        public void onWarning(int i) {

        }

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * Called after a successful login. With gotohome set, the flag is reset and the user goes to
     * HomeActivity if is_select_grade is true; otherwise the grade picker opens, and a selection
     * starts HomeActivity and finishes the page. That branch returns before show_new_user_hint is
     * written. Without gotohome, an extra presenter message is shown in a success dialog whose
     * confirm button does the message-center jump, the optional home jump and the RESULT_OK
     * finish; with no message, those steps run at once.
     */
    @Override
    public void back() {
        if (gotohome) {
            gotohome = false;
            boolean isSelected = SPUtils.getInstance(this).contains("is_select_grade") && SPUtils.getInstance(this).getBoolean("is_select_grade");
            if (isSelected) {
                UiUtils.startActivity(HomeActivity.class);
            } else {
                GradeSelectDialog dialog = new GradeSelectDialog(this);
                dialog.setOnGradeSelectedListener((grade, gradeName) -> {
                    UiUtils.startActivity(HomeActivity.class);
                    killMyself();
                });
                dialog.show();
            }
            return;
        } else {
            if (mPresenter != null && !TextUtils.isEmpty(mPresenter.getExtMessage())) {
                new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText(getString(R.string.login_success))
                        .setContentText(mPresenter.getExtMessage())
                        .setConfirmText(mActivity.getString(R.string.sure))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                toMsgCenter();
                                if (getIntent() != null && getIntent().getExtras() != null && "back".equals(getIntent().getExtras().getString("form"))) {
                                    UiUtils.startActivity(HomeActivity.class);
                                }
                                setResult(RESULT_OK);
                                killMyself();
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            } else {
                toMsgCenter();
                showMessage(getString(R.string.login_success));
                if (getIntent() != null && getIntent().getExtras() != null && "back".equals(getIntent().getExtras().getString("form"))) {
                    UiUtils.startActivity(HomeActivity.class);
                }
                setResult(RESULT_OK);
                killMyself();
            }
        }
        // show_new_user_hint is written only when absent, so later logins leave the stored value
        // unchanged.
        if (!SPUtils.getInstance(mActivity).contains("show_new_user_hint")) {
            SPUtils.getInstance(mActivity).put("show_new_user_hint", true);
        }
    }

    /**
     * Requests red-dot hint data. A non-empty response is parsed into HintRedBean and stored on
     * the application, and then code 888 is posted under the home tag for any subscriber. Failures
     * are only logged.
     */
    public void getRedHintData() {
        RequestCenter.requestRedHintData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (responseObj != null && !TextUtils.isEmpty(responseObj.toString())) {
                    HintRedBean hintRedBean = GsonUtils.toObject(responseObj.toString(), HintRedBean.class);
                    LogUtilH.e("mHintRedBean===" + responseObj.toString());
                    if (mWeApplication != null) {
                        mWeApplication.hintRedBean = hintRedBean;
                        UiUtils.pass("home", 888);
                    }
                }

            }

            @Override
            public void onFailure(Object reasonObj) {
                LogUtilH.e("红点接口报错了，错误信息==" + reasonObj.toString());
            }
        }, "app", WEApplication.getContext());
    }


    /**
     * With an extra presenter message, the dialog's confirm button only sets RESULT_OK and
     * finishes; unlike back(), there is no message-center or home jump. For example, with no
     * message, gotohome true and is_select_grade missing, waitGrade is true, so the page stays
     * alive for the grade dialog shown below.
     */
    @Override
    public void backTwo() {
        if (mPresenter != null && !TextUtils.isEmpty(mPresenter.getExtMessage())) {
            new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(getString(R.string.login_success))
                    .setContentText(mPresenter.getExtMessage())
                    .setConfirmText(mActivity.getString(R.string.sure))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            setResult(RESULT_OK);
                            killMyself();
                            sDialog.dismissWithAnimation();
                        }
                    })
                    .show();
        } else {
            showMessage(getString(R.string.login_success));
            setResult(RESULT_OK);
            boolean waitGrade = gotohome && !(SPUtils.getInstance(this).contains("is_select_grade") && SPUtils.getInstance(this).getBoolean("is_select_grade"));
            if (!waitGrade) {
                killMyself();
            }
        }
        if (!SPUtils.getInstance(mActivity).contains("show_new_user_hint")) {
            SPUtils.getInstance(mActivity).put("show_new_user_hint", true);
        }
        // Unlike back(), this method runs the success handling first, finishing the page unless
        // the grade dialog is still to come, and checks gotohome afterwards.
        if (gotohome) {
            gotohome = false;
            boolean isSelected = SPUtils.getInstance(this).contains("is_select_grade") && SPUtils.getInstance(this).getBoolean("is_select_grade");
            if (isSelected) {
                UiUtils.startActivity(HomeActivity.class);
            } else {
                GradeSelectDialog dialog = new GradeSelectDialog(this);
                dialog.setOnGradeSelectedListener((grade, gradeName) -> {
                    UiUtils.startActivity(HomeActivity.class);
                    killMyself();
                });
                dialog.show();
            }
        }
    }

    /**
     * Acts on WEApplication's message-center flag. The value true opens the message-center web
     * page with a user type query. The value false closes any open WebActivity and opens the
     * stored push URL. Both paths clear the flag and the push URL, so the jump happens only once;
     * any other value does nothing.
     */
    private void toMsgCenter() {
        String msgCenter = WEApplication.getMsgCenter();
        if (!TextUtils.isEmpty(msgCenter) && msgCenter.equals("true")) {
            String msg1 = "";
            // user_type 1 adds userType=student and the grade id looked up from the stored grade
            // name. user_type 3 adds userType=teacher. Any other type leaves the URL empty.
            if ((int) SPUtils.getInstance(this).get("user_type", 0) == 1) {
                msg1 = Api.MSG_CENTER + "userType=student&grade=" + GradeUtil.getGradeId(SPUtils.getInstance(this).getString("grade"));
            } else if ((int) SPUtils.getInstance(this).get("user_type", 0) == 3) {
                msg1 = Api.MSG_CENTER + "userType=teacher";
            }
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", WebActivity.WEB_MSG_CENTER);
            bundle1.putString("url", msg1);
            Intent intent1 = new Intent(this, WebActivity.class);
            intent1.putExtras(bundle1);
            UiUtils.startActivity(intent1);
            WEApplication.setMsgCenter("");
            WEApplication.setPushUrl("");
        }
        if (!TextUtils.isEmpty(msgCenter) && msgCenter.equals("false")) {
            mWeApplication.getAppComponent().appManager().killActivity(WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", WebActivity.PUSH_URL);
            bundle.putString("url", WEApplication.getPushUrl());
            launchActivity(WebActivity.class, bundle, 0);
            WEApplication.setMsgCenter("");
            WEApplication.setPushUrl("");
        }
    }


    /**
     * Each call replaces loading with a dialog from the LoadingDialog singleton. Exceptions while
     * showing it are ignored, so a failed dialog does not interrupt the login step that asked for
     * it.
     */
    @Override
    public void showLoading(String message) {
        try {
            loading = LoadingDialog.getInstance().init(this, message, false);
            loading.show();
        } catch (Exception e) {

        }
    }

    /**
     * Dismisses the dialog if it is showing, and releases LoadingDialog's shared instance even
     * when nothing was shown.
     */
    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }


    /**
     * Chooses how to start the target from the two optional inputs. A bundle plus a positive
     * request code starts for a result with extras, as qqLogin does with 100. A bundle alone
     * starts with extras, and a positive code alone starts for a result. With neither, the bare
     * class is started, so a request code of 0 never waits for a result.
     */
    @Override
    public void launchActivity(Class activity, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activity);
        if (bundle != null && requestCode > 0) {
            Intent i = new Intent(this, activity);
            i.putExtras(bundle);
            startActivityForResult(i, requestCode);
        } else if (bundle != null) {
            Intent i = new Intent(this, activity);
            i.putExtras(bundle);
            UiUtils.startActivity(i);
        } else if (requestCode > 0) {
            Intent i = new Intent(this, activity);
            startActivityForResult(i, requestCode);
        } else {
            UiUtils.startActivity(activity);
        }

    }

    /**
     * Any view attached to the window supplies a usable token; tvTitle is used here.
     */
    private void hideKeyboard() {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (im != null)
            im.hideSoftInputFromWindow(tvTitle.getWindowToken(), 0);    //强制隐藏键盘

    }


    /**
     * Common exit path: closes and drops the loading dialog and releases the QQ SDK instance and
     * listener, so late callbacks see null. It then hides the soft keyboard and finishes the page.
     */
    @Override
    public void killMyself() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        }
        if (mTencent != null) {
            mTencent = null;
        }
        if (listener != null) {
            listener = null;
        }
        hideKeyboard();
        finish();
    }


    /**
     * Shows a notice before a third-party login, where type 1 continues to WeChat and 2 to QQ.
     * Ticking the dialog's checkbox stores ISSHOWTIPS as true from either button, so onClick skips
     * the notice next time. The local checkBox hides the agreement field of the same name inside
     * this method.
     */
    private void showTips(int type) {
        View inflate = getLayoutInflater().inflate(R.layout.layout_tips_dialog, null);
        easyDialog = new EasyDialog(this)
                .setLayout(inflate)
                .setVisibility(View.GONE)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, -1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, -1000)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(false)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .setLocation(new int[]{20, 580, 20})
                .show();

        TextView tvUserPhgone = inflate.findViewById(R.id.tv_use_phone);
        TextView tvGo = inflate.findViewById(R.id.tv_go);
        CheckBox checkBox = inflate.findViewById(R.id.checkbox);

        tvUserPhgone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isChecked()) {
                    SPUtils.getInstance(LoginActivity.this).put("ISSHOWTIPS", true);
                }
                easyDialog.dismiss();
            }
        });

        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isChecked()) {
                    SPUtils.getInstance(LoginActivity.this).put("ISSHOWTIPS", true);
                }
                easyDialog.dismiss();
                if (type == 1) {
                    weixinLogin();
                } else if (type == 2) {
                    qqLogin();
                }
            }
        });
    }

    /**
     * The view contract's layout-state callbacks are left empty; this page shows progress only
     * through the loading dialog.
     */
    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showErrorLayout(String message) {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

}
