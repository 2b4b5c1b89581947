/*
 * No-argument callback that opens ScenicAllEvaluationActivity through AppRouter from the adapter's
 * context, sending the item's scenic_id as smy_id, its title as title, and its type as smy_type.
 */
package com.bratetra.narration.adapter

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.CommentBean

internal class ScenicHomeAdapterConvert22(
    private val item: CommentBean,
    private val adapter: ScenicHomeAdapter,
) : Function0<Unit> {
    override fun invoke() {
        AppRouter.getInstance().build("/narration/path/ScenicAllEvaluationActivity")
            .withString("smy_id", item.scenic_id)
            .withString("title", item.title)
            .withInt("smy_type", item.type)
            .navigation(adapter.context)
    }
}
