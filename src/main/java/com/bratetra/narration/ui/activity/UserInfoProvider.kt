/*
 * Supplies the current user by reading the USER_INFO object from MainMMKV and casting it to a
 * nullable UserCenterDto.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.bratetra.basecomponet.mmkv.MainMMKV

/**
 * 获取用户信息的方法
 */
internal object UserInfoProvider : () -> UserCenterDto? {
    override fun invoke(): UserCenterDto? {
        return MainMMKV.get().getObject("USER_INFO") as UserCenterDto?
    }
}
