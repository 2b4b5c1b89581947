package com.bratetra.narration.ui.activity

/**
 * 点击回调：跳转类型和对应的动作
 */
interface KotlinClickListener {
    fun onDataClick(jump_type: Int, action: String?)
}
