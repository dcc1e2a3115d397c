/*
 * Shows the user's collected data files in a list that supports pull-to-refresh and load-more, and
 * lets the user open or remove entries. The presenter comes from the Dagger component built in
 * setupFragmentComponent. It loads pages, hands back the list adapters through setAdpter, and
 * drives the view through the layout-state methods, refreshComplete, loadMoreComplete and
 * setNoMore. List gestures come back here as onRefresh and onLoadMore and are passed on to the
 * presenter. Opening an entry and tapping goto_select_data both launch WebActivity with a "url"
 * extra.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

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
import com.belvirio.gkwx.di.component.DaggerCollectDataAllComponent;
import com.belvirio.gkwx.di.module.CollectDataAllModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectDataAllContract;
import com.belvirio.gkwx.mvp.model.entity.DataCollectionBean;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.CollectDataAllPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.adapter.sync.DataCollectionListAdapter;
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

import java.util.ArrayList;

public class CollectDataAllFragment extends WEFragment<CollectDataAllPresenter> implements CollectDataAllContract.View, OnLoadMoreListener, OnRefreshListener {

    /**
     * The view binding fills these four fields from the inflated layout and sets them back to null
     * on unbind, so they can be used only while the view exists.
     */
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.goto_select_collect_data)
    RelativeLayout goto_select_collect_data;
    @BindView(R.id.goto_select_data)
    ImageView goto_select_data;

    public static CollectDataAllFragment newInstance() {
        return new CollectDataAllFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that holds this fragment
        // as the contract view; inject then fills mPresenter, which every presenter call below
        // relies on.
        DaggerCollectDataAllComponent.builder()
                .appComponent(appComponent)
                .collectDataAllModule(new CollectDataAllModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // No parent is given and attachToRoot is false, so the returned root is not attached to
        // any container here.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_collect_data_all, null, false);
    }

    @Override
    protected void initData() {
        goto_select_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The bundle is non-null and the request code is 0, so launchActivity takes its
                // plain-start branch and no result comes back.
                b.putString("url", Api.ZILIAOKUURL);
                launchActivity(WebActivity.class, b, 0);
            }
        });
        // The loading status and its reload listener are set before the request, so a callback
        // from the presenter is not overwritten by the loading state.
        showLoadingLayout();
        initRecyclerView();
        mPresenter.getCourseCollection(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerDecoration divider = new DividerDecoration.Builder(mActivity)
                .setHeight(R.dimen.t1)
                .setColorResource(R.color.c_ECECEC)
                .build();
        mRecyclerView.addItemDecoration(divider);

        // Both the refresh and load-more indicators get style 25; the footer hints are the texts
        // for loading, all shown and a network failure, in that order.
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        // This fragment listens for both gestures and forwards each one to the presenter; the
        // contract methods below close the matching indicator.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void loadMoreComplete() {
        // Ending a load-more is handled the same way as ending a refresh, with the same argument
        // of 10.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean limit) {
        mRecyclerView.setNoMore(limit);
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
    public void showLoading(String message) {
        // Each call takes the LoadingDialog instance, initialises it for the current activity with
        // the given message and false, and keeps the result in loading for hideLoading.
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }


    /**
     * Holds the dialog from the last showLoading call; it is null until the first call.
     */
    private Dialog loading;

    @Override
    public void hideLoading() {
        // Only a dialog that is showing is dismissed; destroyLoadingInstance runs either way.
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
    public void setAdpter(DataCollectionListAdapter adapter, LRecyclerViewAdapter lrecyclerviewAdapter) {
        // The listener reads items from adapter.getDataList() by position, so pos must be an index
        // into that list as it is at the moment of the tap.
        adapter.setOnDelListener(new DataCollectionListAdapter.onSwipeListener() {
            @Override
            public void onClick(int pos) {
                // A tap opens the item's view url in WebActivity, through the same
                // bundle-without-request-code path as goto_select_data.
                DataCollectionBean.Files bean1 = adapter.getDataList().get(pos);
                Bundle b = new Bundle();
                b.putString("url", bean1.getViewUrl());
                launchActivity(WebActivity.class, b, 0);
            }

            @Override
            public void onDel(int pos) {
                // setCollect takes a list of ids; here the list holds only the id of the row being
                // deleted.
                ArrayList<Integer> strings = new ArrayList<Integer>();
                DataCollectionBean.Files bean1 = adapter.getDataList().get(pos);
                strings.add(bean1.getId());
                mPresenter.setCollect(strings);
                // The row is removed from the local list as soon as setCollect has been called.
                adapter.getDataList().remove(pos);
                adapter.notifyItemRemoved(pos);
                // Rows after the removed one move up, so they are rebound from pos onward.
                // Example: with 5 items, deleting pos 1 leaves size 4, and rows 1 to 3 are marked
                // changed. Deleting the last row (pos 4 of 5) leaves pos equal to the new size 4,
                // so nothing is rebound.
                if (pos != adapter.getDataList().size()) {
                    adapter.notifyItemRangeChanged(pos, adapter.getDataList().size() - pos);
                }
            }

        });

        adapter.getItemCount();
        // The list gets the wrapping LRecyclerViewAdapter, while the data list and the listener
        // stay on the inner adapter.
        mRecyclerView.setAdapter(lrecyclerviewAdapter);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here, before any toast is shown.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class activityClass, Bundle b, int requestCode) {
        // The cases are checked in order. With a bundle and a positive requestCode, it starts for
        // a result with extras. With only a bundle, it starts with extras through UiUtils. With
        // only a positive requestCode, it starts for a result. With neither, it starts the class
        // directly. A requestCode of 0 or less never asks for a result.
        Preconditions.checkNotNull(activityClass);
        if (b != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(b);
            startActivityForResult(intent, requestCode);
            return;
        }
        if (b != null) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(b);
            UiUtils.startActivity(intent);
            return;
        }
        if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, activityClass), requestCode);
            return;
        }
        UiUtils.startActivity(activityClass);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoadingLayout() {
        // Status 4 is the value set before the first load; the reload listener repeats the same
        // getCourseCollection(true) call that initData makes.
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getCourseCollection(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        // The empty state hides loadingLayout completely and shows the goto_select_collect_data
        // panel instead; showSuccessLayout reverses both.
        goto_select_collect_data.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLayout(String error) {
        // Skipped when the views have been unbound and loadingLayout is null.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(error);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        // loadingLayout is made visible again here because showEmptyLayout may have set it to
        // GONE.
        loadingLayout.setStatus(0);
        goto_select_collect_data.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

}
