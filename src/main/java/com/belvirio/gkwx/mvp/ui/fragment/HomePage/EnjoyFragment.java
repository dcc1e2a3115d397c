/*
 * Shows a web page in a lazily loaded fragment, inside a ProgressWebView. newInstance puts the URL
 * in the arguments and onCreate reads it back. initData runs init, which installs the two clients;
 * initWebView then builds the Authorization header, tunes the settings, extends the user agent,
 * registers a JavaScript bridge and loads the page. onResume hides any leftover loading dialog and
 * reruns init once whenever the application's isRefresh flag is set. MyWebViewClient takes over
 * every navigation: it reloads the current URL in place or hands others to LaunchUtils, an
 * external viewer or a new WebActivity.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerEnjoyComponent;
import com.belvirio.gkwx.di.module.EnjoyModule;
import com.belvirio.gkwx.mvp.contract.EnjoyContract;
import com.belvirio.gkwx.mvp.presenter.EnjoyPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.Api;
import common.AppComponent;
import common.WEApplication;
import common.WELazyLoadFragment;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;

public class EnjoyFragment extends WELazyLoadFragment<EnjoyPresenter> implements EnjoyContract.View {

    @BindView(R.id.web_view)
    ProgressWebView webView;

    /**
     * Read from the arguments in onCreate; MyWebViewClient compares navigation targets against it
     * to decide whether to reload in place.
     */
    private String url;

    private WebSettings webSettings;
    /**
     * Static, so it is shared by every instance; hideLoading on any instance dismisses whichever
     * dialog was shown last.
     */
    public static Dialog progressDialog;
    //WebView 所加载url的头部信息
    HashMap<String, String> headers;
    /**
     * Key and value put into the bundle when a link is opened in WebActivity.
     */
    public static final String type = "type";
    public static final int WEB = 0;
    /**
     * Page label reported to analytics in onResume and onPause.
     */
    public String pageName = "尊享专区";
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Never reassigned in this class, so the WEB branch in refreshWebView is the one that runs.
     */
    private int TYPE = WEB;

    private RxPermissions mRxPermissions;

    public EnjoyFragment() {

    }

    /**
     * The URL travels in the arguments under "url", and the framework keeps arguments when it
     * recreates the fragment.
     */
    public static EnjoyFragment newInstance(String url) {
        EnjoyFragment fragment = new EnjoyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Built from mActivity before injection, so mActivity must already be set when this
        // callback runs.
        mRxPermissions = new RxPermissions(mActivity);
        DaggerEnjoyComponent
                .builder()
                .appComponent(appComponent)
                .enjoyModule(new EnjoyModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the no-argument constructor has no arguments, so url stays null.
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_safe, null, false);
    }

    @Override
    protected void initData() {
        init();
    }


    @Override
    public void showLoading(String meagge) {
        // Posted to the UI thread so the presenter can call this from a background thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = LoadingDialog.getInstance().init(mActivity, meagge,false);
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
    public void onResume() {
        super.onResume();
        // A dialog left from before the pause is dismissed first; the flag is cleared before init
        // so that the reload happens only once for each time it is set.
        hideLoading();
        if (mWeApplication.isRefresh) {
            mWeApplication.isRefresh = false;
            init();
        }
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

    private void init() {
        // The clients are installed before initWebView loads the page, so even the first
        // navigation goes through MyWebViewClient.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        initWebView();
    }

    private void initWebView() {
        // Rebuilt on every init so that a reload after a refresh sends the token now in SPUtils.
        headers = new HashMap<>();
        headers.put("Authorization", "App " + SPUtils.getInstance(getActivity()).getAuth_token());
        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);// 开启DOM
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // With no cache every load hits the network, which keeps the pages current with the login
        // state.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // From Jelly Bean the setter is called directly. On older releases it is looked up by
        // reflection, and any lookup or invocation failure is printed and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        } else {
            try {
                Method setAllowUniversalAccessFromFileURLs = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (setAllowUniversalAccessFromFileURLs != null) {
                    setAllowUniversalAccessFromFileURLs.invoke(webView.getSettings(), false);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // Third-party cookies are allowed only from Lollipop, the first level with this
        // per-WebView setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // The platform user agent gets the app version, channel and auth token appended, in the
        // form "<default> nordeza/<version> GkChannel/<channel>  GKAuthorization/App <token> /".
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(ua + " nordeza/" + DeviceUtils.getVersionName(getActivity())
                        + " GkChannel/" + DateUtils.getChannel(getActivity())
                        + "  GKAuthorization/App " + SPUtils.getInstance(mActivity).getAuth_token()
                        + " /"
        );

        // Page scripts can reach this fragment object under the name JsBridgeApp.
        webView.addJavascriptInterface(this, "JsBridgeApp");
        // The stored URL goes through DateUtils.gotoWebviewUrl and is then loaded with the
        // Authorization header.
        webView.loadUrl(DateUtils.gotoWebviewUrl(url), headers);
    }

    @Override
    public WEApplication getApplication() {
        return mWeApplication;
    }

    /**
     * When logged in, the target is URL-encoded and passed as the url parameter of Api.WEBURLNEW,
     * together with token and userId; for example "a b" becomes "a+b". When logged out it loads as
     * given.
     */
    private void refreshWebView(String url) {
        if (TYPE == WEB) {
            if (WEApplication.isLogin) {
                try {
                    this.url = URLEncoder.encode(url, "utf-8");
                } catch (UnsupportedEncodingException e) {
                }
                this.url = Api.WEBURLNEW + "?token=" + SPUtils.getInstance(mActivity).getAuth_token() + "&userId=" + SPUtils.getInstance(mActivity).getUserId() + "&url=" + this.url;
            }
            webView.loadUrl(this.url, headers);
        }
    }

    /**
     * Two shouldOverrideUrlLoading overloads, one taking a String and one taking a
     * WebResourceRequest, apply the same routing, so whichever one the WebView calls gives the
     * same result.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When logged in, links containing "refreshlogin" are rewritten through gotoWebviewUrl
            // before any further checks.
            if (url.contains("refreshlogin") && WEApplication.isLogin) {
                url = DateUtils.gotoWebviewUrl(url);
            }
            // Only http, https and nordeza links are routed; any other scheme falls through to the
            // final return true and is not loaded.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("nordeza://")) {
                LogUtilH.e("urls====" + url);
                // The page's own URL is reloaded here with the headers; returning true stops the
                // default load, which would not send them.
                if (url.equals(EnjoyFragment.this.url)) {
                    view.loadUrl(url, headers);
                    return true;
                }
                LogUtilH.e("EnjoyFragment--", "urls:" + url);
                //协议地址跳转
                if (LaunchUtils.jump(mActivity, url)) {
                    view.stopLoading();
                    return true;
                }
                // Links that WebActivity judges external are opened by the system through an
                // ACTION_VIEW intent.
                if (WebActivity.isOutside(view, url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }

                // All remaining links open in a new WebActivity, and this fragment keeps its
                // current page.
                webView.stopLoading();

                Bundle bundle = new Bundle();
                bundle.putInt(EnjoyFragment.type, EnjoyFragment.WEB);
                bundle.putString("url", url);
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            }
            // Returns true for every URL, so the WebView never navigates on its own.
            return true;
        }

        /**
         * @brief 当加载页面资源时出现错误时的回调
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Logs the error, then keeps the default handling.
            LogUtilH.e(error);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时由默认实现取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url;
            // From Lollipop the URL is read from the request's Uri; on older releases the
            // request's string form is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            } else {
                url = request.toString();
            }
            if (url.contains("refreshlogin") && WEApplication.isLogin) {
                url = DateUtils.gotoWebviewUrl(url);
            }
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("nordeza://")) {
                if (url.equals(EnjoyFragment.this.url)) {
                    view.loadUrl(url, headers);
                    return true;
                }
                LogUtilH.e("EnjoyFragment--", "urls:" + url);

                //协议地址跳转
                if (LaunchUtils.jump(mActivity, url)) {
                    view.stopLoading();
                    return true;
                }
                if (WebActivity.isOutside(view, url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }

                webView.stopLoading();

                Bundle bundle = new Bundle();
                bundle.putInt(EnjoyFragment.type, EnjoyFragment.WEB);
                bundle.putString("url", url);
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Guards against the page finishing after the bound view has been cleared.
            if (webView == null) {
                return;
            }
            super.onPageFinished(view, url);
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        public MyWebChromeClient() {
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Returns an empty full-size frame while a video is loading.
            FrameLayout frameLayout = new FrameLayout(mActivity);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any other value, for example 40, shows a hidden bar again
            // and sets it to 40.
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
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.app_name);
            }
        }


    }


    /**
     * These contract callbacks do nothing in this fragment, so launches, messages and state
     * layouts requested by the presenter have no effect here.
     */
    @Override
    public void launchActivity(Class cls, Bundle bundle, int REQUEST) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showErrorLayout(String errorStr) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showMessage(String message) {

    }

}
