/*
 * Base for jump strategies that keep a Context mC; jump handles an Ad_info and jumpWeb an
 * ArticleItem.
 */
package com.calberel.smy_basemodule.jump

import android.content.Context
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.ArticleItem

/**
 * @PackageName：com.calberel.smy_basemodule.jump
 */
abstract class SmyBaseJump(val mC: Context) {

    abstract fun jump(info: Ad_info)

    abstract fun jumpWeb(info: ArticleItem)
}
