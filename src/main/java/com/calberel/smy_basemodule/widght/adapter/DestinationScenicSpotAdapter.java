/*
 * Binds ScenicBean rows into a scenic card with a cover, names, buyer and listen counts, and an
 * explanation-count label. It also shows category chips, a scrolling notice, and VR, AI and
 * narration badges. When elder mode is on for the context, a tap goes through the elder-mode
 * helper; otherwise it opens the scenic home route with the item's id. Every conditional view is
 * set in both branches, so reused rows always reflect the current item.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.frommodule.CateBean;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.ex.SmyContextKt;

import java.util.List;

public class DestinationScenicSpotAdapter extends BaseQuickAdapter<ScenicBean, BaseViewHolder> {

    public DestinationScenicSpotAdapter(Context context) {
        super(R.layout.home_hot_scenic_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScenicBean scenic) {
        holder.getConvertView().setOnClickListener(v -> {

            // Elder mode is checked when the tap happens, not at bind time, so a mode change
            // applies on the next tap without a rebind.
            if (SmyContextKt.isElderMode(mContext)){
                SmyContextKt.gotoScenicOrMuseum(mContext, scenic);
            } else {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "" + scenic.getId())
                        .navigation();
            }
        });
        GlideWrapper.loadRounddedCornersImage(scenic.getIntro_pic_id(), (ImageView) holder.getView(R.id.img), 5);
        holder.setText(R.id.tv_name, scenic.getName());
        holder.setText(R.id.tv_name_en, scenic.getEn_name());
        //限制资源展示
        if (scenic.getIs_simple_scenic() ==1){
            holder.getView(R.id.tv_buyer_count).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_listner_count).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_buyer_count2).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_listner_count2).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_buyer_count).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_listner_count).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_buyer_count2).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_listner_count2).setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_buyer_count, scenic.getBpots_cnt() + "个");
        holder.setText(R.id.tv_listner_count, scenic.getListen_count());
        // The explanation label embeds the count in parentheses, e.g. 5 gives a label ending in
        // "(5)".
        holder.setText(R.id.tv_explain,"多类型讲解("+scenic.getExplain_num()+")");
        LinearLayout ll_tag = (LinearLayout) holder.getView(R.id.ll_tag);
        // Chips from a previous binding are removed before the category names are added, one chip
        // per entry in order. A null or empty list leaves the container empty.
        ll_tag.removeAllViews();
        List<CateBean> cate = scenic.getCate();
        if (cate != null){
            if (cate.size() > 0){
                for (int j = 0; j < cate.size(); j++) {
                    TagUtil.setTextViewGold(mContext, cate.get(j).getName(), ll_tag);
                }
            }
        }
        // A null or empty notice hides the notice view; any other text is shown.
        if (scenic.getNotice() != null && !scenic.getNotice().equals("")) {
            holder.getView(R.id.tv_notice).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_notice, scenic.getNotice());
        } else {
            holder.getView(R.id.tv_notice).setVisibility(View.GONE);
        }
        // Selection is set on every bind because a TextView only runs a marquee while selected.
        // This lets a long notice scroll if the layout ellipsizes it that way.
        holder.getView(R.id.tv_notice).setSelected(true);
        // The narration tag shows only when the explanation count is non-zero.
        if (scenic.getExplain_num() == 0){
            holder.getView(R.id.layout_tag_narration).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.layout_tag_narration).setVisibility(View.VISIBLE);
        }

        // The VR badge is hidden only for 0; any other value shows it.
        if (scenic.getIs_vr() == 0){
            holder.getView(R.id.tvVR).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tvVR).setVisibility(View.VISIBLE);
        }

        // The AI badge is hidden only for the exact string "0". Null or any other value, such as
        // "1", shows it.
        if (scenic.getIs_ai_available() != null){
            if (scenic.getIs_ai_available().equals("0")){
                holder.getView(R.id.tvAI).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tvAI).setVisibility(View.VISIBLE);
            }
        } else {
            holder.getView(R.id.tvAI).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_city, scenic.getShow_destination_title());

    }

}
