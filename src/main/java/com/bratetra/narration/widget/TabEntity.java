/*
 * Tab item that carries only a title for the tab layout. type and pos ride along for the caller
 * and are not read by the interface methods here.
 */
package com.bratetra.narration.widget;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 只有标题的页签；type 是对应的版块类型，pos 是点击页签后列表要滚到的位置
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private int type;
    private int pos;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // Returning 0 means no icon in either state, so the tab shows text only.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPos() {
        return pos;
    }

    /**
     * Writes pos, which is read back through getPos. Both pos and type default to 0.
     */
    public void setPosition(int pos) {
        this.pos = pos;
    }
}
