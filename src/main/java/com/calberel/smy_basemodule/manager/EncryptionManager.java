package com.calberel.smy_basemodule.manager;

/**
 * 接口令牌和设备标识：与基础组件的 EncryptionManager 是同一套
 */
public class EncryptionManager extends com.bratetra.basecomponet.common.presenter.EncryptionManager {
}
