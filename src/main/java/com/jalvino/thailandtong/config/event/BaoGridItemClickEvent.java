/*
 * Event carrying one BaoBean, set by the constructor and read back unchanged through getBaoBean.
 */
package com.jalvino.thailandtong.config.event;

import com.bratetra.basecomponet.common.bean.BaoBean;
import java.io.Serializable;

public class BaoGridItemClickEvent implements Serializable {
    private BaoBean baoBean;

    public BaoGridItemClickEvent(BaoBean baoBean) {
        this.baoBean = baoBean;
    }

    public BaoBean getBaoBean() {
        return baoBean;
    }
}
