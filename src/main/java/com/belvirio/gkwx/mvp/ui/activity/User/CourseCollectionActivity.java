/*
 * Shows the user's collected courses in a pull-to-refresh, load-more list whose items can be
 * opened or removed. initData sets the title, the loading state and the list; the collection is
 * requested in onResume, so it is fetched again each time the screen comes back to the foreground.
 * onResume and onPause also report page start and end and session resume and pause to the
 * analytics agent under pageName. The presenter supplies the adapters through setAdpter, which
 * installs the delete and open handlers; the other contract callbacks switch the list and
 * LoadingLayout states.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerCourseCollectionComponent;
import com.belvirio.gkwx.di.module.CourseCollectionModule;
import com.belvirio.gkwx.mvp.contract.User.CourseCollectionContract;
import com.belvirio.gkwx.mvp.model.entity.CourseCollectionBean;
import com.belvirio.gkwx.mvp.presenter.User.CourseCollectionPresenter;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.adapter.CourseCollectionListAdapter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class CourseCollectionActivity extends WEActivity<CourseCollectionPresenter> implements CourseCollectionContract.View,
        OnRefreshListener, OnLoadMoreListener {
    /**
     * Dialog from the shared LoadingDialog; it stays null until showLoading runs.
     */
    private Dialog loading;

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    /**
     * Page name reported to the analytics agent; the same value goes to onPageStart and onPageEnd
     * so the two calls pair up.
     */
    public String pageName = "\u6536\u85cf\u9875";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseCollectionComponent
                .builder()
                .appComponent(appComponent)
                .courseCollectionModule(new CourseCollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_course_collection, null, false);
    }

    @Override
    protected void initData() {
        // No request is made here; fetching is left to onResume.
        tvTitle.setText(R.string.my_collection);

        showLoadingLayout();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume with true, so returning from a course detail screen fetches the
        // collection again.
        mPresenter.getCourseCollection(true);
        // Page start is reported before session resume, mirroring onPause, which ends the page
        // before pausing the session.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    private void initRecyclerView() {
        // Vertical list with a resource-sized divider; this activity receives both refresh and
        // load-more gestures and passes them to the presenter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration itemDecoration = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.t15)
                .setColorResource(R.color.c_f)
                .build();
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading),getString(R.string.show_all), getString(R.string.bad_net_try_again));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        killMyself();
    }

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void setAdpter(CourseCollectionListAdapter adapter, final LRecyclerViewAdapter recyclerAdapter) {
        // The handlers read and change the inner adapter's data list, while the list view gets the
        // wrapping recyclerAdapter below.
        adapter.setOnDelListener(new CourseCollectionListAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                // The course id must be read before the item is removed; reading afterwards would
                // give the next item's id, or fail when pos was the last index. The row is removed
                // locally right away, without waiting for setCollect's result.
                mPresenter.setCollect(adapter.getDataList().get(pos).getCourse_id()); // 取消收藏
                adapter.getDataList().remove(pos);
                adapter.notifyItemRemoved(pos);
                // Rows after pos are rebound so they pick up their new positions. Example: with 3
                // items, deleting pos 0 leaves size 2, so notifyItemRangeChanged(0, 2) runs;
                // deleting pos 2 leaves size 2, which equals pos, so no range is rebound.
                if (pos != adapter.getDataList().size()) {
                    adapter.notifyItemRangeChanged(pos, adapter.getDataList().size() - pos);
                }
            }

            @Override
            public void onClick(int postion) {
                CourseCollectionBean.DataBean dataBean = adapter.getDataList().get(postion);
                Bundle bundle = new Bundle();
                bundle.putString("courseId", dataBean.getCourse_id());
                launchActivity(CourseDetailsActivity.class, bundle, 0);
            }
        });
        // The wrapping adapter is the one set on the list, so the list's header and footer
        // handling apply around the inner adapter's rows.
        mRecyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void loadMoreComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean isNoMore) {
        mRecyclerView.setNoMore(isNoMore);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void launchActivity(Class launchActivityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(launchActivityClass);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, launchActivityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, launchActivityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, launchActivityClass), requestCode);
        } else {
            UiUtils.startActivity(launchActivityClass);
        }
    }

    @Override
    public void killMyself() {
        // Drops the dialog reference without dismissing it, then stops the presenter before
        // finishing.
        if (loading != null) loading = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // The reload listener is set again on every call; a reload tap shows the loading state and
        // requests the collection again with true.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                showLoadingLayout();
                mPresenter.getCourseCollection(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String errorText) {
        // When loadingLayout is null the error text is dropped; the other state methods use
        // loadingLayout without this check.
        if (loadingLayout != null){
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(errorText);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }
}
