/*
 * Shows downloaded items in a tab layout linked to a pager that holds one page: a
 * VideoDownloadedFragment titled with the course string. onCreateView inflates the layout and
 * binds the views through ButterKnife before initAdapter runs, because initAdapter uses the bound
 * pager and tabs. onDestroyView releases those bindings. The nested adapter reads pages and titles
 * by position from two parallel collections.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.jess.arms.base.LazyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 已下载
 */
public class DownloadedFragment extends Fragment {
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    LazyViewPager viewPager;

    Unbinder unbinder;

    public static DownloadedFragment newInstance() {
        DownloadedFragment fragment = new DownloadedFragment();
        return fragment;
    }

    /**
     * Serves pages from a fixed list and titles from a matching array. getCount follows the list,
     * so mTitles needs at least as many entries, or getPageTitle throws
     * ArrayIndexOutOfBoundsException.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        private String[] mTitles;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> mFragments, String[] mTitles) {
            super(fm);
            this.mFragments = mFragments;
            this.mTitles = mTitles;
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
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * Left empty without calling super, so a page that leaves the offscreen window stays
         * attached rather than being detached by FragmentPagerAdapter.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here, because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_download, container, false);
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        return view;
    }

    private void initAdapter() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(VideoDownloadedFragment.newInstance());
        String[] mTitles = new String[]{getString(R.string.course)};
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        viewPager.setOffscreenPageLimit(2);
        viewPager.isScroll = false;
        viewPager.setAdapter(tabPagerAdapter);
        // Tab labels come from getPageTitle, so one page gives exactly one tab.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(XTabLayout.MODE_FIXED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView. unbind throws IllegalStateException if
        // it runs twice on the same binding.
        if (unbinder != null) unbinder.unbind();
    }
}
