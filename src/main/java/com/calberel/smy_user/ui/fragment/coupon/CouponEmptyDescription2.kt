/*
 * Sets the empty-state widget's description text, when that view exists, to a fixed no-coupons
 * message.
 */
package com.calberel.smy_user.ui.fragment.coupon

import com.calberel.smy_basemodule.widght.state.EmptyStateWidget

object CouponEmptyDescription2 : (EmptyStateWidget) -> Unit {
  override fun invoke(widget: EmptyStateWidget) {
    widget.tvDesc?.setText("暂无卡券")
  }
}
