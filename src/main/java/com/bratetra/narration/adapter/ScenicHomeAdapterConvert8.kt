/*
 * No-argument callback that opens ArticleActivity through ARouter, passing the item's uid as the
 * integer smy_id.
 */
package com.bratetra.narration.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.bratetra.basecomponet.common.bean.CommentBean

internal class ScenicHomeAdapterConvert8(
    private val item: CommentBean,
) : Function0<Unit> {
    override fun invoke() {
        // A null or non-numeric uid, such as "abc", is sent as 0.
        ARouter.getInstance().build("/guide/path/ArticleActivity").withInt("smy_id",
                item.uid?.toIntOrNull() ?: 0)
            .navigation()
    }
}
