/*
 * Binds a scenic-spot card from a ScenicBean: image, names, counts, category tags, notice text and
 * feature badges. Tapping the card opens the scenic home screen for that spot.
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

import java.util.List;

public class HotScenicAdapter extends BaseQuickAdapter<ScenicBean, BaseViewHolder> {

    public HotScenicAdapter(Context context) {
        super(R.layout.home_hot_scenic_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScenicBean item) {
        // The spot id is sent as a string extra named "id".
        holder.getConvertView().setOnClickListener(view -> {
            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "" + item.getId()).navigation();
        });
        GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(), (ImageView) holder.getView(R.id.img),3);
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_name_en, item.getEn_name());
        holder.setText(R.id.tv_buyer_count, item.getBpots_cnt()+"个");
        holder.setText(R.id.tv_listner_count, item.getListen_count());
        holder.setText(R.id.tv_explain, "多类型讲解("+item.getExplain_num()+")");

        LinearLayout llTag = (LinearLayout) holder.getView(R.id.ll_tag);
        // Old tags are removed first because a recycled row still holds the tag views added for
        // its previous item; each category then adds one gold tag through TagUtil.
        llTag.removeAllViews();
        List<CateBean> cate = item.getCate();
        if (cate!=null && cate.size()>0){
            for (int i = 0; i < item.getCate().size(); i++) {
                TagUtil.setTextViewGold(mContext,item.getCate().get(i).getName(),llTag);
            }
        }

        // The notice is hidden for null or empty text, and in that case its text is not reset from
        // the previous bind.
        if (item.getNotice() == null || item.getNotice().equals("")) {
            holder.getView(R.id.tv_notice).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_notice).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_notice,item.getNotice());
        }
        holder.getView(R.id.tv_notice).setSelected(true);
        // The narration and VR badges show for any nonzero value. The AI badge is hidden only when
        // its flag is exactly "0", so a null flag shows it.
        if (item.getExplain_num() == 0) {
            holder.getView(R.id.layout_tag_narration).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.layout_tag_narration).setVisibility(View.VISIBLE);
        }
        if (item.getIs_vr() == 0) {
            holder.getView(R.id.tvVR).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tvVR).setVisibility(View.VISIBLE);
        }
        if (item.getIs_ai_available() != null && item.getIs_ai_available().equals("0")) {
            holder.getView(R.id.tvAI).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tvAI).setVisibility(View.VISIBLE);
        }
        // 地理位置
        holder.setText(R.id.tv_city,item.getPlace());

    }
}
