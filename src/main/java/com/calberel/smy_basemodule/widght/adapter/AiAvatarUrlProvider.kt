/*
 * Reads the stored string under a fixed SPUtils key, on every call.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.blankj.utilcode.util.SPUtils

internal object AiAvatarUrlProvider : () -> String {
    override fun invoke() = SPUtils.getInstance().getString("ai_avatar_url")
}
