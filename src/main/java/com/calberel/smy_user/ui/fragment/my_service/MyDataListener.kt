package com.calberel.smy_user.ui.fragment.my_service

import com.calberel.smy_basemodule.manager.MyDataManager

/**
 * 下载页对“我的数据”重新拉取不做额外处理
 */
class MyDataListener : MyDataManager.IMydata
