/*
 * Caches the row's avatar, rank, name and two count views once per holder, and forwards clicks on
 * the whole row to an optional MyItemClickListener with the holder's adapter position.
 */
package com.calberel.smy_destination.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_destination.R;

import com.jalvino.thailandtong.adapter.MyItemClickListener;

/**
 * 话题榜的一行：排名、头像、话题、收听数、回复数；点击交给 MyItemClickListener
 */
public class TopicMyHolder extends RecyclerView.ViewHolder {
    ImageView imgHead;
    TextView tvNumber;
    TextView tvName;
    TextView tvTcount;
    TextView tvPls;

    public TopicMyHolder(View itemView, MyItemClickListener myItemClickListener) {
        super(itemView);
        imgHead = itemView.findViewById(R.id.imgHead);
        tvNumber = itemView.findViewById(R.id.tvNumber);
        tvName = itemView.findViewById(R.id.tvName);
        tvTcount = itemView.findViewById(R.id.tvTcount);
        tvPls = itemView.findViewById(R.id.tvPls);
        itemView.setOnClickListener(v -> {
            if (myItemClickListener != null) {
                // The position is read at click time, so it follows moves; it can be
                // RecyclerView.NO_POSITION while the row is being removed or a layout is pending.
                myItemClickListener.onItemClick(v, getAdapterPosition());
            }
        });
    }
}
