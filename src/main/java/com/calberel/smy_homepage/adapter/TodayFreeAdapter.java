/*
 * Binds free-chapter entries into rows showing a cover, the chapter title and the album name. The
 * album name's width is capped according to the screen width.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.FreeChapterBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * @Description 今日免费
 */
public class TodayFreeAdapter extends BaseQuickAdapter<FreeChapterBean,BaseViewHolder> {

    public TodayFreeAdapter() {
        super(R.layout.home_item_today_free);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeChapterBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        GlideWrapper.loadImage(item.getImg_url(),imageView);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_album_name,item.getAlbum_name());
        //设置文字最大宽度
        TextView textView = helper.getView(R.id.tv_album_name);
        // The cap reserves 122dp plus 25dp for the rest of the row. On a 1080px screen at 3x
        // density that leaves 1080 − 366 − 75 = 639 px for the album name.
        int  width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(122) - SizeUtils.dp2px(25);
        textView.setMaxWidth(width);
    }
}
