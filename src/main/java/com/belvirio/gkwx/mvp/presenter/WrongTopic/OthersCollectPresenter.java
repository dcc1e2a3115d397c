/*
 * Loads a paged list of question records into recycler-view cards through the model, and redraws
 * rows after the user acts on them. A request map carries the query. Its page number is advanced
 * by onLoadMore, reset by a refresh, and rolled back when a load-more fails. Each bound row wires
 * three actions: toggling the collect star, marking the answer right or wrong, and opening a
 * course page. Each action calls the model, then patches the row's data and views on the main
 * thread; setSubject should run before the first load so the subject id goes out with the request.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersCollectContract;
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
 * One instance per activity scope. It holds the adapter, the paging counters and the request map,
 * which the Rx callbacks update on the main thread because of observeOn.
 */
@ActivityScope
public class OthersCollectPresenter extends BasePresenter<OthersCollectContract.Model, OthersCollectContract.View> {

    /**
     * The four injected services are nulled in onDestroy; mApplication also supplies the adapter's
     * context and the loading and toast strings.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Wrapper around adapter that the view receives; notifications must use its positions, hence
     * getAdapterPosition when starting from a data index.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Holds the rows; getDataList is both the source for binding and the list that the collect
     * callbacks index by position.
     */
    private BaseAdapter<WrongTopicListBean.WrongBean> adapter;
    /**
     * 1-based page last requested, kept equal to the "page" entry in map; a failed load-more
     * restores it through rollBackPage.
     */
    private int currentPage = 1;
    /**
     * Page count from the last non-empty page reply. It stays 0 until then, so onLoadMore before
     * that just reports no more.
     */
    private int totalPage;

    /**
     * Last reply body; it is written and read only inside the list reply handlers.
     */
    private WrongTopicListBean bean;

    /**
     * Query sent by the paged load: fixed "type", "order", "choose" and "collection" values, a
     * "page" entry kept in step with currentPage, and "subjectId" once setSubject runs.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * subject and subjectId are also put into the bundle for the detail screen opened from a row.
     */
    private String subjectId;
    private String subject;

    @Inject
    public OthersCollectPresenter(OthersCollectContract.Model model, OthersCollectContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // super runs first because initAdapter and the setAdapter call below use mRootView.
        super(model, rootView);
        // The fields are set before initAdapter because the adapter is built with mApplication and
        // its binds use mImageLoader.
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        // Fixed query values; only "page" and "subjectId" are changed later.
        map.put("type", "5");
        map.put("page", "1");
        map.put("order", "1");
        map.put("choose", "0");
        map.put("collection", "2");

        // Builds the adapter and wrapper and already hands the wrapper to the view; the next line
        // passes the same wrapper again.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);

    }

    /**
     * Stores the subject for the detail screen and writes its id into map, where the next paged
     * load sends it. A load before this call sends no "subjectId".
     */
    public void setSubject(String subject, String subjectId) {
        this.subject = subject;
        this.subjectId = subjectId;
        map.put("subjectId", subjectId);
    }

