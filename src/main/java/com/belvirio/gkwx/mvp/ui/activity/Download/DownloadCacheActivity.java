/*
 * Shows the offline cache screen. initData reloads the saved download data, starts the download
 * controller, and fills a two-tab pager with a recorded-course list and a materials list. The
 * Dagger component injects this activity before use. showLoading and hideLoading share the loading
 * field to manage one dialog at a time. Analytics page tracking opens in onResume and closes in
 * onPause under pageName. killMyself, which the back button reaches through onClick, clears the
 * fragment list and finishes the activity.
 */
package com.belvirio.gkwx.mvp.ui.activity.Download;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtil;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerDownloadCacheComponent;
import com.belvirio.gkwx.di.module.DownloadCacheModule;
import com.belvirio.gkwx.mvp.contract.Download.DownloadCacheContract;
import com.belvirio.gkwx.mvp.presenter.Download.DownloadCachePresenter;
import com.belvirio.gkwx.mvp.ui.fragment.Download.DataDownloadedFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Download.RecordDownloadedFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DownloadCacheActivity extends WEActivity<DownloadCachePresenter> implements DownloadCacheContract.View {
    @BindView(R.id.stl_tab)
    XTabLayout stlTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView textView;
    List<Fragment> fragments;
    @BindView(R.id.tv_cache_tips)
    TextView tvCacheTips;
    /**
     * The key under which onResume and onPause report page start and end, so both calls use the
     * same string.
     */
    public String pageName = "下载页";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity passed to the module, then injects this
        // activity's fields.
        DaggerDownloadCacheComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .downloadCacheModule(new DownloadCacheModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with a null parent, so no container layout params are applied to the root here.
        return LayoutInflater.from(this).inflate(R.layout.activity_download, null, false);
    }

    private Dialog loading;

    @Override
    protected void initData() {
        // Logs the count before the reload and the controller's count after init, so the two lines
        // show the state on either side of these calls.
        LogUtil.e("当前下载列表：" + DataSet.getDownloadInfos().size());
        DataSet.reloadData();
        DownloadController.init();
        LogUtil.e("当前下载数量:" + DownloadController.downloadAllList.size());
        textView.setText(R.string.offline_caching);
        // The account tip is shown only when isConnected() returns true; otherwise the tip keeps
        // its layout visibility. The saved last_uid value is appended after a "U".
        if (isConnected()){
            tvCacheTips.setVisibility(View.VISIBLE);
            tvCacheTips.setText("离线中，当前缓存属于账户U" + SPUtils.getInstance(getApplication()).getString("last_uid"));
        }
        // The order here sets the tab order: index 0 is the record list and index 1 the data list,
        // matching the two titles below.
        fragments = new ArrayList<>();
        fragments.add(RecordDownloadedFragment.newInstance());
        fragments.add(DataDownloadedFragment.newInstance());

        String[] strings = {getString(R.string.record_course), getString(R.string.ziliao)};
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, strings);
        // ViewPager treats a limit below 1 as 1. The call after setAdapter replaces it with 2, so
        // both pages stay created once built.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
        // The tabs take their labels from getPageTitle, so the adapter must be set before this
        // call.
        stlTab.setupWithViewPager(viewPager);
        stlTab.setTabMode(1);
        viewPager.setOffscreenPageLimit(2);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        killMyself();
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

    /**
     * Each call asks the LoadingDialog singleton for a dialog and overwrites loading, so
     * hideLoading can dismiss only the latest one.
     */
    @Override
    public void showLoading(String message) {        loading = LoadingDialog.getInstance()
                .init(DownloadCacheActivity.this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is on screen, but releases the singleton instance on every
        // call.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showErrorLayout(String text) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * Picks one of four launches. Data with a positive requestCode puts the extras into a
     * result-returning start. Data with requestCode 0 starts through UiUtils with no result.
     * requestCode 5 with no data starts for a result with an empty intent. Otherwise UiUtils
     * starts the class directly. A zero or negative request code never asks for a result.
     */
    @Override
    public void launchActivity(Class targetActivity, Bundle data, int requestCode) {
        Preconditions.checkNotNull(targetActivity);
        if (data != null && requestCode > 0) {
            Intent intent = new Intent(this, targetActivity);
            intent.putExtras(data);
            startActivityForResult(intent, requestCode);
        } else if (data != null) {
            Intent intent = new Intent(this, targetActivity);
            intent.putExtras(data);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            this.startActivityForResult(new Intent(this, targetActivity), requestCode);
        } else {
            UiUtils.startActivity(targetActivity);
        }
    }

    @Override
    public void killMyself() {
        if (loading != null) {
            loading = null;
        }
        // The adapter holds its own copy of the fragments, so clearing this list does not empty
        // the pager.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        finish();
    }

    /**
     * Copies both lists at construction. titles must be at least as long as fragments, or
     * getPageTitle throws for the missing index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] strings) {
            super(fm);
            this.fragments.addAll(fragments);
            this.titles.addAll(Arrays.asList(strings));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
