/*
 * Presenter for a paged list of favourited wrong questions. It fetches pages from the model using
 * one shared query map and binds each entry into a row: title, source, content as an image or
 * HTML, right and wrong counts, and favourite state. From a row the user can mark an answer right
 * or wrong, remove the favourite after confirming, or open the detail screen with the ids of every
 * loaded row. An event-bus subscriber reloads the list or patches one row from the detail screen's
 * result. setSubject should run before the first load so the map carries subjectId, and
 * setmLinearLayoutManager must run before a row update message arrives.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.OwnCollectContract;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicListBean;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicCollectDetailsActivity;
import com.belvirio.gkwx.mvp.ui.view.NoTouchView;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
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

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 我的收藏 -> 错题
 */
@ActivityScope
public class OwnCollectPresenter extends BasePresenter<OwnCollectContract.Model, OwnCollectContract.View> {
    /**
     * Page last requested. Paging, cancelCollection and ownCollect reset it to 1 and write it into
     * the map's "page" entry.
     */
    private int currentPage = 1;
    /**
     * Page count from the last non-empty response. It stays 0 until then, so onLoadMore on a fresh
     * presenter compares 1 < 0, fails and reports no more.
     */
    private int totalPage;
    /**
     * Query parameters shared by every list request made through getWrongTopicList(boolean); only
     * "page" and "subjectId" change after construction.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Last list response received, replaced on every successful load by either getWrongTopicList
     * overload.
     */
    private WrongTopicListBean bean;
    private BaseAdapter<WrongTopicListBean.WrongBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Both are forwarded to the detail screen on item click; subjectId also goes into the query
     * map.
     */
    private String subjectId, subject;
    /**
     * Gate for the reload-on-event path in ownCollect: a what == 0 message reloads only after
     * isInit(true).
     */
    private boolean initCompleted;//不做第一次加载数据

