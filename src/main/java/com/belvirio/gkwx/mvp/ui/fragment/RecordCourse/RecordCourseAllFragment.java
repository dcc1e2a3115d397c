/*
 * Shows the user's recorded courses in a list that supports pull-to-refresh and load-more, with an
 * empty state that offers a way out. The goto_select_record button and the message set by showMsg
 * both call UiUtils.pass with "home" and 201, then finish the host activity. The presenter comes
 * from the Dagger component built in setupFragmentComponent. It loads pages, hands the finished
 * adapter to setAdapter, and drives the view through the layout-state methods, refreshComplete,
 * loadMoreComplete, setNoMore and showMsg. List gestures come back as onRefresh and onLoadMore and
 * are forwarded to the presenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerRecordCourseAllComponent;
import com.belvirio.gkwx.di.module.RecordCourseAllModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseAllContract;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCourseAllPresenter;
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

import java.util.Objects;

public class RecordCourseAllFragment extends WEFragment<RecordCourseAllPresenter> implements RecordCourseAllContract.View, OnLoadMoreListener, OnRefreshListener {

    /**
     * The view binding fills these five fields from the layout and sets them to null on unbind, so
     * they can be used only while the view exists.
     */
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.goto_select_record_course)
    RelativeLayout goto_select_record_course;
    @BindView(R.id.goto_select_record)
    ImageView goto_select_record;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    public static RecordCourseAllFragment newInstance() {
        return new RecordCourseAllFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // inject fills mPresenter from a component built with this fragment as the contract view;
        // every presenter call below depends on it.
        DaggerRecordCourseAllComponent.builder()
                .appComponent(appComponent)
                .recordCourseAllModule(new RecordCourseAllModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_record_course_all, null, false);
    }

    @Override
    protected void initData() {

        goto_select_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is finished right after the pass call, so the user leaves this
                // screen.
                UiUtils.pass("home",201);
                getActivity().finish();
            }
        });
        // The loading status is set before the request so that a callback from the presenter is
        // not overwritten by it.
        showLoadingLayout();
        initRecyclerView();
        mPresenter.getRecordCourseAllList(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerDecoration divider = new DividerDecoration.Builder(mActivity)
                .setHeight(R.dimen.t1)
                .setColorResource(R.color.c_ECECEC)
                .build();
        mRecyclerView.addItemDecoration(divider);

        // Both indicators use style 25; the footer hints give the texts for loading, all shown and
        // a network failure, in that order.
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        // Each gesture is forwarded to the presenter, and the contract methods below close the
        // matching indicator.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        // Unlike the collected-data list, only the wrapping adapter reaches this view; no item
        // listener is installed here.
        adapter.getItemCount();
        mRecyclerView.setAdapter(adapter);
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
    public void showMsg(String msg) {
        // Each call replaces the text, shows the view and sets a new click listener that does the
        // same as goto_select_record.
        tv_msg.setText(msg);
        tv_msg.setVisibility(View.VISIBLE);
        tv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.pass("home",201);
                Objects.requireNonNull(getActivity()).finish();
            }
        });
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
        // Initialises the shared LoadingDialog for the current activity with the message and
        // false, and keeps the dialog for hideLoading.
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
        if (loading != null && loading.isShowing()){
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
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
    public void launchActivity(Class activityClass, Bundle b, int requestCode) {
        // The cases are checked in order: bundle and positive requestCode, bundle only, positive
        // requestCode only, neither. Only a requestCode above 0 starts for a result, and only a
        // non-null bundle adds extras.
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
        // Status 4 marks the wait for the first load; the reload listener repeats the
        // getRecordCourseAllList(true) call that initData makes.
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getRecordCourseAllList(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        // The panel is changed only when it is bound; loadingLayout is hidden either way.
        if (goto_select_record_course != null) {
            goto_select_record_course.setVisibility(View.VISIBLE);
        }
        loadingLayout.setVisibility(View.GONE);

    }

    @Override
    public void showErrorLayout(String error) {
        // Sets error status 2 and the text passed in from the presenter.
        loadingLayout.setStatus(2);
        loadingLayout.setErrorText(error);
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        // loadingLayout is made visible again because showEmptyLayout may have set it to GONE.
        loadingLayout.setStatus(0);
        loadingLayout.setVisibility(View.VISIBLE);
        if (goto_select_record_course != null) {
            goto_select_record_course.setVisibility(View.GONE);
        }

    }
}
