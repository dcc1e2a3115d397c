/*
 * Runs the app's main screen: a five-page pager that cannot be swiped, tied to a bottom tab strip,
 * plus a floating "continue learning" card, app-update download and install, forced-logout
 * handling and exit control. initData restores saved playback records into the card, registers the
 * update receiver and asks the presenter for version, grade and config data. It then calls
 * initAdapter to build the pages and the tab behaviour. The presenter reports back through
 * checkVersion, showSelectedGradle and the other view callbacks, while other screens switch tabs
 * and badges by posting coded messages to refreshList under the "home" tag. Shared state lives in
 * mWeApplication and in SPUtils preferences, which many branches both read and write.
 */
package com.belvirio.gkwx.mvp.ui.activity.HomePage;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.nordeza.common.utils.PermissionUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.CCDownload.DownloaderWrapper;
import com.belvirio.gkwx.app.cclive.utils.DensityUtil;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.download.DUtil;
import com.belvirio.gkwx.app.download.callback.SimpleDownloadCallback;
import com.belvirio.gkwx.app.download.ui.NotificationUtil;
import com.belvirio.gkwx.app.service.ProtectEyeReceiver;
import com.belvirio.gkwx.app.utils.AnimationUtils;
import com.belvirio.gkwx.app.utils.BitmapUtils;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.MiniProgrameBean;
import com.belvirio.gkwx.app.utils.SDCardUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.app.utils.UPushUtils;
import com.belvirio.gkwx.di.component.DaggerHomeComponent;
import com.belvirio.gkwx.di.module.HomeModule;
import com.belvirio.gkwx.mvp.contract.HomePage.HomeContract;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.CourseRecordSaveBean;
import com.belvirio.gkwx.mvp.model.entity.FMPlayBean;
import com.belvirio.gkwx.mvp.model.entity.IMUserBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.HomePresenter;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.EnjoyFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingCampFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.HomeRecommendFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.MyFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.SubjectFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomeworkFragment;
import com.belvirio.gkwx.mvp.ui.fragment.SuzhiEducationFragment;
import com.belvirio.gkwx.mvp.ui.service.VideoDownloadService;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.mvp.ui.view.UpdateVersionDialog;
import com.belvirio.gkwx.mvp.ui.view.mjj.PagerBottomTabStrip;
import com.belvirio.gkwx.mvp.ui.view.popup.HuyanTipsPopup;
import com.bokecc.sdk.mobile.download.Downloader;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.LazyViewPager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.samlss.lighter.Lighter;
import me.samlss.lighter.interfaces.OnLighterListener;
import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.parameter.MarginOffset;
import me.samlss.lighter.shape.RectShape;

import org.simple.eventbus.Subscriber;

import q.rorbin.badgeview.QBadgeView;

/**
 * Serves as the HomeContract view; its presenter is injected in setupActivityComponent before
 * initData uses mPresenter.
 */
