/*
 * Renders FmAudioItemBean entries as a cover and a title, taking the cover from the first image in
 * each item's image list. Tapping an item builds a route to the program details path with the
 * item's audio and album ids and navigates using the adapter's context. setData replaces the list
 * and redraws every row.
 */
package com.jalvino.thailandtong.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvino.thailandtong.R;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的地页“听Ta讲”的最新课程：封面和标题，点一项打开该节目（与城市页的 FM 栏相同）
 */
public class ListenScrollAdapter extends RecyclerView.Adapter<ListenScrollAdapter.ViewHolder> {

    private final Context context;
    private List<FmAudioItemBean> data = new ArrayList<>();

    public ListenScrollAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<FmAudioItemBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dest_culture_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FmAudioItemBean item = data.get(position);
        holder.tvTitle.setText(item.getTitle());
        // Items with a null or empty image list fall to the else branch.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(), holder.imgCover, 3);
        } else {
            // Clearing cancels any load still pending for this reused holder, so an earlier item's
            // cover cannot land here; the drawable is then emptied.
            GlideWrapper.getGlide().clear(holder.imgCover);
            holder.imgCover.setImageDrawable(null);
        }
        // The item is captured at bind time, so a tap sends the ids of the row as it was last
        // bound.
        holder.itemView.setOnClickListener(v -> AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                .withInt("audio_id", item.getAudio_id())
                .withInt("album_id", item.getAlbum_id())
                .navigation(context));
    }

    @Override
    public int getItemCount() {
        // setData may store null, which then counts as empty, even though the field starts as an
        // empty list.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgCover;
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            imgCover = itemView.findViewById(R.id.imgCover);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
