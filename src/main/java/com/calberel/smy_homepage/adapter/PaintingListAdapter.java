/*
 * Shows painting entries in date sections on a staggered grid. Each BaoListDataBean is one
 * section: its date becomes the header and one of its inner lists supplies the cells. The fromALL
 * flag chooses which inner list both the count and the bind read, so it has to be set before data
 * is shown. Cells are PaintingStaggerItem views built with the from, ids and isVip values held
 * when the holder is created, and no section declares a footer.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calberel.smy_basemodule.widght.adapter.section.HeaderHolder;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedRecyclerViewAdapter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem;
import com.calberel.smy_homepage.request.BaoListDataBean;

import java.util.ArrayList;
import java.util.List;

public class PaintingListAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, PaintingListAdapter.DescHolder, RecyclerView.ViewHolder> {

    private Activity mContext;

    /**
     * This list is held by reference, and setBeens swaps it without notifying, so callers refresh
     * the adapter afterwards.
     */
    private List<BaoListDataBean> beens = new ArrayList<>();
    int from;
    private LayoutInflater mInflater;

    private SparseBooleanArray mBooleanMap;
    boolean fromALL = false;
    private List<Integer> ids;
    private boolean isVip;

    /**
     * This constructor leaves ids null and isVip false; use the five-argument form when the cells
     * need those values.
     */
    public PaintingListAdapter(Activity context, List<BaoListDataBean> beens, int from) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
        this.beens = beens;
        this.from = from;
    }

    public PaintingListAdapter(Activity context, List<BaoListDataBean> beens, int from, List<Integer> ids, boolean isVip) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
        this.beens = beens;
        this.from = from;
        this.ids = ids;
        this.isVip = isVip;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * onCreateItemViewHolder reads isVip and ids only when it builds a cell, so a change here
     * reaches only cells created afterwards.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public List<BaoListDataBean> getBeens() {
        return beens;
    }

    public void setBeens(List<BaoListDataBean> beens) {
        this.beens = beens;
    }

    @Override
    protected int getSectionCount() {
        // A null list gives no sections at all.
        return beens == null ? 0 : beens.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        int size = 0;
        // Any exception here, such as a null inner list or a section past the end, makes that
        // section report zero items instead of failing.
        try {
            if (fromALL)
                size = beens.get(section).getData_lists().size();
            else
                size = beens.get(section).getDate_list().size();
        } catch (Exception e) {

        }
        return size;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.date_title_item, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every cell gets its own new PaintingStaggerItem as its view; a later bind only swaps the
        // data shown in it.
        return new DescHolder(new PaintingStaggerItem(mContext, from, 0, ids, isVip));
    }


    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        final StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // The cast requires a StaggeredGridLayoutManager. Full span stretches the date header
        // across every column instead of leaving it in one.
        layoutParams.setFullSpan(true);
        if (beens.get(section).isGONE()) {
            holder.tv_hall_name.setVisibility(View.GONE);
        } else {
            holder.tv_hall_name.setVisibility(View.VISIBLE);
            // An empty date hides the header text even when isGONE is false; the empty text is
            // still set afterwards.
            if (TextUtils.isEmpty(beens.get(section).getDate()))
                holder.tv_hall_name.setVisibility(View.GONE);
            holder.tv_hall_name.setText(beens.get(section).getDate());
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int section, int position) {
        BaoListDataBean sectionBean = beens.get(section);
        // This must read the same list that getItemCountForSection counted, or positions will not
        // line up.
        if (fromALL) {
            holder.contentView.setData(sectionBean.getData_lists().get(position));
        } else
            holder.contentView.setData(sectionBean.getDate_list().get(position));
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false; //每个组都没有footer
    }

    public boolean isFromALL() {
        return fromALL;
    }

    /**
     * Set this before the adapter is attached, or follow it with a full refresh.
     */
    public void setFromALL(boolean fromALL) {
        this.fromALL = fromALL;
    }

    /**
     * Inner holder that exposes the PaintingStaggerItem, so a bind can call setData without
     * looking up a view.
     */
    public class DescHolder extends RecyclerView.ViewHolder {
        public PaintingStaggerItem contentView;

        public DescHolder(PaintingStaggerItem contentView) {
            super(contentView);
            this.contentView = contentView;
        }
    }
}
