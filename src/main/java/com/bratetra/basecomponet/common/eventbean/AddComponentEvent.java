/*
 * Carries one ClassComponentBean reference, stored and returned as given; it is null until setBean
 * is called.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.ClassComponentBean;

/**
 * 白板当前显示的组件
 */
public class AddComponentEvent {
    private ClassComponentBean bean;

    public ClassComponentBean getBean() {
        return bean;
    }

    public void setBean(ClassComponentBean bean) {
        this.bean = bean;
    }
}
