/*
 * getItemType returns parentId unchanged, so options sharing a parentId share a row layout. Every
 * new option starts unchecked with a null inputValue.
 */
package com.calberel.smy_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 申请推广人的身份选项：第一层按 parentId 选行布局，子选项在 childList，
 * isCheck 为勾选状态，inputValue 为该项填写的内容。
 */
class IdentityOptionsBean(
    var id: Int = 0,
    var title: String? = null,
    var childList: MutableList<IdentityOptionsBean>? = null,
    var parentId: Int = 0
) : MultiItemEntity {
    var isCheck: Boolean = false
    var inputValue: String? = null

    override fun getItemType(): Int = parentId
}
