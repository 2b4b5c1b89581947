/*
 * Binds each GuiderInfoBean to the home_item_guider2 layout. It passes the avatar URL to the
 * MaskImage view through setImageUrl and fills the name and slogan text views.
 */
package com.calberel.smy_basemodule.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.MaskImage;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;

public class HomeGuiderInfoAdapter extends BaseQuickAdapter<GuiderInfoBean, BaseViewHolder> {

    public HomeGuiderInfoAdapter() {
        super(R.layout.home_item_guider2);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiderInfoBean item) {
        // The layout's iv_avatar must be a MaskImage, or this lookup's cast fails.
        MaskImage ivAvatar =helper.getView(R.id.iv_avatar);

        ivAvatar.setImageUrl(item.getAvatar_url());
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_tag,item.getGuider_slogan());
    }
}
