/*
 * Runs the search screen. A query entered through the keyboard's search action goes to the
 * presenter starting at page 1, and results fill a paged list that asks the presenter for more
 * when scrolled to the end. A second list, rvSearch, shows records and has a delete row whose
 * click calls the presenter's del. The presenter drives the screen through the contract methods:
 * it switches between result, no-result, record and no-record layouts and supplies both adapters
 * together in setAdapter. A LoadingLayout shows the loading, empty, error, no-network or success
 * state.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerSearchComponent;
import com.belvirio.gkwx.di.module.SearchModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.SearchContract;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.SearchPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.xedittext.XEditText;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * des 搜索页
 */
public class SearchActivity extends WEActivity<SearchPresenter> implements SearchContract.View, OnLoadMoreListener {
    @BindView(R.id.et_search)
    XEditText etSearch;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.rl_delete)
    LinearLayout rlDelete;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tv_no_seatch)
    TextView tvNoSeatch;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    /**
     * Page label for MobclickAgent; the same string is used in onResume and onPause so start and
     * end pair up.
     */
    public String pageName = "搜索页";

    private Dialog loading;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_search, null, false);
    }

    @Override
    protected void initData() {
        // Puts the LoadingLayout in its success state before any query has run.
        showSuccessLayout();
        etSearch.setDisableEmoji(true);
        etSearch.setRightMarkerDrawableRes(R.mipmap.input_close);
        // Tapping the right-hand marker, the close icon set just above, empties the field.
        etSearch.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etSearch.setText("");
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it; any
                // other action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (etSearch != null) {
                        // An empty query gets a prompt instead of a search. A non-empty query and
                        // page 1 are handed over before getSearchList(true) is called, so a new
                        // search starts from the first page and does not continue an earlier one.
                        if (etSearch.getNonSeparatorText().length() > 0) {
                            mPresenter.setTitle(etSearch.getNonSeparatorText());
                            mPresenter.setCurrentPage(1);
                            mPresenter.getSearchList(true);
                        } else {
                            showMessage(getString(R.string.input_content));
                        }
                    }

                    return true;
                }
                return false;
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Each RecyclerView needs its own LayoutManager instance, so rvSearch and mRecyclerView
        // each get a separate one.
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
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
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        // With pull-to-refresh off, only scrolling to the end through onLoadMore loads more
        // results; new queries come only from the search action.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.bt_search, R.id.rl_delete})
    public void onClick(View view) {
        // Both buttons share this guard, so a rejected tap does nothing for either of them.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_search: //退出搜索页面
                killMyself();
                break;
            case R.id.rl_delete: //清除搜索历史
                mPresenter.del();
                // The delete row is hidden at once here, without waiting for the presenter to call
                // showDel(false).
                rlDelete.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void showDel(boolean isVisible) {
        if (isVisible) {
            rlDelete.setVisibility(View.VISIBLE);
        } else {
            rlDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAdapter(BaseAdapter adapter, LRecyclerViewAdapter adapter1) {
        rvSearch.setAdapter(adapter);
        mRecyclerView.setAdapter(adapter1);
    }

    @Override
    public void onLoadMore() {
        // Load-more is skipped when no presenter is injected.
        if (mPresenter != null) {
            mPresenter.onLoadMore();
        }
    }

    @Override
    public void setNoMore(boolean isNoMore) {
        // Passes the presenter's verdict to the result list, whose footer then shows the no-more
        // hint set in initRecyclerView.
        mRecyclerView.setNoMore(isNoMore);
    }

    @Override
    public void loadMoreComplete() {
        // Ends the footer's loading state after a load-more finishes, so the list can ask for
        // another page.
        mRecyclerView.refreshComplete(10);
    }

    /**
     * showDataLayout and showNoDataLayout are exact opposites for the result list, the no-result
     * text and the record block. Results hide the records, and an empty result shows them again.
     */
    @Override
    public void showDataLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        tvNoSeatch.setVisibility(View.GONE);
        llRecord.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataLayout() {
        mRecyclerView.setVisibility(View.GONE);
        tvNoSeatch.setVisibility(View.VISIBLE);
        llRecord.setVisibility(View.VISIBLE);
    }

    /**
     * showNoRecordLayout and showRecordLayout toggle only the record text and rvSearch, and leave
     * the result list as it is.
     */
    @Override
    public void showNoRecordLayout() {
        tvRecord.setVisibility(View.VISIBLE);
        rvSearch.setVisibility(View.GONE);

    }

    @Override
    public void showRecordLayout() {
        tvRecord.setVisibility(View.GONE);
        rvSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String message) {
        // Each call stores a new dialog from the shared LoadingDialog instance, and hideLoading
        // dismisses the most recent one.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Releases the shared LoadingDialog instance on every call, even when nothing was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * Adds extras only when they are non-null and starts for a result only when requestCode is
     * positive. For example, (SomeActivity.class, null, 0) falls through to the plain UiUtils
     * start.
     */
    @Override
    public void launchActivity(Class clazz, Bundle extras, int requestCode) {
        Preconditions.checkNotNull(clazz);
        if (extras != null && requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(extras);
            startActivityForResult(intent, requestCode);
            return;
        }
        if (extras != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(extras);
            UiUtils.startActivity(intent);
            return;
        }
        if (requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            startActivityForResult(intent, requestCode);
            return;
        }
        UiUtils.startActivity(clazz);
    }

    /**
     * Drops the dialog reference, lets an injected presenter release its work through onDestroy,
     * then finishes.
     */
    @Override
    public void killMyself() {
        if (loading != null) {
            loading = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        finish();
    }

    @Override
    public void showLoadingLayout() { //菊花加载
        loadingLayout.setStatus(LoadingLayout.Loading);
        // The reload listener has an empty body, so a reload tap in this state does nothing.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

    @Override
    public void showEmptyLayout() { //空的布局
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String str) {
        // Unlike the other state setters, this one does nothing when loadingLayout is null. The
        // error text is set after switching to the error state.
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(str);
        }
    }

    @Override
    public void showNoNetworkLayout() { //网络异常
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    /**
     * initData calls this so content is visible from the start.
     */
    @Override
    public void showSuccessLayout() { //成功
        loadingLayout.setStatus(LoadingLayout.Success);
    }
}
