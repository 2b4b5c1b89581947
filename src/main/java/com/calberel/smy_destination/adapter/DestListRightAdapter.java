/*
 * Renders each destination group as a titled section holding a nested city list, backed by a new
 * DestCityItemAdapter on each bind. A tapped city is forwarded to the OnItemClickListener given at
 * construction. The first position gets a 17dp top margin, and if that group is named 当前定位 its
 * title is hidden and the nested adapter is flagged as a location list. A group named 历史选择 shows a
 * clear control that wipes the stored history and drops the group from the list.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.mmkv.DestMMKV;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class DestListRightAdapter extends BaseQuickAdapter<DestinationListDto.DestinationList, BaseViewHolder> {
    Context context;

    public DestListRightAdapter(Context context, OnItemClickListener mOnItemClickListener) {
        super(R.layout.dest_list_right);
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    OnItemClickListener mOnItemClickListener;

    @Override
    protected void convert(BaseViewHolder helper, DestinationListDto.DestinationList item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvClear = helper.getView(R.id.tvClear);
        DestCityItemAdapter adapter = new DestCityItemAdapter(context);
        // The cast requires tvTitle's parent to be a ConstraintLayout; the top margin is set in
        // both branches, so a recycled row never keeps a stale value.
        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
        if (helper.getAdapterPosition() == 0) {
            lp.topMargin = MyUtils.dp2px(context, 17);

            // getName() must be non-null here and at the 历史选择 check below, or equals throws.
            if (item.getName().equals("当前定位")) {
                tvTitle.setVisibility(View.GONE);
                adapter.setIslocation(true);
            } else {
                tvTitle.setVisibility(View.VISIBLE);

            }
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            lp.topMargin = 0;

        }

        if(item.getName().equals("历史选择")){
            tvClear.setVisibility(View.VISIBLE);
            tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseMMKV) DestMMKV.get()).saveObject("HISDESTCITY", null);
                    try {
                        getData().remove(item);
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }else{
            tvClear.setVisibility(View.GONE);
        }

        // Applies the top margin chosen above.
        tvTitle.setLayoutParams(lp);
        helper.setText(R.id.tvTitle, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getCity_list());
        // The position indexes item.getCity_list(), the same list handed to setNewData just above.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mOnItemClickListener.itemClickListener(item.getCity_list().get(position));
        });
    }

    public interface OnItemClickListener {
        void itemClickListener(DestinationListDto.City_list city_list);
    }
}
