/*
 * Shows the user's play records and total study time in a pull-to-refresh list, with the loading
 * state and data supplied by LearningCenterPresenter. The presenter builds the adapter and hands
 * it back through setAdapter, and it reports paging progress through refreshComplete,
 * loadMoreComplete and setNoMore. It also switches the status layout between loading, empty,
 * error, no-network and success. Pull-to-refresh and scroll-to-end are forwarded to the presenter.
 * A swipe delete asks the presenter to remove the record and edits the adapter's list in place.
 * Records are requested again on every onResume.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerLearningCenterComponent;
import com.belvirio.gkwx.di.module.LearningCenterModule;
import com.belvirio.gkwx.mvp.contract.User.LearningCenterContract;
import com.belvirio.gkwx.mvp.model.entity.CourseRecordBean;
import com.belvirio.gkwx.mvp.presenter.User.LearningCenterPresenter;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.adapter.CourseRecordListAdapter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.MroeBaseAdapter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class LearningCenterActivity extends WEActivity<LearningCenterPresenter>
    implements LearningCenterContract.View, OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.loading)
  LoadingLayout loadingLayout;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_rigth_1)
  TextView tvRight1;
  @BindView(R.id.m_recycler_view)
  LRecyclerView mRecyclerView;
  @BindView(R.id.tv_length)
  TextView tvLength;

  private Dialog loading;
  /**
   * Used for both MobclickAgent.onPageStart and onPageEnd, so the two calls pair up under the same
   * page name.
   */
  public String pageName = "播放记录页";

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // The built component injects this activity, and mPresenter is set through that injection;
    // every later presenter call depends on it.
    DaggerLearningCenterComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .learningCenterModule(new LearningCenterModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected View initView() {
    return LayoutInflater.from(this)
        .inflate(R.layout.activity_learning_center, null, false);
  }

  @Override
  protected void initData() {
    tvTitle.setText(getString(R.string.play_record));
    tvRight1.setText(getString(R.string.examination_list));
    tvRight1.setVisibility(View.VISIBLE);

    // The status layout shows loading before the list is configured, and stays that way until the
    // presenter picks another status.
    showLoadingLayout();
    initRecyclerView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Requests records with true on each resume, so the list reloads when the user comes back from
    // course details or the web page.
    mPresenter.getStudyRecords(true);
    MobclickAgent.onPageStart(pageName);
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(pageName);
    MobclickAgent.onPause(this);
  }

  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    DividerDecoration divider = new DividerDecoration.Builder(this)
        .setHeight(R.dimen.t0)
        .setColorResource(android.R.color.transparent)
        .build();
    // The divider is transparent, so it only adds spacing between rows; it is inserted at
    // decoration index 0.
    mRecyclerView.addItemDecoration(divider, 0);
    mRecyclerView.setRefreshProgressStyle(25);
    mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
    mRecyclerView.setLoadingMoreProgressStyle(25);
    mRecyclerView.setHeaderViewColor(R.color.sky_primary, R.color.sky_primary_light, android.R.color.white);
    mRecyclerView.setFooterViewColor(R.color.sky_primary, R.color.sky_primary_light, android.R.color.white);
    // The three hints are the footer texts the library shows while loading more, when all data is
    // shown, and after a network failure.
    mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));

    // These registrations route a pull to onRefresh and a scroll to the end to onLoadMore.
    mRecyclerView.setOnRefreshListener(this);
    mRecyclerView.setOnLoadMoreListener(this);
  }

  @OnClick({R.id.iv_back, R.id.tv_rigth_1})
  public void onClick(View v) {
    // Repeated taps inside the base class's fast-click window are dropped, so the back and header
    // buttons act once.
    if (isFastClick()) {
      return;
    }
    switch (v.getId()) {
      case R.id.iv_back:
        killMyself();
        break;
      case R.id.tv_rigth_1:
        Bundle bundle = new Bundle();
        // Request code 0 makes launchActivity start WebActivity normally with this bundle, not for
        // a result.
        bundle.putInt("type", WebActivity.WEB_BANG);
        launchActivity(WebActivity.class, bundle, 0);
        break;
    }

  }

  @Override
  public void setTime(int length) {
    // The value is followed by the minute string, so a length of 35 shows "35" and then that text.
    tvLength.setText(length + getString(R.string.minute));
  }

  @Override
  public void onLoadMore() {
    // Load-more checks mPresenter for null, but onRefresh calls it directly.
    if (mPresenter != null) {
      mPresenter.onLoadMore();
    }
  }

  @Override
  public void onRefresh() {
    mPresenter.onRefresh();
  }

  @Override
  public void setAdapter(final CourseRecordListAdapter adapter, LRecyclerViewAdapter mLRecyclerViewAdapter) {
    adapter.setOnDelListener(new CourseRecordListAdapter.onSwipeListener() {
      @Override
      public void onDel(int pos) {
        try {
          // The delete request goes to the presenter first, and the local list is changed whatever
          // the outcome of that request.
          mPresenter.removeRecords(((CourseRecordBean.Bean) adapter.getDataList().get(pos)).getId());
          adapter.getDataList().remove(pos);
          adapter.notifyItemRemoved(pos);
          // When the deleted row was not the last one, the rows after it are rebound so that
          // positions match. For example, with 5 rows and pos 2, 4 rows remain and rows 2 to 3 are
          // refreshed.
          if (pos != adapter.getDataList().size()) {
            adapter.notifyItemRangeChanged(pos, adapter.getDataList().size() - pos);
          }
          // If one item is left after the delete, it is removed too. Otherwise, when the row now
          // at pos has a non-empty title, or no row is left at pos and the row before it has one,
          // the row before it is removed (index 0 when pos is 0).
          // Any exception in this sequence is only logged, and the list stays as far as it got.
          if (adapter.getItemCount() == 1) {
            adapter.getDataList().remove(0);
            adapter.notifyItemRemoved(0);
          } else if (!TextUtils.isEmpty(((CourseRecordBean.Bean) adapter.getDataList().get(
              pos == adapter.getDataList().size() ? pos - 1 : pos)).getTitle())) {
            adapter.getDataList().remove(Math.max(pos - 1, 0));
            adapter.notifyItemRemoved(Math.max(pos - 1, 0));
          }
        } catch (Exception e) {
          LogUtils.debugInfo(e.getMessage());
        }
      }

      @Override
      public void onClick(int pos) {
        Bundle bundle = new Bundle();
        // course_id is concatenated with an empty string to put it into the bundle as a String.
        bundle.putString("courseId", ((CourseRecordBean.Bean) adapter.getDataList().get(pos)).getCourse_id() + "");
        launchActivity(CourseDetailsActivity.class, bundle, 0);
      }
    });
    // Long presses are given a listener with an empty body, so they do nothing.
    adapter.setOnItemLongClickListener(new MroeBaseAdapter.OnItemLongClickListener() {
      @Override
      public void onItemLongClick(View view, int position) {
      }
    });
    // The wrapping LRecyclerViewAdapter, not the inner adapter, is attached, and only after both
    // listeners are set.
    mRecyclerView.setAdapter(mLRecyclerViewAdapter);
  }

  @Override
  public void loadMoreComplete() {
    // Load-more and refresh completion make the same library call, so both end whichever indicator
    // is showing.
    mRecyclerView.refreshComplete(10);
  }

  @Override
  public void refreshComplete() {
    mRecyclerView.refreshComplete(10);
  }

  @Override
  public void setNoMore(boolean hasNoMoreData) {
    mRecyclerView.setNoMore(hasNoMoreData);
  }

  @Override
  public void showLoading(String str) {
    // Each call replaces the dialog field with a newly initialised dialog from the LoadingDialog
    // singleton.
    loading = LoadingDialog.getInstance().init(this, str, false);
    loading.show();
  }


  @Override
  public void hideLoading() {
    if (loading != null) {
      if (loading.isShowing()) {
        loading.dismiss();
      }
    }
    // The singleton is destroyed even when no dialog is showing, so the next showLoading starts
    // from a fresh instance.
    LoadingDialog.destroyLoadingInstance();
  }

  @Override
  public WEApplication getApplications() {
    return mWeApplication;
  }


  @Override
  public void launchActivity(Class cls, Bundle bundle, int a) {
    Preconditions.checkNotNull(cls);
    if (bundle != null && a > 0) {
      Intent intent = new Intent(this, cls);
      intent.putExtras(bundle);
      startActivityForResult(intent, a);
    } else if (bundle != null) {
      Intent intent = new Intent(this, cls);
      intent.putExtras(bundle);
      UiUtils.startActivity(intent);
    } else if (a > 0) {
      startActivityForResult(new Intent(this, cls), a);
    } else {
      UiUtils.startActivity(cls);
    }
  }

  @Override
  public void killMyself() {
    // Drops the dialog reference without dismissing it, lets the presenter run onDestroy, then
    // finishes the activity.
    if (loading != null) {
      loading = null;
    }
    if (mPresenter != null) {
      mPresenter.onDestroy();
    }
    this.finish();
  }

  /**
   * 显示加载过渡动画
   */
  @Override
  public void showLoadingLayout() {
    loadingLayout.setStatus(LoadingLayout.Loading);
    //重新加载点击事件
    loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
      @Override
      public void onReload(View v) {
        showLoadingLayout();
        mPresenter.getStudyRecords(true);
      }
    });
  }

  /**
   * 显示空布局
   */
  @Override
  public void showEmptyLayout() {
    loadingLayout.setStatus(LoadingLayout.Empty);
  }

  /**
   * 显示错误状态并且显示错误信息
   */
  @Override
  public void showErrorLayout(String errorText) {
    // Only this status method checks loadingLayout for null, so it can be called after the views
    // are unbound.
    if (loadingLayout != null) {
      loadingLayout.setStatus(LoadingLayout.Error);
      loadingLayout.setErrorText(errorText);
    }
  }

  /**
   * 显示无网络状态
   */
  @Override
  public void showNoNetworkLayout() {
    loadingLayout.setStatus(LoadingLayout.No_Network);
  }

  /**
   * 显示加载成功显示内容布局
   */
  @Override
  public void showSuccessLayout() {
    loadingLayout.setStatus(LoadingLayout.Success);
  }
}
