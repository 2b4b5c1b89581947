/*
 * Drives a sectioned RecyclerView with one section per BaoListDataBean. Each section header shows
 * that day's date, and the rows are the day's date_list entries, each with a title and a cover
 * loaded through Universal Image Loader using rectangle options. Sections never have footers. A
 * row click posts a BaoGridItemClickEvent holding that row's BaoBean on the default greenrobot
 * EventBus instead of calling the host, so the screen that handles it must be registered on that
 * bus.
 */
package com.jalvino.thailandtong.view.adapter.section;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.BaoBean;
import com.calberel.smy_basemodule.widght.adapter.section.HeaderHolder;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedRecyclerViewAdapter;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.config.event.BaoGridItemClickEvent;
import com.jalvino.thailandtong.manager.DisplayImageOptionManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部宝贝：每天一段，段头是日期，下面是当天的宝贝（封面和标题）；点击一项发出 BaoGridItemClickEvent
 */
public class BaoListAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, BaoListAdapter.BaoHolder, RecyclerView.ViewHolder> {

    private Activity mContext;
    /**
     * Held by reference, not copied. A null list means zero sections.
     */
    private List<BaoListDataBean> beens;
    private LayoutInflater mInflater;

    public BaoListAdapter(Activity context, List<BaoListDataBean> beens) {
        this.mContext = context;
        this.beens = beens;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected int getSectionCount() {
        return beens == null ? 0 : beens.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A day whose date_list is null counts as zero rows instead of failing.
        List<BaoBean> list = beens.get(section).getDate_list();
        return list == null ? 0 : list.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section reports no footer. The footer create and bind methods below do nothing of
        // their own.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.date_title_item, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected BaoHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BaoHolder(mInflater.inflate(R.layout.home_bao_list_new_item, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        holder.tv_hall_name.setText(beens.get(section).getDate());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(BaoHolder holder, int section, int position) {
        // section is the day index and position is the row index within that day's date_list.
        // baoBean is final, so the click posts the item bound here. Each bind replaces the row's
        // previous listener, so a recycled row never posts an item from an old bind.
        final BaoBean baoBean = beens.get(section).getDate_list().get(position);
        holder.tvTitle.setText(baoBean.getTitle());
        ImageLoader.getInstance().displayImage(baoBean.getCover_img(), holder.imgBg, DisplayImageOptionManager.getRectangleImageOptions());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BaoGridItemClickEvent(baoBean));
            }
        });
    }

    public static class BaoHolder extends RecyclerView.ViewHolder {
        ImageView imgBg;
        TextView tvTitle;

        public BaoHolder(View itemView) {
            super(itemView);
            imgBg = itemView.findViewById(R.id.imgBg);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
