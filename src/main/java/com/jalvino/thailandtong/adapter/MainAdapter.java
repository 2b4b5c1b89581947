/*
 * ListView adapter that always reports one row. That row is the same MainItemLayout built once in
 * the constructor and returned for every getView call. The refresh and listener calls are passed
 * straight through to that layout.
 */
package com.jalvino.thailandtong.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvino.thailandtong.widget.MainItemLayout;

/**
 * 推荐页列表：整页内容（轮播图、热门国家、推荐景点、新鲜货、达人）是一个 MainItemLayout，
 * 列表只有这一行；下拉刷新时由它重新加载
 */
public class MainAdapter extends BaseAdapter {

    private MainItemLayout mainItemLayout;

    public MainAdapter(Activity activity) {
        // The layout is created here once, so the adapter keeps its state between getView calls.
        mainItemLayout = new MainItemLayout(activity);
    }

    public void setiRefresh(MainItemLayout.IRefresh iRefresh) {
        // The refresh callback goes to the layout, which is the part that uses it.
        mainItemLayout.setiRefresh(iRefresh);
    }

    public void refresh() {
        mainItemLayout.refresh();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return mainItemLayout;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, and the one instance is always returned.
        return mainItemLayout;
    }
}
