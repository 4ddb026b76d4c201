/*
 * Pages fragments from the given list and supplies a title for each position. mTitles needs at
 * least as many entries as mList, because getPageTitle indexes it by the same position.
 */
package com.example.administrator.flyfreeze.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的Fragment页面适配器，标题供TabLayout.setupWithViewPager使用
 */
public class ClassiFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList;
    private String[] mTitles;

    public ClassiFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm);
        mList = list;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The adapter returns the list's instance for the position, so the fragments shown are the
        // ones the caller built.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
