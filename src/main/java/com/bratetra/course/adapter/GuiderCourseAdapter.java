/*
 * Fills guider course rows from HotCourseBean with a rounded cover, the title, the brief and a row
 * of tag chips. The chips are rebuilt from the bean's tag array on every bind. Only the chip at
 * array index 0 gets the first color pair; every later index gets the second.
 */
package com.bratetra.course.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.uiframework.utils.DisplayUtil;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;

public class GuiderCourseAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {


    public GuiderCourseAdapter() {
        super(R.layout.item_guider_course);
    }


    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {
        ImageView ivCover = helper.getView(R.id.iv);


        // A null cover URL skips the image load entirely.
        if (item.getVertical_img() != null) {
            GlideWrapper.loadRounddedCornersImage(item.getVertical_img(), ivCover, 8);
        }

        helper.setText(R.id.nameTv, item.getTitle());
        helper.setText(R.id.descTv, item.getShort_brief());
        LinearLayout llTag = helper.getView(R.id.ll_tag);
        // A recycled row still holds the chips of its previous item, so they are removed before
        // the new tags are added. Without this, chips would pile up across binds.
        llTag.removeAllViews();
        String[] s = item.getTags();
        if (s != null && s.length > 0) {
            // i is the raw array index, not a count of chips added. With tags [null, "a"], the
            // null is skipped and "a" arrives with index 1, so it takes the second style and no
            // chip gets the first.
            for (int i = 0; i < s.length; i++) {
                if (s[i] != null) {
                    setTextView(s[i], llTag, i);
                }
            }
        }
    }

    /**
     * mContext comes from the base adapter. The 3dp padding also sets a right margin of twice that
     * and a bottom padding of a third, rounded down.
     */
    private void setTextView(String text, ViewGroup linearLayout, int i) {
        int padding = DisplayUtil.dip2px(mContext, 3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 2 * padding, 0);
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(params);
        textView.setText(text);
        textView.setTextSize(9);
        textView.setSingleLine(true);
        if (i == 0) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_yellow_tag));
            textView.setBackgroundResource(R.drawable.bg_text_yellow);
        } else {
            textView.setTextColor(Color.parseColor("#2CA3F4"));
            textView.setBackgroundResource(R.drawable.bg_text_blue);
        }
        textView.setPadding(padding, 0, padding, padding / 3);
        linearLayout.addView(textView);
    }
}
