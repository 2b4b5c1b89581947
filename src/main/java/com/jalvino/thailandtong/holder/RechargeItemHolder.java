/*
 * Groups the views of one row for reuse. Callers assign and read the public fields, which start
 * null.
 */
package com.jalvino.thailandtong.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

public class RechargeItemHolder {
    public LinearLayout llwrap;
    public TextView tv_mine_wallet_spec;
    public TextView tv_rmb_money;
    public TextView tv_left_money;
    public TextView tv_gift_money;
    public TextView tv_sm_money;
}
