package com.bratetra.basecomponet.common.bean;

/**
 * 图片/条目：showBigPhoto.PicBean 的字段，另加 pic_res（1 表示条目带右箭头）
 */
public class PicBean extends com.bratetra.basecomponet.showBigPhoto.PicBean {
    private int pic_res;

    public int getPic_res() {
        return pic_res;
    }

    public void setPic_res(int pic_res) {
        this.pic_res = pic_res;
    }
}
