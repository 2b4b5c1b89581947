/*
 * Receives Honor push SDK callbacks. Each new token is wrapped in a PushDataBean, with the token
 * as regId and the log text as reason, and handed to ServiceManager under the platform name
 * "honor". Incoming data messages are only passed to the superclass.
 */
package com.calberel.project.push.honor

import com.blankj.utilcode.util.LogUtils
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg
import com.calberel.project.push.ServiceManager
import com.calberel.project.push.bean.PushDataBean
import com.calberel.project.push.huawei.HuaweiPushService

class MyHonorMsgService : HonorMessageService() {

    val TAG: String = HuaweiPushService::class.java.simpleName


    override fun onNewToken(token: String?) {
        super.onNewToken(token)

        val pushDataBean = PushDataBean(19)
        pushDataBean.regId = token
        val log = "onNewToken Token is:$token"
        pushDataBean.reason = log
        sendPushDataToService(pushDataBean)

        LogUtils.i(TAG, "onNewToken is called. 111: log==" + log)
    }

    private fun sendPushDataToService(pushDataBean: PushDataBean) {
        ServiceManager.sendPushDataToService(this, pushDataBean, "honor")
    }

    override fun onMessageReceived(msg: HonorPushDataMsg?) {
        super.onMessageReceived(msg)
    }
}
