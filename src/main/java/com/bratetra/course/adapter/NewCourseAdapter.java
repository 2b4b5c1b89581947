/*
 * Fills new-course cards from HotCourseBean. Each bind sets the cover, title, brief, an
 * alternating divider and a rebuilt row of tag chips that all share one style. The type given to
 * the constructor then picks one of two layouts. Type 2 hides the brief and shows buyer total and
 * price, plus rank badges when showRanking is set. Any other type shows the brief and hides the
 * price block and medal image. showRanking is read at bind time, so changing it affects only rows
 * bound afterwards.
 */
package com.bratetra.course.adapter;

import android.app.Activity;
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

public class NewCourseAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {


    /**
     * Read only in the type 2 branch, and rows already on screen are not rebound when it changes.
     */
    boolean showRanking = false;
    Activity activity;
    int type;

    public NewCourseAdapter(Activity activity, int type) {
        super(R.layout.home_item_new_course);
        this.activity = activity;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        View line=helper.getView(R.id.line);
        // Even positions show the divider and odd ones hide it with INVISIBLE, which keeps its
        // space so rows keep one height. Positions 0 and 2 show it; 1 and 3 do not.
        if (helper.getAdapterPosition()%2==0){
            line.setVisibility(View.VISIBLE);
        }else{
            line.setVisibility(View.INVISIBLE);
        }

        GlideWrapper.loadRounddedCornersImage(item.getVertical_img(), ivCover, 3);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_short_brief, item.getShort_brief());
        LinearLayout llTag = helper.getView(R.id.ll_tag);
        // Chips left from a recycled row's previous item are cleared before the new tags are
        // added.
        llTag.removeAllViews();
        String[] s = item.getTags();
        if (s != null && s.length > 0) {
            for (String value : s) {
                if (value != null) {
                    setTextView(value, llTag);
                }
            }
        }

        TextView tvShortBrief = helper.getView(R.id.tv_short_brief);
        LinearLayout layoutPrice = helper.getView(R.id.layout_price);
        TextView tvQi = helper.getView(R.id.tv_qi);
        ImageView ivRank = helper.getView(R.id.iv_rank);
        TextView tvRank = helper.getView(R.id.tv_rank);

        if (type == 2) {
            tvShortBrief.setVisibility(View.GONE);
            layoutPrice.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pay_num, item.getHistory_buyer_total());
            // Only a price_type of exactly "0" hides the qi text and shows a fixed label instead
            // of the price. Null or any other value shows the price with the qi text. The null
            // check comes first, so equals is never called on null.
            if (item.getPrice_type() != null && item.getPrice_type().equals("0")) {
                tvQi.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, "免费");
            } else {
                tvQi.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price, item.getPrice());
            }

            // When showRanking is false, neither rank view is touched here, so each keeps the
            // visibility it already had.
            if (showRanking) {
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
                    // position + 1 is summed before the empty string is joined, so position 3
                    // shows "4", not "31".
                    helper.setText(R.id.tv_rank, position + 1 + "");
                }
            }
        } else {
            tvShortBrief.setVisibility(View.VISIBLE);
            layoutPrice.setVisibility(View.GONE);
            ivRank.setVisibility(View.GONE);
        }
    }

    /**
     * Every chip here uses the same color pair. With dip2px giving 6 px, the right margin is 12
     * and the bottom padding 2.
     */
    private void setTextView(String text, ViewGroup linearLayout) {
        int padding = DisplayUtil.dip2px(activity, 3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 2 * padding, 0);
        TextView textView = new TextView(activity);
        textView.setLayoutParams(params);
        textView.setText(text);
        textView.setTextSize(9);
        textView.setSingleLine(true);
        textView.setTextColor(activity.getResources().getColor(R.color.color_FFA300));
        textView.setBackgroundResource(R.drawable.bg_text_yellow);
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
