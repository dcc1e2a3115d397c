/*
 * Runs the comment thread of a course detail screen. It loads the comments for a subject key,
 * posts a new comment, toggles a like and deletes a comment, each through the contract model as an
 * RxJava call whose result becomes view calls. The constructor builds one AllPlAdapter over a list
 * the presenter owns and hands it to the view, and later loads refill that same list in place. A
 * successful load also stores the subject id as the comment id that posting sends, so a load must
 * succeed before a post. All four calls map a failure's exception code onto the view in the same
 * way.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsPLContract;
import com.belvirio.gkwx.mvp.model.adapter.AllPlAdapter;
import com.belvirio.gkwx.mvp.model.entity.CommentListBean;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;
import com.belvirio.gkwx.mvp.model.entity.WriteCommentBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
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
public class CourseDetailsPLPresenter extends BasePresenter<CourseDetailsPLContract.Model, CourseDetailsPLContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Built over ALLplLists by initAdapter during construction, and that instance is what the view
     * receives.
     */
    public AllPlAdapter mAllPlAdapter;
    private BaseAdapter<CommentListBean.CommentsBean.DataBean> adapter;

    //课程Id
    private String courseId = "";
    //课时Id
    private String sectionId = "";
    //评论主题key
    private String subjectkey = "";
    //当前页
    private int currentPage = 1;
    //总页数
    private int totalPage;
    //评论ID
    private String commentId;
    //返回新获取的所有评论
    private ArrayList<SubJectBean.ResultBean.SubjectBean.SubCommentBeanX> ALLplLists = new ArrayList<>();

    /**
     * Receives its collaborators by injection and wires the adapter to the view before any request
     * is made.
     */
    @Inject
    public CourseDetailsPLPresenter(CourseDetailsPLContract.Model model, CourseDetailsPLContract.View rootView
                                    , RxErrorHandler handler, Application application, ImageLoader imageLoader
                                    , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The base constructor has already set mRootView, and the adapter must exist before the
        // next line, or the view would be given null.
        initAdapter();
        mRootView.setAdapter(mAllPlAdapter);
    }

    /**
     * 获取评论主题key，优先使用本地保存的值
     **/
    public String getSubjectkey() {
        // A non-empty value stored in shared preferences under the subjectkey entry wins, so the
        // field set through setSubjectkey is used only when the stored string is empty.
        String key = SPUtils.getInstance(mApplication).getString("subjectkey");
        if (!key.equals("")) {
            return key;
        } else {
            return subjectkey;
        }
    }

    public void setSubjectkey(String subjectkey) {
        this.subjectkey = subjectkey;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    private void initAdapter() {
        // The adapter wraps the presenter's own list, so clearing and refilling ALLplLists is how
        // later loads change its rows.
        mAllPlAdapter = new AllPlAdapter(ALLplLists);
    }


    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }


    /**
     * 获取最新评论
     */

    public void getCommentsList() {

        // Requests comments for the current subject key with the fixed arguments shown. Network
        // work runs on the io scheduler, because the first subscribeOn applies to the source.
        // Results are observed on the main thread so the view can be touched. RetryWithDelay(3, 2)
        // resubscribes up to three times, two seconds apart, before a failure reaches onError.
        addSubscrebe(mModel.getCommentsList(getSubjectkey(), 10, "")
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
                .subscribe(new ErrorHandleSubscriber<SubJectBean>(mErrorHandler) {
                    @Override
                    public void onNext(SubJectBean bean) {
                        // A null response is dropped with no view change, so the screen keeps
                        // whatever layout it had.
                        if (null == bean) {
                            return;
                        }
                        if (bean.getResult() == null) {
                            // Uses the server's error message when both the error and its message
                            // are present, and otherwise shows a fixed fallback text.
                            if (null != bean.getErr() && null != bean.getErr().getMessage())
                                mRootView.showErrorLayout(bean.getErr().getMessage());
                            else
                                mRootView.showErrorLayout("返回数据为空");
                        } else {

                            // Stored before the empty check, so a post can target the subject even
                            // when it has no comments yet.
                            setCommentId(bean.getResult().getSubject().getId());

                            // A null or zero-size sub-comment list shows the empty layout and
                            // leaves ALLplLists and the adapter untouched.
                            if (bean.getResult().getSubject().getSubComment() == null ||
                                    bean.getResult().getSubject().getSubComment().size() == 0) {
                                mRootView.showEmptyLayout();
                            } else {
                                // Clearing before adding replaces the list rather than appending.
                                // A load of 4 comments after a load of 10 leaves 4 rows, not 14.
                                ALLplLists.clear();
                                ALLplLists.addAll(bean.getResult().getSubject().getSubComment());
                                mAllPlAdapter.setNewData(ALLplLists);
                                // The count shown is the server's reply count, not the size of the
                                // list just loaded.
                                mRootView.showAllComment(bean.getResult().getSubject().getReplyCount());
                                mRootView.showSuccessLayout();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        // No feedback is given when the throwable or the view is missing, or when
                        // the message is null or empty.
                        if (null != t && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                            // Code 100 shows the no-network layout, and 103 and 404 show the
                            // throwable's message. Codes 101, 102, 104 and 105, and any code not
                            // listed, change nothing on screen.
                            int code = exceptionCode(t);
                            switch (code) {
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 101:
                                case 102:
                                case 104:
                                case 105:
                                    break;
                                case 103:
                                case 404:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                            }
                        }
                    }


                }));
    }

    /**
     * 发表评论
     */

    public void commitComment(String content) {

        // Sends the comment id stored by the last successful getCommentsList together with the
        // text. RetryWithDelay(0, 2) allows no retries, so a failed post reaches onError on the
        // first failure.
        addSubscrebe(mModel.commitComment(getCommentId(),content)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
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
                        if (null == bean) {
                            return;
                        }
                        // The error branch needs all three conditions: a null result, an error
                        // object and a non-null message.
                        if (bean.getResult() == null && null != bean.getErr() && null != bean.getErr().getMessage()) {
                            // Error code 504 opens the bind-phone dialog instead of showing the
                            // message.
                            if (bean.getErr().getCode() == 504) {
                                mRootView.showBindPhoneDialog();

                            } else {
                                mRootView.showMessage(bean.getErr().getMessage());
                            }
                        } else {
                            // Every other response counts as success, including a null result
                            // whose error or message is absent. The toast is shown first, then the
                            // view's comitSuccess callback runs.
                            mRootView.showMessage("评论成功");
                            mRootView.comitSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        // Same code-to-view mapping as the comment list load: 100 shows
                        // no-network, 103 and 404 show the message, and all other codes are
                        // silent.
                        if (null != t && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                            int code = exceptionCode(t);
                            switch (code) {
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 101:
                                case 102:
                                case 104:
                                case 105:
                                    break;
                                case 103:
                                case 404:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                            }
                        }
                    }


                }));
    }

    /**
     * 喜欢/取消喜欢
     **/
    public void RemarkGood(String commentId, int depth) {
        // The model always receives 1 as its second argument here. The depth parameter only
        // decides below whether the view is told to refresh.
        addSubscrebe(mModel.RemarkGood(commentId, 1)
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
                .subscribe(new ErrorHandleSubscriber<FMRemarkGoodBean>(mErrorHandler) {
                    @Override
                    public void onNext(FMRemarkGoodBean bean) {
                        if (null == bean) {
                            return;
                        }
                        // A null result shows a generic server-error message and skips the depth
                        // check.
                        if (bean.getResult() == null) {
                            mRootView.showMessage("服务器出错,稍后重试");
                        } else {

                            // The isGoodMarkedByMe flag picks the message: true shows the liked
                            // text, false the cancelled text.
                            if (bean.getResult().isGoodMarkedByMe()) {
                                mRootView.showMessage("已喜欢");
                            } else {
                                mRootView.showMessage("已取消");
                            }

                            // Only depth 2 calls ChangeRemarkGood; any other depth just shows the
                            // message.
                            if (depth == 2)
                                mRootView.ChangeRemarkGood();

                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        // Same exception-code mapping as the other three requests.
                        if (null != t && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                            int code = exceptionCode(t);
                            switch (code) {
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 101:
                                case 102:
                                case 104:
                                case 105:
                                    break;
                                case 103:
                                case 404:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                            }
                        }
                    }


                }));
    }

    /**
     * 删除评论
     **/
    public  void deletedComment(String commentId){
        // Deletes the comment whose id is passed in, not the stored commentId field. It is retried
        // up to three times, two seconds apart, on failure.
        addSubscrebe(mModel.deletedComment( commentId)
        .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
        .doOnSubscribe(new Action0() {
            @Override public void call() {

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
                if (null==bean){
                    return;
                }
                // A null result shows the server-error message. Any other result shows the success
                // message and then calls deletedSuccess on the view.
                if (bean.getResult()==null){
                    mRootView.showMessage("服务器出错,稍后重试");
                }else {
                    mRootView.showMessage("删除成功");
                    mRootView.deletedSuccess();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Same exception-code mapping as the other requests, so only codes 100, 103 and
                // 404 reach the view.
                if (null != t && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                    int code = exceptionCode(t);
                    switch (code) {
                        case 100:
                            mRootView.showNoNetworkLayout();
                            break;
                        case 101:
                        case 102:
                        case 104:
                        case 105:
                            break;
                        case 103:
                        case 404:
                            mRootView.showMessage(t.getMessage());
                            break;
                    }
                }
            }


        }));

    }



    /**
     * Runs the base teardown first, then drops the presenter's references to the injected handler,
     * manager, loader and application.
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
