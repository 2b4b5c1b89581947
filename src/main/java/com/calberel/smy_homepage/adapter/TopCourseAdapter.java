/*
 * Binds hot-course entries into rows with a cover, a title, the editor's avatar and texts, up to
 * two new course titles, and an updated-over-total lesson count. Every text view is written on
 * each bind, with empty text when data is missing, so a recycled row shows nothing from its
 * earlier item.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.bean.RankBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

/**
 * @Description 热门课程
 */
public class TopCourseAdapter  extends BaseQuickAdapter<HotCourseBean, BaseViewHolder>{

    public TopCourseAdapter() {
        super(R.layout.home_item_top_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        // Only the vertical image is used for the cover, with the same corner argument of 3 as the
        // rank list.
        GlideWrapper.loadRounddedCornersImage(item.getVertical_img(),iv_cover,3);
        GuiderInfoBean editor = item.getEditor();
        // Without an editor, the avatar, author and slogan are cleared on this bind.
        if (editor!=null){
            GlideWrapper.loadRoundImage(editor.getAvatar_url(),iv_avatar);
            helper.setText(R.id.tv_author, editor.getNickname());
            helper.setText(R.id.tv_slogan, editor.getGuider_slogan());
        } else {
            iv_avatar.setImageDrawable(null);
            helper.setText(R.id.tv_author, "");
            helper.setText(R.id.tv_slogan, "");
        }

        // Up to two new course titles fill tv_name1 and tv_name2. With a null or shorter list, the
        // unfilled slots are left empty.
        List<RankBean.TitleBean> lastStarSourceList = item.getNew_course();
        // Clearing both slots before filling them is what lets a recycled row drop titles left
        // from its previous item.
        helper.setText(R.id.tv_name1, "");
        helper.setText(R.id.tv_name2, "");
        if (lastStarSourceList!=null) {
            if (lastStarSourceList.size()>0) {
                helper.setText(R.id.tv_name1, lastStarSourceList.get(0).getTitle());
            }
            if (lastStarSourceList.size()>1) {
                helper.setText(R.id.tv_name2, lastStarSourceList.get(1).getTitle());
            }
        }

        // For 5 updated out of 12 total lessons, these two lines produce "已更新5节" and "/共12节",
        // shown side by side.
        helper.setText(R.id.tv_updated, "已更新"+ item.getUpdated()+ "节");
        helper.setText(R.id.tv_total, "/共"+ item.getTotal_course()+ "节");


    }
}
