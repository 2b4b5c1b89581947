/*
 * Event carrying the index of the courseware component to switch to.
 */
package com.calberel.smy_basemodule.common;

/**
 * 切换到第 pos 个课件组件（网络不佳时从互动课堂退回讲解页）
 */
public class ClasssSwitchEvent {
    private int pos;

    public ClasssSwitchEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
