package com.calberel.smy_basemodule.common.adapter;

import android.widget.ImageView;

import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.calberel.smy_basemodule.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The pictures picked for a reply in the reply box (EditTextPopupWindowTow): a thumbnail of each
 * path with a delete mark that takes it out of the list (the box's own list, handed in with
 * setNewData, so the box sends what is left).
 */
public class ReplyPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReplyPicAdapter() {
        super(R.layout.item_reply_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideWrapper.loadImage(item, (ImageView) helper.getView(R.id.iv_reply_pic));
        helper.getView(R.id.iv_reply_pic_delete).setOnClickListener(v -> {
            int position = getData().indexOf(item);
            if (position >= 0) {
                remove(position);
            }
        });
    }
}
