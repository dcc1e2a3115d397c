/*
 * Checks with the server whether a downloaded course may be played before the local player is
 * opened. getUnlineCoursePermission shows a loading view at once. It then requests permission for
 * the course id and user id of the given DownloadInfo on the io scheduler with retries, and
 * handles the reply on the main thread. A status of 200 opens LocalPlayActivity with fields copied
 * from the DownloadInfo; any other status shows the server's message. Failures hide the loading
 * view and show either a no-network layout or the error text, depending on the error code.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvirio.gkwx.mvp.contract.DownloadRecordCourseDetailContract;
import com.belvirio.gkwx.mvp.model.entity.CourseUnlinePermission;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.ui.activity.LocalPlayActivity;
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
public class DownloadRecordCourseDetailPresenter extends BasePresenter<DownloadRecordCourseDetailContract.Model, DownloadRecordCourseDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DownloadRecordCourseDetailPresenter(DownloadRecordCourseDetailContract.Model model, DownloadRecordCourseDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    /**
     * downloadInfo must be non-null; its course id and user id form the request. Unlike
     * uploadUsers, the loading view is shown directly here and not in doOnSubscribe. It is hidden
     * in onNext or onError rather than in doAfterTerminate, so each result path calls hideLoading
     * itself.
     */
    public void getUnlineCoursePermission(final DownloadInfo downloadInfo) {
        mRootView.showLoading("加载中...");
        mModel.getUnlineCoursePermission(downloadInfo.getCourse_id(), downloadInfo.getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CourseUnlinePermission>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CourseUnlinePermission> responseBody) {
                        if (mRootView == null) {
                            return;
                        }
                        // Hidden before the reply is inspected, so the loading view goes away on
                        // both the play branch and the message branch.
                        mRootView.hideLoading();
                        // If this check fails, neither the player nor a message appears; only the
                        // loading view is hidden.
                        if (StringUtils.isNotEmpty(responseBody)) {
                            // Only status 200 opens the player.
                            if (StringUtils.isNotEmpty(responseBody.getStatus()) && responseBody.getStatus() == 200) {
                                Bundle bundle = new Bundle();
                                // The extras come from the DownloadInfo, not from the reply. The
                                // reply only decides whether the player is opened.
                                bundle.putString("videoId", downloadInfo.getVideoId());
                                bundle.putString("icon", downloadInfo.getCourse_icon());
                                bundle.putString("title", downloadInfo.getTitle());
                                bundle.putString("courseId", downloadInfo.getCourse_id());
                                bundle.putString("sectionId", downloadInfo.getSection_id());
                                bundle.putString("type", downloadInfo.getType());
                                mRootView.launchActivity(LocalPlayActivity.class, bundle, 0);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("videoId", downloadInfo.getVideoId());
                                bundle.putString("icon", downloadInfo.getCourse_icon());
                                bundle.putString("title", downloadInfo.getTitle());

                                // Any status other than 200 shows the server's message and stays
                                // on this screen.
                                mRootView.showMessage(responseBody.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hidden before the early return below, so a failure without a message
                        // still clears the loading view.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        if (e == null || TextUtils.isEmpty(e.getMessage()) || mRootView == null) {
                            return;
                        }
                        // 100 swaps in the no-network layout, 103 and 404 show the error text, and
                        // any other code shows nothing.
                        switch (exceptionCode(e)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(e.getMessage());
                                break;
                            default:
                                break;
                        }
                    }
                });
    }


    /**
     * Calls the base teardown first, then drops the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
