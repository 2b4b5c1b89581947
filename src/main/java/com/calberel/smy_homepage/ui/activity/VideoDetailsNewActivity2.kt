package com.calberel.smy_homepage.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * description 视频详情页面（路由 VideoDetailsNewActivity2，与 VideoDetailsNewActivity 相同）
 */
@Route(path = "/home/path/VideoDetailsNewActivity2")
class VideoDetailsNewActivity2 : VideoDetailsNewActivity()
