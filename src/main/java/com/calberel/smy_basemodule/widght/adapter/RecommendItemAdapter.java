/*
 * Binds BroadCastPointBean entries into rows from R.layout.item_recommend_item, showing an icon
 * and a name. Lock state comes from the adapter-wide hasPay flag and each item's getCan_listen.
 * With hasPay 1 every row is unlocked; otherwise items whose getCan_listen is not 1 get a lock
 * icon and a grey overlay. setHasPay only changes the flag and does not refresh rows.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class RecommendItemAdapter extends BaseQuickAdapter<BroadCastPointBean, BaseViewHolder> {
    /**
     * 1 means every row is unlocked; any other value, including the default 0, makes lock state
     * per item.
     */
    int hasPay = 0;

    private MainImageLoader imageLoader;

    public RecommendItemAdapter(Context context, int hasPay) {
        super(R.layout.item_recommend_item);
        this.hasPay = hasPay;
    }

    @Override
    protected void convert(BaseViewHolder helper, BroadCastPointBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        ImageView iv_lock = helper.getView(R.id.iv_lock);
        View view_gray_bg = helper.getView(R.id.view_gray_bg);
        // A failed image call is caught and printed, so name and lock state are still bound.
        try {
            GlideWrapper.loadImage(item.getIcon_url(), iv_cover);
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_name, item.getName());

        // Both views are set in every branch because recycled rows may still carry the previous
        // item's visibility.
        if (hasPay == 1) {
            view_gray_bg.setVisibility(View.GONE);
            iv_lock.setVisibility(View.GONE);
            return;
        } else {
            try {
                if (item.getCan_listen() == 1) {
                    iv_lock.setVisibility(View.GONE);
                    view_gray_bg.setVisibility(View.GONE);
                } else {
                    iv_lock.setVisibility(View.VISIBLE);
                    view_gray_bg.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }
        }

    }

    public int getHasPay() {
        return hasPay;
    }

    public void setHasPay(int hasPay) {
        this.hasPay = hasPay;
    }

}
