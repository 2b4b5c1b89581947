/*
 * Lays out a sectioned list with one section per InsideScenicBean. Each section has a hall-title
 * header, then one MuseumSpotItemNew row per BroadCastPointBean, and no footer. The base adapter
 * takes the shape from getSectionCount and getItemCountForSection, then calls the create and bind
 * methods. All of these read the shared beens list, so setData is the call that both replaces it
 * and redraws. Item rows get the unlock flag when they are created, and scenicDetailBean plus the
 * whole list when they are bound.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.item.MuseumSpotItemNew;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SpotEntityAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, DescHolder, RecyclerView.ViewHolder> {
    private Activity mContext;
    private LayoutInflater mInflater;
    private List<InsideScenicBean> beens = new ArrayList<>();
    private boolean isMustListenOn = false;
    private SparseBooleanArray mBooleanMap;
    /**
     * Shared by every bound row; onBindItemViewHolder overwrites its scenic name with its short
     * name on each bind.
     */
    ScenicDetailBean scenicDetailBean;
    boolean unlock;
    /**
     * When non-null, copied onto the section's bean each time an item in that section is bound.
     */
    private String scenic_name;

    public String getScenic_name() {
        return scenic_name;
    }



    public SpotEntityAdapter(Activity context,ScenicDetailBean scenicDetailBean) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mBooleanMap = new SparseBooleanArray();
        this.scenicDetailBean =scenicDetailBean;

    }
    /**
     * No refresh follows here; the flag reaches rows only in onCreateItemViewHolder, so holders
     * built earlier keep the value they were created with.
     */
    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
    /**
     * Keeps the caller's list itself rather than a copy, then redraws; a null list yields zero
     * sections.
     */
    public void setData(List<InsideScenicBean> list) {
        this.beens = list;
        notifyDataSetChanged();
    }

    public void refreshNewDate() {
    }

    @Override
    protected int getSectionCount() {
        return beens == null ? 0 : beens.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A null point list or missing section throws inside the try and is swallowed, so the
        // count stays 0 and that section shows only its header.
        int count = 0;
        try {
           count = beens.get(section).getBroadCastPointBeans().size();
        } catch (Exception e) {

        }

        return count;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Always false, so no section gets a footer and the footer create and bind methods below
        // do no work.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.hall_title_item, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        MuseumSpotItemNew view = new MuseumSpotItemNew(mContext, false);
        view.setUnlock(unlock);
        return new DescHolder(view);
    }


    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        // May be null; the branches below treat null and empty differently, as noted.
        List<BroadCastPointBean> broadCastPointBeans = beens.get(section).getBroadCastPointBeans();

        holder.tv_hall_name.setText(beens.get(section).getName());
        // With a null list the count text is hidden and the empty panel shows.
        // With an empty list the count reads "0个讲解点" and the panel also shows.
        if (broadCastPointBeans != null) {
            holder.tv_spot_count.setText(broadCastPointBeans.size() + "个讲解点");
            holder.tv_spot_count.setVisibility(View.VISIBLE);

            try {
                if (broadCastPointBeans.size() == 0) {
                    holder.ll_empty_search.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_empty_search.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
                holder.tv_spot_count.setVisibility(View.GONE);
                holder.ll_empty_search.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }


    @Override
    protected void onBindItemViewHolder(DescHolder holder, final int section, final int position) {
        // Binding writes to shared beans: this section's bean and scenicDetailBean are both
        // changed before the row is filled.
        InsideScenicBean insideScenicBean = beens.get(section);
        if (scenic_name != null) {
            insideScenicBean.setScenic_name(scenic_name);
        }
        scenicDetailBean.setScenic_name(scenicDetailBean.getShort_name());


        // Skips binding when position is past the point list, e.g. 3 points bind positions 0 to 2
        // and any higher position leaves the holder showing its previous content.
        if(position<insideScenicBean.getBroadCastPointBeans().size()) {

            // Passes the single point along with the whole beens list, not just this section.
            holder.contentView.setData(insideScenicBean.getBroadCastPointBeans().get(position),scenicDetailBean,beens);
        }
    }

    public List<InsideScenicBean> getBeens() {
        return beens;
    }

    /**
     * Swaps the list without notifyDataSetChanged, so the view keeps the old rows until the caller
     * triggers a refresh.
     */
    public void setBeens(List<InsideScenicBean> beens) {
        this.beens = beens;
    }


}
