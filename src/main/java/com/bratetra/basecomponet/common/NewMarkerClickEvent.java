/*
 * Holds one BroadCastPointBean as the first bean, set and read through a plain getter and setter
 * pair.
 */
package com.bratetra.basecomponet.common;

import com.bratetra.basecomponet.common.bean.BroadCastPointBean;

public class NewMarkerClickEvent {
    BroadCastPointBean firstBean;

    public BroadCastPointBean getFirstBean() {
        return firstBean;
    }

    public void setFirstBean(BroadCastPointBean firstBean) {
        this.firstBean = firstBean;
    }
}
