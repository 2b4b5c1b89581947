/*
 * Feeds a banner RecyclerView with trip work-order cards showing the name, visit time, a headcount
 * or meeting place, and end-of-trip controls. The list is held by reference and replaced through
 * setUrlList, which redraws every card. Taps on a card's close icon or review button are passed,
 * with the item's list index, to the OnTripBannerImpl set through setOnTripBanner. When no
 * OnTripBannerImpl is set, those taps do nothing.
 */
package com.calberel.smy_homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.bean.TripWorkOrderBean;
import com.calberel.uiframework.banner.BannerLayout;

import java.util.List;

public class TripBannerAdapter extends RecyclerView.Adapter<TripBannerAdapter.MzViewHolder> {
   /**
    * The list is stored as given, not copied. Changes the caller makes to it outside setUrlList
    * appear only once the adapter is notified.
    */
   private List<TripWorkOrderBean> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private OnTripBannerImpl onTripBanner;
    private Context context;

    public List<TripWorkOrderBean> getUrlList() {
        return urlList;
    }

    /**
     * Replaces the list and rebinds every visible card. A null list is accepted and gives zero
     * items through getItemCount.
     */
    public void setUrlList(List<TripWorkOrderBean> urls) {
        this.urlList = urls;
        notifyDataSetChanged();
    }

    public TripBannerAdapter(List<String> urlList) {

    }
    public TripBannerAdapter(Context context, List<TripWorkOrderBean> urlList) {
        this.context=context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // Returns without binding when there is no data, which matches getItemCount returning
        // zero.
        if (urlList == null || urlList.isEmpty()) return;

        // 真实的position
        int realPosition = position % urlList.size();
        // realPosition stays inside the list. Since getItemCount returns the list size, it equals
        // position here. It is also the index passed to both click callbacks.
        TripWorkOrderBean data = urlList.get(realPosition);
        holder.nameTv.setText(data.getName());
        holder.timeTv.setText("参观时间："+data.getTime());
        // Identity 1 labels the description as a headcount (集合人数). Any other value labels the same
        // description as a meeting place (集合地点).
        if (data.getIdentity() == 1) {
            holder.peopleTv.setText("集合人数："+data.getPeopleSizeDesc());
        }else{
            holder.peopleTv.setText("集合地点："+data.getPeopleSizeDesc());
        }
        // When the time is the literal "未分配", the time line is replaced with a no-guide notice and
        // the people line is hidden. The else branch restores the people line because holders are
        // recycled.
        if("未分配".equals(data.getTime())){
            holder.timeTv.setText("行程暂未安排讲解老师");
            holder.peopleTv.setVisibility(View.INVISIBLE);
        }else{
            holder.peopleTv.setVisibility(View.VISIBLE);
        }
        //is_peer 为 0 且有结束状态才显示去点评按钮
        holder.endAppraiseTv.setVisibility(data.is_peer() == 0&&data.getEndStatus()?View.VISIBLE:View.INVISIBLE);

        // The close icon and the end-status text are shown together, and only for ended trips.
        if(data.getEndStatus()) {
            holder.endCloseIv.setVisibility(View.VISIBLE);
            holder.endStatusTv.setVisibility(View.VISIBLE);
        }else{
            holder.endCloseIv.setVisibility(View.INVISIBLE);
            holder.endStatusTv.setVisibility(View.INVISIBLE);
        }
        // Listeners are reassigned on every bind so that a recycled holder reports its current
        // item's index. The callback is read at click time, so one set after binding still
        // receives taps.
        holder.endCloseIv.setOnClickListener(v->{
            if(onTripBanner!=null)
                onTripBanner.closdTrip(realPosition);
        });

        holder.endAppraiseTv.setOnClickListener(v->{
            if(onTripBanner!=null)
                onTripBanner.endAppraise(realPosition);
        });



    }

    @Override
    public int getItemCount() {
        return urlList!=null?urlList.size():0;
    }


    public TripBannerAdapter.OnTripBannerImpl getOnTripBanner() {
        return onTripBanner;
    }

    public void setOnTripBanner(TripBannerAdapter.OnTripBannerImpl onTripBanner) {
        this.onTripBanner = onTripBanner;
    }

    /**
     * Views are looked up by id once, when the holder is created, and reused on every bind.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {

        ImageView goIv;
        ImageView endCloseIv;
        TextView tv_date;
        TextView tv_day;
        TextView nameTv;
        TextView timeTv;
        TextView peopleTv;
        TextView endStatusTv;
        TextView endAppraiseTv;

        MzViewHolder(View itemView) {
            super(itemView);
            goIv = itemView.findViewById(R.id.goIv);
            endCloseIv= itemView.findViewById(R.id.endCloseIv);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_day = itemView.findViewById(R.id.tv_day);
            nameTv= itemView.findViewById(R.id.nameTv);
            timeTv= itemView.findViewById(R.id.timeTv);
            peopleTv= itemView.findViewById(R.id.peopleTv);
            endStatusTv= itemView.findViewById(R.id.endStatusTv);
            endAppraiseTv= itemView.findViewById(R.id.endAppraiseTv);
        }
    }
    /**
     * Callback for a card's two actions, each called with the item's index in the list.
     */
    public interface OnTripBannerImpl {
        void closdTrip(int position);//关闭item
        void endAppraise(int position);//去点评
    }

}
