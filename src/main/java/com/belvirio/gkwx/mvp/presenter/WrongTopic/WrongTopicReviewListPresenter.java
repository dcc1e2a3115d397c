/*
 * Runs the wrong-question review screen. It loads a subject's review list, drives a row of
 * one-letter subject tabs whose colours show each question's answer status, and records
 * right/wrong answers and collect/cancel actions through the model. statusList holds one status
 * per loaded question, and selectedPosition is the current question. The tab adapter, the answer
 * submission and the "review" event handler all read these, so they must stay in step. Answers are
 * gathered in reviews as WrongReviewStatusBean records until upPoint sends them as JSON and clears
 * them after a 200 reply.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicReviewListContract;
import com.belvirio.gkwx.mvp.model.entity.WrongReviewStatusBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class WrongTopicReviewListPresenter extends BasePresenter<WrongTopicReviewListContract.Model, WrongTopicReviewListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;
    /**
     * Status codes stored in statusList. The tab binder maps CORRECT to green, ERROR to red and
     * anything else to grey, and getNumber/getWrongNumber count them.
     */
    public final int DEFAULT = 0;
    public final int CORRECT = 1;
    public final int ERROR = 2;
    /**
     * Index of the current question, shared by the tab highlight, the click handler, the 2212
     * event and onClickYesOrNo. It starts at 0 and is not reset when a new list loads.
     */
    public int selectedPosition = 0;
    private BaseAdapter<String> subjectAdapter;
    /**
     * Last subject id given to getWrongTopicReviewList. upPoint reuses it, so it still holds "1"
     * if no list was ever requested.
     */
    public String sid = "1";
    /**
     * Subject names, one per loaded review in server order. This is the adapter's data list, and
     * restart uses its size.
     */
    private List<String> list = new ArrayList<>();
    private List<WrongTopicReviewBean.ReviewsBean> data = new ArrayList<>();
    /**
     * Kept the same length as list so that onBindItemHolder can call statusList.get(position) for
     * every tab. Both are rebuilt together when a non-empty list loads.
     */
    private List<Integer> statusList = new ArrayList<>();
    /**
     * Answer records waiting to be uploaded. There is at most one per item-pool id, because
     * onClickYesOrNo removes any old record before adding the new one.
     */
    private List<WrongReviewStatusBean> reviews = new ArrayList<>();
    /**
     * Record for the question now on screen. It is replaced with a fresh empty bean on every tab
     * change, and it may be swapped for an existing entry taken out of reviews.
     */
    WrongReviewStatusBean wrongReviewStatusBean;

    public List<WrongReviewStatusBean> getReviews() {
        return reviews;
    }

    public void setReviews(List<WrongReviewStatusBean> reviews) {
        this.reviews = reviews;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    public int getPosition() {
        return selectedPosition;
    }

    /**
     * Besides moving the index, this drops the old current record and starts a blank one, so a
     * question reached by switching tabs starts with no carried-over qid or status.
     */
    public void setPosition(int position) {
        selectedPosition = position;
        if (wrongReviewStatusBean != null) {
            wrongReviewStatusBean = null;
        }
        wrongReviewStatusBean = new WrongReviewStatusBean();
    }

    public void notifyDataSetChanged() {//刷新列表
        subjectAdapter.notifyDataSetChanged();
    }

    public List<WrongTopicReviewBean.ReviewsBean> getData() {
        return data;
    }

    /**
     * Counts the reviews from the last successful load, not the tabs. After an empty reply this is
     * 0 while list and statusList keep the older entries.
     */
    public int getCount() {
        return data.size();
    }

    /**
     * @return 正确的题目数目
     */
    public int getNumber() {
        // Example: with statusList [1, 2, 0, 1] this loop returns 2, and getWrongNumber returns 1
        // for the same list.
        int k = 0;
        for (int i : statusList) {
            if (i == CORRECT) {
                k++;
            }
        }
        return k;
    }

    /**
     * @return 错误的题目数目
     */
    public int getWrongNumber() {
        int k = 0;
        for (int i : statusList) {
            if (i == ERROR) {
                k++;
            }
        }
        return k;
    }

    /**
     * Resets every tab to DEFAULT, one entry per subject in list. reviews, data and
     * selectedPosition are left as they are, so answers not yet uploaded survive a restart.
     */
    public void restart() {
        statusList.clear();
        for (int i = 0; i < list.size(); i++) {
            statusList.add(DEFAULT);
        }
    }

    @Inject
    public WrongTopicReviewListPresenter(WrongTopicReviewListContract.Model model, WrongTopicReviewListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The adapter must be built before it is handed to the view; otherwise setAdapter would
        // receive null.
        initAdapter();
        mRootView.setAdapter(subjectAdapter);
    }

    private void initAdapter() {
        //科目
        subjectAdapter = new BaseAdapter<String>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                TextView subject = holder.getTextView(R.id.item_subject);
                // Only names longer than one character are cut down to their first character; for
                // example, "Math" becomes "M". Null names and names of one character leave the
                // TextView's text unchanged.
                if (subjectAdapter.getDataList().get(position) != null && subjectAdapter.getDataList().get(position).length() > 1) {
                    subject.setText(subjectAdapter.getDataList().get(position).substring(0, 1));
                }
                // The selected tab is always drawn green-filled, whatever its status. The status
                // colours apply only to the other tabs.
                if (selectedPosition == position) {
                    subject.setBackgroundResource(R.drawable.green_round_green);
                    subject.setTextColor(UiUtils.getColor(R.color.c_f));
                } else if (statusList.get(position) == CORRECT) {
                    //正确
                    subject.setBackgroundResource(R.drawable.green_round_white);
                    subject.setTextColor(UiUtils.getColor(R.color.c_64BB00));
                } else if (statusList.get(position) == ERROR) {
                    //错误
                    subject.setBackgroundResource(R.drawable.red_round_white);
                    subject.setTextColor(UiUtils.getColor(R.color.c_ff001f));
                } else {
                    //未选择
                    subject.setBackgroundResource(R.drawable.gray_round_white);
                    subject.setTextColor(UiUtils.getColor(R.color.c_bd));
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_wrong_topic_review_subject;
            }
        };
        subjectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click on the tab that the view already shows does nothing, which avoids
                // redrawing and resetting the current record for no change.
                if (mRootView.getCurrentItem() == position) {
                    return;
                }
                selectedPosition = position;
                notifyDataSetChanged();
                mRootView.setCurrentItem(position);
                // setPosition is called after the view has moved. It writes selectedPosition again
                // and, more to the point, replaces wrongReviewStatusBean with a blank record for
                // the new question.
                setPosition(selectedPosition);
            }
        });
    }

    @Subscriber(tag = "review")
    public void Rreview(Message message) {
        // Handles Messages posted under the "review" tag. message.obj must be non-null for cases 1
        // and 2, since toString is called on it directly.
        if (message == null) {
            return;
        }
        switch (message.what) {
            case 1:
                // Collects the question whose id arrives in obj, always passing "1" as the source
                // id.
                collectionWrongTopic(message.obj.toString(), "1");
                break;
            case 2:
                cancelCollection(message.obj.toString());
                break;
            // Prepares the current record for selectedPosition. If reviews already holds a record
            // whose qid equals the question's item-pool id, that record becomes current, is
            // removed, and the method returns at once, so the defaults below are not applied.
            // Otherwise the current record gets the question's origin id, qTime 5 and qStatus 0.
            case 2212:
                if (wrongReviewStatusBean == null) {
                    wrongReviewStatusBean = new WrongReviewStatusBean();
                }
                for (WrongReviewStatusBean reviewStatusBean : reviews) {
                    // data.get(selectedPosition) has no bounds check here, so this case needs a
                    // loaded list and a valid index.
                    if (data.get(selectedPosition).getItem_pool_id().equals(reviewStatusBean.getQid())) {
                        wrongReviewStatusBean = reviewStatusBean;
                        reviews.remove(reviewStatusBean);
                        return;
                    }
                }
                wrongReviewStatusBean.setQid(data.get(selectedPosition).getQuesOriginId());
                wrongReviewStatusBean.setqTime(5);
                wrongReviewStatusBean.setqStatus(0);

                break;

        }
    }

    public void getWrongTopicReviewList(String sid) {
        // Stored before the request so that upPoint later reports against this subject even if the
        // load fails.
        this.sid = sid;
        addSubscrebe(mModel.getWrongTopicReviewList("", sid)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicReviewBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<WrongTopicReviewBean> json) {
                        if (mRootView == null) {
                            return;
                        }
                        switch (responseCode(json)) {
                            case 200:
                                mRootView.showSuccessLayout();
                                WrongTopicReviewBean wrongTopicReviewBean = json.getData();
                                // data is replaced by the server's list object itself, not copied,
                                // and getData hands that same list to callers.
                                data = wrongTopicReviewBean.getReviews();
                                // On an empty list only the empty layout is shown. list,
                                // statusList and the adapter keep their previous contents, so the
                                // tab data and data may then differ in size.
                                if (data.size() == 0) {
                                    mRootView.showEmptyLayout();
                                } else {
                                    mRootView.setData(wrongTopicReviewBean.getReviews());
                                    // Both lists are cleared and refilled together, one DEFAULT
                                    // status per review. This keeps the binder's
                                    // statusList.get(position) in range for every tab.
                                    list.clear();
                                    statusList.clear();
                                    for (WrongTopicReviewBean.ReviewsBean reviewsBean : wrongTopicReviewBean.getReviews()) {
                                        list.add(reviewsBean.getSname());
                                        statusList.add(DEFAULT);
                                    }
                                    subjectAdapter.setDataList(list);
                                }
                                break;
                            case 300:
                                // A 300 code is turned into a Throwable carrying a string resource
                                // and sent through this subscriber's own onError. There,
                                // exceptionCode decides whether anything is shown.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                // A 400 reply is treated as no data, not as an error.
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null) {
                            // Errors with an empty message, or that arrive after the view has
                            // gone, are dropped silently. Codes other than 404, 100 and 103 are
                            // dropped as well.
                            if (!TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                                switch (exceptionCode(t)) {
                                    case 404:
                                        mRootView.showErrorLayout(t.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    case 103:
                                        mRootView.showErrorLayout(t.getMessage());
                                        break;
                                }
                            }
                        }
                    }
                }));
    }

    public void collectionWrongTopic(String qId, String sourceId) {
        // Shows a loading message while the request runs and hides it in doAfterTerminate, so both
        // success and final failure clear it.
        addSubscrebe(mModel.collectionWrongTopic(qId, sourceId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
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
                    public void onNext(BaseJson json) {
                        if (mRootView == null) {
                            return;
                        }
                        switch (responseCode(json)) {
                            case 200:
                                // Any exception thrown while showing the success message is caught
                                // and ignored, so onNext always reaches break.
                                try {
                                    mRootView.showMessage(mApplication.getString(R.string.collect_success));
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
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                                switch (exceptionCode(t)) {
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    case 103:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                }
                            }
                        }
                    }
                }));
    }

    public void cancelCollection(String sid) {
        // The parameter is the id that was carried in the event's obj. It shadows the sid field,
        // which this request leaves unchanged.
        addSubscrebe(mModel.cancelCollection(sid)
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
                        if (mRootView == null) {
                            return;
                        }
                        switch (responseCode(json)) {
                            case 200:
                                mRootView.showMessage(mApplication.getString(R.string.cancel_collect_success));
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                onError(new Throwable(json.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                                switch (exceptionCode(t)) {
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    case 103:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * 是或者否,提交
     *
     * @param isYes 1 : 正确,否则错误
     */
    public void onClickYesOrNo(String isYes) {
        // Does nothing when no list is loaded or the current index is outside data, so no request
        // goes out for a question that does not exist.
        if (data.size() == 0 || selectedPosition < 0 || data.size() <= selectedPosition) {
            return;
        }
        // Ids and index are captured before the async call, so a tab change during the request
        // does not move the result to another question.
        String itemPoolId = data.get(selectedPosition).getItem_pool_id();
        String qid = data.get(selectedPosition).getQid();
        int position = selectedPosition;
        addSubscrebe(mModel.yesOrNo(itemPoolId, qid, isYes)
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
                        if (mRootView == null) {
                            return;
                        }
                        switch (responseCode(json)) {
                            case 200:
                                // The current record can be null if no tab change or 2212 event
                                // has created one yet, for example right after the first load.
                                if(wrongReviewStatusBean == null){
                                    wrongReviewStatusBean = new WrongReviewStatusBean();
                                }
                                // Records are keyed by the item-pool id they are stored under.
                                // If reviews already holds one for this question, that record is
                                // taken out and made current, so the answer below replaces it
                                // instead of adding a second one. Breaking right after remove
                                // keeps the for-each from going on over a list that has just
                                // changed.
                                for (WrongReviewStatusBean reviewStatusBean : reviews) {
                                    if (itemPoolId.equals(reviewStatusBean.getQid())) {
                                        wrongReviewStatusBean = reviewStatusBean;
                                        reviews.remove(wrongReviewStatusBean);
                                        break;
                                    }
                                }
                                wrongReviewStatusBean.setQid(itemPoolId);
                                // Only the exact string "1" counts as correct. Any other value,
                                // null included, marks the question ERROR and stores qStatus -1.
                                if ("1".equals(isYes)) {
                                    statusList.set(position, CORRECT);
                                    wrongReviewStatusBean.setqStatus(1);
                                } else {
                                    statusList.set(position, ERROR);
                                    wrongReviewStatusBean.setqStatus(-1);
                                }
                                // The record is added back at the end, so reviews holds one record
                                // per answered question, carrying the latest answer. Answering the
                                // same question twice leaves a single record with the second
                                // result.
                                reviews.add(wrongReviewStatusBean);
                                // Tells the view to update after the status change; what it moves
                                // to is up to the view.
                                mRootView.setPosition();
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                onError(new Throwable(json.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                                switch (exceptionCode(t)) {
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    case 103:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. After this, the request callbacks that call
        // mApplication.getString would find it null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void upPoint() {
        // Sends all gathered answer records, serialized as JSON, together with fixed strings and
        // the stored sid. The records stay in reviews until the server replies 200.
        addSubscrebe(mModel.upPoint("cuotibenAnalyzeViewDone", GsonUtils.toJson(reviews), "1", "今日复习", sid)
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
                    public void onNext(BaseJson json) {
                        if (mRootView == null) {
                            return;
                        }
                        switch (responseCode(json)) {
                            case 200:
                                // Clearing only on 200 means a failed or non-200 upload keeps the
                                // records, and a later upPoint sends them again along with any new
                                // answers.
                                reviews.clear();
                                break;
                            case 300:
                                // A 300 reply passes the server's own message to onError, unlike
                                // the other requests, which use a string resource here.
                                onError(new Throwable(json.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Called before the null and message checks, so the loading view is hidden
                        // even when no message follows. Code 100 shows nothing in this request.
                        mRootView.hideLoading();
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                                switch (exceptionCode(t)) {
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 103:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                }
                            }
                        }
                    }
                }));
    }

}
