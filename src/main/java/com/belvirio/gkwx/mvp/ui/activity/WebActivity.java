/*
 * Hosts an in-app web page in a ProgressWebView and lets the page drive native features through
 * this activity, which is registered as the JavaScript object JsBridgeApp. Page scripts call the
 * @JavascriptInterface methods with JSON that usually carries the names of JS functions. Those
 * names are kept in fields and later used to build javascript: calls through evaluateJavascript
 * when a result arrives from a picker, an upload event, a payment, a download or the speech
 * evaluation engine. initData reads the intent extras first, then init() wires the clients and
 * lets initWebView pick the final URL from the type extra and load it with auth headers.
 * MyWebViewClient decides per navigation whether to stay in the page, open login or a live room,
 * or hand the URL to another app. Every callback-name field is overwritten by the latest bridge
 * call, so only the most recent request of each kind receives its results.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.constraint.CoreProvideTypeEnum;
import com.constraint.OffLineSourceEnum;
import com.nordeza.common.utils.LogUtil;
import com.nordeza.common.utils.PermissionUtils;
import com.nordeza.common.utils.android10.UImage;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.AlipayUtil.PayInfo;
import com.belvirio.gkwx.app.AlipayUtil.PayResult;
import com.belvirio.gkwx.app.EventCenter;
import com.belvirio.gkwx.app.cclive.activity.PcLivePlayActivity;
import com.belvirio.gkwx.app.download.DUtil;
import com.belvirio.gkwx.app.download.callback.SimpleDownloadCallback;
import com.belvirio.gkwx.app.downloadFile.DefaultDownloadFileViewHolder;
import com.belvirio.gkwx.app.downloadFile.DownloadFileManager;
import com.belvirio.gkwx.app.utils.AudioRecoderUtils;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.ImageUtils;
import com.belvirio.gkwx.app.utils.InputFile;
import com.belvirio.gkwx.app.utils.InputVoice;
import com.belvirio.gkwx.app.utils.KouyuInitBean;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.MediaPlayerUtil;
import com.belvirio.gkwx.app.utils.MiniProgrameBean;
import com.belvirio.gkwx.app.utils.PhotoPreviewBean;
import com.belvirio.gkwx.app.utils.PlayAudio;
import com.belvirio.gkwx.app.utils.RequestFileQINiu;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.SetBackVadTime;
import com.belvirio.gkwx.app.utils.SetFrontVadTime;
import com.belvirio.gkwx.app.utils.SetOpenVad;
import com.belvirio.gkwx.app.utils.SetServerAPI;
import com.belvirio.gkwx.app.utils.SetTestServerAPI;
import com.belvirio.gkwx.app.utils.Share;
import com.belvirio.gkwx.app.utils.StrUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.app.utils.VideoPreviewBean;
import com.belvirio.gkwx.app.utils.WebViewBugUtils;
import com.belvirio.gkwx.base.util.TprUtil;
import com.belvirio.gkwx.di.component.DaggerWebComponent;
import com.belvirio.gkwx.di.module.WebModule;
import com.belvirio.gkwx.mvp.contract.WebContract;
import com.belvirio.gkwx.mvp.model.entity.JsFileDownload;
import com.belvirio.gkwx.mvp.model.entity.JsShare;
import com.belvirio.gkwx.mvp.model.entity.KouyuEndBean;
import com.belvirio.gkwx.mvp.model.entity.KouyuStartBean;
import com.belvirio.gkwx.mvp.model.entity.PrintBean;
import com.belvirio.gkwx.mvp.model.entity.QQBean;
import com.belvirio.gkwx.mvp.model.entity.SaveBase64;
import com.belvirio.gkwx.mvp.model.entity.ShareBean;
import com.belvirio.gkwx.mvp.model.entity.ShareImageBean;
import com.belvirio.gkwx.mvp.model.entity.TprMessageEvent;
import com.belvirio.gkwx.mvp.model.entity.WeiXinPayBean;
import com.belvirio.gkwx.mvp.model.entity.v571.NeedReloginBean;
import com.belvirio.gkwx.mvp.presenter.WebPresenter;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CardManagerActivity;
import com.belvirio.gkwx.mvp.ui.adapter.sync.UploadProgressAdapter;
import com.belvirio.gkwx.mvp.ui.camera.CameraTackActivity;
import com.belvirio.gkwx.mvp.ui.camera.MediaCaptureBean;
import com.belvirio.gkwx.mvp.ui.photoview.PhotoViewActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;
import com.google.gson.Gson;
import com.jess.arms.mvp.AudioInputBean;
import com.jess.arms.mvp.FileInfoBean;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.xs.BaseSingEngine;
import com.xs.SingEngine;
import com.xs.utils.AiUtil;
import com.xw.repo.xedittext.XEditText;
import com.xzh.imagepicker.bean.MediaFile;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.xutils.ex.DbException;

/**
 * Besides being the activity, this object plays three more roles. It is the presenter's view, so
 * WeChat order data comes back through setWeiXinPayBean and pay results through onWxPayCallBack.
 * It is the ResultListener of the speech evaluation engine. It is the single click listener for
 * the toolbar, the floating mini menu and the photo and file picker dialogs, whose buttons are all
 * routed into onClick.
 */
