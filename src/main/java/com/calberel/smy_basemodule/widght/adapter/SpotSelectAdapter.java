/*
 * Shows broadcast points by name and highlights one chosen row with green text and a visible check
 * icon; other rows get dark text and a hidden icon. setSelect only stores the position, so the
 * caller must refresh the list for the highlight to move.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;

public class SpotSelectAdapter extends BaseQuickAdapter<BroadCastPointBean, BaseViewHolder> {
    Context context;

    /**
     * Adapter position of the highlighted row. -1 matches no position, so nothing is highlighted
     * until setSelect is called.
     */
    int select = -1;

    public SpotSelectAdapter(Context context) {
        super(R.layout.list_item_spot_select);
        this.context = context;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, BroadCastPointBean item) {
        helper.setText(R.id.tv_title, item.getName());
        TextView tv = helper.getView(R.id.tv_title);
        ImageView iv = helper.getView(R.id.iv_select);
        if (helper.getAdapterPosition() == select) {
            tv.setTextColor(context.getResources().getColor(R.color.color_1bc76f));
            iv.setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.color_333333));
            // INVISIBLE rather than GONE keeps the icon's space, so row layout does not shift when
            // the selection changes.
            iv.setVisibility(View.INVISIBLE);
        }
    }
}
