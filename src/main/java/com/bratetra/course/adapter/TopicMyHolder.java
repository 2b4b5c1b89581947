/*
 * Holds a row's tv_title TextView and nested recyclerview, each looked up once when the holder is
 * created so binding reuses them without another findViewById.
 */
package com.bratetra.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.course.R;

/**
 * 课程章节分组的一行：标题和本组章节列表
 */
public class TopicMyHolder extends RecyclerView.ViewHolder {
    TextView tv_title;
    RecyclerView recyclerview;

    public TopicMyHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
        recyclerview = itemView.findViewById(R.id.recyclerview);
    }
}
