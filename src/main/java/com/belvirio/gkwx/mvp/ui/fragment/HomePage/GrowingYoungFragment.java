package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;
import com.jess.arms.utils.DeviceUtils;

import common.Api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GrowingYoungFragment extends Fragment {

    private WebSettings webSettings;
    private ProgressWebView webView;

    HashMap<String, String> headers;

    public static GrowingYoungFragment newInstance() {
        return new GrowingYoungFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // webView must be found before init runs, since init configures it and starts the load.
        View view = inflater.inflate(R.layout.fragment_safe, container, false);
        webView = view.findViewById(R.id.web_view);
        init();
        return view;
    }

    private void init() {
        // Both clients are installed before initWebView calls loadUrl, so the first page's
        // progress and links already pass through them.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());

        initWebView();
    }

    private void initWebView() {
        headers = new HashMap<>();
        // The header value is the prefix "App " followed by the token read from SPUtils.
        headers.put("Authorization", "App " + SPUtils.getInstance(getActivity()).getAuth_token());

        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        //允许从文件中读取数据
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        //WebView是否支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //显示网络图像
        webSettings.setBlockNetworkImage(false);
        // Every load goes to the network and ignores cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            webSettings.setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            );
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // On API 16 and later the setter is called directly. Older releases reach it by
        // reflection, where any failure is printed and setup continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        } else {
            try {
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
            // On API 21 and later this WebView accepts third-party cookies.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        String ua = webSettings.getUserAgentString();
        // Reading the current agent string first keeps the platform part and appends version,
        // channel and token after it, so each request the page makes carries the token.
        webSettings.setUserAgentString(ua +
                " nordeza/" + DeviceUtils.getVersionName(getActivity()) +
                " GkChannel/" + DateUtils.getChannel(getActivity()) +
                "  GKAuthorization/App " + SPUtils.getInstance(getActivity()).getAuth_token() +
                " /"
        );

        //设置Js接口
        webView.addJavascriptInterface(this, "JsBridgeApp");

        webView.loadUrl(DateUtils.gotoWebviewUrl(Api.LUBO_URL + "tag/xlzt"));

    }

    /**
     * Page script calls this as JsBridgeApp.openCourseVideo(json); WebView runs bridge calls off
     * the main thread. Malformed JSON throws JSONException back to the bridge. For
     * {"courseID":"12","sectionID":"3"} both ids are passed; for {"courseID":"12"} only courseId
     * is. With no courseID the bundle is empty, but the screen still opens.
     */
    @JavascriptInterface
    public void openCourseVideo(String values) throws JSONException {
        JSONObject jsonObject = new JSONObject(values);

        Bundle bundle = new Bundle();
        if (jsonObject.has("courseID") && jsonObject.has("sectionID")) {
            bundle.putString("courseId", jsonObject.getString("courseID"));
            bundle.putString("sectionId", jsonObject.getString("sectionID"));

        } else if (jsonObject.has("courseID") && !jsonObject.has("sectionID")) {
            bundle.putString("courseId", jsonObject.getString("courseID"));
        }

        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);

        intent.putExtras(bundle);

        startActivity(intent);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every branch returns true, so the WebView never follows a link by itself; the link
            // is handled by jump, loadUrl or an Intent.
            if (url.contains("nordeza://")) {
                // When jump returns true the native screen has taken over and the pending load is
                // stopped; when it returns false the link is treated like any other URL.
                if (LaunchUtils.jump(getActivity(), url)) {
                    view.stopLoading();
                    return true;
                } else {
                    openUrl(view, url);
                    return true;
                }
            } else {
                openUrl(view, url);
                return true;
            }
        }
    }

    private void openUrl(WebView view, String url) {
        // 站外网页交给浏览器打开，令牌（在 UA 里）不外发；本站各子域名和其他协议仍在本页打开
        Uri uri = Uri.parse(url);
        String own = Uri.parse(Api.LUBO_URL).getHost();
        // The own domain is the base host from its first dot onward. For base host a.example.com
        // that is .example.com, so b.example.com (checked as .b.example.com) loads here and
        // other.org goes outside. A base host without a dot is compared whole. Links not starting
        // with http also load here.
        if (!url.startsWith("http") || own == null || ("." + uri.getHost()).endsWith(own.substring(Math.max(0, own.indexOf('.'))))) {
            view.loadUrl(url);
        } else {
            try {
                // With no app able to view the link, the error is printed and nothing is loaded.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        public MyWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // At 100 the bar is hidden; any lower value shows it again if hidden and moves it to
            // that value.
            if (progress == 100) {
                if (webView != null && webView.getProgressbar() != null) {
                    webView.getProgressbar().setVisibility(View.GONE);
                }
            } else {
                if (webView != null && webView.getProgressbar() != null) {
                    if (webView.getProgressbar().getVisibility() == View.GONE) {
                        webView.getProgressbar().setVisibility(View.VISIBLE);
                    }
                    webView.getProgressbar().setProgress(progress);
                }
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
        }
    }
}
