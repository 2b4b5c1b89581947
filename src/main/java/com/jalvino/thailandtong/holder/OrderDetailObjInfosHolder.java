/*
 * Keeps the view references for one detail entry so callers look them up once. There are no
 * methods, and every field starts null until assigned.
 */
package com.jalvino.thailandtong.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OrderDetailObjInfosHolder {
    public ImageView scenicIv;
    public TextView tv_scenic_name;
    public TextView tv_scenic_price;
    public TextView tv_scenic_city;
    public TextView tv_scenic_country;
    public TextView tv_trade_no;
    public LinearLayout detailItem;


}
