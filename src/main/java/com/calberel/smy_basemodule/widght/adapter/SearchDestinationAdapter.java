/*
 * Binds SearchDestinationBean results into rows from R.layout.adapter_search_destination_item,
 * showing a rounded-corner picture and the full name; the constructor's context is not stored.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.SearchDestinationBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class SearchDestinationAdapter extends BaseQuickAdapter<SearchDestinationBean, BaseViewHolder> {


    public SearchDestinationAdapter(Context context) {
        super(R.layout.adapter_search_destination_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchDestinationBean item) {
        ImageView img = helper.getView(R.id.iv_dest);
        // With a null pic key no load starts and the image view is left as it was.
        if (item.getPic_key() != null) {
            GlideWrapper.loadRounddedCornersImage(item.getPic_key(), img, 5);
        }
        helper.setText(R.id.tv_content, item.getFullname());
    }
}
