/*
 * Binds a chat-list row for a custom task message by showing the task's title and description.
 * Tapping the content frame opens the task detail screen through ARouter and passes the task id.
 * The layout comes from getVariableLayout, and the constructor looks up the three views once.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTaskMessageBean;

public class CustomTaskMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomTaskMessageHolder";
    private ImageView imageView;
    private TextView titleView;
    private TextView contentView;

    public CustomTaskMessageHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.content_image_iv);
        titleView = itemView.findViewById(R.id.tv_title);
        contentView = itemView.findViewById(R.id.tv_description);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_task_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // The empty defaults make a non-task message clear any text left in the reused views.
        String title = "";
        String description = "";
        if (msg instanceof CustomTaskMessageBean) {
            CustomTaskMessageBean taskMessageBean = (CustomTaskMessageBean) msg;
            title = taskMessageBean.getTaskMessage().getTitle();
            description = taskMessageBean.getTaskMessage().getDescription();
            taskMessageBean.getTaskMessage().getSub_title();
        }

        titleView.setText(title);
        contentView.setText(description);

        msgContentFrame.setClickable(true);

        // The listener is replaced on every bind, so a recycled holder navigates for the message
        // it currently shows.
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read from the bound message when the click happens and is sent as the
                // "smy_id" extra.
                ARouter.getInstance().build("/guide/path/TaskDetailActivity")
                        .withInt("smy_id", ((CustomTaskMessageBean) msg).getTaskMessage().getId())
                        .navigation();
            }
        });

    }


}
