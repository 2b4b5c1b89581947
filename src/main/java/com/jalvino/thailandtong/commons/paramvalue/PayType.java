package com.jalvino.thailandtong.commons.paramvalue;

import com.bratetra.basecomponet.download.core.WxPaytype;

/**
 * 支付类型（请求参数 pay_type）
 */
public class PayType {

    /** 用户充值 */
    public static final String USER_RECHARGE = WxPaytype.RECHARGE;
}
