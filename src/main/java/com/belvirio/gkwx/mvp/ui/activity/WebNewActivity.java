/*
 * Hosts the app's web pages in a ProgressWebView and registers itself with the page scripts as
 * "JsBridgeApp". Bridge methods parse a JSON argument, keep the page's callback function names in
 * fields, and start native work: payment, speech evaluation, recording, file picking and upload,
 * downloads, sharing, printing. The results come back later from the payment SDKs, the evaluation
 * engine's listener methods, activity results, EventBus events and download holders. Each one
 * answers by running "javascript:<name>(...)" in the WebView, so the bridge call that stores a
 * name must come before the event that uses it. initData reads the intent extras, then init
 * installs the clients, and initWebView picks the start URL from TYPE and loads it with the auth
 * headers.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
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
import com.belvirio.gkwx.di.component.DaggerWebNewComponent;
import com.belvirio.gkwx.di.module.WebNewModule;
import com.belvirio.gkwx.mvp.contract.WebNewContract;
import com.belvirio.gkwx.mvp.model.entity.JsFileDownload;
import com.belvirio.gkwx.mvp.model.entity.JsShare;
import com.belvirio.gkwx.mvp.model.entity.KouyuEndBean;
import com.belvirio.gkwx.mvp.model.entity.KouyuStartBean;
import com.belvirio.gkwx.mvp.model.entity.PrintBean;
import com.belvirio.gkwx.mvp.model.entity.QQBean;
import com.belvirio.gkwx.mvp.model.entity.SaveBase64;
import com.belvirio.gkwx.mvp.model.entity.ShareBean;
import com.belvirio.gkwx.mvp.model.entity.ShareImageBean;
import com.belvirio.gkwx.mvp.model.entity.WeiXinPayBean;
import com.belvirio.gkwx.mvp.presenter.WebNewPresenter;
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
import com.xzh.imagepicker.bean.MediaFile;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.xutils.ex.DbException;

public class WebNewActivity extends WEActivity<WebNewPresenter> implements WebNewContract.View, View.OnClickListener, BaseSingEngine.ResultListener {
    /**
     * Values for the "type" extra. initData reads it into TYPE, initWebView switches on it to
     * build the start URL, close() uses it to decide which other screens to close or notify, and
     * onPageFinished and refreshWebView test it for special cases.
     */
    public final static int WEB = 0, WEB_ACTIVATION_CARD = 1, WEB_LIVE_PUBLIC = 2, WEB_ONE_2 = 3, WEB_ONE_OR_ONE = 4, WEB_ORDER = 5, WEB_SHOP_CART = 6,
            WEB_STUDY_GROUP = 7, WEB_VIP = 8, WEB_QQ = 9, WEB_BANG = 10, WEB_FOLDER = 11, WEB_STUDYSTATISTIC = 12, WEB_AD = 13, WEB_SPACE = 14,
            WEB_MSG_CENTER = 15, PUSH_URL = 16, WEB_PUB_LIVE = 17, WEB_GOOD_LIVE = 18, WEB_VIP_TO_GO = 19, WEB_MY_DAOXUE = 20;
    /**
     * Intent extra key for one of the TYPE constants above. navigateWebPage sets it to 0 (WEB)
     * when it opens a nested page.
     */
    public final static String type = "type";
    /**
     * Fill-parent layout params. showCustomView uses the same instance for the fullscreen
     * container and for the video view placed inside it.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
    /**
     * Value of Message.what used by the Alipay worker thread in startPay to hand its result map
     * back to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Static field. showLoading stores the dialog here and hideLoading dismisses whatever it
     * holds, so it always refers to the dialog created last, from any instance.
     */
    public static Dialog progressDialog;
    /**
     * Static reference set in init, so the static uploadShareResult can reach the page that is
     * open without an activity instance.
     */
    private static ProgressWebView shareWebView;
    @BindView(R.id.web_view)
    ProgressWebView webView;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.iv_rigth_1)
    ImageView ivRigth1;
    @BindView(R.id.view)
    View view1;
    @BindView(R.id.no_network_error)
    LinearLayout no_network_error;
    @BindView(R.id.tv_rigth_1)
    TextView tv_rigth_1;
    /**
     * Payloads of the latest EventBus events, stored by refreshList before the UI-thread runnable
     * that reads them.
     */
    FileInfoBean filebean;
    String errormsg;
    AudioInputBean audiobean;
    BaseFile processFile;
    /**
     * Page name passed to MobclickAgent.onPageStart in onResume and to onPageEnd in onPause.
     */
    public String pageName = "网页";
    /**
     * Compared with LOLLIPOP by inputVoice, inputMediaCapture and inputFile, which refuse to run
     * on older systems.
     */
    int currentapiVersion = Build.VERSION.SDK_INT;
    /**
     * Extra request headers built in initWebView. Every loadUrl this class issues, including the
     * in-place navigations in MyWebViewClient, sends them.
     */
    HashMap<String, String> headers;
    private RxPermissions mRxPermissions;
    private WebSettings webSettings;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout fullscreenContainer;
    private IWXAPI api;
    private String url, webUrl, pushUrl;
    private int TYPE = 0;
    private Uri imageUri;
    /**
     * Pending file-chooser callbacks from the WebView: the single-Uri form for old WebViews, the
     * array form from onShowFileChooser. uploadImgFromSysPhotos answers whichever is set and then
     * clears it.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mValueCallback;
    /**
     * From the "flag" extra. For WEB_LIVE_PUBLIC, true selects the live-list URL and false selects
     * the public-course URL.
     */
    private boolean flag;
    private String id;
    private String shareTitle;
    /**
     * Reset to each page URL in onPageStarted, then replaced by the link that getPageWXShareInfo
     * returns when the share button is tapped.
     */
    private String shareUrl;
    private Uri newImageUri;
    /**
     * Defaults the share dialog uses until the page supplies its own description and image through
     * getPageWXShareInfo.
     */
    private String shareDesc = "学堂状元";
    private String shareImg = "https://img.eduhub.example/images/20171108/logo.png";
    private String SD_PATH = Environment.getExternalStorageDirectory()
            .getPath() + "/eduhub/";
    private String title;
    private EasyDialog easyDialog;
    private File file;
    private Dialog loading;
    /**
     * Launcher registered in onCreate and handed to UImage by getImageFromCamera and
     * getImageFromAlbum. Its result goes to uploadImgFromSysPhotos.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Page callback names set by inputFile. onActivityResult calls fileonSelected and
     * fileonUploading for picked files, and refreshList calls fileonUploading,
     * fileonUploadComplete and fileonError on upload events.
     */
    String fileonSelected;
    String fileonUploading;
    String fileonUploadComplete;
    String fileonError;
    /**
     * Page callback names set by inputVoice. refreshList calls them on the "post_record_f" and
     * "record_error" events.
     */
    String voiceonSuccess;
    String voiceonError;
    /**
     * Page callback names set by savePicture. Which one runs depends on whether
     * ImageUtils.savaBitmap returned a Uri.
     */
    String savePiconSuccess;
    String savePiconFail;
    /**
     * Page callback names set by kouyuEvaluatingStart. The engine's onFrontVadTimeOut and
     * onBackVadTimeOut methods call them.
     */
    String onFrontVadTimeOut;
    String onBackVadTimeOut;
    /**
     * Set by playAudio and called by onCompletionListener when MediaPlayerUtil finishes playing.
     */
    String playAudioSuccess;
    /**
     * Set by inputFile. fileTypes is a comma-separated suffix list that getFilesFromSelector
     * trims. fileslimitNumber is the MaxNumber extra for both pickers and stays 0 until inputFile
     * runs.
     */
    String fileTypes;
    int fileslimitNumber;
    /**
     * From the "productOutId" extra. For WEB_SHOP_CART, initWebView builds the settle URL only
     * when it is not empty.
     */
    String productOutId;
    /**
     * Set by startPay. mHandler (Alipay) and onWxPayCallBack(BaseResp) (WeChat) choose between
     * them by the payment outcome.
     */
    String payonError;
    String payonResult;
    /**
     * Set by openMiniProgram. Only onSuccussMini is called, right after the launch request is
     * sent.
     */
    String onErrorMini;
    String onSuccussMini;
    /**
     * Names for the engine's success and error callbacks. They start with these defaults and are
     * overwritten by kouyuEvaluatingInitializeEngine, kouyuEvaluatingStart and kouyuEvaluatingEnd,
     * so each call replaces the names the later callbacks use.
     */
    String kouyuOnsuccuss = "kouyuOnsuccuss";
    String kouyuOnError = "kouyuOnError";
    /**
     * Set by kouyuEvaluatingStart. onResult and onUpdateVolume call these names.
     */
    String kouyuonResult;
    String onUpdateVolume;
    /**
     * Default callback names for the media-capture upload events in refreshList. inputMediaCapture
     * replaces each one only when the page supplies a non-empty name.
     */
    String successFuction = "onUploadComplete_v5IiQuAo80";
    String onErrorFunction = "onError_vyNPuberoP";
    /**
     * Parsed init request. The initEngine worker thread reads its params to configure the engine,
     * so it must be set before initEngine runs.
     */
    KouyuInitBean kouyuInitBean;
    /**
     * Set by kouyuEvaluatingPlayBack when the page passes an onSuccess name. onPlayCompeleted
     * calls it.
     */
    String playBackSuccess;
    /**
     * Adapter and list behind the upload-progress dialog. refreshList fills the list on
     * "progress_add" and removes its first entry on each "post_video_photo_hash".
     */
    public UploadProgressAdapter uploadProgressAdapter;
    List<MediaFile> mediaFiles;
    /**
     * mRecoderUtils is created in init. mThread is the initEngine worker that kouyuEvaluatingStart
     * joins. mSingEngine is assigned on that worker, so it stays null until the thread reaches
     * newInstance.
     */
    private AudioRecoderUtils mRecoderUtils;
    private Thread mThread;
    private SingEngine mSingEngine = null;
    /**
     * Created by a field initializer with no Looper argument, so it runs on the thread that built
     * the activity. It receives the result map that startPay's Alipay thread posts with
     * SDK_PAY_FLAG.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // The whole PayResult is serialized once and passed as a single-quoted string
                    // to either the result or the error callback.
                    String jsonResp = GsonUtils.toJson(payResult);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                webView.evaluateJavascript("javascript:" + payonResult + "('" + jsonResp + "')", new ValueCallback<String>() {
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

                                webView.evaluateJavascript("javascript:" + payonError + "('" + jsonResp + "')", new ValueCallback<String>() {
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
     * Counts taps on the title. onClick shows and copies the URL on the tenth tap and then resets
     * the count to 0.
     */
    private int clickNum = 0;
    /**
     * Given to MediaPlayerUtil by playAudio. When playback completes it calls the page's
     * playAudioSuccess function on the UI thread, if the WebView still exists.
     */
    MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.evaluateJavascript("javascript:" + playAudioSuccess + "()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                }
            });
        }
    };

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // RxPermissions needs the activity, so it is created here, before the Dagger graph injects
        // the presenter that WebNewModule builds around this view.
        mRxPermissions = new RxPermissions(this);
        DaggerWebNewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .webNewModule(new WebNewModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected View initView() {
        // Inflates activity_web. ButterKnife binds the fields above to views in this layout.
        return LayoutInflater.from(this).inflate(R.layout.activity_web, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because AndroidX requires activity-result launchers to be
        // registered before the activity is started. If the result is OK and carries data, that
        // Uri replaces newImageUri. If it is OK without data (the camera case), the Uri that
        // getImageFromCamera set before launching is kept. If it is not OK, newImageUri becomes
        // null. uploadImgFromSysPhotos is always called, so a cancelled pick answers a pending
        // chooser with null.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null && data.getData() != null) {
                            newImageUri = data.getData();
                        }
                    } else {
                        newImageUri = null;
                    }
                    if (newImageUri != null) {
                        LogUtil.e("newImageUri:" + newImageUri);
                    }
                    uploadImgFromSysPhotos(newImageUri);
                });
    }

    @Override
    protected void initData() {

        tv_rigth_1.setText("打印");
        WebViewBugUtils.assistActivity(this);
        // With no network the error layout replaces the WebView. The reload button calls initData
        // again to retry, which runs init and reloads the start URL.
        if (DeviceUtils.netIsConnected(this)) {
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
        // Reads the extras. pushUrl keeps the caller's raw URL because initWebView overwrites url;
        // PUSH_URL and refreshWebView rebuild the address from pushUrl.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            TYPE = bundle.getInt(type);
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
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
            if (bundle.containsKey("productOutId")) {
                productOutId = bundle.getString("productOutId");
            }
        }

        file = new File(DeviceUtils.getSDCardPath()
                + "/temp.jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mApplication,
                    mWeApplication.getPackageName() + ".fileProvider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }


        // init must come before the WeChat API setup below only in the sense that it loads the
        // page. The api field is then ready before any bridge call that sends a payment or
        // mini-program request.
        init();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Location is requested only when neither coordinate key is stored. If just one of the two
        // exists, nothing is requested here.
        if (!SPUtils.getInstance(mActivity).contains("Latitude") && !SPUtils.getInstance(mActivity).contains("Longitude")) {
            startLocation();

        }
    }


    @JavascriptInterface
    public void openExtraWebBrowser(String data) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(data);
        intent.setData(content_url);
        startActivity(intent);
    }

    @JavascriptInterface
    public void queryGeoLocation() {
        if (!SPUtils.getInstance(mActivity).contains("Latitude") && !SPUtils.getInstance(mActivity).contains("Longitude")) {
            startLocation();
        } else {
            String arg = "javascript:" + "Callbacker" + "." + "queryGeoLocation" + "(" + SPUtils.getInstance(mActivity).getString("Longitude") + "," + SPUtils.getInstance(mActivity).getString("Latitude") + ")";
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(arg);
                }
            });
        }
    }

    /**
     * @param mata 打开小程序
     *             {
     *             "onError": "onError",
     *             "onSuccess": "onSuccess",
     *             "userName": "",
     *             "path": "",
     *             "miniprogramType": ""
     *             }
     */
    @JavascriptInterface
    public void openMiniProgram(String mata) {
        // Stores the callback names, sends the launch request through the WeChat API, and then
        // calls the page's onSuccess at once. It does not wait for the SDK's reply, and
        // onWxLaunchMiniProgramCallBack does not call back. An empty argument does nothing.
        if (StringUtils.isNotEmpty(mata)) {
            MiniProgrameBean miniProgrameBean = GsonUtils.toObject(mata, MiniProgrameBean.class);
            onSuccussMini = miniProgrameBean.onSuccess;
            onErrorMini = miniProgrameBean.onError;
            WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
            launchMiniProgramReq.userName = miniProgrameBean.userName;
            launchMiniProgramReq.path = miniProgrameBean.path;
            launchMiniProgramReq.miniprogramType = miniProgrameBean.miniprogramType;
            api.sendReq(launchMiniProgramReq);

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
     * @param kouyuInitBean 初始化引擎 //params 参数只有对象不为空时才会修改
     *                      "params": {
     *                      "openVad": true, //true为开启服务端默认端点检测，false为关闭
     *                      "frontVadTime": 5000,
     *                      "backVadTime": 2000,
     *                      "serverTimeout": 15000,
     *                      "enableVolume": true, //true为系统会返回音量大小，false为关闭
     *                      "serverAPI": "",
     *                      "testServerAPI": ""
     *                      }
     *                      注意：onSuccess和onError只会有一个回调
     */
    @JavascriptInterface
    public void kouyuEvaluatingInitializeEngine(String kouyuInitBean) {
        // Stores the success and error names and starts initEngine only when no engine exists. If
        // an engine already exists, neither page callback runs for this request.
        this.kouyuInitBean = GsonUtils.toObject(kouyuInitBean, KouyuInitBean.class);
        kouyuOnsuccuss = this.kouyuInitBean.onSuccess;
        kouyuOnError = this.kouyuInitBean.onError;
        if (mSingEngine == null) {
            initEngine();
        }
    }

    /**
     * @param start 开始录音，request 为评测参数
     */
    @JavascriptInterface
    public void kouyuEvaluatingStart(String start) {
        // Makes sure the engine is being built, then joins mThread, which blocks the bridge thread
        // until engine creation has finished, so start() finds mSingEngine set. Recording
        // permission is requested on the UI thread. If it is granted, the recorder starts, the
        // callback names are stored, and the "request" object goes to start(); a start argument
        // with no "request" key records but does not evaluate.
        if (mSingEngine == null) {
            initEngine();

        }
        try {
            if (mThread != null) {
                mThread.join();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        LogUtilH.e("kouyu==" + start);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.INSTANCE.launchRecord(mActivity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        KouyuStartBean kouyuStartBean = GsonUtils.fromJson(start, KouyuStartBean.class);
                        mRecoderUtils.startRecord();
                        kouyuOnError = kouyuStartBean.onError;
                        onUpdateVolume = kouyuStartBean.onUpdateVolume;
                        onBackVadTimeOut = kouyuStartBean.onBackVadTimeOut;
                        onFrontVadTimeOut = kouyuStartBean.onFrontVadTimeOut;

                        kouyuonResult = kouyuStartBean.onResult;
                        try {
                            JSONObject jsonObject = new JSONObject(start);
                            if (jsonObject.has("request")) {
                                start(jsonObject.getJSONObject("request"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        return null;
                    }
                });
            }
        });
    }

    /**
     * @param stop 结束录音
     */
    @JavascriptInterface
    public void kouyuEvaluatingEnd(String stop) {
        // Stops the local recorder and then the engine. The end request's onSuccess and onError
        // replace the stored names, so the engine's onEnd reports to the callback named here.
        KouyuEndBean kouyuEndBean = GsonUtils.fromJson(stop, KouyuEndBean.class);
        mRecoderUtils.stopRecord();
        kouyuOnsuccuss = kouyuEndBean.onSuccess;
        kouyuOnError = kouyuEndBean.onError;
        stop();
    }

    /**
     * @param options 设置标题栏选项 分享/关闭按钮
     *             "sharable" : 1,  //是否显示分享按钮 0为不显示，1为显示
     *             "hiddenclosebutton" : 1, //是否隐藏关闭按钮 0为不隐藏，1为隐藏
     */
    @JavascriptInterface
    public void setUIOptions(String options) {
        // Changes only the keys that are present: a value of 1 shows the share icon or hides the
        // close button, and any other number does the reverse. onPageFinished sets both again from
        // meta tags each time a page finishes, which can undo these settings.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(options);
                    if (jsonObject.has("sharable")) {
                        if (jsonObject.getInt("sharable") == 1) {
                            ivRigth1.setVisibility(View.VISIBLE);
                        } else {
                            ivRigth1.setVisibility(View.GONE);

                        }
                    }
                    if (jsonObject.has("hiddenclosebutton")) {
                        if (jsonObject.getInt("hiddenclosebutton") == 1) {
                            tvClose.setVisibility(View.GONE);
                        } else {
                            tvClose.setVisibility(View.VISIBLE);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * @param playBack 录音回放
     *                 "onSuccess":"onSuccess", //可选，播放结束回调
     */

    @JavascriptInterface
    public void kouyuEvaluatingPlayBack(String playBack) {
        // The onSuccess name is taken only when the raw text contains "onSuccess". A parse error
        // is swallowed, so playback still starts, and onPlayCompeleted then uses the previous
        // name.
        try {
            JSONObject jsonObject = new JSONObject(playBack);
            if (playBack.contains("onSuccess")) {
                playBackSuccess = jsonObject.getString("onSuccess");
            }
        } catch (Exception e) {
        }

        if (mSingEngine != null) {
            mSingEngine.playback();
        }

    }

    /**
     * @param playAudio 播放音频文件
     *                  "name": "",         //音频文件名
     *                  "uri": "",          //音频路径
     *                  "onSuccess": "onSuccess" //可选，播放结束回调
     */
    @JavascriptInterface
    public void playAudio(String playAudio) {
        // Registers the completion listener with MediaPlayerUtil before playLocal, so
        // playAudioSuccess is called when this file ends.
        PlayAudio playAudio1 = GsonUtils.toObject(playAudio, PlayAudio.class);
        playAudioSuccess = playAudio1.onSuccess;
        MediaPlayerUtil.getInstance(onCompletionListener);
        MediaPlayerUtil.playLocal(this, playAudio1.name, playAudio1.uri);
        LogUtilH.e("kouyu==kouyuEvaluatingPlayText==" + playAudio);

    }

    /**
     * @param stop 停止录音回放
     *
     */
    @JavascriptInterface
    public void kouyuEvaluatingPlayStop(String stop) {
        // Each engine setter below does nothing when the engine has not been created yet. The
        // setting is not kept for a later engine.
        if (mSingEngine != null) {
            mSingEngine.stopPlayBack();
        }
    }

    /**
     * @param setOpenVad 设置是否开启服务端默认端点检测
     *
     */

    @JavascriptInterface
    public void kouyuEvaluatingSetOpenVad(String setOpenVad) {
        LogUtilH.e("kouyu==kouyuEvaluatingSetOpenVad==" + setOpenVad);
        SetOpenVad setOpenVad1 = GsonUtils.toObject(setOpenVad, SetOpenVad.class);
        if (mSingEngine != null) {
            // Turning VAD on passes the same model file name that initEngine uses. Turning it off
            // passes null.
            if (setOpenVad1.vad) {
                mSingEngine.setOpenVad(true, "vad.0.1.bin");
            } else {
                mSingEngine.setOpenVad(false, null);
            }
        }
    }

    /**
     * @param setFrontVadTime 设置前端静音时间
     */
    @JavascriptInterface
    public void kouyuEvaluatingSetFrontVadTime(String setFrontVadTime) {
        LogUtilH.e("kouyu==kouyuEvaluatingSetFrontVadTime==" + setFrontVadTime);
        SetFrontVadTime setFrontVadTime1 = GsonUtils.toObject(setFrontVadTime, SetFrontVadTime.class);
        if (mSingEngine != null) {
            mSingEngine.setFrontVadTime(setFrontVadTime1.frontVadTime);
        }
    }

    /**
     * @param setBackVadTime 设置后端静音时间
     */
    @JavascriptInterface
    public void kouyuEvaluatingSetBackVadTime(String setBackVadTime) {
        LogUtilH.e("kouyu==kouyuEvaluatingSetBackVadTime==" + setBackVadTime);
        SetBackVadTime setBackVadTime1 = GsonUtils.toObject(setBackVadTime, SetBackVadTime.class);
        if (mSingEngine != null) {
            mSingEngine.setBackVadTime(setBackVadTime1.backVadTime);
        }
    }

    /**
     * @param setServerAPI 设置API地址
     *                     serverAPI 用于正常环境
     */
    @JavascriptInterface
    public void kouyuEvaluatingSetServerAPI(String setServerAPI) {
        LogUtilH.e("kouyu==kouyuEvaluatingSetServerAPI==" + setServerAPI);
        SetServerAPI setServerAPI1 = GsonUtils.toObject(setServerAPI, SetServerAPI.class);
        if (mSingEngine != null) {
            mSingEngine.setServerAPI(setServerAPI1.serverAPI);
        }
    }

    /**
     * @param testServerAPI 设置为测试服API地址
     */
    @JavascriptInterface
    public void kouyuEvaluatingSetTestServerAPI(String testServerAPI) {
        LogUtilH.e("kouyu==kouyuEvaluatingSetServerAPI==" + testServerAPI);
        SetTestServerAPI setTestServerAPI = GsonUtils.toObject(testServerAPI, SetTestServerAPI.class);
        if (mSingEngine != null) {
            mSingEngine.setTestServerAPI(setTestServerAPI.testServerAPI);
        }

    }

    /**
     * @param cencelQuiet 取消前端静音检测
     */
    @JavascriptInterface
    public void kouyuEvaluatingCancelQuiet(String cencelQuiet) {
        if (mSingEngine != null) {
            mSingEngine.cancelQuiet();
        }
    }

    /**
     * 关闭当前H5页面并退出
     */
    @JavascriptInterface
    public void currentExit() {
        // Same shutdown as the close button: killMyself blanks the page, stops recording and
        // evaluation, and finishes.
        this.killMyself();
    }

    /**
     * Builds the start config from the user id and the page's request object, then starts
     * evaluation. Any exception is only printed, so the page gets no callback from this method.
     */
    private void start(JSONObject request) {
        try {
            JSONObject jsonObject = mSingEngine.buildStartJson(SPUtils.getInstance(mActivity).getUserId(), request);
            mSingEngine.setStartCfg(jsonObject);
            // 开始评测
            mSingEngine.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stop() {
        if (mSingEngine != null) {

            // 停止录音&评测
            mSingEngine.stop();
        }
    }


    @Override
    public void onResult(JSONObject jsonObject) {
        LogUtilH.e("kouyu==" + GsonUtils.toJson(jsonObject));
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (webView != null) {

                    webView.evaluateJavascript("javascript:" + kouyuonResult + "(" + jsonObject.toString() + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                            LogUtilH.e(s);

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBegin() {

    }

    /**
     * @param i 结果回调，i 不为 0 时把错误码和描述回调给 kouyuOnError
     */
    @Override
    public void onEnd(int i, String s) {
        LogUtilH.e("kouyu==" + "i==" + String.valueOf(i) + "==" + "s==" + s);
        // A code of 0 means success and sends nothing. Any other code is wrapped with its message
        // in a KouyuEndBean and sent to kouyuOnError as a single-quoted JSON string. For example,
        // code 1 with message "timeout" gives
        // kouyuOnError('{"errorCode":1,"errorMsg":"timeout"}'), assuming the bean serializes those
        // two fields under their own names.
        if (i != 0) {
            KouyuEndBean kouyuEndBean = new KouyuEndBean();
            kouyuEndBean.errorCode = i;
            kouyuEndBean.errorMsg = s;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (webView != null) {

                        webView.evaluateJavascript("javascript:" + kouyuOnError + "('" + GsonUtils.toJson(kouyuEndBean) + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                                LogUtilH.e(s);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onUpdateVolume(int i) {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (webView != null) {

                    webView.evaluateJavascript("javascript:" + onUpdateVolume + "(" + i + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                            LogUtilH.e(s);

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onFrontVadTimeOut() {
        if (webView != null) {

            webView.evaluateJavascript("javascript:" + onFrontVadTimeOut + "(' ')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                    LogUtilH.e(s);
                }
            });
        }
    }

    @Override
    public void onBackVadTimeOut() {
        if (webView != null) {

            webView.evaluateJavascript("javascript:" + onBackVadTimeOut + "(' ')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                    LogUtilH.e(s);
                }
            });
        }
    }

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

    @Override
    public void onReady() {

    }

    @Override
    public void onRecordingBuffer(byte[] bytes, int i) {

    }

    @Override
    public void onRecordStop() {

    }

    @Override
    public void onRecordLengthOut() {

    }


    @JavascriptInterface
    public void close(String data) {
        this.killMyself();

        if (TYPE == WEB_ACTIVATION_CARD) {
            mPresenter.mAppManager.killActivity(CardManagerActivity.class);
        } else if (TYPE == WEB_ONE_2 || TYPE == WEB_ONE_OR_ONE || TYPE == WEB_VIP) {
            UiUtils.pass("home", 203);

        } else if (TYPE == WEB_SHOP_CART) {
            UiUtils.pass("home", 203);
            mPresenter.mAppManager.killActivity(CourseDetailsActivity.class);
        }
    }

    @JavascriptInterface
    public void setCart(String cartJson) {
        if ("{}".equals(cartJson)) {
            SPUtils.getInstance(this).clearShopCart(SPUtils.getInstance(mActivity).getUserId());
            UiUtils.pass("cart", 209);
        } else {
            SPUtils.getInstance(this).clearShopCart(SPUtils.getInstance(mActivity).getUserId());
            for (String key : SPUtils.getMapForJson(cartJson).keySet()) {
                SPUtils.getInstance(this).putShopCart(SPUtils.getInstance(mActivity).getUserId(), key, false);
            }
            UiUtils.pass("cart", 208);
        }
    }

    @JavascriptInterface
    public void setQQLoginInfo(String json) {
        LogUtils.debugInfo(TAG, json);
        Intent data = new Intent();
        data.putExtra("json", json);
        setResult(100, data);
        this.killMyself();
    }

    @JavascriptInterface
    public void share(String shareUrl, String title, String des, String imageUrl) {
        shareUrl = shareUrl + "?fxrefer=" + SPUtils.getInstance(mActivity).getUserId();
        Share.getShare().initDialog(mActivity, mActivity, findViewById(R.id.view), shareUrl, title, des, imageUrl);
    }

    /**
     * @param webJson 网页分享方法
     *                {"url":"分享的url","title":"标题","des":"描述","imageUrl"："图片地址"}
     */
    @JavascriptInterface
    public void webShare(String webJson) {
        // An empty argument is ignored. Otherwise it follows share(): the URL gets the fxrefer
        // user id and the dialog is anchored to view1.
        if (!webJson.equals("")) {
            JsShare jsShare = GsonUtils.fromJson(webJson, JsShare.class);
            String shareUrl = jsShare.url + "?fxrefer=" + SPUtils.getInstance(mActivity).getUserId();
            Share.getShare().initDialog(mActivity, mActivity, findViewById(R.id.view), shareUrl, jsShare.title, jsShare.des, jsShare.imageUrl);

        }

    }

    /**
     * @param saveJson 网页保存图片方法：图片存入相册，再调网页的 onSuccess/onFail
     */
    @JavascriptInterface
    public void savePicture(String saveJson) {
        // The argument must be non-empty. After storage permission is granted, a data-URL prefix
        // is removed before decoding: "data:image/png;base64,QUJD" becomes "QUJD", and text
        // without the prefix is decoded as it is. A non-null Uri from savaBitmap sends
        // savePiconSuccess, otherwise savePiconFail is sent, both with {filename, uri}.
        if (!StringUtils.isEmpty(saveJson)) {
            SaveBase64 saveBase64 = GsonUtils.fromJson(saveJson, SaveBase64.class);
            savePiconSuccess = saveBase64.onSuccess;
            savePiconFail = saveBase64.onFail;
            runOnUiThread(() -> PermissionUtils.INSTANCE.externalStorage(mActivity, () -> {
                byte[] b = Base64.decode(String.valueOf(saveBase64.base64Content).replaceFirst("^data:[^,]*,", ""), Base64.DEFAULT);
                Uri saved = ImageUtils.savaBitmap(BitmapFactory.decodeByteArray(b, 0, b.length), saveBase64.filename, null, null);
                callJsDownload(saved != null ? savePiconSuccess : savePiconFail, "{filename:'" + saveBase64.filename + "',uri:'" + saved + "'}");
                return null;
            }, () -> null));
        }
    }


    public void encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, baos);
        byte[] bytes = baos.toByteArray();
        Base64.encodeToString(bytes, Base64.DEFAULT);

    }

    /**
     * @param shareImageJson 图片分享方法
     *                       "imageUrl" : "", //分享的图片，Base64格式或url
     *                       "shareType" : "", //分享类型
     *                       "shareContent": "" //分享的文字内容
     */
    @JavascriptInterface
    public void shareImageToSpecifyApp(String shareImageJson) {
        // Returns unless the bean, imageUrl and shareType are all present. An imageUrl that starts
        // with http is downloaded by DownImgAsyncTask in "share" mode after storage permission,
        // with a loading dialog that onResume dismisses. Anything else is treated as base64 and
        // decoded locally.
        LogUtilH.e("shareImage===" + shareImageJson);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (!StringUtils.isEmpty(shareImageJson)) {
                    ShareImageBean shareImageBean = GsonUtils.toObject(shareImageJson, ShareImageBean.class);
                    if (shareImageBean != null && shareImageBean.imageUrl != null && shareImageBean.shareType != null) {
                        if (shareImageBean.imageUrl.startsWith("http") || shareImageBean.imageUrl.startsWith("https")) {
                            PermissionUtils.INSTANCE.externalStorage(mActivity, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {

                                    showLoading("正在获取图片资源");
                                    new ImageUtils.DownImgAsyncTask().execute(shareImageBean.imageUrl, "share", shareImageBean.shareType, shareImageBean.shareContent);

                                    return null;
                                }
                            }, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {

                                    return null;
                                }
                            });
                        } else {

                            // Keeps the text after the first comma. "data:image/png;base64,QUJD"
                            // gives "QUJD". With no comma, indexOf returns -1, so substring(0)
                            // keeps the whole string.
                            String content = shareImageBean.imageUrl.substring(shareImageBean.imageUrl.indexOf(",") + 1);
                            decodeImage(content, shareImageBean.imageName, shareImageBean.shareType, shareImageBean.shareContent);
                        }
                    }
                }

            }
        });

    }

    /**
     * Base64 解码后保存图片
     *
     * @param result
     */
    public void decodeImage(String result, String filenme, String shareType, String shareContent) {

        // Decodes base64 into a Bitmap and hands it to saveImageToGallery together with the share
        // type and text. A base64 format error is caught and printed, and nothing is saved.
        try {
            byte[] save = Base64.decode(result, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(save, 0, save.length);
            saveImageToGallery(filenme, bitmap, shareType, shareContent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void saveImageToGallery(String filename, Bitmap bmp, String shareType, String shareContent) {

        // Saving waits for storage permission. The work sits in the first callback given to
        // PermissionUtils; the second callback is empty.
        PermissionUtils.INSTANCE.externalStorage(mActivity, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ImageUtils.savaBitmap(bmp, filename, shareType, shareContent);
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {

                return null;
            }
        });

    }

    @JavascriptInterface
    public void wxPay(String payData) {
        // A build whose package name contains "test" only shows a message. Otherwise a non-empty
        // order is sent to the presenter, which replies through setWeiXinPayBean.
        if (getPackageName().contains("test")) {
            showMessage(getString(R.string.test_version_cannot_user_wechat));
        } else if (!TextUtils.isEmpty(payData)) {
            mPresenter.paymentWeixinNative(payData);
        } else {
            showMessage(getString(R.string.order_msg_get_fail));
        }
    }

    @JavascriptInterface
    public void setLoginInfo(String qqInfo) {

        QQBean info = new Gson().fromJson(qqInfo, QQBean.class);
        if (info != null && info.getStatus() == 200 && info.getData() != null) {
            if ("200".equals(info.getData().getCode())) {
                SPUtils.getInstance(this).putCode(info.getData().getAuth_token(), "" + info.getData().getUser_id(), info.getData().getAuth_code());
                TrayUtils.getInstance(mApplication).putCode(info.getData().getAuth_token(), "" + info.getData().getUser_id(), info.getData().getAuth_code());
                showMessage(getString(R.string.login_success));
                if (!SPUtils.getInstance(mActivity).contains("show_new_user_hint")) {
                    SPUtils.getInstance(mActivity).put("show_new_user_hint", true);
                }
                WEApplication.isLogin = true;
                TrayUtils.getInstance(mApplication).saveAidl("fmIsLogin", true);
                SPUtils.getInstance(this).put("is_login", true);
                UiUtils.pass("home", 1);
                this.killMyself();
            }
        }

    }

    @Override
    public void setWeiXinPayBean(WeiXinPayBean weiXinPayBean) {
        if (weiXinPayBean != null && weiXinPayBean.getWxNotify() != null) {
            final PayReq req = new PayReq();
            req.appId = weiXinPayBean.getWxNotify().getAppid();
            req.partnerId = weiXinPayBean.getWxNotify().getMch_id();
            req.prepayId = weiXinPayBean.getWxNotify().getPrepay_id();
            req.nonceStr = weiXinPayBean.getWxNotify().getNonce_str();
            req.timeStamp = "" + weiXinPayBean.getWxNotify().getTimestamp();
            req.packageValue = "Sign=WXPay";
            req.sign = weiXinPayBean.getWxNotify().getSign();
            api.sendReq(req);
        } else {
            showMessage(getString(R.string.order_msg_get_fail));
        }
    }

    @JavascriptInterface
    public boolean CopyToClipboard(String sentence) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("simple text copy", sentence);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        return true;
    }

    @Override
    public void onWxPayCallBack(int errCode) {
        webView.loadUrl("javascript:Pay.wxPayResult(" + errCode + ")");
    }

    @JavascriptInterface
    public void openCourseVideo(String openCourseVideo) throws JSONException {
        JSONObject jsonObject = new JSONObject(openCourseVideo);
        Bundle bundle = new Bundle();
        if (jsonObject.has("courseID")
                && jsonObject.has("sectionID")) {
            bundle.putString("courseId", jsonObject.getString("courseID"));
            bundle.putString("sectionId", jsonObject.getString("sectionID"));
        } else if (jsonObject.has("courseID") && !jsonObject.has("sectionID")) {
            bundle.putString("courseId", jsonObject.getString("courseID"));
        }
        launchActivity(CourseDetailsActivity.class, bundle, 0);
    }

    @Override
    public void onWxLaunchMiniProgramCallBack(BaseResp baseResp) {


    }


    @Override
    public void onWxPayCallBack(BaseResp req) {
        if (payonResult == null || payonResult.equals("")) {
            return;
        }
        String jsonResp = GsonUtils.toJson(req);
        LogUtilH.e("req==" + jsonResp);
        if (req.errCode == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:" + payonResult + "('" + jsonResp + "')", new ValueCallback<String>() {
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
                    webView.evaluateJavascript("javascript:" + payonError + "('" + jsonResp + "')", new ValueCallback<String>() {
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
     * @param inputVoice 语音上传
     *                   "voiceLengthLimit": 60,             //音频时间长度限制
     *                   "onError": "onError",               //回调错误信息
     *                   "onSuccess": "onSuccess",           //回调的参数为{voiceUrl:'xxx',voiceLength:xxx}
     *                   "uploadbucket"、"bucketdomain"、"bucketkey" //上传配置，非空时覆盖默认值
     */
    @JavascriptInterface
    public void inputVoice(String inputVoice) {
        // Registers for EventBus so refreshList receives the recorder's "post_record_f" and
        // "record_error" events. Non-empty bucket settings overwrite the static Api fields, so
        // they also apply to later uploads. RecordActivity starts once for each "student" cookie
        // whose value has at least three %-separated parts, with those parts joined by commas:
        // "student=7%ab%cd" gives "7,ab,cd".
        if (currentapiVersion < Build.VERSION_CODES.LOLLIPOP) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UiUtils.makeText(getString(R.string.unsupport_low_version_phone));
                }
            });
        } else {
            EventBus.getDefault().register(this);

            InputVoice inputVoice1 = GsonUtils.fromJson(inputVoice, InputVoice.class);
            voiceonSuccess = inputVoice1.onSuccess;
            voiceonError = inputVoice1.onError;
            Intent intent = new Intent(this, RecordActivity.class);
            intent.putExtra("voiceLengthLimit", inputVoice1.voiceLengthLimit);
            if (inputVoice1.uploadbucket != null && !"".equals(inputVoice1.uploadbucket)) {
                Api.TIKUUPLOADBUCKET = inputVoice1.uploadbucket;
            }
            if (inputVoice1.bucketdomain != null && !"".equals(inputVoice1.bucketdomain)) {
                Api.TIKUBUCKETDOMAIN = inputVoice1.bucketdomain;
            }

            if (inputVoice1.bucketkey != null && !"".equals(inputVoice1.bucketkey)) {
                Api.TIKUBUCKETKEY = inputVoice1.bucketkey;
            }
            String cookie = CookieManager.getInstance().getCookie(url);
            String[] cookies = cookie == null ? new String[0] : cookie.split(";");
            for (int i = 0; i < cookies.length; i++) {
                if (cookies[i].contains("student") && cookies[i].indexOf("=") >= 0) {
                    String studentCookie = cookies[i].substring(cookies[i].indexOf("=") + 1);
                    String[] students = studentCookie.split("%");
                    if (students.length < 3) {
                        continue;
                    }
                    intent.putExtra("cookie", students[0] + "," + students[1] + "," + students[2]);
                    startActivity(intent);
                }
            }

        }
    }
    /**
     * @param inputVoice 图片/视频拍摄上传
     * "onUploadComplete": "onUploadComplete", //上传完成回调，回调的参数为{filename:'xxx',fileurl:'xxx',filesize:xxx}
     * "onError": "onError", //回调错误信息
     */
    @JavascriptInterface
    public void inputMediaCapture(String inputVoice) {
        // Registration with EventBus and parsing happen on the UI thread. Callback names are
        // replaced only when they are non-empty, so successFuction and onErrorFunction otherwise
        // keep earlier values or the defaults. After permission, CameraTackActivity receives the
        // parsed bean and the "student" cookie reduced to its first three %-separated parts.
        LogUtilH.e("fileJsonObject==" + inputVoice);
        if (currentapiVersion < Build.VERSION_CODES.LOLLIPOP) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UiUtils.makeText(mActivity.getString(R.string.unsupport_low_version_phone));
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().register(WebNewActivity.this);
                    if (!StringUtils.isEmpty(inputVoice)) {

                        MediaCaptureBean mediaCaptureBean = GsonUtils.toObject(inputVoice, MediaCaptureBean.class);
                        if(mediaCaptureBean != null){
                            if(!StringUtils.isEmpty(mediaCaptureBean.onUploadComplete)){
                                successFuction = mediaCaptureBean.onUploadComplete;
                            }
                            if(!StringUtils.isEmpty(mediaCaptureBean.onError)){
                                onErrorFunction = mediaCaptureBean.onError;
                            }
                        }
                        if (mediaCaptureBean != null) {
                            PermissionUtils.INSTANCE.launchAllPermissions(mActivity, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    bundle = new Bundle();
                                    bundle.putSerializable("mediaCaptureBean", mediaCaptureBean);

                                    String cookie = CookieManager.getInstance().getCookie(url);
                                    String[] cookies = cookie.split(";");
                                    for (int i = 0; i < cookies.length; i++) {
                                        if (cookies[i].contains("student") && cookies[i].indexOf("=") >= 0) {
                                            String studentCookie = cookies[i].substring(cookies[i].indexOf("=") + 1);
                                            String[] students = studentCookie.split("%");
                                            bundle.putString("cookie", students[0] + "," + students[1] + "," + students[2]);
                                        }
                                    }
                                    launchActivity(CameraTackActivity.class, bundle, 0);
                                    return null;
                                }
                            }, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    return null;
                                }
                            });
                        }
                    }

                }
            });
        }
    }

    /**
     * @param inputToken 文件选择上传
     *                   "onError": "onError", //回调错误信息
     *                   "onSelected": "onSelected", //选择文件后回调，回调的参数为[{filename:'xxx',filesize:xxx}]
     *                   "onUploading": "onUploading", //文件上传中回调,回调的参数为{filename:'xxx',proc:上传百分比}
     *                   "onUploadComplete": "onUploadComplete", //回调的参数为{filename:'xxx',fileurl:'xxx',filesize:xxx}
     *                   "uploadbucket"、"bucketdomain"、"bucketkey" //上传配置，非空时覆盖默认值
     *                   "fileCategory" 文件类型弹框样式字段，值为['photo','file']，photo 展示图库选择；file 展示文件库选择，两者都有时弹框选择
     */

    @JavascriptInterface
    public void inputFile(String inputToken) {

        // Stores the callback names, file types and limit, and applies non-empty bucket overrides
        // to the static Api fields. fileCategory ["file"] opens the file picker, ["photo"] opens
        // the image picker, two entries or a missing or empty list open the chooser dialog, and
        // three or more do nothing.
        LogUtilH.e("fileJsonObject==" + inputToken);
        if (currentapiVersion < Build.VERSION_CODES.LOLLIPOP) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UiUtils.makeText(mActivity.getString(R.string.unsupport_low_version_phone));
                }
            });
        } else {
            EventBus.getDefault().register(this);
            InputFile inputFile = GsonUtils.fromJson(inputToken, InputFile.class);

            fileonSelected = inputFile.onSelected;
            fileonUploading = inputFile.onUploading;
            fileonUploadComplete = inputFile.onUploadComplete;
            fileonError = inputFile.onError;
            fileTypes = inputFile.fileTypes;
            fileslimitNumber = inputFile.filesLimit;


            if (inputFile.uploadbucket != null && !"".equalsIgnoreCase(inputFile.uploadbucket)) {
                Api.TIKUUPLOADBUCKET = inputFile.uploadbucket;
            }
            if (inputFile.bucketdomain != null && !"".equalsIgnoreCase(inputFile.bucketdomain)) {
                Api.TIKUBUCKETDOMAIN = inputFile.bucketdomain;
            }

            if (inputFile.bucketkey != null && !"".equalsIgnoreCase(inputFile.bucketkey)) {
                Api.TIKUBUCKETKEY = inputFile.bucketkey;
            }
            if (inputFile.fileCategory != null && inputFile.fileCategory.size() > 0) {
                int categorySize = inputFile.fileCategory.size();
                switch (categorySize) {
                    case 1:
                        if ("file".equals(inputFile.fileCategory.get(0))) {
                            getFilesFromSelector();
                        } else if ("photo".equals(inputFile.fileCategory.get(0))) {
                            getImageFromSelector();
                        }

                        break;
                    case 2:
                        goToselectFiles();
                        break;
                    default:
                        break;
                }

            } else {
                goToselectFiles();
            }
        }
    }

    @JavascriptInterface
    public void previewImage(String previewImage) {
        if (!StringUtils.isEmpty(previewImage)) {
            PhotoPreviewBean photoPreviewBean = GsonUtils.toObject(previewImage, PhotoPreviewBean.class);
            if (photoPreviewBean != null && photoPreviewBean.urls != null) {
                bundle = new Bundle();
                bundle.putInt("index", photoPreviewBean.index);
                bundle.putStringArrayList("photos", photoPreviewBean.urls);
                launchActivity(PhotoViewActivity.class, bundle, 0);
            }
        }
    }

    /**
     * @param previewVideo 视频预览
     */
    @JavascriptInterface
    public void previewVideo(String previewVideo) {
        // Opens PreViewVideoActivity with videoUrl. Nothing happens when the argument is empty or
        // the bean has no videoUrl.
        if (!StringUtils.isEmpty(previewVideo)) {
            VideoPreviewBean vPreviewBean = GsonUtils.toObject(previewVideo, VideoPreviewBean.class);
            if (vPreviewBean != null && vPreviewBean.videoUrl != null) {
                bundle = new Bundle();
                bundle.putString("videoUrl", vPreviewBean.videoUrl);
                launchActivity(PreViewVideoActivity.class, bundle, 0);
            }
        }
    }

    /**
     * @param navigateWebPage 页面跳转
     *                "url":"url地址"
     */
    @JavascriptInterface
    public void navigateWebPage(String navigateWebPage) throws JSONException {
        // Opens a new WebNewActivity with type WEB, so its initWebView passes the URL through
        // DateUtils.gotoWebviewUrl before loading. Malformed JSON throws to the bridge, and JSON
        // without "url" does nothing.
        JSONObject jsonObject = new JSONObject(navigateWebPage);
        if (jsonObject.has("url")) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putString("url", jsonObject.get("url").toString());
            launchActivity(WebNewActivity.class, bundle, 0);
        }
    }

    @JavascriptInterface
    public void fileDownload(String fileStr) throws DbException {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.INSTANCE.externalStorage(mActivity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        JsFileDownload jsFileDownloadBean = GsonUtils.toObject(fileStr, JsFileDownload.class);
                        System.out.println("this is json:" + fileStr);
                        String fileSuffixName = jsFileDownloadBean.fileSuffixName;
                        
                        if (fileSuffixName == null) {
                            fileSuffixName = "";
                        } else if (fileSuffixName.contains("?")) {
                            fileSuffixName =
                                    fileSuffixName.substring(0, fileSuffixName.indexOf("?"));
                        }
                        if (fileSuffixName != null && fileSuffixName.startsWith(".")) {
                            if (!StringUtils.isEmpty(jsFileDownloadBean.fileUrl)) {
                                // 清理文件名中的非法字符
                                jsFileDownloadBean.fileName = sanitizeFileName(jsFileDownloadBean.fileName);

                                // 判断是否为图片或视频
                                String suffix = fileSuffixName.toLowerCase();
                                // Matched against the lower-cased suffix, so ".JPG" counts as an
                                // image. A suffix in neither list falls through to the
                                // GkFileDownload branch.
                                boolean isImage = suffix.matches("\\.(jpg|jpeg|png|gif|bmp|webp|heic|heif)$");
                                boolean isVideo = suffix.matches("\\.(mp4|avi|mov|wmv|flv|mkv|rmvb|3gp|webm)$");

                                if (isImage || isVideo) {
                                    // 图片或视频下载到系统相册目录
                                    String savePath;
                                    if (isImage) {
                                        savePath = Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES).getAbsolutePath() 
                                            + File.separator + "Eduhub" + File.separator 
                                            + jsFileDownloadBean.fileName + fileSuffixName;
                                    } else {
                                        savePath = Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_MOVIES).getAbsolutePath() 
                                            + File.separator + "Eduhub" + File.separator 
                                            + jsFileDownloadBean.fileName + fileSuffixName;
                                    }
                                    
                                    // 确保目录存在
                                    File saveFile = new File(savePath);
                                    // Creates the Pictures/Eduhub or Movies/Eduhub folder on first
                                    // use, before the downloader writes into it.
                                    File parentDir = saveFile.getParentFile();
                                    if (!parentDir.exists()) {
                                        parentDir.mkdirs();
                                    }
                                    
                                    UiUtils.makeText("文件已添加下载到相册！");
                                    final String finalFileSuffix = suffix;
                                    final boolean finalIsImage = isImage;
                                    try {
                                        DefaultDownloadFileViewHolder holder = new DefaultDownloadFileViewHolder(null, null) {
                                            @Override
                                            public void onSuccess(File file) {
                                                super.onSuccess(file);
                                                try {
                                                    // 文件已下载完成，现在将其添加到系统媒体库
                                                    String filePath = file.getAbsolutePath();
                                                    if (file.exists()) {
                                                        // 图片文件
                                                        if (finalIsImage) {
                                                            // Images go through insertImage with the sanitized
                                                            // name as title. Videos get a media-store row whose
                                                            // MIME type comes from the suffix without its dot,
                                                            // so ".mp4" gives "video/mp4".
                                                            MediaStore.Images.Media.insertImage(getContentResolver(),
                                                                    filePath, jsFileDownloadBean.fileName, null);
                                                        } else {
                                                            // 视频文件
                                                            ContentValues values = new ContentValues();
                                                            values.put(MediaStore.Video.Media.DATA, filePath);
                                                            values.put(MediaStore.Video.Media.TITLE, jsFileDownloadBean.fileName);
                                                            values.put(MediaStore.Video.Media.MIME_TYPE, "video/" + finalFileSuffix.substring(1));
                                                            getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                                                        }
                                                        UiUtils.makeText("文件已保存到相册！");
                                                        // JS 回调：下载完成
                                                        callJsDownload(jsFileDownloadBean.onDownloadComplete, "{filename:'" + jsFileDownloadBean.fileName + "',filepath:'" + filePath + "'}");
                                                    }
                                                } catch (Exception e) {
                                                    com.belvirio.gkwx.app.utils.LogUtil.e("插入媒体库失败: " + e.getMessage());
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable th, boolean isOnCallback) {
                                                super.onError(th, isOnCallback);
                                                UiUtils.makeText("文件下载失败！");
                                                // JS 回调：下载错误
                                                callJsDownload(jsFileDownloadBean.onError, "{error:'" + th.getMessage() + "'}");
                                            }

                                            @Override
                                            public void onLoading(long total, long current) {
                                                super.onLoading(total, current);
                                                // JS 回调：下载进度
                                                int progress = total > 0 ? (int) (current * 100 / total) : 0;
                                                callJsDownload(jsFileDownloadBean.onDownloading, "{progress:" + progress + ",current:" + current + ",total:" + total + "}");
                                            }
                                        };
                                        DownloadFileManager.getInstance().startDownload(Uri.decode(jsFileDownloadBean.fileUrl),
                                                jsFileDownloadBean.fileName, jsFileDownloadBean.fileSize, fileSuffixName, savePath, true, false, holder);
                                    } catch (Exception e) {
                                        com.belvirio.gkwx.app.utils.LogUtil.e("下载失败: " + e.getMessage());
                                    }
                                } else {
                                    // 其他类型文件下载到缓存中心
                                    fileSuffixName = fileSuffixName.replaceAll("[\\\\/]", "_");
                                    String savePath = DeviceUtils.getSDCardPath()
                                            + "/GkFileDownload/" + jsFileDownloadBean.fileName + fileSuffixName;
                                    UiUtils.makeText("文件已添加下载，请您至缓存中心查看下载详情！");
                                    try {
                                        DefaultDownloadFileViewHolder holder = new DefaultDownloadFileViewHolder(null, null) {
                                            @Override
                                            public void onSuccess(File file) {
                                                super.onSuccess(file);
                                                // JS 回调：下载完成
                                                callJsDownload(jsFileDownloadBean.onDownloadComplete, "{filename:'" + jsFileDownloadBean.fileName + "',filepath:'" + file.getAbsolutePath() + "'}");
                                            }

                                            @Override
                                            public void onError(Throwable th, boolean isOnCallback) {
                                                super.onError(th, isOnCallback);
                                                // JS 回调：下载错误
                                                callJsDownload(jsFileDownloadBean.onError, "{error:'" + th.getMessage() + "'}");
                                            }

                                            @Override
                                            public void onLoading(long total, long current) {
                                                super.onLoading(total, current);
                                                // JS 回调：下载进度
                                                int progress = total > 0 ? (int) (current * 100 / total) : 0;
                                                callJsDownload(jsFileDownloadBean.onDownloading, "{progress:" + progress + ",current:" + current + ",total:" + total + "}");
                                            }
                                        };
                                        DownloadFileManager.getInstance().startDownload(Uri.decode(jsFileDownloadBean.fileUrl),
                                                jsFileDownloadBean.fileName, jsFileDownloadBean.fileSize, fileSuffixName, savePath, true, false, holder);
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
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });

            }
        });
    }

    /**
     * 调用 JS 回调方法
     * @param callbackName JS 回调方法名
     * @param params 回调参数 JSON 字符串
     */
    private void callJsDownload(String callbackName, String params) {
        // An empty or null callback name means the page asked for no notification. The call is
        // wrapped in a JavaScript try/catch so a missing page function raises no script error.
        // Inside the script, the leading "javascript:" parses as a statement label and has no
        // effect. Java-side exceptions are swallowed as well.
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        
        try {
            String js = "try{javascript:" + callbackName + "(" + params + ")}catch(e){}";
            webView.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtilH.e("下载回调返回值:" + value);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 清理文件名中的非法字符
     */
    private String sanitizeFileName(String fileName) {
        // null or empty gives "download_file". Then, in order: path and reserved characters become
        // "_", control characters are removed, characters outside the allowed set become "_", runs
        // of whitespace collapse to one space, the ends are trimmed and hyphens become "_". For
        // example, "a/b: c-d" becomes "a_b_ c_d". A result that ends up empty also becomes
        // "download_file", and a longer one is cut to 200 characters.
        if (fileName == null || fileName.isEmpty()) {
            return "download_file";
        }
        
        // 移除或替换非法字符
        String sanitized = fileName.replaceAll("[\\\\/:*?\"<>|]", "_") // 替换 Windows 和 Linux 非法字符
                                   .replaceAll("[\\x00-\\x1f\\x7f]", "") // 移除控制字符
                                   .replaceAll("[^\\w\\s\\u4e00-\\u9fa5@#￥%&（）()\\[\\]【】{}\\-_.，。！？、\\s]", "_") // 移除其他特殊字符
                                   .replaceAll("\\s+", " ") // 合并多个空格
                                   .trim() // 去除首尾空格
                                   .replaceAll("-", "_"); // 替换连字符为下划线
        
        // 防止文件名为空
        if (sanitized.isEmpty()) {
            sanitized = "download_file";
        }
        
        // 限制文件名长度（防止过长的文件名）
        if (sanitized.length() > 200) {
            sanitized = sanitized.substring(0, 200);
        }
        
        return sanitized;
    }

    @JavascriptInterface
    public void openWechat(String text) {
        CopyToClipboard(text);
        UiUtils.jumpOutApp("微信", "com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
    }


    /**
     * @param payData 支付宝，微信支付
     *                {
     *                "payType": "Weixin", //支付方式：Alipay、Weixin
     *                "payParams": {...}, //支付参数，Alipay 使用 orderInfo，Weixin 使用 appid、partnerid、prepayid、noncestr、timestamp、package、sign
     *                "onResult": "onResult",
     *                "onError": "onError"
     *                }
     */
    @JavascriptInterface
    public void startPay(String payData) {
        // Empty text returns at once. Both payType and payParams must be present before the
        // callback names are stored. PayTask.payV2 blocks until the user leaves the Alipay flow,
        // so it runs on its own thread and posts the result map to mHandler. WeChat requests are
        // built straight from the page's parameters, and the WeChat SDK's reply reaches
        // onWxPayCallBack(BaseResp). Any other payType stores the names but sends nothing.
        if (payData.equals("")) {
            return;
        }
        PayInfo payInfo = GsonUtils.fromJson(payData, PayInfo.class);
        if (payInfo.payType != null && payInfo.payParams != null) {
            payonError = payInfo.onError;
            payonResult = payInfo.onResult;
            if (payInfo.payType.equals("Alipay")) {
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(WebNewActivity.this);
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
                final PayReq payReq = new PayReq();
                payReq.appId = payInfo.payParams.appid;
                payReq.partnerId = payInfo.payParams.partnerid;
                payReq.prepayId = payInfo.payParams.prepayid;
                payReq.nonceStr = payInfo.payParams.noncestr;
                payReq.timeStamp = payInfo.payParams.timestamp;
                payReq.packageValue = payInfo.payParams.packageValue;
                payReq.sign = payInfo.payParams.sign;
                api.sendReq(payReq);
            }

        }
    }

    // 跳转到选择文件页面弹框
    private void goToselectFiles() {
        // After storage permission it shows the photos, files and cancel dialog anchored to view1.
        // The activity is the click listener, so taps go to onClick's tv_photos, tv_files and
        // tv_cancel_file cases.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.INSTANCE.externalStorage(WebNewActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        View popView1 = mActivity.getLayoutInflater().inflate(R.layout.layout_file_dialog, null);
                        easyDialog = new EasyDialog(mActivity)
                                .setLayout(popView1)
                                .setVisibility(View.INVISIBLE)
                                .setGravity(EasyDialog.GRAVITY_TOP)
                                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                                .setLocationByAttachedView(view1)
                                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                                .setTouchOutsideDismiss(true)
                                .setMatchParent(true)
                                .setMarginLeftAndRight(24, 24)
                                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                                .show();
                        popView1.findViewById(R.id.tv_photos).setOnClickListener(WebNewActivity.this);
                        popView1.findViewById(R.id.tv_files).setOnClickListener(WebNewActivity.this);
                        popView1.findViewById(R.id.tv_cancel_file).setOnClickListener(WebNewActivity.this);


                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
            }
        });


    }

    @Override
    @OnClick({R.id.tv_close, R.id.back_tv, R.id.tv_title, R.id.no_network_reload_btn, R.id.iv_rigth_1, R.id.tv_rigth_1})
    public void onClick(View v) {
        // Title taps are counted before the isFastClick check, so quick repeated taps still count
        // toward the ten that show and copy the current URL.
        if (v.getId() == R.id.tv_title) {
            if (++clickNum == 10) {
                clickNum = 0;
                ToastUtils.showShort(webView.getUrl());
                StrUtils.copyContentToClipboard(webView.getUrl(), this);
            }
        }
        if (isFastClick()) return;
        switch (v.getId()) {
            // The tv_photos, tv_one, tv_two, tv_files, tv_cancel and tv_cancel_file ids belong to
            // the dialogs built in goToselectFiles and goToPhotos. Each case dismisses the dialog
            // held in easyDialog.
            case R.id.tv_photos:
                getImageFromSelector();
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                break;
            case R.id.tv_one:
                getImageFromCamera();
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                break;
            case R.id.tv_two:
                getImageFromAlbum();
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                break;
            case R.id.tv_files:
                getFilesFromSelector();
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                break;
            case R.id.tv_cancel:
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                break;
            case R.id.tv_cancel_file:
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                break;
            case R.id.iv_back:
            case R.id.back_tv:
                // Back moves through WebView history first and closes the screen only when there
                // is no history left.
                if (webView.canGoBack()) {//可以返回
                    webView.goBack();
                } else {
                    this.killMyself();
                }
                break;

            case R.id.tv_close:
                this.killMyself();
                break;
            case R.id.no_network_reload_btn:
                initData();
                break;
            case R.id.iv_rigth_1:
                // Asks the page for its share info. evaluateJavascript returns the value
                // JSON-encoded, so the text from the first "{" to the first "}" is taken and the
                // backslashes are removed: "\"{\\\"title\\\":\\\"T\\\"}\"" becomes {"title":"T"}.
                // An empty shareUrl falls back to webUrl and an empty title to the page title. A
                // parse error still opens the dialog with the current fields. A null or "null"
                // reply opens nothing.
                webView.evaluateJavascript("try{javascript:getPageWXShareInfo()}catch(e){}", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String shareinfo) {
                        LogUtilH.e("shareInfo==value==" + shareinfo);
                        if (!TextUtils.isEmpty(shareinfo) && !"null".equals(shareinfo)) {
                            try {
                                shareinfo = shareinfo.substring(shareinfo.indexOf("{"), shareinfo.indexOf("}") + 1);
                            ShareBean shareBean = new Gson().fromJson(shareinfo.replaceAll("\\\\",""), ShareBean.class);
                                shareTitle = shareBean.getTitle();
                                shareDesc = shareBean.getContent();
                                shareImg = shareBean.getImgurl();
                                shareUrl = shareBean.getLink();
                            Share.getShare().initDialog(mActivity, mActivity, findViewById(R.id.view), TextUtils.isEmpty(shareUrl)?webUrl:shareUrl, TextUtils.isEmpty(shareTitle) ? title : shareTitle, shareDesc, shareImg);
                            } catch (Exception ex) {
                                Share.getShare().initDialog(mActivity, mActivity, findViewById(R.id.view), TextUtils.isEmpty(shareUrl)?webUrl:shareUrl, TextUtils.isEmpty(shareTitle) ? title : shareTitle, shareDesc, shareImg);
                            }
                        }
                    }

                });
                break;
            case R.id.tv_rigth_1:
                // The print text button prints the current page through createWebPrintJob.
                createWebPrintJob(webView);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismisses any dialog left by showLoading, such as the one shown while an image downloads
        // for sharing.
        hideLoading();
        // isRefresh is set by the login rules in MyWebViewClient before LoginActivity opens. On
        // return it is cleared and init reloads the page with fresh headers.
        if (mWeApplication.isRefresh) {
            mWeApplication.isRefresh = false;
            init();
        }
        // Share results are passed through static WEApplication fields and forwarded to the page's
        // __onUserDoShareResult when both are set.
        if (!TextUtils.isEmpty(WEApplication.shareSence) && !TextUtils.isEmpty(WEApplication.shareRuslt)) {
            uploadShareResult(WEApplication.shareSence, WEApplication.shareRuslt);
        }

        MobclickAgent.onPageStart(pageName);    // 统计页面
        MobclickAgent.onResume(this);
    }

      @Override
    protected void onPause() {
        super.onPause();
          MobclickAgent.onPageEnd(pageName);
          MobclickAgent.onPause(this);
    }

    private void init() {
        // Clients must be set before initWebView issues the first loadUrl, so the first navigation
        // already goes through MyWebViewClient. Each call also replaces shareWebView and the
        // recorder.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        initWebView();
        shareWebView = webView;
        mRecoderUtils = new AudioRecoderUtils();


    }

    /**
     * 初始化语音引擎
     */
    private void initEngine() {
        // A worker that is still alive means an init is already running, so a second call returns
        // at once. kouyuEvaluatingStart relies on this together with join().
        if (mThread != null && mThread.isAlive()) {
            return;
        }
        mThread = new Thread() {
            @Override
            public void run() {
                // Builds and configures the engine off the UI thread. Params are applied only when
                // the init request supplied them, and numeric times only when they are greater
                // than 0. On success the page gets kouyuOnsuccuss(''). Any exception goes to
                // kouyuOnError with its message in single quotes.
                try {
                    mSingEngine = SingEngine.newInstance(mActivity);
                    // 注册回调监听
                    mSingEngine.setListener(WebNewActivity.this);
                    // 设置服务提供方
                    mSingEngine.setServerType(CoreProvideTypeEnum.CLOUD);
                    // 设置录音wav路径
                    mSingEngine.setWavPath(AiUtil.getFilesDir(mActivity.getApplicationContext()).getPath() + "/record_temp/");
                    // 如果kouyuInitBean.params不为空则配置参数
                    if (kouyuInitBean != null && kouyuInitBean.params != null) {
                        // 设置是否开启服务端默认端点检测
                        if (kouyuInitBean.params.isOpenVad()) {
                            mSingEngine.setOpenVad(true, "vad.0.1.bin");

                        } else {
                            mSingEngine.setOpenVad(false, null);
                        }
                        // 设置API地址，用于正常环境
                        if (kouyuInitBean.params.serverAPI != null && !kouyuInitBean.params.serverAPI.equals("")) {
                            mSingEngine.setServerAPI(kouyuInitBean.params.serverAPI);
                        }
                        // 设置为测试服API地址
                        if (kouyuInitBean.params.testServerAPI != null && !kouyuInitBean.params.testServerAPI.equals("")) {
                            mSingEngine.setTestServerAPI(kouyuInitBean.params.testServerAPI);

                        }
                        // 设置前端静音时间
                        if (kouyuInitBean.params.frontVadTime > 0) {
                            mSingEngine.setFrontVadTime(kouyuInitBean.params.frontVadTime);
                        }
                        // 设置后端静音时间
                        if (kouyuInitBean.params.backVadTime > 0) {
                            mSingEngine.setBackVadTime(kouyuInitBean.params.backVadTime);
                        }
                        // 设置服务器超时时长
                        if (kouyuInitBean.params.serverTimeout > 0) {
                            mSingEngine.setServerTimeout(kouyuInitBean.params.serverTimeout);
                        }
                        // 启用音量回调
                        if (kouyuInitBean.params.enableVolume) {
                            mSingEngine.enableVolume();
                        }
                    }
                    mSingEngine.setOffLineSource(OffLineSourceEnum.SOURCE_BOTN);
                    // 构建SDK配置信息JSON
                    JSONObject newCfg = mSingEngine.buildInitJson(Api.APPKEY, Api.SECERTKEY);
                    // 设置SDK配置信息
                    mSingEngine.setNewCfg(newCfg);
                    // 创建语音引擎
                    mSingEngine.createEngine();
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (webView != null) {

                                webView.evaluateJavascript("javascript:" + kouyuOnsuccuss + "('" + "" + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {

                                        LogUtilH.e(s);

                                    }
                                });
                            }
                        }
                    });
                } catch (Exception e) {

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (webView != null) {

                                webView.evaluateJavascript("javascript:" + kouyuOnError + "('" + e.getMessage() + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {

                                        LogUtilH.e(s);


                                    }
                                });
                            }
                        }
                    });
                    e.printStackTrace();
                }
            }
        };

        mThread.start();

    }


    private void initWebView() {
        // The Authorization header is sent only when the user is logged in, while gchannel is
        // always sent. initWebView runs from init, so logging in later needs init to run again, as
        // onResume does through isRefresh.
        headers = new HashMap<>();
        if (WEApplication.isLogin) {
            headers.put("Authorization", "App " + SPUtils
                    .getInstance(this).getAuth_token());
        }


        headers.put("gchannel", DateUtils.getChannel(this));
        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小;
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode this will allow HTTPS pages to make image requests for HTTP URLs
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);//接受第三方cookie
        }
        String useragent = webSettings.getUserAgentString();
        // Adds app version, channel and auth token to the user agent, so pages can detect the app
        // even on requests that do not carry the custom headers.
        webSettings.setUserAgentString(useragent + " eduhub/" + DeviceUtils.getVersionName(this) + " " + "GkChannel/" + DateUtils.getChannel(this) + "  GKAuthorization/App " + SPUtils.getInstance(mActivity).getAuth_token() + " /");
        // Exposes this activity's @JavascriptInterface methods to page scripts as the global
        // JsBridgeApp. They are called on a WebView background thread, which is why so many of
        // them post to the UI thread.
        webView.addJavascriptInterface(this, "JsBridgeApp");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Web contents debugging is on when the "debug" preference is true, or when the stored
        // last_login starts with the prefix tested below. Otherwise it is off.
        if (SPUtils.getInstance(this).contains("debug") && SPUtils.getInstance(this).getBoolean("debug")) {
            ProgressWebView.setWebContentsDebuggingEnabled(true);
        } else {
            //添加调试模式,可以调试webview
            if (SPUtils.getInstance(this).getString("last_login").startsWith("110")) {
                ProgressWebView.setWebContentsDebuggingEnabled(true);
            } else {
                ProgressWebView.setWebContentsDebuggingEnabled(false);
            }
        }

        // Only a long press on an image opens the share and save menu. Both options download
        // through DownImgAsyncTask after storage permission. The listener returns false in every
        // case, so it never claims the press.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();

                if (null == result) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    new AlertDialog.Builder(WebNewActivity.this).setItems(new String[]{"分享朋友", "保存图片"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    PermissionUtils.INSTANCE.externalStorage(mActivity, new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {

                                            showLoading("正在获取图片资源");
                                            new ImageUtils.DownImgAsyncTask().execute(result.getExtra(), "share", "");

                                            return null;
                                        }
                                    }, new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {

                                            return null;
                                        }
                                    });

                                    break;
                                case 1:
                                    PermissionUtils.INSTANCE.externalStorage(mActivity, new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {

                                            showLoading("正在保存图片");
                                            new ImageUtils.DownImgAsyncTask().execute(result.getExtra(), "save");
                                            return null;
                                        }
                                    }, new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {

                                            return null;
                                        }
                                    });

                                    break;
                                default:
                                    break;

                            }
                        }
                    }).show();
                    return false;
                }
                return false;
            }
        });
        // Downloads the page starts are handled here. The suffix is the text from the last "." in
        // contentDisposition and the name is everything before it. "attachment; filename=a.pdf"
        // gives ".pdf" and, after sanitizing, "attachment_ filename_a". The file goes to
        // GkFileDownload with no progress holder, so the page gets no callbacks.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                LogUtilH.e("mmmmmm===" + url + "===" + mimetype + "=====" + contentDisposition);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PermissionUtils.INSTANCE.externalStorage(mActivity, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                if (contentDisposition != null && contentDisposition.contains(".")) {
                                    String fileSuffixName = contentDisposition.substring(contentDisposition.lastIndexOf("."));
                                    if (fileSuffixName != null && fileSuffixName.contains("?")) {
                                        fileSuffixName = fileSuffixName.substring(0, fileSuffixName.indexOf("?"));
                                    }
                                    String fileName = contentDisposition.substring(0, contentDisposition.lastIndexOf("."));
                                    // 清理文件名
                                    fileName = sanitizeFileName(fileName);
                                    LogUtilH.e("mmmmmm=== fileSuffixName:" + fileSuffixName);
                                    if (!com.blankj.utilcode.util.StringUtils.isEmpty(url)) {
                                        String savePath = DeviceUtils.getSDCardPath()
                                                + "/GkFileDownload/" + fileName + fileSuffixName;
                                        UiUtils.makeText("文件已添加下载，请您至缓存中心查看下载详情！");
                                        try {
                                            DownloadFileManager.getInstance().startDownload(Uri.decode(url),
                                                    fileName, "1000", fileSuffixName, savePath, true, false, null);
                                        } catch (Exception e) {
                                            UiUtils.makeText("文件下载失败！");
                                        }
                                    }
                                }else {
                                    UiUtils.makeText("文件后缀名称不规范！");
                                }
                                return null;
                            }
                        }, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                return null;
                            }
                        });

                    }
                });
            }
        });
        // Builds the start URL from TYPE. Most cases pass a path or full URL through
        // DateUtils.gotoWebviewUrl. WEB_SHOP_CART with an empty productOutId and any unlisted type
        // keep the url from the extras unchanged.
        switch (TYPE) {
            case WEB:
            case WEB_AD:
            case WEB_SPACE:
            case WEB_MSG_CENTER:
            case WEB_PUB_LIVE:
            case WEB_GOOD_LIVE:
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_ONE_2:
            case WEB_ONE_OR_ONE:

                url = DateUtils.gotoWebviewUrl("try");
                break;
            case WEB_ACTIVATION_CARD:
                url = Api.WEBURL + "phoneapi/card/activation";
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_LIVE_PUBLIC:
                if (flag) {
                    // The token and user id are put into the query string as plain text. id comes
                    // from the "id" extra.
                    url = Api.WEBURL + "phoneapi/course/live/one?&token=" + SPUtils.getInstance(this).getAuth_token() + "&userId=" + SPUtils.getInstance(this).getUserId() + "&listId=" + id;
                } else {
                    url = Api.WEBURL + "phoneapi/course/public?&token=" + SPUtils.getInstance(this).getAuth_token() + "&userId=" + SPUtils.getInstance(this).getUserId() + "&id=" + id;
                }
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_ORDER:
                url = Api.ORDERURL;
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_VIP:
                url = Api.BUYVIPURL;
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_STUDY_GROUP:
                url = Api.TIKU;
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_VIP_TO_GO:
                url = Api.BUYVIPURLTOGO;
                url = DateUtils.gotoWebviewUrl(url);
                break;
            case WEB_BANG:

                url = DateUtils.gotoWebviewUrl("studyboard");
                break;
            case WEB_FOLDER:
                url = DateUtils.gotoWebviewUrl(Api.WEBURL + "ziliao");
                break;
            case WEB_STUDYSTATISTIC:
                url = DateUtils.gotoWebviewUrl("studyStatistic");
                break;
            case WEB_SHOP_CART:
                if (!StringUtils.isEmpty(productOutId)) {
                    url = Api.ORDER_URL + "order/ordersettle?productOutID=" + productOutId + "&productTypeCode=Course&g_channel=" + DateUtils.getChannel(mActivity);
                    url = DateUtils.gotoWebviewUrl(url);
                }
                break;
            case PUSH_URL:
                url = DateUtils.gotoWebviewUrl(pushUrl);
                break;
            case WEB_MY_DAOXUE:
                url = "https://daoxue.eduhub.example/info";
                url = DateUtils.gotoWebviewUrl("https://daoxue.eduhub.example/info");
                break;
            default:
                break;
        }
        // webUrl is also the share-link fallback in onClick. The string overload of
        // shouldOverrideUrlLoading updates it on in-place navigation.
        webUrl = url;
        webView.loadUrl(webUrl, headers);
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // If a fullscreen view is already shown, the new one is refused by telling its callback
        // that it was hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Fullscreen video is forced to landscape with the status bar hidden. hideCustomView
        // restores portrait and the status bar.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new WebActivity.FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags uses FLAG_FULLSCREEN as the mask, so visible passes 0 and clears the flag,
        // while hidden sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //隐藏视频全屏
    private void hideCustomView() {
        // Ignored when no custom view is shown. onKeyDown calls this first so back leaves
        // fullscreen before going back in history.
        if (customView == null) {
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Old-WebView chooser entry. It keeps the single-Uri callback for uploadImgFromSysPhotos and
     * opens the camera and album dialog.
     */
    private void openFileChooserCallBack(ValueCallback<Uri> callback, String acceptType) {
        mUploadMessage = callback;
        goToPhotos();
    }


    /**
     * Returning true tells the WebView that this class now owns the callback and will answer it,
     * with a Uri array or with null.
     */
    boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mValueCallback = filePathCallback;
        goToPhotos();
        return true;
    }

    /**
     * After camera permission it shows the camera, album and cancel dialog. The result of either
     * choice returns through activityResultLauncher.
     */
    private void goToPhotos() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.INSTANCE.launchCamera(WebNewActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        View popView = mActivity.getLayoutInflater().inflate(R.layout.layout_icon_dialog, null);
                        easyDialog = new EasyDialog(mActivity)
                                .setLayout(popView)
                                .setVisibility(View.INVISIBLE)
                                .setGravity(EasyDialog.GRAVITY_TOP)
                                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                                .setLocationByAttachedView(view1)
                                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                                .setTouchOutsideDismiss(true)
                                .setMatchParent(true)
                                .setMarginLeftAndRight(24, 24)
                                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                                .show();
                        popView.findViewById(R.id.tv_one).setOnClickListener(WebNewActivity.this);
                        popView.findViewById(R.id.tv_two).setOnClickListener(WebNewActivity.this);
                        popView.findViewById(R.id.tv_cancel).setOnClickListener(WebNewActivity.this);
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
            }
        });
    }

    /**
     * Shows the upload-progress dialog over the given list. The adapter is kept so refreshList can
     * refresh it as uploads finish, and the dialog is stored in easyDialog so the last finished
     * upload can dismiss it.
     */
    public void showUploadProgress(List<MediaFile> list) {

        View popView1 = mActivity.getLayoutInflater().inflate(R.layout.layout_upload_progress_dialog, null);
        easyDialog = new EasyDialog(mActivity)
                .setLayout(popView1)
                .setVisibility(View.INVISIBLE)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setLocationByAttachedView(view1)
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();

        RecyclerView mGridView = popView1.findViewById(R.id.progress_recycle);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        UiUtils.configRecycleView(mGridView, layoutManager);
        uploadProgressAdapter = new UploadProgressAdapter(list);
        mGridView.setAdapter(uploadProgressAdapter);

    }


    private void getImageFromCamera() {  /**** 从相机中取图片 ****/
        try {
            // The target file and newImageUri are set before the camera launches, because the
            // camera's OK result may carry no data and onCreate's launcher then keeps this Uri.
            newImageUri = FileProvider.getUriForFile(this, "com.belvirio.gkwx.fileProvider", UImage.INSTANCE.createImageFile(this));
            UImage.INSTANCE.takePhoto(this, newImageUri, activityResultLauncher);

        } catch (Exception e) {
            Log.e("ImagePickerUtil", "Error occurred while creating the file", e);
        }

    }

    //选择相册
    private void getImageFromAlbum() {
        UImage.INSTANCE.selectPhoto(this, activityResultLauncher);
    }

    private void getImageFromSelector() {
        PermissionUtils.INSTANCE.launchCamera(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Results come back to onActivityResult under request code 256 with the
                // "ResultPickImage" extra.
                Intent intent = new Intent(WebNewActivity.this, ImagePickActivity.class);
                intent.putExtra("IsNeedCamera", true);
                intent.putExtra("MaxNumber", fileslimitNumber);
                startActivityForResult(intent, 256);
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {

                return null;
            }
        });
    }

    private void getFilesFromSelector() {
        Intent intent = new Intent(this, NormalFilePickActivity.class);
        intent.putExtra("MaxNumber", fileslimitNumber);

        // Image suffixes are removed only when a comma follows them: "png,jpg,pdf" becomes "pdf",
        // but a trailing "pdf,png" keeps "png". The rest is split on commas for the picker.
        // Results come back under request code 1024.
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

    private void selectFile() {
        String[] mimeTypes =
                {"application/msword", // doc
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // docx
                        "application/pdf", // pdf

                        //ppt，pptx
                        "application/vnd.ms-powerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",

                        //xls, xlsx
                        "application/vnd.ms-excel application/x-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

                };
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.setType("*/*");

        intent.addCategory(Intent.CATEGORY_OPENABLE);

        UImage.INSTANCE.toIntent(intent, this, new UImage.UImageCallback() {


            @Override
            public void onResult(Uri uri, Intent data) {
                String cookie = CookieManager.getInstance().getCookie(url);
                String[] cookies = cookie.split(";");
                String studentCookie = "";
                for (int i = 0; i < cookies.length; i++) {
                    if (cookies[i].contains("student") && cookies[i].indexOf("=") >= 0) {
                        studentCookie = cookies[i].substring(cookies[i].indexOf("=") + 1);
                        String[] students = studentCookie.split("%");
                        studentCookie = students[0] + "," + students[1] + "," + students[2];
                    }
                }
                final ArrayList<BaseFile> filelist = data.getParcelableArrayListExtra("ResultPickFILE");
                StringBuilder dataValue = new StringBuilder("([");

                for (int i = 0; i < filelist.size(); i++) {
                    String type = filelist.get(i).getPath().substring(filelist.get(i).getPath().lastIndexOf("."));
                    filelist.get(i).setName(filelist.get(i).getName() + type);
                    if (i == filelist.size() - 1) {
                        dataValue.append("{filename:'" + filelist.get(i).getName() + "',filesize:" + filelist.get(i).getSize() + "}");
                    } else {
                        dataValue.append("{filename:'" + filelist.get(i).getName() + "',filesize:" + filelist.get(i).getSize() + "},");
                    }
                }


                StringBuilder finalDataValue = dataValue.append("])");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + fileonSelected + finalDataValue.toString(), new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
                for (int i = 0; i < filelist.size(); i++) {
                    RequestFileQINiu requestFileQINiu = new RequestFileQINiu();
                    requestFileQINiu.getToken(filelist.get(i), studentCookie);
                    int finalI = i;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript("javascript:" + fileonUploading + "({filename:'" + filelist.get(finalI).getName() + "',proc:" + 0 + "})", new ValueCallback<String>() {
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
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.belvirio.gkwx.app.utils.LogUtil.i("onActivityResult", "onActivityResult=" + requestCode + "====" + resultCode);
        if (requestCode == 103 && resultCode == RESULT_OK) {
                refreshWebView(webView.getOriginalUrl());

        }else if (requestCode == 103 && resultCode == RESULT_CANCELED) {
            this.killMyself();

        }
        else if (requestCode == 10103 ||
                requestCode == 10104 ||
                requestCode == 11103) {
            // QQ 回调
            Tencent.handleResultData(data, new Share.BaseUiListener());
        } else if (requestCode == 256 && resultCode == RESULT_OK) {

            // The "student" cookie value is split on "%" and its first three parts are joined with
            // commas, so "student=7%ab%cd" gives "7,ab,cd". It is passed with each file to the
            // upload token request.
            String cookie = CookieManager.getInstance().getCookie(url);
            String[] cookies = cookie.split(";");
            String studentCookie = "";
            for (int i = 0; i < cookies.length; i++) {
                if (cookies[i].contains("student") && cookies[i].indexOf("=") >= 0) {
                    studentCookie = cookies[i].substring(cookies[i].indexOf("=") + 1);
                    String[] students = studentCookie.split("%");
                    studentCookie = students[0] + "," + students[1] + "," + students[2];
                }
            }
            final ArrayList<BaseFile> imagelist = data.getParcelableArrayListExtra("ResultPickImage");
            // Builds one call such as onSelected([{filename:'a.jpg',filesize:10}]). The "(" and
            // ")" are part of the text appended straight after the function name. Each name first
            // gets the extension taken from its path.
            StringBuilder dataValue = new StringBuilder("([");

            for (int i = 0; i < imagelist.size(); i++) {
                String type = imagelist.get(i).getPath().substring(imagelist.get(i).getPath().lastIndexOf("."));
                imagelist.get(i).setName(imagelist.get(i).getName() + type);
                if (i == imagelist.size() - 1) {
                    dataValue.append("{filename:'" + imagelist.get(i).getName() + "',filesize:" + imagelist.get(i).getSize() + "}");
                } else {
                    dataValue.append("{filename:'" + imagelist.get(i).getName() + "',filesize:" + imagelist.get(i).getSize() + "},");
                }
            }
            StringBuilder finalDataValue1 = dataValue.append("])");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:" + fileonSelected + finalDataValue1.toString(), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtilH.e(s);
                        }
                    });
                }
            });
            LogUtilH.e(finalDataValue1.toString());

            // Each file starts its own upload and at once reports proc 0. Further progress arrives
            // as "progress_tiku" events and completion as "post_ihash" in refreshList.
            for (int i = 0; i < imagelist.size(); i++) {
                long size = imagelist.get(i).getSize();
                LogUtilH.e("([{filename:'" + imagelist.get(i).getName() + "',filesize:" + size + "}])");

                RequestFileQINiu requestFileQINiu = new RequestFileQINiu();
                requestFileQINiu.getToken(imagelist.get(i), studentCookie);
                int finalI = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + fileonUploading + "({filename:'" + imagelist.get(finalI).getName() + "',proc:" + 0 + "})", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
            }

        } else if (requestCode == 1024 && resultCode == RESULT_OK) {

            String cookie = CookieManager.getInstance().getCookie(url);
            String[] cookies = cookie.split(";");
            String studentCookie = "";
            for (int i = 0; i < cookies.length; i++) {
                if (cookies[i].contains("student") && cookies[i].indexOf("=") >= 0) {
                    studentCookie = cookies[i].substring(cookies[i].indexOf("=") + 1);
                    String[] students = studentCookie.split("%");
                    studentCookie = students[0] + "," + students[1] + "," + students[2];
                }
            }
            final ArrayList<BaseFile> filelist = data.getParcelableArrayListExtra("ResultPickFILE");
            StringBuilder dataValue = new StringBuilder("([");
            for (int i = 0; i < filelist.size(); i++) {
                String type = filelist.get(i).getPath().substring(filelist.get(i).getPath().lastIndexOf("."));
                filelist.get(i).setName(filelist.get(i).getName() + type);
                if (i == filelist.size() - 1) {
                    dataValue.append("{filename:'" + filelist.get(i).getName() + "',filesize:" + filelist.get(i).getSize() + "}");
                } else {
                    dataValue.append("{filename:'" + filelist.get(i).getName() + "',filesize:" + filelist.get(i).getSize() + "},");
                }
            }
            StringBuilder finalDataValue2 = dataValue.append("])");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:" + fileonSelected + finalDataValue2.toString(), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtilH.e(s);
                        }
                    });
                }
            });
            for (int i = 0; i < filelist.size(); i++) {
                RequestFileQINiu requestFileQINiu = new RequestFileQINiu();
                requestFileQINiu.getToken(filelist.get(i), studentCookie);
                int finalI = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:" + fileonUploading + "({filename:'" + filelist.get(finalI).getName() + "',proc:" + 0 + "})", new ValueCallback<String>() {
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


    /**
     * Acts only for TYPE WEB. When logged in, the address is rebuilt from the original pushUrl. It
     * then reloads with the headers built in initWebView.
     */
    private void refreshWebView(String url) {
        if (TYPE == WEB) {
            if (WEApplication.isLogin) {
                this.url = DateUtils.gotoWebviewUrl(pushUrl);
            }
            webView.loadUrl(this.url, headers);
        }
    }

    private void uploadImgFromSysPhotos(Uri image) {
        // The old single-Uri callback takes priority. Android 5 and later get a one-element array,
        // or null when no image came back, so the WebView's chooser is finished either way. Each
        // callback is cleared after it is answered, because a WebView callback may be answered
        // only once.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(image);
            mUploadMessage = null;
        } else if (mValueCallback != null) {
            Uri[] datas = new Uri[]{image};
            if (datas[0] != null) {
                mValueCallback.onReceiveValue(datas);
            } else {
                mValueCallback.onReceiveValue(null);
            }
            mValueCallback = null;

        }
    }

    @Override
    public void showLoading(String message) {
        // Bridge and permission callbacks call this from other threads, so the dialog is created
        // and shown on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = LoadingDialog.getInstance().init(WebNewActivity.this, message, false);
                progressDialog.show();
            }
        });


    }

    @Override
    public void hideLoading() {
        // Also releases the LoadingDialog singleton, so the next showLoading builds a new one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. It leaves fullscreen video first, then goes back in history,
        // then closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (customView != null) {
                hideCustomView();
            } else if (webView.canGoBack()) {
                webView.goBack();
            } else {
                this.killMyself();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void launchActivity(Class c, Bundle bundle, int requestCode) {
        // With a bundle and requestCode > 0 it starts for a result. With a bundle only it uses
        // UiUtils.startActivity(intent). With a request code only it starts for a result without
        // extras. Otherwise it uses UiUtils.startActivity(class). For example, (LoginActivity,
        // null, 103) takes the third branch, so onActivityResult sees 103.
        Preconditions.checkNotNull(c);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, c);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
            return;
        }
        if (bundle != null) {
            Intent intent = new Intent(this, c);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
            return;
        }
        if (requestCode > 0) {
            startActivityForResult(new Intent(this, c), requestCode);
            return;
        }
        UiUtils.startActivity(c);
    }

    /**
     * Filters navigation. Both shouldOverrideUrlLoading overloads apply the same order of rules:
     * close on the bare base URL, live-room links, forced re-login, unknown schemes, login pages,
     * archives, native routes, outside links, and finally an in-place load with headers. Returning
     * true means the WebView does not load the URL itself.
     */
    private class MyWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Needed because isRefresh on this object is read and written by the rules below.
            if (mWeApplication == null) {
                mWeApplication = WEApplication.getInstence();
            }

            // The base URL, or the base URL plus "null", closes the screen. The method does not
            // return here, so the rules below still run for that URL.
            if ((Api.WEBURL + "null").equals(url)) {
                killMyself();
            }
            if ((Api.WEBURL).equals(url)) {
                killMyself();
            }
            // Live-room links are decoded and then need record and camera permission. For
            // serviceType "CC", a DWLive login is built from the query parameters, and
            // PcLivePlayActivity opens only after the SDK's onLogin reports success.
            if (url.contains("eduhub://enterLiveRoom")) {
                view.stopLoading();
                Uri enterroomurl = Uri.parse(Uri.decode(url));
                LogUtilH.e("enterroomurl====" + enterroomurl);
                PermissionUtils.INSTANCE.launchRecordAndCamera(mActivity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Bundle bundle = new Bundle();
                        if (enterroomurl.getQueryParameter("serviceType").equals("CC")) {
                            bundle.putString("roomName", enterroomurl.getQueryParameter("title"));
                            LoginInfo loginInfo = new LoginInfo();
                            loginInfo.setRoomId(enterroomurl.getQueryParameter("room_id"));// 设置直播间Id
                            loginInfo.setUserId(enterroomurl.getQueryParameter("appId"));// 设置账号Id
                            loginInfo.setViewerName(enterroomurl.getQueryParameter("nick_name"));// 设置用户昵称
                            loginInfo.setViewerToken(enterroomurl.getQueryParameter("token"));
                            DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                                @Override
                                public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {// 登陆成功回调

                                    launchActivity(PcLivePlayActivity.class, bundle, 0);
                                }

                                @Override
                                public void onException(DWLiveException e) {// 登陆失败回调
                                    UiUtils.makeText(WEApplication.getContext().getString(R.string.login_fail_erromsg) + e.getMessage());
                                }
                            }, loginInfo);
                            DWLive.getInstance().startLogin();
                        }

                        if ("Zego".equals(enterroomurl.getQueryParameter("serviceType"))) {
                        }


                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });

                return true;
            } else if (url.contains("refreshlogin")) {
                if (WEApplication.isLogin) {
                    view.stopLoading();
                    launchActivity(LoginActivity.class, null, 103);
                    return true;
                }

            }
            // Schemes other than http, https and eduhub are consumed and not loaded.
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("eduhub://")) {
                return true;
            } else {
                // Each login rule requires isRefresh to be false and then sets it. This makes it
                // fire only once until onResume clears isRefresh and reloads after login.
                if ((url.contains("www.eduhub.example/user/login") && (!WEApplication.isLogin && !mWeApplication.isRefresh))) {
                    mWeApplication.isRefresh = true;
                    view.stopLoading();
                    WEApplication.setMsgCenter("false");
                    launchActivity(LoginActivity.class, null, 0);
                    return true;
                } else if ((url.contains("user/appLoginRedirect") && (!WEApplication.isLogin && !mWeApplication.isRefresh))) {
                    mWeApplication.isRefresh = true;
                    view.stopLoading();
                    UiUtils.pass("home", 999);
                    finish();
                    return true;
                } else if ((url.contains("eduhub.example") && (url.contains("/user/login") || url.contains("/user/create")) && (!WEApplication.isLogin && !mWeApplication.isRefresh))) {
                    mWeApplication.isRefresh = true;
                    view.stopLoading();
                    launchActivity(LoginActivity.class, null, 103);
                    return true;
                } else {
                    // Archives and APKs are handed to the system with ACTION_VIEW instead of
                    // loading in the WebView.
                    if (url.endsWith(".zip") || url.endsWith(".rar") || url.endsWith(".apk")) {
                        Uri uris = Uri.parse(url);
                        Intent intents = new Intent(Intent.ACTION_VIEW, uris);
                        startActivity(intents);

                        return true;
                    }

                    LogUtilH.e("WebNewActivity--", "urls:" + url);
                    // A URL that LaunchUtils.jump handles as an in-app route opens natively, and
                    // this page closes.
                    if (LaunchUtils.jump(mActivity, url)) {
                        view.stopLoading();
                        killMyself();

                        return true;
                    }
                    if (url.startsWith("tel:")) {
                        view.stopLoading();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    if (WebActivity.isOutside(view, url)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    // Loads in place with the custom headers, so the auth header goes with every
                    // link the user follows. It also records the URL as the share fallback.
                    webUrl = url;
                    view.loadUrl(url, headers);

                    return true;
                }

            }
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError e) {
            super.onReceivedError(view, request, e);
        }

        /**
         * Same rules for WebViews that pass a request object. On API 21 and later the URL comes
         * from the request, otherwise from toString. The differences from the string overload: the
         * first login rule also closes WebActivity, the create/login rule ignores isRefresh and
         * checks mWeApplication for null, and webUrl is not updated.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
            String url;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = req.getUrl().toString();
            } else {
                url = req.toString();
            }
            if ((Api.WEBURL + "null").equals(url)) {
                killMyself();
            }
            if (Api.WEBURL.equals(url)) {
                killMyself();
            }
            if (url.contains("eduhub://enterLiveRoom")) {
                view.stopLoading();
                Uri enterroomurl = Uri.parse(Uri.decode(url));
                LogUtilH.e("enterroomurl====" + enterroomurl);

                PermissionUtils.INSTANCE.launchRecordAndCamera(mActivity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Bundle bundle = new Bundle();
                        if (enterroomurl.getQueryParameter("serviceType").equals("CC")) {
                            bundle.putString("roomName", enterroomurl.getQueryParameter("title"));
                            LoginInfo loginInfo = new LoginInfo();
                            loginInfo.setRoomId(enterroomurl.getQueryParameter("room_id"));// 设置直播间Id
                            loginInfo.setUserId(enterroomurl.getQueryParameter("appId"));// 设置账号Id
                            loginInfo.setViewerName(enterroomurl.getQueryParameter("nick_name"));// 设置用户昵称
                            loginInfo.setViewerToken(enterroomurl.getQueryParameter("token"));
                            DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {

                                @Override
                                public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {// 登陆成功回调

                                    launchActivity(PcLivePlayActivity.class, bundle, 0);
                                }

                                @Override
                                public void onException(DWLiveException e) {// 登陆失败回调
                                    showMessage(getString(R.string.login_fail_erromsg) + e.getMessage());
                                }
                            }, loginInfo);
                            DWLive.getInstance().startLogin();

                        }

                        if ("Zego".equals(enterroomurl.getQueryParameter("serviceType"))) {
                        }


                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
                return true;
            } else if (url.contains("refreshlogin")) {
                if (WEApplication.isLogin) {
                    view.stopLoading();
                    launchActivity(LoginActivity.class, null, 103);
                    return true;
                }

            }
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("eduhub://")) {
                return true;
            }

            if (url.contains("www.eduhub.example/user/login ") && (!WEApplication.isLogin && !mWeApplication.isRefresh)) {
                mWeApplication.isRefresh = true;
                view.stopLoading();
                WEApplication.setMsgCenter("false");
                launchActivity(LoginActivity.class, null, 0);
                mPresenter.mAppManager.killActivity(WebActivity.class);
                return true;
            } else if ((url.contains("user/appLoginRedirect") && (!WEApplication.isLogin && !mWeApplication.isRefresh))) {
                mWeApplication.isRefresh = true;
                view.stopLoading();
                UiUtils.pass("home", 999);
                finish();
                return true;
            } else if ((url.contains("eduhub.example") && (url.contains("/user/login") || url.contains("/user/create")) && !WEApplication.isLogin)) {
                if (mWeApplication != null) {
                    mWeApplication.isRefresh = true;
                }
                view.stopLoading();
                launchActivity(LoginActivity.class, null, 103);
                return true;
            } else {
                if (url.endsWith(".zip") || url.endsWith(".rar") || url.endsWith(".apk")) {
                    Uri uris = Uri.parse(url);
                    Intent intents = new Intent(Intent.ACTION_VIEW, uris);
                    startActivity(intents);

                    return true;
                }

                LogUtilH.e("WebNewActivity--", "urls:" + url);
                if (LaunchUtils.jump(mActivity, url)) {
                    view.stopLoading();
                    killMyself();

                    return true;
                }
                if (url.startsWith("tel:")) {
                    view.stopLoading();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (WebActivity.isOutside(view, url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                view.loadUrl(url, headers);
                return true;
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (webView == null)
                return;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {


                webView.evaluateJavascript("try{document.getElementsByTagName('meta')['nordeza_sharable'].content}catch(e){}", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        if (s == null) {

                            // The share icon appears unless the page is the study-statistics type
                            // showing a login URL. Both parts of that condition must hold to keep
                            // it hidden.
                            if (TYPE != WEB_STUDYSTATISTIC || !url.contains(Api.WEBURL + "user/login")) {
                                ivRigth1.setVisibility(View.VISIBLE);
                            }

                        } else if (s != null) {
                            try {
                                if (s.contains("1")) {
                                    LogUtilH.e("setUIOptions==" + s);
                                    if (TYPE != WEB_STUDYSTATISTIC || !url.contains(Api.WEBURL + "user/login")) {
                                        ivRigth1.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    ivRigth1.setVisibility(View.GONE);

                                }
                            } catch (NullPointerException e) {

                            }
                        }
                    }

                });
                // 读取标题栏关闭按钮隐藏与否

                webView.evaluateJavascript("try{document.getElementsByTagName('meta')['nordeza_hiddenclosebutton'].content}catch(e){}", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        try {
                            if (s != null) {
                                // A hiddenclosebutton value containing "1" hides the close button.
                                // A missing tag shows it.
                                if (s.contains("1")) {
                                    tvClose.setVisibility(View.GONE);
                                } else {
                                    tvClose.setVisibility(View.VISIBLE);
                                }
                            } else {
                                tvClose.setVisibility(View.VISIBLE);
                            }
                        } catch (NullPointerException e) {

                        }

                    }
                });
                // 读取控制打印按钮显示与否
                webView.evaluateJavascript("try{document.getElementsByTagName('meta')['nordeza_showprintbutton'].content}catch(e){}", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // The print button shows only when the page's showprintbutton value
                        // contains "1".
                        if (s != null && s.contains("1")) {
                            tv_rigth_1.setVisibility(View.VISIBLE);
                        } else {
                            tv_rigth_1.setVisibility(View.GONE);
                        }
                    }
                });
                //读取控制横竖屏显示
                webView.evaluateJavascript("try{document.getElementsByTagName('meta')['nordeza_screenorientation'].content}catch(e){}", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // A value containing "h" forces landscape. Anything else, including a
                        // missing tag ("null" has no h), forces portrait. The orientation is
                        // requested only when it differs, to avoid a needless recreate request.
                        if (s != null && s.contains("h")) {
                            if ((getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE)) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }
                        } else {
                            if ((getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT)) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                        }
                    }
                });


            }

            super.onPageFinished(view, url);


        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load of any page whose certificate fails validation. No page is
            // shown for it.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new page resets shareUrl to its own address. A tap on the share button then
            // replaces it with the page's own link when there is one.
            shareUrl = url;
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Black, touch-consuming frame. Because onTouchEvent always returns true, touches never reach
     * the views underneath while it is shown.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Handles fullscreen video, the progress bar, the title and file choosers. Every chooser entry
     * point ends in goToPhotos.
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public View getVideoLoadingProgressView() {
            // An empty full-size frame is shown while video loads.
            FrameLayout frameLayout = new FrameLayout(WebNewActivity.this);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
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
            // At 100 the progress bar is hidden. Below 100 it is shown again if it was hidden, and
            // then updated.
            if (newProgress == 100) {
                if (webView != null && webView.getProgressbar() != null) {
                    webView.getProgressbar().setVisibility(View.GONE);
                }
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
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty title shows the app name. The value is also stored as the share-title
            // fallback used in onClick.
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.app_name);
            }
            WebNewActivity.this.title = title;
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
        }

        @Deprecated
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        @Deprecated
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooserCallBack(uploadMsg, acceptType);

        }

        @Deprecated
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg, acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            openFileChooserCallBackAndroid5(webView, filePathCallback, fileChooserParams);
            return true;
        }
    }

    @Override
    public void killMyself() {

        // Blanks the document on the UI thread before finishing, so the page stops showing
        // content. When an engine exists, recording and evaluation are stopped too.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.loadUrl("javascript:document.write('')");
                }
            }
        });

        if (loading != null) {
            loading = null;
        }
        if (mSingEngine != null) {
            mRecoderUtils.stopRecord();
            mSingEngine.stop();
        }
        if (processFile != null) {
            processFile = null;
        }
        finish();
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Subscriber
    public void refreshList(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case "post_record_f":
                audiobean = (AudioInputBean) eventCenter.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Voice upload success passes the uploaded key as voiceUrl and the
                        // recording time as voiceLength.
                        webView.evaluateJavascript("javascript:" + voiceonSuccess + "({voiceUrl:'" + audiobean.getKey() + "',voiceLength:" + audiobean.getTime() + "})", new ValueCallback<String>() {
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
            case "progress_add":
                // Opens the progress dialog over this list. The same list object is shortened
                // later by "post_video_photo_hash".
                mediaFiles = (ArrayList<MediaFile>) eventCenter.getData();

                showUploadProgress(mediaFiles);
                break;
            case "progress_tiku":

                processFile = (BaseFile) eventCenter.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The percent is multiplied by 100, so a fraction of 0.5 is reported as
                        // proc:50.
                        webView.evaluateJavascript("javascript:" + fileonUploading + "({filename:'" + processFile.getName() + "',proc:" + processFile.getPercent() * 100 + "})", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtilH.e(s);
                            }
                        });
                    }
                });
                break;
            case "post_video_photo_hash":
                // Each completed capture upload removes the first list entry and refreshes the
                // adapter. The dialog is dismissed when the list is empty, and then the page's
                // successFuction receives filename, fileurl and filesize.
                if (mediaFiles != null && mediaFiles.size() > 0) {
                    mediaFiles.remove(0);
                    if (uploadProgressAdapter != null) {
                        uploadProgressAdapter.notifyDataSetChanged();
                    }
                    if (mediaFiles.size() == 0) {
                        if (easyDialog != null) {
                            easyDialog.dismiss();
                        }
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
            case "photo_video_error":
                errormsg = (String) eventCenter.getData();
                // Capture errors show a toast as well as calling the page's onErrorFunction.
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

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses leftover loading dialogs, clears the stored msgCenter value, leaves EventBus
        // and releases the Share helper.
        hideLoading();
        SPUtils.getInstance(this).put("msgCenter", "");
        EventBus.getDefault().unregister(this);
        Share.destroyShare();
    }


    /**
     * Static so share results reach the page that is open without an activity reference.
     * evaluateJavascript exists from KitKat on, so loadUrl is used below that. shareType and
     * result are inserted as written.
     */
    public static void uploadShareResult(String shareType, String result) {
        if (shareWebView == null)
            return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            shareWebView.loadUrl("javascript:__onUserDoShareResult(" + shareType + "," + result + ")");
        } else {
            shareWebView.evaluateJavascript("javascript:__onUserDoShareResult(" + shareType + "," + result + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        }
    }

    /**
     * @param printJson 打印功能，machine="system" 且 type 为空或 "currentpage" 时打印当前页面
     */
    @JavascriptInterface
    public void sendPrintRequest(String printJson) {
        // Prints only for machine "system", and only when type is null, empty or "currentpage".
        // Any other request is ignored.
        if (printJson != null) {
            PrintBean printBean = GsonUtils.fromJson(printJson, PrintBean.class);
            if ("system".equals(printBean.getMachine())) {
                if (printBean.getType() == null || "".equals(printBean.getType()) || "currentpage".equals(printBean.getType())) {
                    createWebPrintJob(webView);
                }
            }
        }


    }

    /**
     * 浏览器打印
     *
     * @param webView
     */
    private void createWebPrintJob(WebView webView) {
        // The job is named after the app. The WebView print adapter is requested only on API 21
        // and later, and default print attributes are used.
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        String jobName = getString(R.string.app_name) + " Document";
        if (Build.VERSION.SDK_INT >= 21) {
            PrintDocumentAdapter printAdapter;
            printAdapter = webView.createPrintDocumentAdapter(jobName);
            if (printManager != null) {
                printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
            }
        }
    }


    private void startLocation() {

    }

    @JavascriptInterface
    public void getPageWXShareInfo(String getPageWXshareInfoa) {


    }

    @JavascriptInterface
    public void shareUrlToSpecifyApp(String shareUrlToSpecifyApp) {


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
    public void showErrorLayout(String msg) {
    }
}
