/*
 * Binds scenic points to marker rows: an icon loaded either from a local mipmap or through
 * GlideWrapper, the point name, and a large or small marker view picked by the selected flag. The
 * layout and mipmap come from one R class while the view ids come from the basecomponet R class.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.uiframework.R;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class PoiNewAdapter extends BaseQuickAdapter<MarkersBean.ScenicPoint, BaseViewHolder> {

    Context context;

    public PoiNewAdapter(Context context) {
        super(R.layout.item_poi_new);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkersBean.ScenicPoint item) {
        View view_big = helper.getView(com.bratetra.basecomponet.R.id.view_big);
        View view_small = helper.getView(com.bratetra.basecomponet.R.id.view_small);
        ImageView iv_icon = helper.getView(com.bratetra.basecomponet.R.id.iv_icon);
        // Type -1 gets a fixed local icon; any other type loads getIcon_url() into the same
        // ImageView.
        if (item.getType() == -1) {
            iv_icon.setImageResource(R.mipmap.sm_poi_say);
        } else {
            GlideWrapper.loadImage(item.getIcon_url(), iv_icon);
        }
        TextView tv_name = helper.getView(com.bratetra.basecomponet.R.id.tv_name);
        tv_name.setText(item.getName());
        // Exactly one of view_big and view_small is visible on each bind, and selected rows also
        // use a bold name.
        if (item.isSelected()) {
            tv_name.setTypeface(Typeface.DEFAULT_BOLD);
            view_big.setVisibility(View.VISIBLE);
            view_small.setVisibility(View.GONE);
        } else {
            tv_name.setTypeface(Typeface.DEFAULT);
            view_big.setVisibility(View.GONE);
            view_small.setVisibility(View.VISIBLE);
        }


    }
}
