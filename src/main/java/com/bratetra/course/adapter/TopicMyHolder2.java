/*
 * Holds a row's tv_title TextView, looked up once when the holder is created so binding reuses it.
 */
package com.bratetra.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.course.R;

/**
 * 课程章节的一行：标题
 */
public class TopicMyHolder2 extends RecyclerView.ViewHolder {
    TextView tv_title;

    public TopicMyHolder2(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
    }
}
