/*
 * Drives a single-choice list of reasons or sources for a wrong topic. The constructor builds the
 * adapter and passes it to the view straight away. getReasonOrSourceList fetches both lists, shows
 * one of them without its last entry, and keeps the full list in reasonBeanList. That last entry
 * acts as the "other" choice that isOther and notifyDataSetChanged compare against. Item clicks
 * record the chosen id and name, redraw the list so only the matching row shows its marker, and
 * reveal the submit button. isOther and notifyDataSetChanged need a loaded list, since on an empty
 * list size() - 1 is -1 and get throws.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSourceOrReasonContract;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSourceOrReasonBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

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
public class WrongTopicSourceOrReasonPresenter extends BasePresenter<WrongTopicSourceOrReasonContract.Model, WrongTopicSourceOrReasonContract.View> {
    public static final int REASON = 1;
    public static final int SOURCE = 2;
    /**
     * Id of the selected entry, read by every bound row. It starts at 0, so before any choice a
     * row whose id is 0 is drawn as selected.
     */
    public int id;
    /**
     * Name of the clicked entry; stays null until a row is clicked.
     */
    private String content;
    /**
     * Full fetched list, including the trailing "other" entry that is hidden from the adapter. It
     * uses addAll and is never cleared, so repeated fetches append, but the last element is still
     * the last item of the latest response.
     */
    private List<WhyBean> reasonBeanList = new ArrayList<>();
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BaseAdapter<WhyBean> adapter;

    @Inject
    public WrongTopicSourceOrReasonPresenter(WrongTopicSourceOrReasonContract.Model model, WrongTopicSourceOrReasonContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The adapter must exist before it is handed to the view.
        initAdapter();
        mRootView.setAdapter(adapter);

    }

    private void initAdapter() {
        adapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                WhyBean data = adapter.getDataList().get(position);
                holder.setText(R.id.item_title, data.getName());
                // Plain id comparison decides the marker, so rows sharing an id would all show it.
                if (id == data.getId())
                    holder.getView(R.id.item_iv).setVisibility(View.VISIBLE);
                else
                    holder.getView(R.id.item_iv).setVisibility(View.GONE);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_wrong_topic_source_or_reason;
            }
        };
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                WhyBean datum = adapter.getDataList().get(i);
                id = datum.getId();
                content = datum.getName();
                // Redraws every row so the marker moves from the old selection to the new one.
                adapter.notifyDataSetChanged();
                mRootView.showBtSubmit();
            }
        });
    }

    public void notifyDataSetChanged() {
        // Selects the hidden last entry, for example id 9 when the full list ends with {9,
        // "other"}, so no visible row shows the marker.
        id = reasonBeanList.get(reasonBeanList.size() - 1).getId();
        adapter.notifyDataSetChanged();
    }

    public String getContent() {
        return content;
    }

    /*判断是否点击了其他选项*/
    public boolean isOther() {
        // True only when the current id matches the hidden last entry of reasonBeanList.
        return id == reasonBeanList.get(reasonBeanList.size() - 1).getId();
    }

    public void getReasonOrSourceList(int action) {
        // Retries the request through RetryWithDelay(3, 2) on the io scheduler. The doOnSubscribe
        // step is subscribed on the main thread, so the loading view is shown there, and
        // doAfterTerminate hides it after either success or error.
        addSubscrebe(mModel.getReasonOrSourceList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> {
                    mRootView.showLoading(mApplication.getString(R.string.loading));
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicSourceOrReasonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicSourceOrReasonBean> response) {
                        // The view may be gone by the time the response arrives.
                        if (mRootView == null)
                            return;
                        // Only 200, 300 and 400 are handled; any other code is ignored without a
                        // message.
                        switch (responseCode(response)) {
                            case 200:
                                if (action == REASON) {
                                    // addAll copies the entries before the remove below, so
                                    // reasonBeanList keeps the trailing "other" entry while the
                                    // adapter does not.
                                    reasonBeanList.addAll(response.getData().getReason());
                                    List<WhyBean> reason = response.getData().getReason();
                                    reason.remove(response.getData().getReason().size() - 1);
                                    adapter.setDataList(reason);
                                } else {
                                    reasonBeanList.addAll(response.getData().getSource());
                                    response.getData().getSource().remove(response.getData().getSource().size() - 1);
                                    adapter.setDataList(response.getData().getSource());
                                }
                                // If a previously chosen id is the hidden entry, the view is told
                                // to show its "other" state instead.
                                if (isOther())
                                    mRootView.selectOther();
                                break;
                            case 300:
                                // Codes 300 and 400 are routed through onError so they reach the
                                // view the same way as transport errors.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                onError(new Throwable(response.getMsg()));
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors without a message are dropped silently, as are errors that arrive
                        // after the view is gone.
                        if (throwable == null || TextUtils.isEmpty(throwable.getMessage()) || mRootView == null)
                            return;
                        // 100 switches to the no-network layout; 103 and 404 show the message
                        // text; any other code shows nothing.
                        switch (exceptionCode(throwable)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(throwable.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(throwable.getMessage());
                                break;
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Dependencies are nulled after the base cleanup. A response arriving later that reaches
        // code 300 would call getString on a null application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
