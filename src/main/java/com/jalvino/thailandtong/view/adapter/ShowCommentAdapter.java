/*
 * Binds comment items to rows and tells the listener when a row's like area is tapped, passing the
 * position, the comment id, the tapped view and whether is_upvote equals 1. setData only swaps the
 * list, so the caller must notify the adapter afterwards; a null list becomes empty. Avatars load
 * through MainImageLoader as round images.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.model.bean.response.CommentListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的地的评论列表：头像、昵称、时间、内容和点赞数；点赞交给 OnItemClick（评论 id 与是否已赞）
 */
public class ShowCommentAdapter extends RecyclerView.Adapter<ShowCommentAdapter.ViewHolder> {
    private Activity activity;
    private List<CommentListBean.Result.ItemsBean> list = new ArrayList<>();
    private MainImageLoader imageLoader;
    private OnItemClick onItemClick;

    public ShowCommentAdapter(Activity activity, String type) {
        this.activity = activity;
        imageLoader = new MainImageLoader(activity, getClass().getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CommentListBean.Result.ItemsBean bean = list.get(position);
        holder.tv_name.setText(bean.getNickname());
        holder.tv_time.setText(bean.getCreate_time());
        holder.tv_comment.setText(bean.getContent());
        // String.valueOf is needed: passing the int count straight to setText would make Android
        // read it as a string resource id.
        holder.upvote_cnt.setText(String.valueOf(bean.getUpvote_cnt()));
        // Only the value 1 means liked; any other value shows the plain icon.
        holder.iv_digg.setImageResource(bean.getIs_upvote() == 1 ? R.mipmap.icon_dest_like_select : R.mipmap.icon_dest_like);
        imageLoader.displayImageViewRound(bean.getAvatar(), holder.iv_headview, 90);
        // The bean is captured at bind time, so the liked flag reported is the one on screen until
        // the list is replaced and rebound.
        holder.digg_layout.setOnClickListener(view -> {
            if (onItemClick != null) {
                onItemClick.onClick(position, bean.getId(), view, bean.getIs_upvote() == 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<CommentListBean.Result.ItemsBean> list) {
        // Does not notify; MoreCommentActivity calls notifyDataSetChanged right after this.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(int i, String comment_id, View view, boolean isFaverite);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_headview;
        ImageView iv_digg;
        TextView tv_name;
        TextView tv_time;
        TextView tv_comment;
        TextView upvote_cnt;
        View digg_layout;

        public ViewHolder(View view) {
            super(view);
            iv_headview = view.findViewById(R.id.iv_headview);
            iv_digg = view.findViewById(R.id.iv_digg);
            tv_name = view.findViewById(R.id.tv_name);
            tv_time = view.findViewById(R.id.tv_time);
            tv_comment = view.findViewById(R.id.tv_comment);
            upvote_cnt = view.findViewById(R.id.upvote_cnt);
            digg_layout = view.findViewById(R.id.digg_layout);
        }
    }
}
