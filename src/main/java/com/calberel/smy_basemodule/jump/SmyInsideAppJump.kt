/*
 * Handles in-app jumps without touching mC: both methods post an ActivityEvent("open",
 * "WebActivity") on the default EventBus, leaving param1 empty and putting the target URL in
 * param2.
 */
package com.calberel.smy_basemodule.jump

import android.content.Context
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.ArticleItem
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import org.greenrobot.eventbus.EventBus

/**
 * @PackageName：com.calberel.smy_basemodule.jump
 * 内跳
 */
class SmyInsideAppJump(mC: Context) : SmyBaseJump(mC) {

    override fun jump(info: Ad_info) {
        val event = ActivityEvent("open", "WebActivity")
        event.param1 = ""
        // Ad_info supplies url here, while jumpWeb reads ArticleItem.jump_url instead.
        event.param2 = info.url
        EventBus.getDefault().post(event)
    }

    override fun jumpWeb(info: ArticleItem) {
        val event = ActivityEvent("open", "WebActivity")
        event.param1 = ""
        event.param2 = info.jump_url
        EventBus.getDefault().post(event)
    }
}
