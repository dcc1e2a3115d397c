/*
 * A fragment that acts as the view for VideoDownloadedContract and shows a list with separate data
 * and empty layouts. setupFragmentComponent injects the presenter through Dagger. initView
 * inflates the layout, and initData sets up the RecyclerView. Each onResume asks the presenter for
 * the list. The presenter then drives this fragment through setAdapter, showDataLayout or
 * showNoDataLayout, showLoading and hideLoading, and launchActivity.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerVideoDownloadedComponent;
import com.belvirio.gkwx.di.module.VideoDownloadedModule;
import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadedContract;
import com.belvirio.gkwx.mvp.presenter.Download.VideoDownloadedPresenter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

public class VideoDownloadedFragment extends WEFragment<VideoDownloadedPresenter> implements VideoDownloadedContract.View {
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.ll_data)
  LinearLayout llData;
  @BindView(R.id.ll_no_data)
  LinearLayout llNoData;

  /**
   * Holds the dialog from the most recent showLoading so that hideLoading can dismiss it.
   */
  private Dialog loading;

  /**
   * No arguments bundle is set, so the fragment needs no input to be created.
   */
  public static VideoDownloadedFragment newInstance() {
    VideoDownloadedFragment fragment = new VideoDownloadedFragment();
    return fragment;
  }

  @Override
  protected void setupFragmentComponent(AppComponent appComponent) {
    // The module receives this fragment as the view, and inject fills mPresenter. This must happen
    // before onResume, which calls mPresenter.getList.
    DaggerVideoDownloadedComponent
        .builder()
        .appComponent(appComponent)
        .videoDownloadedModule(new VideoDownloadedModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected View initView() {
    // With a null parent, the root element's layout_ attributes have no parent to apply them.
    return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_video_downloaded, null, false);
  }

  @Override
  protected void initData() {
    // Gives the list a LinearLayoutManager, vertical by default, before any adapter arrives
    // through setAdapter.
    UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(mActivity));
  }

  @Override
  public void onResume() {
    super.onResume();
    // reload the downloaded list each time the page becomes visible
    mPresenter.getList();
  }

  @Override
  public void showMessage(String message) {
    // A null message fails here rather than inside the toast call.
    Preconditions.checkNotNull(message);
    UiUtils.makeText(message);
  }

  @Override
  public void showLoading(String msg) {
    // Gets the dialog from the LoadingDialog singleton with the given message and keeps it for
    // hideLoading.
    loading = LoadingDialog.getInstance().init(getActivity(), msg, false);
    loading.show();
  }

  @Override
  public void hideLoading() {
    // The null and isShowing checks let this run when nothing is shown. The shared LoadingDialog
    // instance is released in every case.
    if (loading != null && loading.isShowing()) {
      loading.dismiss();
    }
    LoadingDialog.destroyLoadingInstance();
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void setData(Object data) {

  }

  @Override
  public void showDataLayout() {
    // The two layouts are switched together so that only one of them is visible at a time.
    llData.setVisibility(View.VISIBLE);
    llNoData.setVisibility(View.GONE);
  }

  @Override
  public void showNoDataLayout() {
    llData.setVisibility(View.GONE);
    llNoData.setVisibility(View.VISIBLE);
  }

  @Override
  public WEApplication getApplications() {
    return mWeApplication;
  }

  @Override
  public Activity getActivitys() {
    return mActivity;
  }

  @Override
  public void setAdapter(BaseAdapter adapter) {
    // The presenter supplies the adapter, so whatever it passes replaces the list's current
    // contents.
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void launchActivity(Class cls, Bundle bundle, int requestCode) {
    // Picks one of four ways to start cls. A bundle with a positive requestCode starts for a
    // result with extras, and a bundle alone starts through UiUtils with extras. A positive
    // requestCode alone starts for a result without extras. Anything else is a plain start. For
    // example, a null bundle with requestCode 0 reaches the last branch.
    Preconditions.checkNotNull(cls);
    // A requestCode of zero or less means no result is wanted. Results from the other starts come
    // back to this fragment's onActivityResult.
    if (bundle != null && requestCode > 0) {
      Intent intent = new Intent(mActivity, cls);
      intent.putExtras(bundle);
      startActivityForResult(intent, requestCode);
    } else if (bundle != null) {
      Intent intent = new Intent(mActivity, cls);
      intent.putExtras(bundle);
      UiUtils.startActivity(intent);
    } else if (requestCode > 0) {
      startActivityForResult(new Intent(mActivity, cls), requestCode);
    } else {
      UiUtils.startActivity(cls);
    }
  }

  @Override
  public void showSuccessLayout() {

  }

  @Override
  public void showErrorLayout(String msg) {

  }

  @Override
  public void showEmptyLayout() {

  }

  @Override
  public void showNoNetworkLayout() {

  }

  @Override
  public void showLoadingLayout() {

  }
}
