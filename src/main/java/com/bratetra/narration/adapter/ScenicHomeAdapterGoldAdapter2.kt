/*
 * Stateless factory object: each invoke builds and returns a new RecommendGoldSayAdapter2, so
 * callers never share an instance.
 */
package com.bratetra.narration.adapter

import com.bratetra.narration.widget.RecommendGoldSayAdapter2

internal object ScenicHomeAdapterGoldAdapter2 : Function0<RecommendGoldSayAdapter2> {
    override operator fun invoke(): RecommendGoldSayAdapter2 = RecommendGoldSayAdapter2()
}
