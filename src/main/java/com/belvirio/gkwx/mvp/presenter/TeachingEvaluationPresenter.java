/*
 * Submits a teaching evaluation, an evaluation choice plus a remark, for the course id set through
 * setId, and closes the screen once the server accepts it. The model call runs on the io scheduler
 * with RetryWithDelay, and its result reaches an ErrorHandleSubscriber on the main thread that
 * turns responseCode or exceptionCode values into view states. No loading indicator is shown,
 * since both lifecycle hooks in the chain are empty.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.mvp.contract.TeachingEvaluationContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class TeachingEvaluationPresenter extends BasePresenter<TeachingEvaluationContract.Model, TeachingEvaluationContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;
    /**
     * Sent as the first argument of getQueryCourseEvaluate; it is null until setId runs and is
     * read when the request is built.
     */
    private String id;

    @Inject
    public TeachingEvaluationPresenter(TeachingEvaluationContract.Model model, TeachingEvaluationContract.View rootView,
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
     * evaluateId and remark reach the model unchanged, after id and in that order.
     */
    public void getQueryCourseEvaluate(String evaluateId, String remark){
        // The io subscribeOn nearest the source picks the request thread, and the later mainThread
        // subscribeOn only affects the empty doOnSubscribe hook before it.
        addSubscrebe(mModel.getQueryCourseEvaluate(id,evaluateId,remark)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String,String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Map<String,String>> json) {
                        if (mRootView == null) return;



                         // Only 200, 300 and 400 act here; any other code leaves the view
                         // unchanged.
                         switch (responseCode(json)){
                            case 200:
                                Map<String, String> data = json.getData();

                                // Success needs a non-null map with "success" equal to "1";
                                // anything else, such as {success=0} or a null map, ends the case
                                // with no message and the screen stays open.
                                if (data!=null && data.containsKey("success") && "1".equals(data.get("success"))){
                                    mRootView.showMessage("评价成功");
                                    mRootView.killMyself();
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
                        // Errors that are null, carry an empty message or arrive after the view is
                        // gone are dropped; 100 shows the no-network layout, 103 and 404 show the
                        // message, and other codes show nothing.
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
     * Runs the base teardown, then releases the references the constructor stored.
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
