/*
 * Presents a content item's comment list and drives the comment actions on it: paging through
 * top-level comments, liking, posting and deleting. Every network call follows the same path: a
 * model Observable runs on the io scheduler, is delivered on the main thread, and an
 * ErrorHandleSubscriber turns either a null result with an err object or a thrown error into a
 * view message or layout. AllCommentAdapter renders the shared AllCommentList, and getAllComments
 * is the only method here that fills that list. Paging state lives in nextPageTime and isEnd, and
 * onLoadMore depends on a refresh having loaded a page first. Like and delete both reload the list
 * by calling onRefresh on success.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMAllCommentContract;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;
import com.belvirio.gkwx.mvp.model.entity.WriteCommentBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * One instance per activity scope, so the comment list, paging cursor and adapter persist across
 * refresh and load-more calls on the same screen.
 */
@ActivityScope
public class FMAllCommentPresenter extends BasePresenter<FMAllCommentContract.Model, FMAllCommentContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    /**
     * Backing list passed by reference to AllCommentAdapter, so clearing or appending here changes
     * what the adapter shows.
     */
    private List<SubJectBean.ResultBean.SubjectBean.SubCommentBeanX> AllCommentList = new ArrayList<>();
    private List<SubJectBean.ResultBean.SubjectBean.SubCommentBeanX.SubCommentBean> ChildrenCommentList = new ArrayList<>();
    /**
     * Total reply count taken from the subject in the last successful page, not the number of
     * items in AllCommentList; it is reset to 0 only on a refresh.
     */
    public int allsize = 0;
    /**
     * Last key passed to onRefresh or onLoadMore, kept public for callers.
     */
    public String keys;
    /**
     * Paging cursor returned by the server as nextPageFromTime; it stays null until the first
     * non-empty page arrives.
     */
    private String nextPageTime;
    /**
     * Despite the name, true means another page exists: getAllComments sets it to true when
     * nextPageTime is non-empty and false when it is empty.
     */
    public boolean isEnd;
    /**
     * Created in the constructor and never replaced, so the instance the view receives stays valid
     * for the presenter's lifetime.
     */
    public FMAllCommentPresenter.AllCommentAdapter allCommentAdapter;


    /**
     * The adapter is built and handed to the view here, before any request, so the view can bind
     * its list right away and later data only has to change AllCommentList.
     */
    @Inject
    public FMAllCommentPresenter(FMAllCommentContract.Model model, FMAllCommentContract.View rootView, RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        initAdapter();
        mRootView.setAdapter(allCommentAdapter);
    }

    private void initAdapter() {
        allCommentAdapter = new AllCommentAdapter(AllCommentList);
    }

    /**
     * Stores the key, then either ends the refresh without a request or fetches the first page,
     * depending on isConnected().
     */
    public void onRefresh(String keys) {
        this.keys = keys;
        // When isConnected() is true, no request is made: the view gets refreshComplete(0) and the
        // current rows are redrawn unchanged.
        if (isConnected()) {
            mRootView.refreshComplete(0);
            allCommentAdapter.notifyDataSetChanged();
        } else {
            // Load-more is turned on or off from the state of the previous load before the new
            // first page is requested; getAllComments sets it again once the response arrives.
            if (isEnd) {
                allCommentAdapter.setEnableLoadMore(true);
            } else {
                allCommentAdapter.setEnableLoadMore(false);
            }
            // An empty pageTime requests the first page, and isRefresh true makes the response
            // replace the list instead of appending to it.
            getAllComments(keys, 10, "", true);
        }
    }

    /**
     * Requests the next page using the cursor from the previous response, or tells the view there
     * is no more when no cursor exists.
     */
    public void onLoadMore(String keys) {
        this.keys = keys;
        // isEnd is checked first, so nextPageTime is never dereferenced while still null, because
        // isEnd only becomes true after nextPageTime has been set from a response.
        if (isEnd && nextPageTime.length() > 0 && !nextPageTime.equals("")) {
            getAllComments(keys, 10, nextPageTime, false);
        } else {
            mRootView.setNoMore(true);
        }

    }

    /**
     * 点赞
     */
    public void RemarkGood(String commitentId, String key) {
        // Toggles the like on one comment. Up to 3 retries with a 2-second delay; the second
        // subscribeOn only moves the empty doOnSubscribe to the main thread, while the request
        // itself runs on io because the first subscribeOn wins upstream.
        addSubscrebe(mModel.remarkComment(commitentId).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<FMRemarkGoodBean>(mErrorHandler) {
                    @Override
                    public void onNext(FMRemarkGoodBean FMRemarkGoodBean) {
                        // A null body is ignored silently; a body with a null result shows the
                        // server's err message, or a generic server-error text when none exists.
                        if (FMRemarkGoodBean == null)
                            return;
                        if (FMRemarkGoodBean.getResult() == null) {
                            if (FMRemarkGoodBean.getErr() != null && FMRemarkGoodBean.getErr().getMessage() != null) {

                                mRootView.showMessage(FMRemarkGoodBean.getErr().getMessage());
                            } else {
                                mRootView.showMessage("服务器出错，请稍后重试");
                            }
                            return;
                        }
                        // The result reports the new like state, so the same call both likes and
                        // unlikes; the message reflects whichever state the server returned.
                        if (FMRemarkGoodBean.getResult().isGoodMarkedByMe()) {
                            mRootView.showMessage("已喜欢");
                        } else {
                            mRootView.showMessage("已取消");
                        }
                        // Reloads the list from the first page with the caller's key so counts and
                        // the selected state redraw, then notifies the view.
                        onRefresh(key);
                        mRootView.updata();


                    }

                    @Override
                    public void onError(Throwable t) {

                        // Errors without a message, or arriving after the view is gone, are
                        // dropped. Otherwise codes 404 and 103 show the message, 100 shows the
                        // no-network layout, and any other code is ignored.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) return;

                        switch (exceptionCode(t)) {
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    /**
     * Renders one top-level comment per row: avatar, author, text, time, reply and like counts,
     * the delete button for the current user, and a preview of up to two replies.
     */
    public class AllCommentAdapter extends BaseQuickAdapter<SubJectBean.ResultBean.SubjectBean.SubCommentBeanX, BaseViewHolder> {

        public AllCommentAdapter(List<SubJectBean.ResultBean.SubjectBean.SubCommentBeanX> AllCommentList) {
            super(R.layout.item_all_comment, AllCommentList);

        }

        @Override
        protected void convert(BaseViewHolder helper, SubJectBean.ResultBean.SubjectBean.SubCommentBeanX item) {
            // Kept separately so the Glide listener can set the loaded drawable on this view
            // directly.
            CircleImageView mIvGoodicon = helper.getView(R.id.fm_icon);


            // The avatar falls back to the same placeholder image while loading and on error.
            Glide.with(mContext).load(item.getHeadimgurl())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.nordeza)
                            .error(R.mipmap.nordeza))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e,
                                                    Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {

                            // Returning false lets Glide apply the error drawable to the target
                            // itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            // The drawable is set here and, because false is returned, Glide also
                            // sets it on the same view through into().
                            mIvGoodicon.setImageDrawable(resource);
                            return false;
                        }
                    }).into(((CircleImageView) helper.getView(R.id.fm_icon)));
            // The delete button is shown only when the stored login flag is true and the stored
            // user id equals the comment's author id; every other case hides it.
            if (TrayUtils.getInstance(mApplication).getAidl("fmIsLogin")) {
                if (SPUtils.getInstance(mApplication).getUserId().equals(item.getReguserId())) {
                    helper
                            .setVisible(R.id.tv_deleted, true);

                } else {
                    helper
                            .setVisible(R.id.tv_deleted, false);

                }
            } else {
                helper
                        .setVisible(R.id.tv_deleted, false);

            }
            // Zero counts show the words for reply and like instead of a number, so a comment with
            // 3 likes shows "3" and one with 0 shows the like label.
            helper
                    .setText(R.id.tv_teacher_name, item.getUsername())
                    .setText(R.id.tv_content, item.getContent())
                    .setText(R.id.tv_time, item.getCreated_at_display())
                    .setText(R.id.tv_pl_point, item.getReplyCount() > 0 ? item.getReplyCount() + "" : "回复")
                    .setText(R.id.tv_goods, item.getGoodCount() > 0 ? item.getGoodCount() + "" : "赞");
            // The selected state of the like area drives its look from whether the current user
            // has liked the comment.
            helper.getView(R.id.ll_goods).setSelected(item.isGoodMarkedByMe());


            // Assumes getSubComment() is non-null; an empty list hides the whole reply preview
            // block.
            if (item.getSubComment().size() > 0) {
                helper.setVisible(R.id.rl_pl, true);
                helper.setVisible(R.id.rl_two, true);
                // With two or more replies, only the first two are previewed and the view-all
                // control is shown and made clickable.
                if (item.getSubComment().size() >= 2) {
                    helper.setVisible(R.id.tv_all_pl, true);
                    helper.addOnClickListener(R.id.tv_all_pl);

                    // Each preview line is "username:content", so the first colon always exists
                    // and, unless the username itself contains one, ends the name.
                    String one = item.getSubComment().get(0).getUsername() + ":" + item.getSubComment().get(0).getContent();
                    String two = item.getSubComment().get(1).getUsername() + ":" + item.getSubComment().get(1).getContent();
                    // Replies written by the current user, matched by the stored user_id, get
                    // their name part colored. For "Ann:hi", indexOf(":") is 3, so the span covers
                    // characters 0 to 3, "Ann".
                    if (TrayUtils.getInstance(mApplication).getAIDLValue("user_id").equals(item.getSubComment().get(0).getReguserId())) {
                        SpannableString span = new SpannableString(one);
                        span.setSpan(new ForegroundColorSpan(Color.parseColor("#1CBAFF")), 0, one.indexOf(":"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        helper.setText(R.id.tv_one_name, span);
                    } else {
                        helper.setText(R.id.tv_one_name, one);

                    }
                    if (TrayUtils.getInstance(mApplication).getAIDLValue("user_id").equals(item.getSubComment().get(1).getReguserId())) {
                        SpannableString span = new SpannableString(two);
                        span.setSpan(new ForegroundColorSpan(Color.parseColor("#1CBAFF")), 0, two.indexOf(":"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        helper.setText(R.id.tv_two_name, span);
                    } else {
                        helper.setText(R.id.tv_two_name, two);
                    }
                    helper.setText(R.id.tv_one_time, item.getSubComment().get(0).getCreated_at_display())
                            .setText(R.id.tv_two_time, item.getSubComment().get(1).getCreated_at_display());


                } else {
                    // With exactly one reply, only the first line is filled, and the second line
                    // and the view-all control are hidden.
                    String one = item.getSubComment().get(0).getUsername() + ":" + item.getSubComment().get(0).getContent();
                    if (TrayUtils.getInstance(mApplication).getAIDLValue("user_id").equals(item.getSubComment().get(0).getReguserId())) {
                        SpannableString span = new SpannableString(one);
                        span.setSpan(new ForegroundColorSpan(Color.parseColor("#1CBAFF")), 0, one.indexOf(":"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.tv_one_name, span);
                    } else {
                        helper.setText(R.id.tv_one_name, one);
                    }
                    helper.setText(R.id.tv_one_time, item.getSubComment().get(0).getCreated_at_display());
                    helper.setVisible(R.id.tv_all_pl, false);
                    helper.setVisible(R.id.rl_two, false);
                }
            } else {
                // Only the outer block is hidden here; the inner rows keep whatever visibility a
                // recycled view last had, but they sit inside the hidden block.
                helper.setVisible(R.id.rl_pl, false);
            }
            // Registers child clicks for delete, like and reply on every row, so the activity's
            // item-child listener handles these actions.
            helper.addOnClickListener(R.id.tv_deleted).addOnClickListener(R.id.ll_goods).addOnClickListener(R.id.ll_comment);

        }
    }

    /**
     * Renders a flat list of replies as "username: content" with a time. It is not bound to any
     * list in the code shown here.
     */
    public class ChildrenAdapter extends BaseQuickAdapter<SubJectBean.ResultBean.SubjectBean.SubCommentBeanX.SubCommentBean, BaseViewHolder> {

        public ChildrenAdapter(List<SubJectBean.ResultBean.SubjectBean.SubCommentBeanX.SubCommentBean> subCommentBeans) {
            super(R.layout.item_fm_comment_detail, subCommentBeans);

        }

        @Override
        protected void convert(BaseViewHolder helper, SubJectBean.ResultBean.SubjectBean.SubCommentBeanX.SubCommentBean item) {

            helper
                    .setText(R.id.tv_member, item.getUsername() + ": " + item.getContent())
                    .setText(R.id.tv_time, item.getCreated_at_display());
        }
    }

    /**
     * 提交评论
     */
    public void commitComment(String key, String content) {
        // Posts a new comment under the given key. Zero retries means a failed post is reported
        // once and not resent.
        addSubscrebe(mModel.commitComment(key, content).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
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
                .subscribe(new ErrorHandleSubscriber<WriteCommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(WriteCommentBean commentBean) {
                        if (commentBean == null)
                            return;
                        if (commentBean.getResult() == null) {
                            if (commentBean.getErr() != null && commentBean.getErr().getMessage() != null) {
                                // An err code of 504 opens the phone-binding dialog instead of
                                // showing the error text.
                                if (commentBean.getErr().getCode() == 504) {
                                    mRootView.showBindPhoneDialog();

                                } else {
                                    mRootView.showMessage(commentBean.getErr().getMessage());
                                }
                            } else {
                                mRootView.showMessage("服务器出错，请稍后重试");
                            }
                            return;
                        }
                        mRootView.showMessage("评论成功");
                        // On success the view is notified through CommitSucess; unlike like and
                        // delete, this method does not call onRefresh itself.
                        mRootView.CommitSucess();


                    }

                    @Override
                    public void onError(Throwable t) {
                        // The same error routing as the other requests: 404 and 103 show the
                        // message, 100 shows the no-network layout.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) return;

                        switch (exceptionCode(t)) {
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }


    /**
     * 删除评论
     */
    public void deletedComment(String key, String content) {
        // Deletes the comment identified by key. The second parameter is not sent; it is only used
        // as the key for the refresh after a successful delete.
        addSubscrebe(mModel.deletedComment(key).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<DeleteCommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeleteCommentBean deleteCommentBean) {
                        if (deleteCommentBean == null)
                            return;
                        if (deleteCommentBean.getResult() == null) {
                            if (deleteCommentBean.getErr() != null && deleteCommentBean.getErr().getMessage() != null) {
                                mRootView.showMessage(deleteCommentBean.getErr().getMessage());
                            } else {
                                mRootView.showMessage("服务器出错，请稍后重试");
                            }
                            return;
                        }
                        mRootView.showMessage("删除成功");

                        // Reloads the first page under the content key so the deleted row
                        // disappears and the counts update.
                        onRefresh(content);
                        mRootView.updata();


                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) return;

                        switch (exceptionCode(t)) {
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    /**
     * 获取全部评论
     */
    public void getAllComments(String key, int pageSize, String pageTime, boolean isRefresh) {

        // Loads one page of top-level comments. An empty pageTime starts from the first page, and
        // a non-empty one continues from that cursor. The isRefresh flag decides whether the page
        // replaces the list or is appended to it.
        addSubscrebe(mModel.getAllComments(key, pageSize, pageTime).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<SubJectBean>(mErrorHandler) {
                    @Override
                    public void onNext(SubJectBean subJectBean) {
                        if (subJectBean == null)
                            return;
                        if (subJectBean.getResult() == null) {
                            if (subJectBean.getErr() != null && subJectBean.getErr().getMessage() != null) {

                                mRootView.showMessage(subJectBean.getErr().getMessage());
                            } else {
                                // Unlike the other requests, a null result without an err message
                                // reports empty returned data.
                                mRootView.showMessage("返回数据为空");
                            }
                            return;
                        }

                        // Assumes getSubject() is non-null. An empty page shows the empty layout
                        // and leaves the list, nextPageTime and isEnd unchanged.
                        if (subJectBean.getResult().getSubject().getSubComment() == null || subJectBean.getResult().getSubject().getSubComment().size() == 0) {
                            mRootView.showEmptyLayout();
                        } else {
                            mRootView.showSuccessLayout();
                            // Only non-empty pages update the cursor. An empty nextPageFromTime
                            // turns load-more off; any other value turns it on and becomes the
                            // pageTime for the next onLoadMore.
                            nextPageTime = subJectBean.getResult().getNextPageFromTime();
                            //判断是否可以上拉加载
                            if (nextPageTime.equals("") || nextPageTime.length() == 0) {
                                isEnd = false;
                                allCommentAdapter.setEnableLoadMore(false);
                            } else {
                                isEnd = true;
                                allCommentAdapter.setEnableLoadMore(true);
                            }
                            //下拉刷新 pageTime传""即可
                            if (isRefresh) {
                                // The list is cleared and rebound before the new page is added, so
                                // a refresh never keeps rows from earlier pages.
                                AllCommentList.clear();
                                allsize = 0;
                                allCommentAdapter.setNewData(AllCommentList);

                            }

                            // addData appends to AllCommentList through the adapter. After a
                            // refresh that list is empty, so it ends up holding exactly this page.
                            allCommentAdapter.addData(subJectBean.getResult().getSubject().getSubComment());
                            // Taken from the subject's reply count, so a first page of 10 rows
                            // with 37 replies reports 37 to the view.
                            allsize = subJectBean.getResult().getSubject().getReplyCount();
                            // A refresh finishes with refreshComplete and a full redraw, and a
                            // load-more finishes with loadMoreComplete; both receive allsize.
                            if (isRefresh) {
                                mRootView.refreshComplete(allsize);
                                allCommentAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.loadMoreComplete(allsize);
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        // Load errors with code 404 or 103 replace the content with the error
                        // layout instead of a short message, and 100 shows the no-network layout.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) return;

                        switch (exceptionCode(t)) {
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    /**
     * Lets the base presenter release its resources first, then drops the injected references so
     * this presenter holds none of them after the view is destroyed.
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
