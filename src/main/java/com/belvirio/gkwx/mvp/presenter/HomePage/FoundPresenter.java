/*
 * Runs the discover page: the constructor builds one menu adapter and hands it to the view. Each
 * load, started by getCourseList() or by a "home" event with what 102, refreshes the grade id,
 * user type and title text, then fetches menus for that grade and fills the same adapter. Item
 * clicks read that adapter's data. A menu that needs login sends a logged-out user to
 * LoginActivity. Otherwise the menu's URL goes to LaunchUtils.jump, or to WebActivity when jump
 * declines it. onDestroy drops the injected references.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.UserData;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.FoundContract;
import com.belvirio.gkwx.mvp.model.entity.SystemFinderBean;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.WEApplication;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class FoundPresenter extends BasePresenter<FoundContract.Model, FoundContract.View> {

    /**
     * Built once in initAdapter. Its data list is replaced on each successful load, and both
     * binding and click handling read it by position.
     */
    private BaseAdapter<SystemFinderBean.MenusBean> adapter;
    /**
     * Read from the "grade_id" preference in initContent just before each request and passed to
     * the model.
     */
    private String gradeId;
    /**
     * User type as text. It stays "" while no user is present, and otherwise keeps whatever the
     * last initContent wrote.
     */
    private String identity = "";
    /**
     * Title text shown only after a successful, non-empty load. A logged-in user whose type is
     * neither "1" nor "3" leaves the previous value, "" at first.
     */
    private String content = "";

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    private ImageLoader mImageLoader;

    private AppManager mAppManager;


    /**
     * initAdapter has to run before setAdapter, because the adapter field stays null until it
     * does.
     */
    @Inject
    public FoundPresenter(FoundContract.Model model, FoundContract.View rootView,
                          RxErrorHandler handler, Application application,
                          ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        initAdapter();
        mRootView.setAdapter(adapter);
    }

    /**
     * Picks the title by login and user type: type "1" gets a grade-based sentence, type "3" a
     * teacher message, and a logged-out user a prompt to log in.
     */
    private void initContent() {
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        if (UserData.getUserData() != null && UserData.getUserData().getUser() != null) {
            identity = UserData.getUserData().getUser().getUser_type() + "";
        }

        if (WEApplication.isLogin) {
            if ("1".equals(identity)) {
                // The stored grade id goes through GradeUtil.getGradeName and then
                // GradeUtil.getXD, and the result is placed inside the sentence.
                content = "根据您就读的年级,发现以上" + GradeUtil.getXD(GradeUtil.getGradeName(gradeId)) + "服务";
            } else if ("3".equals(identity)) {
                content = "-- 老师您辛苦了 -- \n更多小初高服务，敬请期待";
            }
        } else {
            content = "登录以后可发现更多惊喜";
        }
    }

    /**
     * Sets the row layout, binding and click handling on one adapter, then stores it in the field
     * that the anonymous classes read.
     */
    private void initAdapter() {
        (adapter = new BaseAdapter<SystemFinderBean.MenusBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_found;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                SystemFinderBean.MenusBean bean = adapter.getDataList().get(position);

                // A title of exactly "-" marks a separator row. Both branches set both views, so a
                // row shows exactly one of view_1 and view_2 whatever its earlier state.
                if ("-".equals(bean.getTitle())) {
                    holder.getView(R.id.view_1).setVisibility(View.GONE);
                    holder.getView(R.id.view_2).setVisibility(View.VISIBLE);
                } else {
                    holder.setText(R.id.item_title, bean.getTitle());
                    // The placeholder shows until the icon URL loads into item_iv.
                    mImageLoader.loadImage(mContext,
                            GlideImageConfig.builder()
                                    .url(bean.getIcon())
                                    .placeholder(R.mipmap.nordeza550)
                                    .imagerView(holder.getImageView(R.id.item_iv))
                                    .build());
                    holder.getView(R.id.view_1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.view_2).setVisibility(View.GONE);
                }
            }
        })
                .setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        SystemFinderBean.MenusBean bean = adapter.getDataList().get(position);
                        // A needLogin of 1 with no logged-in user opens LoginActivity and stops
                        // there. Any other needLogin value, or a logged-in user, falls through to
                        // the URL handling.
                        if (1 == bean.getNeedLogin()) {
                            mRootView.getApp();
                            if (!WEApplication.isLogin) {
                                mRootView.launchActivity(LoginActivity.class, null, 0);
                                return;
                            }
                        }
                        // An empty or null URL does nothing. Otherwise LaunchUtils.jump gets first
                        // try, and WebActivity opens with the URL under key "url" only when jump
                        // returns false.
                        if (!TextUtils.isEmpty(bean.getUrl()) && !LaunchUtils.jump(mRootView.getActivitys(), bean.getUrl())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", bean.getUrl());
                            mRootView.launchActivity(WebActivity.class, bundle, 0);

                        }
                    }
                });
    }

    /**
     * Event-bus entry tagged "home". Only what == 102 reloads the menus, and every other code is
     * ignored.
     */
    @Subscriber(tag = "home")
    public void refreshList(Message message) {
        switch (message.what) {
            case 102:
                getCourseList();
                break;
        }
    }

    /*
     *获取发现页菜单
     */
    public void getCourseList() {
        // When isConnected() returns true, it shows the no-network layout and returns without
        // starting a request.
        if (isConnected()) {
            mRootView.showNoNetworkLayout();
            return;
        }

        // Must run before the request so that the gradeId passed to systemFinder, and the title,
        // are current.
        initContent();

        // RetryWithDelay(3, 2) resubscribes after errors, up to three times with a two-second
        // delay, before onError is reached.
        addSubscrebe(mModel.systemFinder(gradeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("加载中");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.stopFrame();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<SystemFinderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SystemFinderBean> t) {
                        // The view may already be gone when the response arrives.
                        if (mRootView == null) return;

                        // 200 fills the list, 300 shows no network and 400 shows empty. Any other
                        // code leaves the layout as it was.
                        int code = responseCode(t);

                        switch (code) {
                            case 200:  //200成功
                                SystemFinderBean bean = t.getData();

                                // Cleared before the check, so an empty response never leaves
                                // earlier menus on screen.
                                adapter.clear();

                                if (bean != null && bean.getMenus() != null && bean.getMenus().size() > 0) {
                                    mRootView.showSuccessLayout();
                                    adapter.setDataList(bean.getMenus());
                                    mRootView.setTitle(content);
                                } else {
                                    mRootView.showEmptyLayout();
                                }

                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors that are null or have an empty message are ignored. exceptionCode
                        // maps the rest: 404 and 103 show the message, 100 shows no network, and
                        // other codes change nothing.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            if (mRootView == null) return;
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
                })
        );
    }

    /**
     * Calls super first and then drops the injected references. After this, a new load or an image
     * bind would find null here.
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
