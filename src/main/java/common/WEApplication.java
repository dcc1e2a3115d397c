/*
 * Sets up the whole app process before any screen opens. onCreate first picks the API base URLs.
 * It then builds the Dagger component, whose HTTP layer takes its base URL and its global request
 * and response hooks from getGlobeConfigModule. If the first-install key is in prefs, it runs
 * initNordeZa for analytics, push, downloads, uploads and activity tracking. A later stage,
 * initNordeZaCollectSdk, starts the web-view core and the video, live and DRM services. Much
 * shared state sits in static fields read by other screens, and the HTTP hooks read isLogin and
 * prefs on every request.
 */
package common;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bokecc.sdk.mobile.drm.DRMServer;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.play.InitializeManager;
import com.bokecc.sdk.mobile.util.DWSdkStorage;
import com.bokecc.sdk.mobile.util.DWStorageUtil;
import com.nordeza.common.base.BaseApp;
import com.nordeza.common.utils.EyeUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.CustomNotificationHandler;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.download.ui.DownloadService;
import com.belvirio.gkwx.app.utils.CrashUtils;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.base.util.GsonUtils;
import com.belvirio.gkwx.base.util.SharedPreferencesUtils;
import com.belvirio.gkwx.base.util.TprUtil;
import com.belvirio.gkwx.di.module.CacheModule;
import com.belvirio.gkwx.di.module.ServiceModule;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.FMPlayBean;
import com.belvirio.gkwx.mvp.model.entity.HintRedBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.model.entity.ZunXiangAreaBean;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.lzf.easyfloat.EasyFloat;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import io.vov.vitamio.utils.Log;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

/**
 * One instance per process is kept in app. The static fields below live as long as the process,
 * and only code that assigns them changes them: nothing here resets them on logout or on a screen
 * change.
 */
public class WEApplication extends BaseApplication {
    /**
     * Set from the "is_select_grade" pref in initNordeZa. It becomes true only when the key exists
     * and holds true.
     */
    public boolean isSelectGrade = false;
    public boolean isRefresh = false;

    private AppComponent mAppComponent;
    private static DRMServer drmServer;
    private static int drmServerPort;
    /**
     * Last URL seen by onHttpRequestBefore while online, read by the response error listener. It
     * stays "" until the first online request.
     */
    private String requestUrl = "";

    /**
     * Main-looper handler, assigned in onCreate and assigned again in initUpush. Both point at the
     * main looper, so work posted from the 503 path and from custom push messages runs on the UI
     * thread either way.
     */
    private Handler handler;

    /**
     * Loaded from the "is_login" pref in initNordeZa and cleared by a 503 response.
     * onHttpRequestBefore reads it to choose between the logged-in and anonymous header sets.
     */
    public static boolean isLogin = false;

    private static WEApplication app;

