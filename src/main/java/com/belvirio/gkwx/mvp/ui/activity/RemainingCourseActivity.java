/*
 * Shows the learner's remaining class hours as a total plus one tab per subject. initData puts the
 * LoadingLayout into its loading state and asks the presenter to load; the presenter answers
 * through setData, or through one of the show*Layout methods on failure. setData builds the tabs
 * and pages from the navigator entries. The fragments and list fields are shared with
 * TabPagerAdapter and are released in killMyself. The header's right button opens the presenter's
 * tuition URL in WebActivity.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerRemainingCourseComponent;
import com.belvirio.gkwx.di.module.RemainingCourseModule;
import com.belvirio.gkwx.mvp.contract.RemainingCourseContract;
import com.belvirio.gkwx.mvp.model.entity.SurplusClassHourBean;
import com.belvirio.gkwx.mvp.presenter.RemainingCoursePresenter;
import com.belvirio.gkwx.mvp.ui.fragment.RemainingCourseSoubjectFragment;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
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

/**
 * @Description 剩余课时
 */
public class RemainingCourseActivity extends WEActivity<RemainingCoursePresenter> implements RemainingCourseContract.View {
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rigth_1)
    TextView tvRigth_1;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    LazyViewPager viewPager;
    @BindView(R.id.tv_total_course)
    TextView tVTotalCourse;

    /**
     * Parallel lists: index i in fragments and in list belong to the same navigator entry. setData
     * appends to them without clearing them first.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> list = new ArrayList<>();
    private Dialog loading;

    /**
     * The module receives this activity as the contract View. inject fills mPresenter, so the
     * presenter exists before initData uses it.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRemainingCourseComponent
                .builder()
                .appComponent(appComponent)
                .remainingCourseModule(new RemainingCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_remaining_course, null, false);

    }

    @Override
    protected void initData() {
        // Setting the loading state first also registers the reload listener before any result or
        // error can arrive.
        showLoadingLayout();
        mPresenter.getLoadSurplusClassHour();
        tvTitle.setText(getString(R.string.classhour_statistics));
        tvRigth_1.setText(getString(R.string.class_hour));
        tvRigth_1.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.iv_back, R.id.tv_rigth_1})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_rigth_1:
                // If the presenter has no tuition URL (null or empty), the click does nothing.
                if (!TextUtils.isEmpty(mPresenter.getGetTuitionUrl())){
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mPresenter.getGetTuitionUrl());
                    // A non-null bundle with requestCode 0 takes the second branch of
                    // launchActivity, so WebActivity is started through UiUtils.startActivity and
                    // not for a result.
                    launchActivity(WebActivity.class, bundle, 0);
                }
                break;
        }
    }

    @Override
    public void setData(SurplusClassHourBean mBean) {
        // Concatenating with "" turns the total into a String, so setText shows it as text.
        tVTotalCourse.setText(mBean.getTotalClassHours() + "");
        // A null or empty navigator shows the empty state and builds no tabs. With at least one
        // entry, one fragment and one title are added per entry.
        if (mBean.getNavigator() != null && mBean.getNavigator().size() > 0){
            for (SurplusClassHourBean.NavigatorBean navigatorBean : mBean.getNavigator()) {
                list.add(navigatorBean.getName());
                fragments.add(RemainingCourseSoubjectFragment.newInstance(navigatorBean.getId() + "", navigatorBean.getInfo()));
            }
            TabPagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, list);
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(mAdapter);
            // setupWithViewPager takes tab labels from getPageTitle, so tab i shows list.get(i).
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            showSuccessLayout();
        }else {
            showEmptyLayout();
        }

    }

    /**
     * Serves the activity's own fragment and title lists by position. Indices must line up between
     * the two lists, and getCount follows the fragment list alone.
     */
    class TabPagerAdapter extends LazyFragmentPagerAdapter {

        private List<Fragment> mFragments;
        private List<String> mTitles;


        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);

            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        protected Fragment getItem(ViewGroup container, int position) {

            return mFragments.get(position);

        }


        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * This override does nothing and does not call super, so the base class's handling for
         * pages leaving the pager never runs.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the loading reference with the dialog returned by the LoadingDialog
        // singleton's init.
        loading = LoadingDialog.getInstance()
                .init(this,
                        message,
                        false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The singleton is destroyed even when no dialog was showing, so the next showLoading
        // starts from a fresh instance.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(Class activity, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activity);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(this, activity);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(activity);

        }
    }

    @Override
    public void killMyself() {
        // These are the same list objects the adapter holds, so clearing them also empties the
        // adapter's data before the activity finishes.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        if (list != null) {
            list.clear();
            list = null;
        }

        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(LoadingLayout.Loading);
        // A new listener replaces the old one on each call. A reload goes back through
        // showLoadingLayout and the same presenter request that initData makes.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getLoadSurplusClassHour();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String error) {
        // Only this method checks loadingLayout for null. The view binding sets that field to null
        // on unbind, and an error can still arrive after that.
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(error);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }
}
