/*
 * Presents the user's orders as three tabs over a LazyViewPager. setupActivityComponent injects
 * the OrderListPresenter. initData sets the title, then builds a TabPagerAdapter from three
 * OrderFragment pages and their titles and links the TabLayout to the pager. The loading-dialog
 * and launchActivity methods serve the presenter. The contract's layout-state methods have empty
 * bodies, since this screen holds no LoadingLayout.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerOrderListComponent;
import com.belvirio.gkwx.di.module.OrderListModule;
import com.belvirio.gkwx.mvp.contract.OrderListContract;
import com.belvirio.gkwx.mvp.presenter.OrderListPresenter;
import com.belvirio.gkwx.mvp.ui.fragment.OrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.LazyFragmentPagerAdapter;
import com.jess.arms.base.LazyViewPager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends WEActivity<OrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    LazyViewPager viewPager;
    private Dialog loading;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view, so the injected presenter talks
        // back to it.
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_order_list, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getString(R.string.order_list));
        initAdapter();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        killMyself();
    }

    private void initAdapter() {
        // Fragments and titles are matched by index. Page i shows mFragments.get(i) under
        // mTitles[i]. Index 1, for example, is unpaidFragment under R.string.unpaid, so both must
        // keep the same order and length.
        List<Fragment> mFragments = new ArrayList<>();
        // Each page gets its own OrderFragment instance, all made by the same no-argument factory.
        Fragment allOrdersFragment = OrderFragment.newInstance();
        Fragment unpaidFragment = OrderFragment.newInstance();
        Fragment paidFragment = OrderFragment.newInstance();
        mFragments.add(allOrdersFragment);
        mFragments.add(unpaidFragment);
        mFragments.add(paidFragment);
        String[] mTitles = {getString(R.string.all_orders), getString(R.string.unpaid), getString(R.string.paid)};
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(pagerAdapter);
        // The tabs take their labels from the adapter's getPageTitle and stay in sync with pager
        // swipes in both directions.
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode shows all three tabs across the bar at once instead of a scrolling strip.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the stored dialog with the singleton's result, so hideLoading
        // dismisses only the latest one.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing())
            loading.dismiss();
        // The shared instance is cleared whether or not a dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }


    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }


    @Override
    public void launchActivity(@NonNull Class targetClass, @Nullable Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(targetClass);
        // A bundle with a positive request code starts for a result with extras. A bundle alone
        // starts through UiUtils. A positive code alone awaits a result without extras. Neither
        // starts the class directly. For example, bundle null and requestCode 5 calls
        // startActivityForResult with a plain intent.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, targetClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, targetClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, targetClass), requestCode);
        } else {
            UiUtils.startActivity(targetClass);
        }
    }

    @Override
    public void killMyself() {
        if (loading != null)
            loading = null;
        // This closes the screen. The dialog reference is dropped just before.
        finish();
    }

    /**
     * 没有数据显示该布局
     */
    @Override
    public void showEmptyLayout() {
    }

    /**
     * 数据异常显示该布局
     */
    @Override
    public void showErrorLayout(String message) {

    }

    /**
     * 加载显示方法
     */
    @Override
    public void showLoadingLayout() {

    }

    /**
     * 无网络显示该布局
     */
    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    /**
     * Serves the prebuilt fragment list and title array to the lazy pager. getCount comes from the
     * fragment list, so the title array must be at least as long, or getPageTitle goes out of
     * bounds.
     */
    class TabPagerAdapter extends LazyFragmentPagerAdapter {

        private List<Fragment> mFragments;
        private String[] mTitles;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        protected Fragment getItem(ViewGroup container, int position) {
            // The same fragment object created in initAdapter is returned on every call. No new
            // instance is built per request.
            return mFragments.get(position);
        }

        // Pages are kept alive instead of being destroyed when scrolled away
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

}
