/*
 * Wraps one ClassComponentBean reference passed through unchanged; it is null until setBean is
 * called.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.ClassComponentBean;

/**
 * 白板组件横竖屏变化（bean.is_vertical）
 */
public class RefreshOrientationEvent {
    private ClassComponentBean bean;

    public ClassComponentBean getBean() {
        return bean;
    }

    public void setBean(ClassComponentBean bean) {
        this.bean = bean;
    }
}
