/*
 * A LinearLayout that sets vertical orientation after the base constructor has read its
 * attributes, so this overrides any orientation given in XML.
 */
package com.bratetra.basecomponet.common.view.widget.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 竖直排列的步骤条容器
 */
public class VerticalStepView extends LinearLayout {

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
