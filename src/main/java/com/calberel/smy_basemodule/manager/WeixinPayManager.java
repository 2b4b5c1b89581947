package com.calberel.smy_basemodule.manager;

/**
 * 微信支付下单（支付页持有，下单走 PayManager 的各支付接口）
 */
public class WeixinPayManager {
}
