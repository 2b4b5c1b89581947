/*
 * Reads the object cached under "UserCenterDto" in UserMMKV; a stored null returns null, and any
 * other stored type throws ClassCastException.
 */
package com.calberel.smy_user.ui.activity.wallet

import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.bratetra.basecomponet.mmkv.UserMMKV

object UserCenterDtoProvider : () -> UserCenterDto? {
    override fun invoke(): UserCenterDto? {
        return UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?
    }
}
