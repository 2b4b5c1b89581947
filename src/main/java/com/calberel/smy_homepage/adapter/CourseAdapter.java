/*
 * Fills a course card from a BestCourseListDto: the cover is loaded with corner value 0, then the
 * title, the content and the course and read counts, each count placed inside fixed label text.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.home.BestCourseListDto;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class CourseAdapter extends BaseQuickAdapter<BestCourseListDto, BaseViewHolder> {


    public CourseAdapter() {
        super(R.layout.home_head_course_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BestCourseListDto item) {

        GlideWrapper.loadRounddedCornersImage(item.getImg_url(),(ImageView)helper.getView(R.id.img),0);
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvContext,item.getContent());
        // Counts are joined as given, so a count of 12 appears as the digits 12 inside the label.
        helper.setText(R.id.tv_course_num,"共"+item.getCourse_count()+"门课程");
        helper.setText(R.id.tvSencount, item.getRead_count()+"人看过");

    }
}
