/*
 * Shows the page whose address comes from newInstance in a ProgressWebView. It sends login and
 * channel headers and adds app data to the user agent. MyWebViewClient handles every navigation
 * itself. Links that start with the first address load in place with the same headers. Other http,
 * https and studyapp links go to LaunchUtils.jump, then to an outside app, or else open in a new
 * WebActivity. MyWebChromeClient drives the view's progress bar and supplies the video loading
 * view.
 */
package com.belvirio.gkwx.mvp.ui.fragment;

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

import androidx.fragment.app.Fragment;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class EnjoyChildFragment extends Fragment {
    private WebSettings webSettings;
    private ProgressWebView webView;
    public static final int WEB = 0;
    /**
     * Compared against nothing in this class. WEB is the value both routing methods put in the
     * bundle under the type key.
     */
    private int TYPE = WEB;
    private String url;
    public static final String type = "type";
    /**
     * Built once in initWebView and reused for the first load and for every in-place navigation.
     */
    HashMap<String,String> headers;
    public static EnjoyChildFragment newInstance(String url) {
        EnjoyChildFragment fragment = new EnjoyChildFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_safe, container, false);
        webView = view.findViewById(R.id.web_view);
        init();
        return view;
    }

    /**
     * url must be read before initWebView, because initWebView loads it.
     */
    private void init() {
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        initWebView();
    }

    private void initWebView() {
        headers = new HashMap<>();
        // Authorization goes out only when logged in, while gchannel is always sent.
        if (WEApplication.isLogin) {
            headers.put("Authorization", "App " + SPUtils.getInstance(WEApplication.getContext()).getAuth_token());
        }
        headers.put("gchannel", DateUtils.getChannel(WEApplication.getContext()));
        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);// 同步数据之类的 js接口
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        // LOAD_NO_CACHE makes every load go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        //解决图片不显示
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAppCacheEnabled(true);

        webSettings.setMediaPlaybackRequiresUserGesture(false); // 支持自动播放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.requestFocus();

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许HTTPS页面加载HTTP图片、音视频，不加载HTTP脚本
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // With universal access off, pages loaded from file URLs cannot read content from
            // other origins.
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        } else {
            try {
                // For API levels below 16 the setter is looked up by reflection. Any failure is
                // printed and the setting stays at its default.
                Method method = webView.getSettings().getClass().getMethod(
                        "setAllowUniversalAccessFromFileURLs", boolean.class);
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
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        String userAgent = webSettings.getUserAgentString();
        // Appends version name, channel and the stored auth token to the default agent string. The
        // token is read without the login check used for the headers.
        webSettings.setUserAgentString(userAgent + " studyapp/" + DeviceUtils.getVersionName(getActivity())
                + " GkChannel/" + DateUtils.getChannel(getActivity()) + "  GKAuthorization/App " + SPUtils.getInstance(getActivity()).getAuth_token() + " /");

        // Page scripts can call this fragment's @JavascriptInterface methods through the global
        // JsBridgeApp object.
        webView.addJavascriptInterface(this,"JsBridgeApp");

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Remote WebView debugging is turned on only when the stored last_login value starts with
        // the prefix checked here. It is switched off in every other case.
        if (SPUtils.getInstance(getActivity()).getString("last_login").startsWith("110")) {
            ProgressWebView.setWebContentsDebuggingEnabled(true);
        }else {
            ProgressWebView.setWebContentsDebuggingEnabled(false);
        }

        // The starting address passes through DateUtils.gotoWebviewUrl before loading.
        webView.loadUrl(DateUtils.gotoWebviewUrl(url), headers);

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urls) {
            // For links containing refreshlogin, DateUtils.gotoWebviewUrl rewrites the address
            // when the user is logged in.
            if (urls.contains("refreshlogin") && WEApplication.isLogin) {
                urls = DateUtils.gotoWebviewUrl(urls);
            }
            // Every branch returns true, so the WebView never follows a link on its own. Links
            // with other schemes are silently dropped.
            if (urls.startsWith("http://") || urls.startsWith("https://") || urls.startsWith("studyapp://")) {
                LogUtilH.e("urls====" + urls);
                // Prefix match against the starting address: pages under it stay in this WebView
                // and carry the headers again.
                if (urls.startsWith(url)) {
                    view.loadUrl(urls, headers);
                } else {
                    LogUtilH.e(EnjoyChildFragment.class.getSimpleName() + "--", "urls:" + urls);
                    // If LaunchUtils.jump returns true, the link is treated as handled and loading
                    // stops. Otherwise WebActivity.isOutside picks between an ACTION_VIEW intent
                    // and a new WebActivity.
                    if (LaunchUtils.jump(WEApplication.getActivity(), urls)) {
                        view.stopLoading();
                    } else if (WebActivity.isOutside(view, urls)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls)));
                    } else {
                        webView.stopLoading();
                        Bundle bundle = new Bundle();
                        bundle.putInt(type, WEB);
                        bundle.putString("url", urls);
                        Intent intent = new Intent(WEApplication.getActivity(), WebActivity.class);
                        intent.putExtras(bundle);
                        UiUtils.startActivity(intent);
                    }
                }
                return true;
            }
            return true;
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            LogUtilH.e(error);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时按默认处理取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String urls = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                urls = request.getUrl().toString();
            } else {
                urls = request.toString();
            }

            if (urls.contains("refreshlogin") && WEApplication.isLogin) {
                urls = DateUtils.gotoWebviewUrl(urls);
            }
            if (urls.startsWith("http://") || urls.startsWith("https://") || urls.startsWith("studyapp://")) {
                if (urls.startsWith(url)) {
                    view.loadUrl(urls, headers);
                    return true;
                } else {
                    LogUtilH.e(EnjoyChildFragment.class.getSimpleName() + "--", "urls:" + urls);
                    if (LaunchUtils.jump(WEApplication.getActivity(), urls)) {
                        view.stopLoading();
                    } else if (WebActivity.isOutside(view, urls)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls)));
                    } else {
                        webView.stopLoading();
                        Bundle bundle = new Bundle();
                        bundle.putInt(type, WEB);
                        bundle.putString("url", urls);
                        Intent intent = new Intent(WEApplication.getActivity(), WebActivity.class);
                        intent.putExtras(bundle);
                        UiUtils.startActivity(intent);
                    }
                }
                return true;
            }
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // Skips the base callback when the webView field is null.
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
            FrameLayout frameLayout = new FrameLayout(WEApplication.getActivity());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows the bar again if it was hidden, then
            // sets the progress. Both paths do nothing if the view or its bar is null.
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
                getString(R.string.app_name);
            }
        }
    }
}
