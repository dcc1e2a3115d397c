/*
 * Sets up a screen with two download tabs. The Dagger component injects the presenter, initView
 * inflates the view binding, and initData builds a pager of two fragment pages and ties the tab
 * strip to it. The binding is assigned in initView and read in initData, so initView has to run
 * first. The view-contract methods cover a loading dialog, toasts, starting activities and
 * finishing this one.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.databinding.ActivityDownloadBinding;
import com.belvirio.gkwx.di.component.DaggerDownloadComponent;
import com.belvirio.gkwx.di.module.DownloadModule;
import com.belvirio.gkwx.mvp.contract.Download.DownloadContract;
import com.belvirio.gkwx.mvp.presenter.Download.DownloadPresenter;
import com.belvirio.gkwx.mvp.ui.fragment.Download.DownloadedFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Download.DownloadingFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The earlier offline-cache screen: tabs for finished (DownloadedFragment) and running
 * (DownloadingFragment) course downloads.
 */
public class DownloadActivity extends WEActivity<DownloadPresenter> implements DownloadContract.View {
    /**
     * Assigned in initView; every view access in initData goes through it.
     */
    private ActivityDownloadBinding binding;
    /**
     * Holds the last dialog created by showLoading, so hideLoading can dismiss it.
     */
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module wraps this activity as the contract's view, and inject(this) fills the
        // presenter through the generated members injector.
        DaggerDownloadComponent
                .builder()
                .appComponent(appComponent)
                .downloadModule(new DownloadModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // The root of the inflated binding is returned as this activity's content view.
        binding = ActivityDownloadBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(R.string.offline_caching);
        // The cache-tips line is hidden on this screen.
        binding.tvCacheTips.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // The order of the list fixes the page order: position 0 is the downloaded page and
        // position 1 is the downloading page.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(DownloadedFragment.newInstance());
        fragments.add(DownloadingFragment.newInstance());
        // getPageTitle reads this array by the same positions, but getCount uses the list size, so
        // the two must stay the same length or a title lookup goes out of bounds.
        final String[] titles = {getString(R.string.downloaded), getString(R.string.downloads)};
        // The adapter closes over the two final locals, so the pages and titles are fixed for the
        // life of this adapter.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The adapter is set first because setupWithViewPager builds its tabs from the adapter's
        // page titles.
        binding.stlTab.setupWithViewPager(binding.viewPager);
        // Fixed mode splits the width between the two tabs and does not scroll them.
        binding.stlTab.setTabMode(XTabLayout.MODE_FIXED);
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the field with a dialog from the shared LoadingDialog singleton.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // This guard covers a hideLoading call made before showLoading, or after the dialog is
        // already gone.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The singleton is destroyed on every hide, so the next showLoading starts from a fresh
        // instance.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any toast is shown.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class clazz, Bundle extras, int requestCode) {
        Preconditions.checkNotNull(clazz);
        Intent intent = new Intent(this, clazz);
        // Extras are copied onto the intent only when a bundle is given.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showErrorLayout(String message) {

    }
}
