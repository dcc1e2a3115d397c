/*
 * Splash and onboarding screen that decides where the app goes at startup and runs the
 * forced-update flow. initData routes a user with a stored token, user id and privacy-accepted
 * flag straight to the home screen or to grade selection. Any other user first sees the privacy
 * dialog, if not yet accepted, and then onboarding. Onboarding requests system config, shows a
 * one-time permission tips popup, stores device info and animates in the skip, login and register
 * controls. When checkVersion reports a forced version, the skip path is blocked through isStop,
 * the APK is downloaded with DUtil and then installed through a FileProvider URI, asking for
 * unknown-source install permission where needed.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.bokecc.sdk.mobile.util.HttpUtil;
import com.nordeza.common.utils.PermissionUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.download.DUtil;
import com.belvirio.gkwx.app.download.callback.SimpleDownloadCallback;
import com.belvirio.gkwx.app.download.ui.NotificationUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SDCardUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.di.component.DaggerLaunchComponent;
import com.belvirio.gkwx.di.module.LaunchModule;
import com.belvirio.gkwx.mvp.contract.LaunchContract;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.presenter.LaunchPresenter;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.RegisteredActivity;
import com.belvirio.gkwx.mvp.ui.view.GradeSelectDialog;
import com.belvirio.gkwx.mvp.ui.view.PrivacyDialog;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.mvp.ui.view.UpdateVersionDialog;
import com.belvirio.gkwx.oneLogin.LoginTipsPopup;
import com.belvirio.gkwx.v0904.WebFullActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.io.File;
import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LaunchActivity extends WEActivity<LaunchPresenter> implements LaunchContract.View, View.OnClickListener {

    UpdateVersionDialog updateVersionDialog;
    private Dialog loading;
    public String pageName = "启动页";

    // 开屏引导页控件
    private BGABanner guideBanner;
    private LinearLayout bottomActions;
    private TextView layoutSkip;
    private TextView tvLogin;
    private TextView tvRegister;
    /**
     * Latest version info passed in by checkVersion; the update dialog's callbacks read its
     * download URL and version name.
     */
    private AppNewVersionBean.AndroidBean beanO;
    /**
     * Last APK handed to install, kept so the permission-result and settings-result callbacks can
     * retry the install with the same file.
     */
    private File appfile;
    private SweetAlertDialog sweetAlertDialog;
    /**
     * Set only when a forced update is shown; launch() checks it so "skip" cannot reach the home
     * screen around the update.
     */
    private boolean isStop = false;
    /**
     * Bound to the main looper so the delayed button reveal runs on the UI thread; onDestroy
     * clears it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view in LaunchModule and injects the presenter
        // used as mPresenter.
        DaggerLaunchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .launchModule(new LaunchModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_launch, null, false);
    }

    @Override
    protected void initData() {
        // Dark status bar icons on a transparent bar, with content laid out below the bar so the
        // guide banner is not covered.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .init();
        try {

            String auth_token = SPUtils.getInstance(this).getAuth_token();
            String userId = SPUtils.getInstance(this).getUserId();
            // Both token and user id must be non-empty to count as logged in; a half-saved session
            // goes through the guest path.
            boolean isLogin = !TextUtils.isEmpty(auth_token) && !TextUtils.isEmpty(userId);
            if (isLogin) {
                WEApplication.isLogin = true;
            }
            // The key's presence, not its value, marks that the privacy dialog was accepted; a
            // logged-in user without it still sees the dialog first.
            if (isLogin && SPUtils.getInstance(this).contains("is_one_install_bol")) {
                boolean isSelectGrade = SPUtils.getInstance(this).getBoolean("is_select_grade");
                if (isSelectGrade) {
                    // With a null bundle and request code 0, launchActivity starts HomeActivity
                    // and finishes this screen.
                    launchActivity(HomeActivity.class, null, 0);
                } else {
                    showGradeDialogAndGoHome();
                }
                // Returns so a logged-in user skips onboarding, config loading and the permission
                // popup.
                return;
            }
            // First run: the privacy dialog blocks everything else, and its confirm button later
            // resumes through continueToOnboarding.
            if (!SPUtils.getInstance(getApplicationContext()).contains("is_one_install_bol")) {
                showPrivacyDialog(this);
                return;
            }
            continueToOnboarding();
        } catch (Exception ex) {
            // Any failure reading preferences falls back to the guest onboarding path rather than
            // leaving a blank screen.
            continueToOnboarding();
        }
    }

    private void continueToOnboarding() {
        // Starts the presenter's config request; the update check and its checkVersion callback
        // sit outside this file.
        mPresenter.systemConfig();
        HttpUtil.LOG_LEVEL = HttpUtil.HttpLogLevel.DETAIL;
        // Logging stays on only when the web base URL contains "test"; for every other base URL it
        // is switched off.
        if (!Api.WEBURL.contains("test")) {
            LogUtils.isLog = false;
        }
        if (SPUtils.getInstance(this).contains("app_path")) {
            // Restores the path of a previously downloaded APK so isInstall can offer to install
            // it instead of downloading again.
            mWeApplication.path = SPUtils.getInstance(this).getString("app_path");
        }
        // Views must be bound before startOnboarding or the popup callback touches them, or those
        // calls hit null fields.
        initOnboarding();
        // The popup appears only until a LAUNCHER_POWER key exists; its click stores the key, so
        // it shows once per install.
        if (!SPUtils.getInstance(this).contains("LAUNCHER_POWER")) {
            showPermissionTipsPopup();
            return;
        }
        collectDeviceInfo();
        startOnboarding();
    }

    /**
     * Non-cancelable popup; onboarding continues only through its confirm button, and its second
     * button opens a web page under Api.WEBURL without closing this screen.
     */
    private void showPermissionTipsPopup() {
        LoginTipsPopup popup = new LoginTipsPopup(this);
        popup.setCancelable(false);
        popup.setCanceledOnTouchOutside(false);
        popup.setBtnClick(new LoginTipsPopup.BtnClick() {
            @Override
            public void click() {
                // Only the key's existence is checked later, so the stored value does not matter.
                SPUtils.getInstance(mActivity).put("LAUNCHER_POWER", "");
                collectDeviceInfo();
                startOnboarding();
            }

            @Override
            public void jump() {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.WEBURL + "page/23");
                launchActivity(WebFullActivity.class, bundle, 0);
            }
        }).show();
    }

    private void initOnboarding() {
        guideBanner = findViewById(R.id.banner_guide_content);
        bottomActions = findViewById(R.id.bottom_actions);
        layoutSkip = findViewById(R.id.layout_skip);
        tvLogin = findViewById(R.id.login_tv);
        tvRegister = findViewById(R.id.register_tv);
    }

    /**
     * Saves device fields to preferences, each URL-encoded as UTF-8 so they can go into request
     * URLs as they are. For example, a brand "Acme" and model "X 1" give phoneModel "Acme+X+1".
     * Encoding errors are swallowed, so any field not yet written when one fails stays unset.
     */
    private void collectDeviceInfo() {
        SPUtils.getInstance(mActivity).put("devId", "000000000000");
        try {
            SPUtils.getInstance(mActivity).put("devName", URLEncoder.encode("" + Build.MODEL, "utf-8"));
            SPUtils.getInstance(mActivity).put("systemVer", URLEncoder.encode("" + Build.VERSION.RELEASE, "utf-8"));
            SPUtils.getInstance(mActivity).put("systemVerID", URLEncoder.encode("" + Build.VERSION.SDK_INT, "utf-8"));
            SPUtils.getInstance(mActivity).put("appVersion", URLEncoder.encode("" + DeviceUtils.getVersionName(mActivity), "utf-8"));
            SPUtils.getInstance(mActivity).put("phoneModel", URLEncoder.encode(Build.BRAND + " " + Build.MODEL, "utf-8"));
        } catch (Exception ignored) {
        }
    }

    private void startOnboarding() {
        // Bounds the decoded guide image between 320x640 and 720x1280 pixels before it is cropped
        // to fill the banner.
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);
        guideBanner.setData(localImageSize, ImageView.ScaleType.CENTER_CROP, R.drawable.app_1);
        tvLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        layoutSkip.setOnClickListener(this);
        // Reveals the controls 500 ms after the banner is set; the callback is dropped in
        // onDestroy if the screen closes first.
        mainHandler.postDelayed(() -> showButtons(), 500);
    }

    /**
     * Skip fades in over 300 ms. The bottom bar slides up from 15% of its own height below while
     * fading in over 500 ms with deceleration; the AnimationSet shares that interpolator and
     * duration across both parts.
     */
    private void showButtons() {
        layoutSkip.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        layoutSkip.startAnimation(fadeIn);
        bottomActions.setVisibility(View.VISIBLE);
        AnimationSet animSet = new AnimationSet(true);
        animSet.setDuration(500);
        animSet.setInterpolator(new DecelerateInterpolator());
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.15f, Animation.RELATIVE_TO_SELF, 0f);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        animSet.addAnimation(translate);
        animSet.addAnimation(alpha);
        bottomActions.startAnimation(animSet);
    }

    private void launch() {
        // A forced update is showing, so leaving for home is blocked.
        if (isStop) {
            return;
        }
        // A missing key counts as not selected, so getBoolean is read only when the key exists.
        boolean isSelectGrade = SPUtils.getInstance(this).contains("is_select_grade") && SPUtils.getInstance(this).getBoolean("is_select_grade");
        if (isSelectGrade) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            showGradeDialogAndGoHome();
        }
    }

    /**
     * The selected grade and subject are not used here; any selection simply opens home and closes
     * the launcher.
     */
    private void showGradeDialogAndGoHome() {
        new GradeSelectDialog(this)
                .setOnGradeSelectedListener((grade, subject) -> {
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Skip goes through launch(), so the forced-update block and grade check apply.
        if (id == R.id.layout_skip) {
            // 跳过全部
            launch();
        } else if (id == R.id.login_tv) {
            Intent intent = new Intent(this, LoginActivity.class);
            // Login and register leave the launcher running, so pressing back returns to the
            // guide; "from" tells them the user came from the guide.
            intent.putExtra("from", "guide");
            startActivity(intent);
        } else if (id == R.id.register_tv) {
            Intent intent = new Intent(this, RegisteredActivity.class);
            intent.putExtra("from", "guide");
            startActivity(intent);
        }
    }

    private void showPrivacyDialog(Context context) {
        // Each link opens a web page with a bundle and request code 0, which launchActivity starts
        // without finishing this screen, so the dialog is still there on return.
        PrivacyDialog privacyDialog = new PrivacyDialog(context).setOnUserAgreementClick(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Api.USER_AGREEMENT_URL);
            launchActivity(WebFullActivity.class, bundle, 0);
        }).setOnPrivacyPolicyClick(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Api.PRIVACY_POLICY_URL);
            launchActivity(WebFullActivity.class, bundle, 0);
        }).setOnMinorRuleClick(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Api.MINOR_PRIVACY_URL);
            launchActivity(WebFullActivity.class, bundle, 0);
        });
        privacyDialog.show();
        // Set after show(), so the dialog cannot be dismissed with back or outside touches; only
        // confirm or cancel closes it.
        privacyDialog.setCancelable(false);
        privacyDialog.setClickListener(new PrivacyDialog.ClickInterface() {
            @Override
            public void doCofirm() {
                // Stores the acceptance flag that initData checks on later launches, then runs the
                // application's initNordeZa before continuing into onboarding.
                SPUtils.getInstance(mActivity).put("is_one_install_bol", true);
                WEApplication.getInstence().initNordeZa();
                privacyDialog.dismiss();
                continueToOnboarding();
            }

            @Override
            public void doCancel() {
                privacyDialog.dismiss();
                // Declining closes the launcher, so nothing past the privacy step runs.
                finish();
            }
        });
    }

    @Override
    public void checkVersion(AppNewVersionBean.AndroidBean beanO) {
        DeviceUtils.getVersionName(mActivity);
        this.beanO = beanO;
        // Only an isForce value of 1 shows the blocking dialog; any other value just stores the
        // bean on the application.
        if (beanO.getIsForce() == 1) {
            isStop = true;
            updateVersionDialog = new UpdateVersionDialog(mActivity)
                    .setVersionName(beanO.getVersionName())
                    .setVersion(beanO.getVersionName())
                    .setAppSize(beanO.getPackageSize())
                    .setUpdateTime(beanO.getPackageUpdatedTime())
                    .setContext(beanO.getMessage())
                    .setForce(true)
                    .setOnClickListenerForce(new UpdateVersionDialog.onClickListenerForce() {
                        @Override
                        public void update() {
                            // Checks storage permission first: on grant the dialog switches to its
                            // progress layout and downloads "belvirio-<version>.apk"; on denial it
                            // explains and exits.
                            PermissionUtils.INSTANCE.externalStorageNo(mActivity, new Function0<Unit>() {
                                                                          @Override
                                                                          public Unit invoke() {
                                                                              updateVersionDialog.showDownloadLayout();
                                                                              download(beanO.getDownloadUrl(), "belvirio-" + beanO.getVersionName() + ".apk");
                                                                              return null;
                                                                          }
                                                                      }, () -> {
                                        // The update dialog is dismissed first so the error dialog
                                        // is not stacked over it.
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
                                                        // Confirming the denial exits the app and clears
                                                        // Tray preferences; there is no path to the home
                                                        // screen without the update.
                                                        UiUtils.exitApp();
                                                        TrayUtils.destroySputils();
                                                    }
                                                })
                                                .show();
                                        return null;
                                    }
                            );
                        }
                    });
            updateVersionDialog.show();
            // Runs after show() so it can switch the visible dialog to install mode if a matching
            // APK was downloaded earlier.
            isInstall(beanO);
        } else {
            mWeApplication.isUpdate = true;
            mWeApplication.updateBean = beanO;
        }
    }

    private void isInstall(AppNewVersionBean.AndroidBean beanO) {
        if (beanO == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.beanO = beanO;
        }

        // An empty path means nothing was downloaded before, so the dialog stays in download mode.
        if(!TextUtils.isEmpty(mWeApplication.path)){
            File file = new File(mWeApplication.path);
            boolean fileExists = DeviceUtils.isFileExists(file);
            if (fileExists) {
                // Install mode is chosen only when the saved path contains this version's name;
                // e.g. ".../belvirio-3.2.0.apk" matches version "3.2.0", and an older file is left
                // alone.
                if (mWeApplication.path.contains(beanO.getVersionName())) {
                    updateVersionDialog.setUpdateText();
                    updateVersionDialog.setOnClickListenerInstall(() -> install(file));
                }
            } else {
                // The saved file is gone, so the stale path is cleared from memory and
                // preferences.
                mWeApplication.path = "";
                SPUtils.getInstance(this).remove("app_path");
            }
        }

    }

    /**
     * Opens the system package installer for the APK. On Android 8+ without unknown-source
     * permission it shows a prompt instead and returns; the permission or settings callbacks then
     * call install again with the saved appfile.
     */
    private void install(File appfile) {
        if (!DeviceUtils.isFileExists(appfile)) {
            return;
        }
        this.appfile = appfile;
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = getPackageManager().canRequestPackageInstalls();
            if (!installAllowed) {
                sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.reminder))
                        .setContentText(getString(R.string.need_open_unknown_source_permission))
                        .setConfirmText(mActivity.getString(R.string.sure))
                        .showCancelButton(false)
                        .setCancelables(true)
                        .setConfirmClickListener(sweetAlertDialog1 -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // Request code 10010 ties this request to
                                // onRequestPermissionsResult below.
                                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 10010);
                            }
                        });
                sweetAlertDialog.show();
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = "com.belvirio.gkwx.fileProvider";
            uri = FileProvider.getUriForFile(mActivity, authority, appfile);
        } else {
            uri = Uri.fromFile(appfile);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Lets the installer read the content URI; without this grant it cannot open the
        // FileProvider file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }


    /**
     * Opens this app's unknown-sources settings page with request code 10086, the same code
     * onActivityResult checks.
     */
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10010) {
            // Empty results, for example an interrupted request, count as denied and fall through
            // to the settings page.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                install(appfile);
            } else {
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                // Request code 10086 returns through onActivityResult, which retries install only
                // on RESULT_OK.
                startActivityForResult(intent, 10086);
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismiss();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10086) {
            install(appfile);
        }
    }

    /**
     * Downloads the APK into the SD card APK folder as one task. Progress is shown both in a
     * notification (id 1, reused for create, update and cancel) and in the update dialog.
     */
    final void download(String url, String name) {
        DUtil.init(mActivity)
                .url(url)
                .path(SDCardUtils.getApkPath())
                .name(name)
                .childTaskCount(1)
                .build()
                .start(new SimpleDownloadCallback() {
                    @Override
                    public void onStart(long current, long total, float progress) {
                        NotificationUtil.createProgressNotification(getApplicationContext(), getString(R.string.app_name), getString(R.string.downloading), R.mipmap.ic_launcher, 1);
                        updateVersionDialog.setProgress(current, total, progress);
                    }

                    @Override
                    public void onProgress(long current, long total, float progress) {
                        NotificationUtil.updateNotification(1, progress);
                        updateVersionDialog.setProgress(current, total, progress);
                    }

                    @Override
                    public void onFinish(File file) {
                        NotificationUtil.cancelNotification(1);
                        // Switches the dialog to install mode and binds its button to this file,
                        // so the user can retry if the installer is dismissed.
                        updateVersionDialog.setUpdateText();
                        updateVersionDialog.showInstallLayout();
                        updateVersionDialog.setOnClickListenerInstall(() -> {
                            install(file);
                        });
                        String path = file.getPath();
                        // Saves the path so a later launch's isInstall can offer this file without
                        // downloading again.
                        SPUtils.getInstance(mActivity).put("app_path", path);
                        install(file);
                    }

                    @Override
                    public void onError(String errorInfo) {
                        super.onError(errorInfo);
                        // The toast text is chosen by substring: "timeout" first, then
                        // "PROTOCOL_ERROR", otherwise a general failure message.
                        if (errorInfo.contains("timeout")) {
                            UiUtils.makeText(getString(R.string.net_instability_exit));
                        } else if (errorInfo.contains("PROTOCOL_ERROR")) {
                            UiUtils.makeText(getString(R.string.checknet_exit));
                        } else {
                            UiUtils.makeText(getString(R.string.download_fail_exit));
                        }
                        NotificationUtil.cancelNotification(1);
                        // A failed forced download always ends the app, since the update dialog
                        // has no other way out.
                        UiUtils.exitApp();
                    }
                });
    }


    @Override
    public void showLoading(String s) {
        // Each call builds a fresh dialog from the singleton; hideLoading destroys the instance so
        // the next call starts clean.
        loading = LoadingDialog.getInstance().init(getApplicationContext(), s, false);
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
    public void showNoNetworkLayout() {

    }

    @Override
    public void showErrorLayout(String msg) {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public WEApplication getApplications() {
        return this.mWeApplication;
    }

    @Override
    public void launchActivity(@NonNull Class clazz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clazz);
        if (bundle == null || requestCode <= 0) {
            if (bundle != null) {
                Intent intent = new Intent(this, clazz);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else {
                if (requestCode > 0) {
                    startActivityForResult(new Intent(this, clazz), requestCode);
                } else {
                    UiUtils.startActivity(clazz);
                    this.finish();
                }
            }
        } else {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void killMyself() {
        if (this.loading != null) {
            this.loading = null;
        }
        if (updateVersionDialog != null) {
            updateVersionDialog = null;
        }
        if (sweetAlertDialog != null) {
            sweetAlertDialog = null;
        }
        if (this.mPresenter != null) {
            this.mPresenter.onDestroy();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending showButtons callback so it cannot run on views of a destroyed
        // activity.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false skips the superclass handling of the back key, so the launcher does not
        // close from back presses and the privacy and update dialogs cannot be bypassed that way.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
