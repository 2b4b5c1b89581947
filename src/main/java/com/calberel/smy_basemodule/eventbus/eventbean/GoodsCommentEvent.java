package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * 订单评价或退款提交成功，订单页刷新
 */
public class GoodsCommentEvent {
}
