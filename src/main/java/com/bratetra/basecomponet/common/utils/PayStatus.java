package com.bratetra.basecomponet.common.utils;

/**
 * 支付方式
 */
public class PayStatus {
    /** 钱包支付，与 PayManager.PAYTYPE_WALLET 相同 */
    public static final int PAYTYPE_WALLET = 3;
}
