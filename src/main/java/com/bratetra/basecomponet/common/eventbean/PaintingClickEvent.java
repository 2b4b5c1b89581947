/*
 * Pairs a PaintingImgBean with an int position.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;

public class PaintingClickEvent {

    private PaintingImgBean bean;
    /**
     * Defaults to 0, the same as the first index, so a receiver cannot detect a missing position.
     */
    private int position;

    public PaintingImgBean getBean() {
        return bean;
    }

    public void setBean(PaintingImgBean bean) {
        this.bean = bean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
