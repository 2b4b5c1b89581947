/*
 * Chooses and runs a jump strategy for an advertisement, an ad info or an article item.
 * jumpAdvertisement copies an AdvertisementBean.Item's jump_info into an Ad_info and routes it
 * through jump, or posts the open-WebActivity event itself when jump_info is null. Both jump
 * overloads map jump_type and a second code to one SmyBaseJump subclass, built fresh on each call,
 * and do nothing when no case matches.
 */
package com.calberel.smy_basemodule.jump

import android.content.Context
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.ArticleItem
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import org.greenrobot.eventbus.EventBus

/**
 * @PackageName：com.calberel.smy_basemodule.jump
 */
object SmyJumpManager {

    //广告页的工具类
    fun jumpAdvertisement(
        item: AdvertisementBean.Item,
        mC: Context,
    ) {
        // The else branch uses jump_str as the URL, so items without jump_info still post the
        // event.
        if (item.jump_info!=null) {
            jump(Ad_info().apply {
                url=item.jump_info.url
                mini_program_name=item.jump_info.mini_program_name
                jump_type=item.jump_info.jump_type
                url_type=item.jump_info.url_type
            },mC)
        }else{
            val event = ActivityEvent("open", "WebActivity")
            event.param1 = ""
            event.param2 =item.jump_str
            EventBus.getDefault().post(event)
        }

    }

    fun jump(info: Ad_info?, mC: Context) {
        if (info == null) {
            return
        }
        var tool: SmyBaseJump? = null
        // Example: jump_type 1 with url_type 2 gives SmyOutsideAppJump; jump_type 2 gives
        // SmyMiniJump whatever url_type is; jump_type 3 leaves tool null.
        when (info.jump_type) {
            1 -> {
                tool = when (info.url_type) {
                    1 -> {
                        SmyInsideAppJump(mC)
                    }
                    2 -> {
                        SmyOutsideAppJump(mC)
                    }
                    3 -> {
                        SmyOtherAppJump(mC)
                    }
                    else -> {
                        null
                    }
                }
            }
            2 -> {
                tool = SmyMiniJump(mC)

            }
        }
        tool?.jump(info)

    }

    fun jump(info: ArticleItem?, mC: Context) {
        if (info == null) {
            return
        }
        var tool: SmyBaseJump? = null
        when (info.jump_type) {
            1 -> {
                // Same mapping as the Ad_info overload but keyed on open_type, and the chosen
                // tool's jumpWeb is called.
                tool = when (info.open_type) {
                    1 -> {
                        SmyInsideAppJump(mC)
                    }
                    2 -> {
                        SmyOutsideAppJump(mC)
                    }
                    3 -> {
                        SmyOtherAppJump(mC)
                    }
                    else -> {
                        null
                    }
                }
            }
            2 -> {
                tool = SmyMiniJump(mC)

            }
        }
        tool?.jumpWeb(info)

    }
}
