/*
 * Shows the lesson list of a one-to-one live course. The constructor builds the list adapter and
 * gives it to the view right away. getLiveCourseOneToOneList then loads the course for the id set
 * by setId and fills the adapter and the view from the reply. Each row's button is chosen by the
 * lesson status. It either fetches live-room info through getLiveInfo and starts a
 * permission-checked launch using the RxPermissions from setmRxPermissions, or it opens
 * WebActivity for playback. Both requests run on the io scheduler, retry, deliver on the main
 * thread and branch on the reply code, so setId must come before the list load.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneDetailContract;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseOneToOneDetailBean;
import com.belvirio.gkwx.mvp.model.entity.LiveInfoBean;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class LiveCourseOneToOneDetailPresenter extends BasePresenter<LiveCourseOneToOneDetailContract.Model, LiveCourseOneToOneDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Built once in the constructor. getLiveCourseOneToOneList appends rows to it, and
     * onBindItemHolder reads them back by position.
     */
    private BaseAdapter<LiveCourseOneToOneDetailBean.CoursesBean.DataBean> adapter;
    private String id, title;
    /**
     * Passed to PermissionUtil.launchLive when a live room opens, so it must be set before a row
     * with status "2" is clicked.
     */
    private RxPermissions mRxPermissions;
    @Inject
    public LiveCourseOneToOneDetailPresenter(LiveCourseOneToOneDetailContract.Model model, LiveCourseOneToOneDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The adapter must exist before the view receives it. The view gets it while it is still
        // empty, and rows appear only after addAll runs on a 200 reply.
        initAdapter();
        mRootView.setAdapter(adapter);
    }

    public void setmRxPermissions(RxPermissions mRxPermissions) {
        this.mRxPermissions = mRxPermissions;
    }

    public void setId(String id) {
        this.id = id;
    }
    public void setTitle(String title){this.title = title;}

    // Keeps the look a view had from its layout on first bind and puts it back on every bind.
    private void showDefaultLook(View view) {
        // The snapshot is stored under the R.id.item_line tag key as {background, text colors}.
        // For the divider ImageView the second slot is null, so only its background is restored.
        // Example: a holder first bound as a status "0" row gets the rounded_gray number
        // background. If it is later reused for a status "2" row, this restores the layout's
        // original background and colors before the new styling runs.
        if (view.getTag(R.id.item_line) == null) {
            view.setTag(R.id.item_line, new Object[]{view.getBackground(),
                    view instanceof TextView ? ((TextView) view).getTextColors() : null});
        }
        Object[] look = (Object[]) view.getTag(R.id.item_line);
        view.setBackgroundDrawable((Drawable) look[0]);
        if (look[1] != null) {
            ((TextView) view).setTextColor((ColorStateList) look[1]);
        }
    }

    private void initAdapter() {
        adapter = new BaseAdapter<LiveCourseOneToOneDetailBean.CoursesBean.DataBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, final int position) {
                // Declared final so the click listener below acts on the row bound here, not on
                // whatever the holder shows later.
                final LiveCourseOneToOneDetailBean.CoursesBean.DataBean item= adapter.getDataList().get(position);
                // position is zero-based and the shown number is one-based, so position 0 displays
                // "1".
                holder.setText(R.id.item_num,(position+1)+"");
                // Both strings must be longer than 16 characters so that substring(0,16) and
                // substring(11,16) stay in range. The cell shows start_time characters 0–15, then
                // " ~ ", then duration characters 11–15.
                if(item.getStart_time().length()>16 && item.getDuration().length()>16){
                    holder.setText(R.id.item_time,item.getStart_time().substring(0,16)+" ~ "+item.getDuration().substring(11,16));
                }else if("正在安排".equals(item.getStart_time())){
                    holder.setText(R.id.item_time,item.getStart_time());
                }
                holder.setText(R.id.item_title,item.getName());
                // Restores all four views before the status styling, because only status "0" greys
                // them. Without this, a reused holder would keep the grey look on a "1" or "2"
                // row.
                showDefaultLook(holder.getTextView(R.id.item_num));
                showDefaultLook(holder.getTextView(R.id.item_time));
                showDefaultLook(holder.getTextView(R.id.item_title));
                showDefaultLook(holder.getImageView(R.id.item_line));
                // Status "0" greys the number, time and title, tints the divider c_e4, drops the
                // button background and labels the button "not started". Status "2" labels it
                // "enter classroom" and status "1" labels it "view replay".
                if("0".equals(item.getStatus())){
                    holder.getTextView(R.id.item_num).setBackgroundResource(R.drawable.rounded_gray);
                    holder.getTextView(R.id.item_num).setTextColor(UiUtils.getColor(R.color.c_bd));
                    holder.getTextView(R.id.item_time).setTextColor(UiUtils.getColor(R.color.c_bd));
                    holder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.c_bd));
                    holder.getImageView(R.id.item_line).setBackgroundResource(R.color.c_e4);
                    holder.getTextView(R.id.item_goto).setBackgroundResource(0);
                    holder.getTextView(R.id.item_goto).setText("未开始");
                    holder.getTextView(R.id.item_goto).setTextColor(UiUtils.getColor(R.color.c_bd));
                }else if("2".equals(item.getStatus())){
                    holder.getTextView(R.id.item_goto).setBackgroundResource(R.drawable.register_botton_bg1);
                    holder.getTextView(R.id.item_goto).setText("进入教室");
                    holder.getTextView(R.id.item_goto).setTextColor(UiUtils.getColor(R.color.c_f));

                }else if("1".equals(item.getStatus())){
                    holder.getTextView(R.id.item_goto).setBackgroundResource(R.drawable.item_live_details_end);
                    holder.getTextView(R.id.item_goto).setText("查看回放");
                    holder.getTextView(R.id.item_goto).setTextColor(UiUtils.getColor(R.color.c_0));
                }

                // The divider is hidden only under the last row. The VISIBLE branch is needed
                // because holders are reused.
                if(position==getItemCount()-1){
                    holder.getImageView(R.id.item_line).setVisibility(View.GONE);
                }else{
                    holder.getImageView(R.id.item_line).setVisibility(View.VISIBLE);
                }


                // The status is read at click time. A status "0" row, or any status other than "1"
                // or "2", does nothing on click.
                holder.getTextView(R.id.item_goto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if("2".equals(item.getStatus())){
                            getLiveInfo(item.getId());
                        }else if("1".equals(item.getStatus())){
                            // Opens WebActivity for playback with id, title, flag true and type 2,
                            // which the inline comment marks as replay, using request code 0.
                            Bundle bundle = new Bundle();
                            bundle.putString("id",item.getId());
                            bundle.putString("title",item.getName());
                            bundle.putBoolean("flag",true);
                            bundle.putInt("type",2);//2:代表回放
                            mRootView.launchActivity(WebActivity.class,bundle,0);
                        }

                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_live_course_one_to_one_detail;
            }

        };
    }

    public void getLiveCourseOneToOneList() {
        // The first subscribeOn puts the request on io. The later subscribeOn(mainThread) decides
        // where doOnSubscribe runs, and observeOn delivers onNext and onError on the main thread.
        // RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart, before the error
        // reaches onError.
        Subscription subscription = mModel.getLiveCourseOneToOneDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() { }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() { }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<LiveCourseOneToOneDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LiveCourseOneToOneDetailBean> json) {
                        // The reply can arrive after the view is detached, so it is dropped then.
                        if (mRootView == null) {
                            return;
                        }
                        switch (responseCode(json)){
                            case 200:
                                LiveCourseOneToOneDetailBean data = json.getData();
                                mRootView.showSuccessLayout();
                                // Appends the inner course list to the adapter and passes the
                                // whole bean to the view for the header data.
                                adapter.addAll(data.getCourses().getCourses());
                                mRootView.setData(data);
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                            // For 300 (token expired, invalid or pushed out, per the inline
                            // comment), it shows the no-network layout and then routes through
                            // onError with the login-failed message. Which layout onError then
                            // picks depends on exceptionCode of that throwable.
                            case 300://token超时 失效 被挤下
                                mRootView.showNoNetworkLayout();
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Drops null throwables, errors with an empty message and errors that
                        // arrive after the view is detached.
                        if (t == null||TextUtils.isEmpty(t.getMessage())||mRootView == null) {
                            return;
                        }
                        // Codes 103 and 404 show the error layout with the message, and 100 shows
                        // the no-network layout. Any other code leaves the screen as it is.
                        switch (exceptionCode(t)){
                            case 103:
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                        }
                    }


                });
        addSubscrebe(subscription);
    }

    /**
     * Called only from a status "2" row click with that lesson's id. It shows a loading message
     * while the request is in flight.
     */
    private void getLiveInfo(String payCourseId) {
        Subscription subscription = mModel.getLiveInfo(payCourseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the subscribeOn(mainThread) below it.
                        // The matching hideLoading in doAfterTerminate runs once onNext or onError
                        // has finished.
                        mRootView.showLoading("正在获取实时资源间信息");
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<LiveInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LiveInfoBean> json) {
                        if (mRootView == null) {
                            return;
                        }
                        switch (responseCode(json)){
                            case 200:
                                // Only a data code of "1" starts the launch. If the permission
                                // callback reports failure, it shows the
                                // granting_authority_sd_record string.
                                if("1".equals(json.getData().getCode())){
                                    PermissionUtil.launchLive(new PermissionUtil.RequestPermission() {
                                        @Override
                                        public void onRequestPermissionSuccess(boolean isSuccess) {
                                            if (!isSuccess) {
                                                mRootView.showMessage(mApplication.getString(R.string.granting_authority_sd_record));
                                            }
                                        }
                                    }, mRxPermissions, mRootView,mErrorHandler);
                                }else{
                                    // Any other data code gives the same retry message as a 400
                                    // reply.
                                    mRootView.showMessage("获取实时资源信息失败!请重试");
                                }
                                break;
                            case 400:
                                mRootView.showMessage("获取实时资源信息失败!请重试");
                                break;
                            case 300://token超时 失效 被挤下
                                // Unlike the list load, no layout is switched before routing the
                                // login-failed message to onError.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null||TextUtils.isEmpty(t.getMessage())||mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)){
                            case 103:
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void onDestroy() {
        // Runs the base class cleanup first, then clears the presenter's own references to
        // application-level objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
