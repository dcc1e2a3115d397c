/*
 * Supplies one page per fragment of the given list, in list order; with this behavior flag only
 * the page on screen is resumed, and the other fragments stay at most started.
 */
package com.belvirio.gkwx.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 一页一个 Fragment 的 ViewPager 适配器（错题复习按学科分页）。
 */
public class MyTabViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MyTabViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return fragments == null ? 0 : fragments.size();
    }
}
