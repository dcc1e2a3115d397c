/*
 * Shows the paged list of public live courses in a pull-to-refresh list and switches between
 * loading, error, no-network, empty and content states. The fragment is the view half of an MVP
 * pair: setupFragmentComponent injects the presenter, and initData puts the status layout into
 * loading, configures the list and asks the presenter for the first page. Refresh and load-more
 * gestures are forwarded to the presenter. The presenter pushes back the adapter, completion
 * signals, the no-more flag and the state to show. The empty panel and the status layout are
 * toggled as a pair by showEmptyLayout and showSuccessLayout.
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
import com.belvirio.gkwx.di.component.DaggerLiveCoursePublicComponent;
import com.belvirio.gkwx.di.module.LiveCoursePublicModule;
import com.belvirio.gkwx.mvp.contract.Live.LiveCoursePublicContract;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCoursePublicPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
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
 *  公开课
 */
public class LiveCoursePublicFragment extends WEFragment<LiveCoursePublicPresenter> implements LiveCoursePublicContract.View , OnRefreshListener, OnLoadMoreListener {

    /**
     * Dialog built by the last showLoading call and dismissed by hideLoading; it stays null until
     * showLoading has run once.
     */
    private Dialog loading;

    /**
     * Panel made visible by showEmptyLayout and hidden again by showSuccessLayout.
     */
    @BindView(R.id.goto_select_live_public_course)
    RelativeLayout goto_select_live_public_course;

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;

    /**
     * Tapping this image opens the public live course web page, as set up in initData.
     */
    @BindView(R.id.goto_select_publiclive)
    ImageView goto_select_publiclive;

    /**
     * Creates the fragment with no arguments bundle, so all of its data comes from the presenter.
     */
    public static LiveCoursePublicFragment newInstance() {
        LiveCoursePublicFragment fragment = new LiveCoursePublicFragment();
        return fragment;
    }

    /**
     * Builds the component from the app component and a module holding this view, then injects
     * this fragment; mPresenter, used from initData on, is filled in by this call.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveCoursePublicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .liveCoursePublicModule(new LiveCoursePublicModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the layout root is returned
     * unattached to any container.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_live_course_public, null,false);
    }


    @Override
    protected void initData() {
        // Set before the request so the list area shows the loading state until the presenter
        // reports a result.
        showLoadingLayout();
        // The recycler view is configured before the presenter gets the chance to call setAdapter
        // on it.
        initRecyclerView();
        mPresenter.getLiveCoursePubliceList(true);
        goto_select_publiclive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Builds the page address by appending live/public to Api.WEBURL and passes it as
                // the url extra.
                bundle.putString("url", Api.WEBURL + "live/public");
                // A non-null bundle with request code 0 takes the plain startActivity branch of
                // launchActivity, so no result is awaited.
                launchActivity(WebActivity.class, bundle, 0);
            }
        });
    }

    /**
     * Registers this fragment for both pull gestures, so onRefresh and onLoadMore below receive
     * them and forward them to the presenter.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerDecoration divider = new DividerDecoration.Builder(mActivity) //分割线
                .setHeight(R.dimen.t1)      //分割线高度
                .setColorResource(R.color.c_ECECEC)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setRefreshProgressStyle(25);//设置刷新样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置刷新箭头
        mRecyclerView.setLoadingMoreProgressStyle(25);//设置加载更多样式
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white); //设置刷新文字颜色
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white); //设置加载文字颜色
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        mRecyclerView.setOnRefreshListener(this);//下拉刷新回调
        mRecyclerView.setOnLoadMoreListener(this);//上拉加载更多回调
    }


    /**
     * Receives the wrapping adapter built by the presenter, so the list shows no rows until the
     * presenter calls this.
     */
    @Override
    public void setAdapter(LRecyclerViewAdapter pAdapter) {
        mRecyclerView.setAdapter(pAdapter);
    }

    /**
     * Both completion callbacks end the header or footer animation through the same
     * refreshComplete call with 10, so load-more and refresh finish identically.
     */
    @Override
    public void loadMoreComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    /**
     * Forwards the presenter's end-of-data flag to the list.
     */
    @Override
    public void setNoMore(boolean state) {
        mRecyclerView.setNoMore(state);
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }


    /**
     * Builds the dialog through the LoadingDialog singleton with the given message and keeps it
     * for hideLoading.
     */
    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    /**
     * Dismisses only a dialog that is still showing, so a repeat call, or one made before
     * showLoading, leaves it alone. It then releases the shared LoadingDialog instance in every
     * case.
     */
    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }


    /**
     * A null message fails the precondition check before any toast is built.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    /**
     * Chooses among four starts. A bundle with a positive request code starts for a result with
     * extras, and a bundle alone starts with extras. A positive code alone starts for a result
     * with a bare intent; otherwise the class is started directly. For example, initData passes a
     * bundle and 0, which takes the second branch.
     */
    @Override
    public void launchActivity(Class activityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activityClass);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, activityClass), requestCode);
        } else {
            UiUtils.startActivity(activityClass);
        }
    }

    @Override
    public void showLoadingLayout() {
        //状态码: 4 加载中, 2 加载失败, 3 无网络, 0 加载成功
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

    /**
     * Hides the whole status layout. It stays hidden until showSuccessLayout makes it visible
     * again, since the error and no-network states only change its status.
     */
    @Override
    public void showEmptyLayout() {
        goto_select_live_public_course.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLayout(String content) {
        // loadingLayout is set to null when the view bindings are unbound, so an error report
        // arriving after that is ignored rather than dereferencing null.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(content);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    /**
     * Reverses showEmptyLayout and sets status 0 so the list content is displayed.
     */
    @Override
    public void showSuccessLayout() {
        goto_select_live_public_course.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.setStatus(0);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
