/*
 * Shows a grid of PicBean images, each with an optional "@name" caption over a shaded layer.
 * Tapping a cell opens PhotoDetailActivity with the whole list and the tapped index. The caller's
 * list is held by reference and getItemCount reads it directly, so changes to that list need an
 * adapter notify.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PicNewGridAdapter extends RecyclerView.Adapter<PicNewGridAdapter.ViewHolder> {
    private Activity mContext;
    private LayoutInflater mInflater;
    private SparseBooleanArray mBooleanMap;
    private List<PicBean> beens = new ArrayList<>();
    private MainImageLoader imageLoader;

    public PicNewGridAdapter(Activity context, List<PicBean> beens) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mBooleanMap = new SparseBooleanArray();
        this.beens = beens;

        // The loader is created once per adapter and tagged with the hosting activity's class
        // name.
        imageLoader = new MainImageLoader(mContext, mContext.getClass().getName());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_pic, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        PicBean bean = beens.get(position);
        String imgUrl = "";
        // pic_url is preferred. When it is null or empty, img_url is used, and if that is null too
        // no load is started.
        if (bean.getPic_url() != null && !bean.getPic_url().equals("")) {
            imgUrl = bean.getPic_url();
        } else {
            imgUrl = bean.getImg_url();
        }
        if (imgUrl != null) {
            imageLoader.displayImage(imgUrl, holder.iv_image);
        }
        // nickname is preferred over name. When both are null or empty the caption is cleared and
        // its layer hidden, so recycled cells do not keep an old caption.
        String name = bean.getNickname();
        if (name == null || name.equals("")) {
            name = bean.getName();
        }
        if (name == null || name.length() == 0) {
            holder.tv_nickname.setText("");
            holder.v_layer.setVisibility(View.GONE);
        } else {
            holder.tv_nickname.setText("@" + name);
            holder.v_layer.setVisibility(View.VISIBLE);
        }


        String finalImgUrl = imgUrl;
        // position is captured at bind time. The whole list is passed as an extra, so the list and
        // its PicBeans must be Serializable, or the cast throws ClassCastException.
        holder.layout_main.setOnClickListener(v -> {
            if (bean != null) {
                Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                intent.putExtra("photos", (Serializable) beens);
                intent.putExtra("position", position);
                Log.e("lu", "imgUrl===" + finalImgUrl);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beens.size();
    }

    /**
     * Looks up the four views once per inflated cell so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView iv_image;
        TextView tv_nickname;
        View v_layer;
        View layout_main;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_image = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            v_layer = itemView.findViewById(R.id.v_layer);
            layout_main = itemView.findViewById(R.id.layout_main);
        }
    }
}
