package com.bratetra.basecomponet.common.bean;

/**
 * 与 showBigPhoto.PicBean 相同（pic_res 为 1 时条目带右箭头）
 */
public class PicBean extends com.bratetra.basecomponet.showBigPhoto.PicBean {
}