    /**
     * Injected constructor. It fills the fixed query defaults, builds the row adapter and its
     * wrapper, and hands the wrapper to the view, so the list exists before any data arrives.
     */
    @Inject
    public OwnCollectPresenter(OwnCollectContract.Model model, OwnCollectContract.View rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        map.put("type", "2");
        map.put("page", "1");
        map.put("order", "1"); //排序
        map.put("choose", "0"); //选项
        map.put("collection", "1");//收藏
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    public void setmLinearLayoutManager(LinearLayoutManager mLinearLayoutManager) {
        this.mLinearLayoutManager = mLinearLayoutManager;
    }

    /**
     * Stores the subject for the detail screen and adds subjectId to the shared map; loads issued
     * before this call go out without it.
     */
    public void setSubject(String subject, String subjectId) {
        this.subject = subject;
        this.subjectId = subjectId;
        map.put("subjectId", subjectId);
    }

    /**
     * 初始化RecyclerView
     */
    private void initAdapter() {
        // Full row bind. Every visible field is set from the entry at the bound position, so each
        // branch sets or clears its view for reuse.
        adapter = new BaseAdapter<WrongTopicListBean.WrongBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                WrongTopicListBean.WrongBean bean = adapter.getDataList().get(position);

                // The first knowledge point's name is shown, or an empty text when there are none,
                // so a recycled row never keeps another entry's point.
                if (bean.getKnowledges() != null && bean.getKnowledges().size() > 0) {
                    holder.getTextView(R.id.item_point).setText(bean.getKnowledges().get(0).getName());
                } else {
                    holder.getTextView(R.id.item_point).setText("");
                }
                // Title choice: wrong type "0" uses the question type name; otherwise reason id
                // "7" uses the free reason text, and any other reason uses wrname. For example,
                // type "1" with reason id "7" shows getWorng_reason().
                String title = "0".equals(bean.getWorng_type()) ? bean.getQuestion_type_name() :
                        "7".equals(bean.getWorng_reason_id()) ? bean.getWorng_reason() : bean.getWrname();
                String time = bean.getCreated_at();
                String sbj = bean.getGname();
                String subject = bean.getSname();
                String msg;
                // Source text: id "0" gives an empty text, "5" uses the entry's own source text,
                // and any other id uses wsname.
                if ("0".equals(bean.getWorng_source_id())) {
                    msg = "";
                } else if ("5".equals(bean.getWorng_source_id())) {
                    msg = bean.getWorng_source();
                } else {
                    msg = bean.getWsname();
                }
                // Counts arrive as strings and must parse as decimal integers or the bind throws.
                // Right answers are total minus wrong: do_num "5", worng_num "2" gives yes 3;
                // equal counts give 0 and the yes count is hidden.
                int sum = Integer.valueOf(bean.getDo_num());
                int no = Integer.valueOf(bean.getWorng_num());
                int yes = sum - no;
                int collect = bean.getCollection();

                holder.getTextView(R.id.item_title).setText(title);
                holder.getTextView(R.id.itme_time).setText(time);
                // For type "0", grade plus subject sit on one line and the source text on a
                // second, visible line. Otherwise the source follows after a full-width space on
                // the same line and the second line is hidden.
                if ("0".equals(bean.getWorng_type())) {
                    holder.getTextView(R.id.item_msg).setText(sbj + subject);
                    holder.getTextView(R.id.item_msg1).setText(msg);
                    holder.getTextView(R.id.item_msg1).setVisibility(View.VISIBLE);
                } else {
                    holder.getTextView(R.id.item_msg).setText(sbj + subject + "　" + msg);
                    holder.getTextView(R.id.item_msg1).setVisibility(View.GONE);
                }
                //该渠道隐藏课程推荐
                if ("gankaogf".equals(DateUtils.getChannel(WEApplication.getContext()))) {
                    holder.getView(R.id.course_recommend_rl).setVisibility(View.GONE);
                }
                // A value starting with "http" is treated as an image address and loaded into the
                // image view; anything else (a short text too) is rendered as HTML in the text view.
                if (bean.getContent().startsWith("http")) {
                    holder.getView(R.id.item_tv_content).setVisibility(View.GONE);
                    holder.getImageView(R.id.item_iv_content).setVisibility(View.VISIBLE);
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .type(1)
                            .url(bean.getContent())
                            .placeholder(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.item_iv_content))
                            .build());
                } else {
                    holder.getView(R.id.item_tv_content).setVisibility(View.VISIBLE);
                    holder.getImageView(R.id.item_iv_content).setVisibility(View.GONE);
                    ((NoTouchView) holder.getView(R.id.item_tv_content)).loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
                }
                // The answer labels start white on every bind, as a recycled holder may still
                // carry the colours of another row's answer.
                holder.getTextView(R.id.item_tv_no).setBackgroundResource(R.drawable.wrong_topic_item_no_white);
                holder.getTextView(R.id.item_tv_no).setTextColor(UiUtils.getColor(R.color.res_text));
                holder.getTextView(R.id.item_tv_yes).setBackgroundResource(R.drawable.wrong_topic_item_yes_white);
                holder.getTextView(R.id.item_tv_yes).setTextColor(UiUtils.getColor(R.color.res_text));
                // The wrong count is always shown, even when 0, while the right count appears only
                // when at least 1.
                holder.getTextView(R.id.item_tv_count_no).setText("" + no);
                if (yes < 1) {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.item_tv_count_yes).setText("" + yes);
                }
                // A value of 1 switches the star, label and label colour to the favourited look.
                if (1 == collect) {
                    holder.getImageView(R.id.item_iv_collect).setImageResource(R.mipmap.ctstar);
                    holder.getTextView(R.id.item_tv_collect).setText(WEApplication.getContext().getString(R.string.collect_already));
                    holder.getTextView(R.id.item_tv_collect).setTextColor(UiUtils.getColor(R.color.c_F57F23));
                }
                // Removing a favourite asks for confirmation first. The confirm button sends the
                // entry id and the position captured at this bind to cancelCollection, then closes
                // the dialog.
                holder.getView(R.id.item_rl_collect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SweetAlertDialog dialog = new SweetAlertDialog(mRootView.getContexts(),
                                SweetAlertDialog.WARNING_TYPE).setTitleText("取消收藏")
                                .setContentText("您确定要取消该错题收藏吗?此操作无法被恢复!")
                                .setConfirmText(WEApplication.getContext().getString(R.string.sure))
                                .showCancelButton(true)
                                .setCancelText(WEApplication.getContext().getString(R.string.vote_cancel));
                        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // When isConnected() returns true, the confirm press does nothing
                                // and the dialog stays open.
                                if (isConnected())
                                    return;
                                cancelCollection(bean.getId(), position);
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                        dialog.show();
                    }
                });
                // The wrong button sends flag "2" and the right button sends flag "1".
                // onClickYesOrNo treats only "1" as correct, and gets this button's count and
                // label views plus both button containers so it can lock them.
                holder.getView(R.id.item_rl_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isConnected())
                            return;
                        onClickYesOrNo(holder.getTextView(R.id.item_tv_count_no), holder.getTextView(R.id.item_tv_no),
                                holder.getView(R.id.item_rl_no), holder.getView(R.id.item_rl_yes),
                                bean.getItem_pool_id(), bean.getQid(), "2", bean);
                    }
                });
                holder.getView(R.id.item_rl_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isConnected()) return;
                        onClickYesOrNo(holder.getTextView(R.id.item_tv_count_yes), holder.getTextView(R.id.item_tv_yes),
                                holder.getView(R.id.item_rl_no), holder.getView(R.id.item_rl_yes),
                                bean.getItem_pool_id(), bean.getQid(), "1", bean);
                    }
                });
            }

            // Partial bind, reached through notifyItemChanged with a payload as in ownCollect.
            // After the base call it refreshes only the two counts, with the same rule as the full
            // bind: total minus wrong, hidden below 1.
            @Override
            public void onBindItemHolder(BaseHolder holder, int position, List<Object> payloads) {
                super.onBindItemHolder(holder, position, payloads);
                WrongTopicListBean.WrongBean bean = mDataList.get(position);
                int yesCount = Integer.valueOf(bean.getDo_num());
                int noCount = Integer.valueOf(bean.getWorng_num());
                int countDown = yesCount - noCount;
                holder.getTextView(R.id.item_tv_count_no).setText("" + noCount);
                if (countDown < 1) {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.item_tv_count_yes).setText("" + countDown);
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_my_wrong_topic;
            }
        };
        // The wrapper is what the view displays. Clicks go through it, not through the inner
        // adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        // Opening a row passes the clicked position, the ids of all currently loaded rows in
        // order, and the subject pair, with request code 0; nothing happens when isConnected()
        // returns true.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isConnected())
                    return;
                Bundle arg = new Bundle();
                arg.putInt("position", position);
                List<String> list = new ArrayList<>();
                for (WrongTopicListBean.WrongBean bean : adapter.getDataList()) {
                    list.add(bean.getId());
                }
                arg.putSerializable("list", (Serializable) list);
                arg.putString("subject", subject);
                arg.putString("subject_id", subjectId);
                mRootView.launchActivity(WrongTopicCollectDetailsActivity.class,
                        arg, 0);
            }
        });
    }

    /**
     * Loads the next page and appends it. With currentPage 2 and totalPage 3, page "3" is
     * requested with showLoading false; the next call finds 3 < 3 false and only reports no more.
     * The same no-more signal is sent when isConnected() returns true.
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(true);
            return;
        }
        if (currentPage < totalPage) {
            currentPage++;
            map.put("page", currentPage + "");
            getWrongTopicList(false);
        } else {
            mRootView.setNoMore(true);
        }
    }

    /**
     * Loads the page in the shared map. showLoading true replaces the list: clear, add, then
     * notifyDataSetChanged. false appends and ends the view's load-more state. The request is
     * retried up to 3 times, 2 seconds apart, before the error reaches onError.
     */
    public void getWrongTopicList(boolean showLoading) {
        addSubscrebe(mModel.getWrongTopicList(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicListBean> json) {
                        // Code 200 fills the list, 300 shows the no-network layout, and 400 shows
                        // the server message when there is one. Any other code changes nothing.
                        switch (responseCode(json)) {
                            case 200:
                                if (showLoading) {
                                    adapter.clear();
                                }
                                mRootView.showSuccessLayout();
                                bean = json.getData();
                                // The total count is shown before the list check, so it updates
                                // even when the page is empty.
                                mRootView.setWrongNum("" + bean.getWorngNum());
                                // totalPage is updated only from a non-empty page. An empty page
                                // keeps the old value and shows the server message, or a fixed
                                // empty-data text when there is no message.
                                if (bean.getWorng() != null && bean.getWorng().size() > 0) {
                                    adapter.addAll(bean.getWorng());
                                    totalPage = bean.getTotalPage();
                                } else {
                                    if (json.getMsg() != null) {
                                        mRootView.showErrorLayout(json.getMsg());
                                    } else {
                                        mRootView.showErrorLayout("返回数据为空");
                                    }
                                }
                                if (showLoading) {
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 400:
                                if (json.getMsg() != null) {
                                    mRootView.showErrorLayout(json.getMsg());
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message are dropped. Of the rest, exceptionCode 103 and
                        // 404 show the message as the error layout and 100 shows the no-network
                        // layout; other codes are ignored.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            if (mRootView == null) {
                                return;
                            }
                            switch (exceptionCode(t)) {
                                case 103:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                                case 404:
                                    mRootView.showErrorLayout(t.getMessage());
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
     * Same handling as the one-argument version, but the query comes from the caller's map, which
     * shadows the field. The shared map and currentPage stay untouched, so later paging still uses
     * the field map; bean and totalPage are still overwritten.
     */
    public void getWrongTopicList(boolean showLoading, Map<String, String> map) {
        addSubscrebe(mModel.getWrongTopicList(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicListBean> json) {
                        switch (responseCode(json)) {
                            case 200:
                                if (showLoading) {
                                    adapter.clear();
                                }
                                mRootView.showSuccessLayout();
                                bean = json.getData();
                                mRootView.setWrongNum("" + bean.getWorngNum());
                                if (bean.getWorng() != null && bean.getWorng().size() > 0) {
                                    adapter.addAll(bean.getWorng());
                                    totalPage = bean.getTotalPage();
                                } else {
                                    if (json.getMsg() != null) {
                                        mRootView.showErrorLayout(json.getMsg());
                                    } else {
                                        mRootView.showErrorLayout("返回数据为空");
                                    }
                                }

                                if (showLoading) {
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 400:
                                if (json.getMsg() != null) {
                                    mRootView.showErrorLayout(json.getMsg());
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            if (mRootView == null) {
                                return;
                            }
                            switch (exceptionCode(t)) {
                                case 103:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                                case 404:
                                    mRootView.showErrorLayout(t.getMessage());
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
     * 判断对错
     */
    private void onClickYesOrNo(final TextView countView, final TextView textView, final View noView,
                                final View yesView, String item_pool_id, String qid, final String flag,
                                final WrongTopicListBean.WrongBean item) {
        // Sends one answer for a row and updates that row's views in place on success. The loading
        // dialog shows when the request is subscribed and hides when it ends either way; the
        // second subscribeOn makes that subscribe step run on the main thread.
        addSubscrebe(mModel.yesOrNo(item_pool_id, qid, flag)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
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
                    public void onNext(BaseJson json) {
                        // The answer may complete after the view is gone, so nothing is touched
                        // then.
                        if (mRootView == null) return;
                        switch (responseCode(json)) {
                            case 200:
                                // The server's "num" may come back as a floating-point number, so
                                // its text can end in ".0". Those two characters are cut: 3.0
                                // becomes "3" before display.
                                String count = (String.valueOf(((Map) json.getData()).get("num")));
                                if (count.contains(".0"))
                                    count = count.substring(0, count.length() - 2);
                                // The row's counts keep the answer, so a later bind shows them.
                                item.setDo_num(item.getDo_num() + 1);
                                // Either answer disables both buttons of the row, so the row takes
                                // one answer. A right answer reveals and fills the right count on
                                // a green label; a wrong one also raises the stored wrong count
                                // and turns its label red.
                                if ("1".equals(flag)) {//正确
                                    countView.setVisibility(View.VISIBLE);
                                    countView.setText(count);
                                    textView.setBackgroundResource(R.drawable.wrong_topic_item_yes_green);
                                    textView.setTextColor(UiUtils.getColor(R.color.c_f));
                                    noView.setClickable(false);
                                    yesView.setClickable(false);
                                    mRootView.showMessage("恭喜你答对了！");
                                } else {//错误
                                    item.setWorng_num(item.getWorng_num() + 1);
                                    countView.setText(count);
                                    textView.setBackgroundResource(R.drawable.wrong_topic_item_no_red);
                                    textView.setTextColor(UiUtils.getColor(R.color.c_f));
                                    noView.setClickable(false);
                                    yesView.setClickable(false);
                                    mRootView.showMessage("很遗憾你答错了！");
                                }


                                // Posts 0 under the tag "myWrongTopic" after each recorded answer.
                                UiUtils.pass("myWrongTopic", 0);
                                break;
                            case 300:
                                // Codes 300 and 400 are turned into Throwables and handled by this
                                // subscriber's own onError, so what the user sees depends on
                                // exceptionCode for that message.
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            case 400:
                                onError(new Throwable(json.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            if (mRootView == null) {
                                return;
                            }
                            switch (exceptionCode(t)) {
                                case 103:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                                case 404:
                                    mRootView.showErrorLayout(t.getMessage());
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
     * 取消收藏
     */
    private void cancelCollection(String id, final int position) {
        // Removes the favourite for one entry, showing a loading dialog while the request runs. On
        // success it resets paging to page 1, starts a full reload, and drops the row locally.
        addSubscrebe(mModel.cancelCollection(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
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
                    public void onNext(BaseJson json) {
                        if (mRootView == null) return;
                        switch (responseCode(json)) {
                            case 200:
                                currentPage = 1;
                                map.put("page", "1");
                                // The reload's result is delivered later on the main thread, so
                                // the local removal below shows at once. The reload then replaces
                                // the whole list.
                                getWrongTopicList(true);
                                adapter.getDataList().remove(position);
                                adapter.notifyItemRemoved(position);
                                // The empty layout appears as soon as the last row is removed,
                                // before the reload returns.
                                if (adapter.getDataList().size() == 0) {
                                    mRootView.showEmptyLayout();
                                }
                                UiUtils.pass("myWrongTopic", 0);
                                mRootView.showMessage(mApplication.getString(R.string.cancel_collect_success));
                                break;
                            case 300:
                                // A 300 reply here uses the try-again text, and this onError shows
                                // messages with showMessage instead of the error layout.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                onError(new Throwable(json.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            if (mRootView == null) {
                                return;
                            }
                            switch (exceptionCode(t)) {
                                case 103:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                                case 404:
                                    mRootView.showMessage(t.getMessage());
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
     * Called by the view to allow or block the event-driven reload in ownCollect.
     */
    public void isInit(boolean initCompleted) {
        this.initCompleted = initCompleted;
    }

    /**
     * 刷新列表或更新单条错题
     */
    @Subscriber(tag = "ownCollect")
    public void ownCollect(Message msg) {
        if (msg == null) return;
        switch (msg.what) {
            case 0:
                if (initCompleted) {
                    currentPage = 1;
                    map.put("page", "1");
                    getWrongTopicList(true);
                }
                break;
            case 1:
                WrongTopicDetailsBean.WorngBean worngBean = (WrongTopicDetailsBean.WorngBean) msg.obj;
                // The position must lie inside the currently loaded data list, or get throws.
                WrongTopicListBean.WrongBean wrongBean = adapter.getDataList().get(worngBean.getPosition());
                wrongBean.setDo_num(worngBean.getDo_num());
                wrongBean.setWorng_num(worngBean.getWorng_num());
                wrongBean.setCollection(worngBean.getCollection());
                adapter.getDataList().set(worngBean.getPosition(), wrongBean);
                // The data index is converted to the wrapper's position before notifying, and the
                // "wrongTopic" payload sends the bind to the counts-only overload.
                mLRecyclerViewAdapter.notifyItemChanged(mLRecyclerViewAdapter.
                        getAdapterPosition(false, worngBean.getPosition()), "wrongTopic");
                //切换到下一题
                mLinearLayoutManager.scrollToPositionWithOffset(worngBean.getPosition() + 1, 0);
                break;
        }
    }

    /**
     * After the base teardown, the injected handler, manager, loader and application references
     * are released.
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
