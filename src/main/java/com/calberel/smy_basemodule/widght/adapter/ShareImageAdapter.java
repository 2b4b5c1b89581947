/*
 * Shows a list of image strings in a RecyclerView, one ImageView per entry, loaded by Glide. The
 * constructor stores the list reference, and every bind and count reads it, so the caller's later
 * changes show once the adapter is notified. A null list gives no rows. The context comes from the
 * parent in onCreateViewHolder, which RecyclerView calls before any bind.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calberel.smy_basemodule.R;

import java.util.List;

public class ShareImageAdapter extends RecyclerView.Adapter<ShareImageAdapter.ImageViewHolder> {
    private List<String> images;
    private Context context;

    public ShareImageAdapter(List<String> images) {
        this.images = images;

    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated with a null root, so the item root's layout_* attributes are not applied at
        // inflate time.
        View renderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_image, null, false);
        return new ImageViewHolder(renderView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Log.i("ShareImageAdapter","images.get(position=)"+images.get(position));
        Glide.with(context).load(images.get(position))
                .into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return images != null ? images.size() : 0;
    }

    /**
     * Looks up R.id.imageView once per created row and keeps it for every later bind.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
