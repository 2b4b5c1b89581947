/*
 * Provides Activity helpers for a countdown timer and for confirmation dialogs that lead to WeChat
 * customer service, a mini program or a deeplink event. The countdown runs a cold flow inside the
 * activity's lifecycleScope, so the returned Job ends with that lifecycle. Both validate-scenic
 * helpers read the same cached ValidateScenic object from H5URLMMKV and show nothing when it is
 * absent. Both jumpDidi overloads show the same notice first and act only when its button is
 * clicked, preferring an installed app's deeplink over a mini program.
 */
package com.calberel.smy_basemodule.ext

import android.app.Activity
import android.util.Log
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.entity.DdPopupBean
import com.calberel.smy_basemodule.entity.home.HomeIndexData
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 每秒发送一次剩余秒数，从 time 数到 0
 * @param time:倒计时总秒数
 */
fun AppCompatActivity.countDown(time:Int=30,start:(CoroutineScope)-> Unit,next:(Int)-> Unit,end:()-> Unit):Job {
    // Cancelling the returned Job, or the lifecycle ending, stops the flow; onCompletion still
    // runs, so end fires on normal finish, on upstream failure and on cancellation.
    return lifecycleScope.launch {
        flow {
            // The delay comes before each emit, so time=3 yields 3, 2, 1, 0 about one, two, three
            // and four seconds after start: time+1 values in all.
            for (i in time downTo 0) {
                kotlinx.coroutines.delay(1000)
                emit(i)
            }
        }
            .onStart {
                // start receives the launched coroutine's scope, not the flow collector.
                start(this@launch)
            }.onCompletion {
                end()
            }.catch {
                Log.e("", it.message?:"Unkown Error")
            }
            .collect(next)
    }
}

fun Activity.showValidateScenic(onShow: (() -> Unit)?=null){
    // The cast is to a nullable type, so a missing entry gives null and the whole block is
    // skipped, including onShow.
    val data = H5URLMMKV.get().getObject("INIT_VALIDATE_SCENIC") as APPH5Dto.ValidateScenic?
    data?.let {
        onShow?.invoke()
        val title = data.title
        val desc = data.desc
        showDialogTip(title, desc, "立即参与", "取消", onClick = {
            val wxApi = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID)
            // 微信企业客服所需的最低微信版本
            if (wxApi.wxAppSupportAPI >= 0x2800073A) {
                // Returning from the click lambda skips the request, so a missing corpid or url
                // ends with a toast only.
                if (data.corpid.isNullOrEmpty()) {
                    showToast("缺少企业ID")
                    return@showDialogTip
                }
                if (data.url.isNullOrEmpty()) {
                    showToast("缺少客服URL")
                    return@showDialogTip
                }
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = data.corpid
                req.url = data.url
                wxApi.sendReq(req)
            } else {
                showToast("当前微信版本不支持企业客服")
            }
        }, gravity = Gravity.CENTER)
    }
}

fun Activity.showValidateScenic2(onCancel: (() -> Unit)? = null) {
    val data = H5URLMMKV.get().getObject("INIT_VALIDATE_SCENIC") as APPH5Dto.ValidateScenic?
    data?.let {
        val title = data.title
        val desc = data.desc

        // onCancel is handed to the dialog and is also called first in onClick, so it runs on
        // confirm too, before any WeChat check or toast.
        showDialogTip(title, desc, "立即参与", "取消", onCancel = onCancel, onClick = {
            onCancel?.invoke()
            val wxApi = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID)
            // 微信企业客服所需的最低微信版本
            if (wxApi.wxAppSupportAPI >= 0x2800073A) {
                if (data.corpid.isNullOrEmpty()) {
                    showToast("缺少企业ID")
                    return@showDialogTip
                }
                if (data.url.isNullOrEmpty()) {
                    showToast("缺少客服URL")
                    return@showDialogTip
                }
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = data.corpid
                req.url = data.url
                wxApi.sendReq(req)
            } else {
                showToast("当前微信版本不支持企业客服")
            }
        }, gravity = Gravity.CENTER)
    }
}

/**
 * The notice is shown even when data is null; in that case its button does nothing.
 */
fun Activity.jumpDidi(data: HomeIndexData?) {
    val desc = "您即将打开的是全球导游预约服务平台「橄榄游 」"
    showDialogTip("温馨提示", desc, "我知道了", onClick = {
        data?.let {
            // The deeplink is used only when the package is installed and the link is non-empty;
            // every other case falls through to the mini program, if mini_app is set.
            if (AppUtils.isAppInstalled("com.calberel.dididaoyou")) {
                if (!data.deeplink.isNullOrEmpty()) {
                    // The event names WebActivity with param1 empty and the deeplink as param2;
                    // the return skips the mini-program fallback.
                    EventBus.getDefault().post(ActivityEvent("open", "WebActivity").also {
                        it.param1 = ""
                        it.param2 = data.deeplink
                    })
                    return@showDialogTip
                }
            }
            data.mini_app?.let {
                jumpMiniProgram(mini_program_name = it.mini_program_name, mini_program_url = it.mini_program_url)
            }
        }
    }, gravity = Gravity.CENTER)
}

/**
 * Same flow as the HomeIndexData overload, reading deeplink and mini_app from a DdPopupBean
 * instead.
 */
fun Activity.jumpDidi(bean: DdPopupBean?) {
    val desc = "您即将打开的是全球导游预约服务平台「橄榄游 」"
    showDialogTip("温馨提示", desc, "我知道了", onClick = {
        bean?.let {
            if (AppUtils.isAppInstalled("com.calberel.dididaoyou")) {
                if (!bean.deeplink.isNullOrEmpty()) {
                    EventBus.getDefault().post(ActivityEvent("open", "WebActivity").also {
                        it.param1 = ""
                        it.param2 = bean.deeplink
                    })
                    return@showDialogTip
                }
            }
            bean.mini_app?.let {
                jumpMiniProgram(mini_program_name = it.mini_program_name, mini_program_url = it.mini_program_url)
            }
        }
    }, gravity = Gravity.CENTER)
}
