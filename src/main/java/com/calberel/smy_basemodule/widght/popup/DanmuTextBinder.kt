/*
 * Casts the data to Coupon and writes its question, or "", into tv_name. Data of any other type
 * throws ClassCastException.
 */
package com.calberel.smy_basemodule.widght.popup

import android.view.View
import android.widget.TextView

import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.Coupon

/** 弹幕：将 Coupon 的问题文本绑到 tv_name */
internal object DanmuTextBinder : Function2<Any, View, Unit> {

    override fun invoke(data: Any, view: View) {
        view.findViewById<TextView>(R.id.tv_name).text = (data as Coupon).question.orEmpty()
    }
}
