/*
 * Shows a list of subjects, each with an icon and a count, and keeps the settings for a weekly
 * review time. initAdapter must run first. It builds the subject adapter, which is wrapped in an
 * LRecyclerViewAdapter, and the weekday adapter; initData, onRefresh and notifyDataSetChanged all
 * use these adapters. initData reads the weekday list from device data and the hour and minute
 * from SPUtils, then fills the picker lists, and save writes the edited state back. onRefresh
 * clears the subject list and fetches it again from the model, then gives the view the full list,
 * the subjects that still have reviews, and today's re-study count.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSubjectListContract;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * There is one instance per activity scope, and it holds UI state between calls (weekday list,
 * chosen time, colour flag, counts), so the order in which its methods are called matters.
 */
@ActivityScope
public class WrongTopicSubjectListPresenter extends BasePresenter<WrongTopicSubjectListContract.Model, WrongTopicSubjectListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    public AppManager mAppManager;

    private BaseAdapter<WrongTopicSubjectBean.SubjectsBean> subjectsBeanBaseAdapter;
    private BaseAdapter<WhyBean> adapter;
    /**
     * After initData this holds seven slots, index 0 for 周一 through index 6 for 周日. An entry with
     * an empty name is a day missing from the stored data, and the weekday adapter hides it.
     */
    private List<WhyBean> reviewTimeList = new ArrayList<>();
    /**
     * initData fills this with "01" to "24" (24 entries) and minutes with "00" to "59" (60
     * entries), each padded to two characters.
     */
    private List<String> hours = new ArrayList<>();
    private List<String> minutes = new ArrayList<>();
    /**
     * Holds the chosen time as two-digit strings. They stay empty until initData reads them from
     * SPUtils, and only save writes them back.
     */
    private String selectHours = "";
    private String selectMinutes = "";
    /**
     * Picks the text colour of every weekday row: c_0 when true, c_bd when false. A change shows
     * only after the rows are bound again, for example after notifyDataSetChanged.
     */
    private boolean flag = true;
    /**
     * Today's re-study count from the last successful fetch; it stays 0 until a fetch succeeds.
     */
    private int num=0;
    public int getNum() {
        return num;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setSelectHours(String selectHours) {
        this.selectHours = selectHours;
    }

    public void setSelectMinutes(String selectMinutes) {
        this.selectMinutes = selectMinutes;
    }

    public List<WhyBean> getReviewTimeList() {
        return reviewTimeList;
    }

    public List<String> getHours() {
        return hours;
    }

    public List<String> getMinutes() {
        return minutes;
    }

    public String getSelectHours() {
        return selectHours;
    }

    public String getSelectMinutes() {
        return selectMinutes;
    }


    /**
     * Must run after initAdapter, because it calls adapter.setDataList. Each call appends to
     * reviewTimeList, hours and minutes, so it is meant to run once per presenter.
     */
    public void initData() {
        //判断review_time是否存在
        if (!SPUtils.getInstance(mApplication).contains("review_time")) {
            // On the first run all seven days are stored with their names, so every day is shown
            // and the key exists from then on.
            reviewTimeList.add(new WhyBean(1, "周一"));
            reviewTimeList.add(new WhyBean(2, "周二"));
            reviewTimeList.add(new WhyBean(3, "周三"));
            reviewTimeList.add(new WhyBean(4, "周四"));
            reviewTimeList.add(new WhyBean(5, "周五"));
            reviewTimeList.add(new WhyBean(6, "周六"));
            reviewTimeList.add(new WhyBean(7, "周日"));
            DataHelper.saveDeviceData(mApplication, "review_time", reviewTimeList);
        } else {
            // Seven placeholders with empty names keep each day at a fixed index, even when the
            // stored list holds fewer days or a different order.
            for (int i = 1; i <= 7; i++) {
                reviewTimeList.add(new WhyBean(i, ""));
            }
            // Each stored entry goes to the index of its name. For example, a stored list holding
            // only 周三 and 周日 fills slots 2 and 6 and leaves the other five as empty placeholders.
            // An entry whose name matches no weekday is skipped.
            List<WhyBean> list = (List<WhyBean>) DataHelper.getDeviceData(mApplication, "review_time");
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    WhyBean whyBean = list.get(i);
                    if ("周一".equals(whyBean.getName())) {
                        reviewTimeList.set(0, whyBean);
                    } else if ("周二".equals(whyBean.getName())) {
                        reviewTimeList.set(1, whyBean);
                    } else if ("周三".equals(whyBean.getName())) {
                        reviewTimeList.set(2, whyBean);
                    } else if ("周四".equals(whyBean.getName())) {
                        reviewTimeList.set(3, whyBean);
                    } else if ("周五".equals(whyBean.getName())) {
                        reviewTimeList.set(4, whyBean);
                    } else if ("周六".equals(whyBean.getName())) {
                        reviewTimeList.set(5, whyBean);
                    } else if ("周日".equals(whyBean.getName())) {
                        reviewTimeList.set(6, whyBean);
                    }
                }
            }
        }
        // The 06:00 default is written only when both keys are missing; if just one of them
        // exists, neither default is written.
        if (!SPUtils.getInstance(mApplication).contains("review_hours") && !SPUtils.getInstance(mApplication).contains("review_minutes")) {//默认首选时间
            SPUtils.getInstance(mApplication).put("review_hours", "06");
            SPUtils.getInstance(mApplication).put("review_minutes", "00");
        }
        selectHours = SPUtils.getInstance(mApplication).getString("review_hours");
        selectMinutes = SPUtils.getInstance(mApplication).getString("review_minutes");
        adapter.setDataList(reviewTimeList);
        // For example, i=7 gives "07" and i=12 gives "12". Hours run from 1 to 24, not 0 to 23.
        for (int i = 1; i <= 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                minutes.add("0" + i);
            } else {
                minutes.add("" + i);
            }
        }

    }

    /**
     * Stores the weekday list and the chosen hour and minute under the same keys initData reads,
     * so the next initData restores them.
     */
    public void save() {
        DataHelper.saveDeviceData(mApplication, "review_time", reviewTimeList);
        SPUtils.getInstance(mApplication).put("review_hours", selectHours);
        SPUtils.getInstance(mApplication).put("review_minutes", selectMinutes);
    }

    /**
     * Refills the weekday adapter from reviewTimeList and redraws every row, which also applies a
     * changed flag.
     */
    public void notifyDataSetChanged() {
        adapter.clear();
        adapter.addAll(reviewTimeList);
        adapter.notifyDataSetChanged();
    }


    /**
     * Built by the generated factory. onDestroy later sets mErrorHandler, mApplication,
     * mImageLoader and mAppManager to null, so code that uses them must not run after onDestroy.
     */
    @Inject
    public WrongTopicSubjectListPresenter(WrongTopicSubjectListContract.Model model, WrongTopicSubjectListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Must run before initData, onRefresh and notifyDataSetChanged, which use the adapters made
     * here. The view gets the wrapped subject adapter and the weekday adapter through two separate
     * setAdapter calls.
     */
    public void initAdapter() {
        subjectsBeanBaseAdapter = new BaseAdapter<WrongTopicSubjectBean.SubjectsBean>(mApplication) {

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // The icon is loaded only when both the icon URL and mImageLoader are non-null;
                // nordeza550 is shown while it loads.
                WrongTopicSubjectBean.SubjectsBean subjectsBean = subjectsBeanBaseAdapter.getDataList().get(position);
                holder.setText(R.id.item_title, subjectsBean.getName());
                holder.setText(R.id.item_num, subjectsBean.getNum());
                if (subjectsBean.getIcon() != null)
                    if (mImageLoader != null) {
                        mImageLoader.loadImage(mContext, GlideImageConfig
                                .builder()
                                .url(subjectsBean.getIcon())
                                .placeholder(R.mipmap.nordeza550)
                                .imagerView(holder.getImageView(R.id.item_iv))
                                .build());
                    }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_wrong_topic_subject_list;
            }
        };
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(subjectsBeanBaseAdapter);
        // Clicks come through the LRecyclerViewAdapter wrapper, and position is used as an index
        // into subjectsBeanBaseAdapter's data list.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    if (isConnected()) {
                        return;
                    }
                    // Opens WebActivity in WEB mode with a URL that ends in the clicked subject's
                    // id, using request code 0. Any exception in this handler is caught and
                    // dropped.
                    WrongTopicSubjectBean.SubjectsBean subjectsBean = subjectsBeanBaseAdapter.getDataList().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", WebActivity.WEB);
                    bundle.putString("url", "https://www.learning.example/p-cuotiben/subject/"+subjectsBean.getId());

                    mRootView.launchActivity(WebActivity.class, bundle,0);
                } catch (Exception e) {

                }
            }
        });
        adapter = new BaseAdapter<WhyBean>(mApplication) {

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // An empty name marks a placeholder day from initData. The row's item_view is
                // hidden and its text cleared, which also resets a recycled row that showed a day
                // before.
                if (TextUtils.isEmpty(adapter.getDataList().get(position).getName())) {
                    holder.getView(R.id.item_view).setVisibility(View.GONE);
                    holder.setText(R.id.item_time, "");
                } else {
                    holder.getView(R.id.item_view).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_time, adapter.getDataList().get(position).getName());

                }
                if (flag) {
                    holder.getTextView(R.id.item_time).setTextColor(UiUtils.getColor(R.color.c_0));
                } else {
                    holder.getTextView(R.id.item_time).setTextColor(UiUtils.getColor(R.color.c_bd));
                }

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_review_time_1;
            }
        };
        mRootView.setAdapter(mLRecyclerViewAdapter);
        mRootView.setAdapter(adapter);

    }

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Empties the list on screen before the request starts, so the old subjects disappear even if
     * the fetch fails.
     */
    public void onRefresh() {
        subjectsBeanBaseAdapter.clear();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        getWrongTopicSubjectList();
    }

    /**
     * The request runs on the io scheduler, because that subscribeOn is the one nearest the
     * source. The later subscribeOn only affects doOnSubscribe, and results arrive on the main
     * thread.
     */
    private void getWrongTopicSubjectList() {
        Subscription subscription = mModel
                .getWrongTopicSubjectList()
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicSubjectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicSubjectBean> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // Only codes 200, 300 and 400 are handled; any other response code makes
                        // no call to the view.
                        switch (responseCode(baseJson)) {
                            case 200:
                                mRootView.showSuccessLayout();
                                // The subject adapter gets the full list, while list keeps only
                                // subjects whose review count is not zero. For example, review
                                // counts 0, 3, 0 leave only the second subject.
                                subjectsBeanBaseAdapter.setDataList(baseJson.getData().getSubjects());
                                list.clear();
                                for (WrongTopicSubjectBean.SubjectsBean subjectsBean : baseJson.getData().getSubjects()) {
                                    if (subjectsBean.getReviewNum() != 0) {
                                        list.add(subjectsBean);
                                    }
                                }
                                mRootView.setReviewData(list);
                                mRootView.stopRefresh();
                                // num keeps the same count that is sent to the view, so getNum can
                                // return it later.
                                num= baseJson.getData().getTodayRestudyCount();
                                mRootView.setNum(baseJson.getData().getTodayRestudyCount());
                                break;
                            case 300:
                                // Passes the login_filed_try_again message through onError, then
                                // shows the no-network layout.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                mRootView.showNoNetworkLayout();
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors without a message are dropped and the view is left as it is.
                        // Other errors are chosen by exceptionCode: 103 and 404 show the message
                        // in the error layout, 100 shows the no-network layout, and any other code
                        // does nothing.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }

                        if (mRootView == null) return;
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
                });
        // Registers the subscription with the base presenter through addSubscrebe.
        addSubscrebe(subscription);
    }

    /**
     * Reused for each successful response: it is cleared and refilled, and the same instance is
     * passed to setReviewData every time.
     */
    List<WrongTopicSubjectBean.SubjectsBean> list = new ArrayList<>();

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and only then are the injected references cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
