/*
 * Shows a list of courses that supports pull-to-refresh and load-more, and hands all data work to
 * an injected LiveCourseNewPresenter. initData puts up the loading layout, sets up the list and
 * asks the presenter for the first page. After that, the list's refresh and load-more gestures go
 * straight to the presenter. The contract methods the presenter can call attach the adapter, end a
 * refresh, mark the end of the data, and switch between loadingLayout and the
 * goto_select_live_course panel. The loading dialog is kept in one field that showLoading and
 * hideLoading both use.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Live;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerLiveCourseNewComponent;
import com.belvirio.gkwx.di.module.LiveCourseNewModule;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseNewContract;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseNewPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.Api;
import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

/**
 * Acts as the contract's view and as both list listeners, so initRecyclerView registers this same
 * instance on mRecyclerView.
 */
public class LiveCourseNewFragment extends WEFragment<LiveCourseNewPresenter> implements LiveCourseNewContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Status view driven by the show*Layout methods; in the empty state it is hidden outright
     * instead of being given a status.
     */
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    /**
     * Panel that only showEmptyLayout makes visible and showSuccessLayout hides again.
     */
    @BindView(R.id.goto_select_live_course)
    RelativeLayout goto_select_live_course;
    @BindView(R.id.goto_select_live)
    ImageView goto_select_live;
    /**
     * Dialog from the most recent showLoading call; hideLoading dismisses it only while it is
     * still showing.
     */
    private Dialog loading;





    public static LiveCourseNewFragment newInstance() {
        return new LiveCourseNewFragment();
    }

    /**
     * Builds the Dagger component from the app component and a module that wraps this fragment as
     * the contract view; inject(this) fills mPresenter, which initData and both list listeners
     * dereference, so injection has to come before them.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveCourseNewComponent
            .builder()
            .appComponent(appComponent)
            .liveCourseNewModule(new LiveCourseNewModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_live_course_new, null, false);

    }

    @Override
    protected void initData() {
        // The shortcut image appears only when Api.SHOWLEFTTAB_ZUNXIANGZHUANQU equals 1; any other
        // value removes it from the layout with GONE.
        if(Api.SHOWLEFTTAB_ZUNXIANGZHUANQU==1){
            goto_select_live.setVisibility(View.VISIBLE);
        } else {
            goto_select_live.setVisibility(View.GONE);
        }

        // The loading state and the list listeners are set before the first request, so whatever
        // the presenter reports next lands on a configured view.
        showLoadingLayout();
        initRecyclerView();
        mPresenter.getLiveCoursePubliceList(true);

        goto_select_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the key "home" with 202 through UiUtils.pass, then closes the host
                // activity.
                UiUtils.pass("home", 202);
                getActivity().finish();
            }
        });
    }

    private void initRecyclerView() {
        //线性布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //添加分割线
        DividerDecoration divider = new DividerDecoration.Builder(mActivity)
            .setHeight(R.dimen.t1)
            .setColorResource(R.color.c_ECECEC)
            .build();
        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);

        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));

        // Pulling down calls onRefresh and reaching the end calls onLoadMore, and each forwards
        // straight to the presenter.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);

    }





    @Override
    public void setAdapter(LRecyclerViewAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadMoreComplete() {
        // Load-more and refresh both end through the same refreshComplete(10) call; the null check
        // skips it once unbind has cleared the field.
        if (mRecyclerView != null) mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        if (mRecyclerView != null) mRecyclerView.refreshComplete(10);
    }


    @Override
    public void setNoMore(boolean isNoMore) {
        mRecyclerView.setNoMore(isNoMore);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading(String title) {

        // Each call builds a new dialog with the given title and overwrites the field, so only the
        // latest dialog is tracked.
        loading = LoadingDialog.getInstance().init(getActivity(), title, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Runs whether or not a dialog was dismissed.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before UiUtils.makeText is reached.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class cls, Bundle bundle, int requestCode) {
        // Picks one of four start paths, based on whether a bundle is given and whether
        // requestCode is positive. For example, a bundle with requestCode 0 takes the second
        // branch and starts without a result. Any requestCode of 1 or more goes through
        // startActivityForResult. A null cls is rejected first.
        Preconditions.checkNotNull(cls);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, cls);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, cls);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(mActivity, cls);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(cls);
        }
    }

    @Override
    public void showLoadingLayout() {
        // Sets the status used for the loading state and registers a reload listener on the
        // layout.
        loadingLayout.setStatus(4);
        //设置加载失败事件
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        // The view binding's unbind sets both fields to null, so a late callback returns here
        // instead of touching cleared views.
        if (goto_select_live_course == null || loadingLayout == null) {
            return;
        }
        // The empty state swaps panels instead of setting a loadingLayout status: the panel
        // appears and loadingLayout leaves the layout.
        goto_select_live_course.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLayout(String errorStr) {
        if (loadingLayout != null) {
            // The error state takes status 2 together with the caller's text.
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(errorStr);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        // Status 3 is set only while the layout is still bound.
        if (loadingLayout != null) loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        if (goto_select_live_course == null || loadingLayout == null) {
            return;
        }
        goto_select_live_course.setVisibility(View.GONE);
        // loadingLayout has to be made visible again because showEmptyLayout may have hidden it;
        // only then does status 0 show on screen.
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.setStatus(0);
    }


}
