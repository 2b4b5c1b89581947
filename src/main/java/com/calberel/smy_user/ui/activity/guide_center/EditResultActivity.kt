/*
 * Shows a result page whose three texts the starting intent can replace. The page closes from
 * either the back icon or the done button.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bratetra.basecomponet.common.view.activity.BaseActivity
import com.calberel.smy_user.R

/**
 * 导游资料修改提交后的结果页。extras（都可省略）："title" 标题，"result" 结果，"desc" 说明。
 */
@Route(path = "/User/path/EditResultActivity")
class EditResultActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_result)
        // Each text is replaced only when its extra is present, so an omitted extra keeps the
        // layout's own text. An empty string still replaces it.
        intent.getStringExtra("title")?.let { findViewById<TextView>(R.id.tv_title).text = it }
        intent.getStringExtra("result")?.let { findViewById<TextView>(R.id.tv_result).text = it }
        intent.getStringExtra("desc")?.let { findViewById<TextView>(R.id.tv_desc).text = it }
        // Both buttons just finish, and nothing is returned to the caller.
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_done).setOnClickListener { finish() }
    }
}
