/*
 * Binds each ScenicBean into an item_scenic_nearby row: cover image, name, English name, an
 * optional rank badge, a tag strip, and a combined line of spot and play counts.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Img_list;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class NearbyScenicAdapter extends BaseQuickAdapter<ScenicBean, BaseViewHolder> {


    public NearbyScenicAdapter(Context context) {
        super(R.layout.item_scenic_nearby);

    }


    @Override
    protected void convert(BaseViewHolder helper, ScenicBean item) {
        RoundCornerImageView iv_cover = helper.getView(R.id.iv_cover);
        TextView tv_a = helper.getView(R.id.tv_a);
        TextView tv_en_name = helper.getView(R.id.tv_en_name);
        TextView tv_spot_count = helper.getView(R.id.tv_spot_count);
        RecyclerView rv = helper.getView(R.id.rv);
        // Each tag string becomes an Img_list with id "3" in a new NarrationTagAdapter. With no
        // tags the adapter is removed, so a recycled row shows no tags from an earlier item.
        if (item.getTags() != null && item.getTags().size() > 0) {
            List<Img_list> img_list = new ArrayList<>();
            BaseQuickAdapter mTagQuickAdapter = new NarrationTagAdapter();
            rv.setAdapter(mTagQuickAdapter);
            for (String s : item.getTags()) {
                Img_list img_list1 = new Img_list();
                img_list1.setId("3");
                img_list1.setName(s);
                img_list.add(img_list1);
            }
            mTagQuickAdapter.setNewData(img_list);
        } else {
            rv.setAdapter(null);
        }
        // An empty or null rank hides the badge entirely instead of showing blank text.
        if (TextUtils.isEmpty(item.getRank())) {
            tv_a.setVisibility(View.GONE);
        } else {
            tv_a.setVisibility(View.VISIBLE);
            tv_a.setText(item.getRank());

        }
        // Four cases pick the text. A count of 5 with clicks "120" gives "5个讲解点  120播放", with the
        // labels in grey. Only a count drops the plays part, only clicks drops the count part, and
        // neither leaves the line empty.
        if (item.getBpots_cnt() > 0 && !"0".equals(item.getClicks())) {
            SpanUtils.with(tv_spot_count)
                    .append(item.getBpots_cnt() + "个").append("讲解点").setForegroundColor(Color.parseColor("#999999"))
                    .append("  " + item.getClicks()).append("播放").setForegroundColor(Color.parseColor("#999999"))
                    .create();
        } else if (item.getBpots_cnt() > 0) {
            SpanUtils.with(tv_spot_count)
                    .append(item.getBpots_cnt() + "个").append("讲解点").setForegroundColor(Color.parseColor("#999999"))
                    .create();
        } else if (!"0".equals(item.getClicks())) {
            SpanUtils.with(tv_spot_count)
                    .append("  " + item.getClicks()).append("播放").setForegroundColor(Color.parseColor("#999999"))
                    .create();
        } else {
            tv_spot_count.setText("");
        }
        tv_en_name.setText(item.getEn_name());

        // A failing image load is caught and logged so that the name below is still bound.
        try {

            GlideWrapper.loadImage(item.getIntro_pic_id(), iv_cover);
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.tv_name, item.getName());
    }

}
