/*
 * Loads the user's course total and maps the server outcome onto the view: the total on 200, an
 * error and no-network state on 300, and an empty state on 400. getCourseTotal builds one request
 * pipeline and registers it through addSubscrebe. Server-side failures and transport errors both
 * go through the same onError, which picks a layout from exceptionCode. onDestroy releases the
 * injected references after the base teardown.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.CourseDetails.MyCourseContract;
import com.belvirio.gkwx.mvp.model.entity.MyCourseTotalBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import io.vov.vitamio.utils.StringUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class MyCoursePresenter extends BasePresenter<MyCourseContract.Model, MyCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyCoursePresenter(MyCourseContract.Model model, MyCourseContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * The request runs on the io scheduler with up to 3 retries 2 seconds apart, and results are
     * delivered on the main thread.
     */
    public void getCourseTotal() {
        addSubscrebe(mModel.getMyCourseTotal()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyCourseTotalBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MyCourseTotalBean> basejson) {
                        // Nothing happens unless StringUtils.isNotEmpty accepts the response;
                        // codes other than 200, 300 and 400 are ignored.
                        if (StringUtils.isNotEmpty(basejson)) {
                            int code = responseCode(basejson);
                            switch (code) {
                                case 200:
                                    // On 200 the view is updated only when the data passes the
                                    // same check; otherwise the current layout stays.
                                    if (StringUtils.isNotEmpty(basejson.getData())) {
                                        mRootView.setCourseTotal(basejson.getData());
                                    }

                                    break;
                                case 300:
                                    // onError runs before showNoNetworkLayout, so the no-network
                                    // layout is the last layout call in this branch.
                                    onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 400:
                                    // The server message is routed through onError only when it is
                                    // present; the empty layout is requested afterwards either
                                    // way.
                                    if (StringUtils.isNotEmpty(basejson.getMsg())) {
                                        onError(new Throwable(basejson.getMsg()));
                                    }
                                    mRootView.showEmptyLayout();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            if (mRootView != null) {
                                int code = exceptionCode(t);
                                // 404 and 103 show the message in the error layout and 100 shows
                                // the no-network layout; other codes, and throwables without a
                                // message, change nothing.
                                switch (code) {
                                    case 404:
                                        mRootView.showErrorLayout (t.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    case 103:
                                        mRootView.showErrorLayout (t.getMessage());
                                        break;
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base class has done its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
