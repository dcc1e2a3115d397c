/*
 * Drives a paged list of wrong-answer questions: it queries the model with a shared parameter map,
 * fills a BaseAdapter wrapped in an LRecyclerViewAdapter, and sends collect, uncollect and answer
 * requests for single rows. The constructor seeds the map and builds the adapter, setSubject adds
 * subjectId, getWrongTopicList(true) loads page one, and onLoadMore asks for the next page while
 * currentPage is below totalPage. Every request is subscribed on the io scheduler and observed on
 * the main thread, and it branches on the response codes 200, 300 and 400. Row requests change
 * that row's bean and then refresh the row with a payload, so the partial bind redraws only the
 * counts and the star.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersWrongTopicContract;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicListBean;
import com.belvirio.gkwx.mvp.ui.activity.User.CourseKnowledgePointActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicDetailsActivity;
import com.belvirio.gkwx.mvp.ui.view.NoTouchView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.WEApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Lives in the activity's injection scope, so the paging state, the query map and the adapter last
 * for the life of one screen.
 */
@ActivityScope
public class OthersWrongTopicPresenter extends BasePresenter<OthersWrongTopicContract.Model, OthersWrongTopicContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Wraps adapter and is the object handed to the view. Its positions are translated from data
     * indexes through getAdapterPosition before notifying.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private BaseAdapter<WrongTopicListBean.WrongBean> adapter;
    /**
     * 1-based index of the last page requested. It moves together with the "page" entry in map,
     * and rollBackPage undoes it when a load-more request fails.
     */
    private int currentPage = 1;
    /**
     * Taken from the last non-empty 200 response. It stays 0 until then, so onLoadMore reports no
     * more data until a page with items has arrived.
     */
    private int totalPage;
    /**
     * Holds the data of the latest successful list response. Each 200 replaces it.
     */
    private WrongTopicListBean bean;
    private String subject;
    private String subjectId;
    /**
     * Query parameters shared by every list request. Page is rewritten on refresh, load-more and
     * rollback, and subjectId is only present once setSubject has run.
     */
    private Map<String, String> map = new HashMap<>();

    @Inject
    public OthersWrongTopicPresenter(OthersWrongTopicContract.Model model, OthersWrongTopicContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // Fixed query values sent with every list request. Only "page" and "subjectId" change
        // later.
        map.put("type", "4");
        map.put("page", "1");
        map.put("order", "1");
        map.put("choose", "0");
        // The adapter is built before the view receives it, because setAdapter needs
        // mLRecyclerViewAdapter to be non-null.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    /**
     * Call before the first getWrongTopicList so the request carries subjectId. The two strings
     * are also passed on to the details screen when a row is clicked.
     */
    public void setSubject(String subject, String subjectId) {
        this.subject = subject;
        this.subjectId = subjectId;
        map.put("subjectId", subjectId);
    }

    /**
     * Builds the row adapter with a full bind and a payload bind, wraps it, and sets the row click
     * that opens the details screen.
     */
    private void initAdapter() {
        adapter = new BaseAdapter<WrongTopicListBean.WrongBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, final int position) {
                // Reads the row from the adapter's data list. The click listeners below capture
                // this item and this position at bind time.
                final WrongTopicListBean.WrongBean item = adapter.getDataList().get(position);
                // Only the first knowledge point is shown. A null or empty list clears the text,
                // so a recycled row keeps no stale point.
                if (item.getKnowledges() != null && item.getKnowledges().size() > 0) {
                    holder.getTextView(R.id.item_point).setText(item.getKnowledges().get(0).getName());
                } else {
                    holder.getTextView(R.id.item_point).setText("");
                }
                // The title depends on two codes: wrong type "0" shows the question type name;
                // otherwise reason id "7" shows the free-text reason, and any other reason id
                // shows wrname.
                String itemTitle = "0".equals(item.getWorng_type()) ? item.getQuestion_type_name() : ("7".equals(item.getWorng_reason_id()) ? item.getWorng_reason() : item.getWrname());
                String time = item.getCreated_at();
                String subjectName = item.getGname();
                String workName = item.getSname();
                // Source id "0" gives an empty source, "5" uses the free-text source, and any
                // other id uses wsname.
                String worngSource = "0".equals(item.getWorng_source_id()) ? "" : ("5".equals(item.getWorng_source_id()) ? item.getWorng_source() : item.getWsname());
                int doNum = Integer.valueOf(item.getDo_num());
                int wrongNum = Integer.valueOf(item.getWorng_num());
                // Correct attempts are the attempts minus the wrong ones. For example, 5 done and
                // 2 wrong give 3.
                int rightNum = doNum - wrongNum;
                final int collect = item.getCollection();
                holder.getTextView(R.id.item_title).setText(itemTitle);//错题名称
                holder.getTextView(R.id.itme_time).setText(time);//创建时间
                // For wrong type "0" the source gets its own line. For other types it is appended
                // to the same line after a full-width space, and the second line is hidden.
                if ("0".equals(item.getWorng_type())) {
                    holder.getTextView(R.id.item_msg).setText(subjectName + workName);
                    holder.getTextView(R.id.item_msg1).setText(worngSource);
                    holder.getTextView(R.id.item_msg1).setVisibility(View.VISIBLE);
                } else {
                    holder.getTextView(R.id.item_msg).setText(subjectName + workName + "　" + worngSource);
                    holder.getTextView(R.id.item_msg1).setVisibility(View.GONE);
                }

                // Content is either an image URL or an HTML fragment
                if (item.getContent().startsWith("http")) {
                    holder.getView(R.id.item_tv_content).setVisibility(View.GONE);
                    holder.getImageView(R.id.item_iv_content).setVisibility(View.VISIBLE);
                    mImageLoader.loadImage(mContext, GlideImageConfig.builder().type(1).url(item.getContent()).placeholder(R.mipmap.nordeza).imagerView(holder.getImageView(R.id.item_iv_content)).build());
                } else {
                    holder.getView(R.id.item_tv_content).setVisibility(View.VISIBLE);
                    holder.getImageView(R.id.item_iv_content).setVisibility(View.GONE);
                    ((NoTouchView) holder.getView(R.id.item_tv_content)).loadDataWithBaseURL(null, item.getContent(), "text/html", "utf-8", null);
                }
                // The answer labels start white on every bind, as a recycled holder may still
                // carry the colours of another row's answer.
                holder.getTextView(R.id.item_tv_no).setBackgroundResource(R.drawable.wrong_topic_item_no_white);
                // Both labels take the default text colour too. The answer request later sets them
                // to white on a green or red background.
                holder.getTextView(R.id.item_tv_no).setTextColor(UiUtils.getColor(R.color.res_text));
                holder.getTextView(R.id.item_tv_yes).setBackgroundResource(R.drawable.wrong_topic_item_yes_white);
                holder.getTextView(R.id.item_tv_yes).setTextColor(UiUtils.getColor(R.color.res_text));
                holder.getTextView(R.id.item_tv_count_no).setText("" + wrongNum);
                // No correct attempt, for example 2 done and 2 wrong giving 0, hides the correct
                // count instead of showing 0.
                if (rightNum < 1) {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.item_tv_count_yes).setText("" + rightNum);
                }
                // A collection value of 1 means collected: filled star, "collected" text and
                // orange colour. Any other value shows the empty star and grey.
                if (1 == collect) {
                    holder.getImageView(R.id.item_iv_collect).setImageResource(R.mipmap.ctstar);
                    holder.getTextView(R.id.item_tv_collect).setText(WEApplication.getContext().getString(R.string.collect_already));
                    holder.getTextView(R.id.item_tv_collect).setTextColor(mContext.getResources().getColor(R.color.c_F57F23));
                } else {
                    holder.getImageView(R.id.item_iv_collect).setImageResource(R.mipmap.ctstarnull);
                    holder.getTextView(R.id.item_tv_collect).setText(WEApplication.getContext().getString(R.string.collect));
                    holder.getTextView(R.id.item_tv_collect).setTextColor(mContext.getResources().getColor(R.color.c_bd));
                }
                holder.getView(R.id.item_rl_collect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A true result from isConnected ends the click here, and no request is
                        // sent.
                        if (isConnected()) {
                            return;
                        }
                        // Reads the item's current collection value at click time, so a row
                        // refreshed after a collect toggles the other way on the next click.
                        if (1 == item.getCollection()) {
                            cancelCollection(item.getId(), position);
                        } else {
                            collectionWrongTopic(item.getId(), "1", position);
                        }
                    }
                });
                holder.getView(R.id.item_rl_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isConnected()) {
                            return;
                        }
                        // Answer "2" counts as wrong. It passes the wrong-count view and the "no"
                        // label, which onClickYesOrNo updates on success.
                        onClickYesOrNo(holder.getTextView(R.id.item_tv_count_no), holder.getTextView(R.id.item_tv_no), holder.getView(R.id.item_rl_no), holder.getView(R.id.item_rl_yes), item.getItem_pool_id(), item.getQid(), "2", item);
                    }
                });
                holder.getView(R.id.item_rl_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isConnected()) {
                            return;
                        }
                        // Answer "1" counts as right. It passes the right-count view and the "yes"
                        // label.
                        onClickYesOrNo(holder.getTextView(R.id.item_tv_count_yes), holder.getTextView(R.id.item_tv_yes), holder.getView(R.id.item_rl_no), holder.getView(R.id.item_rl_yes), item.getItem_pool_id(), item.getQid(), "1", item);
                    }
                });
                // On the "gankaogf" channel the course recommendation row is hidden. Its click
                // listener is still set below.
                if ("gankaogf".equals(DateUtils.getChannel(WEApplication.getContext()))) {
                    holder.getView(R.id.course_recommend_rl).setVisibility(View.GONE);
                }
                holder.getView(R.id.course_recommend_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the question's origin id and subject to the knowledge point
                        // screen, with request code 200.
                        Bundle bundle = new Bundle();
                        bundle.putString("jyqid", item.getQuesOriginId());
                        bundle.putString("subject", item.getSubject());
                        mRootView.launchActivity(CourseKnowledgePointActivity.class, bundle, 200);
                    }
                });
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position, List<Object> payloads) {
                super.onBindItemHolder(holder, position, payloads);
                WrongTopicListBean.WrongBean bean = mDataList.get(position);
                int doNum = Integer.valueOf(bean.getDo_num());
                int wrongNum = Integer.valueOf(bean.getWorng_num());
                // Same derivation as the full bind: attempts minus wrong ones, hidden when below
                // 1.
                int rightNum = doNum - wrongNum;
                holder.getTextView(R.id.item_tv_count_no).setText("" + wrongNum);
                if (rightNum < 1) {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.item_tv_count_yes).setText("" + rightNum);
                }
                if (1 == bean.getCollection()) {
                    holder.getImageView(R.id.item_iv_collect).setImageResource(R.mipmap.ctstar);
                    holder.getTextView(R.id.item_tv_collect).setText(WEApplication.getContext().getString(R.string.collect_already));
                    holder.getTextView(R.id.item_tv_collect).setTextColor(mContext.getResources().getColor(R.color.c_F57F23));
                } else {
                    holder.getImageView(R.id.item_iv_collect).setImageResource(R.mipmap.ctstarnull);
                    holder.getTextView(R.id.item_tv_collect).setText(WEApplication.getContext().getString(R.string.collect));
                    holder.getTextView(R.id.item_tv_collect).setTextColor(mContext.getResources().getColor(R.color.c_bd));
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_my_wrong_topic;
            }
        };
        // The wrapper is what the recycler sees, so item clicks arrive through its listener rather
        // than through the inner adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRootView.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // As with the row buttons, a true isConnected result ignores the click.
                if (isConnected()) {
                    return;
                }
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putInt("position", position);
                // Sends the ids of every loaded row plus the clicked position, so the details
                // screen can step through the list in the same order.
                List<String> list = new ArrayList<>();
                for (WrongTopicListBean.WrongBean bean : adapter.getDataList()) {
                    list.add(bean.getId());
                }
                bundle.putSerializable("list", (Serializable) list);
                bundle.putString("subject", subject);
                bundle.putString("subject_id", subjectId);
                mRootView.launchActivity(WrongTopicDetailsActivity.class, bundle, 0);
            }
        });
    }

    /**
     * Called by the list when it reaches the end. It requests the next page while currentPage is
     * below totalPage. For example, with totalPage 3 and currentPage 2, page "3" is requested, and
     * the next call reports no more.
     */
    public void onLoadMore() {
        if (isConnected()) {
            // When isConnected returns true, the list is told there is no more data and no page is
            // requested.
            mRootView.setNoMore(true);
            return;
        }
        if (currentPage < totalPage) {
            currentPage += 1;
            // The page number is written into the shared map before the request, because the
            // request reads it from there.
            map.put("page", "" + currentPage);
            getWrongTopicList(false);
        } else {
            mRootView.setNoMore(true);
        }
    }

    /**
     * Loads the page named in map. A refresh resets it to 1 first, and load-more relies on
     * onLoadMore having advanced it already.
     */
    public void getWrongTopicList(final boolean pullToRefresh) {
        if (pullToRefresh) {
            currentPage = 1;
            map.put("page", "1");
        }
        // The first subscribeOn sends the request to io. The later subscribeOn on the main thread
        // sets where doOnSubscribe runs. RetryWithDelay retries the request up to three times
        // before onError is reached.
        addSubscrebe(mModel.getWrongTopicList(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicListBean> value) {
                        // The response code decides the branch. Codes other than 200, 300 and 400
                        // leave the view unchanged.
                        int code = responseCode(value);
                        switch (code) {
                            case 200:
                                // Only a refresh clears the rows. Load-more appends the new page
                                // after the loaded ones.
                                if (pullToRefresh) adapter.clear();
                                mRootView.showSuccessLayout();
                                bean = value.getData();
                                mRootView.setWrongNum("" + bean.getWorngNum());
                                if (bean.getWorng() != null && bean.getWorng().size() > 0) {
                                    adapter.addAll(bean.getWorng());
                                    // totalPage is updated only when the page has items. An empty
                                    // page keeps the old total and shows the empty layout instead.
                                    totalPage = bean.getTotalPage();
                                } else {//空数据
                                    mRootView.showEmptyLayout();
                                }
                                // A refresh redraws the whole list. Load-more only tells the view
                                // the loading footer can finish.
                                if (pullToRefresh) {
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            case 300:
                                // Code 300 is passed through this subscriber's own onError with a
                                // retry-login message, so it is shown like a failed request.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                // A failed load-more steps the page back, so the next attempt asks
                                // for the same page again.
                                if (!pullToRefresh && currentPage > 1) rollBackPage();
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The rollback happens before the message checks, so the page is restored
                        // even when the error has no text and nothing is shown.
                        if (!pullToRefresh && currentPage > 1) rollBackPage();
                        // Errors without a message, or arriving after the view is gone, end here
                        // with nothing shown.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) return;
                        int code = exceptionCode(t);
                        switch (code) {
                            case 100:
                                // Code 100 shows the no-network layout. 103 and 404 show the error
                                // layout with the message text.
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
     * Variant that queries with a map the caller supplies instead of the shared one. It does not
     * touch currentPage and never rolls back, but it still clears, appends and updates totalPage
     * and bean like the first version.
     */
    public void getWrongTopicList(final boolean pullToRefresh, Map<String, String> map) {
        addSubscrebe(mModel.getWrongTopicList(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicListBean> value) {
                        int code = responseCode(value);
                        switch (code) {
                            case 200:
                                if (pullToRefresh) adapter.clear();
                                mRootView.showSuccessLayout();
                                bean = value.getData();
                                mRootView.setWrongNum("" + bean.getWorngNum());
                                if (bean.getWorng() != null && bean.getWorng().size() > 0) {
                                    adapter.addAll(bean.getWorng());
                                    totalPage = bean.getTotalPage();
                                } else {//空数据
                                    mRootView.showEmptyLayout();
                                }
                                if (pullToRefresh) {
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                // Unlike the paging version, a 400 here only shows the empty
                                // layout.
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same message and view checks as the paging version, with no page
                        // rollback.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) return;
                        int code = exceptionCode(t);
                        switch (code) {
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
     * Sends a collect request for one wrong-topic id. On success it marks the row at position as
     * collected and refreshes only that row.
     */
    private void collectionWrongTopic(final String wrongId, String isCollecttion, final int position) {
        addSubscrebe(mModel.collectionWrongTopic(wrongId, isCollecttion)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the subscribeOn that follows it, so
                        // the loading dialog can be shown here. doAfterTerminate hides it on both
                        // success and error.
                        mRootView.showLoading(mApplication.getString(R.string.collectting));
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // The response can arrive after the view has been detached, and in that
                        // case it is dropped.
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(json);
                        switch (code) {
                            case 200:
                                try {
                                    WrongTopicListBean.WrongBean bean = adapter.getDataList().get(position);
                                    if (bean != null) {
                                        // The bean is changed in place, so the star stays filled
                                        // after later full binds. Setting it back at the same
                                        // position keeps the list entry in step.
                                        bean.setCollection(1);
                                        adapter.getDataList().set(position, bean);
                                    }
                                    // The "wrongTopic" payload sends the refresh to the payload
                                    // bind, which redraws the star without reloading the content
                                    // view.
                                    mLRecyclerViewAdapter.notifyItemChanged(mLRecyclerViewAdapter.getAdapterPosition(false, position), "wrongTopic");
                                    mRootView.showMessage(mApplication.getString(R.string.collect_success));//收藏成功
                                } catch (Exception e) {

                                }

                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                // A 400 shows the server text as a message.
                                onError(new Throwable(json.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) return;
                        int code = exceptionCode(t);
                        switch (code) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                // Unlike the list load, failures here appear as a short message
                                // rather than replacing the page layout. Only code 100 still
                                // switches to the no-network layout.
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
     * Mirror of collectionWrongTopic: it sends an uncancel request for the id and, on 200, sets
     * the row's collection value to 0 and refreshes the row with the same payload.
     */
    private void cancelCollection(String id, final int position) {
        addSubscrebe(mModel.cancelCollection(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.cancel_collect));//取消收藏
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(json);
                        switch (code) {
                            case 200:
                                // Reads the row by the position captured at bind time, without the
                                // try block used in the collect path.
                                WrongTopicListBean.WrongBean bean = adapter.getDataList().get(position);
                                if (bean != null) {
                                    bean.setCollection(0);
                                    adapter.getDataList().set(position, bean);
                                }
                                mLRecyclerViewAdapter.notifyItemChanged(mLRecyclerViewAdapter.getAdapterPosition(false, position), "wrongTopic");
                                mRootView.showMessage(mApplication.getString(R.string.cancel_collect_success));//取消收藏成功
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                // The server's message text is shown through onError as a short
                                // message.
                                onError(new Throwable(json.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) return;
                        int code = exceptionCode(t);
                        switch (code) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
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
     * Submits one answer for a row and, on success, updates the given count view and label
     * directly and stops both answer areas from taking clicks. The row bean's counts are also
     * raised, so a later full bind starts from the new numbers.
     */
    private void onClickYesOrNo(final TextView countView, final TextView resultView, final View noLayout, final View yesLayout, String itemPoolId, String qid, final String result, final WrongTopicListBean.WrongBean item) {
        addSubscrebe(mModel.yesOrNo(itemPoolId, qid, result)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.submitting));
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(json);
                        switch (code) {
                            case 200:
                                // A 200 carries a map whose "num" entry is the count to show in
                                // countView.
                                Map<String, Object> data = (Map<String, Object>) json.getData();
                                String num = "" + data.get("num");
                                // Numbers parsed from JSON may arrive as doubles like "3.0"
                                if (num.contains(".0")) {
                                    // For example, "3.0" has length 3, and cutting the last two
                                    // characters leaves "3".
                                    num = num.substring(0, num.length() - 2);
                                }
                                // result "1" is the correct answer. It reveals the count view and
                                // turns the label green. result "2" updates the wrong count and
                                // turns the label red.
                                // The row's counts keep the answer, so a later bind shows them.
                                item.setDo_num(item.getDo_num() + 1);
                                if ("1".equals(result)) {
                                    countView.setVisibility(View.VISIBLE);
                                    countView.setText(num);
                                    resultView.setBackgroundResource(R.drawable.wrong_topic_item_yes_green);
                                    resultView.setTextColor(UiUtils.getColor(R.color.c_f));
                                    // Both areas stop taking clicks after either answer, so only
                                    // one answer is sent from this row.
                                    noLayout.setClickable(false);
                                    yesLayout.setClickable(false);
                                    mRootView.showMessage("恭喜你答对了！");
                                } else {
                                    item.setWorng_num(item.getWorng_num() + 1);
                                    countView.setText(num);
                                    resultView.setBackgroundResource(R.drawable.wrong_topic_item_no_red);
                                    resultView.setTextColor(UiUtils.getColor(R.color.c_f));
                                    noLayout.setClickable(false);
                                    yesLayout.setClickable(false);
                                    mRootView.showMessage("很遗憾你答错了！");
                                }
                                break;
                            case 300:
                                // A 300 here shows a network-check message rather than the
                                // retry-login message used elsewhere.
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            case 400:
                                onError(new Throwable(json.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) return;
                        int code = exceptionCode(t);
                        switch (code) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                // Failures replace the page with the error layout, as the list
                                // load does, rather than showing a short message.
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
     * Steps back one page after a failed load-more and ends the footer's loading state. For
     * example, a failed request for page 3 leaves currentPage and "page" at 2.
     */
    private void rollBackPage() {
        currentPage -= 1;
        map.put("page", "" + currentPage);
        // The view may already be gone when a late error arrives, so it is checked before use.
        if (mRootView != null) mRootView.loadMoreComplete();
    }

    @Override
    public void onDestroy() {
        // Calls the base class first, then drops the injected references this presenter holds.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
