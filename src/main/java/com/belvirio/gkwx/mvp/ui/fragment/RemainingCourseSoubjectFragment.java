/*
 * Shows a paged list for one subject in an LRecyclerView driven by the injected
 * RemainingCourseSoubjectPresenter; the subject id and display text arrive as fragment arguments.
 * initData passes the subject id to the presenter and asks for the first list with
 * getLivePublicList(true). Through the contract methods setAdapter, refreshComplete,
 * loadMoreComplete, setNoMore and the status-layout methods, the presenter updates the list and
 * status display. Pull-to-refresh and load-more gestures go to the presenter's onRefresh and
 * onLoadMore.
 */
package com.belvirio.gkwx.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerRemainingCourseSoubjectComponent;
import com.belvirio.gkwx.di.module.RemainingCourseSoubjectModule;
import com.belvirio.gkwx.mvp.contract.RemainingCourseSoubjectContract;
import com.belvirio.gkwx.mvp.presenter.RemainingCourseSoubjectPresenter;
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

public class RemainingCourseSoubjectFragment extends WEFragment<RemainingCourseSoubjectPresenter> implements RemainingCourseSoubjectContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    /**
     * Both start as empty strings and keep that value unless both argument keys are present.
     */
    private String subjectId = "";
    private String info = "";
    private Dialog loading;

    /**
     * Both values go into the arguments Bundle, which Android keeps when it recreates the
     * fragment, so onCreate can always read them back.
     */
    public static RemainingCourseSoubjectFragment newInstance(String subjectId, String info) {
        RemainingCourseSoubjectFragment fragment = new RemainingCourseSoubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", subjectId);
        bundle.putString("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys must be present; when only one is set, neither field is read.
        if (getArguments() != null && getArguments().containsKey("info") && getArguments().containsKey("subjectId")) {
            subjectId = getArguments().getString("subjectId");
            info = getArguments().getString("info");
        }
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerRemainingCourseSoubjectComponent
                .builder()
                .appComponent(appComponent)
                .remainingCourseSoubjectModule(new RemainingCourseSoubjectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_remaining_course_subject, null, false);
    }

    @Override
    protected void initData() {
        // The status layout and list are set up before any data is requested, and the subject id
        // reaches the presenter before the first getLivePublicList call.
        showLoadingLayout();
        initRecyclerView();
        tvSubject.setText(info);
        mPresenter.setSubjectId(subjectId);
        mPresenter.getLivePublicList(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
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
        // Unlike OrderFragment, both gestures are enabled and routed to this fragment's onRefresh
        // and onLoadMore.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadMoreComplete() {
        // Both completion callbacks end the list's pending state in the same way, with
        // refreshComplete(10).
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean setFlag) {
        mRecyclerView.setNoMore(setFlag);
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
    public void showLoading(String info) {
        // Each call replaces the stored dialog with one from the LoadingDialog singleton;
        // hideLoading dismisses only the one stored last.
        loading = LoadingDialog.getInstance().init(getActivity()
                , info, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Runs even when no dialog was showing.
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
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int type) {
        Preconditions.checkNotNull(clazz);
        // type doubles as the request code: a bundle with type 3 calls
        // startActivityForResult(intent, 3); a null bundle with type 0 calls
        // UiUtils.startActivity(clazz); a negative type acts like 0.
        if (bundle != null && type > 0) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, type);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (type > 0) {
            startActivityForResult(new Intent(mActivity, clazz), type);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // A reload tap shows this layout again, which installs a new listener, and repeats the
        // first-page call getLivePublicList(true) from initData.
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
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String errorText) {
        // Ignored while loadingLayout is not bound.
        if (loadingLayout != null) {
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
