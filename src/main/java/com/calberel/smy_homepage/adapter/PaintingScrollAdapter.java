/*
 * Shows painting images as fixed-size square thumbnails, dimming each one whose bean is not
 * selected. A click posts a PaintingClickEvent on EventBus with the bound bean and its current
 * adapter position.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.PaintingImgBean;
import com.bratetra.basecomponet.common.eventbean.PaintingClickEvent;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 画说详情底部的图片条：选中的一张不透明，点一张发 PaintingClickEvent
 */
public class PaintingScrollAdapter extends RecyclerView.Adapter<PaintingScrollAdapter.Holder> {

    private final Activity activity;
    private List<PaintingImgBean> data = new ArrayList<>();

    public PaintingScrollAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<PaintingImgBean> data) {
        // Stores the list as given and does not notify, so callers must refresh the adapter
        // afterwards. A null list yields zero items.
        this.data = data;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each thumbnail is 56 dp square, converted to pixels for this activity, and
        // center-cropped to fill that square.
        int size = DisplayUtil.dip2px(activity, 56);
        ImageView imageView = new ImageView(activity);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PaintingImgBean bean = data.get(position);
        GlideWrapper.loadImage(bean.getImg_url(), holder.imageView);
        // A selected image is fully opaque, and every other image is drawn at half alpha.
        holder.imageView.setAlpha(bean.isSelect() ? 1f : 0.5f);
        holder.imageView.setOnClickListener(v -> {
            PaintingClickEvent event = new PaintingClickEvent();
            event.setBean(bean);
            // The position is read at click time rather than captured at bind, so it follows moves
            // made since binding. It is NO_POSITION (-1) while the adapter has pending updates.
            event.setPosition(holder.getAdapterPosition());
            EventBus.getDefault().post(event);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        Holder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
