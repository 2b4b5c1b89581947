/*
 * Shows a grid of areas, each with an icon that has corner radius 6 and a name, using one of two
 * layouts chosen by the constructor. City mode also squares up the image height to a fifth of the
 * screen width less a fixed margin.
 */
package com.calberel.smy_destination.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class DestinationAreaAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {

    public DestinationAreaAdapter() {
        super(R.layout.item_home_destination_area);
    }

    /**
     * The initializer runs before either constructor body, so only the one-argument constructor
     * changes it.
     */
    private boolean isCity = false;

    public DestinationAreaAdapter(boolean isCity) {
        super(R.layout.item_home_destination_area_city);
        this.isCity = isCity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldSay item) {
        GlideWrapper.loadRounddedCornersImage(item.getIcon(),
                helper.getView(R.id.img), 6);
        helper.setText(R.id.tv_city, item.getName());
        if (isCity) {
            ImageView imageView = helper.getView(R.id.img);

            FrameLayout.LayoutParams param =
                    (FrameLayout.LayoutParams) imageView.getLayoutParams();
            // Example: a screen 1080 px wide at density 3 gives 72dp = 216 px, and (1080 − 216) /
            // 5 = 172 px after integer division.
            int w = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72)) / 5;
            param.height = w;
            imageView.setLayoutParams(param);
        }
    }
}
