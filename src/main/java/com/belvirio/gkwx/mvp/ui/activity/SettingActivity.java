/*
 * Backs the settings screen: it turns stored preferences into switch states, saves changes the
 * user makes, and handles logout, clearing cached data or downloads, and downloading and
 * installing app updates. Dagger injects the presenter in setupActivityComponent. initData reads
 * the SPUtils keys into the flag fields and switches, then asks the presenter for user data;
 * results come back through setUserData, setLiveNotify and checkVersion. onClick dispatches on
 * view id, and most toggles write a preference and resize their row through updateUI. Logout
 * clears stored tokens, posts numeric codes on the "home" tag and loads a logout page in the
 * WebView. Updates go from checkVersion to a dialog, then to download and finally install.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.nordeza.common.utils.EyeUtils;
import com.nordeza.common.utils.PermissionUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.data.DownloadData;
import com.belvirio.gkwx.app.data.UserData;
import com.belvirio.gkwx.app.download.DUtil;
import com.belvirio.gkwx.app.download.callback.SimpleDownloadCallback;
import com.belvirio.gkwx.app.download.ui.NotificationUtil;
import com.belvirio.gkwx.app.service.ProtectEyeReceiver;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SDCardUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.app.utils.UPushUtils;
import com.belvirio.gkwx.app.utils.rom.FMUtils;
import com.belvirio.gkwx.di.component.DaggerSettingComponent;
import com.belvirio.gkwx.di.module.SettingModule;
import com.belvirio.gkwx.mvp.contract.SettingContract;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.LiveNotyfyBean;
import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.belvirio.gkwx.mvp.model.entity.UserInfoBean;
import com.belvirio.gkwx.mvp.presenter.SettingPresenter;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityInitActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.AboutActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.JshelpActivity;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.mvp.ui.view.UpdateVersionDialog;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.simple.eventbus.Subscriber;

public class SettingActivity extends WEActivity<SettingPresenter> implements SettingContract.View, View.OnClickListener {

    /**
     * Butterknife fills these view fields from the layout returned by initView, so they are only
     * usable after binding and before the activity is destroyed.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_suggest)
    RelativeLayout rl_suggest;
    @BindView(R.id.rl_good_comment)
    RelativeLayout rl_good_comment;
    @BindView(R.id.rl_remove_cache)
    RelativeLayout rl_remove_cache;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.iv_watch_video)
    SwitchView ivWatchVideo;
    @BindView(R.id.iv_download_video)
    SwitchView ivDownloadVideo;
    @BindView(R.id.iv_course_hint)
    SwitchView iv_course_hint;
    @BindView(R.id.tv_course_hint)
    TextView tv_course_hint;
    @BindView(R.id.rl_about)
    RelativeLayout rl_about;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.iv_bind_phone)
    ImageView iv_bind_phone;//账号与安全未绑定箭头
    @BindView(R.id.rl_equipment)
    RelativeLayout rlEquipment;//我的设备
    @BindView(R.id.rl_log_out)
    LinearLayout rlLogOut;//退出登录
    @BindView(R.id.tv_download_video_hinttxt)
    TextView tv_download_video_hinttxt;
    @BindView(R.id.rl_call)
    RelativeLayout rl_call;//设置-客服电话
    @BindView(R.id.tv_watch_video_4g_hinttxt)
    TextView tv_watch_video_4g_hinttxt;
    @BindView(R.id.rl_parent_assistant)
    RelativeLayout rl_parent_assistant;// 家长助手
    @BindView(R.id.rl_js_debug)
    RelativeLayout rl_js_debug;// JS 辅助调试
    @BindView(R.id.iv_change_test)
    SwitchView iv_change_test;
    @BindView(R.id.rl_change_test)
    RelativeLayout rl_change_test;
    @BindView(R.id.rl_change_preview)
    RelativeLayout rl_change_preview;
    @BindView(R.id.iv_change_preview)
    SwitchView iv_change_preview;
    @BindView(R.id.change_test_devide)
    View change_test_devide;
    /**
     * Sent as the page name in the analytics onPageStart/onPageEnd calls, which must receive the
     * same value as a pair in onResume and onPause.
     */
    public String pageName = "设置页";
    @BindView(R.id.rl_course_hint)
    RelativeLayout rl_course_hint;
    @BindView(R.id.tv_course_hint_hinttxt)
    TextView tv_course_hint_hinttxt;
    @BindView(R.id.tv_user_service_hint)
    TextView tv_user_service_hint;
    @BindView(R.id.rl_watch_video)
    RelativeLayout rl_watch_video;
    @BindView(R.id.rl_download_video)
    RelativeLayout rl_download_video;
    @BindView(R.id.login_status)
    TextView login_status;
    @BindView(R.id.rl_complaint)
    RelativeLayout rl_complaint;//投诉
    @BindView(R.id.iv_use_time)
    SwitchView iv_use_time;
    @BindView(R.id.rg_use_time)
    RadioGroup rg_use_time;
    @BindView(R.id.rb15min)
    RadioButton rb15min;
    @BindView(R.id.rb30min)
    RadioButton rb30min;
    @BindView(R.id.rb60min)
    RadioButton rb60min;
    @BindView(R.id.tv_use_time_hinttxt)
    TextView tv_use_time_hinttxt;
    @BindView(R.id.rl_protect_eyes)
    RelativeLayout rl_protect_eyes;
    @BindView(R.id.iv_protect_eye)
    SwitchView iv_protect_eye;
    @BindView(R.id.tv_protect_eyes_hinttxt)
    TextView tv_protect_eyes_hinttxt;

    /**
     * Used only by backWeb, which loads the logout page here so the web session is ended along
     * with the native one.
     */
    @BindView(R.id.webView)
    WebView webView;//网页

    /**
     * Set only by setLiveNotify when the presenter delivers a non-null bean; the course-hint
     * switch edits its enabled flag and sends the same object back through the presenter.
     */
    private LiveNotyfyBean liveNotyfyBean;
    /**
     * flag1 mirrors "is_play" being 2, flag2 mirrors "download_video", flag3 mirrors the
     * live-notify bean's enabled state, and flag4 mirrors "is_protect_eyes"; each is copied into
     * its switch.
     */
    private boolean flag1, flag2, flag3, flag4, flag5;
    private RxPermissions mRxPermissions;
    private Tencent mTencent;//QQ登录
    /**
     * onPause opens HomeActivity whenever this is true; the code shown only gives it its initial
     * false.
     */
    private boolean isStartHome = false;

    /**
     * Holds the dialog from the LoadingDialog singleton so hideLoading can dismiss it before the
     * singleton is destroyed.
     */
    private Dialog loading;//加载框
    /**
     * Filled by setUserData from the presenter's result; only its mobile number is read here.
     */
    UserInfoBean userInfoBean;
    /**
     * Shared by checkVersion, update, download and isInstall; each new update dialog replaces the
     * reference, and the download callbacks act on whichever dialog is current when they fire.
     */
    UpdateVersionDialog updateVersionDialog;
    /**
     * Shared by the customer-service, logout and clear-cache sheets; each opening replaces it, so
     * dismiss calls reach only the most recently created sheet.
     */
    private Dialog bottomSheetDialog;//弹出框
    /**
     * Snapshot of the application's updateBean, taken in update() and read later by its download
     * listener.
     */
    AppNewVersionBean.AndroidBean bean;
    final String userid = "demo_account";
    Map<String, String> map = new HashMap<>();

    /**
     * Whether the timed eye-care reminder is on; stored under "is_protect_eyes_time".
     */
    private boolean useFlag = false;
    /**
     * Interval for the reminder, limited to 15, 30 or 60 by initData and the radio buttons.
     */
    private int useTime = 30;//护眼定时提醒时间间隔默认30分钟

    //切换测试环境
    //连续点击次数
    private final int CLICK_NUM = 5;
    //有效的连续点击间隔时间
    private int CLICK_INTERVER_TIME = 1000;
    //上次点击的时间
    private long lastClickTime = 0;
    //累计点击的次数
    private int clickNum = 0;
    /**
     * Set only when setUserData finds a non-empty mobile; passed as the "mobile" extra to the
     * account-security screen, and stays null until then.
     */
    String mobile;
    /**
     * Keeps the latest update bean on Android 8.0 and above; it is written in isInstall and not
     * read anywhere else in this class.
     */
    private AppNewVersionBean.AndroidBean beanO;

    /**
     * RxPermissions is created before injection, and injection fills mPresenter with a
     * SettingModule bound to this view; initData and the click handlers rely on mPresenter being
     * set.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with a null parent, so the layout_* attributes on the layout's root are not
        // resolved against any container.
        return LayoutInflater.from(this).inflate(R.layout.activity_setting, null, false);
    }

    /**
     * A null bean is ignored, which leaves the previous bean and UI in place. Otherwise the row is
     * hidden when single-course buying is disabled (flag 1) but is still updated. An enabled value
     * of 0 turns the switch off, hides the hint and sets the row to 56dp. Any other value turns it
     * on and sets 72dp so the hint line fits.
     */
    @Override
    public void setLiveNotify(LiveNotyfyBean liveNotyfyBean) {
        if (liveNotyfyBean != null) {
            this.liveNotyfyBean = liveNotyfyBean;
            if (Api.singleCourseBuyDisabled == 1) {
                rl_course_hint.setVisibility(View.GONE);
            } else {
                rl_course_hint.setVisibility(View.VISIBLE);
            }
        tv_course_hint.setText(liveNotyfyBean.getName());
        ViewGroup.LayoutParams layoutParams = rl_course_hint.getLayoutParams();
        if (liveNotyfyBean.getEnabled() == 0) {
            flag3 = false;
            tv_course_hint_hinttxt.setVisibility(View.GONE);
            layoutParams.height = UiUtils.dip2px(56);
            rl_course_hint.setLayoutParams(layoutParams);
        } else {
            flag3 = true;
            tv_course_hint_hinttxt.setVisibility(View.VISIBLE);
            layoutParams.height = UiUtils.dip2px(72);
            rl_course_hint.setLayoutParams(layoutParams);
        }
        // The switch is set after flag3 so its state always matches the bean just received.
        iv_course_hint.setOpened(flag3);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration with the greenrobot bus is what lets onGetMessage receive posted strings;
        // onDestroy removes it again.
        super.onCreate(savedInstanceState);
        //注册
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // The JS debug row appears only when the API domain contains "test"; continueClick can
        // also reveal it.
        if (Api.APP_DOMAIN.contains("test")) {
            rl_js_debug.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(getString(R.string.setting));

        // Each Api flag is a server-side visibility switch: 1 shows the parent-assistant row, and
        // 0 hides the matching row or hint in the lines below.
        if (Api.SHOWPARENTASSISTANT == 1) {
            rl_parent_assistant.setVisibility(View.VISIBLE);
        }
        if (Api.SHOWFEEDBACK == 0) {
            rl_suggest.setVisibility(View.GONE);
        }
        if (Api.SHOWAPPSTOREGOODCOMMENT == 0) {
            rl_good_comment.setVisibility(View.GONE);
        }
        if (Api.IS_SHOWABOUT == 0) {
            rl_about.setVisibility(View.GONE);
        }
        if (Api.SHOWONLINECUSTOMSERVER == 0) {
            tv_user_service_hint.setVisibility(View.GONE);
        }
        if (Api.SHOWMYRECENTLOGINDEVICE == 0) {
            rlEquipment.setVisibility(View.GONE);
        }
        // The initial label comes from the global login flag; setUserData may set it again once
        // user data arrives.
        if (WEApplication.isLogin) {
            login_status.setText(getString(R.string.login_out));
        } else {
            login_status.setText(getString(R.string.login));
        }
        // The course-hint row stays hidden until setLiveNotify receives a bean and decides its
        // visibility.
        rl_course_hint.setVisibility(View.GONE);
        // flag1 becomes true only when "is_play" holds exactly 2, the value the watch-video switch
        // saves; any other stored int leaves it false.
        if (SPUtils.getInstance(this).contains("is_play")) {
            if (SPUtils.getInstance(this).getInt("is_play") == 2)
                flag1 = true;
        }
        if (SPUtils.getInstance(this).contains("download_video")) {
            if (SPUtils.getInstance(this).getBoolean("download_video"))
                flag2 = true;
        }

        // The eye-protection switch is set here before the row heights are computed below, because
        // that sizing reads iv_protect_eye.isOpened().
        if (SPUtils.getInstance(this).contains("is_protect_eyes")) {
            if (SPUtils.getInstance(this).getBoolean("is_protect_eyes"))
                flag4 = true;
        }
        iv_protect_eye.setOpened(flag4);

        // "change_test" is compared without case: "test" shows both environment rows with the
        // divider, "preview" shows them without the divider, and any other value, including a
        // missing key, hides them and shows the release label.
        if (SPUtils.getInstance(this).contains("change_test") && "test".equalsIgnoreCase(SPUtils.getInstance(this).getString("change_test"))) {
            iv_change_test.setOpened(true);
            iv_change_preview.setOpened(false);
            rl_change_test.setVisibility(View.VISIBLE);
            rl_change_preview.setVisibility(View.VISIBLE);
            change_test_devide.setVisibility(View.VISIBLE);
            tv_version_name.setText("测试版本号：V" + DeviceUtils.getVersionName(this));
        } else if (SPUtils.getInstance(this).contains("change_test") && "preview".equalsIgnoreCase(SPUtils.getInstance(this).getString("change_test"))) {
            iv_change_test.setOpened(false);
            rl_change_test.setVisibility(View.VISIBLE);
            rl_change_preview.setVisibility(View.VISIBLE);
            change_test_devide.setVisibility(View.GONE);
            iv_change_preview.setOpened(true);
            tv_version_name.setText("预发布环境：V" + DeviceUtils.getVersionName(this));
        } else {
            iv_change_test.setOpened(false);
            iv_change_preview.setOpened(false);
            rl_change_test.setVisibility(View.GONE);
            rl_change_preview.setVisibility(View.GONE);
            change_test_devide.setVisibility(View.GONE);
            // The release label joins name, code and channel; for example, version name 3.2.0,
            // code 320 and channel c1 give "V3.2.0/320(c1)".
            tv_version_name.setText("V" + DeviceUtils.getVersionName(this) + "/" + DeviceUtils.getVersionCode(this) + "(" + DateUtils.getChannel(mActivity) + ")");
        }

        if (SPUtils.getInstance(this).contains("is_protect_eyes_time")) {
            if (SPUtils.getInstance(this).getBoolean("is_protect_eyes_time")) {
                useFlag = true;
            }
        }
        // The stored interval is read as an int, and the check below corrects values outside the
        // allowed set.
        if (SPUtils.getInstance(this).contains("is_protect_eyes_user_time")) {
            useTime = SPUtils.getInstance(this).getInt("is_protect_eyes_user_time");
        }
        // Any interval other than 15, 30 or 60 falls back to 30; for example, a stored 45 shows as
        // 30 minutes. The corrected value is not written back here.
        if (useTime != 15 && useTime != 30 && useTime != 60) {
            useTime = 30;
        }
        if (useTime == 15) {
            rb15min.setChecked(true);
            tv_use_time_hinttxt.setText("每15分钟定时护眼提醒");

        } else if (useTime == 60) {
            rb60min.setChecked(true);
            tv_use_time_hinttxt.setText("每60分钟定时护眼提醒");

        } else {
            rb30min.setChecked(true);
            tv_use_time_hinttxt.setText("每30分钟定时护眼提醒");
        }
        // The interval radio group is made visible only when the reminder is on; this method never
        // hides it.
        iv_use_time.setOpened(useFlag);
        if (useFlag) {
            rg_use_time.setVisibility(View.VISIBLE);
        }
        // Triggers the async user-data load; the presenter answers through setUserData, which
        // fills the mobile and login labels.
        mPresenter.getUserData();

        // Computing the cache size can throw; the exception is only printed, so the label keeps
        // its layout text.
        try {
            tv_cache_size.setText(UiUtils.getTotalCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ivWatchVideo.setOpened(flag1);
        // A row with its hint line showing is 72dp tall and one without is 56dp, the same rule
        // updateUI applies when a switch is toggled.
        ViewGroup.LayoutParams layoutParams = rl_watch_video.getLayoutParams();
        if (ivWatchVideo.isOpened()) {
            tv_watch_video_4g_hinttxt.setVisibility(View.VISIBLE);
            layoutParams.height = UiUtils.dip2px(72);
            rl_watch_video.setLayoutParams(layoutParams);

        } else {
            tv_watch_video_4g_hinttxt.setVisibility(View.GONE);
            layoutParams.height = UiUtils.dip2px(56);
            rl_watch_video.setLayoutParams(layoutParams);

        }

        // flag2 is applied first so that isOpened() below reflects the stored download preference.
        ivDownloadVideo.setOpened(flag2);
        ViewGroup.LayoutParams layoutParams1 = rl_download_video.getLayoutParams();
        if (ivDownloadVideo.isOpened()) {
            tv_download_video_hinttxt.setVisibility(View.VISIBLE);
            layoutParams1.height = UiUtils.dip2px(72);
            rl_download_video.setLayoutParams(layoutParams1);

        } else {
            tv_download_video_hinttxt.setVisibility(View.GONE);
            layoutParams1.height = UiUtils.dip2px(56);
            rl_download_video.setLayoutParams(layoutParams1);

        }
        ViewGroup.LayoutParams layoutParams2 = rl_protect_eyes.getLayoutParams();
        if (iv_protect_eye.isOpened()) {
            tv_protect_eyes_hinttxt.setVisibility(View.VISIBLE);
            layoutParams2.height = UiUtils.dip2px(72);
            rl_protect_eyes.setLayoutParams(layoutParams2);

        } else {
            tv_protect_eyes_hinttxt.setVisibility(View.GONE);
            layoutParams2.height = UiUtils.dip2px(56);
            rl_protect_eyes.setLayoutParams(layoutParams2);

        }
    }

    @Override
    @Subscriber(tag = "home")
    public void refreshList(Message message) {
        switch (message.what) {
            case 0:
                mPresenter.getUserData();
                break;
            case 1:
                mPresenter.getUserData();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String barCode) {
        if ("退出退出退出".equals(barCode)) {
            System.out.println("dev asdadad  asd退出退出退出");
            // 初始化sdk
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
            mTencent.logout(this);
            // Token and user id are read before clearToken below; reversing the order would send
            // the logout request with cleared values.
            Map<String, String> params = new HashMap<>();
            params.put("token", SPUtils.getInstance(this).getAuth_token());
            params.put("userId", SPUtils.getInstance(this).getUserId());
            //退出登录通知后端
            mPresenter.backLoginOut(params);
            // Local login state is cleared in several stores: the Tray flag, the global isLogin,
            // SP keys and tokens, and cached user data.
            TrayUtils.getInstance(this).saveAidl("fmIsLogin", false);
            WEApplication.isLogin = false;
            SPUtils.getInstance(this).remove("is_login");
            SPUtils.getInstance(this).remove("showLive");
            SPUtils.getInstance(this).clearToken();
            TrayUtils.getInstance(mActivity).clearToken();
            UserData.removeUserData();
            // Ends the web-side session and clears cookies; see backWeb.
            backWeb();
            // Numeric codes are posted on the "home" tag for other subscribers, and 310 carries an
            // extra int of 0.
            UiUtils.pass("home", 100);
            UiUtils.pass("home", 102);
            UiUtils.pass("home", 101);
            UiUtils.pass("home", 206);
            UiUtils.pass("home", 1);
            UiUtils.passInt("home", 310, 0);
            // The push tag is rebuilt from the stored grade id; for example, grade_id "7" gives
            // the tag "grade7".
            UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
            SPUtils.getInstance(mActivity).put("user_type", 1);
            UiUtils.pass("home", 889);
            if (bottomSheetDialog != null)
                bottomSheetDialog.dismiss();
            // The bind-phone arrow is hidden and the mobile label shown, matching what setUserData
            // shows for a logged-out user.
            iv_bind_phone.setVisibility(View.GONE);
            tv_mobile.setVisibility(View.VISIBLE);
            login_status.setText(getString(R.string.login));
        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.rl_account_security, R.id.rl_about_us,//关于我们
            R.id.rl_good_comment,//应用商店好评
            R.id.rl_remove_cache,//消除缓存
            R.id.rl_remove_download, //清除下载
            R.id.rl_suggest,//意见反馈
            R.id.rl_about,
            R.id.rl_equipment,//我的设备
            R.id.iv_watch_video,
            R.id.iv_download_video,
            R.id.iv_course_hint,
            R.id.rl_log_out,
            R.id.rl_parent_assistant,//家长助手
            R.id.rl_js_debug,
            R.id.iv_change_test,
            R.id.iv_change_preview,
            R.id.rl_call,
            R.id.rb15min,
            R.id.rb30min,
            R.id.rb60min,
            R.id.rl_photo_search,
            R.id.iv_use_time,
            R.id.tv_title,
            R.id.rl_complaint,
            R.id.iv_protect_eye,
            R.id.iv_bind_phone,
    })
    public void onClick(View view) {
        // Boxed values passed to SPUtils.put for the boolean preferences in the cases below.
        Boolean on = true;
        Boolean off = false;
        // Each switch case reads isOpened() as the state the user has just chosen and saves it.
        switch (view.getId()) {
            case R.id.iv_back://返回
                killMyself();
                break;
            case R.id.tv_title:
                // Counts taps on the title to reveal the environment switches.
                continueClick();
                break;
            // The new environment is only saved; it takes effect after a restart, as the toast
            // says. Turning it off also hides both environment rows.
            case R.id.iv_change_test:
                if (iv_change_test.isOpened()) {
                    SPUtils.getInstance(this).put("change_test", "test");
                    UiUtils.makeText("已为您切换测试环境，请重启app！");
                } else {
                    SPUtils.getInstance(this).put("change_test", "release");
                    rl_change_test.setVisibility(View.GONE);
                    rl_change_preview.setVisibility(View.GONE);
                    change_test_devide.setVisibility(View.GONE);
                    UiUtils.makeText("已为您切换正式环境，请重启app！");
                }
                break;
            // "preview" shares the "change_test" key with "test", so this switch and the test
            // switch overwrite each other's saved value.
            case R.id.iv_change_preview:
                if (iv_change_preview.isOpened()) {
                    SPUtils.getInstance(this).put("change_test", "preview");
                    UiUtils.makeText("已为您切换测试环境，请重启app！");
                } else {
                    SPUtils.getInstance(this).put("change_test", "release");
                    rl_change_test.setVisibility(View.GONE);
                    rl_change_preview.setVisibility(View.GONE);
                    change_test_devide.setVisibility(View.GONE);
                    UiUtils.makeText("已为您切换正式环境，请重启app！");
                }
                break;
            case R.id.rl_call:
                showCallService();
                break;
            case R.id.iv_course_hint:
                // The live-notify setting lives on the server, so it needs login; the changed bean
                // is sent back through the presenter.
                if (WEApplication.isLogin) {
                    if (iv_course_hint.isOpened()) {
                        flag3 = true;
                        liveNotyfyBean.setEnabled(1);
                        mPresenter.setLiveNotify(liveNotyfyBean);
                        updateUI(rl_course_hint, tv_course_hint_hinttxt, View.VISIBLE);
                    } else {
                        flag3 = false;
                        liveNotyfyBean.setEnabled(0);
                        mPresenter.setLiveNotify(liveNotyfyBean);
                        updateUI(rl_course_hint, tv_course_hint_hinttxt, View.GONE);
                    }
                } else {
                    goToLogin("才能设置开课提醒");
                }
                break;
            // "is_play" is saved as 2 when on and removed when off, which is the exact pair
            // initData checks.
            case R.id.iv_watch_video:
                if (ivWatchVideo.isOpened()) {
                    flag1 = true;
                    SPUtils.getInstance(this).put("is_play", 2);
                    updateUI(rl_watch_video, tv_watch_video_4g_hinttxt, View.VISIBLE);
                } else {
                    flag1 = false;
                    SPUtils.getInstance(this).remove("is_play");
                    updateUI(rl_watch_video, tv_watch_video_4g_hinttxt, View.GONE);

                }
                break;
            case R.id.iv_download_video:
                // Unlike "is_play", "download_video" is saved as a boolean in both states.
                if (ivDownloadVideo.isOpened()) {
                    flag2 = true;
                    SPUtils.getInstance(this).put("download_video", on);
                    updateUI(rl_download_video, tv_download_video_hinttxt, View.VISIBLE);
                } else {
                    flag2 = false;
                    SPUtils.getInstance(this).put("download_video", off);
                    updateUI(rl_download_video, tv_download_video_hinttxt, View.GONE);

                }
                break;
            // On API 23 and above a colour filter is drawn over this window's decor view through
            // View.setForeground, with intensity 30 from EyeUtils. Turning it off sets a
            // transparent foreground. Below API 23 only the preference is saved.
            case R.id.iv_protect_eye:
                if (iv_protect_eye.isOpened()) {
                    flag4 = true;
                    SPUtils.getInstance(this).put("is_protect_eyes", on);
                    UiUtils.makeText("正在为您切换护眼模式...");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int filterColor = EyeUtils.INSTANCE.calculateFilterColor(30);
                        getWindow().getDecorView().setForeground(new ColorDrawable(filterColor));
                    }
                } else {
                    flag4 = false;
                    SPUtils.getInstance(this).remove("is_protect_eyes");
                    UiUtils.makeText("正在为您关闭护眼模式...");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getWindow().getDecorView().setForeground(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    }
                }
                break;
            // Turning the reminder on shows the interval picker, restarts the schedule through
            // changeUseTime and asks FMUtils for its permission if it is missing. Turning it off
            // stops the ProtectEyeReceiver polling.
            case R.id.iv_use_time:
                if (iv_use_time.isOpened()) {
                    useFlag = true;
                    SPUtils.getInstance(this).put("is_protect_eyes_time", on);
                    rg_use_time.setVisibility(View.VISIBLE);
                    changeUseTime();
                    boolean hasPermission = FMUtils.checkPermission(SettingActivity.this);
                    if (!hasPermission) {
                        FMUtils.applyPermission(SettingActivity.this);
                    }
                    UiUtils.makeText("已开启护眼定时提醒");
                } else {
                    useFlag = false;
                    SPUtils.getInstance(this).put("is_protect_eyes_time", off);
                    rg_use_time.setVisibility(View.GONE);
                    DateUtils.stopPollingService(this, ProtectEyeReceiver.class, "com.belvirio.gkwx.app.service.ProtectEyeReceiver");
                    UiUtils.makeText("已关闭护眼定时提醒");
                }
                break;
            // Returns early when 15 minutes is already selected, so the schedule is not restarted
            // and no toast is shown.
            case R.id.rb15min:
                if (useTime == 15) return;
                tv_use_time_hinttxt.setText("每15分钟定时护眼提醒");
                SPUtils.getInstance(this).put("is_protect_eyes_user_time", 15);
                useTime = 15;
                changeUseTime();
                UiUtils.makeText("护眼定时提醒间隔已切换每15分钟！");
                break;
            // Same flow as the 15-minute case, for a 30-minute interval.
            case R.id.rb30min:
                if (useTime == 30) return;
                tv_use_time_hinttxt.setText("每30分钟定时护眼提醒");
                SPUtils.getInstance(this).put("is_protect_eyes_user_time", 30);
                useTime = 30;
                changeUseTime();
                UiUtils.makeText("护眼定时提醒间隔已切换每30分钟！");
                break;
            // Same flow as the 15-minute case, for a 60-minute interval.
            case R.id.rb60min:
                if (useTime == 60) return;
                tv_use_time_hinttxt.setText("每60分钟定时护眼提醒");
                SPUtils.getInstance(this).put("is_protect_eyes_user_time", 60);
                useTime = 60;
                changeUseTime();
                UiUtils.makeText("护眼定时提醒间隔已切换每60分钟！");
                break;
            case R.id.rl_photo_search:
                launchActivity(PhotoSearchActivity.class, null, 0);
                break;
            case R.id.rl_remove_download://清除下载
                showRemoveDownload();
                break;
            case R.id.rl_remove_cache://消除缓存
                showRemoveCache();
                break;
            case R.id.rl_good_comment://应用商店好评
                goToMarket(this, getPackageName());
                break;
            case R.id.rl_suggest://意见反馈
                if (WEApplication.isLogin) {
                    launchActivity(FeedbackActivity.class, null, 0);
                } else {
                    goToLogin("才能反馈意见");
                }
                break;
            case R.id.rl_about:
                launchActivity(AboutActivity.class, null, 0);
                break;
            // Writes the bundle field inherited from the base class; a logged-in user gets the
            // mobile number, which may still be null.
            case R.id.rl_account_security://账号与安全
                bundle = new Bundle();

                if (WEApplication.isLogin) {
                    bundle.putString("mobile", mobile);
                    launchActivity(AccountSecurityInitActivity.class, bundle, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.iv_bind_phone://绑定手机
                bundle = new Bundle();
                bundle.putString("type", "2");
                launchActivity(AccountSecurityActivity.class, bundle, 0);
                break;
            case R.id.rl_about_us://关于我们
                // Only starts the version check; the presenter's answer arrives in checkVersion,
                // which picks the forced or optional update dialog.
                mPresenter.checkVersion();

                break;

            case R.id.rl_equipment://我的设备
                if (WEApplication.isLogin) {
                    launchActivity(EquipmentActivity.class, null, 0);
                } else {
                    UiUtils.startActivity(LoginActivity.class);
                }
                break;

            case R.id.rl_log_out://退出登录
                if (WEApplication.isLogin) {
                    showLogout();

                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }

                break;
            case R.id.rl_parent_assistant://家长助手
                // The parent-assistant page is opened in WebActivity at Api.ACCOUNT +
                // "parent/check" and requires login.
                if (WEApplication.isLogin) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Api.ACCOUNT + "parent/check");
                    launchActivity(WebActivity.class, bundle, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }

                break;

            case R.id.rl_js_debug://js调试
                launchActivity(JshelpActivity.class, null, 0);
                break;

            case R.id.rl_complaint://投诉
                // Reuses FeedbackActivity and marks the request with feedbackType "complaint".
                if (WEApplication.isLogin) {
                    Bundle bundle = new Bundle();
                    bundle.putString("feedbackType", "complaint");
                    launchActivity(FeedbackActivity.class, bundle, 0);
                } else {
                    goToLogin("才能反馈意见");
                }

                break;

        }
    }

    /**
     * Opens a full-width bottom sheet with a transparent window background. Its first option goes
     * to CallService and is hidden when online service is switched off, its second dials
     * Api.SERVICETEL, and every option dismisses the sheet.
     */
    public void showCallService() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_service_dialog, null);
        bottomSheetDialog = new Dialog(mActivity);
        bottomSheetDialog.setContentView(view);
        final Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //透明状态栏
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        }
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();


        view.findViewById(R.id.tv_1x).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallService();
                bottomSheetDialog.dismiss();
            }
        });
        // The listener on this option is set before it is hidden, so it only has an effect while
        // the option is visible.
        if (Api.SHOWONLINECUSTOMSERVER == 0) {
            view.findViewById(R.id.tv_1x).setVisibility(View.GONE);

        }
        view.findViewById(R.id.tv_2x).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.openDial(mActivity, Api.SERVICETEL);
                bottomSheetDialog.dismiss();
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Confirming runs the full logout sequence (same steps and order as onGetMessage) and then
     * opens the login screen. Cancelling only closes the sheet.
     */
    public void showLogout() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null);
        bottomSheetDialog = new Dialog(mActivity);
        bottomSheetDialog.setContentView(view);

        final Window window = bottomSheetDialog.getWindow();

        if(window != null){
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();

        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(getString(R.string.sure_ext_account));
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        tv_delete.setText(getString(R.string.exit));
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        //确定注销
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                mTencent.logout(SettingActivity.this);
                Map<String, String> params = new HashMap<>();
                // The token and user id for the logout request are read before clearToken runs a
                // few lines below.
                params.put("token", SPUtils.getInstance(SettingActivity.this).getAuth_token());
                params.put("userId", SPUtils.getInstance(SettingActivity.this).getUserId());
                //退出登录通知后端
                mPresenter.backLoginOut(params);
                // Local login state is cleared only after the backend request has been started
                // with the old credentials.
                TrayUtils.getInstance(SettingActivity.this).saveAidl("fmIsLogin", false);
                WEApplication.isLogin = false;
                SPUtils.getInstance(SettingActivity.this).remove("is_login");
                SPUtils.getInstance(SettingActivity.this).remove("showLive");
                SPUtils.getInstance(SettingActivity.this).clearToken();
                TrayUtils.getInstance(mActivity).clearToken();
                UserData.removeUserData();
                backWeb();
                UiUtils.pass("home", 100);
                UiUtils.pass("home", 102);
                UiUtils.pass("home", 101);
                UiUtils.pass("home", 206);
                UiUtils.pass("home", 1);
                UiUtils.passInt("home", 310, 0);
                UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                SPUtils.getInstance(mActivity).put("user_type", 1);
                UiUtils.pass("home", 889);
                bottomSheetDialog.dismiss();

                iv_bind_phone.setVisibility(View.GONE);
                tv_mobile.setVisibility(View.VISIBLE);
                login_status.setText(getString(R.string.login));
                // All callers in this class pass requestCode 0, so this goes through
                // UiUtils.startActivity without a result.
                launchActivity(LoginActivity.class, null, 0);
            }
        });
        //取消注销
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

    }


    /**
     * Online service needs login: users who are not logged in go to LoginActivity, and others get
     * the service page in WebActivity.
     */
    public void CallService() {
        if (!WEApplication.isLogin) {
            launchActivity(LoginActivity.class, null, 0);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?robotName=HelperBot");
            launchActivity(WebActivity.class, bundle, 0);
        }

    }

    /**
     * 清除下载
     */
    private void showRemoveDownload() {

        // Uses a two-step alert: confirming turns the same dialog into a success message without
        // listeners, then deletes the files and resets the download bookkeeping.
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("清除")
                .setContentText("您确定要清除下载的离线视频吗?此操作无法被恢复!")
                .setConfirmText(mActivity.getString(R.string.sure))
                .showCancelButton(true)
                .setCancelText(mActivity.getString(R.string.vote_cancel))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.setTitleText(getString(R.string.success))
                                .setContentText("离线视频已被删除!")
                                .setConfirmText(getString(R.string.ok))
                                .showCancelButton(false)
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        // Removes the whole GKDownload folder under the SD card path given by
                        // DeviceUtils.
                        DataHelper.DeleteDir(new File(DeviceUtils.getSDCardPath() + "/GKDownload"));
                        DownloadData.clear();
                        // the download records whose files are gone leave the store and the download lists
                        DataSet.reloadData();
                        // The controller is reinitialised after the store reload so it starts from
                        // the emptied data.
                        DownloadController.init();
                        // Code 301 on the "download" tag tells download-related screens to
                        // refresh.
                        UiUtils.pass("download", 301);
                    }
                })
                .show();
    }

    /**
     * 清除缓存
     */
    private void showRemoveCache() {

        // The sheet is inflated through the application's current activity but created as a dialog
        // owned by this activity.
        View view = WEApplication.getActivity().getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null);
        bottomSheetDialog = new Dialog(this);
        bottomSheetDialog.setContentView(view);

        final Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(getString(R.string.unclear_cache));
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        tv_delete.setText(getString(R.string.clear_once));
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the app cache, then reads the size again so the label shows what is left.
                UiUtils.clearAllCache(getApplicationContext());
                bottomSheetDialog.dismiss();
                // The click already runs on the UI thread, so runOnUiThread executes this Runnable
                // at once rather than queuing it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            tv_cache_size.setText(UiUtils.getTotalCacheSize(getApplicationContext()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        UiUtils.makeText("清理完成");
                    }
                });
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void backWeb() {
        // The fromapp=1 query marks the logout request as coming from the app.
        String url = Api.WEBURL + "user/logout?fromapp=1";
        webView.setWebViewClient(new MyWebViewClient());
        WebSettings websettings = webView.getSettings();
        //支持JavaScript
        websettings.setJavaScriptEnabled(true);
        String ua = websettings.getUserAgentString();
        // Appends the app version, channel and current auth token to the default user agent,
        // giving for example "<default UA> nordeza/3.2.0 GkChannel/c1  GKAuthorization/App <token>
        // /".
        webView.getSettings().setUserAgentString(ua + " nordeza/" + DeviceUtils.getVersionName(this) + " GkChannel/" + DateUtils.getChannel(this) + "  GKAuthorization/App " + SPUtils.getInstance(mActivity).getAuth_token() + " /");
        // Exposes this activity to page scripts as JsBridgeApp; only methods annotated with
        // @JavascriptInterface are callable on API 17 and above.
        webView.addJavascriptInterface(SettingActivity.this, "JsBridgeApp");
        webView.loadUrl(url);
        //cookie
        CookieSyncManager.createInstance(this);
        // CookieSyncManager.createInstance is needed on older Android versions before
        // CookieManager is used; all WebView cookies are then removed.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();

    }

    @Override
    public void showLoading(String msg) {
        // The singleton is initialised each time with the new message and as not cancelable.
        loading = LoadingDialog.getInstance().init(this, msg, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a showing dialog, then destroys the singleton so the next showLoading
        // builds a fresh one.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showErrorLayout(String msg) {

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
    public WEApplication getApplications() {
        // Returns the application instance held by the base class.
        return mWeApplication;
    }


    @Override
    public void setUserData(UserDataBean user) {
        // The presenter delivers a wrapper; only its user object is kept.
        userInfoBean = user.getUser();
        if (WEApplication.isLogin) {
            login_status.setText(R.string.login_out);
            // A non-empty mobile is formatted by UiUtils.PhoneNumber and shown, and the bind arrow
            // is hidden; an empty one shows the arrow in its place.
            if (!TextUtils.isEmpty(userInfoBean.getMobile())) {
                tv_mobile.setVisibility(View.VISIBLE);
                iv_bind_phone.setVisibility(View.GONE);
                mobile = userInfoBean.getMobile();
                tv_mobile.setText(UiUtils.PhoneNumber(mobile));
            } else {
                tv_mobile.setVisibility(View.GONE);
                iv_bind_phone.setVisibility(View.VISIBLE);
            }
        } else {
            login_status.setText(getString(R.string.login));
            tv_mobile.setText(getString(R.string.unlogin));
        }

    }

    @Override
    public void checkVersion(AppNewVersionBean.AndroidBean androidBean) {

        // The installed version name is compared with the server's list of versions that must
        // update.
        final String versionName = DeviceUtils.getVersionName(mActivity);
        boolean forceVersion = false;
        // The list is checked only when isAll is not "1". For example, installed "3.1.0", isAll
        // "0" and forceVersions ["3.0.0","3.1.0"] make the update forced even when isForce is 0.
        if (!androidBean.getIsAll().equals("1") && androidBean.getForceVersions() != null && androidBean.getForceVersions().size() > 0) {
            forceVersion = androidBean.getForceVersions().contains(versionName);
        }
        if (androidBean.getIsForce() == 1 || forceVersion) {
            // The forced dialog has no skip option. Once storage permission is granted it switches
            // to its progress layout and downloads "belvirio-<versionName>.apk".
            updateVersionDialog = new UpdateVersionDialog(mActivity).setVersionName(androidBean.getVersionName()).setVersion(androidBean.getVersionName()).setAppSize(androidBean.getPackageSize()).setUpdateTime(androidBean.getPackageUpdatedTime()).setContext(androidBean.getMessage()).setForce(true).setOnClickListenerForce(new UpdateVersionDialog.onClickListenerForce() {
                @Override
                public void update() {
                    PermissionUtils.INSTANCE.externalStorage(mActivity, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            updateVersionDialog.showDownloadLayout();
                            download(androidBean.getDownloadUrl(), "belvirio" + "-" + androidBean.getVersionName() + ".apk");
                            return null;
                        }
                    }, () -> {
                        if (updateVersionDialog != null && updateVersionDialog.isShowing()) {
                            updateVersionDialog.dismiss();
                        }
                        new SweetAlertDialog(mActivity, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getString(R.string.haveno_permission))
                                .setContentText(getString(R.string.refuse_sd_permission_cannot_download) + "\n" + getString(R.string.allow_memory_permissions) + "\n" + getString(R.string.download_latest_package))
                                .setConfirmText(mActivity.getString(R.string.sure))
                                .showCancelButton(false)
                                .setCancelables(true)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        UiUtils.exitApp();
                                        TrayUtils.destroySputils();
                                    }
                                })
                                .show();
                        return null;
                    });
                }
            });

            updateVersionDialog.show();
            // After showing the dialog, checks whether this version's APK is already downloaded so
            // it can be installed straight away.
            isInstall(androidBean);
        } else {
            // Optional updates are stored on the application as isUpdate and updateBean, and
            // update() reads them back.
            mWeApplication.isUpdate = true;
            mWeApplication.updateBean = androidBean;
            update();
        }
    }

    private void update() {
        // Shows nothing unless the application flag is set and it holds a bean.
        if (!mWeApplication.isUpdate)
            return;
        bean = mWeApplication.updateBean;
        if (bean == null)
            return;
        updateVersionDialog = new UpdateVersionDialog(mActivity).setVersionName(bean.getVersionName()).setVersion(bean.getVersionName()).setAppSize(bean.getPackageSize()).setUpdateTime(bean.getPackageUpdatedTime()).setContext(bean.getMessage()).setForce(false);
        // "Next" only closes the dialog. "Update" follows the same permission, download and
        // install path as a forced update, and a refused permission exits the app here as well.
        updateVersionDialog.setOnClickListenerNoForce(new UpdateVersionDialog.onClickListenerNoForce() {
            @Override
            public void next() {
                updateVersionDialog.dismiss();
            }

            @Override
            public void update() {
                PermissionUtils.INSTANCE.externalStorage(mActivity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        updateVersionDialog.showDownloadLayout();
                        download(bean.getDownloadUrl(), "belvirio" + "-" + bean.getVersionName() + ".apk");
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (updateVersionDialog != null && updateVersionDialog.isShowing()) {
                            updateVersionDialog.dismiss();
                        }
                        new SweetAlertDialog(mActivity, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getString(R.string.haveno_permission))
                                .setContentText(getString(R.string.refuse_sd_permission_cannot_download) + "\n" + getString(R.string.allow_memory_permissions) + "\n" + getString(R.string.download_latest_package))
                                .setConfirmText(mActivity.getString(R.string.sure))
                                .showCancelButton(false)
                                .setCancelables(true)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        UiUtils.exitApp();
                                        TrayUtils.destroySputils();
                                    }
                                })
                                .show();
                        return null;
                    }
                });
            }
        });
        updateVersionDialog.show();
        // As in the forced path, an APK already on disk for this version turns the dialog into an
        // install prompt.
        isInstall(bean);
    }

    final void download(String url, String filename) {
        // Downloads into SDCardUtils.getApkPath() under the given file name with one child task;
        // progress goes to the current update dialog.
        DUtil.init(mActivity).url(url).path(SDCardUtils.getApkPath()).name(filename).childTaskCount(1).build().start(new SimpleDownloadCallback() {
            @Override
            public void onStart(long downloadedBytes, long totalBytes, float progress) {
                updateVersionDialog.setProgress(downloadedBytes, totalBytes, progress);
            }

            @Override
            public void onProgress(long downloadedBytes, long totalBytes, float progress) {
                updateVersionDialog.setProgress(downloadedBytes, totalBytes, progress);
            }

            @Override
            public void onFinish(File file) {
                // The finished path is kept in the application and in "app_path" so isInstall can
                // offer to install it later without downloading again.
                String absolutePath = file.getPath();
                mWeApplication.path = absolutePath;
                SPUtils.getInstance(mActivity).put("app_path", absolutePath);
                if (updateVersionDialog != null) {
                    updateVersionDialog.setUpdateText();
                    updateVersionDialog.showInstallLayout();
                    // The dialog switches to its install layout, and the install button installs
                    // and then closes it; without a dialog the file is installed directly.
                    updateVersionDialog.setOnClickListenerInstall(new UpdateVersionDialog.onClickListenerInstall() {
                        @Override
                        public void install() {
                            SettingActivity.this.install(file);
                            updateVersionDialog.dismiss();
                        }
                    });
                    updateVersionDialog.show();
                } else {
                    install(file);
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The toast is chosen by substring in the error text: "timeout", then
                        // "PROTOCOL_ERROR", then a generic download-failure message.
                        if (error.contains("timeout")) {
                            UiUtils.makeText(getString(R.string.net_instability_exit));
                        } else if (error.contains("PROTOCOL_ERROR")) {
                            UiUtils.makeText(getString(R.string.checknet_exit));
                        } else {
                            UiUtils.makeText(getString(R.string.download_fail_exit));
                        }
                    }
                });
                // After a failure, notification id 1 is cancelled, data is saved and the app
                // exits; exitApp is called directly, not after the queued toast.
                NotificationUtil.cancelNotification(1);
                DataSet.saveData();
                UiUtils.exitApp();
            }

            @Override
            public void onPause() {
                super.onPause();
            }

            @Override
            public void onWait() {
                super.onWait();
            }
        });
    }

    private void isInstall(AppNewVersionBean.AndroidBean bean) {
        // beanO is written only on Android 8.0 and above.
        if (bean == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            beanO = bean;
        }
        // Only the remembered path is checked. A missing file clears both the application path and
        // "app_path". A file whose path contains the offered version name, for example
        // "belvirio-3.2.0.apk" for "3.2.0", turns the dialog into an install prompt.
        if (!TextUtils.isEmpty(mWeApplication.path)) {
            final File file = new File(mWeApplication.path);
            if (DeviceUtils.isFileExists(file)) {
                if (mWeApplication.path.contains(bean.getVersionName())) {
                    updateVersionDialog.setUpdateText();
                    updateVersionDialog.setOnClickListenerInstall(new UpdateVersionDialog.onClickListenerInstall() {
                        @Override
                        public void install() {
                            SettingActivity.this.install(file);
                        }
                    });
                }
            } else {
                mWeApplication.path = "";
                SPUtils.getInstance(this).remove("app_path");
            }
        }
    }

    private void install(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and above, an app without permission to install unknown packages gets
            // an alert whose confirm opens that system setting. The method then returns without
            // installing, so the user has to tap install again afterwards.
            if (!getPackageManager().canRequestPackageInstalls()) {
                new SweetAlertDialog(SettingActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.reminder))
                        .setContentText(getString(R.string.need_open_unknown_source_permission))
                        .setConfirmText(mActivity.getString(R.string.sure))
                        .showCancelButton(false)
                        .setCancelables(true)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    startInstallPermissionSettingActivity();
                                }
                            }
                        })
                        .show();
                return;
            }
        }
        // 通过Intent安装APK文件
        Uri uri = Uri.fromFile(file);
        // An ACTION_VIEW intent with the APK MIME type hands the file to the system package
        // installer.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(mActivity, "com.belvirio.gkwx.fileProvider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // Request code 10086 goes to onActivityResult, which only calls the base class, so the
        // install does not resume on its own.
        startActivityForResult(intent, 10086);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        // A null class fails at once through Preconditions.
        Preconditions.checkNotNull(clazz);
        // The route depends on whether there is a bundle and whether requestCode is positive.
        // Callers in this class always pass 0, so they end in one of the two UiUtils.startActivity
        // branches.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
            return;
        } else if (bundle != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
            return;
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, clazz), requestCode);
            return;
        }
        UiUtils.startActivity(clazz);
    }

    @Override
    public void killMyself() {
        // References are dropped before finishing; the dialogs are set to null but not dismissed
        // here.
        if (loading != null)
            loading = null;
        if (updateVersionDialog != null)
            updateVersionDialog = null;
        if (bottomSheetDialog != null) {
            bottomSheetDialog = null;
        }
        if (userInfoBean != null)
            userInfoBean = null;
        if (liveNotyfyBean != null) {
            liveNotyfyBean = null;
        }
        if (map != null) {
            map.clear();
            map = null;
        }
        if (mRxPermissions != null) {
            mRxPermissions = null;
        }
        if (mPresenter != null) {
            // The presenter's onDestroy runs before finish(), so it is released even though the
            // activity's own onDestroy comes later.
            mPresenter.onDestroy();
        }
        finish();
    }

    @Override
    protected void onResume() {//友盟
        super.onResume();
        // Page and session timing are started here and ended in onPause with the same page name.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {//友盟
        super.onPause();
        // When isStartHome is set, leaving this screen opens HomeActivity.
        if (isStartHome) {
            UiUtils.startActivity(HomeActivity.class);
        }
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    /**
     * Resizes a settings row and shows or hides its hint line: GONE gives 56dp, and any other
     * visibility gives 72dp. The layout params are fetched at once and changed inside the Runnable
     * on the UI thread.
     */
    public void updateUI(final RelativeLayout layout, final View view, final int visible) {
        final ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible == View.GONE) {
                    layoutParams.height = UiUtils.dip2px(56);
                    layout.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = UiUtils.dip2px(72);
                    layout.setLayoutParams(layoutParams);
                }
                view.setVisibility(visible);
            }
        });
    }


    /**
     * 跳转到应用市场
     */
    public static void goToMarket(Context context, String pageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + pageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            UiUtils.makeText("您的手机没有安装Android应用市场");
            e.printStackTrace();
        }
    }

    /**
     * Keeps every link inside the WebView by loading the URL itself and returning true, so no
     * browser opens; the other two overrides only delegate to the base class.
     */
    private class MyWebViewClient extends WebViewClient {

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        public void onPageStarted(WebView view, String url, Bitmap
                favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    private void continueClick() {
        // uptimeMillis is used for the gaps because it is not affected by changes to the wall
        // clock.
        long uptimeMillis = SystemClock.uptimeMillis();
        // After a pause of more than 1000 ms, this tap sets the count to 1 and zeroes
        // lastClickTime, so the next tap is accepted whatever its delay and makes the count 2. The
        // very first tap passes through because lastClickTime starts at 0.
        if (uptimeMillis - lastClickTime > CLICK_INTERVER_TIME) {
            if (lastClickTime != 0) {
                clickNum = 1;
                lastClickTime = 0;
                return;
            }
        }

        lastClickTime = uptimeMillis;
        clickNum++;

        LogUtilH.e("hahahhahhahahhah" + clickNum);

        // On the fifth counted tap the count resets, the environment and JS debug rows appear, and
        // "debug" is saved as true. For example, five taps each under a second apart reveal them.
        if (clickNum == CLICK_NUM) {
            clickNum = 0;
            lastClickTime = 0;
            change_test_devide.setVisibility(View.VISIBLE);
            rl_change_test.setVisibility(View.VISIBLE);
            rl_change_preview.setVisibility(View.VISIBLE);
            rl_js_debug.setVisibility(View.VISIBLE);
            SPUtils.getInstance(this).put("debug", true);
            UiUtils.makeText("切换测试环境开关已显示！");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering from the greenrobot bus matches the registration in onCreate, so this
        // activity stops receiving onGetMessage events once destroyed.
        super.onDestroy();
        //反注册eventbus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Saves the interval, then stops and restarts the ProtectEyeReceiver polling so that the
     * schedule runs with the current useTime.
     */
    private void changeUseTime() {
        SPUtils.getInstance(this).put("is_protect_eyes_user_time", useTime);
        DateUtils.stopPollingService(this, ProtectEyeReceiver.class, "com.belvirio.gkwx.app.service.ProtectEyeReceiver");
        DateUtils.startPollingService(this, useTime, ProtectEyeReceiver.class, "com.belvirio.gkwx.app.service.ProtectEyeReceiver");
    }
}
