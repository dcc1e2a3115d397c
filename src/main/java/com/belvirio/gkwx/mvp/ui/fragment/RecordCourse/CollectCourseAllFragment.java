/*
 * Lists the user's collected courses in a pull-to-refresh list where each row can be opened or
 * deleted, and switches between loading, error, no-network, empty and content states.
 * setupFragmentComponent injects the presenter. initData wires the empty-panel button, puts the
 * status layout into loading, configures the list and requests the first page. The presenter
 * answers through setAdpter, the completion and no-more calls and the state methods, while
 * refresh, load-more and reload taps go back to it. Deleting a row tells the presenter and also
 * removes the row locally at once.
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
import com.belvirio.gkwx.di.component.DaggerCollectCourseAllComponent;
import com.belvirio.gkwx.di.module.CollectCourseAllModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectCourseAllContract;
import com.belvirio.gkwx.mvp.model.entity.CourseCollectionBean;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.CollectCourseAllPresenter;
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

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

/**
 * 收藏课程
 */
public class CollectCourseAllFragment extends WEFragment<CollectCourseAllPresenter> implements CollectCourseAllContract.View, OnLoadMoreListener, OnRefreshListener {

    /**
     * Status layout, hidden by showEmptyLayout and shown again by showSuccessLayout; its reload
     * tap repeats the first-page request.
     */
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    /**
     * Panel shown when the collection comes back empty.
     */
    @BindView(R.id.goto_select_collect_course)
    RelativeLayout goto_select_collect_course;
    @BindView(R.id.goto_select_collect)
    ImageView goto_select_collect;

    /**
     * Dialog from the last showLoading call; it is null until then.
     */
    private Dialog loading;

    public static CollectCourseAllFragment newInstance() {
        CollectCourseAllFragment fragment = new CollectCourseAllFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // mPresenter, which initData and the row callbacks rely on, is set by this inject call.
        DaggerCollectCourseAllComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .collectCourseAllModule(new CollectCourseAllModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflates without a parent, so the layout root is returned unattached to any container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_collect_course_all, null,false);
    }

    @Override
    protected void initData() {
        goto_select_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls UiUtils.pass with the key home and code 201, then finishes the hosting
                // activity, leaving this screen.
                UiUtils.pass("home",201);
                getActivity().finish();
            }
        });
        // The loading state is set before the request so it shows until the presenter reports a
        // state.
        showLoadingLayout();
        initRecyclerView();
        // Same request, with the same true argument, as the reload listener in showLoadingLayout.
        mPresenter.getCourseCollection(true);
    }

    /**
     * Registers this fragment as both refresh and load-more listener, so the gestures reach
     * onRefresh and onLoadMore below, which forward them to the presenter.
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
     * Both completion callbacks end the header or footer animation through the same
     * refreshComplete call with 10.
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

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    /**
     * Dismisses the dialog only while it is still showing, then releases the shared LoadingDialog
     * instance on every call.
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
     * Attaches the row callbacks to the inner adapter before handing the wrapping adapter to the
     * list, so they are in place from the first drawn row.
     */
    @Override
    public void setAdpter(CourseCollectionListAdapter adapter, LRecyclerViewAdapter  recyclerAdapter) {
        adapter.setOnDelListener(new CourseCollectionListAdapter.onSwipeListener() {
            @Override
            public void onClick(int pos) {
                // pos indexes the inner adapter's data list. The row's course id goes to
                // CourseDetailsActivity as the courseId extra, with request code 0, so no result
                // is awaited.
                CourseCollectionBean.DataBean mDataBean = (CourseCollectionBean.DataBean) adapter.getDataList().get(pos);
                Bundle bundle = new Bundle();
                bundle.putString("courseId",mDataBean.getCourse_id());
                launchActivity(CourseDetailsActivity.class,bundle,0);
            }

            @Override
            public void onDel(int pos) {
                // The course id is read before the row is removed, because after removal pos
                // points at the next row.
                mPresenter.setCollect(((CourseCollectionBean.DataBean) adapter.getDataList().get(pos)).getCourse_id());
                adapter.getDataList().remove(pos);
                adapter.notifyItemRemoved(pos);
                // Rows after the removed one shift up by one, so their range is refreshed; when
                // the last row was removed, nothing follows. With 5 rows, deleting pos 1 leaves 4
                // and refreshes 3 rows from position 1. Deleting pos 4 leaves 4, equal to pos, so
                // the call is skipped.
                if(pos != (adapter.getDataList().size())){
                    adapter.notifyItemRangeChanged(pos,adapter.getDataList().size()-pos);
                }
            }
        });
        adapter.getItemCount();
        mRecyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the precondition check before any toast is built.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    /**
     * Four cases. A bundle with a positive request code starts for a result with extras, and a
     * bundle alone starts with extras. A positive code alone starts for a result with a bare
     * intent; otherwise the class is started directly. The row tap passes a bundle and 0, which
     * takes the second case.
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
        // Tapping reload repeats the first-page request; the status layout is not switched back to
        // loading here.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getCourseCollection(true);
            }
        });
    }

    /**
     * Hides the status layout entirely. Error and no-network states only change its status, so
     * after this it stays hidden until showSuccessLayout.
     */
    @Override
    public void showEmptyLayout() {
        goto_select_collect_course.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLayout(String content) {
        // loadingLayout is set to null when the view bindings are unbound, so a late error report
        // is ignored rather than dereferencing null.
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
     * Reverses showEmptyLayout and sets status 0, so the list is displayed again after an empty
     * result.
     */
    @Override
    public void showSuccessLayout() {
            loadingLayout.setStatus(0);
            goto_select_collect_course.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
