/*
 * Prepares the address that a course page's web view loads, checking the network and the input
 * before adding the signed-in user's token and user id to the query string. setUrl moves the view
 * through its loading, no-network, empty and web-view states and stores the final address, which
 * getUrl returns; onDestroy clears the injected helpers.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsCSContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.WEApplication;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CourseDetailsCSPresenter extends BasePresenter<CourseDetailsCSContract.Model, CourseDetailsCSContract.View> {
    private RxErrorHandler mErrorHandler;//Rx专属的错误处理管理器
    private Application mApplication;//全局上下文
    private ImageLoader mImageLoader;//用来加载网络图片的工具类
    private AppManager mAppManager;//用于管理Activity
    /**
     * Empty at first, and left at its last value whenever setUrl returns early.
     */
    private String url="";

    public String getUrl() {
        return url;
    }

    @Inject
    public CourseDetailsCSPresenter(CourseDetailsCSContract.Model model, CourseDetailsCSContract.View rootView, RxErrorHandler handler,
                                    Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Both early returns leave url unchanged, so initWebView is reached only after a non-empty
     * address has been stored.
     */
    public void setUrl(String url) {
        mRootView.showLoadingLayout();
        if (isConnected()) {
            mRootView.showNoNetworkLayout();
            return;
        }
        if (TextUtils.isEmpty(url)){
            mRootView.showEmptyLayout();
            return;
        }
        mRootView.getApplications();
        if (WEApplication.isLogin){
            // The separator depends on the existing query: "a/b" becomes
            // "a/b?token=...&userId=...", while "a/b?c=1" becomes "a/b?c=1&token=...&userId=...".
            this.url = url + (url.contains("?")?"&":"?") + "token=" + SPUtils.getInstance(mApplication).getAuth_token()+"&userId="+ SPUtils.getInstance(mApplication).getUserId();
        }else {
            this.url = url;
        }
        mRootView.initWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
