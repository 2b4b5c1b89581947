/*
 * Calls SharedPreference.getUserInfo on every invocation and returns its uid, which may be null.
 */
package com.calberel.smy_guide.ui.task

import com.bratetra.basecomponet.common.utils.data.SharedPreference

internal object TaskDetailActivityFromUserIdOk : () -> String? {
    override fun invoke(): String? {
        return SharedPreference.getUserInfo().uid
    }
}
