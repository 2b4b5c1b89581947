/*
 * Binds recommended scenic items into cells of home_head_scenic. The picture is sized so that
 * three cells plus margins fit across the screen, and the listen count, names and a country·city
 * address are filled in.
 */
package com.calberel.smy_homepage.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * @Description 本期推荐
 */
public class RecommendWeekScenicAdapter extends BaseQuickAdapter<HomeRecommendScenicDto.Items, BaseViewHolder> {

    public RecommendWeekScenicAdapter() {
        super(R.layout.home_head_scenic);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeRecommendScenicDto.Items item) {
        RoundedImageView imageView = helper.getView(R.id.img);
        helper.getView(R.id.img_2);

        // All four corners get the same 6dp radius, converted to pixels for the current screen
        // density.
        int radius = SizeUtils.dp2px(6);
        imageView.setRadius(radius,radius, radius,radius);
        // With an empty picture id no load is started, and the image view is left as it is.
        if (!StringUtils.isEmpty(item.getIntro_pic_id())) {
            GlideWrapper.loadImageDefault(item.getIntro_pic_id(), imageView, R.mipmap.smy_img_default);
        }

        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // The width is one third of the screen after 46dp of margin, and the height keeps an
        // 82:110 ratio. On a 1080px screen at 3x density this gives (1080 − 138) / 3 = 314 px wide
        // and 314 × 82 / 110 = 234 px high after int truncation.
        int w = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(46))/ 3;
        int h = (int) (w *82/110.0F);
        param.width = w;
        param.height = h;

        imageView.setLayoutParams(param);
        helper.setText(R.id.tv_people, item.getListen_count()+"");
        helper.setText(R.id.tv_clicks, item.getListen_count());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_name_en, item.getEn_name());
        // Country and city are joined with a middle dot, giving text such as "Country·City".
        helper.setText(R.id.tv_address, item.getCountry_name()+"·"+item.getCity_name());
    }

}
