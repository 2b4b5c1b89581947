package com.calberel.smy_basemodule.manager;

/**
 * 购物车（支付页持有，当前不直接调用）
 */
public class CartManager {
}
