/*
 * Wraps one page in a single items list; the getter hands back the same list the setter received,
 * with no copy and no null check.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.ScenicClockBean;
import java.util.List;

/**
 * 可打卡景区的一页
 */
public class ClockScenicListEntity {
    private List<ScenicClockBean> items;

    public List<ScenicClockBean> getItems() {
        return items;
    }

    public void setItems(List<ScenicClockBean> items) {
        this.items = items;
    }
}
