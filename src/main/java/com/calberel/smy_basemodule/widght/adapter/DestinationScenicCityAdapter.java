/*
 * Binds scenic spots into BaseQuickAdapter rows, choosing the older or the newer row layout by
 * constructor, with the newer layout adding a rank label. Unlike the ArrayAdapter version, it
 * hides the listener and buyer counts when they are empty or zero. A tap anywhere on a row opens
 * the scenic home route with the spot's id.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class DestinationScenicCityAdapter extends BaseQuickAdapter<ScenicBean, BaseViewHolder> {

    /**
     * Set only by the two-argument constructor, which also selects the newer layout; it decides
     * whether the rank label is bound.
     */
    private boolean isNew = false;

    public DestinationScenicCityAdapter(Context context) {
        super(R.layout.home_hot_scenic_item);
    }
    public DestinationScenicCityAdapter(Context context,boolean isNew) {
        super(R.layout.home_hot_scenic_item_new);
        this.isNew = isNew;
    }


    @Override
    protected void convert(BaseViewHolder helper, ScenicBean item) {

        helper.getConvertView().setOnClickListener(v -> {
            AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", item.getId()+"")
                    .navigation();
        });

        if(isNew) {
            TextView tv_a = helper.getView(R.id.tv_a);
            // The rank label is shown only when its text is non-empty; null or "" hides it.
            if (TextUtils.isEmpty(item.getRank())) {
                tv_a.setVisibility(View.GONE);
            } else {
                tv_a.setVisibility(View.VISIBLE);
                tv_a.setText(item.getRank());
            }
        }

        try {
            GlideWrapper.loadRounddedCornersImage(item.getImg_url(), (ImageView) helper.getView(R.id.img), 5);
        }catch (Exception e){}

        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_name_en, item.getEn_name());

        // Both listener views are made visible first and then hidden for a null, empty or "0"
        // click count, so a reused row ends up in the right state either way.
        helper.setText(R.id.tv_listner_count, item.getClicks());
        helper.getView(R.id.tv_listner_count).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_listner_count2).setVisibility(View.VISIBLE);

        if (item.getClicks() == null || "".equals(item.getClicks()) || "0".equals(item.getClicks())) {
            helper.getView(R.id.tv_listner_count).setVisibility(View.GONE);
            helper.getView(R.id.tv_listner_count2).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_buyer_count, item.getBpots_cnt() + "个");

        helper.setText(R.id.tv_count_explain, item.getClicks() + "");

        // setGone with false sets the view to GONE, so the explanation takes no space, unlike the
        // INVISIBLE used by the ArrayAdapter version.
        helper.setGone(R.id.tv_explain, false);

        // A zero buyer count hides both buyer views; any other count shows them again, which
        // resets a reused row.
        if (item.getBpots_cnt() == 0) {
            helper.getView(R.id.tv_buyer_count).setVisibility(View.GONE);
            helper.getView(R.id.tv_buyer_count2).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_buyer_count).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_buyer_count2).setVisibility(View.VISIBLE);
        }

        LinearLayout ll_tag = helper.getView(R.id.ll_tag);
        // Cleared before adding, so reused rows do not pile up tags from earlier items.
        ll_tag.removeAllViews();
        List<String> tags = item.getTags();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TagUtil.setTextViewGold(mContext, tags.get(i), ll_tag);
            }
        }

        // Only 0 hides the VR badge; any other value shows it.
        if (item.getIs_vr() == 0) {
            helper.getView(R.id.tvVR).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvVR).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_city, item.getShow_destination_title());

    }
}
