/*
 * Serves fragments by position from the list it was given, with page titles from a parallel list.
 * Only the visible fragment reaches RESUMED. Both lists are kept by reference, so the caller's
 * later changes show through.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页签适配器：fragments 与 titles 一一对应
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments;
    private final List<String> titles;

    public PagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so titles may be shorter.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of titles get no title instead of an exception, so 3 fragments
        // with 2 titles leave the third tab untitled.
        return position < titles.size() ? titles.get(position) : null;
    }
}
