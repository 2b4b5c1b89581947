/*
 * Picks the payment implementation for a pay type: only PayManager.PAYTYPE_ALIPAY yields an
 * AlipayManager, and every other type returns null, which callers must check.
 */
package com.calberel.smy_basemodule.pay;

import android.app.Activity;
import android.util.Log;

import com.calberel.smy_basemodule.manager.PayManager;

public class PayBuilder {

    /**
     * 根据不同类型支付对象
     */
    public static IPay getObj(Activity context,int paytype, int opentype) {

        if (paytype == PayManager.PAYTYPE_ALIPAY) {
            Log.i("PayBuilder", "opentype3==" + opentype);
            return new AlipayManager(context,opentype);
        }
        return null;
    }

    /**
     * 根据不同类型支付对象
     */
    public static IPay getAliPay(Activity context,int paytype, int opentype,String order_id) {
        // Same as getObj, but passes order_id on, and the success events then carry it as
        // out_trade_no.
        if (paytype == PayManager.PAYTYPE_ALIPAY) {
            Log.i("PayBuilder", "opentype3==" + opentype);
            return new AlipayManager(context, opentype,order_id);
        }
        return null;
    }
}
