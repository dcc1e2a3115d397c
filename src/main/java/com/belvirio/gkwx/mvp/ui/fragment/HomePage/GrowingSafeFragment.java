/*
 * Shows the safety-knowledge page in a progress WebView and lets that page open native course
 * screens. onCreateView inflates the layout and attaches the chrome and navigation clients. It
 * then configures settings, cookies and the user agent and loads the tag page built from
 * Api.LUBO_URL. Page scripts reach openCourseVideo through the JsBridgeApp object, which is this
 * fragment. Navigation is intercepted: app-scheme links go to LaunchUtils, http links to other
 * sites go to an outside app, and the rest load in this WebView.
 */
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

/**
 * 安全常识
 */
public class GrowingSafeFragment extends Fragment {
    /**
     * Set in onCreateView and read by both inner clients, which check it for null before touching
     * the progress bar.
     */
    private ProgressWebView webView;
    private WebSettings webSettings;
    HashMap<String, String> headers;

    public static GrowingSafeFragment newInstance() {
        return new GrowingSafeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_safe, container, false);
        webView = view.findViewById(R.id.web_view);

        // Runs only after the WebView is found, because it attaches the clients and loads the
        // first URL on that view.
        init();
        return view;
    }

    private void init() {
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());

        initWebView();
    }

    private class MyWebChromeClient extends WebChromeClient {

        public MyWebChromeClient() {
            super();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value first shows a hidden bar again and then
            // sets it. Progress values 30, 100, 20 give: shown at 30, hidden, shown again at 20.
            if (newProgress == 100) {
                if (webView != null && webView.getProgressbar() != null) {
                    webView.getProgressbar().setVisibility(View.GONE);
                }
            } else {
                if (webView != null && webView.getProgressbar() != null) {
                    if (webView.getProgressbar().getVisibility() == View.GONE)
                        webView.getProgressbar().setVisibility(View.VISIBLE);

                    webView.getProgressbar().setProgress(newProgress);
                }
            }
        }

        /**
         * Left empty, so requests to show full-screen custom content are ignored and the callback
         * is never called.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
        }
    }

    private void initWebView() {
        headers = new HashMap<String, String>();
        headers.put("Authorization", "App " + SPUtils.getInstance(getActivity()).getAuth_token());
        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);//允许加载网络图片
        // Pages are fetched from the network rather than from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//无缓存
        // From Android 5.0, compatibility mode lets an https page load some http subresources,
        // such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // On API 16 and above the setting is applied directly. Below that, the method is looked up
        // by reflection, and any lookup or call failure is only logged, leaving the default in
        // place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        } else {
            try {
                Method setAllowUniversalAccessFromFileURLs = webView.getSettings().getClass()
                        .getMethod("setAllowUniversalAccessFromFileURLs", new
                                Class[]{boolean.class});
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
        // From Android 5.0, third-party cookies must be switched on per WebView.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        String useragent = webSettings.getUserAgentString();
        // Appends the app version, distribution channel and auth token to the default user agent,
        // so every request from this WebView carries them. The token is read once here, when the
        // view is built.
        webSettings.setUserAgentString(useragent + " nordeza/" + DeviceUtils.getVersionName(getActivity()) + " GkChannel/" + DateUtils.getChannel(getActivity())
                + "  GKAuthorization/App " + SPUtils.getInstance(getActivity()).getAuth_token() + " /");

        // Exposes this fragment to page scripts as JsBridgeApp; from Android 4.2 only methods
        // marked @JavascriptInterface, here openCourseVideo, can be called from the page.
        webView.addJavascriptInterface(this, "JsBridgeApp");//js调用
        webView.loadUrl(DateUtils.gotoWebviewUrl(Api.LUBO_URL + "tag/anquanchangshi"));
    }

    /**
     * 打开课程详情
     *
     * @param json {"courseID", "sectionID"}
     */
    @JavascriptInterface
    public void openCourseVideo(String json) throws JSONException {
        // Malformed JSON throws JSONException and nothing opens. With both keys, e.g.
        // {"courseID":"7","sectionID":"3"}, both extras are set; with only courseID, just courseId
        // is set; without courseID the bundle stays empty and the details screen still opens.
        JSONObject jsonObject = new JSONObject(json);
        Bundle bundle = new Bundle();
        if (jsonObject.has("courseID") && jsonObject.has("sectionID")) {
            bundle.putString("courseId", jsonObject.getString("courseID"));//课程id
            bundle.putString("sectionId", jsonObject.getString("sectionID"));//课时id
        } else if (jsonObject.has("courseID") && !jsonObject.has("sectionID")) {
            bundle.putString("courseId", jsonObject.getString("courseID"));//课程id
        }
        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL containing the app scheme goes to LaunchUtils first. If LaunchUtils handles
            // it, the pending load is stopped; otherwise the URL is loaded here as it is.
            if (url.contains("nordeza://")) {
                if (LaunchUtils.jump(getActivity(), url)) {
                    view.stopLoading();//先停止加载……

                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            // 站外网页交给浏览器打开，令牌（在 UA 里）不外发；本站各子域名仍在本页打开
            String host = "." + Uri.parse(url).getHost(), own = Uri.parse(Api.LUBO_URL).getHost();
            // Non-http URLs, and a site host that cannot be parsed, skip this branch and load in
            // place.
            if (url.startsWith("http") && own != null && !host.endsWith(own.substring(Math.max(0, own.indexOf('.'))))) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Because loadUrl is followed by return true, the WebView never runs its own
            // navigation; every followed link is reissued through loadUrl.
            view.loadUrl(url);
            return true;
        }
    }
}
