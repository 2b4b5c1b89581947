/*
 * A LinearLayout subclass that adds nothing beyond the constructor used for XML inflation.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 模块标题栏的容器
 */
public class ModuleTitleLayout extends LinearLayout {

    public ModuleTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
