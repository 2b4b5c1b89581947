/*
 * Feeds a ListView with comment rows. It reuses a recycled CommentListItem when one is offered,
 * and otherwise builds one from the activity, position, from and this adapter. Each bind writes
 * the current position into the bean before handing it to the row.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_homepage.adapter.item.CommentListItem;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 画说、宝藏评论列表（ListView）：每行是一个 CommentListItem，from 标明评论来自哪个页面
 */
public class FmCommentListAdapter extends BaseAdapter {

    private final Activity activity;
    private final int from;
    /**
     * The setter keeps the list it is given rather than copying it, so the getter returns that
     * same list. Changes made through it show only after notifyDataSetChanged.
     */
    private List<FmCommentItemBean> fmCommentItemBeans = new ArrayList<>();

    public FmCommentListAdapter(Activity activity, int from) {
        this.activity = activity;
        this.from = from;
    }

    public List<FmCommentItemBean> getFmCommentItemBeans() {
        return fmCommentItemBeans;
    }

    public void setFmCommentItemBeans(List<FmCommentItemBean> fmCommentItemBeans) {
        // A null argument becomes an empty list, so getCount and getView never meet a null list.
        this.fmCommentItemBeans = fmCommentItemBeans == null ? new ArrayList<>() : fmCommentItemBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fmCommentItemBeans.size();
    }

    @Override
    public FmCommentItemBean getItem(int position) {
        return fmCommentItemBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so they change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentListItem item = convertView instanceof CommentListItem
                ? (CommentListItem) convertView : new CommentListItem(activity, position, from, this);
        FmCommentItemBean bean = fmCommentItemBeans.get(position);
        // The row reports its position back in CommentEvent, so it is taken from the bean.
        bean.setPosition(position);
        item.setData(bean);
        return item;
    }
}
