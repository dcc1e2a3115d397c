/*
 * Drives a video playback screen: getVideoUrl fetches video data for the course and section set
 * through the setters and, on a 200 reply, remembers a study record id; setStudyRecord later
 * reports watch progress under that id. Both calls run the model's request on an I/O thread with
 * retries, deliver results on the main thread, and turn response or error codes into view calls.
 * They share studyRecordId, so for a logged-in user progress is only sent once getVideoUrl has
 * stored a positive id.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.mvp.contract.LocalPlayContract;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.WEApplication;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class LocalPlayPresenter extends BasePresenter<LocalPlayContract.Model, LocalPlayContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;
    /**
     * Zero until getVideoUrl stores a value; while it is zero or negative, setStudyRecord sends
     * nothing unless studyId is "1".
     */
    private int studyRecordId;


    /**
     * Read by getVideoUrl; set both ids through the setters before calling it.
     */
    private String courseId;
    private String sectionId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    @Inject
    public LocalPlayPresenter(LocalPlayContract.Model model, LocalPlayContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }

    /**
     * time is sent as is, while endtime and totalTime are divided by 1000 with integer division
     * before being sent as strings; for example endtime 65432 becomes "65" and totalTime 125999
     * becomes "125".
     */
    public void setStudyRecord(int time, int endtime, long totalTime, String studyId) {
        System.out.println("time："+time+"  endTIme:"+endtime+"  totalTime:"+totalTime);
        // Sends when the user is logged in, time is at least 15 and a study record id is known, or
        // whenever studyId is "1" regardless of login or time; for example time 10 with studyId
        // "2" falls to the else branch and only prints.
        if ((WEApplication.isLogin && time >= 15 && studyRecordId > 0) || "1".equals(studyId)) {
            if (mModel == null) {
                return;
            }
            // The first subscribeOn(io) decides where the request itself runs, and the later
            // subscribeOn(mainThread) only affects the doOnSubscribe step above it. observeOn
            // moves onNext and onError to the main thread so view calls happen there, and
            // retryWhen resubscribes up to three times with a delay of 2 between attempts.
            mModel.setStudyRecord("" + time, "" + endtime / 1000, "" + totalTime / 1000, studyId, "" + studyRecordId)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson response) {
                            if (mRootView == null) {
                                return;
                            }
                            // Any code other than 300 or 400 leaves the view unchanged.
                            int state = responseCode(response);
                            switch (state) {
                                case 300:
                                    mRootView.showNoNetworkLayout();
                                    break;

                                case 400:
                                    mRootView.showEmptyLayout();
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // An error without a message, or one arriving when there is no view,
                            // is ignored. Of the extracted codes, only 404 and 103 show the
                            // message and 100 shows the no-network layout.
                            if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                                int state = exceptionCode(t);
                                switch (state) {
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 103:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;

                                }
                            }

                        }
                    });
        } else {
            System.out.println("time："+time);
        }
    }

    public void getVideoUrl() {
        // courseId and sectionId are whatever the setters last stored; the same thread and retry
        // arrangement as setStudyRecord applies.
        mModel.getVideoUrl(courseId,sectionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CourseVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CourseVideoBean> response) {
                        if (mRootView == null) {
                            return;
                        }
                        switch (responseCode(response)) {
                            case 200:

                                CourseVideoBean courseVideoBean = response.getData();
                                // The id is taken only when the resource exists and its videoexam
                                // text is non-empty. Otherwise, and for non-200 codes or errors,
                                // studyRecordId keeps its previous value.
                                if (courseVideoBean.getResource() != null && !TextUtils.isEmpty(courseVideoBean.getResource().getVideoexam())) {
                                    studyRecordId = courseVideoBean.getResource().getStudyRecordId();
                                }

                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });


    }
}
