/*
 * Lists channel builds, each with an integer code read through vestCode.
 */
package com.bratetra.enum_

/**
 * 渠道（马甲包）编号。南京总统府包的编号不在本仓库中，-1 表示本仓库的构建都不是该渠道。
 */
enum class AppVestEnum(val vestCode: Int) {
    APP_NANJING_ZTF(-1)
}
