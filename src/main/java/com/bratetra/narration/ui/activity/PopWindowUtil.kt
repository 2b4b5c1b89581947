package com.bratetra.narration.ui.activity

/**
 * 弹窗按钮回调
 */
object PopWindowUtil {

    /**
     * 弹窗里的“购买”按钮；可直接当作 () -> Unit 交给弹窗
     */
    interface OnPayActionListener : () -> Unit {
        fun onPay()

        override fun invoke() {
            onPay()
        }
    }
}
