/*
 * Feeds a ListView with video comment rows. It reuses a recycled VideoCommentListItem when
 * offered, and otherwise creates one from the activity, type, from and this adapter. Each bind
 * writes the current position into the bean, then passes the bean to the row.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_homepage.adapter.item.VideoCommentListItem;
import com.bratetra.basecomponet.common.bean.CommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频评论列表（ListView）：每行是一个 VideoCommentListItem
 */
public class VideoCommentListAdapter extends BaseAdapter {

    private final Activity activity;
    private final int type;
    private final int from;
    /**
     * Held by reference from setCommentBeans, so getCommentBeans returns the very list the caller
     * supplied. A null argument is replaced by an empty list.
     */
    private List<CommentBean> commentBeans = new ArrayList<>();

    public VideoCommentListAdapter(Activity activity, int type, int from) {
        this.activity = activity;
        this.type = type;
        this.from = from;
    }

    public List<CommentBean> getCommentBeans() {
        return commentBeans;
    }

    public void setCommentBeans(List<CommentBean> commentBeans) {
        this.commentBeans = commentBeans == null ? new ArrayList<>() : commentBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return commentBeans.size();
    }

    @Override
    public CommentBean getItem(int position) {
        return commentBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // type and from are fixed for the adapter, so every row, new or reused, carries the same
        // values.
        VideoCommentListItem item = convertView instanceof VideoCommentListItem
                ? (VideoCommentListItem) convertView : new VideoCommentListItem(activity, type, from, this);
        CommentBean bean = commentBeans.get(position);
        bean.setPosition(position);
        item.setData(bean);
        return item;
    }
}
