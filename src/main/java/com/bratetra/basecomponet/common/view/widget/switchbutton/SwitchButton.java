/*
 * A SwitchCompat with an extra setChecked overload that can change state without the thumb
 * animation.
 */
package com.bratetra.basecomponet.common.view.widget.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * animate 为 false 时直接切到新状态
     */
    public void setChecked(boolean checked, boolean animate) {
        if (animate) {
            setChecked(checked);
        } else {
            // The first call ends any running transition. The second ends the animation setChecked
            // has just started, so the switch shows the new state at once.
            jumpDrawablesToCurrentState();
            setChecked(checked);
            jumpDrawablesToCurrentState();
        }
    }
}
