/*
 * Drives a course confirmation screen with two requests keyed by the stored id:
 * getLoadCourseConfirm fetches the saved confirmation and hands it to the view, and
 * getQueryCourseConfirm submits a satisfaction value and a remark. Each runs the model call on the
 * io scheduler with RetryWithDelay and delivers the result on the main thread to an
 * ErrorHandleSubscriber, which maps responseCode or exceptionCode values onto view states. Each
 * request reads the id field set by setId at the moment the request is built.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.TaughtConfirmContract;
import com.belvirio.gkwx.mvp.model.entity.CourseConfirmBean;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.WEApplication;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class TaughtConfirmPresenter extends BasePresenter<TaughtConfirmContract.Model, TaughtConfirmContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;
    /**
     * Null until setId runs, then passed as the first argument of both model calls; it is read
     * when each request is built, so changing it affects only later requests.
     */
    private String id;

    @Inject
    public TaughtConfirmPresenter(TaughtConfirmContract.Model model, TaughtConfirmContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * satisfaction and remark go to the model unchanged; on acceptance the passed dialog becomes a
     * success dialog, or a plain thank-you message is shown when dialog is null.
     */
    public void getQueryCourseConfirm(String satisfaction, String remark, final SweetAlertDialog dialog) {
        // The io subscribeOn nearest the source decides where the request runs, while the later
        // mainThread subscribeOn only governs the doOnSubscribe hook placed before it, so
        // showLoading runs on the main thread.
        addSubscrebe(mModel.getQueryCourseConfirm(id, satisfaction, remark)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This hook sits after retryWhen, and retries resubscribe only the
                        // upstream, so the indicator is shown once per submission rather than once
                        // per attempt.
                        mRootView.showLoading("确定中...");//显示加载进度

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread once the stream completes or fails for good, so
                        // during retries the indicator stays up until the last attempt ends.
                        mRootView.hideLoading();//隐藏加载进度

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String,String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Map<String,String>> json) {
                        if (mRootView == null) return;

                        // Codes other than 200, 300 and 400 fall through and leave the view
                        // unchanged.
                        switch (responseCode(json)){
                            case 200:
                                Map<String, String> data = json.getData();
                                // Acceptance needs a non-null map whose "success" entry is the
                                // string "1": {success=1} passes, while {success=0}, an empty map
                                // or null data all reach the failure message.
                                if (data!=null && data.containsKey("success") && "1".equals(data.get("success"))){
                                    if (dialog!=null){
                                        // Reuses the caller's dialog: new title and text, no
                                        // cancel button and a cleared confirm listener so the
                                        // earlier submit handler does not run again, then the
                                        // success style.
                                        dialog
                                                .setTitleText(mApplication.getString(R.string.success))
                                                .setContentText("感谢您的反馈!")
                                                .setConfirmText(WEApplication.getContext().getString(R.string.ok))
                                                .showCancelButton(false)
                                                .setConfirmClickListener(null)
                                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                    }else {
                                        mRootView.showMessage("感谢您的反馈");
                                    }
                                    // Closes the screen only once the submission was accepted.
                                    mRootView.killMyself();
                                }else {
                                    mRootView.showMessage("提交失败,请重试");
                                }
                                break;

                            case 300:
                                mRootView.showNoNetworkLayout();
                                break;

                            case 400:
                                //没数据
                                mRootView.showEmptyLayout();
                                break;

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that arrive after the view is gone are dropped silently. Errors
                        // with no message or with other codes show a generic message.
                        if (e==null || mRootView==null) return;
                        String msg = TextUtils.isEmpty(e.getMessage()) ? "提交失败,请重试" : e.getMessage();
                        // Only code 100 swaps in the no-network layout; 103, 404 and every other
                        // code show msg.
                        switch (exceptionCode(e)){
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(msg);
                                break;
                            case 404:
                                mRootView.showMessage(msg);
                                break;
                            default:
                                mRootView.showMessage(msg);
                                break;
                        }
                    }
                }));
    }

    /**
     * Both lifecycle hooks in this chain are empty, so this load shows no loading indicator; on a
     * 200 response the content layout is shown before the bean goes to setData.
     */
    public void getLoadCourseConfirm(){
        addSubscrebe(mModel.getLoadCourseConfirm(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<CourseConfirmBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CourseConfirmBean> json) {
                        switch (responseCode(json)){
                            case 200:
                                CourseConfirmBean data = json.getData();
                                mRootView.showSuccessLayout();
                                mRootView.setData(data);
                                break;

                            case 300:
                                mRootView.showNoNetworkLayout();
                                break;

                            case 400:
                                //没数据
                                mRootView.showEmptyLayout();
                                break;

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error with an empty message is dropped here, and codes other than
                        // 100, 103 and 404 show nothing, so a failed load leaves the current
                        // layout in place.
                        if (e==null || TextUtils.isEmpty(e.getMessage()) || mRootView==null) return;
                        switch (exceptionCode(e)){
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(e.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * Runs the base teardown first, then releases the collaborators the constructor stored so this
     * presenter no longer holds them.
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
