package com.calberel.smy_basemodule.common.dto;

//续费VIP成功通知
public class VipRenewSuccessEvent {
}
