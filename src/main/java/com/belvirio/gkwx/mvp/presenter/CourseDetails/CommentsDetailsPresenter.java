/*
 * Drives a comment-detail screen. It loads one comment and its paged replies from the model, fills
 * a reply list, and sends praise, reply and delete requests. The constructor builds the reply
 * adapter and hands its LRecyclerViewAdapter wrapper to the view, so the list exists before any
 * data arrives. Each request runs on an IO thread, delivers results on the main thread where the
 * subscriber updates the view or adapter, and is registered through addSubscrebe. commentsId must
 * be set before loading, replying or deleting; replyId picks which reply a new reply answers;
 * currentPage and totalPage carry paging state across onRefresh, onLoadMore and getCommentsDetail.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CommentsDetailsContract;
import com.belvirio.gkwx.mvp.model.entity.CommentDetailBean;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.GlideCircleTransform;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.WEApplication;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 评价详情
 */
@ActivityScope
public class CommentsDetailsPresenter extends BasePresenter<CommentsDetailsContract.Model, CommentsDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Used by the adapter to load each row's avatar, and set to null in onDestroy.
     */
    public ImageLoader mImageLoader;  //图片管理器
    private AppManager mAppManager;  //Activity管理器

    /**
     * Holds the reply rows; delReply removes from it by position, and the load path clears it or
     * appends to it.
     */
    private BaseAdapter<CommentDetailBean.ReplysBean.DataBean> adapter;
    /**
     * The view is given this wrapper rather than adapter, so full-list changes are notified on the
     * wrapper.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Last page number from the most recent non-empty page; it stays 0 until one arrives, so an
     * early onLoadMore reports no more pages.
     */
    private int totalPage;
    private String commentsId = "";
    /**
     * Id of the reply being answered, set by a row's reply tap and sent with addCommentsReply; the
     * empty default is sent when no row was tapped.
     */
    private String replyId = "";
    /**
     * Nickname of the comment's author, taken from the last successful load; empty until then.
     */
    private String name = "";

    /**
     * One-based page sent with the next load; onRefresh resets it to 1 and a successful non-empty
     * page overwrites it with the server's current_page.
     */
    private int currentPage = 1;

    @Inject
    public CommentsDetailsPresenter(CommentsDetailsContract.Model model, CommentsDetailsContract.View rootView
            , RxErrorHandler handler, Application application,
                                    ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Must run before setAdapter, since initAdapter is what creates mLRecyclerViewAdapter;
        // reversed, the view would receive null.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    public String getName() {
        return name;
    }

    public String getCommentsId() {
        return commentsId;
    }

    public void setCommentsId(String commentsId) {
        this.commentsId = commentsId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    /**
     * Builds the reply adapter, whose binding also wires each row's praise, reply and delete taps
     * back into this presenter, then wraps it for the list view.
     */
    private void initAdapter() {
        adapter = new BaseAdapter<CommentDetailBean.ReplysBean.DataBean>(mApplication) {
            @Override
            public void onBindItemHolder(final BaseHolder holder, final int position) {
                // Captured as final so the click listeners below act on this row's reply even
                // after the holder is bound elsewhere.
                final CommentDetailBean.ReplysBean.DataBean item = mDataList.get(position);
                mImageLoader.loadImage(mContext, GlideImageConfig
                        .builder()
                        .url(item.getFrom_logo())
                        .transformation(new GlideCircleTransform())
                        .placeholder(R.mipmap.yonghutouxiang)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
                holder.setText(R.id.item_name, UiUtils.PhoneNumber(item.getFrom_nick_name()));
                // Shows only the first ten characters of created_at.
                holder.setText(R.id.item_time, item.getCreated_at().substring(0, 10));

                // A positive to_uid marks a reply to another reply, so the target's nickname is
                // prefixed in orange through Html.fromHtml.
                if (item.getTo_uid() > 0) {
                    //to_nick_name
                    String result = "<font color='#F57F23'>" + UiUtils.PhoneNumber(item.getTo_nick_name()) + "</font>";
                    holder.getTextView(R.id.item_content).setText(Html.fromHtml("回复 " + result + ":" + item.getContent()));
                } else {
                    holder.setText(R.id.item_content, item.getContent());
                }

                // The praise tap is wired only while already_praise is "0". A praised row gets the
                // "已赞" style and its listener is cleared.
                if ("0".equals(item.getAlready_praise())) {
                    // With a praise_count of 5 this reads "赞(5)".
                    holder.setText(R.id.item_tv_dianzan, "赞" + "(" + item.getPraise_count() + ")");
                    holder.getImageView(R.id.item_iv_dianzan).setImageResource(R.mipmap.pldianzhans);
                    holder.getTextView(R.id.item_tv_dianzan).setTextColor(UiUtils.getColor(R.color.c_0));
                    // Re-enabled because a recycled holder may still carry the disabled state that
                    // a successful praise in commenstPraise left on it.
                    holder.getTextView(R.id.item_tv_dianzan).setEnabled(true);

                    holder.getTextView(R.id.item_tv_dianzan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both guards return before any request when isFastClick() or
                            // isConnected() returns true; the reply and delete taps use the same
                            // pair.
                            if (isFastClick()) return;
                            if (isConnected()) return;

                            // Passes type "1" together with this row's own text and image views,
                            // so a successful praise restyles the row in place without a reload.
                            commenstPraise(item.getId() + "", "1", holder.getTextView(R.id.item_tv_dianzan), holder.getImageView(R.id.item_iv_dianzan));
                        }
                    });
                } else {
                    holder.setText(R.id.item_tv_dianzan, "已赞" + "(" + item.getPraise_count() + ")");
                    holder.getImageView(R.id.item_iv_dianzan).setImageResource(R.mipmap.pldianzhanstrue);
                    holder.getTextView(R.id.item_tv_dianzan).setTextColor(UiUtils.getColor(R.color.c_F57F23));
                    // Cleared because holders are recycled and could otherwise keep the listener
                    // bound for an earlier unpraised item.
                    holder.getTextView(R.id.item_tv_dianzan).setOnClickListener(null);
                }
                // The delete button shows only when the reply's from_uid equals the stored user
                // id; both branches set visibility because holders are reused.
                if (item.getFrom_uid().equals(SPUtils.getInstance(mApplication).getUserId())) {
                    holder.getTextView(R.id.item_tv_delete).setVisibility(View.VISIBLE);
                } else {
                    holder.getTextView(R.id.item_tv_delete).setVisibility(View.GONE);
                }

                holder.getTextView(R.id.item_tv_huifu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (isFastClick()) return;
                        if (isConnected()) return;

                        // Prefills the input with the author's name and records this reply's id,
                        // so the next addCommentsReply answers this reply.
                        mRootView.setEdit("回复 " + UiUtils.PhoneNumber(item.getFrom_nick_name()) + ":");
                        replyId = item.getId() + "";
                    }
                });
                holder.getTextView(R.id.item_tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (isFastClick()) return;
                        if (isConnected()) return;

                        // Hands the view the position from bind time, which later reaches delReply
                        // to remove that row from the adapter.
                        mRootView.showDelReplyDialog(item.getId() + "", position);
                    }
                });

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_evaluation_detail;
            }
        };

        // The wrapper is what the constructor passes to the view.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
    }

    /**
     * When isConnected() returns true, only the refresh indicator is closed and no request is
     * made; otherwise the list is cleared and page 1 is reloaded.
     */
    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.clear();
        // Notifying the wrapper shows the cleared list at once, before the new page arrives.
        mLRecyclerViewAdapter.notifyDataSetChanged();
        currentPage = 1;
        getCommentsDetail(true);
    }

    /**
     * Fetches the next page while currentPage is below totalPage. With totalPage 3 and currentPage
     * 2, page 3 is requested; the next call finds 3 < 3 false and calls setNoMore(true).
     */
    public void onLoadMore() {
        if (isConnected()) {
            // Passes false here, unlike the true sent when no pages remain.
            mRootView.setNoMore(false);
            return;
        }
        if (currentPage < totalPage) {
            currentPage++;
            getCommentsDetail(false);
        } else {
            mRootView.setNoMore(true);
        }
    }

    /**
     * 根据 评价 id 获取评价详情 ,带分页
     * <p>
     * id 评价id
     * page  	分页参数
     */
    public void getCommentsDetail(final boolean isRefresh) {
        // Loads page currentPage for commentsId; isRefresh decides whether the rows replace or
        // extend the list and which completion callback the view gets.
        addSubscrebe(mModel.getCommentsDetail(commentsId, currentPage + "")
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<CommentDetailBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<CommentDetailBean> value) {
                        // The view may be gone by the time the response arrives, so nothing is
                        // touched then.
                        if (mRootView == null) return;
                        int code = responseCode(value);
                        switch (code) {
                            case 200:
                                CommentDetailBean commentDetail = value.getData();
                                mRootView.setData(commentDetail);
                                mRootView.showSuccessLayout();

                                // Cleared again on success, so rows added between the refresh's
                                // clear and this response do not stay.
                                if (isRefresh) {
                                    adapter.clear();
                                }
                                if (null != commentDetail && null != commentDetail.getComment())
                                    name = commentDetail.getComment().getFrom_nick_name();
                                // Rows and paging values are only taken from a non-empty page, so
                                // an empty page leaves totalPage and currentPage as they were.
                                if (null != commentDetail && null != commentDetail.getReplys() && null != commentDetail.getReplys().getData() && commentDetail.getReplys().getData().size() > 0) {
                                    adapter.addAll(commentDetail.getReplys().getData());
                                    // The server's last_page and current_page overwrite the local
                                    // values, keeping onLoadMore in step with what was actually
                                    // returned.
                                    totalPage = commentDetail.getReplys().getLast_page();
                                    currentPage = commentDetail.getReplys().getCurrent_page();
                                    mRootView.showDataLayout();
                                } else {
                                    mRootView.showNoDataLayout();
                                }
                                // A refresh re-notifies the whole wrapper; a load-more only ends
                                // the footer indicator, as addAll handled the new rows.
                                if (isRefresh) {
                                    mRootView.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }

                                break;
                            case 300:
                                // Code 300 shows the no-network layout and then routes a retry
                                // message through onError, where its handling depends on
                                // exceptionCode.
                                mRootView.showNoNetworkLayout();
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors without a message are ignored, as is any code other than 103, 100
                        // and 404 below.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) return;
                        if (mRootView == null) return;
                        int code = exceptionCode(t);
                        switch (code) {
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }

                }));
    }

    /**
     * 评论点赞
     *
     * @param commentId 评价id
     * @param type      0是查询  1点赞
     */
    public void commenstPraise(String commentId, final String type, final TextView textView, final ImageView imageView) {
        // Sends a praise query (type "0") or praise (type "1") for one reply. A query hands the
        // count to the view; a praise restyles the given views.
        addSubscrebe(mModel.commenstPraise(commentId, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the subscribeOn placed after it, so
                        // the loading dialog can be shown here.
                        mRootView.showLoading("提交中...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on termination after any retries, so the loading dialog shown in
                        // doOnSubscribe is hidden on success or failure.
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson value) {
                        if (mRootView == null) return;
                        int code = responseCode(value);
                        switch (code) {
                            case 200:
                                // The payload is read as a map whose "code" and "data" entries are
                                // compared and cast as strings; nothing changes unless "code"
                                // equals "200".
                                Map map = (Map) value.getData();
                                if ("200".equals(map.get("code"))) {
                                    if ("0".equals(type)) {
                                        mRootView.commenstPraise((String) map.get("data"));
                                    } else {
                                        textView.setText("已赞" + "(" + (String) map.get("data") + ")");
                                        imageView.setImageResource(R.mipmap.pldianzhanstrue);
                                        textView.setTextColor(UiUtils.getColor(R.color.c_F57F23));
                                        // The row is disabled here, while its click listener stays
                                        // attached until the row is rebound as praised.
                                        textView.setEnabled(false);
                                    }

                                }
                                break;
                            case 300:
                                // Code 300 reuses onError, which shows a message only for the
                                // address case checked there.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage())) return;
                        if (mRootView == null) return;
                        // Only errors whose message contains both substrings produce a message;
                        // every other failure is silent.
                        if (t.getMessage().contains("No address") && t.getMessage().contains("courses.example")) {
                            mRootView.showMessage(mApplication.getString(R.string.login_filed_try_again));
                        }
                    }

                }));
    }

    /**
     * Deletes the whole comment identified by commentsId and reuses the caller's dialog to show
     * the result.
     */
    public void delComments(final SweetAlertDialog dialog) {
        addSubscrebe(mModel.delComments(commentsId)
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
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    // onNext ends in delSuccess, which turns the dialog to the success state.
                    @Override
                    public void onNext(BaseJson t) {
                        delSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        // On failure the dialog is closed before the message, so the user is not
                        // left with an open confirmation.
                        dialog.dismiss();
                        mRootView.showMessage(mApplication.getString(R.string.login_filed_try_again));
                    }

                    private void delSuccess() {
                        if (mRootView == null) return;
                        // On success the same dialog becomes the result message, and its confirm
                        // button closes the screen through killMyself, as the comment shown is
                        // deleted.
                        dialog.setTitleText(mApplication.getString(R.string.success))
                                .setContentText("该评论已被删除!")
                                .setConfirmText(WEApplication.getContext().getString(R.string.ok))
                                .showCancelButton(false)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        mRootView.killMyself();
                                    }
                                })
                                .changeAlertType(2);
                    }

                }));
    }

    /**
     * Deletes one reply by id and, on success, removes the row at position from the adapter before
     * turning the dialog into the result message.
     */
    public void delReply(String id, final int position, final SweetAlertDialog dialog) {
        addSubscrebe(mModel.delCommentReply(id)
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
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        delSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        dialog.dismiss();
                        mRootView.showMessage(mApplication.getString(R.string.login_filed_try_again));
                    }

                    private void delSuccess() {
                        if (mRootView == null) return;
                        // Removes by the position passed in, so the list must not have shifted
                        // since the delete tap.
                        adapter.remove(position);
                        // Once the last reply is removed, the empty layout replaces the list.
                        if (adapter.getDataList().size() <= 0){
                            mRootView.showEmptyLayout();
                        }
                        dialog.setTitleText(mApplication.getString(R.string.success))
                                .setContentText("该回复已被删除!")
                                .setConfirmText(WEApplication.getContext().getString(R.string.ok))
                                .showCancelButton(false)
                                .setConfirmClickListener(null)
                                .changeAlertType(2);
                    }

                }));
    }

    /**
     * 提交回复
     * id
     * reply_id
     * content  	提交回复的内容
     */
    public void addCommentsReply(final String content) {
        // Posts content as a reply to comment commentsId, answering replyId when a row's reply was
        // tapped.
        addSubscrebe(mModel.addCommentsReply(commentsId, replyId, content)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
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
                    public void onNext(BaseJson value) {
                        if (mRootView == null) return;
                        int code = responseCode(value);
                        switch (code) {
                            case 200:
                                mRootView.showMessage("提交成功!");
                                mRootView.submitSuccess();
                                // Reloads from page 1 so the new reply appears in the list.
                                onRefresh();
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage())) return;
                        if (mRootView == null) return;
                        int code = exceptionCode(t);
                        switch (code) {
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }

                }));
    }

    /**
     * After the base teardown, the presenter drops its references to the handler, managers and
     * application.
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
