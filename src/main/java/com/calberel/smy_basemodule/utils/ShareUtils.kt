/*
 * Sends web links and mini-program cards to the WeChat client through its open SDK, and picks one
 * target from a ShareData channel list. Each share method checks its required fields, and a
 * missing field ends the call with a toast. It then confirms WeChat is installed, builds a
 * WXMediaMessage and only then resolves a thumbnail. The thumbnail comes either synchronously from
 * the bundled share icon or asynchronously from Glide, and a shared closure attaches it and sends
 * the request, so nothing is sent until a bitmap exists. isSingleShare calls one of these methods
 * only when exactly one recognised channel is present.
 */
package com.calberel.smy_basemodule.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.entity.ShareData
import com.bratetra.basecomponet.R
import com.bratetra.basecomponet.common.config.Commons
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Holds no state: each call creates its own API object and message, so calls share no data.
 */
object ShareUtils {
    /**
     * 分享一个链接到微信平台
     * @param context 上下文
     * @param iconUrl 图标链接
     * @param webpageUrl 分享链接
     * @param title 分享标题
     * @param description 描述
     */
    fun shareUrlToWechat(context: Context, iconUrl: String? = "", webpageUrl: String?, title: String? = "", description: String? = "") {
        // A null or empty title stops the share before any SDK object is created; webpageUrl is
        // not checked and is passed on as given.
        if (title.isNullOrEmpty()) {
            ToastUtils.showShort("缺少分享标题")
            return
        }
        // The API object is created with the app id from Commons on every call.
        val wxapi = WXAPIFactory.createWXAPI(context, Commons.WEIXIN_ID)
        // This runs before the message is built, so a missing client ends with a toast and no
        // request.
        if (!wxapi.isWXAppInstalled) {
            ToastUtils.showShort("尚未安装微信，请安装微信后再试")
            return
        }
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = webpageUrl
        // Title and description are set now, but thumbData stays empty until shareFun fills it
        // after the thumbnail is resolved.
        val message = WXMediaMessage(webpageObject)
        message.title = title
        message.description = description

        // Both the synchronous path and the Glide path finish here in the same way: store the
        // result of BitmapUtils.compressBitmap(bitmap, 32) as thumbData, stamp a transaction from
        // the current time in milliseconds, target the chat scene and send.
        val shareFun: (Bitmap) -> Unit = { bitmap ->
            message.thumbData = BitmapUtils.compressBitmap(bitmap, 32)

            // 3. 将multimedia的描述和data放到req中
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.scene = SendMessageToWX.Req.WXSceneSession
            req.message = message
            wxapi.sendReq(req)
        }
        // A null or empty iconUrl uses the bundled share icon, which is decoded and sent at once
        // on the calling thread; otherwise the send waits for Glide.
        if (iconUrl.isNullOrEmpty()){
            val thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_share_app)
            shareFun(thumb)
        }else{
            Glide.with(context)
                .asBitmap()
                .load(iconUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // Glide calls this with the decoded bitmap, and it is the only place the
                    // remote-icon path sends the request.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        shareFun(resource)
                    }
                    // There is nothing to release, because the bitmap is used only inside
                    // onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                    // A failed download ends the share with a toast, and no request is sent, not
                    // even with the bundled icon.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)

                        ToastUtils.showShort("分享失败")
                    }
                })
        }
    }

    /**
     * 分享一个链接到微信朋友圈
     * @param context 上下文
     * @param iconUrl 图标链接
     * @param webpageUrl 分享链接
     * @param title 分享标题
     * @param description 描述
     */
    fun shareUrlToWechatMoments(context: Context, iconUrl: String? = "", webpageUrl: String?, title: String? = "", description: String? = "") {
        // Same flow as shareUrlToWechat; the only difference is the Timeline scene set in
        // shareFun, which posts to Moments instead of a chat.
        if (title.isNullOrEmpty()) {
            ToastUtils.showShort("缺少分享标题")
            return
        }
        val wxapi = WXAPIFactory.createWXAPI(context, Commons.WEIXIN_ID)
        if (!wxapi.isWXAppInstalled) {
            ToastUtils.showShort("尚未安装微信，请安装微信后再试")
            return
        }
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = webpageUrl
        val message = WXMediaMessage(webpageObject)
        message.title = title
        message.description = description

        val shareFun: (Bitmap) -> Unit = { bitmap ->
            message.thumbData = BitmapUtils.compressBitmap(bitmap, 32)
            // 3. 将multimedia的描述和data放到req中
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            req.message = message
            wxapi.sendReq(req)
        }
        if (iconUrl.isNullOrEmpty()){
            val thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_share_app)
            shareFun(thumb)
        }else{
            Glide.with(context)
                .asBitmap()
                .load(iconUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        shareFun(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        ToastUtils.showShort("分享失败")
                    }
                })
        }
    }

    /**
     * 分享一个小程序到微信平台(不支持朋友圈)
     * @param context 上下文
     * @param userName 小程序原始id
     * @param iconUrl 图标链接
     * @param path 分享链接
     * @param title 分享标题
     * @param description 描述
     */
    fun shareMiniProgram(context: Context,userName: String? = "", iconUrl: String?, path: String? = "", title: String? = "", description: String? = "") {
        // The three fields are checked in the order userName, path, title, and the first missing
        // one decides the toast.
        if (userName.isNullOrEmpty()) {
            ToastUtils.showShort("小程序ID不能为空")
            return
        }
        if (path.isNullOrEmpty()) {
            ToastUtils.showShort("小程序路径不能为空")
            return
        }
        if (title.isNullOrEmpty()) {
            ToastUtils.showShort("缺少分享标题")
            return
        }
        val wxapi = WXAPIFactory.createWXAPI(context, Commons.WEIXIN_ID)
        if (!wxapi.isWXAppInstalled) {
            ToastUtils.showShort("尚未安装微信，请安装微信后再试")
            return
        }
        val miniProgramObj = WXMiniProgramObject()
        // The mini-program itself is addressed by userName and path; this page is only a fixed
        // fallback carried in the object.
        miniProgramObj.webpageUrl = "http://www.qq.com"// 兼容低版本的网页链接
        //版本类型，体验版，正式版
        miniProgramObj.miniprogramType = if (SPUtils.getInstance().getBoolean("mini_test", false)) 2 else 0// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = userName// 小程序原始id
        miniProgramObj.path = path//小程序页面路径
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = description
        //缩略图
        val shareFun: (Bitmap) -> Unit = { bitmap ->
            msg.thumbData = BitmapUtils.compressBitmap(bitmap, 32)
            // 3. 将multimedia的描述和data放到req中
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.scene = SendMessageToWX.Req.WXSceneSession
            req.message = msg
            wxapi.sendReq(req)
        }
        // Thumbnail handling and sending match the link methods, and the request always goes to
        // the chat scene.
        if (iconUrl.isNullOrEmpty()){
            val thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_share_app)
            shareFun(thumb)
        }else{
            Glide.with(context)
                .asBitmap()
                .load(iconUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        shareFun(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        ToastUtils.showShort("分享失败")
                    }
                })
        }
    }

    /**
     * 是否是单个分享
     */
    fun isSingleShare(context: Context, data: ShareData?): Boolean {
        // Collects at most one entry per recognised channel: "wechat" and "miniprogram" both add
        // "wechat", and the else-if keeps them from adding it twice.
        val channels = ArrayList<String>()
        if (data?.chanel != null && data.chanel!!.contains("wechat")) {
            channels.add("wechat")
        } else if (data?.chanel != null && data.chanel!!.contains("miniprogram")) {
            channels.add("wechat")
        }
        if (data?.chanel != null && data.chanel!!.contains("wechat_moments")) {
            channels.add("wechat_moments")
        }
        if (data?.chanel != null && data.chanel!!.contains("QQ")) {
            channels.add("QQ")
        }
        if (data?.chanel != null && data.chanel!!.contains("weibo")) {
            channels.add("weibo")
        }
        // Only exactly one entry counts as a single share; zero or several entries return false
        // without sharing, and a null data gives zero entries.
        if (channels.size == 1) {
            when (channels[0]) {
                "wechat" -> {
                    // With no appid the url is shared as a plain web link; with an appid the same
                    // url becomes the mini-program page path.
                    if (data?.appid.isNullOrEmpty()){
                        shareUrlToWechat(context, iconUrl = data?.icon, webpageUrl = data?.url, title = data?.title, description = data?.desc)
                    }else{
                        // Always true here, because an entry exists only when data.chanel was
                        // non-null; the check satisfies the compiler's nullability rules.
                        if (data != null) {
                            shareMiniProgram(context, userName = data.appid, iconUrl = data.icon, path = data.url, title = data.title, description = data.desc)
                        }
                    }
                }
                "wechat_moments" -> {
                    if (data != null) {
                        shareUrlToWechatMoments(context, iconUrl = data.icon, webpageUrl = data.url, title = data.title, description = data.desc)
                    }
                }
                else -> {
                    //不支持其他渠道
                }
            }
            // Returned for any single entry, including QQ or weibo alone, which send nothing.
            return true
        }
        return false
    }
}
