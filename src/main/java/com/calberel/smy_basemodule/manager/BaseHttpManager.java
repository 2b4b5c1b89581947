package com.calberel.smy_basemodule.manager;

/**
 * 接口错误处理（登录失效等）：与基础组件的 BaseHttpManager 是同一套
 */
public class BaseHttpManager extends com.bratetra.basecomponet.common.presenter.BaseHttpManager {
}
