/*
 * RecyclerView adapter over a HotCountryBean list. Each row is inflated from viable_country_item
 * and wrapped in a MyHolder that is given the click listener. Binding only sets the country name
 * on the holder's nameTv.
 */
package com.jalvino.thailandtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.HotCountryBean;

import java.util.List;

/**
 * 首页横向滑动的热门国家，点一个国家交给 listener
 */
public class ScrollAdapter extends RecyclerView.Adapter<MyHolder> {

    private Context mContext;
    private List<HotCountryBean> countryList;
    private MyItemClickListener mListener;

    public ScrollAdapter(Context context, List<HotCountryBean> countryList, MyItemClickListener listener) {
        this.mContext = context;
        this.countryList = countryList;
        this.mListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener goes into each holder at creation, so clicks are handled there rather than
        // in onBindViewHolder.
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.viable_country_item, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Only the name is bound. Any other view in the row keeps whatever an earlier bind left in
        // it.
        holder.nameTv.setText(countryList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return countryList == null ? 0 : countryList.size();
    }
}
