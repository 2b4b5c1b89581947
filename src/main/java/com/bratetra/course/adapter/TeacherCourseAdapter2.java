/*
 * Binds each HotCourseBean to a recycled list row: it loads a rounded cover, fills the title and
 * brief, rebuilds the tag strip, then sizes and styles the card according to the type fixed at
 * construction. Type 2 gets a flat, transparent card with a buyer count and either a price or a
 * free label. When showRanking is set, type 2 also gets a rank badge taken from the row's adapter
 * position. Tag chips are built in code by setTextView, which uses the activity for dp conversion
 * and for resources. showRanking is read on every bind, so changing it affects only rows bound
 * afterwards.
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

public class TeacherCourseAdapter2 extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {
    Activity activity;
    int type;
    boolean showRanking = false;

    public TeacherCourseAdapter2(Activity activity, int type) {
        super(R.layout.item_teacher_course2);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {
        // The label's visibility turns on whether is_certification is exactly 1; any other value
        // gives the opposite state.
        helper.setGone(R.id.labelTv, item.getIs_certification() == 1);
        ImageView ivCoverCourse = helper.getView(R.id.iv_cover);

        GlideWrapper.loadRounddedCornersImage(item.getVertical_img(), ivCoverCourse, 3);

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_short_brief, item.getShort_brief());
        LinearLayout llTab = helper.getView(R.id.ll_tag);
        // Rows are recycled, so tags from the item previously bound here must be cleared first or
        // they would pile up.
        llTab.removeAllViews();
        if (item.getTags() != null && item.getTags().length > 0) {
            for (String str : item.getTags()) {
                if (str != null) {
                    setTextView(str, llTab);
                }
            }
        }
        CardView cardView = helper.getView(R.id.layout_main);
        // Types 0, 2 and 3 fill the parent's width; every other type gets a fixed width of 325dp.
        if (type == 0 || type == 2 || type == 3) {
            cardView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            cardView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(activity, 325), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView tv_short_brief = helper.getView(R.id.tv_short_brief);
        TextView tvPriceType = helper.getView(R.id.tv_qi);
        ImageView iv_rank = helper.getView(R.id.iv_rank);
        TextView tvRank = helper.getView(R.id.tv_rank);


        // Only type 2 shows the buyer count, price and rank; the brief is hidden for it.
        if (type == 2) {
            cardView.setCardBackgroundColor(Color.TRANSPARENT);
            cardView.setCardElevation(0);
            tv_short_brief.setVisibility(View.GONE);
            helper.setText(R.id.tv_pay_num, item.getHistory_buyer_total());
            // A price_type of "0" hides tv_qi and shows the free label. A null or any other
            // price_type shows the raw price string instead.
            if (item.getPrice_type() != null && item.getPrice_type().equals("0")) {
                tvPriceType.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, "免费");
            } else {
                tvPriceType.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price, item.getPrice());
            }
            // When showRanking is false, the rank views are left untouched by this branch.
            // Positions 0 to 2 get medal images, and later positions get a 1-based number, so
            // position 3 shows "4".
            if (showRanking) {
                int position = helper.getAdapterPosition();
                if (position == 0) {
                    iv_rank.setVisibility(View.VISIBLE);
                    tvRank.setVisibility(View.GONE);
                    iv_rank.setImageResource(R.mipmap.icon_rank1);
                } else if (position == 1) {
                    iv_rank.setVisibility(View.VISIBLE);
                    tvRank.setVisibility(View.GONE);
                    iv_rank.setImageResource(R.mipmap.icon_rank2);
                } else if (position == 2) {
                    iv_rank.setVisibility(View.VISIBLE);
                    tvRank.setVisibility(View.GONE);
                    iv_rank.setImageResource(R.mipmap.icon_rank3);
                } else {
                    iv_rank.setVisibility(View.GONE);
                    tvRank.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_rank, (position + 1) + "");
                }
            }
        } else {
            // Non-type-2 rows restore the brief and hide the rank image; tvRank is not changed
            // here.
            tv_short_brief.setVisibility(View.VISIBLE);
            iv_rank.setVisibility(View.GONE);
        }

    }

    /**
     * Padding is 3dp converted to pixels. The right margin is twice that, and the bottom padding
     * is a third of it by integer division: at 3x density that is 9px, giving an 18px margin and a
     * 3px bottom. The text size of 9 is in sp, the default unit of setTextSize.
     */
    private void setTextView(String str, ViewGroup viewGroup) {
        int padding = DisplayUtil.dip2px(activity, 3);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, 0, padding * 2, 0);
        TextView textView = new TextView(activity);
        textView.setLayoutParams(params1);
        textView.setText(str);
        textView.setTextSize(9);
        textView.setSingleLine(true);
        textView.setTextColor(activity.getResources().getColor(R.color.color_yellow_tag));
        textView.setBackgroundResource(R.drawable.bg_text_yellow);
        textView.setPadding(padding, 0, padding, padding / 3);
        viewGroup.addView(textView);
    }

    public boolean isShowRanking() {
        return showRanking;
    }

    /**
     * Rows already on screen keep their current rank views until they are bound again.
     */
    public void setShowRanking(boolean showRanking) {
        this.showRanking = showRanking;
    }
}
