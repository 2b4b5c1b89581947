/*
 * Opens the item's URL with an ACTION_VIEW intent started from mC; SmyJumpManager picks this class
 * for url_type or open_type 2.
 */
package com.calberel.smy_basemodule.jump

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.ArticleItem

/**
 * @PackageName：com.calberel.smy_basemodule.jump
 * 外部浏览器
 */
class SmyOutsideAppJump(mC: Context) : SmyBaseJump(mC) {
    override fun jump(info: Ad_info) {
        val url = info.url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mC is not an Activity, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mC.startActivity(intent)
    }

    override fun jumpWeb(info: ArticleItem) {
        val url = info.jump_url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mC.startActivity(intent)
    }
}
