/*
 * Starts an ACTION_VIEW intent on the item's URL from mC, so the system picks an activity that can
 * handle it; SmyJumpManager picks this class for url_type or open_type 3.
 */
package com.calberel.smy_basemodule.jump

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.ArticleItem

/**
 * @PackageName：com.calberel.smy_basemodule.jump
 * 外部其他app
 */
class SmyOtherAppJump(mC: Context) : SmyBaseJump(mC) {
    override fun jump(info: Ad_info) {
        val url = info.url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url));

        mC.startActivity(intent)
    }

    override fun jumpWeb(info: ArticleItem) {
        val url = info.jump_url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mC.startActivity(intent)
    }
}