    /**
     * Returns null until onCreate has assigned app, so anything called from super.onCreate() or
     * from BaseApp setup that uses this getter gets null.
     */
    public static WEApplication getInstence(){
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // BaseApp gets the application before any other setup runs, so its helpers can already use
        // it in the steps below.
        BaseApp.Companion.setApplication(this);
        Tencent.setIsPermissionGranted(true);
        // The header and footer creators are global statics on SmartRefreshLayout. They must be
        // set before any refresh layout is inflated, and every layout that sets no header of its
        // own gets a ClassicsHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        // Same as the header: every refresh layout without its own footer gets a ClassicsFooter.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
        // From here on getInstence and the HTTP hooks, which read prefs through app, have a
        // non-null instance.
        app = this;
        handler = new Handler(getMainLooper());
        // The environment comes from the persisted "change_test" pref. "test" and "preview" (any
        // case) switch URLs and show a toast on every start. Any other value, or no value, uses
        // production. The setting gkwx.api (system property or environment variable), when it names
        // a loopback URL, points every root at the local API stand-in (stubs/server) instead.
        if (localApi() != null) {
            Api.APP_DOMAIN = localApi();
            Api.WEBURL = localApi();
            Api.WEBURLNEW = localApi() + "loginfromapptoken";
            Api.QQ_LOGIN = localApi() + "user/appLogin?type=qq";
            Api.MSG_CENTER = localApi() + "message_center?";
            Api.ORDERURL = localApi() + "order/orderlist";
            Api.ENJOYZONE = localApi() + "zunxiang";
            Api.USER_AGREEMENT_URL = localApi() + "agreement/user";
            Api.PRIVACY_POLICY_URL = localApi() + "agreement/privacy";
            Api.MINOR_PRIVACY_URL = localApi() + "agreement/minor";
            Api.ENGLISHIHEARURL = localApi() + "english/hear";
            Api.zujuan = localApi() + "teacher/zujuan";
            Api.banji = localApi() + "teacher/banji";
            Api.xueqing = localApi() + "teacher/xueqing";
            Api.ziliaoku = localApi() + "ziliaoku";
            // WEIXIN pointing at the local root makes onHttpRequestBefore redirect requests for
            // the WeChat host to that root. POINT and IMG_FILES follow the same root.
            Api.POINT = localApi();
            Api.WEIXIN = localApi();
            Api.IMG_FILES = localApi() + "files/";
        } else if (SPUtils.getInstance(this).contains("change_test") && "test".equalsIgnoreCase(SPUtils.getInstance(this).getString("change_test"))){
            UiUtils.makeText("当前处于测试环境");
            Api.APP_DOMAIN = "https://apiv3.testing.example/";
            Api.WEBURL = "https://web-test.example/";
            Api.WEBURLNEW = "https://account-test.example/loginfromapptoken";
            Api.QQ_LOGIN = "https://web-test.example/user/appLogin?type=qq";
            Api.MSG_CENTER = "https://msg-test.example/message_center?";
            Api.ORDERURL = "https://order-test.example/order/orderlist";
            Api.ENJOYZONE = "https://web-test.example/zunxiang";
        }else if(SPUtils.getInstance(this).contains("change_test") && "preview".equalsIgnoreCase(SPUtils.getInstance(this).getString("change_test"))){
            UiUtils.makeText("当前处于预发布环境");
            // QQ_LOGIN is built from Api.WEBURL as it stands at this point. The later "" +
            // Api.WEBURL leaves its text unchanged, so QQ_LOGIN and ENJOYZONE are both built on
            // the WEBURL that Api starts with.
            Api.QQ_LOGIN = Api.WEBURL+ "user/appLogin?type=qq";
            Api.APP_DOMAIN = "https://apiv3-preview.example/";
            Api.WEBURL = "" + Api.WEBURL;
            Api.MSG_CENTER = "https://www.app-site.example/home/message_center?";
            Api.ORDERURL = "https://order.app-site.example/order/orderlist";
            Api.ENJOYZONE = Api.WEBURL+"zunxiang";
        }else {
            // Production sets the same fields as preview. The only difference is the APP_DOMAIN
            // host.
            Api.QQ_LOGIN = Api.WEBURL + "user/appLogin?type=qq";
            Api.APP_DOMAIN = "https://apiv3.app-site.example/";
            Api.WEBURL = "" + Api.WEBURL;
            Api.MSG_CENTER = "https://www.app-site.example/home/message_center?";
            Api.ORDERURL = "https://order.app-site.example/order/orderlist";
            Api.ENJOYZONE = Api.WEBURL+"zunxiang";
        }
        // getGlobeConfigModule is called during this build and reads Api.APP_DOMAIN as the base
        // URL. For that reason the environment branch above must finish before the component is
        // built.
        mAppComponent = DaggerAppComponent
                .builder()
                .appModule(getAppModule())//提供application
                .clientModule(getClientModule())//用于提供okhttp和retrofit的单例
                .imageModule(getImageModule())
                .globeConfigModule(getGlobeConfigModule())
                .serviceModule(new ServiceModule())
                .cacheModule(new CacheModule())
                .build();
        // Everything in initNordeZa, including analytics, push and downloads, waits until the
        // "is_one_install_bol" key exists in prefs.
        if (SPUtils.getInstance(this).contains("is_one_install_bol")){
            // On a fresh install none of analytics, push, downloads, uploads or activity tracking
            // starts here. initNordeZa is public, so it can be invoked later once the key exists.
            initNordeZa();
        }

    }
    /**
     * Reads the UMENG_APPKEY meta-data entry of this package.
     */
    private String getUmengAppKey() {
        try {
            // Any exception, including a package with no meta-data bundle, is swallowed, and the
            // method returns "". preInit and init then receive an empty key.
            return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_APPKEY");
        } catch (Exception ignored) {
        }
        return "";
    }
    public void initNordeZa(){
        // preInit runs first with the same key and channel. The full UMConfigure.init further down
        // runs only under the first-install check.
        UMConfigure.preInit(this,getUmengAppKey(),DateUtils.getChannel(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A VmPolicy built with no detections replaces the current VM policy. On API 24 and
            // up, no VM-level StrictMode checks are active after this.
            StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
            StrictMode.setVmPolicy(vmPolicy);
        }
        // DataSet and the download controller are both initialized before DownloadService is
        // started below.
        DataSet.init(getApplicationContext());
        DownloadController.init();
        // path stays null when "app_path" has never been saved.
        if (SPUtils.getInstance(this).contains("app_path")) {
            path = SPUtils.getInstance(this).getString("app_path");
        }
        startService(new Intent(this, DownloadService.class));
        // These callbacks are registered before the ones at the end of this method. Both sets
        // receive every activity event, in registration order.
        initLifeCycle();
        EasyFloat.init(this,true);
        // The three location keys are overwritten with "" on every run, so saved location values
        // do not carry over into a new process.
        SPUtils.getInstance(this).put("province","");
        SPUtils.getInstance(this).put("city","");
        SPUtils.getInstance(this).put("district", "");
        SharedPreferencesUtils.getInstance("gkwx_fl",this);
        // The permission is checked only once, at this moment. If storage permission is granted
        // later, CrashUtils is not initialized until initNordeZa runs again.
        int permission = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            CrashUtils.init();
        }

        // isLogin changes only when the key exists. Without it the field keeps its current value,
        // which is false in a new process.
        if (SPUtils.getInstance(getContext()).contains("is_login")){
            isLogin = SPUtils.getInstance(getContext()).getBoolean("is_login");
        }

        if (SPUtils.getInstance(getContext()).contains("is_select_grade") && SPUtils.getInstance(getContext()).getBoolean("is_select_grade")){
            isSelectGrade = true;
        }else {
            isSelectGrade = false;
        }

        // A default grade of "3" (stored as a string) is written only when "grade_id" is missing,
        // so a grade the user already chose is never overwritten.
        if (!SPUtils.getInstance(getContext()).contains("grade_id")){
            SPUtils.getInstance(getContext()).put("grade_id","3");
            SPUtils.getInstance(getContext()).put("grade","三年级");
        }
        // loading() sets the global LoadingLayout texts and images. The xUtils runtime and the
        // upload manager are set up right after.
        loading();
        x.Ext.init(this);
        Configuration();
        // This repeats the key check made in onCreate, so the full analytics init and push
        // registration stay guarded if initNordeZa is reached some other way.
        if (SPUtils.getInstance(this).contains("is_one_install_bol")){
            // The collection switches are turned off before UMConfigure.init, so they are in
            // effect from init onward.
            UMConfigure.enableAplCollection(false);
            UMConfigure.enableImeiCollection(false);
            UMConfigure.enableImsiCollection(false);
            UMConfigure.enableIccidCollection(false);
            UMConfigure.enableWiFiMacCollection(false);
            UMConfigure.init(this, getUmengAppKey(), DateUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "");
            initUpush();
        }

        initLog();

        // Second callback set. It records the last started activity of any class, with no
        // exclusion list, and applies the eye-protection overlay on each resume.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // sActivity is replaced on every start, so it holds whichever activity started
                // most recently.
                sActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // View.setForeground on a plain decor view exists only from API 23, so older
                // devices get no overlay.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only the presence of the key turns the filter on; its stored value is not
                    // read. The overlay is reapplied on every resume, so a changed pref takes
                    // effect on the next resume.
                    if (SPUtils.getInstance(app).contains("is_protect_eyes")){
                        int color = EyeUtils.INSTANCE.calculateFilterColor(30);
                        activity.getWindow().getDecorView().setForeground(new ColorDrawable(color));
                    }else {
                        // The transparent drawable clears an overlay left from an earlier resume
                        // when the key has since been removed.
                        activity.getWindow().getDecorView().setForeground(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Per-process guard, so the web-view core, DRM and video SDKs start at most once.
     */
    private boolean nordeZaSdkInited = false;

    /**
     * Needs the first-install key. With the key present, the first call posts the init work and
     * every later call returns at once.
     */
    public void initNordeZaCollectSdk(){
        if(nordeZaSdkInited){
            return;
        }
        // The flag is not set when the key is missing, so a later call made after the key is
        // written still runs the init.
        if (!SPUtils.getInstance(this).contains("is_one_install_bol")){
            return;
        }
        // The flag is set before posting, so a second call made before the posted work runs does
        // not queue it twice.
        nordeZaSdkInited = true;

        // The work runs in a later main-thread message, so the caller returns before X5 or CC
        // setup starts, even when called on the main thread.
        new Handler (getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initNordeZaCollectSdkInner();
            }
        });

    }

    private void initNordeZaCollectSdkInner(){
        // Failures starting the X5 environment are only printed. initCC below runs either way.
        try {
            QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                    Log.d(TAG, "onCoreInitFinished");

                }

                @Override
                public void onViewInitFinished(boolean b) {
                    Log.e(TAG, "onViewInitFinished"+b);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // initCC runs after the X5 init call has returned, whatever its outcome.
        initCC();
    }
    /**
     * Makes the current screen known to MyActivityManager at creation and again at resume. A fixed
     * list of simple class names and name prefixes is skipped in both callbacks.
     */
    private void initLifeCycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Every activity not caught by a check below is cast to WEActivity, so any other
                // activity class must be added to this list or the cast throws ClassCastException.
                // onActivityResumed checks the same set of names in a different order, and the two
                // lists must be kept equal.
                Log.i("TAG","activity:"+activity.getClass().getSimpleName());
                if(activity.getClass().getSimpleName().equals("PermissionBridgeActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("ZegoInitActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("LargeRoomActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("ImagePickActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("ImagePickerActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("NormalFilePickActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("CaptureActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("ZXJournalActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("SingleTaskActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("TBSFileViewActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("ServiceTaskActivity")) {
                    return;
                }

                if(activity.getClass().getSimpleName().equals("SelectGradeActivity")) {
                    return;
                }

                if(activity.getClass().getSimpleName().equals("ImagePreActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("SchemeActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("AudioPickActivity")) {
                    return;
                }

                if(activity.getClass().getSimpleName().equals("WXPayEntryActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("WXEntryActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("AuthActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("H5PayActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("PcLivePlayActivity")) {
                    return;
                }

                if(activity.getClass().getSimpleName().equals("DocumentActivity")) {
                    return;
                }

                if(activity.getClass().getSimpleName().equals("AssistActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("AggregatePagesActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("SeeBigImageActivity")) {
                    return;
                }
                // The prefix checks skip whole families of names. Some exact names above also fall
                // under them: WXEntryActivity and WXPayEntryActivity match "WX", and
                // NormalFilePickActivity matches "Normal".
                if(activity.getClass().getSimpleName().startsWith("WX")){
                    return;
                }

                if(activity.getClass().getSimpleName().startsWith("Replay")){
                    return;
                }

                if(activity.getClass().getSimpleName().startsWith("Normal")){
                    return;
                }
                // Case-sensitive substring test: any simple name with the two capitals "CC"
                // anywhere in it is skipped.
                if(activity.getClass().getSimpleName().contains("CC")){
                    return;
                }
                if(activity.getClass().getSimpleName().startsWith("VideoPick")){
                    return;
                }

                if(activity.getClass().getSimpleName().startsWith("ImageBrowser")){
                    return;
                }

                // startsWith also matches longer names that begin with "OneLoginActivity".
                // OneLoginWebActivity does not begin with it, so it needs the separate check that
                // follows.
                if(activity.getClass().getSimpleName().startsWith("OneLoginActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().startsWith("OneLoginWebActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().startsWith("WebFullActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("ReadPlayerActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("CastActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("PreviewActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("ArchiveActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("TuanggouDialogActivity")){
                    return;
                }

                // Only classes that passed every check reach this point, and they become the
                // current activity as soon as they are created.
                MyActivityManager.getInstance().setCurrentActivity((WEActivity) activity);

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Repeats the creation checks on resume, so that returning to an earlier screen
                // makes it the current activity again.
                if(activity.getClass().getSimpleName().equals("PermissionBridgeActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("ZegoInitActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("LargeRoomActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("ImagePickActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("ImagePickerActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("NormalFilePickActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("CaptureActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("ZXJournalActivity")){
                    return;
                }
                if(activity.getClass().getSimpleName().equals("SingleTaskActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("TBSFileViewActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("ServiceTaskActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("SelectGradeActivity")) {
                    return;
                }

                if(activity.getClass().getSimpleName().equals("ImagePreActivity")) {
                    return;
                }

                if(activity.getClass().getSimpleName().equals("SchemeActivity")) {
                    return;
                }
                // Same "CC" substring rule as in onActivityCreated, placed earlier in this list.
                // The order of the checks does not change the outcome, because every match simply
                // returns.
                if(activity.getClass().getSimpleName().contains("CC")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("AudioPickActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("WXPayEntryActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("WXEntryActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("DocumentActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("AssistActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("AggregatePagesActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("AuthActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("H5PayActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("PcLivePlayActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().equals("SeeBigImageActivity")) {
                    return;
                }
                if(activity.getClass().getSimpleName().startsWith("WX")){
                    return;
                }

                if(activity.getClass().getSimpleName().startsWith("Replay")){
                    return;
                }

                if(activity.getClass().getSimpleName().startsWith("Normal")){
                    return;
                }
                if(activity.getClass().getSimpleName().startsWith("VideoPick")){
                    return;
                }

                if(activity.getClass().getSimpleName().startsWith("ImageBrowser")){
                    return;
                }

                if(activity.getClass().getSimpleName().startsWith("OneLoginActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().startsWith("OneLoginWebActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().startsWith("WebFullActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("ReadPlayerActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("CastActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("PreviewActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("ArchiveActivity")){
                    return;
                }

                if(activity.getClass().getSimpleName().equals("TuanggouDialogActivity")){
                    return;
                }

                // The cast here has the same requirement as in onActivityCreated: any activity not
                // skipped above must be a WEActivity.
                MyActivityManager.getInstance().setCurrentActivity((WEActivity) activity);


            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Null until the second callback set is registered and some activity has started. Nothing in
     * this class clears it when that activity stops or is destroyed.
     */
    private static Activity sActivity;

    public static Activity getActivity() {
        return sActivity;
    }

    /**
     * Static holder with a setter and getter. It is null until setMsgCenter is called, and nothing
     * in this class sets it.
     */
    private static String msgCenter;

    public static void setMsgCenter(String msgCenter) {
        WEApplication.msgCenter = msgCenter;
    }

    public static String getMsgCenter() {
        return msgCenter;
    }

    /**
     * Static holder like msgCenter, null until setPushUrl is called.
     */
    private static String pushUrl;

    public static void setPushUrl(String pushUrl) {
        WEApplication.pushUrl = pushUrl;
    }

    public static String getPushUrl() {
        return pushUrl;
    }

    /**
     * Writes to the global config of LoadingLayout, so every loading layout created later shows
     * these texts, images, sizes and the loading page layout.
     */
    private void loading(){
        LoadingLayout.getConfig()
                .setErrorText(getString(R.string.on_error))
                .setEmptyText(getString(R.string.no_record))
                .setNoNetworkText(getString(R.string.no_connect_net))
                .setErrorImage(R.mipmap.error)
                .setEmptyImage(R.mipmap.empty)
                .setNoNetworkImage(R.mipmap.no_network)
                .setAllTipTextColor(R.color.c_bd)
                .setAllTipTextSize(13)
                .setReloadButtonText(getString(R.string.try_again))
                .setReloadButtonTextSize(13)
                .setReloadButtonTextColor(R.color.c_0)
                .setReloadButtonWidthAndHeight(150,40)
                .setLoadingPageLayout(R.layout.layout_loading);
    }

    /**
     * Registers with the push agent, then sets the message handler and the click handler, then
     * reports app start. The registration result is only logged.
     */
    private void initUpush() {
        PushAgent.getInstance(this).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i(TAG,"注册成功 deviceToken:"+deviceToken);
            }
            @Override
            public void onFailure(String code, String desc) {
                Log.e(TAG,"注册失败 code:"+code+", desc:"+desc);
            }
        });

        // Same PushAgent singleton that was registered above, now fetched through getContext().
        PushAgent mPushAgent = PushAgent.getInstance(getContext());
        // A new main-looper handler replaces the one from onCreate. Posts from the 503 response
        // path and from custom messages still run on the UI thread.
        handler = new Handler(getMainLooper());
        mPushAgent.setNotificationPlaySound(1);
        //自定义消息的回调方法
        UmengMessageHandler messageHandler = new UmengMessageHandler(){
            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                //调用super，会展示通知，不调用super，则不展示通知。
                super.dealWithNotificationMessage(context, uMessage);
            }
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage uMessage) {
                // Custom messages are handled on the main thread: the click is tracked first, then
                // the custom payload is shown as a toast.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //自定义消息的点击统计
                        UTrack.getInstance().trackMsgClick(uMessage);                        //自定义消息的业务处理
                        UiUtils.makeText(uMessage.custom);
                    }
                });
            }
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Only builder_id 1 gets the custom RemoteViews layout with title, text, large
                // icon and small icon.
                switch (msg.builder_id) {
                    case 1:
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
                        // setAutoCancel removes the notification when it is tapped. The same small
                        // icon id fills both the status bar icon and the icon inside the layout.
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);
                        return builder.getNotification();
                    // Any other builder_id gets the SDK's default notification.
                    default:
                        //其他builder_id使用默认通知
                        return super.getNotification(context, msg);
                }
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        //自定义通知栏的点击事件
        UmengNotificationClickHandler notificationClickHandler = new CustomNotificationHandler();
        // Taps on notifications are handled by CustomNotificationHandler.
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        // Reports the app start after the handlers are in place.
        PushAgent.getInstance(this).onAppStart();
    }

    //七牛
    public UploadManager uploadManager;
    /**
     * Builds a new uploadManager on each call. initNordeZa calls it once per run.
     */
    private void Configuration() {
        // Worked numbers: chunks are 262144 bytes and the threshold is 524288 bytes. A 1 MiB file
        // is sent as 4 chunks of 262144 bytes, while a 400 KB file stays under the threshold and
        // goes in one request.
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(512 * 1024)    // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .zone(localApi() == null ? FixedZone.zone0 : new FixedZone(new String[]{localApi().replaceAll("^http://|/$", "")}))        // 设置空间的区域
                .useHttps(localApi() == null)
                .build();
        uploadManager = new UploadManager(config);
    }

    /**
     * Set from the "app_path" pref in initNordeZa; otherwise null.
     */
    public String path;
    public String FILEPROVIDER = "com.belvirio.gkwx.fileProvider";

    public boolean isUpdate = false;
    public AppNewVersionBean.AndroidBean updateBean;
    /**
     * 0 until startDRMServer has started the server at least once.
     */
    public static int getDrmServerPort() {
        return drmServerPort;
    }

    /**
     * An instance method that writes a static field, so the static getter sees the value right
     * away.
     */
    public void setDrmServerPort(int drmServerPort) {
        WEApplication.drmServerPort = drmServerPort;
    }
    public static DRMServer getDRMServer() {
        return drmServer;
    }


    // CC视频初始化
    public void initCC(){
        // The DRM server is started first, so its port is recorded before the live engine and the
        // play SDK are initialized.
        startDRMServer();
        DWLiveEngine.init(this);
        InitializeManager.getInstance(getContext()).initialize();
        initDWStorage();
    }

    // 开启DRM
    public void startDRMServer() {
         // The server object is created only once per process, and the retry count of 10 is set
         // only at creation. start() is called again on every invocation.
         if (drmServer == null) {
            drmServer = new DRMServer();
             drmServer.setRequestRetryCount(10);
         }
        try {
            drmServer.start();
            setDrmServerPort(drmServer.getPort());
        } catch (Exception e) {
            // On failure a long toast shows the exception message. The port keeps its previous
            // value, which is 0 if the server never started.
            Toast.makeText(getApplicationContext(), "启动解密服务失败，请检查网络限制情况:"+ e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void initDWStorage() {
        // Gives the CC SDK a key-value store backed by the "mystorage" prefs file.
        DWStorageUtil.setDWSdkStorage(new DWSdkStorage() {

            // The prefs object is fetched once, when this storage object is created.
            private SharedPreferences sp = getApplicationContext()
                    .getSharedPreferences("mystorage", Context.MODE_PRIVATE);

            @Override
            public void put(String key, String value) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(key, value);
                // commit writes synchronously on the calling thread and the boolean result is
                // ignored.
                editor.commit();
            }

            @Override
            public String get(String key) {
                // A missing key returns "", never null.
                return sp.getString(key, "");
            }

        });
    }

    @Override
    public void onTerminate() {
        // The component is dropped and the DRM server stopped if one was created.
        if (mAppComponent != null){
            mAppComponent = null;
        }
        if (drmServer != null) {
            drmServer.stop();
        }

        super.onTerminate();

    }

    /** The loopback API root from the setting gkwx.api (e.g. http://127.0.0.1:8080/), else null. */
    public static String localApi() {
        // The system property wins. The GKWX_API environment variable is used only when the
        // property is unset.
        String url = System.getProperty("gkwx.api", System.getenv("GKWX_API"));
        return url != null && url.matches("http://(127\\.0\\.0\\.1|localhost|\\[::1\\])(:\\d+)?/") ? url : null;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    protected GlobeConfigModule getGlobeConfigModule() {
        // Api.APP_DOMAIN is read when this builder runs, during the component build in onCreate.
        return GlobeConfigModule
                .buidler()
                .baseurl(Api.APP_DOMAIN) // 接口地址
                .globeHttpHandler(new GlobeHttpHandler() {// 这里可以提供一个全局处理http响应结果的处理类,
                    // 实现HttpResultHandler接口,有了全局统一处理结果处理类,就不用再RequestHandlerListener类似的
                    // handler监听中再次对响应结果做解析
                    @Override
                    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                        httpResult.indexOf("data");
                        //这里可以先客户端一步拿到每一次http请求的结果,可以解析成json,做一些操作,如检测到token过期后
                        //重新请求token,并重新执行请求
                        LogUtilH.e(chain.request().url()+"   json==="+httpResult);
                        // Every failure inside this block is a JSONException that ends processing
                        // silently. The response is still returned unchanged.
                        try {
                            if (!TextUtils.isEmpty(httpResult)){
                                // A body that is not a JSON object throws here, so none of the
                                // events below fire for it.
                                JSONObject jsonObject = new JSONObject(httpResult);
                                // An absent "message", or the exact value "ok", sends nothing. Any
                                // other message text goes to "base" with code 1112.
                                if (jsonObject.has("message") && !"ok".equals(jsonObject.getString("message"))){
                                    LogUtilH.e("mmmmmmmm"+jsonObject.getString("message"));
                                    UiUtils.passString("base",1112,jsonObject.getString("message"));
                                }

                                // "data" must be a JSON object here. If it is an array or another
                                // type, getJSONObject throws and the remaining steps are skipped.
                                if (jsonObject.has("data")){
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    if (data.has("action")){
                                        UiUtils.passString("base",1111,GsonUtils.toJson(data.getJSONObject("action")));
                                    }
                                }

                                // code and status default to 0 when absent, so the 503 and 604
                                // checks can read either field.
                                int code = 0;
                                if (jsonObject.has("code")){
                                    code = jsonObject.getInt("code");
                                }
                                int status = 0;
                                if (jsonObject.has("status")){
                                    status = jsonObject.getInt("status");
                                }
                                // getString throws when "msg" is absent. In that case the 503
                                // handling and the ad dictionary below are skipped for this
                                // response.
                                String msg = jsonObject.getString("msg");
                                // On 503 the app is marked logged out and "home" is notified. The
                                // work is posted to the main-looper handler assigned in onCreate.
                                // An empty msg is replaced by the default text.
                                if (code == 503 || status == 503){
                                    if (TextUtils.isEmpty(msg)){
                                        msg = "您的账号在别处登录,如果不是您本人操作请尽快修改密码!";
                                    }
                                    // Copied to a final local because msg may be reassigned above,
                                    // and the anonymous Runnable can capture only effectively
                                    // final variables.
                                    final String finalMsg = msg;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            isLogin = false;
                                            UiUtils.passString("home",503, finalMsg);
                                            // Two events go to "home": 503 with the message text,
                                            // then 889 with no payload.
                                            UiUtils.pass("home", 889);
                                        }
                                    });

                                }

                                // "_adDic" must be present and must be an array, or this throws.
                                // An empty array sends nothing.
                                JSONArray jsonArray = jsonObject.getJSONArray("_adDic");
                                if (jsonArray.length() > 0){
                                    Intent intent = new Intent("SHOWADDIC");
                                    String url = response.request().url().url().toString();
                                    intent.putExtra("key",url.substring(url.lastIndexOf("/"),url.length()));
                                    // A 604 in either code or status adds "frist" = "cardLogin" to
                                    // the same broadcast.
                                    if (status == 604 || code == 604){
                                        intent.putExtra("frist", "cardLogin");
                                    }
                                    intent.putExtra("addic", jsonArray.toString());
                                    // A local broadcast reaches only receivers in this process
                                    // that registered for the "SHOWADDIC" action.
                                    LocalBroadcastManager.getInstance(app).sendBroadcast(intent);

                                }

                            }
                        } catch (JSONException e) {
                        }
                        // Every path returns the original response, so this handler only observes
                        // results and raises events; it never alters them.
                        return response;
                    }

                    @Override
                    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                        // The WeChat calls name the WeChat host in full: they go to Api.WEIXIN, which the setting may point elsewhere.
                        String wx = "https://api.weixin.qq.com/", url = request.url().toString();
                        if (url.startsWith(wx) && !wx.equals(Api.WEIXIN)) return request.newBuilder().url(Api.WEIXIN + url.substring(wx.length())).build();
                        // isConnectedV2 is true when there is no network. The handler then returns
                        // null and records, logs and adds nothing.
                        if (isConnectedV2()) return null;
                            // Stored so that the error listener can log the most recent URL.
                            requestUrl = String.valueOf(chain.request().url());
                            LogUtilH.e("---------->" + requestUrl);
                            LogUtilH.e(chain.request().url() + "  request json===" + request.toString());
                            // Both branches add device, version, channel, ts and pu_token headers.
                            // Only the logged-in branch also adds token, Authorization and
                            // user-id, with token and Authorization set to the same value. ts is
                            // whole seconds: 1234567 ms gives "1234". pu_token is the MD5 of
                            // POINT_SECRET followed by that seconds value.
                            if (isLogin) {
                                return chain.request().newBuilder()
                                        .addHeader("dev-id", SPUtils.getInstance(app).getString("devId"))
                                        .addHeader("dev-name", SPUtils.getInstance(app).getString("devName"))
                                        .addHeader("system-verison", "Android " + SPUtils.getInstance(app).getString("systemVer") + "(" + SPUtils.getInstance(app).getString("systemVerID") + ")")
                                        .addHeader("app-version", UiUtils.packageName(BaseApplication.getContext()))
                                        .addHeader("appid", "YOUR_APP_ID")
                                        .addHeader("app-type", "1")
                                        .addHeader("phone-model", SPUtils.getInstance(app).getString("phoneModel"))
                                        .addHeader("token", SPUtils.getInstance(app).getAuth_token())
                                        .addHeader("Authorization",SPUtils.getInstance(app).getAuth_token())
                                        .addHeader("user-id", SPUtils.getInstance(app).getUserId())
                                        .addHeader("app-channel", DateUtils.getChannel(BaseApplication.getContext()))
                                        .addHeader("ts", System.currentTimeMillis() / 1000 + "")
                                        .addHeader("pu_token", TprUtil.md5(Api.POINT_SECRET + System.currentTimeMillis() / 1000))
                                        .addHeader("product", "APP")
                                        .build();
                            } else {
                                // The anonymous set is the logged-in set without token,
                                // Authorization and user-id. The remaining headers and their
                                // values are the same.
                                return chain.request().newBuilder()
                                        .addHeader("dev-id", SPUtils.getInstance(app).getString("devId"))
                                        .addHeader("dev-name", SPUtils.getInstance(app).getString("devName"))
                                        .addHeader("system-verison", "Android " + SPUtils.getInstance(app).getString("systemVer") + "(" + SPUtils.getInstance(app).getString("systemVerID") + ")")
                                        .addHeader("app-version", UiUtils.packageName(BaseApplication.getContext()))
                                        .addHeader("appid", "YOUR_APP_ID")
                                        .addHeader("phone-model", SPUtils.getInstance(app).getString("phoneModel"))
                                        .addHeader("app-channel", DateUtils.getChannel(BaseApplication.getContext()))
                                        .addHeader("app-type", "1")
                                        .addHeader("ts", System.currentTimeMillis() / 1000 + "")
                                        .addHeader("pu_token", TprUtil.md5(Api.POINT_SECRET + System.currentTimeMillis() / 1000))
                                        .addHeader("product", "APP")
                                        .build();
                            }
                    }
                })
                .responseErroListener(new ResponseErroListener() {
                    // Logs the URL last stored by onHttpRequestBefore, which is "" if no request
                    // has been made while online.
                    @Override
                    public void handleResponseError(Context context, Exception e) {
                        //用来提供处理所有错误的监听
                        LogUtils.warnInfo("------------>"+requestUrl);
                    }
                })
                .build();
    }

    /**
     * Global LogUtilH setup: tag "applog", error level, border on, and isLog set to false.
     */
    private void initLog() {
        LogUtilH.init(new LogUtilH.Builder(this)
                .isLog(false)
                .isLogBorder(true)
                .setLogType(LogUtilH.TYPE.E)
                .setTag("applog"));
    }

    /**
     * The name reads the other way round: this returns true when DeviceUtils reports that the
     * device is not connected.
     */
    public boolean isConnectedV2() {
        return !DeviceUtils.netIsConnected(this);
    }

    public HintRedBean hintRedBean;

    /**
     * Static value that starts at 0 and is changed only through the setter or by direct writes.
     */
    public static int studyRecordId;

    public static int getStudyRecordId() {
        return studyRecordId;
    }

    public static void setStudyRecordId(int studyRecordId) {
        WEApplication.studyRecordId = studyRecordId;
    }
    /**
     * Compile-time constants. Code that reads them is compiled against these fixed values.
     */
    public static final boolean RTC_AUDIO = false;
    public static final boolean REPLAY_CHAT_FOLLOW_TIME = true;
    public static final boolean REPLAY_QA_FOLLOW_TIME = true;

    public static String shareRuslt;
    public static String shareSence;

    /**************************** fm ****************************************/
    public static FMPlayBean fmPlayBean = new FMPlayBean();//详情
    public static boolean isFMNewPlayActRun = false;//判断fm界面是否开启
    /**
     * Replaces the shared instance that starts as a new FMPlayBean. Passing null makes
     * getFmPlayBean return null.
     */
    public static void setFMPlayBean(FMPlayBean fmPlayBean) {
        WEApplication.fmPlayBean = fmPlayBean;
    }
    public static FMPlayBean getFmPlayBean() {
        return fmPlayBean;
    }


    /**************************** 微信 ****************************************/
    public static String _WX_APP_ID = "";
    /**
     * The WeChat fields start empty and the flags start false. Nothing in this class writes them.
     */
    public static String _WX_APP_SECRET = "";
    public static String _WX_CODE = "";
    public static String _WX_ERRCODE = "";
    public static boolean IS_WX_LOGIN = false;
    public static boolean IS_WX_BINDING = false;
    public static String QQ = "source";
    /**************************** 学习圈 ****************************************/
    public static List<ZunXiangAreaBean> zunxiangArea;
    public static boolean liveShow = true;

    /**************************** 通知 ****************************************/
    public static AdDicBean AddicBean = null;

    /**************************** 语音 ****************************************/
    public static boolean isFristFm = false;

    /**************************** 课程详情启动直播 ****************************************/
    public static boolean isOne = false;

    /**************************** 去听课 ****************************************/
    public static boolean isCoursDetail = false;
    public static String CourseId = "";
    /**
     * CourseId starts as "" and coursePosition as -1. Nothing in this class changes either one.
     */
    public static int coursePosition = -1;

    public static List<HomeIndexBean.TeacherViewBean.StudentGroupsBean>studentGroupsBean;

    //是否显示首页悬浮广告
    public static boolean isShowFloatAd = true;

    //判断是否退出按钮
    public static boolean isExitLoginBtn = true;

    /**
     * Starts false and 0. Nothing in this class writes them.
     */
    public static boolean isScollr = false;
    public static int scollrSize = 0;

}
