package com.bratetra.narration.ui.activity

/**
 * 讲解页之间传递的 intent 参数名（与 AiNorriTecActivity.open 写入的一致）
 */
object NarrationDataKey {
    const val EXTRA_IS_MUSEUM = "smy_mask_museum"
    const val EXTRA_INITIAL_QUESTION = "extra_initial_question"
}
