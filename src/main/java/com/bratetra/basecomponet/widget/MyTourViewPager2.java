/*
 * Subclass of MyTourViewPager that adds nothing and only forwards both constructors, so it can be
 * used under this package's name.
 */
package com.bratetra.basecomponet.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.calberel.smy_basemodule.widght.MyTourViewPager;

/**
 * 导游页的翻页容器，同 smy_basemodule 的 MyTourViewPager
 */
public class MyTourViewPager2 extends MyTourViewPager {

    public MyTourViewPager2(Context context) {
        super(context);
    }

    public MyTourViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
