/*
 * Builds the header view at the top of a destination page's RecyclerView, fills it from a
 * DestHomeDto.Header, and plays the destination's narration audio in an intro popup. getView must
 * run before setData, because every view lookup goes through headerView and is skipped while it is
 * null. setData stores the header in item and turns it into a single-track BroadCastPointBean.
 * loadData, the popup and playAudio all read those shared fields. EventBus registration follows
 * getView, onStart and onStop, so that audio events reach the popup only while this header is
 * registered.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.manager.ImagesManager
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.widght.ReplyExpandTextView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.ui.activity.ScenicCityIntroActivity
import com.calberel.smy_destination.ui.fragment.DestinationFragment
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.AudioBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.ex.dp
import com.bratetra.ex.gone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * context is cast to Activity in init, so passing any other Context throws ClassCastException at
 * construction; city_id is both the route id for the media lists and the scenic id parsed in
 * setData.
 */
class BannerHeader constructor(
    var context: Context,
    val recyclerView: RecyclerView,
    val destinationFragment: DestinationFragment,
    var city_id: String
) {
    var activity: Activity
    var headerView: View? = null

    /**
     * Null until setData runs; all text, images, popup content and the narration title are read
     * from it.
     */
    var item: DestHomeDto.Header? = null

    /**
     * Called from setData, so the listeners are set again on each bind. The image and video
     * entries open the same route and differ only by isPic=false on the video one.
     */
    fun initOnClick() {
        headerView?.findViewById<ImageView>(R.id.tvIntroPlay)?.setOnClickListener {
            showScenicIntro()
        }
        headerView?.findViewById<ImageView>(R.id.ivIntro)?.setOnClickListener {
            showScenicIntro()
        }
        //进入图片列表
        headerView?.findViewById<LinearLayout>(R.id.ll_img)?.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/PictureGridActivity")
                .withString("id", city_id)
                .withInt("from", ImagesManager.IMG_FROM_DESTINATION)
                .navigation(context)
        }
        //进入视频列表
        headerView?.findViewById<LinearLayout>(R.id.ll_video)?.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/PictureGridActivity")
                .withString("id", city_id)
                .withInt("from", ImagesManager.IMG_FROM_DESTINATION)
                .withBoolean("isPic", false)
                .navigation(context)
        }
    }

    var layoutInflater: LayoutInflater? = null

    init {
        activity = context as Activity
    }

    /**
     * The bean describes this destination as a narration point with one track. audio_id holds
     * audio_url, which onEventMainThread compares against. city_id.toInt() throws
     * NumberFormatException unless city_id is an integer string, such as "12a". The bean is built
     * before loadData and initOnClick because the popup and playAudio use it.
     */
    fun setData(data: DestHomeDto.Header) {
        item = data
        broadCastPointBean = BroadCastPointBean()
        broadCastPointBean?.scenic_id = city_id.toInt()
        broadCastPointBean?.audio_time = item?.audio_time
        broadCastPointBean?.audio_id = item?.audio_url
        broadCastPointBean?.intro = item?.intro
        //伪造audios
        audios = ArrayList()
        val audioBean = AudioBean()
        audioBean.audio_url = item?.audio_url
        audios?.add(audioBean)
        broadCastPointBean?.audios = audios
        loadData()
        initOnClick()
    }

    /**
     * Each call inflates a new view and replaces headerView. Passing recyclerView with
     * attachToRoot false gives the view the parent's layout params but leaves attaching to the
     * RecyclerView.
     */
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view = activity.layoutInflater.inflate(R.layout.dest_head_banner, recyclerView, false)
        headerView = view
        // The header registers itself here unless it is already registered, since EventBus throws
        // if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        headerView?.apply {
            //打开"目的地内容排行"列表
            findViewById<ConstraintLayout>(R.id.cltCheckList)?.setOnClickListener {
                // The ranking list is opened by the fragment, not by this header.
                destinationFragment.checkToList()
            }
            //打开搜索 跳到搜索页面
            findViewById<TextView>(R.id.imgSearch)?.setOnClickListener {
                val intent = Intent(activity, SearchCountryNewActivity::class.java)
                activity.startActivity(intent)
            }
        }
        return view
    }

    var audios: ArrayList<AudioBean>? = null
    var broadCastPointBean: BroadCastPointBean? = null

    /**
     * The name-refresh event (from = 5) is posted only when the network is connected, and any
     * exception from that step is printed and swallowed so the view binding below still runs.
     */
    fun loadData() {

        try {
            if (NetworkUtils.isConnected()) {
                val refreshDestinationNameEvent = RefreshDestinationNameEvent()
                refreshDestinationNameEvent.from = 5
                refreshDestinationNameEvent.title = item?.name
                EventBus.getDefault().post(refreshDestinationNameEvent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        headerView?.findViewById<TextView>(R.id.tv_city_name)?.text = item?.name ?: ""
        headerView?.findViewById<TextView>(R.id.tvTitle)?.text = item?.name ?: ""
        // Both values are interpolated as they are; for example, weather_desc "Sunny" with
        // weather_degree 25 shows "Sunny 25˚C".
        headerView?.findViewById<TextView>(R.id.tv_weather)?.text = "${item?.weather_desc} ${item?.weather_degree}˚C"//温度
        headerView?.findViewById<TextView>(R.id.tvSubTitle)?.text = item?.audio_desc ?: ""

        //音频简介，如果没有则隐藏
        headerView?.findViewById<TextView>(R.id.tvSubTitle)?.apply {
            gone(item?.audio_desc.isNullOrEmpty())
        }

        //目的地简介
        headerView?.findViewById<ReplyExpandTextView>(R.id.etv_reply)?.apply {
            // Gives the expandable text a fixed width of screen width less dp(60), which it uses
            // to lay out its three collapsed lines and suffix.
            initWidth(ScreenUtils.getScreenWidth() - dp(60))
            setClickAll(true) //是否全文可点击 true 自己控制点击适用于添加事件 false 展开收起点击
            setOpenSuffix("查看全部>") //"展开设置”
            setCloseSuffix("收起") //"伸缩设置”
            maxLines = 3 //最大行数
            setOriginalText(item?.intro ?: "")

            // Tapping the intro opens the full intro screen with the name as smy_type and the
            // intro text as smy_data; nothing happens if no header is bound.
            setOnClickListener {
                item?.let {
                    var intent = Intent(activity, ScenicCityIntroActivity::class.java)
                    intent.putExtra("smy_type", item?.name ?: "")
                    intent.putExtra("smy_data", it.intro)
                    activity.startActivity(intent)
                }
            }
        }

        item?.weather_pic?.let {
            if (it.isNotEmpty() && it.length > 0) {
                GlideWrapper.loadImage(it, headerView?.findViewById<ImageView>(R.id.iv_weather))
            }
        }

        // With no vod_url, the static picture is shown and the player is made INVISIBLE, so it
        // keeps its space. Otherwise the picture is removed with GONE, and the video is set up
        // through the application's proxy URL and started at once, with pic_url as its thumbnail.
        if (StringUtils.isEmpty(item?.vod_url)) {
            item?.pic_url.let {
                GlideWrapper.loadImage(it, headerView?.findViewById<ImageView>(R.id.imgBg))
                headerView?.findViewById<ImageView>(R.id.imgBg)?.visibility = View.VISIBLE
                headerView?.findViewById<MyJzvdStd>(R.id.videoplayer)?.visibility = View.INVISIBLE
            }

        } else {
            headerView?.findViewById<ImageView>(R.id.imgBg)?.visibility = View.GONE
            headerView?.findViewById<MyJzvdStd>(R.id.videoplayer)?.visibility = View.VISIBLE

            headerView?.findViewById<MyJzvdStd>(R.id.videoplayer)
                ?.setUp(
                    BaseApplicationOld.getProxy(activity).getProxyUrl(
                        item?.vod_url
                    ),

                    ""
                    , 0
                )

            GlideWrapper.loadImage(item?.pic_url, headerView?.findViewById<MyJzvdStd>(R.id.videoplayer)?.thumbImageView)
            headerView?.findViewById<MyJzvdStd>(R.id.videoplayer)?.thumbImageView?.scaleType =
                ImageView.ScaleType.FIT_XY
            headerView?.findViewById<MyJzvdStd>(R.id.videoplayer)?.setFromScenicInfo(true)
            //设置TIP已经弹出
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true
            //播放前恢复进度
            Jzvd.SAVE_PROGRESS = true
            headerView?.findViewById<MyJzvdStd>(R.id.videoplayer)?.startVideo()
            //封面图适配
            Jzvd.setVideoImageDisplayType(2)

            // Video and narration should not sound together, so a playing narration is sent the
            // "toggle" action with the bean it is currently playing.
            if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.isPlaying()) {
                //强制暂停
                AudioPlayManager.playAudio(
                    activity,
                    AudioService.mMediaPlayer.getExplainAudioBean(),
                    "toggle",
                    true
                )
            }
        }
    }

    /**
     * Kept so that onEventMainThread can forward audio events to the popup that is open; each
     * showScenicIntro replaces it.
     */
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null

    /**
     * 显示景点介绍
     */
    fun showScenicIntro() {
        // Each call builds a new popup from the current item and bean, then starts narration right
        // away.
        scenicIntroPopupWindow = ScenicIntroPopupWindow(
            activity,
            item?.intro ?: "",
            "" + (item?.name ?: ""),broadCastPointBean
        )
        // The shadow colour is set on the XPopup class, not on this builder.
        XPopup.setShadowBgColor(Color.parseColor("#80000000"))
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .asCustom(
                scenicIntroPopupWindow
            )
            .show()
        playAudio()

    }

    /**
     * Only events whose audioUrl equals this header's audio_id, the audio_url stored in setData,
     * are forwarded; events for other narrations return early. Before any popup has been shown,
     * the safe call does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(audioEvent: AudioEvent) {
        val explainAudioBean = audioEvent.explainAudioBean

        if (broadCastPointBean?.audio_id != explainAudioBean.audioUrl) {
            return
        }

        scenicIntroPopupWindow?.dealAudioEvent(audioEvent)
    }


    /**
     * 播放语音
     */
    fun playAudio() {
        // Needs setData to have run first, or the !! throws NullPointerException. Speed is reset
        // to 1 for this scenic id, passed as a string, before playback starts from position 0.
        AudioPlayManager.setSpeed(activity, 1f, "" + broadCastPointBean!!.scenic_id)
        AudioPlayManager.play(
            activity,
            "play",
            0,
            broadCastPointBean!!.scenic_id,
            0,
            item?.name,
            broadCastPointBean
        )
    }


    /**
     * Registers again only once getView has created the view, pairing with onStop so that audio
     * events resume after the host restarts.
     */
    fun onStart(){
        if (headerView != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * While unregistered, audio events are not delivered here, so an open popup gets no updates.
     */
    fun onStop(){
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
