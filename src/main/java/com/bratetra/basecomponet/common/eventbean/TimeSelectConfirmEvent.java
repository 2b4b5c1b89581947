/*
 * Event object carrying a single PhotoInfoBean to subscribers. The bean is null until setBean
 * runs, so a receiver should check it before use.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.PhotoInfoBean;

public class TimeSelectConfirmEvent {

    private PhotoInfoBean bean;

    public PhotoInfoBean getBean() {
        return bean;
    }

    public void setBean(PhotoInfoBean bean) {
        this.bean = bean;
    }
}
