/*
 * Drives a player screen for a course or FM album. It loads the course and its sections and the
 * comment thread for a subject, posts, deletes and likes comments, and hands each result to the
 * view. Every request runs on an io thread and delivers on the main thread through an
 * ErrorHandleSubscriber. Its onError turns the code from exceptionCode into an error layout, a
 * toast or the no-network layout. getGrowCourse fills the share data, the description url and
 * isFM, and getSubJect fills the comment list and both comment ids. commitComment reads the id
 * that getSubJect stored, so the thread must be loaded before a comment is posted.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMNewPlayContract;
import com.belvirio.gkwx.mvp.model.adapter.AllPlAdapter;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.GrowCourseBean;
import com.belvirio.gkwx.mvp.model.entity.ShareData;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;
import com.belvirio.gkwx.mvp.model.entity.WriteCommentBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class FMNewPlayPresenter extends BasePresenter<FMNewPlayContract.Model, FMNewPlayContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;

    //评论接口soid
    private String commentId;
    //评论接口soid第二次
    private String commentIdDepth;

    //点评的集合
    private ArrayList<SubJectBean.ResultBean.SubjectBean.SubCommentBeanX> ALLplLists = new ArrayList<>();
    /**
     * Built once in the constructor on top of ALLplLists; getSubJect refills that same list and
     * hands it back with setNewData rather than building a new adapter.
     */
    public AllPlAdapter mAllPlAdapter;
    //域名
    private String webUrl;
    /**
     * Stays null until getGrowCourse gets a status-200 result that is not empty; after that it is
     * false only for type "grow" and true for any other type.
     */
    public Boolean isFM;
    /**
     * Written only when the loaded course has a share url with non-blank text; a later load
     * without one hides the share button but leaves the old value here.
     */
    private ShareData shareData;

    public ShareData getShareData() {
        return shareData;
    }

    public void setShareData(ShareData shareData) {
        this.shareData = shareData;
    }

    @Inject
    public FMNewPlayPresenter(FMNewPlayContract.Model model, FMNewPlayContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The adapter must exist before setAdapter is called, since mAllPlAdapter is null until
        // initAdapter runs.
        initAdapter();
        mRootView.setAdapter(mAllPlAdapter);
    }

    private void initAdapter() {
        ALLplLists.clear();
        mAllPlAdapter = new AllPlAdapter(ALLplLists);
    }

    /**
     * 获取爬坡课程列表
     */
    public void getGrowCourse(final String growCourseId) {
        // The first subscribeOn puts the request on io; the later subscribeOn(mainThread) only
        // moves the doOnSubscribe hook above it onto the main thread, and observeOn brings every
        // callback back to the main thread.
        addSubscrebe(mModel.getGrowCourse(growCourseId)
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
                .subscribe(new ErrorHandleSubscriber<GrowCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(GrowCourseBean bean) {
                        // Stops when there is no view, so a response that arrives after the view
                        // is gone updates nothing.
                        if (mRootView == null) return;
                        if (bean.getStatus() == 200) {
                            // The empty layout needs both no course and a section list of size
                            // zero; a course with no sections, or sections without a course, still
                            // takes the success path.
                            if (bean.getData().getCourse() == null && bean.getData().getFmSections().size() == 0) {
                                mRootView.showEmptyLayout();
                            } else {
                                mRootView.showSuccessLayout();
                                if (bean.getData().getType().equals("grow")) {
                                    isFM = false;
                                } else {
                                    isFM = true;
                                }
                                // trim makes a url made only of spaces count as missing; for
                                // example "  " trims to length 0 and the share button is hidden.
                                if (bean.getData().getCourse() != null && bean.getData().getCourse().getShareData() != null && bean.getData().getCourse().getShareData().getUrl().trim().length() > 0) {
                                    setShareData(bean.getData().getCourse().getShareData());
                                    mRootView.VisibilityShare(true);
                                } else {
                                    mRootView.VisibilityShare(false);
                                }
                                // The description url goes to the view together with isFM and is
                                // also kept through setUrl below, so getWebUrl can return it
                                // later; without a course both calls are skipped and webUrl keeps
                                // its previous value.
                                if (bean.getData().getCourse() != null)
                                    mRootView.setWebUrl(bean.getData().getCourse().getDescriptionUrl(), isFM);
                                mRootView.setData(bean.getData().getFmSections());
                                if (bean.getData().getCourse() != null)
                                    setUrl(bean.getData().getCourse().getDescriptionUrl());
                            }
                        } else {
                            // Any status other than 200 shows the server's msg, or a fixed text
                            // when msg is null.
                            if (bean.getMsg() != null) {
                                mRootView.showErrorLayout(bean.getMsg());
                            } else {
                                mRootView.showErrorLayout("数据请求出现错误");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors with a null or empty message, and codes other than 404, 103 and
                        // 100, show the error layout.
                        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                            if (mRootView != null)
                                switch (exceptionCode(e)) {
                                    case 404:
                                    case 103:
                                        mRootView.showErrorLayout(e.getMessage());
                                        // Only this branch logs; what the view shows is the same
                                        // as in the default branch.
                                        LogUtilH.e("error", "errormessage==getGrowCourse" + e.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    default:
                                        mRootView.showErrorLayout(e.getMessage());
                                        break;
                                }
                        } else if (mRootView != null) {
                            mRootView.showErrorLayout("数据请求出现错误");
                        }
                    }
                }));
    }

    /**
     * Set from getGrowCourse with the course's description url and read back through getWebUrl.
     */
    public void setUrl(String url) {
        webUrl = url;
    }

    /**
     * 获取域名
     */
    public String getWebUrl() {
        // Returns "" instead of null until a course with a description url has loaded, so callers
        // can use the value without a null check.
        if (webUrl == null) {
            return "";
        } else {
            return webUrl;
        }

    }

    /**
     * 获取评论的数据
     */
    public void getSubJect(String type, int subType, String subject_id) {
        // The reply count, the like count, the like state and both comment ids all come from the
        // one subject in the response.
        addSubscrebe(mModel.getFm20Subject(type, subType, subject_id)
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
                .subscribe(new ErrorHandleSubscriber<SubJectBean>(mErrorHandler) {
                    @Override
                    public void onNext(SubJectBean bean) {
                        if (bean == null) return;
                        // Clearing first keeps comments from an earlier subject out of the list;
                        // when the subject has no sub comments, the same now-empty list is handed
                        // to the adapter so the old rows go away.
                        ALLplLists.clear();
                        setCommentId(bean.getResult().getSubject().getId());
                        if (bean.getResult().getSubject().getSubComment().size() > 0) {
                            ALLplLists.addAll(bean.getResult().getSubject().getSubComment());
                            mAllPlAdapter.setNewData(ALLplLists);
                        } else {
                            mAllPlAdapter.setNewData(ALLplLists);
                        }
                        //无数据的提示
                        if (mAllPlAdapter.getData().size() == 0) {
                            mRootView.showNodateLayout(true);

                        } else {
                            mRootView.showNodateLayout(false);
                        }

                        // commentIdDepth gets the same subject id as commentId; only a later
                        // setCommentIdDepth call makes the two differ.
                        setCommentIdDepth(bean.getResult().getSubject().getId());
                        mRootView.changeAdapter(bean.getResult().getSubject().getReplyCount(), bean.getResult().getSubject().getGoodCount(), bean.getResult().getSubject().isGoodMarkedByMe());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getGrowCourse, only code 404 or 103 shows a toast and code 100
                        // the no-network layout; any other code, or an empty message, leaves the
                        // screen unchanged.
                        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                            if (mRootView != null)
                                switch (exceptionCode(e)) {
                                    case 404:
                                    case 103:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                        }
                    }
                }));
    }

    /**
     * 获取评论ID，声音
     */
    public String getCommentIdDepth() {
        return commentIdDepth;
    }

    /**
     * 用以评论子评论
     *
     * @param position
     */
    public void setCommentIdDepth(String position) {
        this.commentIdDepth = position;
    }

    /**
     * 评论CommentId
     */
    public String getCommentId() {
        return commentId;
    }

    /**
     * 用以评论
     */
    public void setCommentId(String position) {
        this.commentId = position;
    }

    /**
     * 提交评论
     */
    public void commitComment(String entity) {
        // Posts to the id held in commentId, which is null until getSubJect or setCommentId has
        // set it.
        addSubscrebe(mModel.commitComment(getCommentId(), entity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                .subscribe(new ErrorHandleSubscriber<WriteCommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(WriteCommentBean bean) {
                        if (bean == null) return;
                        // A missing result counts as failure, and the error body decides what the
                        // user sees.
                        if (bean.getResult() == null) {
                            if (bean.getErr() != null && bean.getErr().getMessage() != null) {
                                // The 504 check sits inside the message check, so a 504 without a
                                // message gets the generic server text instead of the bind-phone
                                // dialog.
                                if (bean.getErr().getCode() == 504) {
                                    mRootView.showBindPhoneDialog();
                                    return;
                                }
                                mRootView.showMessage(bean.getErr().getMessage());
                            } else {
                                mRootView.showMessage("服务器出错，请稍后重试");
                            }
                        } else {
                            // Success is any non-null result, whatever it holds; the toast is
                            // shown before comitSuccess is called.
                            mRootView.showMessage("评论成功");
                            //成功

                            mRootView.comitSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                            if (mRootView != null)
                                switch (exceptionCode(e)) {
                                    case 404:
                                    case 103:
                                        mRootView.showMessage(e.getMessage());
                                        LogUtilH.e("error", "errormessage==commitComment" + e.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                        }
                    }
                }));
    }

    /**
     * 删除评论
     */
    public void deletedComment(String CommentId) {
        // Deletes by the id passed in, not by the stored commentId, so the caller picks which
        // comment goes.
        addSubscrebe(mModel.deletedComment(CommentId)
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
                .subscribe(new ErrorHandleSubscriber<DeleteCommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeleteCommentBean bean) {
                        if (bean == null) return;

                        // Same result rule as commitComment but without the 504 case: a null
                        // result is a failure and shows the server message or a fixed text.
                        if (bean.getResult() == null) {
                            if (bean.getErr() != null && bean.getErr().getMessage() != null) {
                                mRootView.showMessage(bean.getErr().getMessage());
                            } else {
                                mRootView.showMessage("返回数据为空");
                            }
                        } else {
                            mRootView.showMessage("删除成功");
                            //成功

                            mRootView.deletedSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                            if (mRootView != null)
                                switch (exceptionCode(e)) {
                                    case 404:
                                    case 103:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                        }
                    }
                }));
    }

    /**
     * 喜欢的点击事件
     * 专栏or评论
     */
    public void RemarkGood(String circleId, final int type) {
        // The model always gets 1 as its second argument; type only decides which part of the view
        // is updated afterwards.
        addSubscrebe(mModel.RemarkGood(circleId, 1)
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
                .subscribe(new ErrorHandleSubscriber<FMRemarkGoodBean>(mErrorHandler) {
                    @Override
                    public void onNext(FMRemarkGoodBean remarkGoodBean) {
                        if (remarkGoodBean == null) return;

                        if (remarkGoodBean.getResult() == null) {
                            if (remarkGoodBean.getErr() != null && remarkGoodBean.getErr().getMessage() != null) {
                                mRootView.showMessage(remarkGoodBean.getErr().getMessage());
                            } else {
                                mRootView.showMessage("返回数据为空");
                            }
                        } else {
                            // The toast reports the like state the server returns after the call:
                            // true shows liked, false shows cancelled.
                            if (remarkGoodBean.getResult().isGoodMarkedByMe()) {
                                mRootView.showMessage("已喜欢");
                            } else {
                                mRootView.showMessage("已取消");
                            }
                            //成功
                            switch (type) {
                                case 1:
                                    mRootView.changeBottom(remarkGoodBean.getResult().isGoodMarkedByMe());
                                    break;
                                case 2:
                                    mRootView.ChangeRemarkGood();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                            if (mRootView != null)
                                switch (exceptionCode(e)) {
                                    case 404:
                                    case 103:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                        }
                    }
                }));
    }


    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected helpers are dropped so the
        // presenter keeps no reference to them after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
