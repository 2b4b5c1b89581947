/*
 * Plain container of view references that callers fill and read. It declares no methods, so
 * choosing which status layout to show and filling the texts happen in the code that sets these
 * fields. All fields start null.
 */
package com.jalvino.thailandtong.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 订单列表中item布局holder
 */
public class OrderBaseHolder {
    public LinearLayout ln_info1;//订单列表中往下展开的内容部分
    public LinearLayout ln_info2;//订单列表中往下展开的内容部分
    public LinearLayout ln_nopay;//订单列表中的待支付状态布局
    public LinearLayout ln_hadpay;//订单列表中的已支付状态布局
    public LinearLayout ln_hadcancel;//订单列表中的已取消状态布局
    public TextView tv_scenic_tel;
    public TextView tv_scenic_name;
    public TextView tv_scenic_time;
    public TextView tv_allprice;
    public TextView tv_go_pay;
    public TextView tv_rebuy;
    public ImageView scenicIv;
    public View divider;

}
