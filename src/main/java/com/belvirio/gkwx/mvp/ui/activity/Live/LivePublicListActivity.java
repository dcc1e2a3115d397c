/*
 * Shows a pull-to-refresh, load-more list of public live sessions, with two filter tabs and a
 * status layout for the loading, empty, error, no-network and success states. The Dagger component
 * injects a presenter that is built with this activity as its view. The presenter does the
 * fetching, hands its adapter back through setAdapter and reports progress through the completion,
 * no-more and status-layout callbacks. The selected tab exists only as the presenter's type
 * string, "1" or "2". A tab click changes that type, refreshes the list and swaps two shared scale
 * animations so the chosen tab is enlarged and darkened.
 */
package com.belvirio.gkwx.mvp.ui.activity.Live;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerLivePublicListComponent;
import com.belvirio.gkwx.di.module.LivePublicListModule;
import com.belvirio.gkwx.mvp.contract.Live.LivePublicListContract;
import com.belvirio.gkwx.mvp.presenter.Live.LivePublicListPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class LivePublicListActivity extends WEActivity<LivePublicListPresenter> implements LivePublicListContract.View, OnLoadMoreListener, OnRefreshListener{

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.tv_rigth_1)
    TextView tvRigth1;
    private Dialog loading;

    private ScaleAnimation bigAnimation;
    private ScaleAnimation smallAnimation;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to the module as the contract view and fills mPresenter; initData
        // dereferences mPresenter, so this injection must already have run.
        DaggerLivePublicListComponent
                .builder()
                .appComponent(appComponent)
                .livePublicListModule(new LivePublicListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_live_public_list,null,false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.live_public);
        // The status layout starts in Loading and arms its reload listener before the first
        // request goes out.
        showLoadingLayout();
        initRecyclerView();
        //带有info参数时隐藏右上角“我的”入口
        if (bundle != null && bundle.containsKey("info")) {
            tvRigth1.setVisibility(View.GONE);
        } else if (WEApplication.isLogin) {
            tvRigth1.setVisibility(View.VISIBLE);
        }
        mPresenter.getLivePublicList(true);
        tvRigth1.setText(getString(R.string.my));
        // Grows the view from 1.0x to 1.3x over 200 ms, pivoting on the left edge (x pivot 0) and
        // the vertical centre (y pivot 0.5), so text expands to the right; fillAfter keeps the
        // enlarged size after the animation ends.
        bigAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f);
        bigAnimation.setDuration(200);
        bigAnimation.setFillAfter(true);
        // The exact reverse, 1.3x back to 1.0x, with the same pivot and duration, and kept at its
        // end state.
        smallAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f);
        smallAnimation.setDuration(200);
        smallAnimation.setFillAfter(true);
        //默认第一个
        tvAll.setTextColor(getResources().getColor(R.color.c_595959));
        tvAll.startAnimation(bigAnimation);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.t15)
                .setColorResource(R.color.c_f)
                .build();
        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        // Footer texts in order: while loading, when everything is shown, and on a network
        // failure.
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        // Pull-down and scroll-to-end events both go to this activity, which forwards them to the
        // presenter.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_rigth_1, R.id.tv_all, R.id.tv_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_rigth_1:
                //我的
                launchActivity(LiveCourseActivity.class, null, 0);
                break;
            case R.id.tv_all:
                // Tapping the tab that is already selected returns early, so nothing reloads and
                // no animation restarts.
                if ("1".equals(mPresenter.getType())) {
                    return;
                }
                // The type is set before onRefresh so the refresh fetches the newly chosen
                // category.
                mPresenter.setType("1");
                mPresenter.onRefresh();
                tvAll.setTextColor(getResources().getColor(R.color.c_595959));
                tvEnd.setTextColor(getResources().getColor(R.color.c_969696));
                // The two tabs share the same two animation objects, so each switch starts the
                // grow animation on the new tab and the shrink animation on the old one.
                tvAll.startAnimation(bigAnimation);
                tvEnd.startAnimation(smallAnimation);
                break;
            case R.id.tv_end:
                if ("2".equals(mPresenter.getType())) {
                    return;
                }
                mPresenter.setType("2");
                mPresenter.onRefresh();
                tvAll.setTextColor(getResources().getColor(R.color.c_969696));
                tvEnd.setTextColor(getResources().getColor(R.color.c_595959));
                tvAll.startAnimation(smallAnimation);
                tvEnd.startAnimation(bigAnimation);
                break;
        }
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadMoreComplete() {
        // Load-more and refresh both finish through the same refreshComplete(10) call on the list
        // view.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean noMore) {
        mRecyclerView.setNoMore(noMore);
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
    public void showLoading(String content) {
        // Each call replaces the loading reference with a dialog taken from the LoadingDialog
        // singleton.
        loading = LoadingDialog.getInstance().init(this, content, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared instance is released even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(Class clz, Bundle bundle, int requsetCode) {
        Preconditions.checkNotNull(clz);
        if (bundle != null && requsetCode > 0) {
            Intent intent = new Intent(this, clz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requsetCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requsetCode > 0) {
            startActivityForResult(new Intent(this, clz), requsetCode);
        } else {
            UiUtils.startActivity(clz);
        }
    }

    @Override
    public void killMyself() {
        if (loading != null) {
            loading = null;
        }
        // Both animations are cancelled and cleared only when both exist, and finish() is called
        // in every case.
        if (bigAnimation != null && smallAnimation != null) {
            bigAnimation.cancel();
            smallAnimation.cancel();
            bigAnimation = null;
            smallAnimation = null;
        }
        finish();
    }

    /*----------------------------------------------状态布局-----------------------------------------------*/
    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(LoadingLayout.Loading);
        // A new reload listener is installed on each call; a reload puts the layout back into
        // Loading and asks the presenter for the list again.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getLivePublicList(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String message) {
        // When loadingLayout is null, the error state and its message are silently skipped.
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(message);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }
    /*----------------------------------------------状态布局-----------------------------------------------*/
}
