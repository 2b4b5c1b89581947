/*
 * Bundles the view references of one row so callers look them up once and reuse them. Nothing here
 * assigns them, so each starts null.
 */
package com.jalvino.thailandtong.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConsumeItemHolder {
    public ImageView circleGreen;
    public ImageView circleGray;
    public TextView tv_title;
    public TextView tv_datetime;
    public TextView tv_price;
    public LinearLayout llwrap;
    public View lineTop;
    public View lineBottom;
    public View viewDivider;
    public View viewDividerBottom;//底部分割线
}
