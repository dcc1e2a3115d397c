/*
 * Shows a fragment with two tabbed pages of collected wrong questions, one for the user's own
 * collections and one for other people's, on a LazyViewPager paired with an XTabLayout. The caller
 * passes a Bundle through setData, and initData then builds both child fragments, hands each that
 * same Bundle, and wires the adapter and tabs. setData therefore has to run before initData for
 * the children to see the Bundle. Dagger supplies the presenter in setupFragmentComponent, and the
 * contract's View callbacks show a shared loading dialog, display messages or start activities.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerMyCollectWrongTopicComponent;
import com.belvirio.gkwx.di.module.MyCollectWrongTopicModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.MyCollectWrongTopicContract;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.MyCollectWrongTopicPresenter;
import com.jess.arms.base.LazyFragmentPagerAdapter;
import com.jess.arms.base.LazyViewPager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectWrongTopicFragment extends WEFragment<MyCollectWrongTopicPresenter> implements MyCollectWrongTopicContract.View {

    private String subject = "";
    private String subjectId = "";
    /**
     * Arguments from setData; initAdapter forwards this same object to both child fragments, so if
     * setData was never called they receive null.
     */
    private Bundle bundle;

    /**
     * Dialog from the most recent showLoading, kept so hideLoading can dismiss it.
     */
    private Dialog loading;

    @BindView(R.id.view_pager)
    LazyViewPager viewPager;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;

    public static MyCollectWrongTopicFragment newInstance() {
        return new MyCollectWrongTopicFragment();
    }

    private void initAdapter() {

        List<Fragment> mFragments = new ArrayList<>();
        OwnCollectFragment cetYueFragment = OwnCollectFragment.newInstance();
        OthersCollectFragment sijiFragment = OthersCollectFragment.newInstance();

        cetYueFragment.setData(bundle);
        sijiFragment.setData(bundle);

        mFragments.add(cetYueFragment);
        mFragments.add(sijiFragment);

        // Titles are matched to fragments by index, so this order must follow the order of
        // mFragments.
        String[] mTitle = {"自己的收藏", "他人的收藏"};
        // The child fragment manager nests both pages inside this fragment's lifecycle rather than
        // the activity's.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), mFragments, mTitle);

        viewPager.setOffscreenPageLimit(0);
        viewPager.isScroll = false;

        viewPager.setAdapter(tabPagerAdapter);
        // Tabs are taken from the adapter, so the adapter must be set before this call.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setTabMode(XTabLayout.MODE_FIXED);
    }

    /**
     * Serves pre-built fragments by position instead of creating them. getCount comes from the
     * list and titles come from the array, so both must be the same length or getPageTitle throws;
     * for example, position 1 returns OthersCollectFragment titled "他人的收藏".
     */
    class TabPagerAdapter extends LazyFragmentPagerAdapter {
        private List<Fragment> mFragments;
        private String[] mTitles;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> mFragments, String[] mTitles) {
            super(fm);
            this.mFragments = mFragments;
            this.mTitles = mTitles;
        }

        @Override
        protected Fragment getItem(ViewGroup container, int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        /**
         * Does nothing and skips the base implementation, so leaving a page does not tear down its
         * fragment through this adapter; the list still holds both.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyCollectWrongTopicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myCollectWrongTopicModule(new MyCollectWrongTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflates with no parent, so the layout's root gets no layout params from a container
        // here.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_collect_wrong_topic, null, false);
    }

    @Override
    protected void initData() {
        initAdapter();
    }

    @Override
    public void setData(Object data) {
        // The cast throws ClassCastException if data is not a Bundle.
        bundle = (Bundle) data;
        if (bundle != null) {
            // getString returns null for a missing key, which replaces the empty-string defaults.
            subject = bundle.getString("subject");
            subjectId = bundle.getString("subjectId");
        }
    }

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismissing only a dialog that is showing avoids acting on one that was never shown or is
        // already closed; the shared instance is released either way.
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before anything is displayed.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class intentClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(intentClass);
        // A requestCode above zero selects startActivityForResult, and a non-null bundle is
        // attached as extras. For example, bundle set and requestCode 0 takes the second branch
        // and starts without a result.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, intentClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, intentClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(mActivity, intentClass);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(intentClass);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * These layout-state callbacks accept the contract's calls and change nothing in this
     * fragment.
     */
    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showErrorLayout(String errorString) {

    }

    @Override
    public void showNoNetworkLayout() {

    }
}
