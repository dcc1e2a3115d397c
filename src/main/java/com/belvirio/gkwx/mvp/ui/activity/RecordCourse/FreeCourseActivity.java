/*
 * Shows a pull-to-refresh, paged list of free courses for one subject, and hands all data work to
 * the injected FreeCoursePresenter. initData copies subjectId and subject from the launching
 * bundle into the presenter, sets up the LRecyclerView and requests the first list. The presenter
 * then drives the screen back through setAdapter, refreshComplete, loadMoreComplete, setNoMore,
 * setTitle and the show*Layout methods. Pull and scroll gestures reach the presenter through
 * onRefresh and onLoadMore. The filter icon opens FreeCourseSwitchActivity with the presenter's
 * current grade and subject, and page visibility is reported to MobclickAgent under pageName.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerFreeCourseComponent;
import com.belvirio.gkwx.di.module.FreeCourseModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseContract;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.FreeCoursePresenter;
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

/**
 * 免费课页面
 */

public class FreeCourseActivity extends WEActivity<FreeCoursePresenter> implements FreeCourseContract.View,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Reported to MobclickAgent in onResume and onPause. onPageStart and onPageEnd need the same
     * string to pair up, so changing it at runtime would split a visit.
     */
    public String pageName = "免费资源页";
    @BindView(R.id.general_top)
    RelativeLayout generalTop;
    @BindView(R.id.iv_rigth_2)
    ImageView ivRigth2;
    @BindView(R.id.iv_rigth_1)
    ImageView ivRigth1;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.no_data_ll)
    LinearLayout llNoData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    /**
     * Holds the dialog taken from the LoadingDialog singleton in showLoading. hideLoading
     * dismisses it and also destroys the singleton's instance.
     */
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app-wide component and a module that holds this
        // view, then injects mPresenter, which initData and the click handler use.
        DaggerFreeCourseComponent
                .builder()
                .appComponent(appComponent)
                .freeCourseModule(new FreeCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against a container before the view is returned.
        return LayoutInflater.from(this).inflate(R.layout.activity_free, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.free_course_all);
        ivRigth1.setVisibility(View.VISIBLE);
        // With this icon hidden, the search branch in onClick is reached only if other code makes
        // the icon visible.
        ivRigth2.setVisibility(View.GONE);
        ivRigth1.setImageResource(R.mipmap.new_choose_black);
        ivRigth2.setImageResource(R.mipmap.shouyecazhao);
        // The loading state and its reload listener are set before the first request, so a failed
        // first load can be retried with the same getCourseList(true) call.
        showLoadingLayout();
        // With no bundle, the presenter keeps whatever subject values it already holds.
        if (bundle != null) {
            mPresenter.setSubjectId(bundle.getString("subjectId"));
            mPresenter.setSubject(bundle.getString("subject"));
        }
        initRecyclerView();
        mPresenter.getCourseList(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Puts a t15-high divider in colour c_f between the course items.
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
        //设置底部加载文字提示
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        // The activity is its own refresh and load-more listener and forwards both events to the
        // presenter.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_rigth_1, R.id.iv_rigth_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_rigth_1:
                // Replaces the launch bundle with a fresh one built from the presenter. This way
                // the switch screen sees the current selection, with the grade name derived from
                // gradeId by GradeUtil.
                bundle = new Bundle();
                bundle.putString("grade", GradeUtil.getGradeName(mPresenter.getGradeId()));
                bundle.putString("gradeId", mPresenter.getGradeId());
                bundle.putString("subject", mPresenter.getSubject());
                bundle.putString("subjectId", mPresenter.getSubjectId());
                // A request code of 0 makes launchActivity take its plain-start branch, so no
                // activity result comes back. The switch screen posts its choice through
                // UiUtils.passObject instead.
                launchActivity(FreeCourseSwitchActivity.class, bundle, 0);
                break;
            case R.id.iv_rigth_2:
                launchActivity(SearchActivity.class, null, 0);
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
    public void showLoading(String message) {
        // Each call overwrites the reference with the dialog the singleton returns for this
        // message. The false argument is passed on to the dialog's init.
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
    public void onLoadMore() {
        // The presenter null check avoids a crash if a list event arrives while the presenter is
        // not set.
        if (mPresenter != null) {
            mPresenter.onLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.onRefresh();
        }
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter lRecyclerViewAdapter) {
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
    }

    @Override
    public void loadMoreComplete() {
        // Load-more completion and refresh completion share one refreshComplete call with the same
        // argument, so the list resets its header and footer state the same way in both cases.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean b) {
        // Passes the presenter's end-of-data flag to the list, which decides whether the footer
        // offers further loading.
        mRecyclerView.setNoMore(b);
    }

    @Override
    public void setTitle(String title) {
        // The text is built from the free_course string, a hyphen and the presenter's current
        // subject, e.g. subject "Math" gives "<free_course>-Math".
        tvTitle.setText(getString(R.string.free_course) + "-" + mPresenter.getSubject());
    }


    @Override
    public void launchActivity(Class activityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activityClass);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, activityClass), requestCode);
        } else {
            UiUtils.startActivity(activityClass);
        }
    }

    @Override
    public void killMyself() {
        // Drops the dialog reference, lets the presenter release its resources with onDestroy,
        // then finishes the activity.
        if (loading != null) loading = null;
        if (mPresenter != null) mPresenter.onDestroy();
        this.finish();
    }

    @Override
    public void showLoadingLayout() {
        // Each call installs a new reload listener that re-requests the list with
        // getCourseList(true).
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getCourseList(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String errText) {
        // loadingLayout is null after the view binding is unbound, so an error reported after that
        // is ignored here.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(errText);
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
