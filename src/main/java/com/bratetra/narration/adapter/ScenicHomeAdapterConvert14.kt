/*
 * No-argument callback that opens the FMWHJDActivity route through AppRouter from the adapter's
 * context, passing the item's scenic_id and a fixed type of 2.
 */
package com.bratetra.narration.adapter

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.CommentBean

internal class ScenicHomeAdapterConvert14(
    private val item: CommentBean,
    private val adapter: ScenicHomeAdapter,
) : Function0<Unit> {
    override fun invoke() {
        AppRouter.getInstance().build("/fm/path/FMWHJDActivity")
            .withString("scenic_id", item.scenic_id)
            .withInt("type", 2)
            .navigation(adapter.context)
    }
}
