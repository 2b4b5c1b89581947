/*
 * Top-level functions that take the container as an argument and forward to its own showSuccess,
 * showError and showEmpty.
 */
package com.calberel.smy_basemodule.ext

import com.calberel.smy_basemodule.widght.state.EmptyStateWidget
import com.zy.multistatepage.MultiStateContainer

// 以容器为参数的写法，与 MultiStateContainer 的扩展函数相同

fun showSuccess(container: MultiStateContainer) = container.showSuccess()

fun showError(container: MultiStateContainer) = container.showError()

/**
 * action defaults to a no-op and is passed on unchanged.
 */
fun showEmpty(container: MultiStateContainer, action: (EmptyStateWidget) -> Unit = {}) = container.showEmpty(action)
