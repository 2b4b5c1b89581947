package com.calberel.smy_homepage.ui.fragment

import com.calberel.smy_basemodule.common.GoldSayEntity
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.ex.jumpMiniProgram

/**
 * Confirming the "all" tip of the research column opens the column's mini program.
 */
internal class titleViewDialogCallback(private val fragment: SchoolFragment) : (SmyTipDialog) -> Unit {
    override fun invoke(dialog: SmyTipDialog) {
        val miniApp = fragment.mGoldSayNewData?.mini_app
        jumpMiniProgram(fragment.requireActivity(), Commons.WEIXIN_ID, miniApp?.mini_program_name, miniApp?.mini_program_url)
    }
}

/**
 * Confirming the tip of a research banner opens that item's page in the column's mini program.
 * A position outside the items throws.
 */
internal class yxBannerDialogCallback(private val fragment: SchoolFragment, private val position: Int) : (SmyTipDialog) -> Unit {
    override fun invoke(dialog: SmyTipDialog) {
        val item = fragment.mGoldSayNewData!!.items!![position]
        jumpMiniProgram(fragment.requireActivity(), Commons.WEIXIN_ID, item.original_id.toString(), item.jump_url)
    }
}

/**
 * The question mark of the research column opens its explanation article.
 */
internal class yxQuestionClickListener(private val data: GoldSayEntity?) : () -> Unit {
    override fun invoke() {
        AppRouter.getInstance().build("/guide/path/ArticleActivity")
            .withInt("smy_id", data?.aricle_id ?: 0)
            .navigation()
    }
}
