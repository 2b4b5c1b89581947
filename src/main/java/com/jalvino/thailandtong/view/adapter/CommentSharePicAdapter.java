/*
 * Binds a list of picture items to a grid, sizing each cell from the screen width and the span
 * count of the GridLayoutManager it is given. Each bound item either gets a fixed icon or has its
 * URL loaded through MainImageLoader with corner radii of 3. setPic swaps the whole list and
 * redraws.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.model.bean.response.CommentImgsBean;

import java.util.List;

/**
 * 评论分享的图片格子：每格是正方形（一行 spanCount 格），img_url 为 "1" 的一格是“添加”入口；点击交给 OnItemClick
 */
public class CommentSharePicAdapter extends RecyclerView.Adapter<CommentSharePicAdapter.ViewHolder> {
    private Activity activity;
    private GridLayoutManager manager;
    private List<CommentImgsBean.Result.ItemsBean> list;
    private MainImageLoader imageLoader;
    private OnItemClick onItemClick;

    public CommentSharePicAdapter(Activity activity, GridLayoutManager manager, List<CommentImgsBean.Result.ItemsBean> list) {
        this.activity = activity;
        this.manager = manager;
        this.list = list;
        imageLoader = new MainImageLoader(activity, getClass().getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_pic, parent, false);
        // Uses the full screen width, not the RecyclerView's. For example, 1080 px over 5 spans
        // gives 216 px, and pixels left over by integer division stay empty.
        int size = activity.getResources().getDisplayMetrics().widthPixels / manager.getSpanCount();
        // Set once per created holder, so a later change to the span count only affects new
        // holders.
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String url = list.get(position).getImg_url();
        // "1" is a marker value, not a URL; calling equals on the literal also copes with a null
        // URL.
        if ("1".equals(url)) {
            holder.iv_pic.setImageResource(R.mipmap.icon_add_small_black);
        } else {
            imageLoader.setCustomradiusImage(activity, url, holder.iv_pic, 3, 3, 3, 3);
        }
        holder.itemView.setOnClickListener(view -> {
            if (onItemClick != null) {
                // Reports the position captured at bind time; setPic redraws everything, so
                // listeners are rebound with fresh positions after a swap.
                onItemClick.goWhere(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setPic(List<CommentImgsBean.Result.ItemsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void goWhere(int i);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;

        public ViewHolder(View view) {
            super(view);
            iv_pic = view.findViewById(R.id.iv_pic);
        }
    }
}
