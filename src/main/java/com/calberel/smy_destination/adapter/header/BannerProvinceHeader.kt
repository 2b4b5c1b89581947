/*
 * Builds and fills the banner header shown at the top of a destination list. getView inflates the
 * layout into the SwipeRecyclerView, wires the search, checklist and guide-booking taps, and
 * registers with EventBus. setData then turns a DestHomeDto.Header into a BroadCastPointBean that
 * carries the audio. It fills names, weather, intro and either a background image or an
 * auto-playing video, and binds the picture, video and audio-intro taps. Tapping the intro opens
 * ScenicIntroPopupWindow and starts audio, and AudioEvents for this header's audio URL are
 * forwarded to that popup. getView must run before setData, because every view lookup goes through
 * headerView and does nothing while it is null.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.entity.DdPopupBean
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
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.jumpMiniProgram
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BannerProvinceHeader(context: Context, val recyclerView: SwipeRecyclerView, val destinationFragment: DestinationFragment, city_id:String) {
    var context: Context = context
    /**
     * The cast throws ClassCastException when the given context is not an Activity, so the header
     * can only be built from an Activity context.
     */
    var activity:Activity=context as Activity
    var city_id:String=city_id
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    /**
     * Holds the latest data from setData and is null until then, which is why every read uses safe
     * calls with an empty-string fallback.
     */
    var item: DestHomeDto.Header? = null
    var mDdPopupBean: DdPopupBean? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the view is only measured against the list's layout params and
        // is returned to the caller to add as a header.
        headerView = activity.layoutInflater.inflate(R.layout.dest_head_banner, recyclerView, false)
        // Registration happens at once, so events can arrive before the first attach. The listener
        // below checks isRegistered first, because EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this)
        // Unregisters while the header is off the window and registers again when it returns.
        headerView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!EventBus.getDefault().isRegistered(this@BannerProvinceHeader)) {
                    EventBus.getDefault().register(this@BannerProvinceHeader)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (EventBus.getDefault().isRegistered(this@BannerProvinceHeader)) {
                    EventBus.getDefault().unregister(this@BannerProvinceHeader)
                }
            }
        })

        headerView?.findViewById<ConstraintLayout>(R.id.cltCheckList)?.setOnClickListener {
            destinationFragment.checkToList()
        }

        headerView?.findViewById<TextView>(R.id.imgSearch)?.setOnClickListener {
            val searchIntent = Intent(activity, SearchCountryNewActivity::class.java)
            searchIntent.putExtra("smy_data", "搜索地区/景点/博物馆")
            activity.startActivity(searchIntent)
        }

        // Taps do nothing while mDdPopupBean is null. Otherwise a non-empty deeplink wins when the
        // named package is installed, and the mini program is the fallback.
        headerView?.findViewById<ConstraintLayout>(R.id.cl_dest)?.setOnClickListener {
            run {
                mDdPopupBean?.let { item ->
                    if (AppUtils.isAppInstalled("com.calberel.dididaoyou")) {
                        if (!item.deeplink.isNullOrEmpty()) {
                            // The event is posted on the default bus with an empty param1 and the
                            // deeplink as param2, for whichever subscriber handles ActivityEvent.
                            val activityEvent = ActivityEvent("open", "WebActivity")
                            activityEvent.param1 = ""
                            activityEvent.param2 = item.deeplink
                            EventBus.getDefault().post(activityEvent)
                            // This leaves the whole click lambda, so the mini-program jump below
                            // is skipped once the deeplink has been used.
                            return@setOnClickListener
                        }
                    }

                    val miniApp = item.mini_app
                    if (miniApp != null) {
                        activity.jumpMiniProgram(userName = miniApp.mini_program_name,
                            path = miniApp.mini_program_url)

                    }
                }
            }
        }

        return headerView!!
    }

    fun setData(data: DestHomeDto.Header){
        item = data
        broadCastPointBean = BroadCastPointBean();
        // parseInt throws NumberFormatException for a city_id such as "12a" and strips leading
        // zeros, so "0010" becomes 10.
        broadCastPointBean?.scenic_id = Integer.parseInt(city_id)
        broadCastPointBean?.audio_time = item?.audio_time
        broadCastPointBean?.audio_id = item?.audio_url
        broadCastPointBean?.intro = item?.intro
        headerView?.findViewById<TextView>(R.id.tv_dest_title)?.setText("马上预约" + (item?.name ?: "") + "导游");
        // Each call builds a fresh list with one AudioBean, so the bean only ever holds the
        // current header's audio.
        audios = ArrayList();
        var audio = AudioBean();
        audio.audio_url = item?.audio_url;
        audios?.add(audio);
        broadCastPointBean?.audios = audios;
        // The view is filled first, then the listeners are bound; calling setData again replaces
        // the previous listeners.
        loadData()
        initOnClick()
    }

    fun initOnClick() {
        headerView?.findViewById<ImageView>(R.id.tvIntroPlay)?.setOnClickListener {
            showScenicIntro()
        }
        headerView?.findViewById<ImageView>(R.id.ivIntro)?.setOnClickListener {
            showScenicIntro()
        }

        //img/video
        headerView?.findViewById<LinearLayout>(R.id.ll_img)?.setOnClickListener {
            val pictureGridPath: String = "/narration/path/PictureGridActivity"
            AppRouter.getInstance().build(pictureGridPath)
                    .withString("id", city_id)
                    .withInt("from", ImagesManager.IMG_FROM_DESTINATION)
                    .navigation(context)
        }
        headerView?.findViewById<LinearLayout>(R.id.ll_video)?.setOnClickListener {
            val pictureGridPath: String = "/narration/path/PictureGridActivity"
            AppRouter.getInstance().build(pictureGridPath)
                    .withString("id", city_id)
                    .withInt("from", ImagesManager.IMG_FROM_DESTINATION)
                    .withBoolean("isPic",false)
                    .navigation(context)
        }
    }

    /**
     * The popup, playAudio and the event filter all share this bean; its audio_id is the header's
     * audio_url.
     */
    var broadCastPointBean: BroadCastPointBean? = null
    var audios: ArrayList<AudioBean>? = null;

    /**
     * Replaced on every showScenicIntro, so audio events always go to the most recently opened
     * popup.
     */
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null

    fun loadData() {
        // Any exception from the network check or the post is only printed, and the view filling
        // below still runs.
        try {
            if (NetworkUtils.isConnected()) {
                var event = RefreshDestinationNameEvent()
                event.from = 5
                event.title = item?.name
                EventBus.getDefault().post(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        headerView?.findViewById<TextView>(R.id.tv_city_name)?.setText(item?.name ?: "")
        headerView?.findViewById<TextView>(R.id.tvTitle)?.setText(item?.name ?: "")
        //天气情况
        headerView?.findViewById<TextView>(R.id.tv_weather)?.setText((item?.weather_desc)+" "+ (item?.weather_degree) + "˚C")
        headerView?.findViewById<TextView>(R.id.tvSubTitle)?.text = item?.audio_desc ?: ""
        headerView?.findViewById<TextView>(R.id.tvSubTitle)?.gone(item?.audio_desc.isNullOrEmpty())

        headerView?.findViewById<ReplyExpandTextView>(R.id.etv_reply)?.apply {
            // The text width is the screen width less dp(60), and the text folds to three lines
            // behind the open suffix.
            initWidth(ScreenUtils.getScreenWidth() - dp(60))
            setClickAll(true)
            setOpenSuffix("查看全部>")
            setCloseSuffix("收起")
            maxLines = 3
            setOriginalText((item?.intro ?: "").toString())

            // Tapping opens ScenicCityIntroActivity with the name under smy_type and the intro
            // under smy_data. Nothing happens if item is null.
            setOnClickListener {
                item?.let {item->
                    val intent = Intent(activity, ScenicCityIntroActivity::class.java)
                    intent.putExtra("smy_type", item.name ?: "")
                    intent.putExtra("smy_data", item.intro)
                    activity.startActivity(intent)
                }
            }
        }
        //天气图片
        if (item != null) {
            val weatherPic = item!!.weather_pic
            // An empty weather_pic skips loading, so the icon keeps whatever image it already had.
            if (weatherPic != null && weatherPic.length > 0) {
                GlideWrapper.loadImage(weatherPic,
                        headerView?.findViewById<ImageView>(R.id.iv_weather))
            }
        }
        //景点图片
        if (StringUtils.isEmpty(item?.vod_url)) {//没有视频
            GlideWrapper.loadImage(item?.pic_url,
                    headerView?.findViewById<ImageView>(R.id.imgBg))
            headerView?.findViewById<ImageView>(R.id.imgBg)?.setVisibility(View.VISIBLE)
            headerView?.findViewById<MyJzvdStd>(R.id.videoplayer)?.setVisibility(View.INVISIBLE)
        } else {//有视频，加载首帧图
            headerView?.findViewById<ImageView>(R.id.imgBg)?.setVisibility(View.GONE)
            headerView?.findViewById<FrameLayout>(R.id.videoplayer)?.setVisibility(View.VISIBLE)
            // The player is given the URL that the app-wide proxy returns for vod_url rather than
            // vod_url itself.
            headerView?.findViewById<Jzvd>(R.id.videoplayer)?.setUp(BaseApplicationOld.getProxy(activity).getProxyUrl(item?.vod_url), "", 0)

            GlideWrapper.loadImage(item?.pic_url, headerView?.findViewById<MyJzvdStd>(R.id.videoplayer)?.thumbImageView)
            headerView?.findViewById<MyJzvdStd>(R.id.videoplayer)?.thumbImageView?.setScaleType(ImageView.ScaleType.FIT_XY);

            headerView?.findViewById<MyJzvdStd>(R.id.videoplayer)?.setFromScenicInfo(true)
            // These are static Jzvd settings, so they apply to every player in the process, not
            // only this header's.
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true
            Jzvd.SAVE_PROGRESS = true

            // Playback starts as soon as data is bound, without a tap.
            headerView?.findViewById<Jzvd>(R.id.videoplayer)?.startVideo()
            Jzvd.setVideoImageDisplayType(2)

            //如果有播放的音频，先暂停
            var audioPlayer = AudioService.mMediaPlayer
            // Currently playing audio is toggled through AudioPlayManager so that it does not run
            // alongside the header video.
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                AudioPlayManager.playAudio(activity, AudioService.mMediaPlayer.getExplainAudioBean(), "toggle", true)
            }

        }
    }

    /**
     * 显示语音简介
     */
    fun showScenicIntro() {
        // A new popup is created on each tap from the current name, intro and bean.
        scenicIntroPopupWindow = ScenicIntroPopupWindow(activity, item?.intro
                ?: "", item?.name ?: "", broadCastPointBean)
        // The shadow colour is a static XPopup setting, so it also affects later popups.
        XPopup.setShadowBgColor(Color.parseColor("#80000000"))
        XPopup.Builder(activity).hasShadowBg(true).dismissOnTouchOutside(true).asCustom(scenicIntroPopupWindow).show()

        // The popup is assigned before playback starts, so the audio events from this play reach
        // it through onEventMainThread.
        playAudio()
    }

    /**
     * Runs on the main thread because it forwards the event to a popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public fun onEventMainThread(event: AudioEvent) {
        var audioBean: ExplainAudioBean = event.explainAudioBean;
        // Events whose audio URL differs from this header's audio_id belong to other audio and are
        // ignored.
        if (broadCastPointBean?.getAudio_id() != audioBean.audioUrl) {
            return;
        }

        if (scenicIntroPopupWindow != null) {
            scenicIntroPopupWindow!!.dealAudioEvent(event);
        }
    }


    /**
     * 播放音频讲解
     */
    fun playAudio() {
        // broadCastPointBean!! throws if setData never ran. The taps that lead here are bound in
        // setData, so the bean exists by then. Speed is reset to 1 for this scenic id before each
        // play.
        AudioPlayManager.setSpeed(activity, 1f, "" + broadCastPointBean!!.getScenic_id());
        AudioPlayManager.play(activity, "play", 0, broadCastPointBean!!.scenic_id, 0, item?.name, broadCastPointBean);
    }

    fun onStart() {

    }

    fun onStop() {

    }


    fun setDestIconData(bean: DdPopupBean?) {

    }
}