    /**
     * Creates the row adapter with a full bind and a payload bind, wraps it, and sets a row click
     * that opens the detail screen.
     */
    private void initAdapter() {
        adapter = new BaseAdapter<WrongTopicListBean.WrongBean>(mApplication) {

            @Override
            public int getLayoutId() {
                return R.layout.item_my_wrong_topic;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {

                // The listeners below capture this item and this position, so they act on the row
                // as it was at bind time.
                WrongTopicListBean.WrongBean item = adapter.getDataList().get(position);

                // Only the first knowledge point is shown; an empty or null list clears the label
                // so a recycled holder keeps nothing stale.
                if (item.getKnowledges() != null && item.getKnowledges().size() > 0) {
                    holder.getTextView(R.id.item_point).setText(item.getKnowledges().get(0).getName());
                } else {
                    holder.getTextView(R.id.item_point).setText("");
                }

                // Title: worng type "0" uses the question-type name; otherwise reason id "7" uses
                // the free-text reason, and any other reason uses wrname.
                String title = "0".equals(item.getWorng_type()) ? item.getQuestion_type_name() : ("7".equals(item.getWorng_reason_id()) ? item.getWorng_reason() : item.getWrname());
                String date = item.getCreated_at();
                String subject = item.getGname();
                String sname = item.getSname();
                String where;
                // Source text: id "0" gives none, "5" gives the free-text source, and any other id
                // gives wsname.
                if ("0".equals(item.getWorng_source_id())) {
                    where = "";
                } else if ("5".equals(item.getWorng_source_id())) {
                    where = item.getWorng_source();
                } else {
                    where = item.getWsname();
                }
                // Counts arrive as strings; Integer.valueOf throws NumberFormatException if either
                // is not a whole number.
                int doCount = Integer.valueOf(item.getDo_num());
                int noCount = Integer.valueOf(item.getWorng_num());
                // Right answers are derived, not sent: do 5 with wrong 3 gives 2; do 3 with wrong
                // 3 gives 0, which hides the yes count below.
                int yesCount = doCount - noCount;
                int collectFlag = item.getCollection();

                holder.getTextView(R.id.item_title).setText(title);
                holder.getTextView(R.id.itme_time).setText(date);
                // For type "0" the source gets its own line in item_msg1; for other types it is
                // appended after a full-width space and item_msg1 is hidden.
                if ("0".equals(item.getWorng_type())) {
                    holder.getTextView(R.id.item_msg).setText(subject + sname);
                    holder.getTextView(R.id.item_msg1).setText(where);
                    holder.getTextView(R.id.item_msg1).setVisibility(View.VISIBLE);
                } else {
                    holder.getTextView(R.id.item_msg).setText(subject + sname + "　" + where);
                    holder.getTextView(R.id.item_msg1).setVisibility(View.GONE);
                }
                // Content beginning with "http" is loaded as an image URL with a placeholder;
                // anything else is rendered as HTML in item_tv_content. Each branch shows one view
                // and hides the other, so a recycled holder never keeps both.
                if (item.getContent().startsWith("http")) {
                    holder.getView(R.id.item_tv_content).setVisibility(View.GONE);
                    holder.getImageView(R.id.item_iv_content).setVisibility(View.VISIBLE);
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .type(1)
                            .url(item.getContent())
                            .placeholder(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.item_iv_content))
                            .build());
                } else {
                    holder.getView(R.id.item_tv_content).setVisibility(View.VISIBLE);
                    holder.getImageView(R.id.item_iv_content).setVisibility(View.GONE);
                    ((NoTouchView) holder.getView(R.id.item_tv_content)).
                            loadDataWithBaseURL(null, item.getContent(), "text/html", "utf-8", null);
                }
                // The answer labels start white on every bind, as a recycled holder may still
                // carry the colours of another row's answer.
                holder.getTextView(R.id.item_tv_no).setBackgroundResource(R.drawable.wrong_topic_item_no_white);
                holder.getTextView(R.id.item_tv_no).setTextColor(UiUtils.getColor(R.color.res_text));
                holder.getTextView(R.id.item_tv_yes).setBackgroundResource(R.drawable.wrong_topic_item_yes_white);
                holder.getTextView(R.id.item_tv_yes).setTextColor(UiUtils.getColor(R.color.res_text));
                // The wrong count is always shown, even when it is 0.
                holder.getTextView(R.id.item_tv_count_no).setText("" + noCount);
                // The yes count is hidden below 1; the payload bind repeats the same rule.
                if (yesCount < 1) {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.item_tv_count_yes).setText("" + yesCount);
                }
                // A collection flag of 1 shows the filled star and the "collected" text in orange;
                // any other value shows the empty star and the plain "collect" text.
                if (1 == collectFlag) {
                    holder.getImageView(R.id.item_iv_collect).setImageResource(R.mipmap.ctstar);
                    holder.getTextView(R.id.item_tv_collect).setText(WEApplication.getContext().getString(R.string.collect_already));
                    holder.getTextView(R.id.item_tv_collect).setTextColor(mContext.getResources().getColor(R.color.c_F57F23));
                } else {
                    holder.getImageView(R.id.item_iv_collect).setImageResource(R.mipmap.ctstarnull);
                    holder.getTextView(R.id.item_tv_collect).setText(WEApplication.getContext().getString(R.string.collect));
                    holder.getTextView(R.id.item_tv_collect).setTextColor(mContext.getResources().getColor(R.color.c_bd));
                }
                // The toggle reads item.getCollection() at click time, not collectFlag, so once a
                // collect succeeds the next click cancels.
                holder.getView(R.id.item_rl_collect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When isConnected() returns true the click is dropped; the yes, no and
                        // row-click handlers use the same guard.
                        if (isConnected()) return;
                        if (1 == item.getCollection()) {
                            cancelCollection(item.getId(), position);
                        } else {
                            collectionWrongTopic(item.getId(), "1", position);
                        }
                    }
                });
                // Setting a listener makes an Android view clickable again, which undoes the
                // setClickable(false) that an earlier answer may have left on a recycled holder.
                holder.getView(R.id.item_rl_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isConnected()) return;
                        // Flag "2" records a wrong answer, so the "no" count and label go along;
                        // both row containers are passed so the reply can lock both.
                        onClickYesOrNo(holder.getTextView(R.id.item_tv_count_no), holder.getTextView(R.id.item_tv_no)
                                , holder.getView(R.id.item_rl_no), holder.getView(R.id.item_rl_yes), item.getItem_pool_id(), item.getQid(), "2", item);
                    }
                });
                holder.getView(R.id.item_rl_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isConnected()) return;
                        // Flag "1" records a right answer, passing the "yes" count and label.
                        onClickYesOrNo(holder.getTextView(R.id.item_tv_count_yes), holder.getTextView(R.id.item_tv_yes)
                                , holder.getView(R.id.item_rl_no), holder.getView(R.id.item_rl_yes), item.getItem_pool_id(), item.getQid(), "1", item);
                    }
                });
                // The course-recommend block is hidden for the "gankaogf" channel, and nothing in
                // this bind shows it again.
                if ("gankaogf".equals(DateUtils.getChannel(WEApplication.getContext()))) {
                    holder.getView(R.id.course_recommend_rl).setVisibility(View.GONE);
                }
                // Opens the course page with the item's origin question id and subject, using
                // request code 200.
                holder.getView(R.id.course_recommend_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击课程推荐，进入课程知识点获取课程信息
                        Bundle bundle = new Bundle();
                        bundle.putString("jyqid", item.getQuesOriginId());
                        bundle.putString("subject", item.getSubject());
                        mRootView.launchActivity(CourseKnowledgePointActivity.class, bundle, 200);
                    }
                });
            }

            // Partial redraw of a changed row. Collect and cancel notify with the payload
            // "wrongTopic", and this refreshes only the counts and the star from mDataList;
            // content and listeners stay as bound.
            @Override
            public void onBindItemHolder(BaseHolder holder, int position, List<Object> payloads) {
                // The base handling of the payloads runs first, then the counts are recomputed the
                // same way as in the full bind.
                super.onBindItemHolder(holder, position, payloads);

                WrongTopicListBean.WrongBean bean = mDataList.get(position);
                int doCount = Integer.valueOf(bean.getDo_num());
                int noCount = Integer.valueOf(bean.getWorng_num());
                int yesCount = doCount - noCount;

                holder.getTextView(R.id.item_tv_count_no).setText("" + noCount);
                if (yesCount < 1) {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.item_tv_count_yes).setText("" + yesCount);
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
        };
        // Wraps the adapter for LRecyclerView; the collect callbacks convert data indexes to the
        // wrapper's positions with getAdapterPosition.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRootView.setAdapter(mLRecyclerViewAdapter);
        // A row click opens the detail screen with every loaded id in list order plus the clicked
        // position, using request code 0.
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isConnected()) return;
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // A raw List of ids, cast to Serializable for the bundle, which the ArrayList
                // satisfies.
                List wrongTopics = new ArrayList<>();
                for (WrongTopicListBean.WrongBean bean : adapter.getDataList()) {
                    wrongTopics.add(bean.getId());
                }
                bundle.putSerializable("list", (Serializable) wrongTopics);
                bundle.putString("subject", subject);
                bundle.putString("subject_id", subjectId);
                mRootView.launchActivity(WrongTopicDetailsActivity.class, bundle, 0);
            }
        });
    }


    /**
     * Advances to the next page if one remains and loads it for appending. Otherwise, or when
     * isConnected() returns true, it tells the view there is no more. Example: currentPage 2 with
     * totalPage 3 sends page "3".
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(true);
            return;
        }
        // The test is strictly less: with totalPage 3, page 3 is the last request, after which
        // currentPage equals totalPage.
        if (currentPage < totalPage) {
            currentPage = currentPage + 1;
            map.put("page", "" + currentPage);
            getWrongTopicList(false);
        } else {
            mRootView.setNoMore(true);
        }
    }

    /**
     * Undoes the increment made by onLoadMore after a failed append, so the next load-more asks
     * for the same page. Example: page 3 fails and currentPage returns to 2.
     */
    private void rollBackPage() {
        currentPage = currentPage - 1;
        map.put("page", "" + currentPage);
    }

    /**
     * Loads the page named in the field map; a refresh starts again from page 1. Pass true to
     * replace the list and false to append to it.
     */
    public void getWrongTopicList(final boolean pullToRefresh) {
        // A refresh resets the counter and the map together; an append relies on onLoadMore having
        // already set both.
        if (pullToRefresh) {
            currentPage = 1;
            map.put("page", "1");
        }
        // The request runs on io and its results are observed on the main thread so the handlers
        // can touch views; the two empty actions do nothing.
        addSubscrebe(mModel.getWrongTopicList(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicListBean> baseJson) {

                        // A reply that arrives after the view is gone is dropped.
                        if (mRootView == null) return;
                        switch (responseCode(baseJson)) {
                            case 200:
                                // The list is cleared only when a successful refresh reply
                                // arrives, so a failed refresh keeps the old rows.
                                if (pullToRefresh) adapter.clear();//如果是下拉刷新则清空列表
                                mRootView.showSuccessLayout();
                                bean = baseJson.getData();
                                // The total count is shown whether or not this page has rows.
                                mRootView.setWrongNum("" + bean.getWorngNum());
                                // Only a non-empty page updates totalPage. An empty reply shows
                                // the empty layout, on an append as well.
                                if (bean.getWorng() != null && bean.getWorng().size() > 0) {
                                    adapter.addAll(bean.getWorng());
                                    // Taking the server's latest value means the bound used by
                                    // onLoadMore can change between pages.
                                    totalPage = bean.getTotalPage();
                                } else {
                                    mRootView.showEmptyLayout();
                                }
                                // A refresh redraws the whole wrapper; an append tells the view
                                // that its load-more has finished.
                                if (pullToRefresh) {//如果是下拉刷新
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            case 300:
                                // On an append the page counter is rolled back so the next
                                // load-more retries the page; a refresh is already at page 1.
                                if (!pullToRefresh) rollBackPage();
                                mRootView.showNoNetworkLayout();
                                break;
                            case 400:
                                if (!pullToRefresh) rollBackPage();
                                // Shows the server message, or a fixed error text when there is
                                // none.
                                if (baseJson != null && baseJson.getMsg() != null) {
                                    mRootView.showErrorLayout(baseJson.getMsg());
                                } else {
                                    mRootView.showErrorLayout("接口请求出错");
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The rollback runs before the message checks, so the page counter is
                        // restored even when nothing is shown.
                        if (!pullToRefresh) rollBackPage();
                        // An error with no message, or one arriving after the view is gone, ends
                        // here without any layout change.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) return;
                        if (mRootView == null) return;
                        // exceptionCode 100 shows the no-network layout, and 103 and 404 show the
                        // message; other codes show nothing.
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }

                }));
    }
    /**
     * The same load with a map supplied by the caller. It never reads or writes the field map or
     * currentPage and does no rollback, but it still updates the shared adapter, bean and
     * totalPage. The parameter hides the field of the same name.
     */
    public void getWrongTopicList(final boolean pullToRefresh,Map<String,String> map) {
        addSubscrebe(mModel.getWrongTopicList(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicListBean> baseJson) {

                        if (mRootView == null) return;
                        switch (responseCode(baseJson)) {
                            case 200:
                                // Clearing, the count and totalPage follow the same rules as in
                                // the paged load.
                                if (pullToRefresh) adapter.clear();//如果是下拉刷新则清空列表
                                mRootView.showSuccessLayout();
                                bean = baseJson.getData();
                                mRootView.setWrongNum("" + bean.getWorngNum());
                                if (bean.getWorng() != null && bean.getWorng().size() > 0) {
                                    adapter.addAll(bean.getWorng());
                                    totalPage = bean.getTotalPage();
                                } else {
                                    mRootView.showEmptyLayout();
                                }
                                if (pullToRefresh) {//如果是下拉刷新
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            // Unlike the paged load, 300 and 400 leave the page counter alone.
                            case 300:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 400:
                                if (baseJson != null && baseJson.getMsg() != null) {
                                    mRootView.showErrorLayout(baseJson.getMsg());
                                } else {
                                    mRootView.showErrorLayout("接口请求出错");
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No rollback here either, since paging is left to the caller's map.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) return;
                        if (mRootView == null) return;
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }

                }));
    }


    /**
     * Marks the row as collected on the server, sending "1" as the type. A loading note covers the
     * call and is hidden once the stream terminates, whether it succeeds or fails.
     */
    private void collectionWrongTopic(String id, String worng_type, int position) {
        addSubscrebe(mModel.collectionWrongTopic(id, worng_type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the subscription starts; the loading text comes from
                        // mApplication.
                        mRootView.showLoading(mApplication.getString(R.string.collectting));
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
                    public void onNext(BaseJson baseJson) {

                        if (mRootView == null) return;
                        switch (responseCode(baseJson)) {
                            case 200:
                                try {
                                    // position is the data index captured at bind. If the list has
                                    // changed since then, the get may throw; the catch drops the
                                    // exception, so no success message shows.
                                    WrongTopicListBean.WrongBean item = adapter.getDataList().get(position);
                                    if (item != null) {
                                        // The item is flagged in place, and the set call writes
                                        // the same object back.
                                        item.setCollection(1);
                                        adapter.getDataList().set(position, item);
                                    }
                                    // Converts the data index to the wrapper's position and
                                    // notifies with the payload, so the payload bind redraws the
                                    // star and counts for that row.
                                    mLRecyclerViewAdapter.notifyItemChanged(mLRecyclerViewAdapter.getAdapterPosition(false, position), "wrongTopic");
                                    mRootView.showMessage(mApplication.getString(R.string.collect_success));
                                } catch (Exception e) {

                                }
                                break;
                            case 400:
                                // A 400 passes the server text on to onError, which shows it
                                // only if exceptionCode maps it to 103 or 404.
                                onError(new Throwable(baseJson.getMsg()));
                                break;
                            case 300:
                                // A 300 is routed through onError with a login-failed text, which
                                // is shown only if exceptionCode maps it to 103 or 404.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors here appear as a short message rather than the error layout,
                        // except code 100, which switches to no-network.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) return;
                        if (mRootView == null) return;
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }

                }));
    }

    /**
     * Clears the collected mark on the server; the loading note and reply handling follow
     * collectionWrongTopic.
     */
    private void cancelCollection(String id, int position) {
        addSubscrebe(mModel.cancelCollection(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.cancel_collect));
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
                    public void onNext(BaseJson baseJson) {

                        if (mRootView == null) return;
                        switch (responseCode(baseJson)) {
                            case 200:
                                // Unlike collectionWrongTopic, a get on a position no longer in
                                // the list is not caught here.
                                WrongTopicListBean.WrongBean item = adapter.getDataList().get(position);
                                if (item != null) {
                                    // The flag is set to 0 and the row is redrawn through the
                                    // payload bind, mirroring the collect path.
                                    item.setCollection(0);
                                    adapter.getDataList().set(position, item);
                                }
                                mLRecyclerViewAdapter.notifyItemChanged(mLRecyclerViewAdapter.getAdapterPosition(false, position), "wrongTopic");
                                mRootView.showMessage(mApplication.getString(R.string.cancel_collect_success));
                                break;
                            case 400:
                                // 400 and 300 go through onError, as in collectionWrongTopic.
                                onError(new Throwable(baseJson.getMsg()));
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage())) return;
                        if (mRootView == null) return;
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }

                }));
    }

    /**
     * Sends a right ("1") or wrong ("2") answer for one row. It then puts the new count from the
     * reply into tvCount, colours the chosen label and disables both buttons. The views are the
     * ones bound to the row at click time.
     */
    private void onClickYesOrNo(TextView tvCount, TextView tvYesOrNo, View vNo, View vYes, String item_pool_id, String qid, String flag, WrongTopicListBean.WrongBean item) {
        addSubscrebe(mModel.yesOrNo(item_pool_id, qid, flag)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.submitting));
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
                    public void onNext(BaseJson baseJson) {

                        if (mRootView == null) return;
                        switch (responseCode(baseJson)) {
                            case 200:
                                // The count comes from "num" in the reply's data map; a value that
                                // prints as "3.0" is cut to "3" by dropping the last two
                                // characters.
                                String count = "" + ((Map) baseJson.getData()).get("num");
                                if (count.contains(".0"))
                                    count = count.substring(0, count.length() - 2);
                                // On a right answer, tvCount is made visible first because the
                                // bind hides the yes count while it is 0. Both buttons are then
                                // disabled on this row.
                                // The row's counts keep the answer, so a later bind shows them.
                                item.setDo_num(item.getDo_num() + 1);
                                if ("1".equals(flag)) {//当选择对了时
                                    tvCount.setVisibility(View.VISIBLE);
                                    tvCount.setText(count);
                                    tvYesOrNo.setBackgroundResource(R.drawable.wrong_topic_item_yes_green);
                                    tvYesOrNo.setTextColor(UiUtils.getColor(R.color.c_f));
                                    vNo.setClickable(false);
                                    vYes.setClickable(false);
                                    mRootView.showMessage("恭喜你答对了！");
                                } else {//如果选择了错
                                    item.setWorng_num(item.getWorng_num() + 1);
                                    tvCount.setText(count);
                                    // The red "no" background and white text stay until the next
                                    // full bind resets both labels to white.
                                    tvYesOrNo.setBackgroundResource(R.drawable.wrong_topic_item_no_red);
                                    tvYesOrNo.setTextColor(UiUtils.getColor(R.color.c_f));
                                    vNo.setClickable(false);
                                    vYes.setClickable(false);
                                    mRootView.showMessage("很遗憾你答错了！");
                                }
                                break;
                            case 400:
                                onError(new Throwable(baseJson.getMsg()));
                                break;
                            case 300:
                                // A 300 here is reported with the network-check text, not the
                                // login text used by the collect calls.
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the collect calls, errors here switch to the error layout and
                        // show the message.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) return;
                        if (mRootView == null) return;
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }

                }));
    }

    /**
     * Drops the injected references after the base cleanup; the adapter and its wrapper are kept.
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
