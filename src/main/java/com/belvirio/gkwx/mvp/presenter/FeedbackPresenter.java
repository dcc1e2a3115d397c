/*
 * Submits user feedback text, optionally with images that are uploaded to cloud storage first.
 * getSearchList() records the text and queues the images, then calls getToken() once per image.
 * Each getToken() fetches an upload token and calls qiniuUpload(), which appends the key returned
 * by the server to imagePathList. When that list is as long as the queue, feedBack() posts the
 * text and all keys through adviceIndex. On success a dialog is shown and the view closes itself
 * after 1200 ms. The text and both lists are shared state, so getSearchList() must run before
 * feedBack().
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.FeedbackContract;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.vincent.filepicker.filter.entity.BaseFile;

import common.WEApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;

    /**
     * Overwritten by each token response; each upload gets its token as an argument, so a later
     * response does not change an upload that has already started.
     */
    String token;
    /**
     * Keys are added in the order uploads complete, not in the order of the selected images.
     */
    List<String> imagePathList = new ArrayList<>();//上传返回的path
    /**
     * The total that imagePathList is compared against to decide when every upload has finished.
     */
    List<BaseFile> imagesnewlist = new ArrayList<>();
    private String feedbackText;
    private SweetAlertDialog sweetAlertDialog;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * images must not be null. With no images, the feedback is submitted straight away with an
     * empty key list. Each call replaces the queue and the collected keys from any earlier call.
     */
    public void getSearchList(String text,List<BaseFile> images) {
        feedbackText = text;
        imagesnewlist.clear();
        imagePathList.clear();
        if (images.size() > 0) {
            mRootView.showLoading(mApplication.getString(R.string.uploading));
            // The queue is filled completely before the first token request, so every completion
            // check in qiniuUpload compares against the full count; for example, three images give
            // a target of 3 and three separate token requests.
            for (int i = 0 ; i < images.size(); i++){
                imagesnewlist.add(images.get(i));
            }
            for (int i = 0 ; i < images.size(); i++){
                getToken(images.get(i));
            }
        } else {
            feedBack();
        }
    }

    //意见反馈
    public void feedBack() {
        // Sends feedbackText and imagePathList as they are at subscription time, so both must be
        // set first, either by getSearchList() or after the last upload.
        addSubscrebe(mModel.adviceIndex(feedbackText, imagePathList)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("提交中...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (mRootView == null) {
                            return;
                        }

                        switch (responseCode(data)){
                            case 200://成功
                                // The loading indicator is hidden here and again by
                                // doAfterTerminate; both calls run on success.
                                mRootView.hideLoading();

                                sweetAlertDialog = new SweetAlertDialog(WEApplication.getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                        .setTitleText(mApplication.getString(R.string.success))
                                        .setContentText("感谢您的反馈！")
                                        .showCancelButton(false)
                                        .showConfirm1Button(false)
                                        .setConfirmText("");
                                sweetAlertDialog.show();

                                // The timer fires a single task after 1200 ms; cancelling it
                                // inside the task ends the timer once that task has run. The
                                // dialog is dismissed only if it is still showing, and the view is
                                // then closed.
                                final Timer timer = new Timer();
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                        mRootView.killMyself();
                                    }
                                };
                                timer.schedule(task, 1200);

                                break;
                            case 300://网络错误
                                // Codes 300 and 400 are passed to this subscriber's own onError
                                // with a message, so they are handled by the same exceptionCode
                                // switch as errors from the request itself.
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            case 400://onError show-msg
                                onError(new Throwable(data.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }

                        // Codes 103 and 404 both show the error layout with the message; any other
                        // code only leaves the indicator to be hidden by doAfterTerminate.
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * Called once per queued image, so N images run N token requests at the same time, and each
     * one passes its own file to qiniuUpload.
     */
    public void getToken(BaseFile file) {
        addSubscrebe(mModel.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Map<String, String>> data) {
                        switch (responseCode(data)){
                            case 200://成功
                                // The token is read from the "uptoken" entry of the response data
                                // map.
                                token = data.getData().get("uptoken");
                                qiniuUpload(file,token);
                                break;
                            case 300://网络错误
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400://onError show-msg
                                onError(new Throwable(data.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // doAfterTerminate does nothing here, so onError is the only place where a
                        // failed token request hides the loading indicator. It runs before the
                        // checks below, so even an error with no message hides it.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                // Unlike feedBack(), codes 103 and 404 show a message and keep the
                                // current layout.
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * Uploads the file without a key, so the server names it and two files of the same name do
     * not collide. On success, the key returned by the server is recorded.
     */
    private void qiniuUpload(BaseFile file,String token) {
        mRootView.getApplications().uploadManager.put(file.getPath(), null, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        try{
                            // A failed upload, or a response without "key", records nothing. The
                            // count then cannot reach the total, so feedBack() is not called from
                            // here; the loading indicator is hidden and a message is shown instead.
                            if (info.isOK() && res != null && res.has("key")) {
                                // With two images, the first key makes the list size 1, which is
                                // not 2; the second makes it 2, matching the queue, which triggers
                                // the single submission.
                                imagePathList.add(res.getString("key"));

                                // 所有图片都上传完成后再提交反馈
                                if (imagePathList.size() == imagesnewlist.size()){
                                    feedBack();
                                }
                            } else {
                                mRootView.hideLoading();
                                mRootView.showMessage(mApplication.getString(R.string.net_error_check));
                            }
                        }catch (Exception e){
                            // An exception thrown while reading the response also hides the
                            // loading indicator.
                            mRootView.hideLoading();
                        }
                    }
                }, null);
    }

    @Override
    public void onDestroy() {
        // Both lists are cleared and then nulled only when both are still set, so a second call
        // skips that block.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (imagePathList != null && imagesnewlist!= null){
            imagePathList.clear();
            imagesnewlist.clear();
            imagePathList = null;
            imagesnewlist = null;
        }
    }
}
