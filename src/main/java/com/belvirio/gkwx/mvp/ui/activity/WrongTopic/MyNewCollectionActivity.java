/*
 * Hosts a two-page pager of collection lists, one fragment per tab, with the tab strip built from
 * the pager's titles. Dagger builds a component from the app component and from a module that is
 * given this activity as its view, then injects the presenter. The contract's view callbacks show
 * or hide a shared loading dialog, show toasts, and start activities. The layout-state callbacks
 * do nothing.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerMyNewCollectionComponent;
import com.belvirio.gkwx.di.module.MyNewCollectionModule;
import com.belvirio.gkwx.mvp.contract.CourseDetails.MyNewCollectionContract;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.MyNewCollectionPresenter;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.CollectCourseAllFragment;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.CollectDataAllFragment;
import com.belvirio.gkwx.mvp.ui.view.NoScollViewPager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: two tabs, the collected courses and the collected materials.
 */
public class MyNewCollectionActivity extends WEActivity<MyNewCollectionPresenter> implements MyNewCollectionContract.View {
    @BindView(R.id.stl_tab)
    XTabLayout stlTab;
    @BindView(R.id.view_pager)
    NoScollViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private Dialog loading;

    /**
     * The module is handed this activity as the contract's view before the component injects into
     * it.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMyNewCollectionComponent
                .builder()
                .appComponent(appComponent)
                .myNewCollectionModule(new MyNewCollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_mynewcollection, null, false);
    }

    @Override
    protected void initData() {
        tv_title.setText(R.string.my_collection);
        // Fragments and titles are matched by index. The adapter's count comes from the fragment
        // list, but titles are read by position. A fragment added without a matching title would
        // throw ArrayIndexOutOfBoundsException when its tab is labelled.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CollectCourseAllFragment.newInstance());
        fragments.add(CollectDataAllFragment.newInstance());
        String[] titles = {getString(R.string.course), getString(R.string.ziliao)};
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Called after the adapter is set, so the tabs are created from its page titles. Fixed
        // mode splits the width between the two tabs.
        stlTab.setupWithViewPager(viewPager);
        stlTab.setTabMode(XTabLayout.MODE_FIXED);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs recreates
        // neither.
        viewPager.setOffscreenPageLimit(2);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        killMyself();
    }

    /**
     * Declared static, so it holds no reference to the activity. It serves the fixed list that
     * initData builds once.
     */
    static class MyPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        private final String[] titles;

        MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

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
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the held dialog with whatever the shared instance's init returns.
        // Only the latest dialog is tracked for dismissal.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is still showing, then calls destroyLoadingInstance whether
        // or not one was shown.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws from checkNotNull before any toast appears.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class clazz, Bundle extras, int requestCode) {
        Preconditions.checkNotNull(clazz);
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Only a positive request code starts the activity for a result. For example, 0 or -1 uses
        // a plain start, so no result comes back.
        if (requestCode > 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The contract requires these layout-state callbacks, but they have no effect on this screen.
     */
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
