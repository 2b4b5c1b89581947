/*
 * No-argument callback that opens ShowListActivity through AppRouter from the adapter's context,
 * passing the item's scenic_id under the key scenic_id.
 */
package com.bratetra.narration.adapter

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.CommentBean

internal class ScenicHomeAdapterConvert17(
    private val item: CommentBean,
    private val adapter: ScenicHomeAdapter,
) : Function0<Unit> {
    override fun invoke() {
        AppRouter.getInstance().build("/narration/path/ShowListActivity")
            .withString("scenic_id", item.scenic_id)
            .navigation(adapter.context)
    }
}
