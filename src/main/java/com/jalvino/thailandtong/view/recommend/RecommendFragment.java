/*
 * Shows recommended scenic spots in two swipeable tabs, hot and newest, each a ScenicListFragment
 * in a ViewPager with a TabLayout on top, plus a search bar that opens SearchActivity.
 * onCreateView inflates the layout and passes it to initView for all setup. The two list fragments
 * differ only in the arguments bundle they receive. TabFragmentAdapter gets the fragment list and
 * title list side by side, so both lists must stay the same length and in the same order.
 */
package com.jalvino.thailandtong.view.recommend;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.adapter.TabFragmentAdapter;
import com.jalvino.thailandtong.view.BaseFragment;
import com.jalvino.thailandtong.view.ScenicListFragment;
import com.jalvino.thailandtong.view.discover.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * 推荐界面
 */
public class RecommendFragment extends BaseFragment {

    private TabLayout mTabLayout;
    private LinearLayout mLinearLayout;
    private ViewPager mViewPager;
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    private FragmentPagerAdapter mAdapter;
    private RelativeLayout mSeachRl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend, container, false);
        initView(view);
        return view;
    }

    private void initView(final View view) {
        mViewPager = view.findViewById(R.id.viewPager);
        mTabLayout = view.findViewById(R.id.tabLayout);
        mSeachRl = view.findViewById(R.id.rl_search);
        mSeachRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.startAction(getActivity(), 0);
            }
        });
        mFragmentList = new ArrayList<>();
        ScenicListFragment recommendHotFragment = new ScenicListFragment();
        ScenicListFragment recommendNewFragment = new ScenicListFragment();
        Bundle hotBundle = new Bundle();
        // Hot list: banner_mode 1 and sort_mode 1. The newest list gets only sort_mode 2, so
        // banner_mode is not present in its arguments.
        hotBundle.putInt("banner_mode", 1);
        hotBundle.putInt("sort_mode", 1);
        recommendHotFragment.setArguments(hotBundle);
        Bundle newBundle = new Bundle();
        newBundle.putInt("sort_mode", 2);
        recommendNewFragment.setArguments(newBundle);

        // Page 0 is the hot list and page 1 the newest; the titles below are added in the same
        // order so each tab labels the right page.
        mFragmentList.add(recommendHotFragment);
        mFragmentList.add(recommendNewFragment);

        mTitleList = new ArrayList<>();
        mTitleList.add(getResources().getString(R.string.hot_scenic));
        mTitleList.add(getResources().getString(R.string.newest_scenic));

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Two titles were added just above, so the condition holds; get(1) needs a second title to
        // exist.
        if (mTitleList != null && mTitleList.size() > 0) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)));
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(1)));
        }

        // Child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        mAdapter = new TabFragmentAdapter(getChildFragmentManager(), mFragmentList, mTitleList);
        mViewPager.setAdapter(mAdapter);
        // TabLayout repopulates its tabs from the adapter's page titles here and then follows page
        // changes.
        mTabLayout.setupWithViewPager(mViewPager);
    }

}
