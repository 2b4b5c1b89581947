/*
 * Reads the is_show_ai integer from shared preferences, or 0 when it is absent.
 */
package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.SPUtils

object AiShowFlagProvider : Function0<Int> {
    override fun invoke(): Int =
        SPUtils.getInstance().getInt("is_show_ai", 0)
}
