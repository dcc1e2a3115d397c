/*
 * Hosts five child pages in a NoViewPager, driven by a row of tab texts, each paired with an
 * indicator view. initData builds the pager adapter, hands it the five page fragments and selects
 * page 0. onViewClicked maps tab clicks to page indices, and click both moves the pager and
 * restyles the tabs, so the two stay in step. Page start and end are reported to MobclickAgent
 * from onResume and onPause, showLoading and hideLoading manage a dialog from the shared
 * LoadingDialog, and the list-state and animation methods do nothing.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerGrowingCampComponent;
import com.belvirio.gkwx.di.module.GrowingCampModule;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingCampContract;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingCampPresenter;
import com.belvirio.gkwx.mvp.ui.activity.GrowingCampActivity;
import com.belvirio.gkwx.mvp.ui.view.NoViewPager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEApplication;
import common.WELazyLoadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 成长营
 */
public class GrowingCampFragment extends WELazyLoadFragment<GrowingCampPresenter> implements GrowingCampContract.View{

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.ll_fm)
    LinearLayout llFm;
    @BindView(R.id.tv_fm)
    TextView fmTv;
    @BindView(R.id.tv_home)
    TextView home_tv;
    @BindView(R.id.tv_safe)
    TextView safe_tv;
    @BindView(R.id.tv_young)
    TextView young_tv;
    @BindView(R.id.view_pager)
    NoViewPager mviewPager;
    private Dialog loading;

    @BindView(R.id.tab_bar)
    RelativeLayout tabBar;
    @BindView(R.id.tab_indicator_0)
    View indicator0;
    @BindView(R.id.tab_indicator_1)
    View indicator1;
    @BindView(R.id.tab_indicator_2)
    View indicator2;
    @BindView(R.id.tab_indicator_3)
    View indicator3;
    @BindView(R.id.tab_indicator_4)
    View indicator4;
    /**
     * Parallel arrays indexed by page position: when page i is current, tabTexts[i] and
     * indicators[i] get the selected style.
     */
    private TextView[] tabTexts;
    private View[] indicators;

    /**
     * The same string goes to onPageStart and onPageEnd, so the analytics start and end calls pair
     * up.
     */
    public String pageName = "成长营";

    public static GrowingCampFragment newInstance() {
        GrowingCampFragment fragment = new GrowingCampFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerGrowingCampComponent
            .builder()
            .appComponent(appComponent)
            .growingCampModule(new GrowingCampModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_growing_camp, null, false);
    }

    @Override
    protected void initData() {
        // Inside GrowingCampActivity the tab bar's top padding is set to zero, while the left,
        // right and bottom padding keep their values.
        if (getActivity() instanceof GrowingCampActivity)
            tabBar.setPadding(tabBar.getPaddingLeft(), 0, tabBar.getPaddingRight(), tabBar.getPaddingBottom());
        tabTexts = new TextView[]{titleTv, fmTv, home_tv, safe_tv, young_tv};
        indicators = new View[]{indicator0, indicator1, indicator2, indicator3, indicator4};
        // The adapter is attached to the pager while still empty; setItems below fills it and
        // notifies the pager.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mviewPager.setOffscreenPageLimit(0);
        mviewPager.isScroll = true;
        mviewPager.setAdapter(pagerAdapter);
        List<Fragment> list = new ArrayList<>();
        list.add(GrowingFMFragment.newInstance());
        list.add(GrowingUpFragment.newInstance());
        list.add(GrowingFamilyFragment.newInstance());
        list.add(GrowingSafeFragment.newInstance());
        list.add(GrowingYoungFragment.newInstance());
        pagerAdapter.setItems(list);
        // This must run after tabTexts and indicators are assigned, because click loops over them.
        click(0);
    }

    @OnClick({R.id.rl_fm,R.id.rl_up,R.id.rl_family,2131363064,R.id.rl_safe,R.id.rl_young})
    public void onViewClicked(View view) {
        // Page indices follow the list order in initData. A clicked id with no case here leaves
        // the page and the tabs as they are.
        switch (view.getId()) {
            case R.id.rl_fm:
                click(0);
                break;
            case R.id.rl_up:
                click(1);
                break;
            case R.id.rl_family:
                click(2);
                break;
            case R.id.rl_safe:
                click(3);
                break;
            case R.id.rl_young:
                click(4);
                break;
        }
    }

    /**
     * Page source backed by a replaceable fragment list. getCount is the list size, so the list
     * passed to setItems decides the number of pages.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void setItems(List<Fragment> fragments) {
            // Keeps the caller's list itself, so later changes to that list take effect after
            // another notifyDataSetChanged.
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object){
            // POSITION_NONE makes the pager treat every existing page as removed on each
            // notifyDataSetChanged, so a change rebuilds the pages from getItem.
            return POSITION_NONE;
        }
    }


    /**
     * Example: click(2) moves to page 2 and gives tabTexts[2] the primary color, bold type and a
     * visible indicator. The other four get the secondary color, normal type and an invisible
     * indicator. An index outside 0..4 matches no tab, leaving all five unselected.
     */
    private void click(int index) {
        mviewPager.setCurrentItem(index);
        for (int i = 0; i < tabTexts.length; i++) {
            if (i == index) {
                tabTexts[i].setTextColor(getResources().getColor(R.color.sky_text_primary));
                tabTexts[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                indicators[i].setVisibility(View.VISIBLE);
            } else {
                tabTexts[i].setTextColor(getResources().getColor(R.color.sky_text_secondary));
                tabTexts[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                indicators[i].setVisibility(View.INVISIBLE);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the stored dialog with one set up by LoadingDialog using the given
        // message.
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared loading instance is destroyed even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class aClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(aClass);
        // Extras are added only when bundle is non-null, and only a positive requestCode uses this
        // fragment's startActivityForResult; otherwise the start goes through UiUtils.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, aClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, aClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, aClass), requestCode);
        } else {
            UiUtils.startActivity(aClass);
        }

    }

    @Override
    public void killMyself() {

    }

    /**
     * The animation and layout-state methods required by the view contract are empty, so calls to
     * them change nothing on this screen.
     */
    @Override
    public void runFrame() {

    }

    @Override
    public void stopFrame() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showErrorLayout(String msg) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }


    @Override
    public WEApplication getApplications() {
        // Returns the application held by the base fragment.
        return mWeApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
