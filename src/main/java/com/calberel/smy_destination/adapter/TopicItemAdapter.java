/*
 * Shows topic cards, each with the starter's avatar, the topic in hash signs, listen and reply
 * counts, and a record button. The list comes from setTopic_list, which reloads the whole adapter.
 * Tapping record stores that card's item in tmpItem; a logged-in user gets the recording dialog at
 * once, otherwise the static Topic_ItemActivity.jump_type is set to 3 and the login screen opens,
 * and getTmpItem lets the caller reach the tapped topic afterwards.
 */
package com.calberel.smy_destination.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.common.dto.Topic;
import com.calberel.smy_basemodule.widght.sound.DialogSoundRecordingNew;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.ui.activity.Topic_ItemActivity;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情的卡片：话题、发起人头像、收听数和回复数，以及语音回复按钮。未登录时点回复先去登录，
 * 并记下 jump_type 3，登录回来后由 Topic_ItemActivity 打开录音（getTmpItem 为点过的话题）
 */
public class TopicItemAdapter extends RecyclerView.Adapter<TopicItemAdapter.ViewHolder> {

    private final Context context;
    private final Activity activity;
    private final String title_name;
    private List<Topic.Result.Items> topic_list = new ArrayList<>();
    /**
     * The last topic whose record button was tapped, or null until one is; each tap overwrites it.
     */
    private Topic.Result.Items tmpItem;

    public TopicItemAdapter(Context context, Activity activity, String title_name) {
        this.context = context;
        this.activity = activity;
        this.title_name = title_name;
    }

    public void setTopic_list(List<Topic.Result.Items> topic_list) {
        // The list is kept by reference, so later changes by the caller show up only after another
        // notify.
        this.topic_list = topic_list;
        notifyDataSetChanged();
    }

    public Topic.Result.Items getTmpItem() {
        return tmpItem;
    }

    @Override
    public int getItemCount() {
        return topic_list == null ? 0 : topic_list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dest_item_topic_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Topic.Result.Items item = topic_list.get(position);
        GlideWrapper.loadImage(item.getHeaderimg(), holder.ivHead);
        holder.tvContent.setText("#" + item.getContent() + "#");
        // Concatenation with an empty string gives the count as text.
        holder.tvListen.setText("" + item.getListen_num());
        holder.tvReply.setText("" + item.getReply_num());
        // A new listener per bind captures this position's item, so a recycled holder always acts
        // on its current topic.
        holder.tvRecord.setOnClickListener(v -> {
            tmpItem = item;
            if (SmuserManager.isLogin()) {
                DialogSoundRecordingNew.DShow(activity, item.getId(), item.getContent(), title_name);
            } else {
                // Set before the login screen opens, as the value lives in a static field of
                // Topic_ItemActivity rather than in this adapter.
                Topic_ItemActivity.jump_type = 3;
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvContent;
        TextView tvListen;
        TextView tvReply;
        View tvRecord;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvListen = itemView.findViewById(R.id.tv_listen);
            tvReply = itemView.findViewById(R.id.tv_reply);
            tvRecord = itemView.findViewById(R.id.tv_record);
        }
    }
}