public class WebActivity extends WEActivity<WebPresenter> implements WebContract.View, View.OnClickListener,BaseSingEngine.ResultListener {
    @BindView(R.id.web_view)
    ProgressWebView webView;
    @BindView(R.id.iv_rigth_1)
    ImageView ivRigth1;
    @BindView(R.id.tv_rigth_1)
    TextView tvRight1;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.general_top)
    RelativeLayout general_top;
    @BindView(R.id.no_network_error)
    LinearLayout no_network_error;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.view)
    View view1;
    @BindView(R.id.view_test_error)
    View testError;
    @BindView(R.id.view_test_ok)
    View testOk;
    @BindView(R.id.ll_mini_menu)
    LinearLayout llMiniMenu;
    @BindView(R.id.iv_mini_back)
    ImageView ivMiniBack;
    @BindView(R.id.iv_mini_share)
    ImageView ivMiniShare;
    @BindView(R.id.iv_mini_close)
    ImageView ivMiniClose;
    /**
     * Page name reported to MobclickAgent in onResume and onPause, and only when the
     * "is_one_install_bol" preference exists.
     */
    public String pageName = "网页";
    /**
     * Static, so it is shared by every WebActivity instance; showLoading replaces it and
     * hideLoading and onDestroy dismiss or drop it.
     */
    public static Dialog progressDialog;
    /**
     * Static handle so the static uploadShareResult can reach a live page without an instance;
     * init sets it to this activity's WebView and onDestroy clears it only if no newer instance
     * has replaced it.
     */
    private static ProgressWebView shareWebView;
    private String title;
    /**
     * File chooser callback used by the pre-5.0 openFileChooser path; answered once in
     * uploadImgFromSysPhotos and then set to null.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * File chooser callback from onShowFileChooser (5.0 and later); it must be answered exactly
     * once, with null meaning the user cancelled, and the cancel paths in the dialogs and
     * onActivityResult do that.
     */
    private ValueCallback<Uri[]> mValueCallback;
    FileInfoBean filebean;
    AudioInputBean audiobean;
    WebSettings webSettings;
    /**
     * Extra HTTP headers sent with every loadUrl issued from initWebView, shouldOverrideUrlLoading
     * and refreshWebView; built once per initWebView call, so a login after that only shows up
     * after init() runs again.
     */
    HashMap<String, String> headers;
    /**
     * SDK level captured at construction; inputVoice, inputFile and inputMediaCapture refuse to
     * run below 21 and just show a toast.
     */
    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
    Dialog loading;
    private Uri imageUri;
    private Uri newImageUri;
    private File file;
    List<MediaFile> mediaFiles;
    BaseFile processFile;
    public UploadProgressAdapter uploadProgressAdapter;
    String errormsg;
    /**
     * Names of JS functions handed over by the page in inputVoice and inputFile; the refreshList
     * event handler and the picker results splice them into "javascript:name(...)" strings, so
     * each must be a callable expression on the page.
     */
    String voiceonError, voiceonSuccess, fileonSelected, fileonUploading, fileonUploadComplete, fileonError, fileTypes;
    String payonError, payonResult;
    /**
     * kouyuOnsuccuss and kouyuOnError start with fixed names so initEngine still has something to
     * call if the engine is created before the page supplies its own names.
     */
    String kouyuonResult, kouyuOnsuccuss = "kouyuOnsuccuss", kouyuOnError = "kouyuOnError", onFrontVadTimeOut, onBackVadTimeOut, onUpdateVolume, onSuccussMini, onErrorMini, playBackSuccess,
            playAudioSuccess, savePiconFail, savePiconSuccess;
    protected String playAudioPro_onCanPlay;
    protected String playAudioPro_onError;
    protected String playAudioPro_onLoading;
    protected String playAudioPro_onStart;
    protected String playAudioPro_onStop;
    /**
     * Default callback names for media capture uploads; inputMediaCapture replaces each one only
     * when the page's JSON supplies a non-empty value, otherwise the previous name stays.
     */
    String successFuction = "onUploadComplete_v5IiQuAo80";
    String onErrorFunction = "onError_vyNPuberoP";
    String productOutId;
    private String id;
    private String nick;
    private boolean flag;
    /**
     * Maximum number of items passed as "MaxNumber" to both pickers; set from filesLimit in
     * inputFile, so it keeps the value of the last inputFile call.
     */
    int fileslimitNumber;
    private EasyDialog easyDialog;
    private RxPermissions mRxPermissions;
    private IWXAPI api;
    private String pushUrl;
    private String webUrl;
    private String shareTitle;
    private String shareUrl;
    private String shareDesc = "赶考状元";
    private String shareImg = "https://img.cdn.example/images/logo.png";
    private String SD_PATH = Environment.getExternalStorageDirectory().getPath() + "/nordeza/";
    private Dialog selectPhotoDialog;
    private Dialog selectFileDialog;
    /**
     * Drag state for the floating mini menu: the menu's Y and the finger's raw Y at ACTION_DOWN,
     * and whether the gesture has passed the touch slop.
     */
    private float miniDragStartTop;
    private float miniDragStartY;
    private boolean miniDragging;
    /**
     * Starts at -1, but once any extras exist Bundle.getInt turns a missing "setting" into 0;
     * killMyself returns RESULT_OK to the caller only when it is exactly 1.
     */
    private int setting = -1;
    /**
     * Key of the int extra that selects which page initWebView builds; the constants below are its
     * possible values, and a missing extra reads as 0, which is WEB.
     */
    public static final String type = "type";
    public static final int WEB = 0;
    public static final int WEB_ACTIVATION_CARD = 1;
    public static final int WEB_LIVE_PUBLIC = 2;
    public static final int WEB_ONE_2 = 3;
    public static final int WEB_ONE_OR_ONE = 4;
    public static final int WEB_ORDER = 5;
    public static final int WEB_SHOP_CART = 6;
    public static final int WEB_STUDY_GROUP = 7;
    public static final int WEB_VIP = 8;
    public static final int WEB_QQ = 9;
    public static final int WEB_BANG = 10;
    public static final int WEB_FOLDER = 11;
    public static final int WEB_STUDYSTATISTIC = 12;
    public static final int WEB_AD = 13;
    public static final int WEB_SPACE = 14;
    public static final int WEB_MSG_CENTER = 15;
    public static final int PUSH_URL = 16;
    public static final int WEB_PUB_LIVE = 17;
    public static final int WEB_GOOD_LIVE = 18;
    public static final int WEB_VIP_TO_GO = 19;
    public static final int WEB_MY_DAOXUE = 20;
    private int TYPE = WEB;
    /**
     * Holds the raw "url" extra at first; initWebView overwrites it with the final address for the
     * chosen type, and the cookie lookups later read cookies for that final URL.
     */
    private String url;
    /**
     * what code of the Message posted by the Alipay worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on mThread inside initEngine; it stays null until that thread has run, which is why
     * the bridge methods check it before use.
     */
    private SingEngine mSingEngine = null;
    private AudioRecoderUtils mRecoderUtils;
    /**
     * Worker thread that builds the engine; kouyuEvaluatingStart joins it so start never runs
     * against a half-built engine.
     */
    private Thread mThread;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Lets the user drag the landscape mini menu vertically while its buttons still receive plain
     * taps.
     */
    private void initMiniMenuDrag() {
        View.OnTouchListener dragListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returns false on DOWN so the touched button still sees the gesture and can
                    // fire a click if no drag follows.
                    case MotionEvent.ACTION_DOWN:
                        miniDragStartY = event.getRawY();
                        miniDragStartTop = llMiniMenu.getY();
                        miniDragging = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - miniDragStartY;
                        // Only a move larger than the system touch slop counts as a drag, so a
                        // slightly shaky tap still reaches the button as a click.
                        if (!miniDragging && Math.abs(dy) > ViewConfiguration.get(WebActivity.this).getScaledTouchSlop()) {
                            miniDragging = true;
                        }
                        if (!miniDragging) {
                            return false;
                        }
                        // Keeps the menu inside its parent. With a parent 1000 px tall and a menu
                        // 200 px tall, maxTop is 800; starting at 700 and moving down 150 gives
                        // 850, which is clamped to 800.
                        float top = miniDragStartTop + dy;
                        float maxTop = ((View) llMiniMenu.getParent()).getHeight() - llMiniMenu.getHeight();
                        if (top < 0) {
                            top = 0;
                        }
                        if (top > maxTop) {
                            top = maxTop;
                        }
                        llMiniMenu.setY(top);
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Consuming UP after a drag stops the button under the finger from also
                        // firing its click; after a plain tap it returns false and the click goes
                        // through.
                        return miniDragging;
                }
                return false;
            }
        };
        // A clickable container keeps receiving MOVE events even though the listener returned
        // false for DOWN.
        llMiniMenu.setClickable(true);
        llMiniMenu.setOnTouchListener(dragListener);
        // The same listener is put on each button so a drag that starts on a button still moves
        // the whole menu.
        ivMiniBack.setOnTouchListener(dragListener);
        ivMiniShare.setOnTouchListener(dragListener);
        ivMiniClose.setOnTouchListener(dragListener);
    }

    /**
     * Asks the page for its share data and opens the share dialog with it, falling back to the
     * current URL, the toolbar title and the default description and logo.
     */
    private void sharePage() {
        // The try/catch inside the script makes a page without getPageWXShareInfo return "null"
        // instead of raising a script error.
        webView.evaluateJavascript("try{javascript:getPageWXShareInfo()}catch(e){}", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                if (TextUtils.isEmpty(s) || "null".equals(s)) {
                    // Without page data the logo image is swapped for a second default image
                    // before the dialog opens.
                    shareImg = "https://img.cdn.example/assets/img/single_logo.png";
                    LogUtilH.e("sharemsg===" + s);
                    Share.getShare().initDialog(mActivity,
                            mActivity,
                            findViewById(R.id.view),
                            webView.getUrl(),
                            tvTitle.getText().toString(),
                            shareDesc,
                            shareImg);
                } else {
                    try {
                        LogUtilH.e("sharemsg===" + s);
                        // The result comes back as a JSON-encoded string such as
                        // "{\"title\":\"A\"}". Cutting from the first { to the first } and
                        // deleting every backslash leaves {"title":"A"}, so the share info must be
                        // a flat object with no nested braces.
                        String temps = s.substring(s.indexOf("{"), s.indexOf("}") + 1);
                        ShareBean bean = new Gson().fromJson(temps.replaceAll("\\\\", ""), ShareBean.class);
                        shareTitle = bean.getTitle();
                        shareDesc = bean.getContent();
                        shareImg = bean.getImgurl();
                        shareUrl = bean.getLink();
                        // An empty link or title from the page falls back to webUrl and to the
                        // title last set by onReceivedTitle.
                        Share.getShare().initDialog(mActivity,
                                mActivity,
                                findViewById(R.id.view),
                                TextUtils.isEmpty(shareUrl) ? webUrl : shareUrl,
                                TextUtils.isEmpty(shareTitle) ? title : shareTitle,
                                shareDesc,
                                shareImg);
                    } catch (Exception e) {
                        // Parse failures still open the dialog with whatever share fields were
                        // already stored.
                        LogUtilH.e("sharemsg===" + e.getMessage());
                        Share.getShare().initDialog(mActivity,
                                mActivity,
                                findViewById(R.id.view),
                                TextUtils.isEmpty(shareUrl) ? webUrl : shareUrl,
                                TextUtils.isEmpty(shareTitle) ? title : shareTitle,
                                shareDesc,
                                shareImg);
                    }
                }
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerWebComponent.builder().appComponent(appComponent).webModule(new WebModule(this)).build().inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_web, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX requires the launcher to be registered before the activity is started, which is
        // why this is done in onCreate and not when the picker opens.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // For a camera shot the result usually carries no data, so newImageUri keeps
                    // the file URI that getImageFromCamera set before launching.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null && data.getData() != null) {
                            newImageUri = data.getData();
                        }
                    } else {
                        // Any non-OK result clears the URI, so the forwarded null cancels the
                        // page's file request.
                        newImageUri = null;
                    }
                    if (newImageUri != null) {
                        LogUtil.e("newImageUri:" + newImageUri);
                    }
                    // Always forwarded, even when null, so the pending WebView chooser callback is
                    // answered and the page can open the chooser again.
                    uploadImgFromSysPhotos(newImageUri);
                }
        );
    }

    @Override
    protected void initData() {
        WebViewBugUtils.assistActivity(this);
        // Without a network the WebView is hidden behind the error view, but loading continues
        // below so the page appears once a reload succeeds.
        if (DeviceUtils.netIsConnected(this)) { //判断网络
            no_network_error.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        } else {
            no_network_error.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            UiUtils.makeText(getString(R.string.no_net_please_check));
        }
        mWeApplication = WEApplication.getInstence();
        ivRigth1.setImageResource(R.mipmap.kcfenxiang_two);
        backTv.setVisibility(View.VISIBLE);
        initMiniMenuDrag();
        // Every key except "setting" and "type" is read only when present, so earlier values in
        // those fields survive a second initData call.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            setting = bundle.getInt("setting");
            TYPE = bundle.getInt(type);
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
                System.out.println("url-------------->" + url);
                pushUrl = url;
            }
            if (bundle.containsKey("flag")) {
                flag = bundle.getBoolean("flag");
            }
            if (bundle.containsKey("id")) {
                id = bundle.getString("id");
            }
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
            if(bundle.containsKey("productOutId")) {
                productOutId = bundle.getString("productOutId");
            }
        }
        //图片文件路径
        file = new File(DeviceUtils.getSDCardPath() + "/temp.jpg");
        //如果是7.0以上要通过FileProvider将File转化为Uri
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mApplication, mWeApplication.getPackageName() + ".fileProvider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        // Must follow the extras above because initWebView builds the URL from TYPE, url, flag, id
        // and productOutId.
        init();
        if (SPUtils.getInstance(this).contains("is_one_install_bol")) {
            // The WXAPI instance exists only when the "is_one_install_bol" preference is present;
            // openMiniProgram, setWeiXinPayBean and the Weixin branch of startPay use it.
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        // Location is requested only when neither coordinate has been stored yet.
        if (!SPUtils.getInstance(mActivity).contains("Latitude") && !SPUtils.getInstance(mActivity).contains("Longitude")) {
            startLocation();
        }
    }
    /**
     * 通知 Java 是否响应到事件
     */
    @JavascriptInterface
    public void webpageRunStatusUpdated(String enable) {
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(enable)) {
            if (enable.equals("ok")) {
                if (null != testOk) {
                    testOk.setVisibility(View.VISIBLE);
                }
            }else{
                if (null != testError) {
                    testError.setVisibility(View.VISIBLE);
                }
            }
            System.out.println(enable);
        } else {
            if (null != testError) {
                testError.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 打开浏览器
     */
    @JavascriptInterface
    public void openExtraWebBrowser(String url) {
        // Hands the URL to whatever app handles ACTION_VIEW, so the page leaves this activity's
        // WebView and its JS bridge.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    @JavascriptInterface
    public void queryGeoLocation() {
        if (!SPUtils.getInstance(mActivity).contains("Latitude") && !SPUtils.getInstance(mActivity).contains("Longitude")) {
            startLocation();
        } else {
            final String loadJS = "javascript:Callbacker.queryGeoLocation(" + SPUtils.getInstance(mActivity).getString("Longitude") + "," + SPUtils.getInstance(mActivity).getString("Latitude") + ")";
            // Bridge methods run on a WebView background thread, and loadUrl must be called on the
            // UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(loadJS);
                }
            });
        }
    }

    @JavascriptInterface
    public void kouyuEvaluatingInitializeEngine(String kouyuInit) {
        kouyuInitBean = GsonUtils.toObject(kouyuInit, KouyuInitBean.class);
        kouyuOnsuccuss = kouyuInitBean.onSuccess;
        kouyuOnError = kouyuInitBean.onError;
        if (mSingEngine == null) {
            initEngine();
        }
    }
    /**
     * Read by the engine thread in initEngine, so it must be assigned before initEngine starts
     * that thread.
     */
    KouyuInitBean kouyuInitBean;
    @JavascriptInterface
    public void kouyuEvaluatingStart(String kouyuStart) {
        if (mSingEngine == null) {
            initEngine();
        }
        Thread engineThread = mThread;
        if (engineThread != null) {
            try {
                // Blocks the bridge thread until engine creation has finished, so start() sees a
                // fully configured mSingEngine.
                engineThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        LogUtilH.e("kouyu==" + kouyuStart);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Record permission is asked on the UI thread; on denial the second lambda does
                // nothing, so the page gets no callback.
                PermissionUtils.INSTANCE.launchRecord(mActivity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Callback names are taken from this call's JSON, so results from this
                        // recording go to the functions named here.
                        KouyuStartBean start = GsonUtils.fromJson(kouyuStart, KouyuStartBean.class);
                        mRecoderUtils.startRecord();
                        kouyuOnError = start.onError;
                        onUpdateVolume = start.onUpdateVolume;
                        onBackVadTimeOut = start.onBackVadTimeOut;
                        onFrontVadTimeOut = start.onFrontVadTimeOut;
                        kouyuonResult = start.onResult;
                        try {
                            // Without a "request" key the recorder runs but the engine is never
                            // started.
                            JSONObject json = new JSONObject(kouyuStart);
                            if (json.has("request")) {
                                JSONObject request = json.getJSONObject("request");
                                start(request);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                },()->null);
            }
        });
    }

    @JavascriptInterface
    public void kouyuEvaluatingEnd(String kouyuEnd) {
        KouyuEndBean kouyuEndBean = GsonUtils.fromJson(kouyuEnd, KouyuEndBean.class);
        mRecoderUtils.stopRecord();
        kouyuOnsuccuss = kouyuEndBean.onSuccess;
        kouyuOnError = kouyuEndBean.onError;
        stop();
    }
    /**
     * 通过JS调用Java，处理页面的SetUIOptions事件
     */
    @JavascriptInterface
    public void setUIOptions(final String info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Supported keys are "sharable" (1 shows the share icon, anything else hides it)
                // and "hiddenclosebutton" (1 hides the close button, anything else shows it);
                // missing keys leave that control unchanged.
                JSONObject infoJson = null;
                try {
                    infoJson = new JSONObject(info);

                    /**
                     * sharable  number  1-打开分享功能；0-关闭分享功能
                     * hiddenclosebutton
                     * */
                    if (infoJson.has("sharable")) {
                        if (ivRigth1 != null) {
                            if (infoJson.getInt("sharable") == 1) {
                                ivRigth1.setVisibility(View.VISIBLE);
                            } else {
                                ivRigth1.setVisibility(View.GONE);
                            }
                        }
                    }
                    if (infoJson.has("hiddenclosebutton")) {
                        if (tvClose != null) {
                            if (infoJson.getInt("hiddenclosebutton") == 1) {
                                tvClose.setVisibility(View.GONE);
                            } else {
                                tvClose.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void kouyuEvaluatingPlayBack(String backJson) {
        try {
            JSONObject json = new JSONObject(backJson);
            if (backJson.contains("onSuccess"))
                playBackSuccess = json.getString("onSuccess");
        } catch (Exception e) {

        }
        if (mSingEngine != null) {
            mSingEngine.playback();
        }
    }

    @JavascriptInterface
    public void playAudio(String kouyuPlay) {
        // MediaPlayerUtil is given onCompletionListener before playing, so the page's onSuccess
        // name is called when playback finishes.
        PlayAudio playAudio = GsonUtils.toObject(kouyuPlay, PlayAudio.class);
        playAudioSuccess = playAudio.onSuccess;
        MediaPlayerUtil.getInstance(onCompletionListener);
        MediaPlayerUtil.playLocal(this, playAudio.name, playAudio.uri);
        LogUtilH.e("kouyu==kouyuEvaluatingPlayText==" + kouyuPlay);
    }

    @JavascriptInterface
    public void kouyuEvaluatingPlayStop(String kouyuPlay) {
        if (mSingEngine != null) {
            mSingEngine.stopPlayBack();
        }
    }

    @JavascriptInterface
    public void kouyuEvaluatingSetOpenVad(String kouyuPlay) {
        LogUtilH.e("kouyu==kouyuEvaluatingSetOpenVad==" + kouyuPlay);
        SetOpenVad setOpenVad = GsonUtils.toObject(kouyuPlay, SetOpenVad.class);
        if (mSingEngine != null) {
            if (setOpenVad.vad) {
                mSingEngine.setOpenVad(true, "vad.0.1.bin");
            } else
                mSingEngine.setOpenVad(false, null);
        }
    }

    @JavascriptInterface
    public void kouyuEvaluatingSetFrontVadTime(String kouyuPlay) {
        LogUtilH.e("kouyu==kouyuEvaluatingSetFrontVadTime==" + kouyuPlay);
        SetFrontVadTime frontVadTime = GsonUtils.toObject(kouyuPlay, SetFrontVadTime.class);
        if (mSingEngine != null) {
            mSingEngine.setFrontVadTime(frontVadTime.frontVadTime);
        }
    }

    @JavascriptInterface
    public void kouyuEvaluatingSetBackVadTime(String kouyuPlay) {
        LogUtilH.e("kouyu==kouyuEvaluatingSetBackVadTime==" + kouyuPlay);
        SetBackVadTime setBackVadTime = GsonUtils.toObject(kouyuPlay, SetBackVadTime.class);
        if (mSingEngine != null) {
            mSingEngine.setBackVadTime(setBackVadTime.backVadTime);
        }
    }

    @JavascriptInterface
    public void kouyuEvaluatingSetServerAPI(String kouyuPlay) {
        LogUtilH.e("kouyu==kouyuEvaluatingSetServerAPI==" + kouyuPlay);
        SetServerAPI setServerAPI = GsonUtils.toObject(kouyuPlay, SetServerAPI.class);
        if (mSingEngine != null) {
            mSingEngine.setServerAPI(setServerAPI.serverAPI);
        }
    }

    @JavascriptInterface
    public void kouyuEvaluatingSetTestServerAPI(String kouyuPlay) {
        LogUtilH.e("kouyu==kouyuEvaluatingSetServerAPI==" + kouyuPlay);
        SetTestServerAPI setTestServerAPI = GsonUtils.toObject(kouyuPlay, SetTestServerAPI.class);
        if (mSingEngine != null) {
            mSingEngine.setTestServerAPI(setTestServerAPI.testServerAPI);
        }
    }

    @JavascriptInterface
    public void kouyuEvaluatingCancelQuiet(String kouyuPlay) {
        if (mSingEngine != null) {
            mSingEngine.cancelQuiet();
        }
    }

    /**
     * 结束当前webView打开的应用
     */
    @JavascriptInterface
    public void closeCurrentWebview() {
        // Both this and currentExit end the page through killMyself, which also stops the engine
        // and sets the caller result.
        System.out.println("调用了关闭按钮！");
        killMyself();
    }
    @JavascriptInterface
    public void currentExit(){
        killMyself();
    }

    /**
     * 微信跳转小程序
     *
     * @param params
     */
    @JavascriptInterface
    public void openMiniProgram(String params) {
        if (io.vov.vitamio.utils.StringUtils.isNotEmpty(params)) {
            MiniProgrameBean bean = GsonUtils.toObject(params, MiniProgrameBean.class);
            onSuccussMini = bean.onSuccess;
            onErrorMini = bean.onError;
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = bean.userName;  // 填小程序原始id
            req.path = bean.path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = bean.miniprogramType;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:" + onSuccussMini + "()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
            });
        }
    }

    /**
     * Builds the start config from the stored user id and the page's request object. Exceptions
     * are only logged, so the page receives nothing from this step.
     */
    private void start(JSONObject request) {
        try {
            JSONObject cfg = mSingEngine.buildStartJson(SPUtils.getInstance(mActivity).getUserId(), request);
            mSingEngine.setStartCfg(cfg);
            mSingEngine.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stop() {
        if (mSingEngine != null) {
            mSingEngine.stop();
        }
    }

    /**
     * 评测结果回调
     */
    @Override
    public void onResult(final JSONObject jsonObject) {
        LogUtilH.e("kouyu==" + GsonUtils.toJson(jsonObject));
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView != null)
                    webView.evaluateJavascript("javascript:" + kouyuonResult + "(" + jsonObject.toString() + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtilH.e(s);
                        }
                    });
            }
        });
    }

    /**
     * 评测结束回调（若有错误或引擎结束返回，否则为空）
     */
    @Override
    public void onEnd(int i, String s) {
        LogUtilH.e("kouyu==i==" + i + "==s==" + s);
        if (i != 0) {
            final KouyuEndBean kouyuEndBean = new KouyuEndBean();
            kouyuEndBean.errorCode = i;
            kouyuEndBean.errorMsg = s;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null)
                        webView.evaluateJavascript("javascript:" + kouyuOnError + "('" + GsonUtils.toJson(kouyuEndBean) + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                }
            });
        }
    }

    /**
     * 当前录音音量回调
     */
    @Override
    public void onUpdateVolume(final int i) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView != null)
                    webView.evaluateJavascript("javascript:" + onUpdateVolume + "(" + i + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtilH.e(s);
                        }
                    });
            }
        });
    }

    /**
     * 此方法在设置前置非语音点长时间阈值后有效
     * 当检测到前置超时，此回调被调用
     */
    @Override
    public void onFrontVadTimeOut() {
        if (webView != null)
            webView.evaluateJavascript("javascript:" + onFrontVadTimeOut + "(' ')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    LogUtilH.e(s);
                }
            });
    }

    /**
     * 此方法在设置后置非语音点长时间阈值后有效
     * 当检测到后置超时，此回调被调用
     */
    @Override
    public void onBackVadTimeOut() {
        if (webView != null)
            webView.evaluateJavascript("javascript:" + onBackVadTimeOut + "(' ')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    LogUtilH.e(s);
                }
            });
    }

    /**
     * Shared completion listener for playAudio; it reports the end of playback to the function
     * named in the last playAudio call.
     */
    MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null)
                        webView.evaluateJavascript("javascript:" + playAudioSuccess + "()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                }
            });
        }
    };

    @Override
    public void onPlayCompeleted() {
        if (webView != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:" + playBackSuccess + "()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtilH.e(s);
                        }
                    });
                }
            });
        }
    }

    /**
     * Counts taps on the title in onClick; the tenth tap shows and copies the current URL and
     * resets the count.
     */
    int clickNum = 0;

    /**
     * 关闭webActivity
     */
    @JavascriptInterface
    public void close(String orderID) {
        killMyself();
        if (TYPE == WEB_ACTIVATION_CARD) {
            ((WebPresenter)mPresenter).mAppManager.killActivity(CardManagerActivity.class);
        } else if (TYPE == WEB_ONE_2 || TYPE == WEB_ONE_OR_ONE || TYPE == WEB_VIP) {
            UiUtils.pass("home", 203);
        } else if (TYPE == WEB_SHOP_CART) {
            UiUtils.pass("home", 203);
            ((WebPresenter)mPresenter).mAppManager.killActivity(CourseDetailsActivity.class);
        }
    }

    /***
     * 清空购物车以及删除购物车里面的课程
     * @param cartIdsList
     */
    @JavascriptInterface
    public void setCart(String cartIdsList) {
        if ("{}".equals(cartIdsList)) {
            SPUtils.getInstance(this).clearShopCart(SPUtils.getInstance(mActivity).getUserId());
            UiUtils.pass("cart", 209);
        } else {
            SPUtils.getInstance(this).clearShopCart(SPUtils.getInstance(mActivity).getUserId());
            Map<String, String> maps = SPUtils.getMapForJson(cartIdsList);
            Set<String> key = maps.keySet();
            for (String keys : key
            ) {
                SPUtils.getInstance(this).putShopCart(SPUtils.getInstance(mActivity).getUserId(), keys, false);
            }
            UiUtils.pass("cart", 208);
        }
    }

    /**
     * 关闭webActivity
     */
    @JavascriptInterface
    public void setQQLoginInfo(String qqlog) {
        LogUtils.debugInfo(TAG, qqlog);
        Intent intent = new Intent();
        intent.putExtra("json", qqlog);
        setResult(100, intent);
        killMyself();
    }

    @JavascriptInterface
    public void share(final String url, final String title, final String shareDesc, final String baseImg) {
        final String newUrl = url + "?fxrefer=" + SPUtils.getInstance(mActivity).getUserId();
        Share.getShare().initDialog(mActivity, mActivity, findViewById(R.id.view), newUrl, title, shareDesc, baseImg);
    }

    @JavascriptInterface
    public void webShare(String shareMsg) {
        if (!shareMsg.equals("")) {
            JsShare jsShare = GsonUtils.fromJson(shareMsg, JsShare.class);
            final String newUrl = jsShare.url + "?fxrefer=" + SPUtils.getInstance(mActivity).getUserId();
            Share.getShare().initDialog(mActivity, mActivity, findViewById(R.id.view), newUrl, jsShare.title, jsShare.des, jsShare.imageUrl);
        }
    }

    @JavascriptInterface
    public void savePicture(String json) {
        if (!io.vov.vitamio.utils.StringUtils.isEmpty(json)) {
            SaveBase64 saveBase64 = GsonUtils.fromJson(json, SaveBase64.class);
            savePiconSuccess = saveBase64.onSuccess;
            savePiconFail = saveBase64.onFail;
            runOnUiThread(() -> PermissionUtils.INSTANCE.externalStorage(mActivity, () -> {
                // The regex drops a data-URL header, so "data:image/png;base64,AAAA" leaves
                // "AAAA"; plain base64 without a header passes through unchanged.
                byte[] b = Base64.decode(String.valueOf(saveBase64.base64Content).replaceFirst("^data:[^,]*,", ""), Base64.DEFAULT);
                Uri saved = ImageUtils.savaBitmap(BitmapFactory.decodeByteArray(b, 0, b.length), saveBase64.filename, null, null);
                callJsDownload(saved != null ? savePiconSuccess : savePiconFail, "{filename:'" + saveBase64.filename + "',uri:'" + saved + "'}");
                return null;
            }, () -> null));
        }
    }

    public void encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 40, baos);
        byte[] b = baos.toByteArray();
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * 分享对外开放的接口
     */
    @JavascriptInterface
    public void shareImageToSpecifyApp(String shareImageStr) {
        LogUtilH.e("shareImage===" + shareImageStr);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!io.vov.vitamio.utils.StringUtils.isEmpty(shareImageStr)) {
                    ShareImageBean shareImageBean = GsonUtils.toObject(shareImageStr, ShareImageBean.class);
                    if (shareImageBean != null && shareImageBean.imageUrl != null && shareImageBean.shareType != null) {
                        if (shareImageBean.imageUrl.startsWith("http") || shareImageBean.imageUrl.startsWith("https")) {
                            PermissionUtils.INSTANCE.externalStorage(
                                    mActivity,
                                    new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            showLoading("正在获取图片资源");
                                            ImageUtils.DownImgAsyncTask downImgAsyncTask = new ImageUtils.DownImgAsyncTask();
                                            downImgAsyncTask.execute(shareImageBean.imageUrl, "share", shareImageBean.shareType, shareImageBean.shareContent);
                                            return null;
                                        }
                                    },
                                    () -> null
                            );
                        } else {
                            // Everything after the first comma is the base64 payload; a string
                            // with no comma is decoded whole, because indexOf returns -1 and the
                            // substring starts at 0.
                            decodeImage(shareImageBean.imageUrl.substring(shareImageBean.imageUrl.indexOf(",") + 1), shareImageBean.imageName, shareImageBean.shareType, shareImageBean.shareContent);
                        }
                    }
                }
            }
        });
    }

    /**
     * Decoding errors, including invalid base64, are caught and only logged, so the page is not
     * told about them.
     */
    public void decodeImage(String imgContent, String filename, String appType, String shareContent) {
        try {
            byte[] base64bytes = Base64.decode(imgContent, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(base64bytes, 0, base64bytes.length);
            saveImageToGallery(filename, bitmap, appType, shareContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Storage permission is requested before ImageUtils writes the bitmap; if it is denied,
     * nothing is saved.
     */
    public void saveImageToGallery(final String filename, final Bitmap bmp, final String appType, final String shareContent) {
        PermissionUtils.INSTANCE.externalStorage(
                mActivity,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ImageUtils.savaBitmap(bmp, filename, appType, shareContent);
                        return null;
                    }
                },
                () -> null
        );
    }

    @JavascriptInterface
    public void wxPay(String payJson) {
        if (getPackageName().contains("test")) {
            showMessage(getString(R.string.test_version_cannot_user_wechat));
            return;
        }
        if (!TextUtils.isEmpty(payJson)) {
            mPresenter.paymentWeixinNative(payJson);
        } else {
            showMessage(getString(R.string.order_msg_get_fail));
        }
    }

    @JavascriptInterface
    public void setLoginInfo(String info) {
        QQBean qqBean = new Gson().fromJson(info, QQBean.class);
        if (qqBean != null && qqBean.getStatus() == 200 && qqBean.getData() != null && "200".equals(qqBean.getData().getCode())) {
            SPUtils.getInstance(this).putCode(qqBean.getData().getAuth_token(), qqBean.getData().getUser_id() + "", qqBean.getData().getAuth_code());
            TrayUtils.getInstance(mApplication).putCode(qqBean.getData().getAuth_token(), qqBean.getData().getUser_id() + "", qqBean.getData().getAuth_code());
            showMessage(getString(R.string.login_success));
            if (!SPUtils.getInstance(mActivity).contains("show_new_user_hint")) {
                SPUtils.getInstance(mActivity).put("show_new_user_hint", true);
            }
            WEApplication.isLogin = true;
            TrayUtils.getInstance(mApplication).saveAidl("fmIsLogin", true);
            SPUtils.getInstance(this).put("is_login", true);
            UiUtils.pass("home", 1);
            killMyself();
        }
    }

    @Override
    public void setWeiXinPayBean(WeiXinPayBean vipStudyPauseBean) {
        if (vipStudyPauseBean != null && vipStudyPauseBean.getWxNotify() != null) {
            PayReq request = new PayReq();
            request.appId = vipStudyPauseBean.getWxNotify().getAppid();
            request.partnerId = vipStudyPauseBean.getWxNotify().getMch_id();
            request.prepayId = vipStudyPauseBean.getWxNotify().getPrepay_id();
            request.nonceStr = vipStudyPauseBean.getWxNotify().getNonce_str();
            request.timeStamp = vipStudyPauseBean.getWxNotify().getTimestamp() + "";
            request.packageValue = "Sign=WXPay";
            request.sign = vipStudyPauseBean.getWxNotify().getSign();
            api.sendReq(request);
        } else {
            showMessage(getString(R.string.order_msg_get_fail));
        }
    }

    /**
     * 拷贝粘贴板功能
     */
    @JavascriptInterface
    public boolean CopyToClipboard(String semantics) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text copy", semantics);
        clipboardManager.setPrimaryClip(clip);
        return true;
    }

    @Override
    public void onWxPayCallBack(int code) {
        webView.loadUrl("javascript:Pay.wxPayResult(" + code + ")");
    }

    @JavascriptInterface
    public void openCourseVideo(String courseJson) throws JSONException {
        JSONObject json = new JSONObject(courseJson);
        Bundle bundle = new Bundle();
        if (json.has("courseID") && json.has("sectionID")) {
            bundle.putString("courseId", json.getString("courseID"));
            bundle.putString("sectionId", json.getString("sectionID"));
        } else if (json.has("courseID") && !json.has("sectionID")) {
            bundle.putString("courseId", json.getString("courseID"));
        }
        launchActivity(CourseDetailsActivity.class, bundle, 0);
    }

    @Override
    public void onWxPayCallBack(BaseResp resp) {
        if (payonResult != null && !payonResult.equals("")) {
            final String jsonString = GsonUtils.toJson(resp);
            LogUtilH.e("req==" + jsonString);
            if (resp.errCode == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + payonResult + "('" + jsonString + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + payonError + "('" + jsonString + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });

            }
        }
    }


    /**
     * 通过JS调用Java，录音并回传文件key
     */
    @JavascriptInterface
    public void inputVoice(String fileJsonObject) {
        com.belvirio.gkwx.app.utils.LogUtil.e("===========调用本地录音功能");
        if (currentapiVersion < 21) {
            runOnUiThread(new Runnable() {
                public void run() {
                    UiUtils.makeText(getString(R.string.unsupport_low_version_phone));
                }
            });
        } else {
            // Registers with the simple EventBus so the recording result arrives in refreshList as
            // "post_record_f" or "record_error"; onDestroy unregisters.
            EventBus.getDefault().register(this);
            InputVoice inputVoice = GsonUtils.fromJson(fileJsonObject, InputVoice.class);
            voiceonSuccess = inputVoice.onSuccess;
            voiceonError = inputVoice.onError;
            Intent intent = new Intent(this, RecordActivity.class);
            intent.putExtra("voiceLengthLimit", inputVoice.voiceLengthLimit);
            // Non-empty bucket values overwrite static fields of Api, so they stay changed after
            // this call for every later reader of those fields.
            if (inputVoice.uploadbucket != null && !"".equals(inputVoice.uploadbucket)) {
                Api.TIKUUPLOADBUCKET = inputVoice.uploadbucket;
            }
            if (inputVoice.bucketdomain != null && !"".equals(inputVoice.bucketdomain)) {
                Api.TIKUBUCKETDOMAIN = inputVoice.bucketdomain;
            }
            if (inputVoice.bucketkey != null && !"".equals(inputVoice.bucketkey)) {
                Api.TIKUBUCKETKEY = inputVoice.bucketkey;
            }
            // Finds the first cookie whose text contains "student" and forwards its value split on
            // '%' as three comma-joined parts. For example "student_k=a%b%c" gives "a,b,c".
            String cookieStr = CookieManager.getInstance().getCookie(url);
            String[] cookie = cookieStr != null ? cookieStr.split(";") : new String[0];
            for (int i = 0; i < cookie.length; i++) {
                if (cookie[i].contains("student")) {
                    if (cookie[i].indexOf("=") >= 0) {
                        String token = cookie[i].substring(cookie[i].indexOf("=") + 1);
                        String[] tokens = token.split("%");
                        // A value with fewer than three parts is skipped and the search goes on;
                        // if nothing fits, the recorder starts without a cookie.
                        if (tokens.length < 3) {
                            continue;
                        }
                        intent.putExtra("cookie", tokens[0] + "," + tokens[1] + "," + tokens[2]);
                        startActivity(intent);
                        return;
                    }
                }
            }
            startActivity(intent);
        }
    }

    @JavascriptInterface
    public void  inputFile(String fileJsonObject) {
        LogUtilH.e("fileJsonObject==" + fileJsonObject);
        if (currentapiVersion < 21) {
            runOnUiThread(new Runnable() {
                public void run() {
                    UiUtils.makeText(mActivity.getString(R.string.unsupport_low_version_phone));
                }
            });
        } else {
            EventBus.getDefault().register(this);
            InputFile fileBean = GsonUtils.fromJson(fileJsonObject, InputFile.class);
            fileonSelected = fileBean.onSelected;
            fileonUploading = fileBean.onUploading;
            fileonUploadComplete = fileBean.onUploadComplete;
            fileonError = fileBean.onError;
            fileTypes = fileBean.fileTypes;
            fileslimitNumber = fileBean.filesLimit;
            if (fileBean.uploadbucket != null && !"".equalsIgnoreCase(fileBean.uploadbucket)) {
                Api.TIKUUPLOADBUCKET = fileBean.uploadbucket;
            }
            if (fileBean.bucketdomain != null && !"".equalsIgnoreCase(fileBean.bucketdomain)) {
                Api.TIKUBUCKETDOMAIN = fileBean.bucketdomain;
            }
            if (fileBean.bucketkey != null && !"".equalsIgnoreCase(fileBean.bucketkey)) {
                Api.TIKUBUCKETKEY = fileBean.bucketkey;
            }
            if (fileBean.fileCategory != null && fileBean.fileCategory.size() > 0) {
                int typeSize = fileBean.fileCategory.size();
                switch (typeSize) {
                    case 1:
                        if ("file".equals(fileBean.fileCategory.get(0))) {
                            getFilesFromSelector();
                        } else if ("photo".equals(fileBean.fileCategory.get(0))) {
                            getImageFromSelector();
                        }
                        break;
                    case 2:
                        goToselectFiles();
                        break;
                }
            } else {
                goToselectFiles();
            }
        }

    }

    @JavascriptInterface
    public void previewImage(String jsonImages) {
        if (!io.vov.vitamio.utils.StringUtils.isEmpty(jsonImages)) {
            PhotoPreviewBean photoPreviewBean = GsonUtils.toObject(jsonImages, PhotoPreviewBean.class);
            if (photoPreviewBean != null && photoPreviewBean.urls != null) {
                bundle = new Bundle();
                bundle.putInt("index", photoPreviewBean.index);
                bundle.putStringArrayList("photos", photoPreviewBean.urls);
                launchActivity(PhotoViewActivity.class, bundle, 0);
            }
        }
    }

    @JavascriptInterface
    public void previewVideo(String jsonVideo) {
        if (!io.vov.vitamio.utils.StringUtils.isEmpty(jsonVideo)) {
            VideoPreviewBean videoPreviewBean = GsonUtils.toObject(jsonVideo, VideoPreviewBean.class);
            if (videoPreviewBean != null && videoPreviewBean.videoUrl != null) {
                bundle = new Bundle();
                bundle.putString("videoUrl", videoPreviewBean.videoUrl);
                launchActivity(PreViewVideoActivity.class, bundle, 0);
            }
        }
    }

    /**
     * 通过JS调用Java，拍摄音视频，回传文件key
     */
    @JavascriptInterface
    public void inputMediaCapture(final String fileJsonObject) {
        LogUtilH.e("fileJsonObject==" + fileJsonObject);
        if (currentapiVersion < 21) {
            runOnUiThread(new Runnable() {
                public void run() {
                    UiUtils.makeText(mActivity.getString(R.string.unsupport_low_version_phone));
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Registration happens on the UI thread before parsing, so it takes place even
                    // when the JSON is empty or cannot be parsed.
                    EventBus.getDefault().register(WebActivity.this);
                    if (!io.vov.vitamio.utils.StringUtils.isEmpty(fileJsonObject)) {
                        MediaCaptureBean mediaCaptureBean = GsonUtils.toObject(fileJsonObject, MediaCaptureBean.class);
                        if (mediaCaptureBean != null) {
                            if (!io.vov.vitamio.utils.StringUtils.isEmpty(mediaCaptureBean.onUploadComplete)) {
                                successFuction = mediaCaptureBean.onUploadComplete;
                            }
                            if (!io.vov.vitamio.utils.StringUtils.isEmpty(mediaCaptureBean.onError)) {
                                onErrorFunction = mediaCaptureBean.onError;
                            }
                        }
                        if (mediaCaptureBean != null) {
                            PermissionUtils.INSTANCE.launchAllPermissions(
                                    mActivity,
                                    new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            bundle = new Bundle();
                                            bundle.putSerializable("mediaCaptureBean", mediaCaptureBean);
                                            // Same cookie extraction as inputVoice, but without
                                            // the three-part check and keeping the last matching
                                            // cookie.
                                            String[] cookie = CookieManager.getInstance().getCookie(url).split(";");
                                            for (int i = 0; i < cookie.length; i++) {
                                                if (cookie[i].contains("student")) {
                                                    if (cookie[i].indexOf("=") >= 0) {
                                                        String token = cookie[i].substring(cookie[i].indexOf("=") + 1);
                                                        String[] tokens = token.split("%");
                                                        bundle.putString("cookie", tokens[0] + "," + tokens[1] + "," + tokens[2]);
                                                    }
                                                }
                                            }
                                            launchActivity(CameraTackActivity.class, bundle, 0);
                                            return null;
                                        }
                                    },
                                    () -> null
                            );
                        }
                    }
                }
            });
        }
    }

    /**
     * 打开新的页面
     */
    @JavascriptInterface
    public void navigateWebPage(String url) throws JSONException {
        JSONObject json = new JSONObject(url);
        System.out.println("当前url:: " + url);
        if (json.has("url")) {
            Bundle bundle = new Bundle();
            bundle.putInt(type, WEB);
            bundle.putString("url", json.get("url").toString());
            launchActivity(WebNewActivity.class, bundle, 0);
        }
    }

    @JavascriptInterface
    public void onH5UserActionDone(String jsonString) throws JSONException {
        LogUtilH.e("当前json:" + jsonString);
        NeedReloginBean needreloginBean = GsonUtils.toObject(jsonString, NeedReloginBean.class);
        if (needreloginBean != null && needreloginBean.isNeedRelogin()) {
            UiUtils.pass("home", 808);
            UiUtils.pass("update", 808);
            launchActivity(LoginActivity.class, null, 0);
            finish();
        } else if (needreloginBean != null && needreloginBean.getActionData() != null && needreloginBean.getActionName().equals("mergeuser") && needreloginBean.getActionData().isBindingSuccess()) {
            UiUtils.pass("update", 200);
            org.greenrobot.eventbus.EventBus.getDefault().post("退出退出退出");
            killMyself();
        } else {
            killMyself();
        }
    }

    /**
     * 文件下载
     *
     * @param fileStr
     */
    @JavascriptInterface
    public void fileDownload(final String fileStr) throws DbException {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.INSTANCE.externalStorage(mActivity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        JsFileDownload jsFileDownload = GsonUtils.toObject(fileStr, JsFileDownload.class);
                        System.out.println("this is json:" + fileStr);
                        String fileSuffixName = jsFileDownload.fileSuffixName;
                        // A query string is cut off the suffix, so ".pdf?v=2" becomes ".pdf". A
                        // suffix without a leading dot is rejected with a toast.
                        if (fileSuffixName != null && fileSuffixName.contains("?")) {
                            fileSuffixName = fileSuffixName.substring(0, fileSuffixName.indexOf("?"));
                        }
                        if (fileSuffixName != null && fileSuffixName.startsWith(".")) {
                            if (!io.vov.vitamio.utils.StringUtils.isEmpty(jsFileDownload.fileUrl)) {
                                // The name is cleaned before it becomes part of a path; see
                                // sanitizeFileName.
                                jsFileDownload.fileName = sanitizeFileName(jsFileDownload.fileName);
                                // 1. 判断文件类型
                                String lowerSuffix = fileSuffixName.toLowerCase();
                                // The regex must match the whole suffix, so ".JPG" matches after
                                // lower-casing but ".jpg.bak" does not.
                                boolean isImage = lowerSuffix.matches("\\.(jpg|jpeg|png|gif|bmp|webp|heic|heif)$");
                                boolean isVideo = lowerSuffix.matches("\\.(mp4|avi|mov|wmv|flv|mkv|rmvb|3gp|webm)$");

                                String filePath;
                                // Images and videos share the same download flow and differ only
                                // in the target folder and in how the result is added to the media
                                // store.
                                if (isImage || isVideo) {
                                    // 图片/视频：保存到相册，并通知媒体库
                                    if (isImage) {
                                        filePath = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
                                                .getAbsolutePath() + File.separator + "Nordeza" + File.separator
                                                + jsFileDownload.fileName + fileSuffixName;
                                    } else {
                                        filePath = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MOVIES)
                                                .getAbsolutePath() + File.separator + "Nordeza" + File.separator
                                                + jsFileDownload.fileName + fileSuffixName;
                                    }
                                    // 创建父目录
                                    File file1 = new File(filePath);
                                    File parentFile = file1.getParentFile();
                                    // Creates the folder first because the download manager writes
                                    // straight to filePath.
                                    if (!parentFile.exists()) {
                                        parentFile.mkdirs();
                                    }
                                    UiUtils.makeText("文件已添加下载到相册！");
                                    // 2. 下载文件
                                    try {
                                        DefaultDownloadFileViewHolder defaultDownloadFileViewHolder = new DefaultDownloadFileViewHolder(null, null) {
                                            @Override
                                            public void onSuccess(File result) {
                                                super.onSuccess(result);
                                                // 下载成功后插入媒体库
                                                try {
                                                    String absPath = result.getAbsolutePath();
                                                    if (result.exists()) {
                                                        if (isImage) {
                                                            android.provider.MediaStore.Images.Media.insertImage(
                                                                    getContentResolver(),
                                                                    absPath,
                                                                    jsFileDownload.fileName,
                                                                    null
                                                            );
                                                        } else {
                                                            // 视频插入媒体库
                                                            ContentValues values = new ContentValues();
                                                            values.put(MediaStore.Video.Media.DATA, absPath);
                                                            values.put(MediaStore.Video.Media.TITLE, jsFileDownload.fileName);
                                                            // The MIME type is built from the suffix, so ".mp4"
                                                            // becomes "video/mp4".
                                                            values.put(MediaStore.Video.Media.MIME_TYPE, "video/" + lowerSuffix.substring(1));
                                                            getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                                                        }
                                                        UiUtils.makeText("文件已保存到相册！");
                                                        // The completion callback fires only after the file
                                                        // exists and the media store insert did not throw.
                                                        callJsDownload(jsFileDownload.onDownloadComplete, "{filename:'" + jsFileDownload.fileName + "',filepath:'" + absPath + "'}");
                                                    }
                                                } catch (Exception e) {
                                                    com.belvirio.gkwx.app.utils.LogUtil.e("插入媒体库失败: " + e.getMessage());
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable ex, boolean isCallbackError) {
                                                super.onError(ex, isCallbackError);
                                                UiUtils.makeText("文件下载失败！");
                                                callJsDownload(jsFileDownload.onError, "{error:'" + ex.getMessage() + "'}");
                                            }

                                            @Override
                                            public void onLoading(long total, long current) {
                                                super.onLoading(total, current);
                                                // Percent uses long arithmetic before the int cast:
                                                // total 2000 and current 500 give 25, and a zero
                                                // total reports 0 so no division by zero occurs.
                                                int percent = total > 0 ? (int) (current * 100 / total) : 0;
                                                callJsDownload(jsFileDownload.onDownloading, "{progress:" + percent + ",current:" + current + ",total:" + total + "}");
                                            }
                                        };
                                        DownloadFileManager.getInstance().startDownload(Uri.decode(jsFileDownload.fileUrl), jsFileDownload.fileName, jsFileDownload.fileSize, fileSuffixName, filePath, true, false, defaultDownloadFileViewHolder);
                                    } catch (Exception e) {
                                        com.belvirio.gkwx.app.utils.LogUtil.e("下载失败: " + e.getMessage());
                                    }
                                } else {
                                    // 非图片/视频文件：保存到 GkFileDownload 目录
                                    fileSuffixName = fileSuffixName.replaceAll("[\\\\/]", "_");
                                    filePath = DeviceUtils.getSDCardPath() + "/GkFileDownload/" + jsFileDownload.fileName + fileSuffixName;
                                    UiUtils.makeText("文件已添加下载，请您至缓存中心查看下载详情！");
                                    try {
                                        DefaultDownloadFileViewHolder defaultDownloadFileViewHolder = new DefaultDownloadFileViewHolder(null, null) {
                                            @Override
                                            public void onSuccess(File result) {
                                                super.onSuccess(result);
                                                callJsDownload(jsFileDownload.onDownloadComplete, "{filename:'" + jsFileDownload.fileName + "',filepath:'" + result.getAbsolutePath() + "'}");
                                            }

                                            @Override
                                            public void onError(Throwable ex, boolean isCallbackError) {
                                                super.onError(ex, isCallbackError);
                                                callJsDownload(jsFileDownload.onError, "{error:'" + ex.getMessage() + "'}");
                                            }

                                            @Override
                                            public void onLoading(long total, long current) {
                                                super.onLoading(total, current);
                                                int percent = total > 0 ? (int) (current * 100 / total) : 0;
                                                callJsDownload(jsFileDownload.onDownloading, "{progress:" + percent + ",current:" + current + ",total:" + total + "}");
                                            }
                                        };
                                        DownloadFileManager.getInstance().startDownload(Uri.decode(jsFileDownload.fileUrl), jsFileDownload.fileName, jsFileDownload.fileSize, fileSuffixName,filePath, true, false, defaultDownloadFileViewHolder);
                                    } catch (Exception e) {
                                        com.belvirio.gkwx.app.utils.LogUtil.e("下载失败: " + e.getMessage());
                                    }
                                }
                            }
                        } else {
                            UiUtils.makeText("文件后缀名称不规范！");
                        }
                        return null;
                    }
                }, () -> null);
            }
        });
    }

    /**
     * 调用H5下载组件回调
     *
     * @param callbackName H5提供的下载组件回调方法名
     * @param json         回调参数（可只包含状态，方便扩展）
     */
    private void callJsDownload(String callbackName, String json) {
        if (TextUtils.isEmpty(callbackName)) return;
        try {
            String js = "try{javascript:" + callbackName + "(" + json + ")}catch(e){}";
            webView.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    LogUtilH.e("下载回调返回值:" + s);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * 文件名安全化，防止特殊字符导致下载失败
     *
     * @param fileName 原始文件名
     * @return 安全文件名
     */
    private String sanitizeFileName(String fileName) {
        if (fileName == null || fileName.isEmpty()) return "download_file";
        // 替换不安全字符
        String safeName = fileName.replaceAll("[\\\\/:*?\"<>|]", "_");
        // 去除控制字符
        safeName = safeName.replaceAll("[\\x00-\\x1f\\x7f]", "");
        // 进一步过滤特殊符号，只保留中英文、数字、常用符号
        safeName = safeName.replaceAll(
                "[^\\w\\s\\u4e00-\\u9fa5@#￥%&（）()\\[\\]【】{}\\-_.，。！？、\\s]", "_");
        // 去除多余空格
        safeName = safeName.replaceAll("\\s+", " ").trim();
        // 连字符替换为下划线
        safeName = safeName.replaceAll("-", "_");

        if (safeName.isEmpty()) safeName = "download_file";
        // 限制长度，避免过长
        if (safeName.length() > 200) {
            safeName = safeName.substring(0, 200);
        }
        return safeName;
    }

    @JavascriptInterface
    public void openWechat(String wechat) {
        CopyToClipboard(wechat);
        UiUtils.jumpOutApp("微信", "com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
    }

    @JavascriptInterface
    public void startPay(String payjson) {
        if (payjson.equals("")) {
            return;
        }
        PayInfo payInfo = GsonUtils.fromJson(payjson, PayInfo.class);
        if (payInfo.payType == null || payInfo.payParams == null) return;
        payonError = payInfo.onError;
        payonResult = payInfo.onResult;
        if (payInfo.payType.equals("Alipay")) {//阿里支付
            // PayTask.payV2 blocks until the pay flow ends, so it runs on its own thread and hands
            // its result map to mHandler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(WebActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo.payParams.orderInfo, true);
                    Log.i("paymap", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (payInfo.payType.equals("Weixin")) {
            // Weixin payments use the parameters from the page as they are; the result comes back
            // through onWxPayCallBack.
            PayReq request = new PayReq();
            request.appId = payInfo.payParams.appid;
            request.partnerId = payInfo.payParams.partnerid;
            request.prepayId = payInfo.payParams.prepayid;
            request.nonceStr = payInfo.payParams.noncestr;
            request.timeStamp = payInfo.payParams.timestamp;
            request.packageValue = payInfo.payParams.packageValue;
            request.sign = payInfo.payParams.sign;
            api.sendReq(request);
        }
    }

    /**
     * Created during field initialization on the main thread, so handleMessage runs on the UI
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    final String jsonString = GsonUtils.toJson(payResult);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webView.evaluateJavascript("javascript:" + payonResult + "('" + jsonString + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                        LogUtilH.e(s);
                                    }
                                });
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webView.evaluateJavascript("javascript:" + payonError + "('" + jsonString + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                        LogUtilH.e(s);
                                    }
                                });
                            }
                        });
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Shows the bottom sheet for choosing between photos and files. Cancelling it answers the
     * WebView chooser with null, and the buttons go to onClick as tv_photos, tv_files and
     * tv_cancel_file.
     */
    private void goToselectFiles() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.INSTANCE.externalStorage(
                        WebActivity.this,
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                View view = mActivity.getLayoutInflater().inflate(R.layout.layout_file_dialog, null);
                                selectFileDialog = new Dialog(mActivity);
                                selectFileDialog.setContentView(view);
                                Window window = selectFileDialog.getWindow();
                                if (null != window) {
                                    //设置居底
                                    window.setGravity(Gravity.BOTTOM);
                                    //设置宽高
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    //设置透明背景
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                //点击外部可消失
                                selectFileDialog.setCanceledOnTouchOutside(true);
                                selectFileDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        if (mValueCallback != null) {
                                            mValueCallback.onReceiveValue(null);
                                        }
                                    }
                                });
                                View viewPhotos = view.findViewById(R.id.tv_photos);
                                viewPhotos.setOnClickListener(WebActivity.this);
                                View viewFiles = view.findViewById(R.id.tv_files);
                                viewFiles.setOnClickListener(WebActivity.this);
                                View viewCancel = view.findViewById(R.id.tv_cancel_file);
                                viewCancel.setOnClickListener(WebActivity.this);
                                selectFileDialog.show();
                                return null;
                            }
                        },
                        () -> null
                );
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_rigth_1, R.id.no_network_reload_btn, R.id.tv_rigth_1, R.id.tv_close,
            R.id.iv_mini_back, R.id.iv_mini_share, R.id.iv_mini_close,
            R.id.tv_title})
    public void onClick(View view) {
        // The title tap counter runs before the fast-click filter, so quick taps still count
        // toward ten.
        if (view.getId() == R.id.tv_title) {
            clickNum++;
            if (clickNum == 10) {
                clickNum = 0;
                ToastUtils.showShort(webView.getUrl());
                StrUtils.copyContentToClipboard(webView.getUrl(), this);
            }
        }
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_mini_back:
                if (webView.canGoBack()) {
                    webView.goBack(); // 后退
                } else {
                    killMyself();
                }
                break;
            case R.id.iv_rigth_1:
            case R.id.iv_mini_share:
                sharePage();
                break;
            case R.id.tv_rigth_1:
                createWebPrintJob(webView);
                break;
            case R.id.iv_mini_close:
            case R.id.tv_close:
                killMyself();
                break;
            case R.id.no_network_reload_btn:
                initData();
                break;
            // tv_one, tv_two and tv_cancel belong to the photo dialog from goToPhotos, and
            // tv_photos, tv_files and tv_cancel_file to the file dialog; their listeners are set
            // on those dialog views.
            case R.id.tv_one://拍照
                getImageFromCamera();
                if (selectPhotoDialog != null) {
                    selectPhotoDialog.dismiss();
                }
                break;
            case R.id.tv_two:
                getImageFromAlbum();
                if (selectPhotoDialog != null) {
                    selectPhotoDialog.dismiss();
                }
                break;
            case R.id.tv_photos://拍摄
                getImageFromSelector();
                if (selectFileDialog != null) {
                    selectFileDialog.dismiss();
                }
                break;
            case R.id.tv_files:
                getFilesFromSelector();
                if (selectFileDialog != null) {
                    selectFileDialog.dismiss();
                }
                break;
            case R.id.tv_cancel:
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
                if (selectPhotoDialog != null) {
                    selectPhotoDialog.dismiss();
                }
                break;
            case R.id.tv_cancel_file:
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
                if (selectFileDialog != null) {
                    selectFileDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
        if (mWeApplication.isRefresh) {
            mWeApplication.isRefresh = false;
            init();
        }
        if (!TextUtils.isEmpty(WEApplication.shareSence) && !TextUtils.isEmpty(WEApplication.shareRuslt)) {
            uploadShareResult(WEApplication.shareSence, WEApplication.shareRuslt);
        }
        if (SPUtils.getInstance(this).contains("is_one_install_bol")) {
            MobclickAgent.onPageStart(pageName); //统计页面
            MobclickAgent.onResume(this);          //统计时长
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webUrl.contains("p-lubo/guoxue")) {
            webView.reload();
        }
        if (SPUtils.getInstance(this).contains("is_one_install_bol")) {
            MobclickAgent.onPageEnd(pageName);
            MobclickAgent.onPause(this);
        }
    }

    /**
     * Sets both clients before initWebView loads the URL, so the first navigation already goes
     * through MyWebViewClient. Each call also creates a new AudioRecoderUtils.
     */
    private void init() {
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        initWebView();
        shareWebView = webView;
        mRecoderUtils = new AudioRecoderUtils();
    }

    /**
     * scene and result are inserted unquoted, so callers must pass valid JS literals. Below API 19
     * the call uses loadUrl because evaluateJavascript does not exist there.
     */
    public static void uploadShareResult(final String scene, final String result) {
        if (shareWebView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 19) {
            shareWebView.loadUrl("javascript:__onUserDoShareResult(" + scene + "," + result + ")");
        } else {
            shareWebView.evaluateJavascript("javascript:__onUserDoShareResult(" + scene + "," + result + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    /**
     * synchronized together with the isAlive check, so at most one creation thread runs at a time.
     * A finished or failed thread can be replaced by a later call.
     */
    private synchronized void initEngine() {
        if (mThread != null && mThread.isAlive()) {
            return;
        }
        mThread = new Thread() {
            @Override
            public void run() {
                try {
                    //获得单例对象
                    mSingEngine = SingEngine.newInstance(mActivity);
                    //设置回调接口
                    mSingEngine.setListener(WebActivity.this);
                    //设置引擎接入类型，NORMAL为小密钥接入，CLOUD为大密钥接入
                    mSingEngine.setServerType(CoreProvideTypeEnum.CLOUD);
                    mSingEngine.setWavPath(AiUtil.getFilesDir(mActivity.getApplicationContext()).getPath() + "/record_temp/");
                    // Page parameters are applied only when an init bean with params was received.
                    // Times and the timeout are set only when greater than zero.
                    if (kouyuInitBean != null && kouyuInitBean.params != null) {
                        if (kouyuInitBean.params.isOpenVad()) {
                            mSingEngine.setOpenVad(true, "vad.0.1.bin");
                        } else
                            mSingEngine.setOpenVad(false, null);
                        if (kouyuInitBean.params.serverAPI != null && !kouyuInitBean.params.serverAPI.equals("")) {
                            mSingEngine.setServerAPI(kouyuInitBean.params.serverAPI);
                        }
                        if (kouyuInitBean.params.testServerAPI != null && !kouyuInitBean.params.testServerAPI.equals("")) {
                            mSingEngine.setTestServerAPI(kouyuInitBean.params.testServerAPI);
                        }
                        if (kouyuInitBean.params.frontVadTime > 0) {
                            mSingEngine.setFrontVadTime(kouyuInitBean.params.frontVadTime);
                        }
                        if (kouyuInitBean.params.backVadTime > 0) {
                            mSingEngine.setBackVadTime(kouyuInitBean.params.backVadTime);
                        }
                        if (kouyuInitBean.params.serverTimeout > 0) {
                            mSingEngine.setServerTimeout(kouyuInitBean.params.serverTimeout);
                        }
                        if (kouyuInitBean.params.enableVolume) {
                            mSingEngine.enableVolume();
                        }
                    }
                    mSingEngine.setOffLineSource(OffLineSourceEnum.SOURCE_BOTN);

                    // Uses the app key and secret from Api. createEngine must run after setNewCfg.
                    // Success or any exception is then reported to the page on the UI thread.
                    JSONObject cfg = mSingEngine.buildInitJson(Api.APPKEY, Api.SECERTKEY);
                    mSingEngine.setNewCfg(cfg);
                    mSingEngine.createEngine();
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null)
                                webView.evaluateJavascript("javascript:" + kouyuOnsuccuss + "('')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                        LogUtilH.e(s);
                                    }
                                });
                        }
                    });
                } catch (final Exception e) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null)
                                webView.evaluateJavascript("javascript:" + kouyuOnError + "('" + e.getMessage() + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                        LogUtilH.e(s);
                                    }
                                });
                        }
                    });
                    e.printStackTrace();
                }
            }
        };
        mThread.start();
    }

    /**
     * Configures the WebView, exposes the bridge, installs the long-press and download handlers,
     * picks the URL from TYPE and loads it.
     */
    private void initWebView() {
        headers = new HashMap<>();
        // The Authorization header is added only when logged in; gchannel is always sent.
        if (WEApplication.isLogin) {
            headers.put("Authorization", "App " + SPUtils.getInstance(this).getAuth_token());
        }
        headers.put("gchannel", DateUtils.getChannel(this));
        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);//启用或禁用DOM缓存。
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);     //设置加载模式
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(true); //缩放
        webSettings.setLoadsImagesAutomatically(true); //自动加载图片
        webSettings.setAppCacheEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        // This later call overrides the false set above, so network images stay blocked during the
        // first load until onPageFinished unblocks them.
        webSettings.setBlockNetworkImage(true);
        webView.requestFocus(); //触摸焦点起作用
        //https页面仍可加载http图片和音视频，http脚本不加载
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //修复webview安全漏洞
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Below Jelly Bean the same setter is looked up by reflection, and any failure is only
            // logged.
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        } else {
            try {
                Method method = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(webView.getSettings(), false);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= 21) {//开启第三方cookie
            android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // Appends the app version, the channel and the auth token to the stock user agent so pages
        // can recognize the app. When logged out the stored token value is still appended.
        String UA = webSettings.getUserAgentString();//设置UserAgent增加标识符
        webSettings.setUserAgentString(UA + " nordeza/" + DeviceUtils.getVersionName(this) + " GkChannel/" + DateUtils.getChannel(this) + "  GKAuthorization/App " + SPUtils.getInstance(mActivity).getAuth_token() + " /");
        // Exposes every @JavascriptInterface method of this activity to page scripts as
        // JsBridgeApp.
        webView.addJavascriptInterface(this, "JsBridgeApp");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //适应内容大小
        // Remote debugging is on when the "debug" preference is true, or when the stored
        // last_login value starts with "110".
        if (SPUtils.getInstance(this).contains("debug") && SPUtils.getInstance(this).getBoolean("debug")) {
            WebView.setWebContentsDebuggingEnabled(true);
        } else {
            //chrome调试
            if (SPUtils.getInstance(this).getString("last_login").startsWith("110")) {
                WebView.setWebContentsDebuggingEnabled(true);
            } else {
                WebView.setWebContentsDebuggingEnabled(false);
            }
        }
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only long presses on images open the share or save menu. In both cases the image
                // URL from getExtra() is downloaded after storage permission is granted.
                WebView.HitTestResult result = ((WebView) view).getHitTestResult();
                if (null == result) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
                    final String[] items = new String[]{"分享朋友", "保存图片"};
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i == 0) {
                                PermissionUtils.INSTANCE.externalStorage(
                                        mActivity,
                                        new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                showLoading("正在获取图片资源");
                                                ImageUtils.DownImgAsyncTask downImgAsyncTask = new ImageUtils.DownImgAsyncTask();
                                                downImgAsyncTask.execute(result.getExtra(), "share", "");
                                                return null;
                                            }
                                        },
                                        () -> null
                                );
                            } else if (i == 1) {
                                PermissionUtils.INSTANCE.externalStorage(
                                        mActivity,
                                        new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                showLoading("正在保存图片");
                                                ImageUtils.DownImgAsyncTask downImgAsyncTask = new ImageUtils.DownImgAsyncTask();
                                                downImgAsyncTask.execute(result.getExtra(), "save");
                                                return null;
                                            }
                                        },
                                        () -> null
                                );
                            }
                        }
                    }).show();
                }
                // Returns false even after showing the menu, so the WebView's own long-press
                // handling still runs.
                return false;
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                LogUtilH.e("mmmmmm===" + url + "===" + mimetype + "=====" + contentDisposition);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PermissionUtils.INSTANCE.externalStorage(mActivity, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // The name and suffix come from the last dot of
                                // Content-Disposition. "attachment; filename=report.pdf" gives
                                // suffix ".pdf" and raw name "attachment; filename=report", which
                                // is cleaned to "attachment_ filename_report".
                                if (contentDisposition != null && contentDisposition.contains(".")) {
                                    String suffix = contentDisposition.substring(contentDisposition.lastIndexOf("."));
                                    String fileSuffixName = suffix.contains("?") ? suffix.substring(0, suffix.indexOf("?")) : suffix;
                                    String rawName = contentDisposition.substring(0, contentDisposition.lastIndexOf("."));
                                    String fileName = sanitizeFileName(rawName);
                                    LogUtilH.e("mmmmmm=== fileSuffixName:" + fileSuffixName);
                                    if (!StringUtils.isEmpty(url)) {
                                        String filePath = DeviceUtils.getSDCardPath() + "/GkFileDownload/" + fileName + fileSuffixName;
                                        UiUtils.makeText("文件已添加下载，请您至缓存中心查看下载详情！");
                                        try {
                                            // Unlike fileDownload, this passes a fixed size string
                                            // and no view holder, so the page gets no progress or
                                            // completion callbacks.
                                            DownloadFileManager.getInstance().startDownload(Uri.decode(url), fileName, "1000", fileSuffixName, filePath, true, false, null);
                                        } catch (Exception e) {
                                            UiUtils.makeText("文件下载失败！");
                                        }
                                    }
                                    return null;
                                }
                                UiUtils.makeText("文件后缀名称不规范！");
                                return null;
                            }
                        }, () -> null);
                    }
                });
            }
        });

        // Types not listed here, such as WEB_QQ, keep the raw url extra without gotoWebviewUrl.
        // WEB_SHOP_CART keeps it too when productOutId is empty.
        switch (TYPE) {
            case WEB:
            case WEB_AD:
            case WEB_SPACE:
            case WEB_MSG_CENTER:
            case WEB_PUB_LIVE:
            case WEB_GOOD_LIVE:
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_ACTIVATION_CARD:
                url = Api.WEBURL + "phoneapi/card/activation";
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_LIVE_PUBLIC:
                if (flag) {
                    // flag selects the live-course page (listId) over the public-course page (id).
                    // Both carry the token and user id in the query.
                    url = Api.WEBURL + "phoneapi/course/live/one?&token=" + SPUtils.getInstance(this).getAuth_token() + "&userId=" + SPUtils.getInstance(this).getUserId() + "&listId=" + id;
                } else {
                    url = Api.WEBURL + "phoneapi/course/public?&token=" + SPUtils.getInstance(this).getAuth_token() + "&userId=" + SPUtils.getInstance(this).getUserId() + "&id=" + id;
                }
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_ONE_2:
            case WEB_ONE_OR_ONE:
                url = DateUtils.gotoWebviewUrl("try");
                break;
            case WEB_ORDER:
                url = Api.ORDERURL;
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_SHOP_CART:
                if (!io.vov.vitamio.utils.StringUtils.isEmpty(productOutId)) {
                    url = Api.ORDER_URL + "order/ordersettle?" + "productOutID=" + productOutId + "&productTypeCode=Course&g_channel=" + DateUtils.getChannel(mActivity);
                    url = DateUtils.gotoWebviewUrl(url);
                }
                break;
            case WEB_STUDY_GROUP:
                url = Api.TIKU;
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_VIP:
                url = Api.BUYVIPURL;
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_FOLDER:
                url = DateUtils.gotoWebviewUrl(Api.WEBURL + "p-paper/search?q=papercenter");
                break;
            case WEB_BANG:
                url = DateUtils.gotoWebviewUrl("studyboard");
                io.vov.vitamio.utils.Log.i("page", url);
                break;

            case WEB_STUDYSTATISTIC:
                url = DateUtils.gotoWebviewUrl("studyStatistic");
                io.vov.vitamio.utils.Log.i("page", url);
                break;
            case PUSH_URL:
                url = DateUtils.gotoWebviewUrl(pushUrl);
                break;
            case WEB_VIP_TO_GO:
                url = Api.BUYVIPURLTOGO;
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_MY_DAOXUE:
                url = "https://daoxue.site.example/info";
                url = DateUtils.gotoWebviewUrl(url);
                break;
        }
        // webUrl is the base for share links and the screen_w check in onPageFinished. Only the
        // String variant of shouldOverrideUrlLoading updates it later.
        webUrl = url;
        // A URL containing "screen_w" forces landscape, hides the top bar and shows the draggable
        // mini menu instead.
        if (null != url && url.contains("screen_w")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            general_top.setVisibility(View.GONE);
            llMiniMenu.setVisibility(View.VISIBLE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            general_top.setVisibility(View.VISIBLE);
            llMiniMenu.setVisibility(View.GONE);
        }
        webView.loadUrl(url, headers);
    }

    /**
     * 内部类
     */
    private class MyWebChromeClient extends WebChromeClient {
        //获取加载缓冲页面
        @Override
        public View getVideoLoadingProgressView() {
            // Returns an empty full-size layout, so no progress view is shown while a video
            // buffers.
            FrameLayout layout = new FrameLayout(WebActivity.this);
            layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return layout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden at 100 and made visible again for any lower value, so it reappears
            // when a later navigation starts.
            if (newProgress == 100) {
                if (webView != null && webView.getProgressbar() != null)
                    webView.getProgressbar().setVisibility(View.GONE);
            } else {
                if (webView != null && webView.getProgressbar() != null) {
                    if (webView.getProgressbar().getVisibility() == View.GONE) {
                        webView.getProgressbar().setVisibility(View.VISIBLE);
                    }
                    webView.getProgressbar().setProgress(newProgress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String ititle) {
            super.onReceivedTitle(view, ititle);
            // An empty page title falls back to the app name. The stored title is also used by
            // sharePage as its fallback.
            if (TextUtils.isEmpty(ititle)) {
                ititle = getString(R.string.app_name);
            }
            title = ititle;
            if (tvTitle != null) {
                tvTitle.setText(ititle);
            }
            // This exact page title sends the "FM_STOP" broadcast.
            if (ititle.equals("国学合集")) {
                Intent intent = new Intent("FM_STOP");
                sendBroadcast(intent);
            }
        }

        /**
         * These public overloads are not overrides. WebView versions before 5.0 look them up by
         * name, so their signatures must stay exactly as they are.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            openFileChooser(valueCallback, "");
        }

        @Deprecated
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            openFileChooserCallBack(valueCallback, acceptType);
        }

        @Deprecated
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the callback will be answered later, by
            // uploadImgFromSysPhotos or one of the cancel paths.
            return openFileChooserCallBackAndroid5(webView, filePathCallback, fileChooserParams);
        }
    }

    // 站外网页交给浏览器打开，不带 JsBridgeApp 和登录头；本站各子域名和当前网页所在的站仍在 App 里打开
    public static boolean isOutside(WebView view, String url) {
        String host = "." + Uri.parse(url).getHost(), own = Uri.parse(Api.WEBURL).getHost();
        return url.startsWith("http") && own != null && !host.endsWith(own.substring(Math.max(0, own.indexOf('.'))))
                && !host.equals("." + Uri.parse(String.valueOf(view.getUrl())).getHost());
    }

    /**
     * 内部类
     */
    private class MyWebViewClient extends WebViewClient {
        //处理网页加载失败时
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The checks run in order and the first matching branch returns, so a URL that matches
            // several rules is handled by the earliest one.
            if (mWeApplication == null) {
                mWeApplication = WEApplication.getInstence();
            }
            // Loading the bare site root, or root + "null", closes the activity. This branch does
            // not return, so the checks below still run for the same URL.
            if ((Api.WEBURL + "null").equals(url) || Api.WEBURL.equals(url)) {
                killMyself();
            }
            // Live room links are decoded and handled natively after record and camera permission.
            // A "CC" room with a token logs in through DWLive directly; without a token a login
            // dialog is shown, prefilled with nick_name when present.
            if (url.contains("nordeza://enterLiveRoom")) {
                view.stopLoading();
                Uri enterroomurl = Uri.parse(Uri.decode(url));
                PermissionUtils.INSTANCE.launchRecordAndCamera(
                        mActivity,
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Bundle bundle = new Bundle();
                                if (enterroomurl.getQueryParameter("serviceType").equals("CC")) {//CC直播
                                    bundle.putString("roomName", enterroomurl.getQueryParameter("title"));
                                    LoginInfo loginInfo = new LoginInfo();
                                    loginInfo.setRoomId(enterroomurl.getQueryParameter("room_id"));
                                    loginInfo.setUserId(enterroomurl.getQueryParameter("appId"));
                                    if (enterroomurl.getQueryParameter("token") == null || "".equals(enterroomurl.getQueryParameter("token"))) {
                                        if (enterroomurl.getQueryParameter("nick_name") == null || "".equals(enterroomurl.getQueryParameter("nick_name"))) {
                                            showLiveLoginDialog(enterroomurl.getQueryParameter("title"), enterroomurl.getQueryParameter("room_id"), enterroomurl.getQueryParameter("appId"), "");
                                        } else {
                                            showLiveLoginDialog(enterroomurl.getQueryParameter("title"), enterroomurl.getQueryParameter("room_id"), enterroomurl.getQueryParameter("appId"), enterroomurl.getQueryParameter("nick_name"));
                                        }
                                    } else {
                                        loginInfo.setViewerName(enterroomurl.getQueryParameter("nick_name"));
                                        loginInfo.setViewerToken(enterroomurl.getQueryParameter("token"));

                                        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {

                                            @Override
                                            public void onException(DWLiveException exception) {
                                                UiUtils.makeText(WEApplication.getContext().getString(R.string.login_fail_erromsg) + exception.getMessage());
                                            }

                                            public void onLogin(TemplateInfo info, Viewer viewer, RoomInfo roomInfo,
                                                                PublishInfo publishinfo) {
                                                launchActivity(PcLivePlayActivity.class, bundle, 0);
                                            }
                                        }, loginInfo);
                                        DWLive.getInstance().startLogin();
                                    }
                                } else if ("Zego".equals(enterroomurl.getQueryParameter("serviceType"))) {//Zego直播
                                }
                                return null;
                            }
                        },
                        () -> null
                );
                return true;
            } else if (url.contains("refreshlogin") && WEApplication.isLogin) {
                view.stopLoading();
                launchActivity(LoginActivity.class, null, 0X67);
                return true;
            } else if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("nordeza://")) {
                // isRefresh stops the login screen from opening again for the same redirect, and
                // onResume clears it and rebuilds the page after login.
                if (url.contains("www.site.example/user/login") && !WEApplication.isLogin && !mWeApplication.isRefresh) {
                    mWeApplication.isRefresh = true;
                    view.stopLoading();
                    WEApplication.setMsgCenter("false");
                    launchActivity(LoginActivity.class, null, 0);
                    return true;
                } else if (url.contains("user/appLoginRedirect") && !WEApplication.isLogin && !mWeApplication.isRefresh) {
                    mWeApplication.isRefresh = true;
                    view.stopLoading();
                    UiUtils.pass("home",999);
                    finish();
                    return true;
                }else if (url.contains("site.example") && (url.contains("/user/login") || url.contains("/user/create")) && !WEApplication.isLogin && !mWeApplication.isRefresh) {
                    mWeApplication.isRefresh = true;
                    view.stopLoading();
                    launchActivity(LoginActivity.class, null, 0X67);
                    return true;
                } else if (url.endsWith(".zip") || url.endsWith(".rar") || url.endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }
                LogUtilH.e("WebActivity--", "urls:" + url);
                // When LaunchUtils handles the URL natively, the page is closed.
                if (LaunchUtils.jump(mActivity, url)) {
                    view.stopLoading();
                    killMyself();
                    return true;
                } else if (url.startsWith("tel:")) {
                    view.stopLoading();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (isOutside(view, url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    // In-site links are loaded manually so the auth headers go with every
                    // navigation, not only the first one.
                    webUrl = url;
                    view.loadUrl(url, headers);
                    return true;
                }
            } else {
                // Any other scheme is swallowed: returning true stops the WebView, and nothing
                // else handles it.
                return true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Same routing as the String variant, with a few differences: the first login match
            // also closes WebActivity instances through the app manager, the /user/login and
            // /user/create match ignores isRefresh, and in-site loads do not update webUrl.
            final String url;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            } else {
                url = request.toString();
            }
            if ((Api.WEBURL + "null").equals(url) || Api.WEBURL.equals(url)) {
                killMyself();
            }
            if (url.contains("nordeza://enterLiveRoom")) {
                view.stopLoading();
                Uri enterroomurl = Uri.parse(Uri.decode(url));
                LogUtilH.e("enterroomurl====" + enterroomurl);
                PermissionUtils.INSTANCE.launchRecordAndCamera(
                        mActivity,
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Bundle bundle = new Bundle();
                                if (enterroomurl.getQueryParameter("serviceType").equals("CC")) {//CC直播
                                    bundle.putString("roomName", enterroomurl.getQueryParameter("title"));
                                    LoginInfo loginInfo = new LoginInfo();
                                    loginInfo.setRoomId(enterroomurl.getQueryParameter("room_id"));
                                    loginInfo.setUserId(enterroomurl.getQueryParameter("appId"));
                                    if (enterroomurl.getQueryParameter("token") == null || "".equals(enterroomurl.getQueryParameter("token"))) {
                                        if (enterroomurl.getQueryParameter("nick_name") == null || "".equals(enterroomurl.getQueryParameter("nick_name"))) {
                                            showLiveLoginDialog(enterroomurl.getQueryParameter("title"), enterroomurl.getQueryParameter("room_id"), enterroomurl.getQueryParameter("appId"), "");
                                        } else {
                                            showLiveLoginDialog(enterroomurl.getQueryParameter("title"), enterroomurl.getQueryParameter("room_id"), enterroomurl.getQueryParameter("appId"), enterroomurl.getQueryParameter("nick_name"));
                                        }
                                    } else {
                                        loginInfo.setViewerName(enterroomurl.getQueryParameter("nick_name"));
                                        loginInfo.setViewerToken(enterroomurl.getQueryParameter("token"));

                                        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {

                                            @Override
                                            public void onException(DWLiveException exception) {
                                                showMessage(getString(R.string.login_fail_erromsg) + exception.getMessage());
                                            }

                                            public void onLogin(TemplateInfo info, Viewer viewer, RoomInfo roomInfo,
                                                                PublishInfo publishinfo) {
                                                launchActivity(PcLivePlayActivity.class, bundle, 0);
                                            }
                                        }, loginInfo);
                                        DWLive.getInstance().startLogin();
                                    }
                                } else if ("Zego".equals(enterroomurl.getQueryParameter("serviceType"))) {//Zego直播
                                }
                                return null;
                            }
                        },
                        () -> null
                );
                return true;
            } else if (url.contains("refreshlogin") && WEApplication.isLogin) {
                view.stopLoading();
                launchActivity(LoginActivity.class, null, 0X67);
                return true;
            } else if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("nordeza://")) {
                if (url.contains("www.site.example/user/login ") && !WEApplication.isLogin && !mWeApplication.isRefresh) {
                    mWeApplication.isRefresh = true;
                    view.stopLoading();
                    WEApplication.setMsgCenter("false");
                    launchActivity(LoginActivity.class, null, 0);
                    mPresenter.mAppManager.killActivity(WebActivity.class);
                    return true;
                } else if (url.contains("user/appLoginRedirect") && !WEApplication.isLogin && !mWeApplication.isRefresh) {
                    mWeApplication.isRefresh = true;
                    view.stopLoading();
                    UiUtils.pass("home",999);
                    finish();
                    return true;
                }else if (url.contains("site.example") && (url.contains("/user/login") || url.contains("/user/create")) && !WEApplication.isLogin) {
                    if (mWeApplication != null) {
                        mWeApplication.isRefresh = true;
                    }
                    view.stopLoading();
                    launchActivity(LoginActivity.class, null, 0X67);
                    return true;
                } else if (url.endsWith(".zip") || url.endsWith(".rar") || url.endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }
                LogUtilH.e("WebActivity--", "urls:" + url);
                if (LaunchUtils.jump(mActivity, url)) {
                    view.stopLoading();
                    killMyself();
                    return true;
                } else if (url.startsWith("tel:")) {
                    view.stopLoading();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (isOutside(view, url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    view.loadUrl(url, headers);
                    return true;
                }
            } else {
                return true;
            }
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            // Unblocks the images held back by initWebView, then reads the page's meta tags to set
            // up the print, share, close and orientation controls.
            if (null == webView) {
                return;
            }
            webSettings.setBlockNetworkImage(false); //页面加载完后加载图片
            if (!webSettings.getLoadsImagesAutomatically()) {
                webSettings.setLoadsImagesAutomatically(true);//打开图片加载
            }

            // SDK_INT greater than LOLLIPOP means API 22 and later; on older devices the meta tags
            // are not read at all.
            if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
                webView.evaluateJavascript("try{document.getElementsByTagName('meta')['nordeza_showprintbutton'].content}catch(e){}", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        showPrint(s);
                    }
                });
                // An empty result or a value containing "1" shows the share icon, and any other
                // value hides it. On WEB_STUDYSTATISTIC the icon is left as it is while the login
                // page is showing.
                webView.evaluateJavascript("try{document.getElementsByTagName('meta')['nordeza_sharable'].content}catch(e){}", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        if (io.vov.vitamio.utils.StringUtils.isEmpty(s)) {
                            if (TYPE == WEB_STUDYSTATISTIC && url.contains(Api.WEBURL + "user/login")) {

                            } else {
                                if (ivRigth1 != null) {
                                    ivRigth1.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (s.contains("1")) {
                            if (TYPE == WEB_STUDYSTATISTIC && url.contains(Api.WEBURL + "user/login")) {

                            } else {
                                if (ivRigth1 != null) {
                                    ivRigth1.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (ivRigth1 != null) {
                                ivRigth1.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                // A value containing "1" hides the close button, and anything else, including the
                // "null" string returned for a missing tag, shows it.
                webView.evaluateJavascript("try{document.getElementsByTagName('meta')['nordeza_hiddenclosebutton'].content}catch(e){}", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        try {
                            if(s!=null) {
                                if (s.contains("1")) {
                                    tvClose.setVisibility(View.GONE);
                                } else {
                                    tvClose.setVisibility(View.VISIBLE);
                                }
                            }else{
                                tvClose.setVisibility(View.VISIBLE);
                            }
                        } catch (NullPointerException e) {

                        }
                    }
                });
                // Skipped for screen_w pages because initWebView already fixed them in landscape.
                // Otherwise a value containing "h" asks for landscape and anything else for
                // portrait, changing only when the current orientation differs.
                if (webUrl == null || !webUrl.contains("screen_w")) {
                    webView.evaluateJavascript("try{document.getElementsByTagName('meta')['nordeza_screenorientation'].content}catch(e){}", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            if (s != null && s.contains("h")) {
                                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                }
                            } else {
                                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                }
                            }
                        }
                    });
                }
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时停止加载
            handler.cancel();
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            // Stores each page's URL as the share link; sharePage replaces it when the page
            // provides its own link.
            shareUrl = url;
            super.onPageStarted(view, url, favicon);
        }
    }


    /**
     * Fullscreen video state: the view the WebView handed over, the black container that holds it
     * in the decor view, and the callback to call when leaving fullscreen.
     */
    private View customView;                                                                        //容纳视频的布局
    private FrameLayout fullscreenContainer;                                    //容纳横屏的布局
    private WebChromeClient.CustomViewCallback customViewCallback;                      //WebChromeClient视频播放的回调
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    //隐藏加载的自定义View
    private void hideCustomView() {
        // Undoes showCustomView in reverse: portrait, status bar back, container removed, then the
        // WebView is told the custom view is gone so its player can resume inline.
        if (customView == null) {
            return;
        }
        //处理来自源的视频ui恢复的方法。
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        //去除回调的Ui与调用的客户端的视频
        customViewCallback.onCustomViewHidden();
        //视图将显示恢复
        webView.setVisibility(View.VISIBLE);
    }

    //设置播放全屏
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second fullscreen request while one is showing is refused at once through its own
        // callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        //检索该布局并将该可视化组件添加到它。
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().getDecorView();
        //全屏容纳的布局
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        // The holder goes on top of the whole decor view, so the video covers the toolbar as well.
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        //设置处理视频的回调的Ui与调用的客户端
        customViewCallback = callback;
    }

    //处理全屏时隐藏状态栏
    private void setStatusBarVisibility(boolean visible) {
        // setFlags with FLAG_FULLSCREEN as the mask sets the flag when hiding and clears it when
        // showing, leaving all other window flags alone.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The accept type is ignored; both chooser paths always open the photo dialog.
     */
    private void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMessage = uploadMsg;
        goToPhotos();
    }

    boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mValueCallback = filePathCallback;
        goToPhotos();
        return true;
    }

    /**
     * Opens the camera-or-album dialog after camera permission. If permission is denied, the
     * pending chooser is answered with null so the page can ask again.
     */
    private void goToPhotos() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.INSTANCE.launchCamera(
                        WebActivity.this,
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                View view = mActivity.getLayoutInflater().inflate(R.layout.layout_icon_dialog, null);
                                ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("选择图片");
                                selectPhotoDialog = new Dialog(mActivity);
                                selectPhotoDialog.setContentView(view);
                                Window window = selectPhotoDialog.getWindow();
                                if (null != window) {
                                    //设置居底
                                    window.setGravity(Gravity.BOTTOM);
                                    //设置宽高
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    //设置透明背景
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                //点击外部可消失
                                selectPhotoDialog.setCanceledOnTouchOutside(true);
                                selectPhotoDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        if (mValueCallback != null) {
                                            mValueCallback.onReceiveValue(null);
                                        }
                                    }
                                });
                                selectPhotoDialog.show();
                                view.findViewById(R.id.tv_one).setOnClickListener(WebActivity.this);
                                view.findViewById(R.id.tv_two).setOnClickListener(WebActivity.this);
                                view.findViewById(R.id.tv_cancel).setOnClickListener(WebActivity.this);
                                return null;
                            }
                        },
                        () -> {
                            if (mValueCallback != null) {
                                mValueCallback.onReceiveValue(null);
                            }
                            return null;
                        }
                );
            }
        });
    }

    //Java文件操作 相册
    private void getImageFromAlbum() {
        // The album result goes through activityResultLauncher to uploadImgFromSysPhotos.
        UImage.INSTANCE.selectPhoto(WebActivity.this, activityResultLauncher);
    }

    //Java文件操作 照相
    private void getImageFromCamera() {
        try {
            // newImageUri is set before launching because the camera usually returns no data, and
            // the result handler falls back to this URI. Any failure is only logged and leaves the
            // chooser waiting.
            newImageUri = FileProvider.getUriForFile(this, "com.belvirio.gkwx.fileProvider", UImage.INSTANCE.createImageFile(this));
            UImage.INSTANCE.takePhoto(this, newImageUri, activityResultLauncher);
        } catch (Exception e) {
            Log.e("ImagePickerUtil", "Error occurred while creating the file", e);
        }
    }

    /**
     * Opens the multi-image picker with its camera option. The result returns to onActivityResult
     * under request code 0x100.
     */
    private void getImageFromSelector() {
        PermissionUtils.INSTANCE.launchCamera(
                WebActivity.this,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Intent i = new Intent(WebActivity.this, ImagePickActivity.class);
                        i.putExtra("IsNeedCamera", true);
                        i.putExtra("MaxNumber", fileslimitNumber);
                        startActivityForResult(i, 0x100);
                        return null;
                    }
                },
                () -> null
        );

    }

    /**
     * Image extensions are removed from the allowed types, but only when followed by a comma.
     * "png,jpg,pdf,doc" becomes "pdf,doc", while a trailing "gif" stays. The result returns under
     * request code 1024.
     */
    private void getFilesFromSelector() {
        Intent intent = new Intent(WebActivity.this, NormalFilePickActivity.class);
        intent.putExtra("MaxNumber", fileslimitNumber);
        if (fileTypes.contains("png,")) {
            fileTypes = fileTypes.replace("png,", "");
        }
        if (fileTypes.contains("jpg,")) {
            fileTypes = fileTypes.replace("jpg,", "");
        }
        if (fileTypes.contains("jpeg,")) {
            fileTypes = fileTypes.replace("jpeg,", "");
        }
        if (fileTypes.contains("gif,")) {
            fileTypes = fileTypes.replace("gif,", "");
        }
        intent.putExtra("Suffix", fileTypes.split(","));
        startActivityForResult(intent, 1024);
    }

    //Java文件操作 选择
    private void selectFile() {
        String[] fileTypes = new String[]{
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/pdf",
                // Powerpoint Files
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                // Excel Files
                "application/vnd.ms-excel application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" // .xls & .xlsx
        };
        final Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.putExtra(Intent.EXTRA_MIME_TYPES, fileTypes);
        getContentIntent.setType("*/*");
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        UImage.INSTANCE.toIntent(
                getContentIntent,
                this,
                new UImage.UImageCallback() {
                    @Override
                    public void onResult(Uri uri, Intent data) {
                        String[] cookie = CookieManager.getInstance().getCookie(url).split(";");
                        String cookies = "";
                        for (int i = 0; i < cookie.length; i++) {
                            if (cookie[i].contains("student")) {
                                if (cookie[i].indexOf("=") >= 0) {
                                    String token = cookie[i].substring(cookie[i].indexOf("=") + 1);
                                    String[] tokens = token.split("%");
                                    cookies = tokens[0] + "," + tokens[1] + "," + tokens[2];
                                }
                            }
                        }
                        ArrayList<BaseFile> filelist = data.getParcelableArrayListExtra("ResultPickFILE");
                        StringBuilder fileokb = new StringBuilder("([");
                        for (int i = 0; i < filelist.size(); i++) {
                            String mPath = filelist.get(i).getPath().substring(filelist.get(i).getPath().lastIndexOf("."));
                            filelist.get(i).setName(filelist.get(i).getName() + mPath);
                            if (i == filelist.size() - 1) {
                                fileokb.append("{filename:'" + filelist.get(i).getName() + "',filesize:" + filelist.get(i).getSize() + "}");
                            } else {
                                fileokb.append("{filename:'" + filelist.get(i).getName() + "',filesize:" + filelist.get(i).getSize() + "},");
                            }
                        }
                        fileokb.append("])");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webView.evaluateJavascript("javascript:" + fileonSelected + fileokb.toString(), new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                        LogUtilH.e(s);
                                    }
                                });
                            }
                        });
                        for (int i = 0; i < filelist.size(); i++) {
                            new RequestFileQINiu().getToken(filelist.get(i), cookies);
                            int num = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.evaluateJavascript("javascript:" + fileonUploading + "({filename:'" + filelist.get(num).getName() + "',proc:0})", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {
                                            LogUtilH.e(s);
                                        }
                                    });
                                }
                            });
                        }
                    }

                    @Override
                    public void onClip(File file) {

                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.belvirio.gkwx.app.utils.LogUtil.i("onActivityResult", "onActivityResult=" + requestCode + "====" + resultCode);
        if (requestCode == 0X67 && resultCode == RESULT_OK) {
            refreshWebView(webView.getOriginalUrl());
        } else if (requestCode == 0X67 && resultCode == RESULT_CANCELED) {
            killMyself();
        } else if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) {
            Tencent.handleResultData(data, new Share.BaseUiListener());
        } else if (requestCode == 0x100 && resultCode == RESULT_OK) {//单张或多张图片
            // Same "student" cookie extraction as inputVoice; the last matching cookie wins and is
            // passed to every upload.
            String[] cookie = CookieManager.getInstance().getCookie(url).split(";");
            String cookies = "";
            for (int i = 0; i < cookie.length; i++) {
                if (cookie[i].contains("student")) {
                    if (cookie[i].indexOf("=") >= 0) {
                        String token = cookie[i].substring(cookie[i].indexOf("=") + 1);
                        String[] tokens = token.split("%");
                        cookies = tokens[0] + "," + tokens[1] + "," + tokens[2];
                    }
                }
            }
            // Each name gets the extension taken from its path, so name "a" with path "/x/a.jpg"
            // becomes "a.jpg". Two files give
            // "([{filename:'a.jpg',filesize:10},{filename:'b.png',filesize:20}])", which is
            // appended straight after the callback name to form the call.
            ArrayList<BaseFile> imagelist = data.getParcelableArrayListExtra("ResultPickImage");
            StringBuilder fileon = new StringBuilder("([");
            for (int i = 0; i < imagelist.size(); i++) {
                String mPath = imagelist.get(i).getPath().substring(imagelist.get(i).getPath().lastIndexOf("."));
                imagelist.get(i).setName(imagelist.get(i).getName() + mPath);
                if (i == imagelist.size() - 1) {
                    fileon.append("{filename:'" + imagelist.get(i).getName() + "',filesize:" + imagelist.get(i).getSize() + "}");
                } else {
                    fileon.append("{filename:'" + imagelist.get(i).getName() + "',filesize:" + imagelist.get(i).getSize() + "},");
                }
            }
            fileon.append("])");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:" + fileonSelected + fileon.toString(), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtilH.e(s);
                        }
                    });
                }
            });
            LogUtilH.e(fileon.toString());
            // Each file's upload token request starts here and proc:0 is reported at once. Later
            // progress and completion arrive through the "progress_tiku" and "post_ihash" events
            // in refreshList.
            for (int i = 0; i < imagelist.size(); i++) {
                long mSize = imagelist.get(i).getSize();
                LogUtilH.e("([{filename:'" + imagelist.get(i).getName() + "',filesize:" + mSize + "}])");
                new RequestFileQINiu().getToken(imagelist.get(i), cookies);
                int num = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + fileonUploading + "({filename:'" + imagelist.get(num).getName() + "',proc:0})", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
            }
        } else if (requestCode == 1024 && resultCode == RESULT_OK) {
            String[] cookie = CookieManager.getInstance().getCookie(url).split(";");
            String cookies = "";
            for (int i = 0; i < cookie.length; i++) {
                if (cookie[i].contains("student")) {
                    if (cookie[i].indexOf("=") >= 0) {
                        String token = cookie[i].substring(cookie[i].indexOf("=") + 1);
                        String[] tokens = token.split("%");
                        cookies = tokens[0] + "," + tokens[1] + "," + tokens[2];
                    }
                }
            }
            ArrayList<BaseFile> filelist = data.getParcelableArrayListExtra("ResultPickFILE");
            StringBuilder fileokb = new StringBuilder("([");
            for (int i = 0; i < filelist.size(); i++) {
                String mPath = filelist.get(i).getPath().substring(filelist.get(i).getPath().lastIndexOf("."));
                filelist.get(i).setName(filelist.get(i).getName() + mPath);
                if (i == filelist.size() - 1) {
                    fileokb.append("{filename:'" + filelist.get(i).getName() + "',filesize:" + filelist.get(i).getSize() + "}");
                } else {
                    fileokb.append("{filename:'" + filelist.get(i).getName() + "',filesize:" + filelist.get(i).getSize() + "},");
                }
            }
            fileokb.append("])");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:" + fileonSelected + fileokb.toString(), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtilH.e(s);
                        }
                    });
                }
            });
            for (int i = 0; i < filelist.size(); i++) {
                new RequestFileQINiu().getToken(filelist.get(i), cookies);
                int num = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + fileonUploading + "({filename:'" + filelist.get(num).getName() + "',proc:0})", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (mValueCallback != null) {
                mValueCallback.onReceiveValue(null);
            }
        }
    }

    //返回web页面时，根据不同webType不同刷新前缀来做区分
    private void refreshWebView(String originalUrl) {
        // Only WEB pages reload after login, using pushUrl when logged in; other types keep the
        // page they already show.
        if (TYPE == WEB) {
            if (WEApplication.isLogin) {
                url = DateUtils.gotoWebviewUrl(pushUrl);
            }
            webView.loadUrl(url, headers);
        }
    }

    /**
     * Answers whichever chooser callback is pending and clears it so it is never answered twice.
     * The 5.0+ callback receives null rather than an array holding null, which the WebView treats
     * as a cancel.
     */
    private void uploadImgFromSysPhotos(Uri uri) {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        } else if (mValueCallback != null) {
            Uri[] uses = new Uri[]{uri};
            mValueCallback.onReceiveValue(uses[0] != null ? uses : null);
            mValueCallback = null;
        }
    }

    @Override
    public void showLoading(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = LoadingDialog.getInstance().init(WebActivity.this, message, false);
                progressDialog.show();
            }
        });

    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    //按下返回键时关闭自定义webview
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
            } else if (webView.canGoBack()) {
                webView.goBack();
            } else {
                killMyself();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showErrorLayout(String errorMsg) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void launchActivity(Class activityName, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activityName);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, activityName);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, activityName);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(this, activityName);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(activityName);
        }
    }

    private void startLocation() {

    }

    @JavascriptInterface
    public void getPageWXShareInfo(String shareInfo) {

    }

    @JavascriptInterface
    public void shareUrlToSpecifyApp(String shareUrlJson) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onReady() {

    }

    @Override
    public void onRecordLengthOut() {

    }

    @Override
    public void onRecordStop() {

    }

    @Override
    public void onRecordingBuffer(byte[] buffer, int size) {

    }

    @Override
    public void onWxLaunchMiniProgramCallBack(BaseResp resp) {

    }

    @Subscriber
    public void refreshList(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case "ierror":
                errormsg = (String) eventCenter.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + fileonError + "('" + errormsg + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
                break;
            case "post_ihash":
                filebean = (FileInfoBean) eventCenter.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + fileonUploadComplete + "({filename:'" + filebean.getFilename() + "',fileurl:'" + filebean.getFileurl() + "',filesize:" + filebean.getFilesize() + "})", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
                break;
            case "record_error":
                errormsg = (String) eventCenter.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + voiceonError + "('" + errormsg + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
                break;

            case "progress_tiku":
                processFile = (BaseFile) eventCenter.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The percent value is multiplied by 100.0, so 0.42 is sent as proc:42.0.
                        webView.evaluateJavascript("javascript:" + fileonUploading + "({filename:'" + processFile.getName() + "',proc:" + processFile.getPercent() * 100.0 + "})", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
                break;
            case "post_record_f":
                audiobean = (AudioInputBean) eventCenter.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + voiceonSuccess + "({voiceUrl:'" + audiobean.getKey() + "',voiceLength:" + audiobean.getTime() + "})", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
                break;
            case "progress_add":
                // Keeps the list shown in the progress dialog. post_video_photo_hash removes items
                // from this same list, so the adapter sees the change.
                mediaFiles = (ArrayList<MediaFile>) eventCenter.getData();
                showUploadProgress(mediaFiles);
                break;
            case "post_video_photo_hash":
                // Uploads are assumed to finish in the order they were added, so the first entry
                // is removed. The dialog is dismissed once the list is empty.
                if (mediaFiles != null && mediaFiles.size() > 0) {
                    mediaFiles.remove(0);
                    if (uploadProgressAdapter != null) {
                        uploadProgressAdapter.notifyDataSetChanged();
                    }
                    if (mediaFiles.size() == 0 && easyDialog != null) {
                        easyDialog.dismiss();
                    }
                }
                filebean = (FileInfoBean) eventCenter.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtilH.e("info===" + successFuction);
                        webView.evaluateJavascript("javascript:" + successFuction + "({filename:'" + filebean.getFilename() + "',fileurl:'" + filebean.getFileurl() + "',filesize:" + filebean.getFilesize() + "})", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    }
                });
                break;
            case "photo_video_error":
                errormsg = (String) eventCenter.getData();
                UiUtils.makeText(errormsg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + onErrorFunction + "('" + errormsg + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        SPUtils.getInstance(this).put("msgCenter", "");
        EventBus.getDefault().unregister(this);
        Share.destroyShare();
        if (shareWebView == webView) {
            shareWebView = null;
        }
        progressDialog = null;
    }

    @Override
    public void killMyself() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.loadUrl("javascript:document.write('')");//清空页面内容
                }
            }
        });
        if (loading != null) {
            loading = null;
        }
        if (null != mSingEngine) {
            mRecoderUtils.stopRecord();
            mSingEngine.stop();//关闭初始化好的引擎
        }
        if (null != processFile) {
            processFile = null;
        }
        if (setting == 1) setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows the upload list in a dialog anchored to view1; the adapter wraps the given list
     * without copying it, so later removals appear after notifyDataSetChanged.
     */
    public void showUploadProgress(List<MediaFile> mediaFiles) {
        View dialoglayout = mActivity.getLayoutInflater().inflate(R.layout.layout_upload_progress_dialog, null);
        easyDialog = new EasyDialog(mActivity)
                //加载布局
                .setLayout(dialoglayout)
                .setVisibility(View.INVISIBLE)
                .setGravity(EasyDialog.GRAVITY_TOP)
                //EasyDialog内容部分（我们所传布局）的背景色
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setLocationByAttachedView(view1)
                //位移动画
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                //渐变效果
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                //点击外部区域消失
                .setTouchOutsideDismiss(true)
                //设置宽度为全屏
                .setMatchParent(true)
                //设置左右间距
                .setMarginLeftAndRight(24, 24)
                //设置外部区域背景色
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();
        RecyclerView recyclerView = dialoglayout.findViewById(R.id.progress_recycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        UiUtils.configRecycleView(recyclerView, layoutManager);
        uploadProgressAdapter = new UploadProgressAdapter(mediaFiles);
        recyclerView.setAdapter(uploadProgressAdapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void OnMessageEvent(TprMessageEvent mMessageEvent) {
        switch (mMessageEvent.getMsg()) {
            case 101:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + playAudioPro_onLoading + "(" + mMessageEvent.getProgress() + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });

                break;
            case 102:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + playAudioPro_onError + "('" + mMessageEvent.getMsg() + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
                break;
            case 103:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + playAudioPro_onStop + "( )", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                });

                break;
        }
    }


    /**
     * Downloads with ten parallel parts. When isAsr is 0, progress goes to playAudioPro_onLoading
     * and the finished zip is unpacked. onCanPlay is called after every finish, even when
     * unpacking failed.
     */
    protected void download(Context context, String strFilePath, String fileUrl, final int isAsr, String fileOriName) {
        DUtil.init(context)
                .url(fileUrl)//设置下载的url
                .path(strFilePath)//保存文件的路径
                .name(fileOriName)//设置文件名称
                .childTaskCount(10)
                .build()
                .start(new SimpleDownloadCallback() {
                    @Override
                    public void onStart(long max, long progress, float percentage) {
                        LogUtilH.e("dotread==onStart" + percentage);
                    }

                    @Override
                    public void onProgress(long max, long progress, float percentage) {
                        if (isAsr == 0)
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.evaluateJavascript("javascript:" + playAudioPro_onLoading + "(" + percentage + ")", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {
                                            LogUtilH.e(s);
                                        }
                                    });
                                }
                            });
                    }

                    @Override
                    public void onFinish(File file) {
                        LogUtilH.e("dotread==" + "onFinish");
                        try {
                            if (isAsr == 0) {
                                deleteOldData(file, strFilePath);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            UiUtils.makeText("文件下载出错啦");
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtilH.e("dotread==" + "runOnUiThread");
                                webView.evaluateJavascript("javascript:" + playAudioPro_onCanPlay + "( )", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(String errorInfo) {
                        LogUtilH.e("dotread==" + "onError");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webView.evaluateJavascript("javascript:" + playAudioPro_onError + "('" + errorInfo + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                        LogUtilH.e(s);
                                    }
                                });
                            }
                        });
                        super.onError(errorInfo);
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

    /**
     * 解压下载完成的zip文件
     */
    protected void deleteOldData(File file, String fileParentPath) throws IOException {
        String newPath = TprUtil.getDir_html(fileParentPath);
        if (file.getName().endsWith(".zip")) { //如果是zip文件则解压
            try {
                TprUtil.upZipFile(file, newPath + "/");
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void sendPrintRequest(String printJson) {
        if (printJson == null) return;
        PrintBean printBean = GsonUtils.fromJson(printJson, PrintBean.class);
        if (!"system".equals(printBean.getMachine())) return;//当前只支持系统打印
        if (printBean.getType() == null || "".equals(printBean.getType()) || "currentpage".equals(printBean.getType())) {
            //默认当前页面打印
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    createWebPrintJob(webView);
                }
            });
        }
    }

    /**
     * The evaluated meta value is a JSON string such as "\"1\"", so any value containing 1 shows
     * the print label. Otherwise it is hidden with INVISIBLE, which keeps its space in the
     * toolbar.
     */
    private void showPrint(String s) {
        if (s!=null && s.contains("1")) {
            if (tvRight1 == null) {
                tvRight1 = this.findViewById(R.id.tv_rigth_1);
            }
            tvRight1.setText("打印");
            tvRight1.setVisibility(View.VISIBLE);
        } else {
            if (tvRight1 != null) {
                tvRight1.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The job name is the app name plus " Document". The adapter exists only from Lollipop on, so
     * older devices print nothing.
     */
    private void createWebPrintJob(WebView webView) {
        //获取PrintManager实例
        PrintManager printManager = (PrintManager) this.getSystemService(PRINT_SERVICE);
        //设置一个job名称
        String jobName = getString(R.string.app_name) + " Document";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //获取PrintDocumentAdapter实例
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
            if (printManager != null)
                printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        }
    }

    /**
     * 显示账户登录弹窗，适用于cc直播接入
     *
     * @param title  直播标题
     * @param roomId 直播间id
     * @param appId  appid
     */
    public void showLiveLoginDialog(String title, String roomId, String appId, String mNickName) {
        // Password dialog for CC live rooms. The nickname field is filled from the link's
        // nick_name, or from the stored realName when the link has none.
        View view = WEApplication.getActivity().getLayoutInflater().inflate(R.layout.layout_live_pwd_dialog, null);
        easyDialog = new EasyDialog(mActivity)
                //加载布局
                .setLayout(view)
                .setVisibility(View.GONE)
                //EasyDialog内容部分（我们所传布局）的背景色
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                //渐变效果
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                //点击外部区域消失
                .setTouchOutsideDismiss(true)
                //设置宽度为全屏
                .setMatchParent(true)
                //设置左右间距
                .setMarginLeftAndRight(24, 24)
                //设置外部区域背景色
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                //设置外层布局的相对于左,上,右的距离
                .setLocation(new int[]{20, 200, 20})
                .show();
        XEditText et_nick = view.findViewById(R.id.et_nick);
        XEditText et_pwd = view.findViewById(R.id.et_pwd);
        if ("".equals(mNickName)) {
            if (SPUtils.getInstance(mActivity).contains("realName")) {
                et_nick.setText(SPUtils.getInstance(mActivity).getString("realName"));
            }
        } else {
            et_nick.setText(mNickName);
        }
        TextView tvsure = view.findViewById(R.id.tv_sure);
        tvsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("roomName", title);
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setRoomId(roomId);
                loginInfo.setUserId(appId);
                // When the nickname field is visible it must not be empty. When hidden, the nick
                // kept from an earlier login is reused.
                if (et_nick.getVisibility() == View.VISIBLE) {
                    if ("".equals(et_nick.getNonSeparatorText())) {
                        UiUtils.makeText("请输入昵称");
                        return;
                    }
                    nick = et_nick.getNonSeparatorText();
                }
                loginInfo.setViewerName(nick);
                // Passwords shorter than 4 characters are rejected before login, so "abc" never
                // reaches DWLive.
                if ("".equals(et_pwd.getNonSeparatorText()) || et_pwd.getNonSeparatorText().length() < 4) {
                    UiUtils.makeText("密码不正确");
                    return;
                }
                loginInfo.setViewerToken(et_pwd.getNonSeparatorText());
                DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {

                    @Override
                    public void onException(DWLiveException exception) {
                        UiUtils.makeText(mActivity.getString(R.string.login_fail_erromsg) + exception.getMessage());
                    }

                    public void onLogin(TemplateInfo info, Viewer viewer, RoomInfo roomInfo,
                                        PublishInfo publishinfo) {
                        launchActivity(PcLivePlayActivity.class, bundle, 0);
                        easyDialog.dismiss();
                    }
                }, loginInfo);

                DWLive.getInstance().startLogin();
            }
        });
    }

    /**
     * Black container for fullscreen video. It consumes every touch so nothing reaches the WebView
     * underneath.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

}
