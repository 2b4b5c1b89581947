/*
 * Wraps one ClassComponentBean in a mutable holder; bean stays null until setBean is called, and
 * nothing here checks it.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.ClassComponentBean;

/**
 * 悬浮白板点了全屏：讲解页在前台时由它自己打开课件，不再启动新页面
 */
public class WhiteBoardFullNoStartActivity {
    private ClassComponentBean bean;

    public ClassComponentBean getBean() {
        return bean;
    }

    public void setBean(ClassComponentBean bean) {
        this.bean = bean;
    }
}
