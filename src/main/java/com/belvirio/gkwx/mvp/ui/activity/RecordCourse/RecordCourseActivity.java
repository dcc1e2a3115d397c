/*
 * Shows the user's resource page as two tabs, one for all resources and one for cards, each backed
 * by its own fragment inside a lazy view pager. setupActivityComponent injects the presenter and
 * initView supplies the layout. initData then sets the title and builds the pager from the bound
 * views. The view-contract status layouts are empty here, while the loading dialog, navigation and
 * closing have real bodies. onResume and onPause report page start and end to MobclickAgent under
 * pageName.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerRecordCourseComponent;
import com.belvirio.gkwx.di.module.RecordCourseModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseContract;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCoursePresenter;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.RecordCourseAllFragment;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.RecordCourseCardFragment;
import com.jess.arms.base.LazyFragmentPagerAdapter;
import com.jess.arms.base.LazyViewPager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * des 我的资源页
 */
public class RecordCourseActivity extends WEActivity<RecordCoursePresenter> implements RecordCourseContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    LazyViewPager viewPager;
    /**
     * Page label sent to MobclickAgent; onResume and onPause pass the same string so each start
     * pairs with an end.
     */
    public String pageName = "我的资源页";

    /**
     * The most recent dialog from showLoading, dismissed by hideLoading; it is null until
     * showLoading first runs.
     */
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRecordCourseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recordCourseModule(new RecordCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_record_course, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getString(R.string.my_record_course));
        initAdapter();
    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showErrorLayout(String str) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    /**
     * 退出当前界面
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        killMyself();
    }

    private void initAdapter() {
        List<Fragment> list = new ArrayList<>();
        RecordCourseAllFragment recordCourseAllFragment = RecordCourseAllFragment.newInstance();
        RecordCourseCardFragment cardFragment = RecordCourseCardFragment.newInstance();
        list.add(recordCourseAllFragment);
        list.add(cardFragment);
        // Titles match fragments by index: 0 labels the all-resources fragment and 1 labels the
        // card fragment. The array must be at least as long as the list, or getPageTitle runs past
        // its end.
        String[] mTitles = new String[]{mApplication.getString(R.string.all), getString(R.string.dinner_card)};
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), list, mTitles);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);
        // Tabs are built from the adapter set just above, so this call must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(XTabLayout.MODE_FIXED);
    }

    @Override
    public void showLoading(String message) {
        // Each call stores a new dialog from the shared LoadingDialog instance, so hideLoading
        // acts on the dialog shown last.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared LoadingDialog instance is released on every call, even when no dialog was
        // showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * Picks one of four start paths. With extras and a positive requestCode, it starts for a
     * result and carries the extras. With extras only, it uses a plain UiUtils start. With only a
     * positive requestCode, it starts for a result without extras. Otherwise UiUtils starts the
     * class directly. A requestCode of 0 or below means no result is wanted: (SomeActivity.class,
     * bundle, 0) takes the second path.
     */
    @Override
    public void launchActivity(Class clazz, Bundle extras, int requestCode) {
        Preconditions.checkNotNull(clazz);
        if (extras != null && requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(extras);
            startActivityForResult(intent, requestCode);
            return;
        }
        if (extras != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(extras);
            UiUtils.startActivity(intent);
            return;
        }
        if (requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            startActivityForResult(intent, requestCode);
            return;
        }
        UiUtils.startActivity(clazz);
    }

    /**
     * Drops the dialog reference, lets the presenter release its work through onDestroy, then
     * finishes. The null check covers a presenter that was never injected.
     */
    @Override
    public void killMyself() {
        if (loading != null) {
            loading = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        finish();
    }

    /**
     * Serves a fixed list of fragments built in advance and keeps every page alive. Because
     * destroyItem does nothing, pages swiped away are not torn down.
     */
    class TabPagerAdapter extends LazyFragmentPagerAdapter {
        private List<Fragment> mFragments;
        private String[] mTitles;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.mFragments = fragments;
            this.mTitles = titles;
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
            // Returns the existing fragment instead of creating one, so repeated calls for a
            // position give the same instance.
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁已创建的页面
        }
    }

    @Override
    protected void onResume() {
        // super.onResume runs first, then the page start and the session resume are recorded;
        // onPause mirrors this with page end and pause.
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
}
