/*
 * Forwards a selected position to the header's view model, which requests recommended exhibitions
 * with the position passed as a string.
 */
package com.calberel.smy_homepage.ui.fragment

import com.calberel.smy_homepage.adapter.header.recommend.ExhibitionHeader

internal class RecommendFragmentLoadHeaderLambda(private val header: ExhibitionHeader) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        header.viewModel.getHomeRecommendexhibition(position.toString())
    }
}
