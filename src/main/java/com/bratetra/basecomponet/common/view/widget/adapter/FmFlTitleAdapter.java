/*
 * Binds each Menu_list entry to a title, coloured with the primary colour when isCheck is true and
 * color_666666 otherwise. The adapter keeps no selection of its own, so callers flip isCheck and
 * rebind to move the highlight.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

/**
 * 横向筛选标题（排序、国内/国外、分类）：选中项（isCheck）为主题色，点击由调用方的 OnItemClickListener 处理
 */
public class FmFlTitleAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    Context context;

    public FmFlTitleAdapter(Context context) {
        super(R.layout.fm_fl_title_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getTitle());
        textView.setTextColor(ContextCompat.getColor(mContext, item.isCheck() ? R.color.colorPrimary : R.color.color_666666));
    }
}
