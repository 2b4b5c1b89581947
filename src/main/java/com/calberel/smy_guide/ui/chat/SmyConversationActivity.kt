/*
 * Shows the chat conversation list screen. initView sets the toolbar title, reads a cached menu
 * info object and an admin string from H5URLMMKV, and adds a TUIConversationFragmentContainer
 * built from currentIdentity(), the menu info's userID and that admin value into R.id.flContent. A
 * TUILogin listener is registered at the same time: it logs connection progress and shows toasts
 * on kick-off, signature expiry and connection failure. onDestroy removes the listener, so it
 * stays registered only while the activity lives.
 */
package com.calberel.smy_guide.ui.chat

import android.util.Log

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivitySmyConversationBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.ex.currentIdentity
import com.bratetra.ex.showToast
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer

@Route(path = "/guide/path/SmyConversationActivity")
class SmyConversationActivity : BaseActivityEx<ActivitySmyConversationBinding, TourGuideViewModel>() {

    /**
     * Kept as one field so the exact object passed to addLoginListener can be removed again in
     * onDestroy.
     */
    private val loginListener: TUILoginListener = object : TUILoginListener() {
        override fun onConnectSuccess() {
            super.onConnectSuccess()
            Log.i("TUILoginListener", "onConnectSuccess")
        }

        override fun onConnecting() {
            super.onConnecting()
            Log.i("TUILoginListener", "onConnecting")
        }

        override fun onKickedOffline() {
            super.onKickedOffline()
            this@SmyConversationActivity.showToast("您被踢下线啦")
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            this@SmyConversationActivity.showToast("IM签名过期")
        }

        // When s is null, Kotlin string concatenation puts the text "null" into the toast.
        override fun onConnectFailed(i: Int, s: String?) {
            super.onConnectFailed(i, s)
            this@SmyConversationActivity.showToast("IM连接失败：" + s);
        }
    }

    override fun getBinding(): ActivitySmyConversationBinding {
        return ActivitySmyConversationBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(
            this, TourGuideFactory.get(mContext)
        )[TourGuideViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "沟通记录"
        // These are nullable casts: a missing entry gives null, and menuInfo?.userID then passes
        // null to the fragment, but a stored object of another type would throw
        // ClassCastException.
        val menuInfo = H5URLMMKV.get().getObject("INIT_NEW_IM") as APPH5Dto.MenuInfo?
        val admin = H5URLMMKV.get().getObject("INIT_NEW_IM_ADMIN") as String?

        FragmentUtils.add(
            supportFragmentManager, TUIConversationFragmentContainer(
                currentIdentity(), menuInfo?.userID, admin
            ), R.id.flContent
        )
        // Paired with removeLoginListener in onDestroy; adding without that removal would leave
        // the listener referencing a destroyed activity.
        TUILogin.addLoginListener(loginListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        TUILogin.removeLoginListener(loginListener)
    }

}
