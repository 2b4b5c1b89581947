/*
 * Event object wrapping one BroadCastPointBean, which is null until the setter runs. Receivers
 * read it back through the getter.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.BroadCastPointBean;

public class SearchScenicClickEvent {

    private BroadCastPointBean broadCastPointBean;

    public BroadCastPointBean getBroadCastPointBean() {
        return broadCastPointBean;
    }

    public void setBroadCastPointBean(BroadCastPointBean broadCastPointBean) {
        this.broadCastPointBean = broadCastPointBean;
    }
}