public class HomeActivity extends WEActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.pager_bottom_tab_strip)
    public PagerBottomTabStrip pagerBottomTabStrip;
    /**
     * Pages change only through code and the tab strip, because initAdapter clears isScroll on
     * this pager.
     */
    @BindView(R.id.view_pager)
    LazyViewPager noViewPager;
    private IWXAPI api;
    public String pageName = "首页的activity";
    /**
     * Holds the time of the last back press that showed the exit hint. It starts at zero, so the
     * first press always shows the hint instead of exiting.
     */
    private long firstTime;
    private Lighter lighter;
    @BindView(R.id.webView)
    WebView webView;
    private AudioManager audioManager;//音量工具
    private ImmersionBar mImmersionBar;
    private WindowManager mWindowManager = null;

    private HomeRecommendFragment fragment11;//推荐
    private SubjectFragment fragment2;//学科教育
    private EnjoyFragment fragment3;//家长学校
    private MyFragment fragment4;//我的
    private HomeworkFragment fragment5;//作业challenge
    private SuzhiEducationFragment fragment6;//素质教育
    private GrowingCampFragment fragment7;//成长营

    private RxPermissions mRxPermissions;

    @BindView(R.id.rl_1_my)
    RelativeLayout rl_1_my;
    @BindView(R.id.rl_2_my)
    RelativeLayout rl_2_my;
    @BindView(R.id.rl_3_my)
    RelativeLayout rl_3_my;
    @BindView(R.id.rl_4_my)
    RelativeLayout rl_4_my;
    @BindView(R.id.rl_5_my)
    RelativeLayout rl_5_my;
    @BindView(R.id.course_record_rl)
    RelativeLayout course_record_rl;
    @BindView(R.id.course_icon)
    ImageView course_icon;
    @BindView(R.id.course_title_tv)
    TextView course_title_tv;
    @BindView(R.id.course_learned_time)
    TextView course_learned_time;
    @BindView(R.id.iv_icon_close)
    ImageView iv_icon_close;

    /**
     * Holds the tab index last chosen through the tab strip or through message 10101013; the
     * double-click listener compares the newly tapped index against it.
     */
    public  int position = 0;

    @BindView(R.id.view)
    View view;

    private QBadgeView mQBadgeView;
    /**
     * Has one entry per page in the order initAdapter adds them, and runs parallel to
     * iconResidClick, which supplies the selected-state icon at the same index.
     */
    private int[] iconResid = {R.mipmap.icon_home_shouye, R.mipmap.icon_home_suzhi, R.mipmap.icon_home_zixue, R.mipmap.icon_home_chengzhangying, R.mipmap.icon_home_me};//默认图标
    private int[] iconResidClick = {R.mipmap.icon_home_shouye_select, R.mipmap.icon_home_suzhi_select, R.mipmap.icon_home_zixue_select, R.mipmap.icon_home_chengzhangying_select, R.mipmap.icon_home_me_select};//选中点击图标

    /**
     * Is true while the grade-confirmation dialog is open. Set, it stops a second dialog from
     * opening and makes the back key do nothing, until either dialog button clears it.
     */
    private boolean isShowDialog = false;
    /**
     * Is registered in initData for the "updatefinish" action and unregistered in onDestroy, so
     * both calls must stay paired.
     */
    private UpdateVersionRec updateVersionRec = new UpdateVersionRec();
    UpdateVersionDialog updateVersionDialog;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_home, null, false);
    }

    @Override
    protected void initData() {
        // Starts the background image fetch, which runs only for some saved logins, before any
        // other startup work.
        setLocalDCIM();
        mPresenter.checkVersion();

        // Eye-protection polling starts only when the flag is both stored and true. A stored
        // interval of 0 or less falls back to 30, so an unset value (read as 0) also gives 30.
        if (SPUtils.getInstance(this).contains("is_protect_eyes_time") && SPUtils.getInstance(this).getBoolean("is_protect_eyes_time")) {
            int second = SPUtils.getInstance(this).getInt("is_protect_eyes_user_time");
            second = second > 0 ? second : 30;
            DateUtils.startPollingService(this, second, ProtectEyeReceiver.class, "com.belvirio.gkwx.app.service.ProtectEyeReceiver");
        }

        DataSet.init(this);
        DownloadController.init();
        // Restores the saved FM playback record into the application object, so the card fallback
        // below and later taps can read it.
        if (SPUtils.getInstance(this).contains("FmRecordBean")) {
            mWeApplication.fmPlayBean = GsonUtils.toObject(SPUtils.getInstance(this).getString("FmRecordBean"), FMPlayBean.class);
        }

        // A saved course record takes precedence over the FM record for filling the card; the FM
        // branch runs only when no course record is stored.
        if (SPUtils.getInstance(this).contains("courseRecordBean")) {
            CourseRecordSaveBean courseRecordSaveBean = GsonUtils.toObject(SPUtils.getInstance(this).getString("courseRecordBean"), CourseRecordSaveBean.class);
            mPresenter.mImageLoader.loadImage(this, GlideImageConfig.builder()
                    .url(courseRecordSaveBean.getTitlePic()).transformation(new RoundedCorners(5)).placeholder(R.mipmap.nordeza).imagerView(course_icon).build());
            course_title_tv.setText(courseRecordSaveBean.getCourseTitle());
            course_learned_time.setText(courseRecordSaveBean.getCurrentPlayTime());
            // Keeps these ids in fields so that tapping the card in onClick can reopen the same
            // course and section.
            courseId = courseRecordSaveBean.getCourseId();
            sectionId = courseRecordSaveBean.getSectionId();
            // For a finished section with a non-empty next id, the card shows the section name and
            // resuming targets the next section. An empty next id keeps the current section and
            // the play time already set.
            if (courseRecordSaveBean.isFinish()){
                if (!courseRecordSaveBean.getNextSectionId().equals("")){
                    course_learned_time.setText(courseRecordSaveBean.getSectionName());
                    sectionId = courseRecordSaveBean.getNextSectionId();
                }
            }else {
                course_learned_time.setText(courseRecordSaveBean.getCurrentPlayTime());
            }
        } else if (mWeApplication.fmPlayBean != null && mWeApplication.fmPlayBean.getFmSectionList() != null && mWeApplication.fmPlayBean.getNowPlayPosition() >= 0) {
            if (mWeApplication.fmPlayBean.getFmSectionList().size() > mWeApplication.fmPlayBean.getNowPlayPosition()) {
                if (mWeApplication.fmPlayBean.getFmSectionList().get(mWeApplication.fmPlayBean.getNowPlayPosition()) != null) {
                    mPresenter.mImageLoader.loadImage(this, GlideImageConfig.builder()
                            .url(mWeApplication.fmPlayBean.getFmSectionList().get(mWeApplication.fmPlayBean.getNowPlayPosition()).getTitle_pic()).placeholder(R.mipmap.nordeza).imagerView(course_icon).build());
                    course_title_tv.setText(mWeApplication.fmPlayBean.getFmSectionList().get(mWeApplication.fmPlayBean.getNowPlayPosition()).getName());
                    if (StringUtils.isNotEmpty(mWeApplication.fmPlayBean.getCurrentPlayTime()))
                        course_learned_time.setText(mWeApplication.fmPlayBean.getCurrentPlayTime());
                }
            }
        }

        // 动态注册广播
        IntentFilter updateIntentFilter = new IntentFilter();
        updateIntentFilter.addAction("updatefinish");
        // Only senders that hold the given internal permission can deliver "updatefinish" to this
        // receiver.
        registerReceiver(updateVersionRec, updateIntentFilter, "com.belvirio.gkwx.permission.INTERNAL_BROADCAST", null);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);//音量工具

        //获取微信key
        if (WEApplication._WX_APP_ID.length() == 0 || WEApplication._WX_APP_SECRET.length() == 0) {
            mPresenter.getWeiXinKey();
        }

        mRxPermissions = new RxPermissions(this);

        // Marks grade selection as active before asking the presenter for grade sections, whose
        // reply can lead to showSelectedGradle.
        mWeApplication.isSelectGrade = true;
        mPresenter.getGradeSections();
        mPresenter.systemConfig();

        // Builds the pages before the badge call, because setNews needs the tab strip that
        // initAdapter builds.
        initAdapter();
        // Tab 2 shows a "new" badge until the "news" key is stored; the double-click listener
        // stores it the first time tab 2 is chosen.
        if (!SPUtils.getInstance(mActivity).contains("news")) {
            pagerBottomTabStrip.setNews(2, true);
        }
        TrayUtils.getInstance(this).saveAidl("aidl", false);
        mWeApplication.isOne = false;
    }

    /**
     * Builds the optional (non-forced) update dialog from mWeApplication.updateBean, which
     * checkVersion stores first. With no bean it returns and shows nothing.
     */
    private void update() {
        AppNewVersionBean.AndroidBean data = mWeApplication.updateBean;
        if (data == null)
            return;
        updateVersionDialog = new UpdateVersionDialog(mActivity).setVersionName(data.getVersionName())
                .setVersion(data.getVersionName())
                .setAppSize(data.getPackageSize())
                .setUpdateTime(data.getPackageUpdatedTime())
                .setContext(data.getMessage())
                .setForce(false)
                .setOnClickListenerNoForce(new UpdateVersionDialog.onClickListenerNoForce() {
                    @Override
                    public void next() {
                        // Tapping "next" only closes the dialog; the update can be offered again
                        // on a later launch.
                        updateVersionDialog.dismiss();
                    }

                    @Override
                    public void update() {
                        // The download starts only after storage permission is granted. The file
                        // is named from the version, so version 3.2.0 gives "belvirio-3.2.0.apk",
                        // the same text isInstall later looks for in a saved path.
                        PermissionUtils.INSTANCE.externalStorageNo(mActivity, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                updateVersionDialog.showDownloadLayout();
                                download(data.getDownloadUrl(), "belvirio-" + data.getVersionName() + ".apk");
                                return null;
                            }
                        }, new Function0<Unit>() {
                            // Refusing the permission closes the update dialog and shows an error
                            // dialog whose confirm button exits the whole app.
                            @Override
                            public Unit invoke() {
                                //拒绝权限操作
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
                                                //退出应用
                                                UiUtils.exitApp();
                                                TrayUtils.destroySputils();
                                            }
                                        }).show();
                                return null;
                            }
                        });
                    }
                });
        // Shows the dialog before isInstall runs, because isInstall switches this same dialog into
        // install mode when a matching package is already on disk.
        updateVersionDialog.show();
        //显示是否安装
        isInstall(data);
    }

    /**
     * Checks whether a package for this version was already downloaded. If mWeApplication.path
     * exists and contains the version name (for example ".../belvirio-3.2.0.apk" for 3.2.0), the
     * dialog's button becomes "install" for that file. It needs updateVersionDialog to be built
     * already.
     */
    private void isInstall(AppNewVersionBean.AndroidBean data) {
        if (data == null)
            return;
        if (!TextUtils.isEmpty(mWeApplication.path)) {
            File file = new File(mWeApplication.path);
            if (DeviceUtils.isFileExists(file)) {
                // Matches by substring, so a saved path from another version leaves the dialog in
                // download mode.
                if (mWeApplication.path.contains(data.getVersionName())) {
                    updateVersionDialog.setUpdateText();
                    updateVersionDialog.setOnClickListenerInstall(new UpdateVersionDialog.onClickListenerInstall() {
                        @Override
                        public void install() {
                            HomeActivity.this.install(file);
                        }
                    });
                }
            } else {
                mWeApplication.path = "";
                SPUtils.getInstance(this).remove("app_path");
            }
        }
    }

    /**
     * 下载
     *
     * @param url url
     */
    final void download(String url, String name) {
        // Downloads over a single connection into the apk directory. Progress is mirrored both in
        // the dialog and in notification id 1, which onFinish and onError cancel.
        DUtil.init(mActivity) //设置上下文
                .url(url) //下载地址
                .path(SDCardUtils.getApkPath()) //文件存储路径
                .name(name) //文件名
                .childTaskCount(1) //通发数
                .build().start(new SimpleDownloadCallback() {
            @Override
            public void onStart(long id, long size, float progress) {
                NotificationUtil.createProgressNotification(getApplicationContext(), getString(R.string.app_name), getString(R.string.downloading), R.mipmap.ic_launcher, 1);
                updateVersionDialog.setProgress(id, size, progress);
            }

            @Override
            public void onProgress(long id, long size, float progress) {
                NotificationUtil.updateNotification(1, progress);
                updateVersionDialog.setProgress(id, size, progress);
            }

            @Override
            public void onFinish(File file) {
                // On completion, the dialog switches to install mode, the path is saved under
                // "app_path", and installation starts at once; the install button repeats the same
                // install for that file.
                NotificationUtil.cancelNotification(1);
                updateVersionDialog.setUpdateText();
                updateVersionDialog.showInstallLayout();
                updateVersionDialog.setOnClickListenerInstall(new UpdateVersionDialog.onClickListenerInstall() {
                    @Override
                    public void install() {
                        HomeActivity.this.install(file);
                    }
                });
                String filePath = file.getPath();
                SPUtils.getInstance(mActivity).put("app_path", filePath);
                //安装
                HomeActivity.this.install(file);
            }

            /** 下载出错 **/
            @Override
            public void onError(String msg) {
                super.onError(msg);

                // Picks the message by searching the error text for "timeout" or "PROTOCOL_ERROR",
                // with a generic failure message otherwise. Every error path then exits the app.
                if (msg.contains("timeout")) {
                    UiUtils.makeText(getString(R.string.net_instability_exit));
                } else if (msg.contains("PROTOCOL_ERROR")) {
                    UiUtils.makeText(getString(R.string.checknet_exit));
                } else {
                    UiUtils.makeText(getString(R.string.download_fail_exit));
                }
                NotificationUtil.cancelNotification(1);
                UiUtils.exitApp();

            }

            /** 下载暂停 **/
            @Override
            public void onPause() {
                super.onPause();
            }

            /** 等待下载 **/
            @Override
            public void onWait() {
                super.onWait();
            }

        });
    }

    private SweetAlertDialog sweetAlertDialog;

    File appfile;

    /**
     * 安装
     *
     * @param file File
     */
    private void install(File file) {
        // Does nothing if the file is gone. Otherwise it keeps the file in appfile so the
        // permission and settings round-trips below can retry with it.
        if (!DeviceUtils.isFileExists(file)) {
            return;
        }
        appfile = file;
        // On API 26 and above the app must be allowed to install unknown apps. Without that, it
        // shows a dialog and stops here, and installation resumes only from the permission or
        // settings result.
        if (Build.VERSION.SDK_INT >= 26 && !getPackageManager().canRequestPackageInstalls()) {
            sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.reminder))
                    .setContentText(getString(R.string.need_open_unknown_source_permission))
                    .setConfirmText(mActivity.getString(R.string.sure))
                    .showCancelButton(false)
                    .setCancelables(true)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // Request code 10010 links this request to
                                // onRequestPermissionsResult.
                                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 10010);
                            }
                        }
                    });
            sweetAlertDialog.show();
            return;
        }
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // From API 24 the package is shared through the FileProvider authority as a content URI
        // with read permission granted; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri;
            apkUri = FileProvider.getUriForFile(mActivity, "com.belvirio.gkwx.fileProvider", file); //在AndroidManifest中的android:authorities值
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries the install on a grant. On a refusal it opens the unknown-sources settings page
        // for this package under code 10086 and closes the warning dialog.
        if (requestCode == 10010) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限同意后安装
                install(appfile);
            } else {
                //权限拒绝后跳转到未知来源设置
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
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
        // Retries the install only when the settings page returns RESULT_OK with code 10086.
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 10086) {
            install(appfile);
        }
    }



    /**
     * The close icon slides the "continue learning" card off the bottom over 500 ms. Tapping the
     * card resumes either the saved course or the saved FM track.
     */
    @OnClick({R.id.iv_icon_close, R.id.course_record_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goto_in_class:
                rl_1_my.setVisibility(View.GONE);
                rl_2_my.setVisibility(View.VISIBLE);
                break;
            case R.id.goto_in_record:
                rl_2_my.setVisibility(View.GONE);
                rl_3_my.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_icon_close:
                if (course_record_rl != null) {
                    AnimationUtils.moveToViewBottom(course_record_rl, 500L);
                }
                break;
            case R.id.goto_in_cache:
                rl_3_my.setVisibility(View.GONE);
                rl_4_my.setVisibility(View.VISIBLE);
                break;
            case R.id.goto_in_collect:
                rl_4_my.setVisibility(View.GONE);
                rl_5_my.setVisibility(View.VISIBLE);
                break;
            case R.id.goto_in_exit:
                rl_5_my.setVisibility(View.GONE);
                SPUtils.getInstance(mActivity).put("is_guide_my", "1");
                break;
            case R.id.course_record_rl:
                // A saved course record wins, opening course details at the stored course and
                // section with autoplay on, as restored in initData.
                if (SPUtils.getInstance(this).contains("courseRecordBean")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", courseId);
                    bundle.putString("sectionId", sectionId);
                    bundle.putBoolean("autoplay",true);
                    launchActivity(CourseDetailsActivity.class,bundle,0);
                } else if (StringUtils.isNotEmpty(mWeApplication.fmPlayBean) && StringUtils.isNotEmpty(mWeApplication.fmPlayBean.getFmPlayId())
                        && StringUtils.isNotEmpty(mWeApplication.isOne) && StringUtils.isNotEmpty(mWeApplication.fmPlayBean.isFm())
                        && StringUtils.isNotEmpty(mWeApplication.fmPlayBean.getCurrentProgress())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mWeApplication.fmPlayBean.getFmPlayId());
                    bundle.putBoolean("isOne", mWeApplication.isOne);
                    bundle.putBoolean("isFm", mWeApplication.fmPlayBean.isFm());
                    // Flags the FM record for notification before the launch check, so the flag
                    // stays set even when the player is not opened.
                    mWeApplication.fmPlayBean.setNotify(true);
                    bundle.putInt("progress", mWeApplication.fmPlayBean.getCurrentProgress());
                    // The FM player opens only when isConnected() returns false; after it opens,
                    // the isFristFm and isOne flags are set.
                    if (!isConnected()) {
                        launchActivity(FMNewPlayActivity.class, bundle, 0);
                        mWeApplication.isFristFm = true;
                        mWeApplication.isOne = true;
                    }
                }
                break;
        }
    }


    @Override
    public void showCallService() {
        final Dialog bottomSheetDialog;

        // Inflates the customer-service sheet and docks it to the bottom at full width with a
        // transparent background, so the layout's own shape shows.
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_service_dialog, null);

        bottomSheetDialog = new Dialog(mActivity);
        bottomSheetDialog.setContentView(view);

        Window mWindow = bottomSheetDialog.getWindow();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置长款
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        bottomSheetDialog.setCanceledOnTouchOutside(true); // 外部点击取消

        // 弹出对话框
        bottomSheetDialog.show();

        // The first option opens the online chat; it is hidden when config value
        // SHOWONLINECUSTOMSERVER is 0.
        view.findViewById(R.id.tv_1x).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallService();
                bottomSheetDialog.dismiss();
            }
        });
        if (Api.SHOWONLINECUSTOMSERVER == 0) {
            view.findViewById(R.id.tv_1x).setVisibility(View.GONE);
        }
        // The second option hands the configured service number to the dialler.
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
     * 仅限联系客服使用，不用修改
     */
    public void CallService() {
        // Sends logged-out users to the login screen instead of opening the chat page.
        if (!mWeApplication.isLogin) {
            launchActivity(LoginActivity.class, null, 0);
            return;
        }

        String url = "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?robotName=%E8%B5%B6%E8%80%83%E7%8A%B6%E5%85%83";
        Bundle bundle =new Bundle();
        bundle.putString("url",url);
        // Opens the chat page inside WebActivity, passing it under the "url" key.
        launchActivity(WebActivity.class,bundle,0);
    }

    @Override
    public void initAdapter() {
        // Turns off swiping and keeps up to 6 pages off-screen, more than the five added, so every
        // page stays alive after it is first created.
        noViewPager.isScroll = false;
        noViewPager.setOffscreenPageLimit(6);
        fragment11 = HomeRecommendFragment.newInstance();
        fragment2 = SubjectFragment.newInstance();
        fragment3 = EnjoyFragment.newInstance();
        fragment4 = MyFragment.newInstance();
        fragment5 = HomeworkFragment.newInstance();
        fragment6 = SuzhiEducationFragment.newInstance("szkc");
        fragment7 = GrowingCampFragment.newInstance();

        List<Fragment> fragmentList = new ArrayList<>();
        // The "gankaogf" channel puts EnjoyFragment in the first slot instead of the
        // recommendation page. The next four slots are the same for every channel, giving five
        // pages that match the five tab icons.
        if (DateUtils.getChannel(WEApplication.getContext()).equals("gankaogf")) {
            fragmentList.add(fragment3);
        } else {
            fragmentList.add(fragment11);
        }
        fragmentList.add(fragment6);
        fragmentList.add(fragment2);
        fragmentList.add(fragment7);
        fragmentList.add(fragment4);
        Adapter adapter = new Adapter(getSupportFragmentManager(), fragmentList);
        noViewPager.setAdapter(adapter);
        noViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    SPUtils.getInstance(mActivity).getInt("user_type");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 初始化底部导航栏
        pagerBottomTabStrip.builder(noViewPager) //绑定底部导航栏到ViewPager, 与ViewPager叠加到一起的
                .DefaultMode()//设置为默认模式,其他的模式查看其他模式示例
                .TabIcon(iconResid)
                .TabClickIcon(iconResidClick) //点击是的按钮图标, 可选 , 不设置将与未选择图标相同
                .TabPadding(5) //设置 Tab上图标与文字的间距,最好跟随上面设置的高度而改变, 避免文字显示不全
                .TabTextSize(10) //设置Tab上文字的大小,
                .build();

        //按配置隐藏tab
        if (Api.SHOWLEFTTAB_HOME == 0) {
            // Hides the first and third tab buttons by config. Message 11111 repeats the same
            // check, so newer config values can be applied later.
            pagerBottomTabStrip.getChildAt(0).setVisibility(View.GONE);
        }
        if (Api.SHOWLEFTTAB_COURSE == 0) {
            pagerBottomTabStrip.getChildAt(2).setVisibility(View.GONE);
        }
        pagerBottomTabStrip.setOnDoubleClickListener(new PagerBottomTabStrip.OnDoubleClickListener() {
            @Override
            public void OnClick(int position) {
                // Tapping home again while already on home does nothing.
                if (HomeActivity.this.position == 0 && position == 0) {
                    return;
                }
                if (course_record_rl != null && course_record_rl.getVisibility() == View.VISIBLE) {
                }

                if(position == 0){
                    System.out.println("点击了首页");
                    System.out.println("当前广告是否显示:" + Api.checkAddicOnHomeTabActived);
                    // On the home tab, the home advert is queried only when the config switch is 1
                    // and the user is logged in.
                    if(Api.checkAddicOnHomeTabActived == 1){
                        if(WEApplication.isLogin){
                            mPresenter.queryAppHomeAdDic();
                        }
                    }
                }
                HomeActivity.this.position = position;
                // Choosing tab 2 the first time stores "news" and removes its badge, so the badge
                // never comes back.
                if (position == 2) {
                    if (!SPUtils.getInstance(mActivity).contains("news")) {
                        SPUtils.getInstance(mActivity).put("news", "1");
                        pagerBottomTabStrip.setNews(2, false);
                    }
                }
                // For tab 3, the listener stops if isConnected() returns true; otherwise it sends
                // a logged-out user to login.
                if (position == 3) {
                    if (isConnected()) {
                        return;
                    } else if (!mWeApplication.isLogin) {
                        UiUtils.startActivity(LoginActivity.class);
                    }
                }

            }
        });

        // The red dot on tab 4 shows only when the hint data chain is complete and its wode count
        // is not 0; any null link hides it.
        if (mWeApplication.hintRedBean == null || mWeApplication.hintRedBean.result == null || mWeApplication.hintRedBean.result.dotData == null || mWeApplication.hintRedBean.result.dotData.wode == 0) {
            pagerBottomTabStrip.setNews(4, false);
        } else {
            pagerBottomTabStrip.setNews(4, true);
        }

        // Starts the video download service with the home screen, and back-key handling can later
        // stop it.
        startService(new Intent(this, VideoDownloadService.class));
        // When the launch bundle carries "tab", "is_web" is stored so the back key exits at once.
        // Tab values map to pages as 0 to 0, 2 to 1, 3 to 3, 4 to 4 and 5 to 2, and pages 3 and 2
        // open only when isConnectedV2() is false.
        if (bundle != null) {
            if (bundle.containsKey("tab")) {
                SPUtils.getInstance(this).put("is_web", "1");
                switch (bundle.getInt("tab")) {
                    case 0:
                        pagerBottomTabStrip.setFocus(0);
                        noViewPager.setCurrentItem(0);
                        break;
                    case 2:
                        pagerBottomTabStrip.setFocus(1);
                        noViewPager.setCurrentItem(1);
                        break;
                    case 3:
                        if (!isConnectedV2()) {
                            pagerBottomTabStrip.setFocus(3);
                            noViewPager.setCurrentItem(3);
                        }
                        break;
                    case 4:
                        pagerBottomTabStrip.setFocus(4);
                        noViewPager.setCurrentItem(4);
                        break;
                    case 5:
                        if (!isConnectedV2()) {
                            pagerBottomTabStrip.setFocus(2);
                            noViewPager.setCurrentItem(2);
                        }
                        break;
                }
            }
        }
    }

    /**
     * 设置状态栏
     *
     * @param index
     */
    private void setBar(int index) {
        // Page 2 gets a coloured status bar with light text; every other index gets a white bar
        // with dark text.
        if (index == 2) {
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.c_1AB8FF).init();
        } else
            ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white_color).init();
    }

    @Override
    public void checkVersion(AppNewVersionBean.AndroidBean updateBean) {
        // The server flag forces an update, and so does a listed version when the update is not
        // for everyone. For example, with isAll "0" and forceVersions ["2.1.0"], an installed
        // 2.1.0 is forced even when isForce is 0; with isAll "1" the list is ignored.
        String versionName = DeviceUtils.getVersionName(mActivity);
        boolean isForce = updateBean.getIsForce() == 1;
        //升级
        if (!updateBean.getIsAll().equals("1")) {
            if (updateBean.getForceVersions() != null && updateBean.getForceVersions().size() > 0) {
                if (updateBean.getForceVersions().contains(versionName)) {
                    isForce = true;
                }
            }
        }
        // The forced dialog cannot be skipped, uses the other storage-permission helper, and is
        // not stored in mWeApplication.updateBean.
        if (isForce) {
            updateVersionDialog = new UpdateVersionDialog(mActivity).setVersionName(updateBean.getVersionName())
                    .setVersion(updateBean.getVersionName())
                    .setAppSize(updateBean.getPackageSize())
                    .setUpdateTime(updateBean.getPackageUpdatedTime())
                    .setContext(updateBean.getMessage())
                    .setForce(true)
                    .setOnClickListenerForce(new UpdateVersionDialog.onClickListenerForce() {
                        @Override
                        public void update() {
                            PermissionUtils.INSTANCE.externalStorage(mActivity, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    updateVersionDialog.showDownloadLayout();
                                    download(updateBean.getDownloadUrl(), "belvirio-" + updateBean.getVersionName() + ".apk");
                                    return null;
                                }
                            }, () -> {
                                //拒绝权限操作
                                if (updateVersionDialog != null && updateVersionDialog.isShowing())
                                    updateVersionDialog.dismiss();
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
                                                //退出应用
                                                UiUtils.exitApp();
                                                TrayUtils.destroySputils();
                                            }
                                        }).show();
                                return null;
                            });
                        }
                    });
            updateVersionDialog.show();
            //显示是否安装
            isInstall(updateBean);
        } else {
            // An optional update is recorded in the application object before update() reads it
            // back from there.
            mWeApplication.isUpdate = true;
            mWeApplication.updateBean = updateBean;
            update();
        }
    }

    @Override
    public WEApplication getWEApplication() {
        return mWeApplication;
    }

    /**
     * 显示选择的年级
     *
     * @param gradle
     */
    @Override
    public void showSelectedGradle(String oldGradle, String gradle, int userType) {
        // Lets only one grade dialog open at a time; isShowDialog is cleared by whichever button
        // closes it.
        if (isShowDialog)
            return;
        isShowDialog = true;
        // Both buttons are labelled with the readable grade names, so the user picks between the
        // login grade and the grade being browsed.
        String gradelText = getString(R.string.i_read) + GradeUtil.getGradeName(gradle);
        String oldGradleText = getString(R.string.i_read) + GradeUtil.getGradeName(oldGradle);

        //登录选择年级
        new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(getString(R.string.sure_grade))
                .setContentText(getString(R.string.login_grade) + "(" + gradelText + "),\n" + getString(R.string.brower) + oldGradleText + getString(R.string.atypism))
                .setConfirmText(gradelText)
                .showCancelButton(true)
                .setCancelables(false)
                .setCancelText(oldGradleText)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Confirming applies the new grade. A user type of 1 retags push as
                        // "grade" plus the id (grade "7" gives "grade7"), type 3 retags as
                        // "teacher", and any other type only refreshes.
                        refreshDate(gradle);
                        if (userType == 1) {
                            //刷新tag
                            UPushUtils.getInstance(mActivity).updateTag("grade" + gradle);
                            SPUtils.getInstance(mActivity).put("user_type", 1);
                        } else if (userType == 3) {
                            UPushUtils.getInstance(mActivity).updateTag("teacher");
                            SPUtils.getInstance(mActivity).put("user_type", 3);
                        }
                        isShowDialog = false;
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Cancelling applies the old grade instead, with no push-tag or user-type
                        // change.
                        refreshDate(oldGradle);
                        isShowDialog = false;
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    @Override
    public void launchCourseDetailActivity() {
        // Closes any open course-details screen first, so only the new instance remains.
        UiUtils.kill(CourseDetailsActivity.class);
        Intent intent = new Intent(this, CourseDetailsActivity.class);
        startActivity(intent);
    }

    public void refreshDate(String gradle) {
        // Stores both the grade id and its readable name, then passes refresh codes to the "home"
        // and "subjectCourse" subscribers.
        SPUtils.getInstance(mApplication).put("grade_id", gradle);
        SPUtils.getInstance(mApplication).put("grade", GradeUtil.getGradeName(gradle));
        UiUtils.pass("home", 102);
        UiUtils.pass("home", 100);
        UiUtils.pass("subjectCourse", 5);
        UiUtils.pass("home", 206);
        // Logged-in users also get code 2 with the grade in a map, under the "grade" key.
        if (mWeApplication.isLogin) {
            Map<String, String> map = new HashMap<>();
            map.put("grade", gradle);
            UiUtils.passObject("home", 2, map);
        }
    }

    /**
     * 保存IM确认userId、token、appKey到本地。
     */
    private void saveLoginInfoToLocal(final String userId, final String token, final String appKey) {
        // Stores the IM token under the "im_password" key next to the user id and app key.
        SPUtils.getInstance(mActivity).put("im_userId", userId);
        SPUtils.getInstance(mActivity).put("im_password", token);
        SPUtils.getInstance(mActivity).put("im_appkey", appKey);
    }

    /**
     * Set after a logout message (503) is handled, so repeated 503 messages are ignored until a
     * button in the re-login dialog clears it.
     */
    private boolean flag;

    @Override
    @Subscriber(tag = "home")
    public void refreshList(Message msg) {
        // Handles the coded messages that other screens post under the "home" tag, mostly tab
        // switches, badge updates, logout and pop-ups; codes not listed are ignored.
        switch (msg.what) {
            case 10101013:
                // Goes back to home and also resets the stored position, so the double-click
                // listener sees home as current.
                position = 0;
                pagerBottomTabStrip.setFocus(0);
                noViewPager.setCurrentItem(0);
                break;
            case 1:
                // Opens the advert dialog screen only when the application holds an advert bean.
                if(StringUtils.isNotEmpty(mWeApplication.AddicBean)){
                    Intent intent=new Intent(getApplicationContext(), AddicDialogActivity.class);
                    intent.putExtra("putAddicBean",mWeApplication.AddicBean);
                    startActivity(intent);
                }
                break;
            case 310:
                // Hides the tab 4 dot only when the count in msg.obj is 0 or less and the wode
                // count is not above 0. For example, obj 0 with wode 0 hides it, while obj 3 shows
                // it.
                if (((int) msg.obj <= 0) && !(StringUtils.isNotEmpty(mWeApplication.hintRedBean) && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result) && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)
                        && mWeApplication.hintRedBean.result.dotData.wode > 0)) {
                    pagerBottomTabStrip.setNews(4, false);
                } else {
                    pagerBottomTabStrip.setNews(4, true);
                }

                break;
            case 888://我的角标
                // Hides the dot only when the hint data is present and wode is exactly 0; missing
                // data shows it.
                if (StringUtils.isNotEmpty(mWeApplication.hintRedBean) && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result) && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData) && mWeApplication.hintRedBean.result.dotData.wode == 0) {
                    pagerBottomTabStrip.setNews(4, false);
                } else {
                    pagerBottomTabStrip.setNews(4, true);
                }
                break;
            case 301:
                // Returns early for the "gankaogf" channel; every other channel simply breaks.
                if (DateUtils.getChannel(this).equals("gankaogf"))
                    return;
                break;
            case 306://展示底部导航栏
                pagerBottomTabStrip.setVisibility(View.VISIBLE);

                break;
            case 305://隐藏底部导航栏
                pagerBottomTabStrip.setVisibility(View.GONE);
                break;
            case 202://去我的界面
                pagerBottomTabStrip.setFocus(4);
                noViewPager.setCurrentItem(4);
                break;
            case 11111://按配置隐藏tab
                if (Api.SHOWLEFTTAB_HOME == 0) {
                    pagerBottomTabStrip.getChildAt(0).setVisibility(View.GONE);
                }
                if (Api.SHOWLEFTTAB_COURSE == 0) {
                    pagerBottomTabStrip.getChildAt(2).setVisibility(View.GONE);
                }
                break;
            case 201://去课程界面
                pagerBottomTabStrip.setFocus(2);
                noViewPager.setCurrentItem(2);
                break;
            case 203:
                pagerBottomTabStrip.setFocus(4);
                noViewPager.setCurrentItem(4);
                break;
            // Opens the "me" tab and then passes code 71012 back to "home" subscribers.
            case 71011:
                pagerBottomTabStrip.setFocus(4);
                noViewPager.setCurrentItem(4);
                UiUtils.pass("home", 71012);
                break;
            case 313:
                if (course_record_rl != null && course_record_rl.getVisibility() == View.VISIBLE) {
                }
                break;
            case 311:
                // Forwards the string payload to the subject page as code 312 before switching to
                // that page.
                UiUtils.passString("subject", 312, (String) msg.obj);
                pagerBottomTabStrip.setFocus(2);
                noViewPager.setCurrentItem(2);
                break;

            case 204:
                pagerBottomTabStrip.setFocus(3);
                noViewPager.setCurrentItem(3);
                break;
            case 210://跳转小程序

                // Builds a mini-program launch request from the MiniProgrameBean payload and sends
                // it through the WeChat API; a null payload does nothing.
                if (msg.obj != null) {
                    api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
                    api.registerApp("YOUR_WX_APP_ID");
                    MiniProgrameBean bean = (MiniProgrameBean) msg.obj;
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = bean.userName; // 填小程序原始id
                    req.path = bean.path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = bean.miniprogramType;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }
                break;
            case 503:
                try {
                    // A logout already being handled makes later 503 messages return at once.
                    if (flag)
                        return;
                    String mes = msg.obj.toString();
                    // On a forced logout, closes every other activity, returns to home, clears
                    // login state and tokens in both stores, and passes refresh codes to the
                    // "home" subscribers.
                    mPresenter.mAppManager.finishExceptActivity("com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity");
                    pagerBottomTabStrip.setFocus(0);
                    noViewPager.setCurrentItem(0);
                    mWeApplication.isLogin = false;
                    TrayUtils.getInstance(mApplication).saveAidl("fmIsLogin", false);
                    SPUtils.getInstance(mActivity).remove("is_login");
                    SPUtils.getInstance(mActivity).clearToken();
                    TrayUtils.getInstance(mActivity).clearToken();
                    UiUtils.pass("home", 100);
                    UiUtils.pass("home", 102);
                    UiUtils.pass("home", 103);
                    UiUtils.pass("home", 108);
                    UiUtils.pass("home", 101);
                    // When the logout came from the exit-login button, the server session is also
                    // closed through the web view. The user is then offered re-login or cancel,
                    // and both buttons clear flag.
                    if (WEApplication.isExitLoginBtn) {
                        LogUtilH.e("当前线程 = " , Thread.currentThread().getName());
                        //通过WebView处理后台退出登录
                        backWeb();
                        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText(getString(R.string.warning))
                                .setContentText(mes)
                                .setConfirmText(getString(R.string.relogin))
                                .showCancelButton(true)
                                .setCancelText(mWeApplication.getContext().getString(R.string.vote_cancel))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        flag = false;
                                        sweetAlertDialog.dismissWithAnimation();
                                        UiUtils.startActivity(LoginActivity.class);
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        flag = false;
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                    } else {
                        // Otherwise the only choice is to exit, which saves data and stops
                        // eye-protection polling first.
                        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText(getString(R.string.warning))
                                .setContentText(mes)
                                .setConfirmText(getString(R.string.exit))
                                .showCancelButton(false)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        DataSet.saveData();
                                        //退出应用
                                        DateUtils.stopPollingService(HomeActivity.this, ProtectEyeReceiver.class, "com.belvirio.gkwx.app.service.ProtectEyeReceiver");
                                        UiUtils.exitApp();
                                        TrayUtils.destroySputils();
                                    }
                                })
                                .show();
                    }
                } catch (Exception ignored) {

                }
                flag = true;
                break;
            case 987456:
                // Re-fetches system config only when isConnectedV2() returns false.
                if (isConnectedV2()) {
                    return;
                }
                mPresenter.systemConfig();
                break;
            case 909:
                showHuyanPop();
                break;
        }
    }

    /**
     * Holds the eye-protection tip popup so that showHuyanPop can tell whether it is already on
     * screen.
     */
    private HuyanTipsPopup huyanTipsPopup;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloads the user's base details on every resume, not only on first start.
        mPresenter.userBaseDetail(true);
    }

    private void showHuyanPop() {
        // Keeps a single tip popup: a new one is created only when none is showing.
        if (huyanTipsPopup != null && huyanTipsPopup.isShowing()) {
            return;
        }
        huyanTipsPopup = new HuyanTipsPopup(this);
        huyanTipsPopup.showPopupWindow();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // The branch has no effect; the visibility check leaves the card as it is.
        if (course_record_rl != null && course_record_rl.getVisibility() == View.VISIBLE) {
        }
    }

    //通过WebView处理后台退出登录
    private void backWeb() {

        // Loads the web logout page in the hidden web view so the server session ends too.
        String url = Api.WEBURL + "user/logout?fromapp=1";

        webView.setWebViewClient(new MyWebViewClient());

        // 设置
        WebSettings settings = webView.getSettings();
        // 设置JavaScript交互
        settings.setJavaScriptEnabled(true);
        // Adds the app version, channel and auth token to the user agent, so the web side can
        // identify the app session on that request.
        String uaName = settings.getUserAgentString() + " nordeza/" + DeviceUtils.getVersionName(this) + " " +
                "GkChannel/" + DateUtils.getChannel(this) + "  GKAuthorization/App " + SPUtils.getInstance(mActivity).getAuth_token() + " /";
        settings.setUserAgentString(uaName);
        /**添加js桥接*/
        webView.addJavascriptInterface(this, "JsBridgeApp");
        // 加载URL
        webView.loadUrl(url);
    }

    private boolean isWebHostUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return false;
        }
        String host = target.getHost();
        String webHost = Uri.parse(Api.WEBURL).getHost();
        return host != null && host.equalsIgnoreCase(webHost);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Always returns true, so the web view loads a link only through this check. Links to
            // other hosts or schemes are dropped.
            if (isWebHostUrl(url)) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    private class Adapter extends FragmentPagerAdapter {
        /**
         * Titles are read by position in getPageTitle; the pager asks only for indexes below
         * getCount.
         */
        private String[] titles = {getString(R.string.home), getString(R.string.suzhiedu), getString(R.string.course), getString(R.string.classHomework), getString(R.string.my), getString(R.string.my)};
        private List<Fragment> mFragmentList;
        /**
         * Sets the minimum list size for getItem to return pages; a list with fewer than 5
         * fragments makes every getItem call return null.
         */
        private static final int TAB_COUNT = 5;

        public Adapter(FragmentManager fragmentManager, List<Fragment> list) {
            super(fragmentManager);
            mFragmentList = list;
        }

        @Override
        public Fragment getItem(int i) {
            //Fragment选择器
            return mFragmentList != null && mFragmentList.size() >= TAB_COUNT ? mFragmentList.get(i) : null;
        }

        /**
         * Left empty without calling super, so pages are never removed when they leave the
         * off-screen window.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getCount() {
            // Reports the list size, 5 from initAdapter, and 0 for a null list.
            return (mFragmentList == null) ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


    @Override
    public void showLoading(String title) {
        ProgressBar c = new ProgressBar(this);
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showMark() {

    }

    @Override
    public void showErrorLayout(String text) {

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
    public void showEmptyLayout() {

    }

    @Override
    public void IMUserlogin(IMUserBean user) {
    }

    @Override
    public void showThree() {

    }

    @Override
    public void showTwo() {

    }

    private void setLocalDCIM() {
        // Runs only when the saved "last_login" value starts with "110". On a background thread it
        // fetches two images and saves them as "timu001" and "timu002".
        if (SPUtils.getInstance(this).getString("last_login") != null && SPUtils.getInstance(this).getString("last_login").startsWith("110")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    bitmap = BitmapUtils.GetLocalOrNetBitmap("https://img.example/files/20201221103208460_1.jpg");
                    BitmapUtils.saveBitmap(HomeActivity.this, bitmap, "timu001");
                    bitmap = BitmapUtils.GetLocalOrNetBitmap("https://img.example/files/20201221103210884_2.jpg");
                    BitmapUtils.saveBitmap(HomeActivity.this, bitmap, "timu002");
                }
            }).start();

        }
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int flag) {
        // Chooses how to start the screen from the bundle and the request code. A positive flag
        // starts it for a result, with or without extras, and a flag of 0 or less starts it
        // plainly; every call in this class passes 0.
        Preconditions.checkNotNull(clazz);
        if (bundle != null && flag > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, flag);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (flag > 0) {
            startActivityForResult(new Intent(this, clazz), flag);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {
        // Drops the permission and badge references, removes "floatShow" and saves data before
        // finishing.
        mRxPermissions = null;
        mQBadgeView = null;
        SPUtils.getInstance(this).remove("floatShow");
        DataSet.saveData();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in this order: swallowed while the grade dialog is open, immediate exit
        // when started with a tab bundle, a prompt when downloads run, and otherwise a
        // press-twice-to-exit check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowDialog) {
                return true;
            } else if (SPUtils.getInstance(this).contains("is_web")) {
                SPUtils.getInstance(this).remove("is_web");
                DataSet.saveData();
                DateUtils.stopPollingService(this, ProtectEyeReceiver.class, "com.belvirio.gkwx.app.service.ProtectEyeReceiver");
                UiUtils.exitApp();
                TrayUtils.destroySputils();
            } else if (hadDownloadingTask()) {
                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.course_downloading))
                        .setContentText(getString(R.string.have_download_task))
                        .setConfirmText(mActivity.getString(R.string.sure))
                        .showCancelButton(true)
                        .setCancelText(getString(R.string.exit))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Keeping downloads sets background mode and saves data, then
                                // shows a notice whose button exits the app.
                                DownloadController.setBackDownload(true);
                                DataSet.saveData();
                                sweetAlertDialog.dismiss();
                                new SweetAlertDialog(HomeActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("温馨提示！")
                                        .setContentText("应用程序即将退出并返回桌面，后台程序将继续为您下载文件，请您保持网络畅通！")
                                        .setConfirmText("我知道了")
                                        .showCancelButton(false)
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                //退出应用
                                                DateUtils.stopPollingService(HomeActivity.this, ProtectEyeReceiver.class, "com.belvirio.gkwx.app.service.ProtectEyeReceiver");
                                                UiUtils.exitApp();
                                                TrayUtils.destroySputils();
                                            }
                                        }).show();

                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Exiting instead turns off background mode and stops the download
                                // service before quitting.
                                DownloadController.setBackDownload(false);
                                stopDownloadTask();
                                //退出应用
                                DateUtils.stopPollingService(HomeActivity.this, ProtectEyeReceiver.class, "com.belvirio.gkwx.app.service.ProtectEyeReceiver");
                                DataSet.saveData();
                                UiUtils.exitApp();
                                TrayUtils.destroySputils();
                            }
                        })
                        .show();
                return true;
            } else {
                long secondTime = System.currentTimeMillis();
                // A second press within 1000 ms exits. For example, presses at 5000 and 5600 exit,
                // while a press at 6200 only shows the hint again and becomes the new start time.
                if (secondTime - firstTime > 1000) {
                    if (mActivity != null)
                        mActivity.runOnUiThread(new Runnable() {
                            public void run() {//需执行的代码
                                UiUtils.makeText(getString(R.string.one_more_time_exit));
                            }
                        });
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else { //应用关闭
                    // Before exiting, saves data, stops eye-protection polling, removes the
                    // "debug" and "frist_fm_id" keys and cancels notification 200.
                    DataSet.saveData();
                    DateUtils.stopPollingService(this, ProtectEyeReceiver.class, "com.belvirio.gkwx.app.service.ProtectEyeReceiver");
                    SPUtils.getInstance(this).remove("debug");
                    UiUtils.exitApp();
                    SPUtils.getInstance(this.getApplicationContext()).remove("frist_fm_id");
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(200);
                    TrayUtils.destroySputils();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // Saves data before the superclass teardown, then unregisters the receiver registered in
        // initData.
        DataSet.saveData();
        super.onDestroy();
        unregisterReceiver(updateVersionRec);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(200);
    }

    private boolean hadDownloadingTask() {
        // Returns true at the first task whose status is DOWNLOAD or WAIT; an empty list gives
        // false.
        for (DownloaderWrapper downloaderWrapper : DownloadController.downloadAllList) {
            if (downloaderWrapper.getStatus() == Downloader.DOWNLOAD || downloaderWrapper.getStatus() == Downloader.WAIT) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stops the video download service started in initAdapter.
     */
    private void stopDownloadTask() {
        Intent intent = new Intent(this, VideoDownloadService.class);
        stopService(intent);
    }

    /**
     * Filled from the saved course record in initData and sent to course details when the card is
     * tapped.
     */
    String courseId;
    String sectionId;

    /**
     * 更新状态
     */
    public class UpdateVersionRec extends BroadcastReceiver {
        /**
         * Re-runs the install check for the stored update when "updatefinish" arrives, so the
         * dialog can switch to install mode.
         */
        @Override
        public void onReceive(Context mContext, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "updatefinish":
                    //表示安装包已下载
                    isInstall(mWeApplication.updateBean);
                    break;
            }
        }
    }

    public void showOther() {
        // Highlights the third tab with the course guide tip; dismissing it moves to page 2 and
        // passes code 71001 to the subject page.
        lighter = Lighter.with(this)
                .setBackgroundColor(0xB3000000)
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onDismiss() {
                        //跳转到课程界面
                        pagerBottomTabStrip.setFocus(2);
                        noViewPager.setCurrentItem(2);
                        UiUtils.pass("subject", 71001);
                    }

                    @Override
                    public void onShow(int i) {

                    }
                })
                .addHighlight(
                        new LighterParameter.Builder()
                                .setHighlightedView(pagerBottomTabStrip.getChildAt(2))
                                .setTipView(getLayout())
                                .setLighterShape(new RectShape(5f, 5f, 30f))
                                .setTipViewRelativeDirection(2)
                                .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(this, -80), 0, 0, 0))
                                .build()
                );
        lighter.show();
    }

    /**
     * 显示会员蒙层
     */
    public void showVipOther() {
        // Records the "IS_GUIDE_VIP" key before showing the overlay on the second tab, which has
        // no dismiss action.
        SPUtils.getInstance(this).put("IS_GUIDE_VIP",1);
        lighter = Lighter.with(this)
                .setBackgroundColor(0xB3000000)
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onShow(int i) {

                    }
                })
                .addHighlight(
                        new LighterParameter.Builder()
                                .setHighlightedView(pagerBottomTabStrip.getChildAt(1))
                                .setTipView(getLayoutVip())
                                .setLighterShape(new RectShape(5f, 5f, 30f))
                                .setTipViewRelativeDirection(2)
                                .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(this, -80), 0, 0, 0))
                                .build()
                );
        lighter.show();
    }

    private View getLayout() {

        // The "got it" button reads the lighter field when tapped, and by then the show method has
        // assigned it.
        View view = getLayoutInflater().inflate(R.layout.guide_main_course, null);

        Button mGotItButton = view.findViewById(R.id.btn_ido);
        mGotItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view;
    }

    private View getLayoutVip() {

        View view = getLayoutInflater().inflate(R.layout.guide_main_course_vip, null);

        Button mGotItButton = view.findViewById(R.id.btn_ido);
        mGotItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view;
    }

}
