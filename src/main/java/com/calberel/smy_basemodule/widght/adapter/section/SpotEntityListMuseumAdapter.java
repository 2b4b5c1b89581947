/*
 * Builds the same sectioned layout as SpotEntityAdapter, but with the hall_title_item_new header
 * and MuseumSpotItemListNew rows. Sections come from beens and rows from each bean's point list.
 * The only path that shows the empty panel is a section named "搜索结果" whose point list is empty.
 * setUnlock here triggers a redraw. Item binding passes scenicDetailBean unchanged.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.item.MuseumSpotItemListNew;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SpotEntityListMuseumAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, DescHolderNew, RecyclerView.ViewHolder> {
    private Activity mContext;
    private LayoutInflater mInflater;
    private List<InsideScenicBean> beens = new ArrayList<>();
    private boolean isMustListenOn = false;
    private SparseBooleanArray mBooleanMap;
    ScenicDetailBean scenicDetailBean;
    boolean unlock;

    public SpotEntityListMuseumAdapter(Activity context, ScenicDetailBean scenicDetailBean) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mBooleanMap = new SparseBooleanArray();
        this.scenicDetailBean = scenicDetailBean;

    }

    /**
     * Redraws, but the flag is applied only when onCreateItemViewHolder builds a row, since
     * binding does not pass it, so rebinding an existing holder leaves its old value.
     */
    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list rather than a copy and redraws; a null list yields zero sections.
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
        // A null point list or missing section throws and is swallowed, leaving 0 rows for that
        // section.
        int count = 0;
        try {
            count = beens.get(section).getBroadCastPointBeans().size();
        } catch (Exception e) {

        }
        return count;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Uses the newer title layout; HeaderHolder must still find the same views in it.
        View view = mInflater.inflate(R.layout.hall_title_item_new, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolderNew onCreateItemViewHolder(ViewGroup parent, int viewType) {
        MuseumSpotItemListNew view = new MuseumSpotItemListNew(mContext, false);
        view.setUnlock(unlock);
        return new DescHolderNew(view);
    }


    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        List<BroadCastPointBean> broadCastPointBeans = beens.get(section).getBroadCastPointBeans();
        holder.tv_hall_name.setText(beens.get(section).getName());
        // Unlike SpotEntityAdapter, a null list leaves the count view's text and visibility
        // untouched here.
        if (broadCastPointBeans != null) {
            holder.tv_spot_count.setText(broadCastPointBeans.size() + "个讲解点");
            holder.tv_spot_count.setVisibility(View.VISIBLE);
        }
        // The panel shows only if the name is exactly "搜索结果" and the list is empty. An ordinary
        // hall with 0 points hides it. A null name or null list throws, and the empty catch then
        // leaves the panel as it was.
        try {
            if ((beens.get(section).getName().equals("搜索结果")
                    && broadCastPointBeans.size() == 0)) {
                holder.ll_empty_search.setVisibility(View.VISIBLE);
            } else {
                holder.ll_empty_search.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }


    @Override
    protected void onBindItemViewHolder(DescHolderNew holder, final int section, final int position) {
        InsideScenicBean insideScenicBean = beens.get(section);

        // Depends on position staying below the point-list size reported by
        // getItemCountForSection; scenicDetailBean goes in without the short-name rewrite that
        // SpotEntityAdapter applies.
        holder.contentView.setData(insideScenicBean.getBroadCastPointBeans().get(position), scenicDetailBean, beens);
    }

    public List<InsideScenicBean> getBeens() {
        return beens;
    }

    /**
     * Swaps the list without notifyDataSetChanged, so callers must refresh before the change
     * shows.
     */
    public void setBeens(List<InsideScenicBean> beens) {
        this.beens = beens;
    }


}
