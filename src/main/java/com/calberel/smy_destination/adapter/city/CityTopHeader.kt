/*
 * Builds the top header of a city destination page and fills it from a city header record. getView
 * inflates the layout, wires the static click handlers and registers this object with EventBus.
 * setData must run after getView, because every lookup goes through headerView and does nothing
 * while it is null. setData stores the record, builds the BroadCastPointBean used for audio, then
 * fills the views and sets the data-dependent click handlers. showScenicIntro opens the intro
 * popup and starts playback, and onEventMainThread passes matching audio events to that popup
 * until onStop unregisters.
 */
package com.calberel.smy_destination.adapter.city

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.entity.DdPopupBean
import com.calberel.smy_basemodule.manager.ImagesManager
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.widght.ReplyExpandTextView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeCityDto
import com.calberel.smy_destination.ui.activity.ScenicCityIntroActivity
import com.calberel.smy_destination.ui.fragment.DestinationFragment
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.AudioBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
仅用于城市目的地头部
 */
class CityTopHeader(
    var context: Context,
    val destinationFragment: DestinationFragment,
    var city_id: String
) {
    /**
     * The constructor's context must be an Activity, or this cast throws ClassCastException.
     */
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    /**
     * Holds one AudioBean built from the header's audio_url, and the same list is set on
     * broadCastPointBean.
     */
    var audios: java.util.ArrayList<AudioBean>? = null
    var headerView: View? = null
    var replyEtv: ReplyExpandTextView? = null
    /**
     * The last record passed to setData. Click handlers read it when clicked, so they always use
     * the latest data and do nothing before the first setData.
     */
    var item: DestHomeCityDto.Header? = null
    /**
     * Rebuilt on every setData. playAudio dereferences it with !!, so showScenicIntro must not run
     * before setData.
     */
    var broadCastPointBean: BroadCastPointBean? = null
    /**
     * Kept so that audio events received later reach the popup most recently opened.
     */
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null
    /**
     * Supplied from outside through setMDdPopupBean. The cl_dest click does nothing while it is
     * null.
     */
    private var mDdPopupBean: DdPopupBean? = null

    fun getMDdPopupBean(): DdPopupBean? {
        return mDdPopupBean
    }

    fun setMDdPopupBean(mDdPopupBean: DdPopupBean?) {
        this.mDdPopupBean = mDdPopupBean
    }


    /**
     * Each call inflates a new view and registers again with EventBus, which rejects a second
     * registration of the same subscriber until onStop has unregistered it.
     */
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // A null parent means the root's layout params are applied only when the caller attaches
        // the returned view.
        val view = activity.layoutInflater.inflate(R.layout.dest_city_head_top, null, false)
        headerView = view
        EventBus.getDefault().register(this)

        replyEtv = headerView?.findViewById(R.id.etv_reply)
        replyEtv?.initWidth(ScreenUtils.getScreenWidth() - dp(60))
        replyEtv?.setClickAll(true)
        replyEtv?.setOnClickListener {
            item?.let {
                val intent = Intent(activity, ScenicCityIntroActivity::class.java)
                intent.putExtra("smy_type", it.city_name)
                intent.putExtra("smy_data", it.intro)
                activity.startActivity(intent)
            }
        }
        headerView?.findViewById<ConstraintLayout>(R.id.cltCheckList)?.setOnClickListener {
            destinationFragment.checkToList()
        }
        headerView?.findViewById<TextView>(R.id.imgSearch)?.setOnClickListener{
            val intent = Intent(activity, SearchCountryNewActivity::class.java)
            intent.putExtra("smy_data", "搜索地区/景点/博物馆")
            activity.startActivity(intent)

        }

        headerView?.findViewById<ConstraintLayout>(R.id.cl_dest)?.setOnClickListener {
            // The mini program is used when the app package is missing or the deeplink is null or
            // empty, and only if mini_app is present. Otherwise an ActivityEvent asking to open
            // WebActivity is posted, with the deeplink in param2.
            mDdPopupBean?.let {ddPopupBean ->

            if (!AppUtils.isAppInstalled("com.calberel.dididaoyou")
                || ddPopupBean.deeplink.isNullOrEmpty()) {

                //手机未安装滴滴达人时拉起小程序
                ddPopupBean.mini_app?.let { miniApp ->
                    activity.jumpMiniProgram(
                        userName = miniApp.mini_program_name,
                        path = miniApp.mini_program_url
                    )
                }

            } else {
                //手机安装了滴滴达人时通过deeplink打开
                val event = ActivityEvent(
                    "open",
                    "WebActivity"
                )
                event.param1 = ""
                event.param2 = ddPopupBean.deeplink
                EventBus.getDefault().post(event)
            }
            }
        }
        return view
    }

    /**
     * The refresh flag is only passed on to loadData. Listeners set in initOnClick are replaced on
     * each call, so a click uses the current city_id.
     */
    fun setData(data: DestHomeCityDto.Header, refresh: Boolean) {
        item = data
        broadCastPointBean = BroadCastPointBean()
        // The header's city_id replaces the current one when present. city_id must hold a decimal
        // integer string at this point, since toInt() throws NumberFormatException on an empty or
        // non-numeric value.
        city_id = data.city_id?.takeIf { it.isNotEmpty() } ?: city_id
        broadCastPointBean?.scenic_id = city_id.toInt()
        broadCastPointBean?.audio_time = item?.audio_time
        // audio_id holds the audio URL, and onEventMainThread compares it with each event's
        // audioUrl.
        broadCastPointBean?.audio_id = item?.audio_url
        broadCastPointBean?.intro = item?.intro

        headerView?.findViewById<TextView>(R.id.tv_dest_title)?.let {
            // A null city name gives "马上预约导游", and "杭州" gives "马上预约杭州导游".
            it.text = "马上预约" + (if (item?.city_name == null) "" else item?.city_name) + "导游"
        }
        //没有音频的话，音频按钮隐藏
        if (data.audio_url.isNullOrEmpty()) {
            headerView?.findViewById<ImageView>(R.id.tvIntroPlay)?.let {
                it.gone()
            }
            headerView?.findViewById<ImageView>(R.id.ivIntro)?.let {
                it.gone()
            }
        }

        //推荐照片，图片数量大于0时显示
        headerView?.findViewById<LinearLayout>(R.id.ll_img)?.let {
            // A pics_num of 0 or less hides the photo entry, and any positive count shows it.
            it.visiable(data.pics_num > 0)
        }

        //添加音频
        audios = java.util.ArrayList<AudioBean>()
        val bean = AudioBean()
        bean.audio_url = item?.audio_url
        audios?.add(bean)
        broadCastPointBean?.audios = audios

        loadData(refresh)
        initOnClick()

    }

    //事件监听
    fun initOnClick() {
            //语音讲解
        headerView?.findViewById<ImageView>(R.id.tvIntroPlay)?.let {
            it.setOnClickListener {
                showScenicIntro()
            }
        }
        headerView?.findViewById<ImageView>(R.id.ivIntro)?.let {
            it.setOnClickListener {
                showScenicIntro()
            }
        }
        //图片列表
        headerView?.findViewById<LinearLayout>(R.id.ll_img)?.let {
            it.setOnClickListener {
                // Opens the picture grid by route, passing the city_id as it stands after setData.
                AppRouter.getInstance().build("/narration/path/PictureGridActivity")
                    .withString("id", city_id)
                    .withInt("from", ImagesManager.IMG_FROM_DESTINATION)
                    .navigation(context)
            }
        }
    }

    fun loadData(refresh: Boolean) {
        try {
            // The title event is posted only when the fragment is at level 2. Any exception thrown
            // there is printed, and filling the views goes on.
            if (destinationFragment.currentLevel == 2) {
                val event = RefreshDestinationNameEvent()
                event.setFrom(3)
                event.setTitle(item?.city_name)
                EventBus.getDefault().post(event)
            }
        }catch (ex: java.lang.Exception){
            ex.printStackTrace()
        }

        headerView?.findViewById<TextView>(R.id.tv_city_name)?.let {
            //名字
            it.text = item?.city_name
        }
        headerView?.findViewById<TextView>(R.id.tv_weather)?.let {
            //天气
            it.text = "${item?.weather_desc}" + " ${item?.weather_degree}"
        }

        headerView?.findViewById<TextView>(R.id.tvTitle)?.let {
            //城市名、标题
            it.text = item?.city_name
        }
        headerView?.findViewById<TextView>(R.id.tvSubTitle)?.let {
            //音频描述
            it.text = item?.audio_desc
        }
        // The let runs even when item or pic_url is null, so the loader then gets null together
        // with the default background resource.
        item?.pic_url.let {
            GlideWrapper.loadmageHome(it, headerView?.findViewById<ImageView>(R.id.imgBg), R.mipmap.smy_dest_city_default_bg)
        }

        item?.let {
            replyEtv?.apply {
                setOpenSuffix("查看全部>")
                setCloseSuffix("收起")
                setMaxLines(3)
                setOriginalText(it.intro.toString())
            }
        }

        //天气图标请求
        item?.weather_pic.let { pic ->
            if (pic != null && pic.isNotEmpty()) {
                // The icon is loaded only for a non-empty weather_pic. Otherwise the ImageView
                // keeps whatever it showed before.
                val ivWeather =  headerView?.findViewById<ImageView>(R.id.iv_weather)
                GlideWrapper.loadImage(pic, ivWeather)

            }
        }
    }

    fun onStart() {}
    fun onStop() {
        // Checking first means repeated onStop calls, or an onStop without a prior getView, do not
        // throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 展示景点讲解界面
     */
    fun showScenicIntro() {
        // A null item or intro becomes "", so the !! in the constructor call below cannot fail.
        val scenicIntro = if (item?.intro == null) "" else item?.intro
        val scenicName = if (item?.name == null) "" else item?.name
        // A new popup replaces the stored one on each call, so audio events go to the newest
        // popup.
        scenicIntroPopupWindow = ScenicIntroPopupWindow(
            activity,
            scenicIntro!!, scenicName!!,
            broadCastPointBean
        )
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true) //点击外部dismiss
            .asCustom(scenicIntroPopupWindow)
            .show()
        // Playback starts right after the popup is shown, with the header's BroadCastPointBean.
        playAudio()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AudioEvent) {
        val eventBean = event.explainAudioBean
        // Events whose audioUrl differs from this header's audio URL are ignored.
        if (broadCastPointBean?.audio_id != eventBean.audioUrl) return
        //当是目的地的语音讲解
        if (scenicIntroPopupWindow != null) {
            scenicIntroPopupWindow!!.dealAudioEvent(event)
        }
    }

    fun playAudio() {
        // Speed is set to 1 under the scenic_id as a string, e.g. 1001 gives "1001", before play
        // is called with the same id.
        AudioPlayManager.setSpeed(activity, 1f, "" + broadCastPointBean!!.scenic_id)
        AudioPlayManager.play(
            activity,
            "play", 0,
            broadCastPointBean!!.scenic_id,
            0, item?.name, broadCastPointBean
        )
    }


    fun setDestIconData(bean: DdPopupBean?) {
    }
}
