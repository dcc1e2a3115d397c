/*
 * Drives the related-courses list on a course details screen. The constructor builds a list
 * adapter and hands it to the view. getCourseList loads the related courses for a course id off
 * the main thread and fills that adapter. A tap on an item opens CourseDetailsActivity for the
 * tapped course. Responses and errors are mapped onto success, empty, no-network or message states
 * of the view.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsXGContract;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.Api;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class CourseDetailsXGPresenter extends BasePresenter<CourseDetailsXGContract.Model, CourseDetailsXGContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;
    /**
     * Created once in initAdapter. getCourseList replaces its data list, and the bind and click
     * callbacks read items from it by position.
     */
    private BaseAdapter<WhyBean> adapter;

    @Inject
    public CourseDetailsXGPresenter(CourseDetailsXGContract.Model model, CourseDetailsXGContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // initAdapter must run before setAdapter, or the view would receive a null adapter. The
        // adapter stays empty until getCourseList delivers data.
        initAdapter();
        mRootView.setAdapter(adapter);
    }

    private void initAdapter() {
        adapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_course_xgf;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Reads through the adapter field. That field is already assigned here, because
                // binding only starts after the view has received the adapter.
                WhyBean bean = adapter.getDataList().get(position);
                mImageLoader.loadImage(mContext, GlideImageConfig.builder()
                        .url(bean.getTitle_pic())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
                holder.setText(R.id.item_title,bean.getName());

                // INVISIBLE hides the count but keeps its space in the row layout.
                holder.getTextView(R.id.item_num).setVisibility(View.INVISIBLE);

                // Both branches hide the price and old price. When the flag equals 1, GONE also
                // removes their space; otherwise INVISIBLE keeps it.
                if (Api.singleCourseBuyDisabled == 1){//禁止购买
                    holder.getTextView(R.id.item_price).setVisibility(View.GONE);
                    holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                }else {
                    holder.getTextView(R.id.item_price).setVisibility(View.INVISIBLE);
                    holder.getTextView(R.id.item_oldprice).setVisibility(View.INVISIBLE);
                }
            }
        };

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Navigation is blocked while isTp() reports true. The user only gets a toast and
                // nothing else changes.
                if (mRootView.isTp()) {
                    ToastUtils.showShort("正在投屏中,请关闭投屏再点击跳转！");
                    return;
                }
                Bundle bundle = new Bundle();
                // Appending an empty string turns the id into text whatever its type, e.g. 57
                // becomes "57".
                bundle.putString("courseId", adapter.getDataList().get(position).getId() + "");
                // Playback stops before the new screen is launched, and mAppManager is asked to
                // kill CourseDetailsActivity only after the launch call.
                mRootView.stopPlay();
                mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
                mAppManager.killActivity(CourseDetailsActivity.class);
            }
        });
    }

    public void getCourseList(String courseId) {
        // The first subscribeOn runs the request on the io scheduler. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook, and results arrive on the
        // main thread. A failed request is retried up to 3 times, 2 seconds apart, before onError
        // runs.
        addSubscrebe(mModel.getRelevantCourseList(courseId)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<WhyBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<WhyBean>> bys) {
                        // The view may be gone by the time the response arrives, and then the
                        // result is dropped.
                        if (mRootView == null) return;
                        // Only 200, 300 and 400 are handled. Any other code leaves the view
                        // unchanged.
                        switch (responseCode(bys)) {
                            case 200:
                                List<WhyBean> datas = bys.getData();
                                // A 200 with a null or empty list shows the empty layout and keeps
                                // the adapter's previous data.
                                if (datas != null && datas.size() > 0) {
                                    mRootView.showSuccessLayout();
                                    adapter.setDataList(datas);
                                } else {
                                    mRootView.showEmptyLayout();
                                }
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                // Sends a resource-string error through this subscriber's own
                                // onError below, after the no-network layout is already shown.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message are ignored silently, so they change neither the
                        // layout nor any message.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }

                        if (mRootView == null) {
                            return;
                        }
                        // Code 100 shows the no-network layout, and 404 and 103 show the message
                        // text. Other codes are ignored.
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 404:
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }

                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected helpers after the base cleanup, so the presenter stops referencing
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
