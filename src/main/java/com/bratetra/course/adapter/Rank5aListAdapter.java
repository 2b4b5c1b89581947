/*
 * Binds Scenic entries to item_rank5a_list_rv_item rows: title, city and a rounded image come from
 * the nested info, and a clocked badge depends on both the item and the adapter's data_type.
 */
package com.bratetra.course.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;
import com.bratetra.course.bean.Scenic5aRankListBean;

/**
 * 5A 景区 / 一级博物馆合集的一项；data_type 是当前筛选（1全部 2已打卡 3未打卡），全部里才标出已打卡
 */
public class Rank5aListAdapter extends BaseQuickAdapter<Scenic5aRankListBean.Scenic, BaseViewHolder> {
    /**
     * Public so the owner can change the filter; it takes effect only on rows bound after the
     * change.
     */
    public int data_type = 1;

    public Rank5aListAdapter() {
        super(R.layout.item_rank5a_list_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Scenic5aRankListBean.Scenic item) {
        Scenic5aRankListBean.Scenic.Info info = item.getInfo();
        if (info != null) {
            helper.setText(R.id.nameTv, info.getTitle());
            helper.setText(R.id.cityNameTv, info.getCity_name());
            GlideWrapper.loadRounddedCornersImage(info.getImg_url(), (ImageView) helper.getView(R.id.iv), 3);
        }
        // The badge shows only when data_type is 1 and is_clock is 1, e.g. with data_type 2 it
        // stays hidden even on clocked items.
        helper.getView(R.id.clockedIv).setVisibility(data_type == 1 && item.getIs_clock() == 1 ? View.VISIBLE : View.GONE);
    }
}
