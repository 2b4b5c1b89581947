/*
 * Binds a list of image URL strings to item_explain_book_rv rows and loads each URL into the row's
 * iv image through GlideWrapper.
 */
package com.bratetra.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;

/**
 * 讲解手册 / 行程详情的图片列表，每项一张图
 */
public class ExplainBookImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExplainBookImageAdapter() {
        super(R.layout.item_explain_book_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideWrapper.loadImage(item, (ImageView) helper.getView(R.id.iv));
    }
}
