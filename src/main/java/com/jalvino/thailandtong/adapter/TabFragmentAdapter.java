/*
 * FragmentPagerAdapter that serves pages and tab titles from two parallel lists by index. The page
 * count comes from the fragment list alone.
 */
package com.jalvino.thailandtong.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页的 Fragment 适配器：页面与标题按同一顺序对应
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        // Both lists are stored as passed, not copied.
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives no pages.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list needs at least as many entries as the fragment list, or this throws for
        // the higher positions.
        return mTitleList.get(position);
    }
}
