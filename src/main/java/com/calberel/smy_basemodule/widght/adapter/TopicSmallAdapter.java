/*
 * Adds nothing to TopicListMuseumAdapter; it only passes the context to the parent's constructor.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;

/**
 * 博物馆频道列表下方的专题卡片：与 TopicListMuseumAdapter 同样的 item_topic_museum 卡片
 */
public class TopicSmallAdapter extends TopicListMuseumAdapter {

    public TopicSmallAdapter(Context context) {
        super(context);
    }
}
