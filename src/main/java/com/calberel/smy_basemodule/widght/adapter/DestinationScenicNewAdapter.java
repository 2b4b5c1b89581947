/*
 * Binds each ScenicBean to a list row. Tapping the row opens the scenic home route with the item's
 * id. The card shows an optional rank badge, a rounded cover, gold tag chips, a listen count, a
 * buyer count and a city line. A userImgUrl flag fixed at construction decides which bean fields
 * feed the cover, the count and the chips. Each bind first resets every view it may hide or fill,
 * so a reused row carries nothing over from a previous item.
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
import com.bratetra.basecomponet.common.bean.frommodule.CateBean;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class DestinationScenicNewAdapter extends BaseQuickAdapter<ScenicBean, BaseViewHolder> {

    /**
     * When true, convert reads img_url, clicks and the string tags. When false, it reads
     * intro_pic_id, listen_count and the names of the cate entries. The one-argument constructor
     * leaves it false.
     */
    private boolean userImgUrl = false;

    public DestinationScenicNewAdapter(Context context) {
        super(R.layout.home_hot_scenic_item_new);
    }

    public DestinationScenicNewAdapter(Context context, boolean userImgUrl) {
        super(R.layout.home_hot_scenic_item_new);
        this.userImgUrl = userImgUrl;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScenicBean scenic) {
        // The id is passed to the route in its string form, e.g. 42 becomes "42".
        holder.getConvertView().setOnClickListener(v -> {
            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "" + scenic.getId())
                    .navigation();
        });
        TextView tvA = holder.getView(R.id.tv_a);

        // The rank badge is hidden both for a missing rank and for the literal "0", so only a real
        // rank such as "3" is shown.
        if (TextUtils.isEmpty(scenic.getRank_str()) || "0".equals(scenic.getRank_str())) {
            tvA.setVisibility(View.GONE);
        } else {
            tvA.setVisibility(View.VISIBLE);
            tvA.setText(scenic.getRank_str());
        }

        // Both count views are first made visible because a reused row may have hidden them. The
        // branch below hides them again when this item's count is empty.
        holder.getView(R.id.tv_listner_count).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_listner_count2).setVisibility(View.VISIBLE);

        LinearLayout llTag = holder.getView(R.id.ll_tag);
        // Chips from a previous binding are removed first, so a reused row does not keep the old
        // item's tags next to the new ones.
        llTag.removeAllViews();
        try {
            if (userImgUrl) {
                GlideWrapper.loadRounddedCornersImage(scenic.getImg_url(), (ImageView) holder.getView(R.id.img), 5);
                holder.setText(R.id.tv_listner_count, scenic.getClicks());
                // A null, empty or "0" click count hides both the number and its companion view.
                if (scenic.getClicks() == null || "".equals(scenic.getClicks()) || "0".equals(scenic.getClicks())) {
                    holder.getView(R.id.tv_listner_count).setVisibility(View.GONE);
                    holder.getView(R.id.tv_listner_count2).setVisibility(View.GONE);
                }

                List<String> tagList = scenic.getTags();
                if (tagList != null){
                    if (tagList.size() > 0){
                        for (int j = 0; j < tagList.size(); j++) {
                            // One gold chip is added per tag string, in list order. A null or
                            // empty list adds none.
                            TagUtil.setTextViewGold(mContext, tagList.get(j), llTag);
                        }
                    }
                }
            } else {
                // In this mode the chips come from the category names and the cover comes from
                // intro_pic_id.
                List<CateBean> cate = scenic.getCate();
                if (cate != null){
                    if (cate.size() > 0){
                        for (int j = 0; j < cate.size(); j++) {
                            TagUtil.setTextViewGold(mContext, cate.get(j).getName(), llTag);
                        }
                    }
                }
                GlideWrapper.loadRounddedCornersImage(scenic.getIntro_pic_id(), (ImageView) holder.getView(R.id.img), 5);
                holder.setText(R.id.tv_listner_count, scenic.getListen_count());
                // Same hiding rule as the click count: a null, "" or "0" listen count removes both
                // count views.
                if (scenic.getListen_count() == null || "".equals(scenic.getListen_count()) || "0".equals(scenic.getListen_count())) {
                    holder.getView(R.id.tv_listner_count).setVisibility(View.GONE);
                    holder.getView(R.id.tv_listner_count2).setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
        }
        holder.setText(R.id.tv_name, scenic.getName());
        holder.setText(R.id.tv_name_en, scenic.getEn_name());
        // The buyer count is shown as the number followed by a fixed unit suffix. A count of 0
        // hides it and its companion view. Any other value shows both again, which undoes an
        // earlier hide on a reused row.
        holder.setText(R.id.tv_buyer_count, scenic.getBpots_cnt() + "个");
        if (scenic.getBpots_cnt() == 0) {
            holder.getView(R.id.tv_buyer_count).setVisibility(View.GONE);
            holder.getView(R.id.tv_buyer_count2).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_buyer_count).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_buyer_count2).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_city, scenic.getShow_destination_title());

    }
}
