package com.calberel.smy_user.ui.fragment.order

/**
 * 空操作，提示对话框
 */
internal val RefundTipNoOpAction: () -> Unit = {}
