/*
 * Fragment behind FMDownloadingContract.View that binds a list, a data container, an empty-state
 * container and an editing bar, and switches between the data and no-data views. initData gives
 * the recycler view a vertical LinearLayoutManager through UiUtils and then calls initAdapter.
 * Dagger supplies the presenter via setupFragmentComponent. The callbacks for dialogs, toasts and
 * activity launches act as they do in FMDownloadedFragment, while the status-layout callbacks have
 * no body.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerFMDownloadingComponent;
import com.belvirio.gkwx.di.module.FMDownloadingModule;
import com.belvirio.gkwx.mvp.contract.Download.FMDownloadingContract;
import com.belvirio.gkwx.mvp.presenter.Download.FMDownloadingPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

public class FMDownloadingFragment extends WEFragment<FMDownloadingPresenter> implements FMDownloadingContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private Dialog loading;
    /**
     * Bound as RelativeLayout, so the ll_data view in this layout must be a RelativeLayout or the
     * binding fails.
     */
    @BindView(R.id.ll_data)
    RelativeLayout llData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_editer)
    TextView tvEditer;
    @BindView(R.id.line_v)
    View lineV;
    @BindView(R.id.iv_all_start)
    ImageView ivAllStart;
    @BindView(R.id.tv_all_start)
    TextView tvAllStart;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_editer_layout)
    RelativeLayout rlEditerLayout;

    public static FMDownloadingFragment newInstance() {
        FMDownloadingFragment fragment = new FMDownloadingFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerFMDownloadingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fMDownloadingModule(new FMDownloadingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // The null parent means this inflate ignores the layout_ attributes of the root.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fm_downloading, null, false);
    }

    @Override
    protected void initData() {
        // Must run before anything fills the list, since the RecyclerView shows no items without a
        // layout manager.
        UiUtils.configRecycleView(recyclerView,new LinearLayoutManager(mActivity));
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void isShow() {
    }

    /**
     * After either call exactly one of llData and llNoData is visible, and GONE also removes the
     * hidden one from layout measurement.
     */
    public void showDataLayout() {
        llData.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
    }

    public void showNoDataLayout() {
        llData.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String message) {
        // Keeps only the latest dialog. hideLoading dismisses that one if it is showing and then
        // calls LoadingDialog.destroyLoadingInstance in every case.
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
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
    public void showMessage(String message) {
        // A null message fails here, before it reaches UiUtils.makeText.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clazz);
        // A requestCode > 0 selects startActivityForResult, so the result comes back to this
        // fragment's onActivityResult; 0 or a negative code starts the activity without waiting.
        // For example, a bundle with code 7 takes the first branch, and a bundle with code 0 takes
        // the second.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, clazz), requestCode);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showErrorLayout(String message) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    private void initAdapter(){

    }
}
