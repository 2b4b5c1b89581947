/*
 * Opens a mini program through jumpMiniProgram, passing mC, Commons.WEIXIN_ID, the item's
 * mini_program_name and its URL; SmyJumpManager picks this class when jump_type is 2.
 */
package com.calberel.smy_basemodule.jump

import android.content.Context
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.ArticleItem
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.ex.jumpMiniProgram

/**
 * @PackageName：com.calberel.smy_basemodule.jump
 *小程序跳转
 */
class SmyMiniJump(mC: Context) : SmyBaseJump(mC) {
    override fun jump(info: Ad_info) {
        jumpMiniProgram(mC,Commons.WEIXIN_ID,info.mini_program_name,info.url)
    }

    override fun jumpWeb(info: ArticleItem) {
        // ArticleItem supplies jump_url in place of url.
        jumpMiniProgram(mC,Commons.WEIXIN_ID,info.mini_program_name,info.jump_url)
    }
}
