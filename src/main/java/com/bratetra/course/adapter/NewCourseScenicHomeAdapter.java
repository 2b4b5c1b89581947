/*
 * Binds HotCourseBean items to scenic course cards in the same flow as the new-course list. The
 * differences are three. The cover is loaded with no corner argument into a RoundCornerImageView.
 * The divider is hidden only on the last item. Tag chips alternate between two styles by their
 * order among the non-null tags. After the tags, type 2 shows buyer total, price and optional rank
 * badges; any other type shows the brief and hides the price block and medal image.
 */
package com.bratetra.course.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

public class NewCourseScenicHomeAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {


    boolean showRanking = false;
    Activity activity;
    int type;

    public NewCourseScenicHomeAdapter(Activity activity, int type) {
        super(R.layout.home_item_new_course_scenic);
        this.activity = activity;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {
        RoundCornerImageView ivCover = helper.getView(R.id.iv_cover);
        View line=helper.getView(R.id.line);
        // With 5 items, only position 4 hides the divider, and GONE removes its space too. Every
        // other position sets it visible again, so a recycled row does not carry the hidden state.
        if (helper.getAdapterPosition()==getItemCount()-1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

        GlideWrapper.loadImage(item.getVertical_img(), ivCover);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_short_brief, item.getShort_brief());
        LinearLayout llTag = helper.getView(R.id.ll_tag);
        llTag.removeAllViews();
        String[] s = item.getTags();
        if (s != null && s.length > 0) {
            // index counts only chips actually added. Tags ["a", null, "b"] give "a" index 0 and
            // "b" index 1, so they alternate with no gap left by the null.
            int index=0;
            for (String value : s) {
                if (value != null) {
                    setTextView(value, llTag,index);
                    index++;
                }
            }
        }

        TextView tvShortBrief = helper.getView(R.id.tv_short_brief);
        LinearLayout layoutPrice = helper.getView(R.id.layout_price);
        TextView tvQi = helper.getView(R.id.tv_qi);
        ImageView ivRank = helper.getView(R.id.iv_rank);
        TextView tvRank = helper.getView(R.id.tv_rank);

        // Type 2 is the priced variant; every other value shows the brief and hides the price
        // block and medal image.
        if (type == 2) {
            tvShortBrief.setVisibility(View.GONE);
            layoutPrice.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pay_num, item.getHistory_buyer_total());
            // Only the exact string "0" counts as free. A null price_type stops at the first check
            // and takes the priced branch.
            if (item.getPrice_type() != null && item.getPrice_type().equals("0")) {
                tvQi.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, "免费");
            } else {
                tvQi.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price, item.getPrice());
            }

            if (showRanking) {
                // Positions 0 to 2 use medal images. From position 3 on, the text position + 1 is
                // shown, summed before the string join, so 3 gives "4". With showRanking off, both
                // rank views keep their current visibility.
                int position = helper.getAdapterPosition();
                if (position == 0) {
                    ivRank.setVisibility(View.VISIBLE);
                    tvRank.setVisibility(View.GONE);
                    ivRank.setImageResource(R.mipmap.icon_rank1);
                } else if (position == 1) {
                    ivRank.setVisibility(View.VISIBLE);
                    tvRank.setVisibility(View.GONE);
                    ivRank.setImageResource(R.mipmap.icon_rank2);
                } else if (position == 2) {
                    ivRank.setVisibility(View.VISIBLE);
                    tvRank.setVisibility(View.GONE);
                    ivRank.setImageResource(R.mipmap.icon_rank3);
                } else {
                    ivRank.setVisibility(View.GONE);
                    tvRank.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_rank, position + 1 + "");
                }
            }
        } else {
            tvShortBrief.setVisibility(View.VISIBLE);
            layoutPrice.setVisibility(View.GONE);
            ivRank.setVisibility(View.GONE);
        }
    }

    private void setTextView(String text, ViewGroup linearLayout,int index) {
        int padding = DisplayUtil.dip2px(activity, 3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 2 * padding, 0);
        TextView textView = new TextView(activity);
        textView.setLayoutParams(params);
        textView.setText(text);
        textView.setTextSize(9);
        textView.setSingleLine(true);
        // Even indexes get the first color pair and odd ones the second, so chips 0, 1, 2 read
        // first, second, first.
        if (index%2==0){
            textView.setTextColor(activity.getResources().getColor(R.color.color_FFA300));
            textView.setBackgroundResource(R.drawable.bg_text_yellow);
        }else{
            textView.setTextColor(Color.parseColor("#2CA3F4"));
            textView.setBackgroundResource(R.drawable.bg_text_blue);
        }

        textView.setPadding(padding, 0, padding, padding / 3);
        linearLayout.addView(textView);
    }

    public boolean isShowRanking() {
        return showRanking;
    }

    public void setShowRanking(boolean showRanking) {
        this.showRanking = showRanking;
    }
}
