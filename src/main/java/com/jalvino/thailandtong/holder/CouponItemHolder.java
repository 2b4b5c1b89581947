/*
 * Caches one item's five text views for reuse. It has no logic, and every field starts null.
 */
package com.jalvino.thailandtong.holder;

import android.widget.TextView;

public class CouponItemHolder {
    public TextView tv_discount_left;
    public TextView tv_discount_right;
    public TextView tv_description;
    public TextView tv_valid;
    public TextView tv_start_time;
}
