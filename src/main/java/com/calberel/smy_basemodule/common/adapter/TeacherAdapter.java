package com.calberel.smy_basemodule.common.adapter;

import com.bratetra.basecomponet.common.bean.TeacherBean;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.MaskImage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The teachers (guiders who teach) row of the home recommend page, in the guider row layout:
 * avatar, nickname and slogan; a tap opens the teacher's guider homepage (TeacherHeader).
 */
public class TeacherAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {

    public TeacherAdapter() {
        super(R.layout.home_item_guider2);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        MaskImage ivAvatar = helper.getView(R.id.iv_avatar);
        ivAvatar.setImageUrl(item.getAvatar_url());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_tag, item.getGuider_slogan());
    }
}
