/*
 * Shows a course detail page in a WebView, wrapped by a LoadingLayout that switches between
 * loading, empty, error, no-network and success states. The address arrives through setData and is
 * stored in url. It is handed to the presenter from setData, initData, onResume and the reload
 * listener. initWebView then configures the WebView and loads mPresenter.getUrl(). MyWebViewClient
 * routes every navigation: off-site links go to an ACTION_VIEW intent, login or register links
 * while logged out open LoginActivity and set flag, and all other links load in place, with each
 * finished page switching the layout to success.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerCourseDetailsCSComponent;
import com.belvirio.gkwx.di.module.CourseDetailsCSModule;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsCSContract;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsCSPresenter;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.NestedScrollWebView;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Description: 详情页面
 */
public class CourseDetailsCSFragment extends WEFragment<CourseDetailsCSPresenter> implements CourseDetailsCSContract.View {
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.web_view)
    NestedScrollWebView webView;
    /**
     * Set when a login or register link was intercepted while logged out. onResume clears it and
     * reloads once WEApplication.isLogin is true, so returning without logging in leaves it set
     * for the next resume.
     */
    private boolean flag = false;

    /**
     * Takes no arguments; the address must come later through setData.
     */
    public static CourseDetailsCSFragment newInstance() {
        CourseDetailsCSFragment fragment = new CourseDetailsCSFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view for CourseDetailsCSModule and
        // injects mPresenter. Until this runs mPresenter is null, which setData and
        // MyWebViewClient check for.
        DaggerCourseDetailsCSComponent.builder()
                .appComponent(appComponent)
                .courseDetailsCSModule(new CourseDetailsCSModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_course_details_cs, null, false);
        return view;
    }

    @Override
    protected void initData() {
        // Configures the state views before the first load; the error and empty states share one
        // message and one image.
        loadingLayout.setLoadingPage(R.layout.layout_loading)
                .setErrorText(getString(R.string.no_test_question))
                .setEmptyText(getString(R.string.no_test_question))
                .setNoNetworkText(getString(R.string.no_connect_net))
                .setErrorImage(R.mipmap.empty)
                .setEmptyImage(R.mipmap.empty)
                .setNoNetworkImage(R.mipmap.no_network)
                .setReloadButtonText(getString(R.string.try_again))
                .setReloadButtonTextSize(13)
                .setReloadButtonTextColor(R.color.c_0);

        // The url field holds the address last passed to setData.
        mPresenter.setUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when both hold: the user is now logged in, and a login link was intercepted
        // earlier. Clearing flag first makes later resumes skip the reload.
        if (WEApplication.isLogin && flag) {
            flag = false;
            mPresenter.setUrl(url);
        }
    }

    @Override
    public void initWebView() {
        // JavaScript must be on for the page and for the JsBridgeApp bridge added below.
        webView.getSettings().setJavaScriptEnabled(true);

        String userAgent = webView.getSettings().getUserAgentString();
        // Appends the app version, channel and stored auth token to the default user agent, so
        // requests from this WebView carry them. The token is read when initWebView runs, not per
        // request.
        webView.getSettings().setUserAgentString(userAgent + " nordeza/" + DeviceUtils.getVersionName(getActivity())
                + " GkChannel/" + DateUtils.getChannel(getActivity())
                + "  GKAuthorization/App " + SPUtils.getInstance(mActivity).getAuth_token() + " /");

        //设置JS接口，用于接收H5页面的直接通讯
        webView.addJavascriptInterface(this, "JsBridgeApp");

        //允许JS打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Loads whatever address the presenter holds, not the url field directly.
        webView.loadUrl(mPresenter.getUrl());
        // 添加WebViewClient和WebChrome
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * js跳转
     *
     * @param object
     */
    @JavascriptInterface
    public void navigateWebPage(String object) throws JSONException {
        // Called from page script as JsBridgeApp.navigateWebPage with a JSON string; malformed
        // JSON throws JSONException out of the call. For example, {"url": x} opens WebActivity in
        // WEB mode with x as text, while an object without url does nothing.
        JSONObject data = new JSONObject(object);
        if (data.has("url")) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", WebActivity.WEB);
            bundle.putString("url", data.get("url").toString());
            // A bundle with request code 0 takes launchActivity's plain start branch, so no result
            // comes back.
            launchActivity(WebActivity.class, bundle, 0);
        }
    }


    /**
     * Last address given to setData, and the source for every reload path.
     */
    private String url;

    /**
     * May run before injection. The address is always kept in url for initData and reloads.
     */
    @Override
    public void setData(Object data) {
        //当fragment没有被初始化就调用此方法时，mPresenter为空，会导致空指针异常，所以在此处先存入url，而后续加载数据则在initData()方法进行
        url = data.toString();
        if (mPresenter != null) {
            mPresenter.setUrl(url);
        }
    }

    /**
     * Dialog from the most recent showLoading; each call replaces the reference.
     */
    private Dialog loading;

    @Override
    public void showLoading(String content) {
        loading = LoadingDialog.getInstance().init(getActivity(), content, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared LoadingDialog instance is destroyed on every call, even when no dialog was
        // showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }


    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestcode) {
        // Picks the start method from the two inputs. A bundle with a positive request code starts
        // for result with extras, and a bundle alone starts with extras. A positive code alone
        // starts for result; otherwise UiUtils starts the class directly. For example,
        // LoginActivity with null and 0 falls to the last branch.
        Preconditions.checkNotNull(clazz);
        if (bundle != null && requestcode > 0) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestcode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestcode > 0) {
            Intent intent = new Intent(mActivity, clazz);
            startActivityForResult(intent, requestcode);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void showLoadingLayout() {
        // The null checks cover calls before the views are bound or after unbind clears them.
        if (loadingLayout != null) {
            loadingLayout.setStatus(4);
            // Reload hands the stored url back to the presenter, as initData does; the listener is
            // set again on each call.
            loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    mPresenter.setUrl(url);
                }
            });
        }
    }

    @Override
    public void showEmptyLayout() {
        if (loadingLayout != null) {
            loadingLayout.setStatus(1);
        }
    }

    @Override
    public void showErrorLayout(String content) {
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        if (loadingLayout != null) {
            loadingLayout.setStatus(3);
        }
    }

    @Override
    public void showSuccessLayout() {
        if (loadingLayout != null) {
            loadingLayout.setStatus(0);
        }
    }

    /**
     * Accepts only http or https addresses whose host is exactly the listed domain or ends with a
     * dot plus that domain. Hosts are lowercased with Locale.ROOT, so the match does not depend on
     * the device locale. For example, an upper-case subdomain passes after lowercasing, and a
     * mailto address fails because it has no host. A host that merely ends with the domain name
     * but lacks the dot before it also fails.
     */
    private static boolean isAppUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("nordeza.com") || host.endsWith(".nordeza.com");
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every branch returns true, so the WebView never follows a link on its own, and
            // in-domain links are loaded again through view.loadUrl. Before injection there is no
            // presenter, so navigation is swallowed.
            if (mPresenter == null) {
                return true;
            }
            if (view == null || TextUtils.isEmpty(url)) {
                return true;
            }

            if (!isAppUrl(url)) {
                // 站外链接交给系统处理
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // If no app can open the link, the exception is ignored and the page stays as it
                // was.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // 没有可打开该链接的应用
                }
                return true;
            }

            // Login and register pages are not loaded if the user is logged out.
            if ((url.contains("/user/login") || url.contains("/user/create")) && !WEApplication.isLogin) {
                // Marks the pending login so onResume reloads the page once the user returns
                // logged in; the link itself is not loaded.
                flag = true;
                launchActivity(LoginActivity.class, null, 0);
            } else {
                view.loadUrl(url);
            }
            return true;

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Any finished page, including an in-place reload, switches the layout to its success
            // state.
            showSuccessLayout();
        }
    }
}
