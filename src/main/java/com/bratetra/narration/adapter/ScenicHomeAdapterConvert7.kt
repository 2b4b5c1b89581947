/*
 * Stateless callback object that opens GoldSayProductNewActivity through AppRouter without a
 * context or extras.
 */
package com.bratetra.narration.adapter

import com.calberel.smy_comlibrary.arouter.AppRouter

internal object ScenicHomeAdapterConvert7 : Function0<Unit> {
    override fun invoke() {
        AppRouter.getInstance().build("/home/path/GoldSayProductNewActivity").navigation()
    }
}
