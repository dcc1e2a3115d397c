/*
 * Shows a paged list fetched by OthersWrongTopicPresenter for one subject, set from a Bundle in
 * setData. initData forwards the subject to the presenter, configures the list and requests the
 * first page, so setData has to come first or the presenter sees empty strings. The presenter
 * drives the view through the contract: it attaches the adapter, closes load-more rounds, flags
 * the end of data and moves the LoadingLayout between loading, empty, error, no-network and
 * success, with the error state showing its message. Scrolling to the end calls onLoadMore, which
 * only forwards to the presenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerOthersWrongTopicComponent;
import com.belvirio.gkwx.di.module.OthersWrongTopicModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersWrongTopicContract;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.OthersWrongTopicPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

public class OthersWrongTopicFragment extends WEFragment<OthersWrongTopicPresenter> implements OthersWrongTopicContract.View, OnLoadMoreListener {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.recycler_view)
    LRecyclerView mRecyclerView;
    /**
     * Holds the last dialog from showLoading; an earlier one is no longer reachable once replaced.
     */
    private Dialog loading;

    private String subject = "";// 科目名称
    /**
     * Both fields start empty; a Bundle that lacks the key sets the field to null, because
     * getString returns null for a missing key.
     */
    private String subjectId = "";

    private Bundle bundle;
    private String fragmentNum;



    public static OthersWrongTopicFragment newInstance() {
        return new OthersWrongTopicFragment();
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // initData uses mPresenter with no null check, so this injection must already have
        // happened by then.
        DaggerOthersWrongTopicComponent
                .builder()
                .appComponent(appComponent)
                .othersWrongTopicModule(new OthersWrongTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_others_wrong_topic, null, false);
    }

    @Override
    protected void initData() {
        // Order matters: the subject has to be on the presenter before the first page is
        // requested.
        mPresenter.setSubject(subject, subjectId);
        initRecyclerView();
        mPresenter.getWrongTopicList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setData(Object data) {
        // Casting throws for any argument that is not a Bundle; a null argument leaves the subject
        // fields unchanged.
        bundle = (Bundle) data;
        if (bundle != null) {
            subject = bundle.getString("subject");
            subjectId = bundle.getString("subjectId");
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // the divider is built but not attached
        final DividerDecoration divider = new DividerDecoration.Builder(mActivity)
                .setHeight(R.dimen.t1)
                .setColorResource(R.color.c_ECECEC)
                .build();
        mRecyclerView.setRefreshProgressStyle(25);//设置下拉刷新Progress的样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置自定义的下拉箭头
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        mRecyclerView.setPullRefreshEnabled(false);//禁用下拉刷新功能
        // Load-more stays the only list gesture; the list calls onLoadMore on this fragment as the
        // user reaches the end.
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void loadMoreComplete() {
        // Marks the current load-more round as finished in the list.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean isNoMore) {
        // true shows the end-of-list footer hint configured in initRecyclerView.
        mRecyclerView.setNoMore(isNoMore);
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public Context getContexts() {
        return mActivity;
    }

    @Override
    public void setWrongNum(String num) {
        fragmentNum = num;
    }

    @Override
    public void onLoadMore() {
        // The fragment holds no page position and forwards the trigger unchanged.
        mPresenter.onLoadMore();
    }

    @Override
    public void showLoading(String s) {
        loading = LoadingDialog.getInstance().init(getActivity(), s, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Skips dismiss when no dialog exists or it is already closed, but releases the
        // LoadingDialog singleton in every case.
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Class aclass, @Nullable Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(aclass);
        // Branches on the two optional inputs: extras with a positive code start for a result,
        // extras alone go through UiUtils, a positive code alone starts for a result with a bare
        // Intent, and otherwise the class is started directly; a code of zero or less asks for no
        // result.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, aclass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, aclass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, aclass), requestCode);
        } else {
            UiUtils.startActivity(aclass);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);// loading
        // Re-registered on every loading display; pressing reload reruns the same first-page
        // request as initData.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                mPresenter.getWrongTopicList(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);// empty
    }

    @Override
    public void showErrorLayout(String msg) {
        // The null check covers a call arriving after the view binding has cleared loadingLayout.
        if (null != loadingLayout) {
            // Unlike the empty state, the error state also carries msg as its visible text.
            loadingLayout.setStatus(2);// error
            loadingLayout.setErrorText(msg);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);// no network
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);// success
    }
}
