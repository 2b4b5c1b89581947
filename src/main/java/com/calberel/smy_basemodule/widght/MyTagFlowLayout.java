/*
 * A TagFlowLayout subclass that adds only the two constructors, so it behaves like the library
 * layout and takes adapters such as MyTagAdapter.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 标签流式布局（已选地区等），配合 MyTagAdapter 使用
 */
public class MyTagFlowLayout extends TagFlowLayout {

    public MyTagFlowLayout(Context context) {
        super(context);
    }

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
