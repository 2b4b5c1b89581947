package com.calberel.smy_basemodule.widght.popup

/** 对话框内容区：空操作 */
internal val ContentAdapterNoopHandler: () -> Unit = {}
