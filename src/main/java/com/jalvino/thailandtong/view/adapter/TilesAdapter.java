/*
 * Shows a list of image URLs as equal square ImageViews built in code, each side being widthPixels
 * divided by the column count. Glide loads each URL into the holder's view, which FIT_XY stretches
 * to fill the square.
 */
package com.jalvino.thailandtong.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 切片大图：每格一张切片（按行排列），格子是宽度除以列数的正方形
 */
public class TilesAdapter extends RecyclerView.Adapter<TilesAdapter.TileHolder> {

    private Context mContext;
    private List<String> mTiles;
    private int mCol;
    private int widthPixels;

    public TilesAdapter(Context context, List<String> tiles, int col) {
        this.mContext = context;
        this.mTiles = tiles;
        this.mCol = col;
        // Defaults to the full screen width; setWidthPixels can set a narrower width, such as the
        // container's.
        this.widthPixels = context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setWidthPixels(int widthPixels) {
        // Affects only holders created afterwards, since the size is read in onCreateViewHolder.
        this.widthPixels = widthPixels;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        // For example, 1080 px and 4 columns give 270 px tiles; col must be above 0, because
        // dividing by zero throws.
        int size = widthPixels / mCol;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new TileHolder(imageView);
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        Glide.with(mContext).load(mTiles.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return mTiles == null ? 0 : mTiles.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        TileHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
