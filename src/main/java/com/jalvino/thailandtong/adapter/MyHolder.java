/*
 * Holds a country tile's picture view and its Chinese and English name views for a RecyclerView. A
 * tap on the whole item is forwarded to a MyItemClickListener along with the holder's position.
 */
package com.jalvino.thailandtong.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;

class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;
    TextView nameTv;
    TextView enNameTv;
    private MyItemClickListener mListener;
    public MyHolder(View view, MyItemClickListener listener) {
        super(view);
        imageView = view.findViewById(R.id.iv_country_bg);
        nameTv = view.findViewById(R.id.tv_country_name_zh);
        enNameTv = view.findViewById(R.id.tv_country_name_en);
        mListener = listener;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener, taps are ignored. The position is read when the click happens, not
        // when the row is bound.
        if (mListener != null) {
            mListener.onItemClick(v, getPosition());
        }
    }
}
