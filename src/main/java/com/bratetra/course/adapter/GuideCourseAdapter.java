/*
 * Binds each HotCourseBean to one course card from a fixed item layout. Each bind fills the cover
 * with rounded corners, the title and the short brief.
 */
package com.bratetra.course.adapter;

import android.app.Activity;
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

public class GuideCourseAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {


    boolean showRanking = false;
    Activity activity;
    int type;

    /**
     * The activity is the context that the chip builder below uses to convert sizes, create views
     * and read colors.
     */
    public GuideCourseAdapter(Activity activity, int type) {
        super(R.layout.item_explain_course_guide_rv);
        this.activity = activity;
        this.type = type;
    }


    /**
     * convert runs for every row bound. It writes all three views each time, so a recycled holder
     * never shows the previous item's cover or text.
     */
    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getVertical_img(), ivCover, 3);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_short_brief, item.getShort_brief());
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
