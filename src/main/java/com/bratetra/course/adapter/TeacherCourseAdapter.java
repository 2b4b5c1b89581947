/*
 * Binds HotCourseBean items to teacher course cards wrapped in a CardView whose width and look
 * depend on the type passed to the constructor. Each bind fills the cover, title, brief and a
 * fresh row of tag chips, then sizes the card. Types 0, 2 and 3 take the full width; any other
 * type takes a fixed 325dp. Type 2 also flattens the card and swaps the brief for buyer total and
 * price, adding rank badges when showRanking is on. Other types show the brief and hide the price
 * block and medal image.
 */
package com.bratetra.course.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;

public class TeacherCourseAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {


    boolean showRanking = false;
    Activity activity;
    int type;

    public TeacherCourseAdapter(Activity activity, int type) {
        super(R.layout.item_teacher_course);
        this.activity = activity;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getVertical_img(), ivCover, 3);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_short_brief, item.getShort_brief());
        LinearLayout llTag = helper.getView(R.id.ll_tag);
        // Clears chips from the holder's previous item so tags do not accumulate when rows are
        // recycled.
        llTag.removeAllViews();
        String[] s = item.getTags();
        if (s != null && s.length > 0) {
            for (String value : s) {
                if (value != null) {
                    setTextView(value, llTag);
                }
            }
        }

        CardView layout = helper.getView(R.id.layout_main);

        // New layout params are set on every bind, so a recycled card takes the width for the
        // current type. For example, type 1 falls to the fixed-width branch.
        if (type == 0 || type == 2 || type == 3) {
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // 325dp is converted to pixels through dip2px, while the height still wraps its
            // content.
            layout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(activity, 325), ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView tvShortBrief = helper.getView(R.id.tv_short_brief);
        LinearLayout layoutPrice = helper.getView(R.id.layout_price);
        TextView tvQi = helper.getView(R.id.tv_qi);
        ImageView ivRank = helper.getView(R.id.iv_rank);
        TextView tvRank = helper.getView(R.id.tv_rank);

        if (type == 2) {
            // A transparent background and zero elevation drop the card's raised look for type 2.
            // The other branch does not set these, so those cards keep the values from the item
            // layout.
            layout.setCardBackgroundColor(Color.TRANSPARENT);
            layout.setCardElevation(0);
            tvShortBrief.setVisibility(View.GONE);
            layoutPrice.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pay_num, item.getHistory_buyer_total());
            // Only the exact string "0" hides the qi text and shows a fixed label instead of the
            // price. Null stops at the first check and shows the price.
            if (item.getPrice_type() != null && item.getPrice_type().equals("0")) {
                tvQi.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, "免费");
            } else {
                tvQi.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price, item.getPrice());
            }

            if (showRanking) {
                // Positions 0 to 2 get medal images and hide the number. Later positions show the
                // number and hide the image. With showRanking off, neither view is touched.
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
                    // The sum is taken before the string join, so position 4 shows "5".
                    helper.setText(R.id.tv_rank, position + 1 + "");
                }
            }
        } else {
            tvShortBrief.setVisibility(View.VISIBLE);
            layoutPrice.setVisibility(View.GONE);
            ivRank.setVisibility(View.GONE);
        }
    }

    private void setTextView(String text, ViewGroup linearLayout) {
        int padding = DisplayUtil.dip2px(activity, 3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 2 * padding, 0);
        TextView textView = new TextView(activity);
        textView.setLayoutParams(params);
        textView.setText(text);
        textView.setTextSize(9);
        textView.setSingleLine(true);
        textView.setTextColor(activity.getResources().getColor(R.color.color_yellow_tag));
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
