/*
 * Shows a pull-to-refresh, load-more list of record course cards and passes list events to its
 * injected RecordCourseCardPresenter. Dagger injection supplies mPresenter; initData then shows
 * the loading layout, sets up the LRecyclerView with this fragment as its refresh and load-more
 * listener, and requests the first page. The presenter calls back through the contract methods to
 * install the adapter, end refresh or load-more, flag the end of the list and switch the
 * LoadingLayout between its states. showLoading and hideLoading share the loading dialog field.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerRecordCourseCardComponent;
import com.belvirio.gkwx.di.module.RecordCourseCardModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseCardContract;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCourseCardPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

/**
 * Implements the contract view and both list listeners, so one object receives presenter callbacks
 * and user gestures alike.
 */
public class RecordCourseCardFragment extends WEFragment<RecordCourseCardPresenter> implements RecordCourseCardContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    /**
     * Holds the dialog from the latest showLoading; a second showLoading before hideLoading
     * overwrites it, so only the newest dialog gets dismissed.
     */
    private Dialog loading;

    /**
     * Takes no parameters, so no arguments Bundle is set on the fragment.
     */
    public static RecordCourseCardFragment newInstance() {
        RecordCourseCardFragment fragment = new RecordCourseCardFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module is given this fragment so the component can supply it as the contract view;
        // inject fills mPresenter, which initData and every listener callback dereference.
        DaggerRecordCourseCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recordCourseCardModule(new RecordCourseCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflates with a null parent and attachToRoot false, so the returned root is not attached
        // here.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_record_course_card, null, false);
    }

    @Override
    protected void initData() {
        // The loading layout is shown and the list wired before the first request, so callbacks
        // from the presenter find both ready; the same call with true is repeated on reload.
        showLoadingLayout();
        initRecyclerView();
        mPresenter.getRecordCourseCardList(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerDecoration divider = new DividerDecoration.Builder(mActivity)
                .setHeight(R.dimen.t15)
                .setColorResource(R.color.c_f)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        // Footer texts for the loading, all-shown and network-failure states, in that order.
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        // Listeners are registered after styling and route pull and scroll-end gestures to
        // onRefresh and onLoadMore below.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);

    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadMoreComplete() {
        // Both completion callbacks make the same refreshComplete(10) call, so ending a load-more
        // and ending a refresh look identical to the list.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean b) {
        mRecyclerView.setNoMore(b);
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
    public void showLoading(String message) {
        // Each call re-initialises the shared LoadingDialog instance with this activity and
        // message and stores the result.
        loading = LoadingDialog.getInstance().init(getActivity(), message,false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared instance is destroyed on every call, even when no dialog was stored or
        // showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before reaching the toast helper.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class activityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activityClass);
        // Branches on what was given: a bundle with requestCode 5 starts for a result with extras,
        // a bundle with 0 starts normally with extras, no bundle with 5 starts for a result, and
        // no bundle with 0 starts the class directly; only positive codes ask for a result.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(mActivity, activityClass);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(activityClass);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // The reload listener is replaced each time this runs and repeats the initial request with
        // true.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getRecordCourseCardList(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String t) {
        // Does nothing when loadingLayout is null, so the error text is dropped in that case.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(t);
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
