package com.calberel.smy_homepage.ui.dialog

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.AttachPopupView
import com.calberel.smy_homepage.R

class HomeMorePopupDialog(context: Context) : AttachPopupView(context) {


    /**
     * Receives 0 for messages, 1 for download and 2 for history. While this is null, taps do
     * nothing.
     */
    var onAction: ((Int) -> Unit)? = null

    /**
     * Values a caller of onAction compares with. Only Download is a value this popup sends (1);
     * it has no setting or feedback entry.
     */
    object OnAction {
        const val Download = 1
        const val Setting = 3
        const val Feedback = 4
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_more
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_msg).setOnClickListener {
            onAction?.invoke(0)
        }

        findViewById<TextView>(R.id.tv_download).setOnClickListener {
            onAction?.invoke(1)
        }

        findViewById<TextView>(R.id.tv_history).setOnClickListener {
            onAction?.invoke(2)
        }
    }

}
