/*
 * Drives the collected wrong-question detail screen. Each public action sends one model request,
 * shows a progress indicator around it, and maps the response code onto calls to the view.
 * getWrongTopicDetails must succeed first, because it caches the question bean in worngBean.
 * onClickYesOrNo and cancelCollection then update that bean in place, and getWorngBean exposes it.
 * When the loaded question flags a video recommendation, the details call chains into
 * getWrongAnalysis, which uses a separate listener-based request instead of the Rx pipeline.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.text.TextUtils;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicCollectDetailsContract;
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

/**
 * 错题收藏详情
 */
@ActivityScope
public class WrongTopicCollectDetailsPresenter extends BasePresenter<WrongTopicCollectDetailsContract.Model, WrongTopicCollectDetailsContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber so that failures also reach the shared error handler.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Used to resolve string resources for progress and error messages; it is cleared in
     * onDestroy.
     */
    private Application mApplication;
    public ImageLoader mImageLoader;//用于加载图片的管理类
    private AppManager mAppManager;//管理所有activity

    /**
     * Holds the latest analysis method text. It starts as the placeholder 解析 and is replaced only
     * when getWrongAnalysis receives non-null method text.
     */
    public String analysis = "解析";
    /**
     * Question bean from the latest successful details response. It is null until that response
     * arrives, and the answer and cancel-collection handlers change it afterwards.
     */
    private WrongTopicDetailsBean.WorngBean worngBean;

    @Inject
    public WrongTopicCollectDetailsPresenter(WrongTopicCollectDetailsContract.Model model, WrongTopicCollectDetailsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Returns the cached bean, including counters and the collection flag changed locally since
     * the last load.
     */
    public WrongTopicDetailsBean.WorngBean getWorngBean() {
        return worngBean;
    }

    /**
     * 题目详情
     */
    public void getWrongTopicDetails(String worongid){
        // The first subscribeOn is the one that applies to the source, so the request runs on io.
        // The later subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the
        // main thread. observeOn delivers the results there too.
        addSubscrebe(mModel.getWrongTopicDetails(worongid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.loading));//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicDetailsBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<WrongTopicDetailsBean> requestBean) {
                        // The view may be gone by the time the response arrives, so all handling
                        // is skipped then.
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(requestBean);

                        // Code 200 shows the data. Codes 300 and 400 go through onError with a
                        // login-failure string or the server message. Any other code is ignored.
                        switch (code) {
                            case 200:
                                //在此处显示相关界面
                                mRootView.setData(requestBean.getData());
                                // Cached before the analysis call and passWrongTopic, so that
                                // later answer and collection actions can update it.
                                worngBean = requestBean.getData().getWorng();
                                // Only the exact string 1 starts the analysis request. With any
                                // other value, the analysis field keeps its default text.
                                if(worngBean.getHasVideoRecommend().equals("1"))
                                getWrongAnalysis(worngBean.getQuesOriginId(),worngBean.getSubject(),worngBean.getId());

                                // Called right after the analysis request is started, so it runs
                                // before that request's reply arrives.
                                mRootView.passWrongTopic();


                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                onError(new Throwable(requestBean.getMsg()));
                                break;
                            default:

                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Nothing is shown for a null throwable, an empty message or a detached
                        // view, so errors without text stay silent.
                        if (throwable == null || TextUtils.isEmpty(throwable.getMessage()) || mRootView == null) {
                            return;
                        }
                        // Here failures replace the page. Codes 404 and 103 show the error layout
                        // with the message, 100 shows the no-network layout, and other codes do
                        // nothing.
                        int code = exceptionCode(throwable);
                        switch (code) {
                            case 200:

                                break;
                            case 404:
                                //没有找到资源
                                mRootView.showErrorLayout(throwable.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();

                                break;
                            case 103:
                                mRootView.showErrorLayout(throwable.getMessage());
                                break;
                            default:

                                break;
                        }
                    }
                }));
    }

    /**
     * 做题完毕后点击 对或错
     */
    public void onClickYesOrNo(String worongid ,String optionLetter ,final String result){
        // Uses the same threading and progress handling as the details request. result is final so
        // that the success callback can tell a right answer from a wrong one.
        addSubscrebe(mModel.yesOrNo(worongid ,optionLetter,result)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.submitting));//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson requestBean) {
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(requestBean);
                        switch (code) {
                            case 200:
                                //在此处显示相关界面
                                String num = ""+((Map)requestBean.getData()).get("num");
                                // For example, 3.0 has length 3, so substring(0, 1) leaves 3.
                                if(num.contains(".0"))
                                    num = num.substring(0,num.length() -2);
                                // Only the exact string 1 counts as correct. Both branches add one
                                // to the done count, and the wrong branch also adds one to the
                                // wrong count. Both need worngBean to have been loaded by
                                // getWrongTopicDetails.
                                if("1".equals(result)){
                                    //对了
                                    worngBean.setDo_num(worngBean.getDo_num() + 1);
                                    mRootView.setYesLayout(num);
                                }else{
                                    //错了
                                    worngBean.setDo_num(worngBean.getDo_num() + 1);
                                    worngBean.setWorng_num(worngBean.getWorng_num() + 1);
                                    mRootView.setNoLayout(num);
                                }

                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                onError(new Throwable(requestBean.getMsg()));
                                break;
                            default:

                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable == null || TextUtils.isEmpty(throwable.getMessage()) || mRootView == null) {
                            return;
                        }
                        int code = exceptionCode(throwable);
                        // Unlike the details request, errors here appear as messages instead of
                        // replacing the page, except for code 100.
                        switch (code) {
                            case 200:

                                break;
                            case 404:
                                //没有找到资源
                                mRootView.showMessage(throwable.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(throwable.getMessage());
                                break;
                            default:

                                break;
                        }
                    }
                }));
    }

    /**
     * 删除错题
     * @param wrongid
     * @param subject
     */
    public void deleteWrongTopic(String wrongid ,String subject){
        // Deletes the question for the given subject. On success it calls UiUtils.pass with key
        // ownCollect and value 0 before telling the view to remove the question.
        addSubscrebe(mModel.deleteWrongTopic(wrongid ,subject)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在删除...");//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson requestBean) {
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(requestBean);
                        switch (code) {
                            case 200:
                                //在此处显示相关界面
                                UiUtils.pass("ownCollect" ,0);
                                // The view is updated only after the pass call above, and the
                                // success text is shown last.
                                mRootView.deleteWrongTopic();
                                mRootView.showMessage("删除成功");
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                onError(new Throwable(requestBean.getMsg()));
                                break;
                            default:

                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable == null || TextUtils.isEmpty(throwable.getMessage()) || mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();//隐藏进度条
                        int code = exceptionCode(throwable);
                        switch (code) {
                            case 200:

                                break;
                            case 404:
                                //没有找到资源
                                mRootView.showMessage(throwable.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(throwable.getMessage());
                                break;
                            default:

                                break;
                        }
                    }
                }));
    }

    /**
     * 取消收藏
     */
    public void cancelCollection(String worongid){
        // Cancels the collection of the given question. On success the cached bean's flag is
        // changed, so worngBean must already be loaded.
        addSubscrebe(mModel.cancelCollection(worongid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.cancel_collect));//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson requestBean) {
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(requestBean);
                        switch (code) {
                            case 200:
                                //在此处显示相关界面
                                mRootView.cancelCollection();
                                // Sets the cached flag to 2, so getWorngBean reflects the
                                // cancellation without reloading.
                                worngBean.setCollection(2);
                                mRootView.showMessage(mApplication.getString(R.string.cancel_collect_success));
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                onError(new Throwable(requestBean.getMsg()));
                                break;
                            default:

                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable == null || TextUtils.isEmpty(throwable.getMessage()) || mRootView == null) {
                            return;
                        }
                        int code = exceptionCode(throwable);
                        switch (code) {
                            case 200:

                                break;
                            case 404:
                                //没有找到资源
                                mRootView.showMessage(throwable.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(throwable.getMessage());
                                break;
                            default:

                                break;
                        }
                    }
                }));
    }

    /**
     * 获取题目解析
     * @param quesOriginId
     * @param subjectId
     * @param quesBankId
     */
    public void getWrongAnalysis(String quesOriginId ,String subjectId ,String quesBankId){
        // Uses RequestCenter's listener callbacks instead of the Rx pipeline. No progress
        // indicator is shown, and each callback checks mRootView itself.
        RequestCenter.requestPostAnaysisCourseData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {

                // The raw response text is parsed with Gson. A code of 1 means success; any other
                // code shows the server message when one is present.
                WrongAnalysisBean wrongAnalysisBean = GsonUtils.fromJson(o.toString(),WrongAnalysisBean.class);
                if(wrongAnalysisBean.getCode() == 1){
                    //获取成功

                    if(wrongAnalysisBean.getData() != null && wrongAnalysisBean.getData().getMethod() != null) {
                        // Stored in the field as well as sent to the view, so later readers of
                        // analysis see the latest text.
                        analysis = wrongAnalysisBean.getData().getMethod();
                        if (mRootView != null) {
                            mRootView.setanalysis(analysis);
                        }
                    }

                    // A non-empty tiku URL, with data present, is passed with true. Otherwise the
                    // view gets an empty string and false.
                    if(wrongAnalysisBean.getData() != null && StringUtils.isNotEmpty(wrongAnalysisBean.getTikuUrl())){
                        if (mRootView != null) {
                            mRootView.setTikuUrl(wrongAnalysisBean.getTikuUrl(),true);
                        }
                    }else {
                        if (mRootView != null) {
                            mRootView.setTikuUrl("",false);
                        }
                    }
                }else {

                    if (mRootView != null && wrongAnalysisBean != null) {
                        if (wrongAnalysisBean.getMsg() != null) {
                            mRootView.showMessage(wrongAnalysisBean.getMsg().toString());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                // A failure object is shown through its toString text. A null failure or a
                // detached view shows nothing.
                if (o!= null && mRootView != null) {
                    mRootView.showMessage(o.toString());
                }
            }
        },quesOriginId,subjectId,quesBankId,mApplication);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then clears the helper references this presenter holds.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
