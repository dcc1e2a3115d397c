/*
 * Drives a screen showing one comment and its replies. getCommentDetail loads the comment, hands
 * it to the view, stores its id and appends the replies to subLists, which DetailSubAdapter
 * renders. RemarkGood, deletedComment and commitComment each send one request through the model.
 * Back on the main thread, each then updates either the view (depth 1, the top comment) or
 * subLists (depth 2, a reply) and calls updata(). commitComment posts against the stored comment
 * id, so a successful getCommentDetail has to come first. Every request is registered through
 * addSubscrebe, and failures are mapped through exceptionCode to a layout change or a message.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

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
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMCommentDetailContract;
import com.belvirio.gkwx.mvp.model.entity.CommentDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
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

@ActivityScope
public class FMCommentDetailPresenter extends BasePresenter<FMCommentDetailContract.Model, FMCommentDetailContract.View> {
    /**
     * These four references are set by the constructor and nulled in onDestroy. The error handler
     * is passed to every ErrorHandleSubscriber created below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Id of the loaded top comment, written by getCommentDetail and read by commitComment. It
     * stays null until a detail request succeeds.
     */
    private String commentId;

    @Inject
    public FMCommentDetailPresenter(FMCommentDetailContract.Model model, FMCommentDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // subLists is already initialized at this point because field initializers run right after
        // super(...) returns. The adapter therefore wraps that same list, and it must exist before
        // setAdapter hands it to the view.
        initAdapter();
        mRootView.setAdapter(mDetailSubAdapter);
    }

    private DetailSubAdapter mDetailSubAdapter;
    /**
     * Reply list shared with mDetailSubAdapter. Every handler mutates this list and then calls
     * setNewData(subLists) so the adapter redraws from it.
     */
    private List<CommentDetailsBean.ResultBean.CommentBean.SubCommentBean> subLists = new ArrayList<>();

    private void initAdapter() {
        mDetailSubAdapter = new DetailSubAdapter(subLists);
    }

    /**
     * 点赞
     */
    public void RemarkGood(String id, int depth) {
        // The model call always gets 1 as its second argument; depth only selects which part of
        // the screen is updated afterwards. The request runs on the io scheduler, while the later
        // subscribeOn(mainThread) places the doOnSubscribe action on the main thread. retryWhen
        // resubscribes up to 3 times, 2 seconds apart, before onError is reached.
        addSubscrebe(mModel.RemarkGood(id, 1)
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
                .subscribe(new ErrorHandleSubscriber<FMRemarkGoodBean>(mErrorHandler) {
                    @Override
                    public void onNext(FMRemarkGoodBean fmRemarkGoodBean) {
                        // A null response is dropped without feedback, while a response lacking a
                        // result is reported to the user as a server error.
                        if (fmRemarkGoodBean == null)
                            return;
                        if (fmRemarkGoodBean.getResult() == null) {
                            mRootView.showMessage("服务器出错,稍后重试");
                            return;
                        }
                        // The server's isGoodMarkedByMe is the state after toggling, so the toast
                        // and every update below follow it rather than any local flag.
                        if (fmRemarkGoodBean.getResult().isGoodMarkedByMe()) {
                            mRootView.showMessage("已喜欢");
                        } else {
                            mRootView.showMessage("已取消");
                        }
                        // Depth 1 is the top comment, shown by the view itself; depth 2 is a reply
                        // held in subLists. Any other depth skips both branches but still reaches
                        // updata().
                        switch (depth) {
                            case 1:
                                mRootView.ChangeRemarkGood(fmRemarkGoodBean.getResult().isGoodMarkedByMe());
                                break;
                            case 2:
                                // Every reply whose id matches gets the new flag and its count
                                // moved by one. For example, goodCount 5 becomes 6 when now
                                // marked, or 4 when unmarked.
                                for (CommentDetailsBean.ResultBean.CommentBean.SubCommentBean subCommentChild : subLists) {
                                    if (subCommentChild.getId().equals(id)) {
                                        subCommentChild.setGoodMarkedByMe(fmRemarkGoodBean.getResult().isGoodMarkedByMe());
                                        if (fmRemarkGoodBean.getResult().isGoodMarkedByMe()) {
                                            subCommentChild.setGoodCount(subCommentChild.getGoodCount() + 1);
                                        } else {
                                            subCommentChild.setGoodCount(subCommentChild.getGoodCount() - 1);
                                        }
                                    }
                                }
                                mDetailSubAdapter.setNewData(subLists);
                                break;
                        }
                        mRootView.updata();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message, or arriving after the view is gone, are ignored.
                        // Codes other than 100, 404 and 103 also fall through with no feedback and
                        // no call to super.onError.
                        if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                            switch (exceptionCode(t)) {
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 404:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                                case 103:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                            }
                        }

                    }
                }));
    }

    /**
     * Loads the comment with the given id and populates the screen. It also records the returned
     * comment id for later replies.
     */
    public void getCommentDetail(String id) {
        addSubscrebe(mModel.getCommnetDetails(id)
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
                .subscribe(new ErrorHandleSubscriber<CommentDetailsBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentDetailsBean commentDetailsBean) {
                        if (commentDetailsBean == null)
                            return;
                        // A missing result is shown in the error layout with the server's err
                        // message. A fixed fallback text is used when err or its message is null.
                        if (commentDetailsBean.getResult() == null) {
                            if (commentDetailsBean.getErr() != null && commentDetailsBean.getErr().getMessage() != null) {
                                mRootView.showErrorLayout(commentDetailsBean.getErr().getMessage());
                            } else {
                                mRootView.showErrorLayout("返回数据为空");
                            }
                            return;
                        }
                        // A result that carries no comment is treated as an empty screen rather
                        // than as an error.
                        if (commentDetailsBean.getResult().getComment() == null) {
                            mRootView.showEmptyLayout();
                            return;
                        }
                        mRootView.showSuccessLayout();
                        mRootView.setData(commentDetailsBean.getResult().getComment());
                        // getSubComment() is dereferenced without a null check, so the response
                        // has to carry a reply list, even an empty one; its size goes to the view.
                        mRootView.setVisbilityPl(commentDetailsBean.getResult().getComment().getSubComment().size());
                        setCommentId(commentDetailsBean.getResult().getComment().getId());
                        // Replies are appended to subLists rather than replacing it, and the
                        // adapter is then refreshed from that list.
                        subLists.addAll(commentDetailsBean.getResult().getComment().getSubComment());
                        mDetailSubAdapter.setNewData(subLists);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the other handlers, this one has a default branch. Unknown codes
                        // go to the inherited ErrorHandleSubscriber handling and still switch the
                        // view to the error layout.
                        if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                            switch (exceptionCode(t)) {
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 404:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                                case 103:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                                default:
                                    super.onError(t);
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                            }
                        } else {
                            // Reached when t is null, its message is empty, or the view is gone;
                            // the null check on the view guards only the layout call here.
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.showErrorLayout("服务器出错，请稍后重试");
                            }
                        }

                    }
                }));
    }


    /**
     * 删除一层评论和二层评论
     */
    public void deletedComment(String id, int depth) {
        // Deletes the comment with the given id. depth then decides whether the screen closes (top
        // comment) or one reply leaves subLists.
        addSubscrebe(mModel.deletedComment(id)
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
                .subscribe(new ErrorHandleSubscriber<DeleteCommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeleteCommentBean deleteCommentBean) {
                        if (deleteCommentBean == null)
                            return;
                        // As in getCommentDetail, a missing result is reported through the
                        // server's message or a fixed fallback, here as a toast.
                        if (deleteCommentBean.getResult() == null) {
                            if (deleteCommentBean.getErr() != null && deleteCommentBean.getErr().getMessage() != null) {
                                mRootView.showMessage(deleteCommentBean.getErr().getMessage());
                            } else {
                                mRootView.showMessage("服务器出错，请稍后重试");
                            }
                            return;
                        }
                        mRootView.showMessage("删除成功");
                        switch (depth) {
                            case 1:
                                // Deleting the top comment leaves nothing to show, so the view
                                // closes itself.
                                mRootView.killMyself();
                                break;
                            case 2:

                                // Stops at the first matching id. Breaking right after remove
                                // keeps the for-each loop from advancing over a list it just
                                // modified, which would throw ConcurrentModificationException.
                                for (CommentDetailsBean.ResultBean.CommentBean.SubCommentBean subCommentChild : subLists) {
                                    if (subCommentChild.getId().equals(id)) {
                                        subLists.remove(subCommentChild);
                                        break;
                                    }
                                }
                                mDetailSubAdapter.setNewData(subLists);
                                // The view receives the new reply count; for example, 3 replies
                                // before deletion become 2.
                                mRootView.setVisbilityPl(subLists.size());
                                break;
                        }
                        mRootView.updata();


                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                            switch (exceptionCode(t)) {
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 404:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                                case 103:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                            }
                        }

                    }
                }));

    }

    /**
     * 提交评论
     */
    public void commitComment(String text) {
        // Posts text as a reply to the stored comment id. RetryWithDelay(0, 2) allows no retries,
        // so a failed post is not sent again.
        addSubscrebe(mModel.commitComment(getCommentId(), text)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(WriteCommentBean writeCommentBean) {
                        if (writeCommentBean == null)
                            return;
                        if (writeCommentBean.getResult() == null) {
                            if (writeCommentBean.getErr() != null && writeCommentBean.getErr().getMessage() != null) {
                                // Error code 504 in the response body opens the phone-binding
                                // dialog instead of a toast; any other error shows its message.
                                if (writeCommentBean.getErr().getCode() == 504) {
                                    mRootView.showBindPhoneDialog();
                                } else {
                                    mRootView.showMessage(writeCommentBean.getErr().getMessage());
                                }
                            } else {
                                mRootView.showMessage("服务器出错，请稍后重试");
                            }
                            return;
                        }
                        mRootView.showMessage("评论成功");
                        // The posted comment comes back as a WriteCommentBean, so its fields are
                        // copied one by one into a SubCommentBean the adapter can render. A field
                        // added to either bean has to be copied here as well.
                        WriteCommentBean.ResultBean.CommentBean writeComment = writeCommentBean.getResult().getComment();
                        CommentDetailsBean.ResultBean.CommentBean.SubCommentBean subCommentBean = new CommentDetailsBean.ResultBean.CommentBean.SubCommentBean();
                        subCommentBean.setCanReply(writeComment.isCanReply());
                        subCommentBean.setHeadimgurl(writeComment.getHeadimgurl());
                        subCommentBean.setUsername(writeComment.getUsername());
                        subCommentBean.setGoodMarkedByMe(writeComment.isGoodMarkedByMe());
                        subCommentBean.setBadMarkedByMe(writeComment.isBadMarkedByMe());
                        subCommentBean.setIsRoot(writeComment.isIsRoot());
                        subCommentBean.setModel(writeComment.getModel());
                        subCommentBean.setCreated_at_display(writeComment.getCreated_at_display());
                        subCommentBean.setUpdate_at_display(writeComment.getUpdate_at_display());
                        subCommentBean.setId(writeComment.getId());
                        subCommentBean.setDepth(writeComment.getDepth());
                        subCommentBean.setSubjectKey(writeComment.getSubjectKey());
                        subCommentBean.setReguserId(writeComment.getReguserId());
                        subCommentBean.setContent(writeComment.getContent());
                        subCommentBean.setGoodCount(writeComment.getGoodCount());
                        subCommentBean.setBadCount(writeComment.getBadCount());
                        subCommentBean.setReplyCount(writeComment.getReplyCount());
                        subCommentBean.setCreated_at(writeComment.getCreated_at());
                        // The new reply goes to the end of subLists, and the view gets the updated
                        // count; for example, 2 replies become 3.
                        subLists.add(subCommentBean);
                        mDetailSubAdapter.setNewData(subLists);
                        mRootView.setVisbilityPl(subLists.size());

                        mRootView.updata();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same mapping as in RemarkGood: only codes 100, 404 and 103 produce any
                        // feedback.
                        if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                            switch (exceptionCode(t)) {
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 404:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                                case 103:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                            }
                        }

                    }
                }));
    }

    /**
     * Renders one reply row per element of subLists. As an inner class, it reads mApplication from
     * the enclosing presenter for the owner check.
     */
    public class DetailSubAdapter extends BaseQuickAdapter<CommentDetailsBean.ResultBean.CommentBean.SubCommentBean, BaseViewHolder> {


        public DetailSubAdapter(List<CommentDetailsBean.ResultBean.CommentBean.SubCommentBean> data) {
            super(R.layout.item_fm_comment_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentDetailsBean.ResultBean.CommentBean.SubCommentBean item) {
            // The listener sets the loaded drawable on view and returns false, so Glide still
            // delivers it to the into() target, which is the same fm_icon view. On failure, the
            // error placeholder is shown.
            final CircleImageView view = helper.getView(R.id.fm_icon);
            Glide.with(mContext)
                    .load(item.getHeadimgurl())
                    .apply(new RequestOptions().placeholder(R.mipmap.nordeza)
                            .error(R.mipmap.nordeza))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            view.setImageDrawable(resource);
                            return false;
                        }
                    })
                    .into((CircleImageView) helper.getView(R.id.fm_icon));
            // The like label shows the count when it is positive and the fixed text otherwise. For
            // example, 0 shows the text and 12 shows "12".
            helper.setText(R.id.tv_time, item.getCreated_at_display())
                    .setText(R.id.tv_member, item.getUsername())
                    .setText(R.id.tv_content, item.getContent())
                    .setText(R.id.tv_goods, item.getGoodCount() > 0 ? item.getGoodCount() + "" : "赞");
            helper.getView(R.id.ll_goods).setSelected(item.isGoodMarkedByMe());
            // Registers ll_goods as a child-click target of this adapter, so taps on it reach the
            // adapter's child-click listener.
            helper.addOnClickListener(R.id.ll_goods);
            // The delete button appears only on replies whose reguserId equals the user id stored
            // in SPUtils. reguserId must not be null, since equals is called on it.
            if (item.getReguserId().equals(SPUtils.getInstance(mApplication).getUserId())) {
                helper.setVisible(R.id.tv_deleted, true);
                helper.addOnClickListener(R.id.tv_deleted);
            } else {
                // Visibility is set explicitly in both branches because rows are recycled and may
                // still show the button from a previous item.
                helper.setVisible(R.id.tv_deleted, false);
            }
        }
    }


    /**
     * Returns the id stored by getCommentDetail through setCommentId; commitComment reads it to
     * address its reply.
     */
    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls these references after the base cleanup, so the presenter no longer holds the
        // Application, the app manager, the image loader or the error handler once the screen is
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
