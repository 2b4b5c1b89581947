/*
 * Feeds a banner built on RecyclerView with ad entries. Each row inflates a card layout, loads the
 * entry's thumbnail through GlideWrapper with a corner radius of 0, sets its title, and shows a VR
 * badge only for entries whose VR type is 1. A tap on the image sends the entry's list index to
 * the BannerLayout item-click listener. That listener is read only when a tap happens, so it can
 * be set or replaced after rows are bound.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_destination.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class VRBannerAdapter extends RecyclerView.Adapter<VRBannerAdapter.MzViewHolder> {
    private Context context;
    private List<Ad_info> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public VRBannerAdapter(List<String> urlList) {
    }

    /**
     * Stores the caller's list reference, which every bind and count reads, so later edits to that
     * list appear only after the adapter is notified.
     */
    public VRBannerAdapter(Context context, List<Ad_info> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_vr_header, parent, false);
        return new MzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        if (urlList != null && !urlList.isEmpty()) {
            // The modulo keeps the index inside the list. With five entries, position 4 stays 4
            // and a position of 7 would map to 2. The guard above stops a division by zero when
            // the list is empty.
            final int index = position % urlList.size();
            String imgUrl = urlList.get(index).getShow_thumb();
            ImageView imageView = holder.imageView;
            // Both branches set the visibility because holders are recycled. Without the GONE
            // branch, a holder reused from a type-1 entry would keep its badge for a different
            // entry.
            if (urlList.get(index).getVr_type() == 1) {
                holder.iconSuperVrTv.setVisibility(View.VISIBLE);
            } else {
                holder.iconSuperVrTv.setVisibility(View.GONE);
            }
            GlideWrapper.loadRounddedCornersImage(imgUrl, imageView, 0);
            // The listener captures this bind's index, so a recycled holder reports the entry it
            // was last bound to. The null check lets taps before setOnBannerItemClickListener do
            // nothing.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerItemClickListener != null)
                        onBannerItemClickListener.onItemClick(index);
                }
            });
            holder.titleTv.setText(urlList.get(index).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return urlList != null ? urlList.size() : 0;
    }

    /**
     * Looks up the child views once per inflated row, so binding a recycled row does no further
     * findViewById calls.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CardView cardview;
        TextView titleTv;
        TextView iconSuperVrTv;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            cardview = itemView.findViewById(R.id.cardview);
            titleTv = itemView.findViewById(R.id.tv_title);
            iconSuperVrTv = itemView.findViewById(R.id.tv_super_vr);
        }
    }
}
