/*
 * No-argument callback that opens BowenActivity through AppRouter from the adapter's context, and
 * the item's scenic_id travels under the key id, not scenic_id.
 */
package com.bratetra.narration.adapter

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.CommentBean

internal class ScenicHomeAdapterConvert19(
    private val item: CommentBean,
    private val adapter: ScenicHomeAdapter,
) : Function0<Unit> {
    override fun invoke() {
        AppRouter.getInstance().build("/narration/path/BowenActivity").withString("id", item.scenic_id)
            .navigation(adapter.context)
    }
}
