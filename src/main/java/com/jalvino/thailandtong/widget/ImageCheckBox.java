/*
 * Keeps a checked flag and mirrors it into the view's selected state, so a selector drawable can
 * show it; toggle flips both.
 */
package com.jalvino.thailandtong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图片式的勾选框：选中状态用 selected 表示（图片用 selector 区分两种状态），点击由页面自己 toggle
 */
public class ImageCheckBox extends ImageView {

    /**
     * Only setChecked writes it, so it matches isSelected unless setSelected is called directly.
     */
    private boolean mChecked;

    public ImageCheckBox(Context context) {
        super(context);
    }

    public ImageCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        setSelected(checked);
    }

    public boolean getIsChecked() {
        return mChecked;
    }

    public void toggle() {
        setChecked(!mChecked);
    }
}
