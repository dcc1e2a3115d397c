/*
 * Drives the details screen for one wrong-answer record. It loads the record, records right or
 * wrong attempts, sets or clears its collection flag and deletes it, each through an Rx chain that
 * runs the model call on an io thread and reports back on the main thread. getWrongTopicDetails
 * must succeed first, because it stores the WorngBean that the other actions update in place and
 * that getWorngBean hands out. When the loaded record has a usable origin id, it also starts
 * getWrongAnalysis, a callback request outside the Rx chains that fills in the analysis text and
 * the question-bank link. Server code 200 updates the view, 300 and 400 are turned into errors,
 * and onError maps error codes to a no-network layout or a message.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.text.TextUtils;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicDetailsContract;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.belvirio.gkwx.mvp.presenter.model.entity.WrongAnalysisBean;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import io.vov.vitamio.utils.StringUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class WrongTopicDetailsPresenter extends BasePresenter<WrongTopicDetailsContract.Model, WrongTopicDetailsContract.View> {
    /**
     * mErrorHandler, mApplication, mImageLoader and mAppManager come from the constructor and are
     * set to null in onDestroy, so no request method may run after the presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Text shown as the analysis until getWrongAnalysis replaces it with the method text from the
     * server; it is public and overwritten in place, so any reader sees the latest loaded value.
     */
    public String analysis = "解析";
    /**
     * Record from the last successful details load; onClickYesOrNo, collectionWrongTopic and
     * cancelCollection change its counters and collection flag in place, and it stays null until
     * getWrongTopicDetails has handled a code 200 reply.
     */
    private WrongTopicDetailsBean.WorngBean worngBean;
    /**
     * Dagger builds the presenter through this constructor; WrongTopicDetailsPresenter_Factory
     * fills each argument from its own provider.
     */
    @Inject
    public WrongTopicDetailsPresenter(WrongTopicDetailsContract.Model model, WrongTopicDetailsContract.View rootView,
                                      RxErrorHandler mErrorHandler, Application mApplication,
                                      ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Returns the shared record, or null before the first successful load; callers see the
     * in-place updates made by the other actions.
     */
    public WrongTopicDetailsBean.WorngBean getWorngBean() {
        return worngBean;
    }

    /**
     * Loads one record by wrongId. The model call runs on an io thread and is retried on failure
     * as set by RetryWithDelay(3, 2). The second subscribeOn puts the doOnSubscribe loading dialog
     * on the main thread, observeOn delivers results there, and doAfterTerminate hides the dialog
     * after either success or error.
     */
    public void getWrongTopicDetails(String wrongId) {
        addSubscrebe(mModel.getWrongTopicDetails(wrongId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> {
                    mRootView.showLoading(mApplication.getString(R.string.loading));//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicDetailsBean>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson<WrongTopicDetailsBean> baseJson) {
                                   // A null view drops the reply, which leaves worngBean
                                   // unchanged.
                                   if (mRootView == null) {
                                       return;
                                   }
                                   // Only 200, 300 and 400 are handled; any other code leaves the
                                   // screen as it is, apart from the loading dialog being hidden.
                                   switch (responseCode(baseJson)) {
                                       case 200: {
                                           worngBean = baseJson.getData().getWorng();
                                           // Requests the analysis only for a real origin id:
                                           // null, empty and "0" are skipped. For example,
                                           // quesOriginId "0" still shows the detail data but
                                           // sends no analysis request.
                                           if (worngBean.getQuesOriginId() != null && !"".equalsIgnoreCase(worngBean.getQuesOriginId()) && !"0".equalsIgnoreCase(worngBean.getQuesOriginId())) {
                                               getWrongAnalysis(worngBean.getQuesOriginId(), worngBean.getSubject(), worngBean.getId());
                                           }
                                           // The view gets the full data before passWrongTopic,
                                           // and worngBean is read again from the same response
                                           // just before that call, so passWrongTopic works with
                                           // this record.
                                           mRootView.setData(baseJson.getData());
                                           worngBean = baseJson.getData().getWorng();
                                           mRootView.passWrongTopic();   //讲价错题传给答题页面
                                       }
                                       break;

                                       case 300: //token 无效
                                           // A 300 becomes an error that carries the localized
                                           // login-failed text and is then handled by this
                                           // subscriber's own onError.
                                           onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                           break;

                                       case 400: //出现异常
                                           // A 400 forwards the server message; if that message is
                                           // null or empty, onError returns without showing
                                           // anything.
                                           onError(new Throwable(baseJson.getMsg()));

                                           break;
                                   }
                               }

                               @Override
                               public void onError(Throwable exception) {
                                   // Errors without a message are ignored, as are errors that
                                   // arrive after the view is gone.
                                   if (exception == null || TextUtils.isEmpty(exception.getMessage()) || mRootView == null) {
                                       return;
                                   }

                                   // Code 100 swaps in the no-network layout, while 103 and 404
                                   // show the message in the error layout; any other code shows
                                   // nothing.
                                   switch (exceptionCode(exception)) {
                                       case 100:
                                           mRootView.showNoNetworkLayout();

                                           break;

                                       case 103:
                                       case 404:
                                           mRootView.showErrorLayout(exception.getMessage());
                                           break;
                                   }
                               }
                           }

        ));
    }

    /**
     * Reports an attempt on record id: result "1" counts as correct and any other value as wrong.
     * It uses the same Rx pipeline as the details load and needs worngBean from a successful
     * getWrongTopicDetails, because a 200 reply updates its counters.
     */
    public void onClickYesOrNo(String id, String subjectId, String result) {
        addSubscrebe(mModel.yesOrNo(id, subjectId, result)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> {
                    mRootView.showLoading(mApplication.getString(R.string.submitting));//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson baseJson) {
                                   if (mRootView == null) {
                                       return;
                                   }
                                   switch (responseCode(baseJson)) {
                                       case 200: {
                                           // The data is read as a raw Map, so the numeric "num"
                                           // field arrives as a Double and its text carries a
                                           // decimal part.
                                           Map map = (Map) baseJson.getData();
                                           String numText = map.get("num") + "";
                                           // Removes the last two characters when the text
                                           // contains ".0". For num 5, the text "5.0" becomes "5";
                                           // a missing "num" gives the text "null".
                                           if (numText.contains(".0"))
                                               numText = numText.substring(0, numText.length() - 2);
                                           // Both branches add one to do_num, and only a wrong
                                           // answer also adds one to worng_num. Starting from 0
                                           // and 0, one right and one wrong attempt leave the
                                           // counts at 2 and 1.
                                           if ("1".equals(result)) {  //对
                                               worngBean.setDo_num(worngBean.getDo_num() + 1);
                                               mRootView.setYesLayout(numText);
                                           } else {    //错
                                               worngBean.setDo_num(worngBean.getDo_num() + 1);
                                               worngBean.setWorng_num(worngBean.getWorng_num() + 1);
                                               mRootView.setNoLayout(numText);

                                           }
                                       }
                                       break;

                                       case 300: //token 无效
                                           onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                           break;

                                       case 400: //出现异常
                                           onError(new Throwable(baseJson.getMsg()));
                                           break;
                                   }
                               }

                               @Override
                               public void onError(Throwable exception) {
                                   if (exception == null || TextUtils.isEmpty(exception.getMessage()) || mRootView == null) {
                                       return;
                                   }

                                   switch (exceptionCode(exception)) {
                                       case 100:
                                           mRootView.showNoNetworkLayout();
                                           break;

                                       // Unlike the details load, these errors appear through
                                       // showMessage and not as the error layout.
                                       case 103:
                                       case 404:
                                           mRootView.showMessage(exception.getMessage());
                                           break;
                                   }
                               }
                           }

        ));
    }

    /**
     * Marks record id as collected. On 200 the view is updated first, then worngBean's collection
     * flag is set to 1 and the success message is shown.
     */
    public void collectionWrongTopic(String id, String subjectId) {
        addSubscrebe(mModel.collectionWrongTopic(id, subjectId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> {
                    mRootView.showLoading(mApplication.getString(R.string.collectting));//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson baseJson) {
                                   if (mRootView == null) {
                                       return;
                                   }
                                   switch (responseCode(baseJson)) {
                                       case 200: {
                                           // Any exception thrown by these three steps is caught
                                           // and dropped, so a step that throws silently skips the
                                           // steps after it, including the success message.
                                           try {
                                               mRootView.setCollection();
                                               worngBean.setCollection(1);
                                               mRootView.showMessage(mApplication.getString(R.string.collect_success));

                                           } catch (Exception e) {

                                           }
                                       }
                                       break;

                                       case 300: //token 无效
                                           onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                           break;

                                       case 400: //出现异常
                                           // A 400 shows the server text as a message.
                                           onError(new Throwable(baseJson.getMsg()));
                                           break;
                                   }
                               }

                               @Override
                               public void onError(Throwable exception) {
                                   if (exception == null || TextUtils.isEmpty(exception.getMessage()) || mRootView == null) {
                                       return;
                                   }

                                   switch (exceptionCode(exception)) {
                                       case 100:
                                           mRootView.showNoNetworkLayout();
                                           break;

                                       case 103:
                                       case 404:
                                           mRootView.showMessage(exception.getMessage());
                                           break;
                                   }
                               }
                           }

        ));
    }

    /**
     * Undoes collectionWrongTopic: on 200 the view drops the collected state, worngBean's
     * collection flag becomes 2, and the success message is shown.
     */
    public void cancelCollection(String id) {
        addSubscrebe(mModel.cancelCollection(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> {
                    mRootView.showLoading(mApplication.getString(R.string.cancel_collect));//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson baseJson) {
                                   if (mRootView == null) {
                                       return;
                                   }
                                   switch (responseCode(baseJson)) {
                                       case 200: {
                                           mRootView.cancelCollection();
                                           worngBean.setCollection(2);
                                           mRootView.showMessage(mApplication.getString(R.string.cancel_collect_success));

                                       }
                                       break;

                                       case 300: //token 无效
                                           onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                           break;

                                       case 400: //出现异常
                                           onError(new Throwable(baseJson.getMsg()));
                                           break;
                                   }
                               }

                               @Override
                               public void onError(Throwable exception) {
                                   if (exception == null || TextUtils.isEmpty(exception.getMessage()) || mRootView == null) {
                                       return;
                                   }

                                   switch (exceptionCode(exception)) {
                                       case 100:
                                           mRootView.showNoNetworkLayout();
                                           break;

                                       case 103:
                                       case 404:
                                           mRootView.showMessage(exception.getMessage());
                                           break;
                                   }
                               }
                           }

        ));
    }

    /**
     * Deletes record id in subject subjectId. The loading and success texts are fixed strings here
     * rather than string resources.
     */
    public void deleteWrongTopic(String id, String subjectId) {
        addSubscrebe(mModel.deleteWrongTopic(id, subjectId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> {
                    mRootView.showLoading("正在删除...");//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson baseJson) {
                                   if (mRootView == null) {
                                       return;
                                   }
                                   switch (responseCode(baseJson)) {
                                       case 200: {
                                           UiUtils.pass("myWrongTopic", 0);
                                           mRootView.deleteWrongTopic();
                                           mRootView.showMessage("删除成功");
                                       }
                                       break;

                                       case 300: //token 无效
                                           onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                           break;

                                       case 400: //出现异常
                                           onError(new Throwable(baseJson.getMsg()));
                                           break;
                                   }
                               }

                               @Override
                               public void onError(Throwable exception) {
                                   if (exception == null || TextUtils.isEmpty(exception.getMessage()) || mRootView == null) {
                                       return;
                                   }
                                   // The loading dialog is hidden here as well as in
                                   // doAfterTerminate, so an error routed from a 300 or 400 reply
                                   // inside onNext hides it at once.
                                   mRootView.hideLoading();
                                   switch (exceptionCode(exception)) {
                                       case 100:
                                           mRootView.showNoNetworkLayout();
                                           break;

                                       case 103:
                                       case 404:
                                           mRootView.showMessage(exception.getMessage());
                                           break;
                                   }
                               }
                           }

        ));
    }

    /**
     * Requests the analysis and question-bank link for quesOriginId through RequestCenter's
     * callback API rather than the model. The request is therefore not added through addSubscrebe
     * and shows no loading dialog.
     */
    public void getWrongAnalysis(String quesOriginId, String subject, String id) {
        RequestCenter.requestPostAnaysisCourseData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // The reply is converted to text and parsed with Gson. Code 1 means success; any
                // other code shows the server message when there is one.
                WrongAnalysisBean wrongAnalysisBean = GsonUtils.fromJson(responseObj.toString(), WrongAnalysisBean.class);
                if (wrongAnalysisBean.getCode() == 1) {
                    if (wrongAnalysisBean.getData() != null && wrongAnalysisBean.getData().getMethod() != null) {
                        // Only a non-null method replaces analysis, so a reply without one keeps
                        // the previous text.
                        analysis = wrongAnalysisBean.getData().getMethod();
                        // Each view call here checks mRootView, because this callback does not go
                        // through the null checks in the Rx subscribers.
                        if (mRootView != null) {
                            mRootView.setanalysis(analysis);
                        }
                    }
                    // A link is passed with flag true only when data is present and tikuUrl is
                    // non-empty; otherwise the view gets an empty link and false. A code 1 reply
                    // therefore always sets one of the two states.
                    if (wrongAnalysisBean.getData() != null && StringUtils.isNotEmpty(wrongAnalysisBean.getTikuUrl())) {
                        if (mRootView != null)
                            mRootView.setTikuUrl(wrongAnalysisBean.getTikuUrl(), true);
                    } else {
                        if (mRootView != null)
                            mRootView.setTikuUrl("", false);

                    }
                } else if (mRootView != null && wrongAnalysisBean != null && wrongAnalysisBean.getMsg() != null) {
                    mRootView.showMessage(wrongAnalysisBean.getMsg().toString());
                }

            }

            @Override
            public void onFailure(Object reasonObj) {
                // A failure is shown as its text only when both the view and the reason are
                // present.
                if (mRootView != null && reasonObj != null) {
                    mRootView.showMessage(reasonObj.toString());
                }
            }
        }, quesOriginId, subject, id, mApplication);
    }


    /**
     * Runs the base teardown first, then clears the injected references so the presenter no longer
     * holds the Application or its other dependencies.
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
