/*
 * Shows a list of course videos linked to one knowledge point, with pull-to-refresh, paging and a
 * status overlay. initData copies the jyqid, subject and exerciseId extras into this activity and
 * into the presenter, shows the loading overlay and sets up the list. onResume then calls the
 * presenter's getVideoRecommend with those values. The presenter drives the screen back through
 * setAdpter, the completion calls and the overlay status methods. List gestures go to the
 * presenter's onRefresh and onLoadMore, and tapping an item opens CourseDetailsActivity for that
 * item.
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
import com.belvirio.gkwx.di.component.DaggerCourseKnowledgePointComponent;
import com.belvirio.gkwx.di.module.CourseKnowledgePointModule;
import com.belvirio.gkwx.mvp.contract.User.CourseKnowledgePointContract;
import com.belvirio.gkwx.mvp.presenter.User.CourseKnowledgePointPresenter;
import com.belvirio.gkwx.mvp.presenter.model.entity.Data;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.adapter.sync.CourseKnowledgePointListAdapter;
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

/**
 * 描述：知识点跟随视频
 */
public class CourseKnowledgePointActivity extends WEActivity<CourseKnowledgePointPresenter> implements CourseKnowledgePointContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;

    /**
     * These come from the launching bundle and are sent again with every resume and reload
     * request.
     */
    private String jyQid;
    private String subject;
    private String exerciseId;
    /**
     * Holds the most recent dialog from showLoading so that hideLoading can dismiss it.
     */
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseKnowledgePointComponent.builder()
                .appComponent(appComponent)
                .courseKnowledgePointModule(new CourseKnowledgePointModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_course_knowledgepoint, null, false);
    }

    @Override
    protected void initData() {
        // With no bundle, neither these fields nor the presenter's copies are assigned, and
        // onResume still sends the request with null values.
        if (bundle != null) {
            jyQid = bundle.getString("jyqid");
            subject = bundle.getString("subject");
            exerciseId = bundle.getString("exerciseId");
            mPresenter.exerciseId = exerciseId;
            mPresenter.jyQid = jyQid;
            mPresenter.subject = subject;
        }
        tvTitle.setText(getString(R.string.knowledge_course));
        showLoadingLayout();

        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from CourseDetailsActivity, so the list is
        // requested again each time the screen comes back.
        mPresenter.getVideoRecommend(true, jyQid, subject, exerciseId);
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
        String noMore = getString(R.string.desperately_loading);
        String loadedAll = getString(R.string.show_all);
        String loadingError = getString(R.string.bad_net_try_again);
        mRecyclerView.setFooterViewHint(noMore, loadedAll, loadingError);

        // This activity handles both gestures itself and passes each one straight to the
        // presenter.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        killMyself();
    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the stored dialog with a new one from LoadingDialog.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called or the dialog is already closed.
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void setAdpter(final CourseKnowledgePointListAdapter adapter, LRecyclerViewAdapter mLRecyclerViewAdapter) {
        // A tap gives the adapter position, which indexes the adapter's own data list. Each entry
        // is cast to Data.Bean, so the list must hold only that type.
        adapter.setOnDelListener(new CourseKnowledgePointListAdapter.onSwipeListener() {
            @Override
            public void onClick(int position) {
                Data.Bean data = (Data.Bean) adapter.getDataList().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("courseId", data.getCourseId());
                bundle.putString("sectionId", data.getSectionId());
                bundle.putString("autoplay", "true");

                // Extras plus request code 0 take the first branch of launchActivity, so the
                // details screen starts through UiUtils.startActivity and no result is expected.
                launchActivity(CourseDetailsActivity.class, bundle, 0);
            }
        });
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
    }

    @Override
    public void loadMoreComplete() {
        // Load-more uses the same refreshComplete call as pull-to-refresh to end the footer's
        // loading state.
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
    public void launchActivity(Class activity, Bundle extras, int current) {
        Preconditions.checkNotNull(activity);
        if (extras == null || current <= 0) {
            if (extras != null) {
                Intent intent = new Intent(this, activity);
                intent.putExtras(extras);
                UiUtils.startActivity(intent);
            } else if (current > 0) {
                Intent intent = new Intent(this, activity);
                startActivityForResult(intent, current);
            } else {
                UiUtils.startActivity(activity);
            }
        } else {
            Intent intent = new Intent(this, activity);
            intent.putExtras(extras);
            startActivityForResult(intent, current);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // The reload listener is set again on each call. A reload tap puts the overlay back in
        // this state and repeats the same request that onResume makes.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getVideoRecommend(true, jyQid, subject, exerciseId);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String errorText) {
        // Unlike the other status methods, this one allows a null loadingLayout, as after unbind
        // clears it.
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
