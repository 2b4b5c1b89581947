/*
 * An ImageView that shows the float_red_packet drawable from creation and adds no touch or layout
 * logic of its own.
 */
package com.jalvino.thailandtong.widget;

import android.content.Context;
import android.widget.ImageView;

import com.jalvino.thailandtong.R;

/**
 * 全局悬浮的红包按钮（由 SMaoApplication 加到 WindowManager 上，点击弹出红包）
 */
public class FloatView extends ImageView {

    public FloatView(Context context) {
        super(context);
        setImageResource(R.drawable.float_red_packet);
    }
}
