/*
 * Starts the wrong-topic practice flow for one subject. A click on btnZhan calls the presenter's
 * requestNum, and the presenter answers through putNum. The popup's choice goes to requestUrl,
 * which answers through putUrl, and putUrl opens WebActivity. initView must run before initData,
 * because initData attaches the click listener to the static btnZhan that initView assigns.
 * onDestroy clears btnZhan, so fragments that read it after the screen closes see null.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.databinding.ActivityWrongTopicListBinding;
import com.belvirio.gkwx.di.component.DaggerWrongTopicListComponent;
import com.belvirio.gkwx.di.module.WrongTopicListModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicListContract;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicListPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.MyCollectWrongTopicFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.MyWrongTopicFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OthersWrongTopicFragment;
import com.belvirio.gkwx.mvp.ui.view.popup.ZhanCuotiNullPopup;
import com.belvirio.gkwx.mvp.ui.view.popup.ZhanCuotiPopup;
import com.jess.arms.base.LazyFragmentPagerAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * A subject's wrong-topic notebook ("subject" and "subjectId" extras): tabs for the user's own wrong
 * topics (with the filter drawer), the ones others answered, and the collected ones, each handed the
 * same extras. btnZhan (斩错题) asks how many exercises the subject has and lets the user pick how
 * many to practise on the exercise page.
 */
public class WrongTopicListActivity extends WEActivity<WrongTopicListPresenter> implements WrongTopicListContract.View {
    /**
     * MyWrongTopicFragment hides it while its filter drawer is open.
     */
    public static Button btnZhan;

    /**
     * Inflated in initView and read by initData, so it is null until initView has run.
     */
    private ActivityWrongTopicListBinding binding;
    /**
     * Stays "" when the bundle or its "subjectId" key is missing; the same value is sent with both
     * presenter requests.
     */
    private String subjectId = "";
    /**
     * Holds only the dialog from the latest showLoading call; hideLoading dismisses that one.
     */
    private Dialog loading;

    /**
     * Builds the Dagger component with a module that holds this view and injects it, which fills
     * mPresenter before initData uses it.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerWrongTopicListComponent
                .builder()
                .appComponent(appComponent)
                .wrongTopicListModule(new WrongTopicListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        binding = ActivityWrongTopicListBinding.inflate(LayoutInflater.from(this));
        // Stored in the static field here so the fragments can reach the button; initData then
        // attaches its click listener.
        btnZhan = binding.btnZhan;
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Both checks are needed: a null bundle or a missing key leaves subjectId at "" and skips
        // the read.
        if (bundle != null && bundle.getString("subjectId") != null) {
            subjectId = bundle.getString("subjectId");
        }
        List<Fragment> fragments = new ArrayList<>();
        MyWrongTopicFragment mine = MyWrongTopicFragment.newInstance();
        OthersWrongTopicFragment others = OthersWrongTopicFragment.newInstance();
        MyCollectWrongTopicFragment collected = MyCollectWrongTopicFragment.newInstance();
        // Each of the three fragments gets the same bundle, which may be null here.
        mine.setData(bundle);
        others.setData(bundle);
        collected.setData(bundle);
        fragments.add(mine);
        fragments.add(others);
        fragments.add(collected);
        // The order must match the fragments list: title i labels fragment i, for example index 1
        // is the others' tab.
        String[] titles = {"我的错题", "他人错题", "我的收藏"};
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The tabs take their labels from TabPagerAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        btnZhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either base check returns true, the click ends here and no count is
                // requested.
                if (isFastClick() || isConnected()) {
                    return;
                }
                // The answer arrives in putNum.
                mPresenter.requestNum(subjectId);
            }
        });
    }

    /**
     * The subject's exercise count: none gives the empty notice, otherwise the count picker, whose
     * choice asks for the exercise page.
     */
    @Override
    public void putNum(int i) {
        // A count of 0 or less shows only the empty notice and opens no picker.
        if (i <= 0) {
            new ZhanCuotiNullPopup(this).showPopupWindow();
            return;
        }
        // The count is passed as both numeric arguments; for example, 12 exercises gives
        // ZhanCuotiPopup(this, 12, 12).
        ZhanCuotiPopup popup = new ZhanCuotiPopup(this, i, i);
        popup.setOnZctClickListener(new ZhanCuotiPopup.OnZctClickListener() {
            @Override
            public void onZct(int progress) {
                // A choice of 0 sends no request; any positive choice asks for the exercise page
                // URL, which comes back in putUrl.
                if (progress > 0) {
                    mPresenter.requestUrl(progress, subjectId);
                }
            }
        });
        popup.showPopupWindow();
    }

    @Override
    public void putUrl(String url) {
        // WebActivity gets the WEB type and the URL from the presenter.
        Bundle web = new Bundle();
        web.putInt("type", WebActivity.WEB);
        web.putString("url", url);
        // A request code of 0 makes launchActivity use startActivity, so no result comes back.
        launchActivity(WebActivity.class, web, 0);
    }

    /**
     * getItem returns the fragments built in initData and creates none, so the instances that
     * received setData are the ones shown.
     */
    class TabPagerAdapter extends LazyFragmentPagerAdapter {
        private final List<Fragment> mFragments;
        private final String[] mTitles;

        TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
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

        @Override
        public CharSequence getPageTitle(int position) {
            // mTitles must be at least as long as mFragments, or this index throws
            // ArrayIndexOutOfBoundsException.
            return mTitles[position];
        }
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the stored reference, so only the newest dialog can be dismissed by
        // hideLoading.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run even before any showLoading.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared instance is destroyed on every call, even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast is shown.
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
        // A positive request code expects a result; 0 or a negative code starts the activity
        // plainly.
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
        // No network is reported as a toast; the layout is not changed.
        UiUtils.makeText(getString(R.string.no_connect_net));
    }

    @Override
    public void showErrorLayout(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so the button of a destroyed activity is not kept reachable.
        btnZhan = null;
    }
}
