/*
 * Builds the header view of a RecyclerView list and fills it from one ScenicDetailBean. getView
 * inflates head_scenic_home, registers this object with EventBus and wires taps to the map guide,
 * the punch clock, route navigation, the picture and video grid and the intro popup. setData
 * stores the bean, sets up its intro broadcast point and calls refreshDetailUI, which sets each
 * label, the video or image, the tags, the opening hours and the distance. initBanner fills the
 * banner separately. Call getView first: the other methods look views up through headerView and
 * change nothing on screen while it is null.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ScenicHomeEntity
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.manager.ClockManager
import com.calberel.smy_basemodule.manager.ImagesManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.ui.dialog.SmyLookDialog
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.utils.AMapUtil
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.JZMediaManager
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.adapter.BannerScenicAdapter
import com.bratetra.narration.ui.activity.MapGuideActivity
import com.bratetra.narration.ui.activity.PictureGridActivity
import com.bratetra.narration.viewmodel.NarrationVIewModel
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * context must be an Activity, and viewModel must be non-null, or construction fails.
 */
class ScenicHomeHeader(var context: Context, var recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {
    /**
     * The !! throws a NullPointerException right away if a null viewModel is passed in.
     */
    var viewModel: NarrationVIewModel = viewModel!!
    //景点基本信息
    var headerView : View? = null
    //Menu 信息
    var list : List<Menu_list>? = null
    //场景
    var scenics : HomeNarrationEntity.ScenicType? = null
    //讲解点
    var broadCastPointBean : BroadCastPointBean? = null
    /**
     * Written only by setData. The click handlers read it when the tap happens, not when the
     * handler is set up, so taps made before setData find null and most of them do nothing.
     */
    var mScenicDetailBean : ScenicDetailBean? = null
    /**
     * Checked by onPlayClick to decide between play and pause.
     */
    var isPlaying : Boolean = false

    var layoutInflater: LayoutInflater? = null

    var pro_id  = 0
    /**
     * Becomes true once a video has been rendered, so later refreshes never call setUpVideo again.
     * This holds even if the video list changes.
     */
    var alreadySetVideo = false

    /**
     * Only the newest popup from showScenicIntro is kept here, and that popup is the one that
     * receives audio events.
     */
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null

    /**
     * The cast throws a ClassCastException when the object is created if context is not an
     * Activity.
     */
    var activity : Activity = this.context as Activity
    /**
     * Read only when the VR view is tapped, so it can be set before or after refreshDetailUI.
     */
    private var onVrClick: (() -> Unit)? = null
    fun setOnVrClick(value: (() -> Unit)?) {
        onVrClick = value
    }

    /**
     * Call this once per instance. It calls EventBus register with no isRegistered check, and
     * EventBus throws if the same subscriber is registered twice.
     */
    fun getView() : View {
        layoutInflater = LayoutInflater.from(context)
        val headerView = activity.layoutInflater.inflate(R.layout.head_scenic_home, recyclerView, false)
        this.headerView = headerView
        EventBus.getDefault().register(this)
        // Keeps the subscription tied to the window. Detaching unregisters, and attaching again
        // registers only when not already registered. This stops the register on attach from
        // clashing with the one just above.
        headerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!EventBus.getDefault().isRegistered(this@ScenicHomeHeader)) {
                    EventBus.getDefault().register(this@ScenicHomeHeader)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                EventBus.getDefault().unregister(this@ScenicHomeHeader)
            }
        })
        headerView.findViewById<ImageView>(R.id.cl_intro).setOnClickListener {
            showScenicIntro()
        }
        // The punch animation loops forever from the moment the view is built, whether or not
        // punching is enabled. setData only controls whether its ll_punch container is shown.
        headerView.findViewById<LottieAnimationView>(R.id.animation_view).setAnimation(com.calberel.smy_basemodule.R.raw.sm_punch)
        headerView.findViewById<LottieAnimationView>(R.id.animation_view).setRepeatCount(LottieDrawable.INFINITE)
        headerView.findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
        headerView.findViewById<ConstraintLayout>(R.id.layout_address).setOnClickListener {
            // Opens MapGuideActivity with OPENTYPE 1 and passes the whole bean as an extra. The
            // bean must therefore be serialisable through the Intent.
            mScenicDetailBean?.let{
                val intent = Intent(context, MapGuideActivity::class.java)
                intent.putExtra("OPENTYPE",1)
                intent.putExtra("scenicDetailBean",it)
                context.startActivity(intent)
            }
        }

        headerView.findViewById<FrameLayout>(R.id.ll_punch).setOnClickListener {
            this.mScenicDetailBean?.let {
                val clockManager = ClockManager(this.activity)
                // The id is turned into a string before it goes to ClockManager.
                clockManager.punchClock(it.id.toString() , it.name)
            }
        }

        headerView.findViewById<ConstraintLayout>(R.id.llGuide).setOnClickListener {
            mScenicDetailBean ?.let {
                // Routes by path string, with the spot id passed as the "id" string extra.
                AppRouter.getInstance().build("/narration/path/PlayNavigateActivity").withString("id",it.id.toString()).navigation(context)
            }
        }


        headerView.findViewById<LinearLayout>(R.id.ll_pic).setOnClickListener {
            // This handler has no null guard. Before setData, mScenicDetailBean?.id.toString()
            // gives the string "null", and pics, vods and name are passed as null.
            PictureGridActivity.open(this.activity, mScenicDetailBean?.id.toString() + "", mScenicDetailBean?.pics as Serializable?, mScenicDetailBean?.vods as Serializable?, ImagesManager.IMG_FROM_SCENIC, mScenicDetailBean?.name)
        }

        headerView.findViewById<LinearLayout>(R.id.layoutVideo).setOnClickListener {
            headerView.findViewById<LinearLayout>(R.id.layoutVideo)?.setBackgroundResource(R.drawable.bg_white_oval_18)
            headerView.findViewById<LinearLayout>(R.id.layoutVideo)?.setBackgroundResource(R.drawable.bg_white_oval_18)

            // Passes the same arguments as the picture entry, plus an extra false, so a different
            // PictureGridActivity.open overload is called.
            PictureGridActivity.open(this.activity, mScenicDetailBean?.id.toString() + "", mScenicDetailBean?.pics as Serializable?, mScenicDetailBean?.vods as Serializable?, ImagesManager.IMG_FROM_SCENIC, false, mScenicDetailBean?.name)
        }

    return  headerView
    }

    /**
     * Each call replaces the stored bean. A null scenic_info leaves the old views and the old
     * bean's fields as they were.
     */
    fun setData(data : ScenicHomeEntity) {
        mScenicDetailBean = data.scenic_info
        if (mScenicDetailBean != null) {
            Log.i("MapGuideActivity","3333333333it.lat="+mScenicDetailBean?.lat+"-----it.lng="+mScenicDetailBean?.lng)
            // decodeCoordinate gets the bean before anything reads lat or lng. Both the map intent
            // and the distance label later use the same bean object.
            var detailManager = ScenicDetailManager(context as Activity,mScenicDetailBean!!.id)
            detailManager.decodeCoordinate(mScenicDetailBean!!)
            // Keeps the intro broadcast point separately. showScenicIntro, playAudio and the
            // EventBus filter use this value.
            broadCastPointBean = mScenicDetailBean?.intro_broadcast_point
            Log.i("MapGuideActivity","44444444444it.lat="+mScenicDetailBean?.lat+"-----it.lng="+mScenicDetailBean?.lng)
            // ll_pic is shown only for a non-empty pics list. refreshDetailUI can then change this
            // again from pics_num and vods_num.
            headerView?.findViewById<LinearLayout>(R.id.ll_pic)?.let{
                it.visiable((mScenicDetailBean?.pics.isNullOrEmpty())
                    .not())
            }
            headerView?.findViewById<FrameLayout>(R.id.ll_punch)?.let{
                it.visiable(mScenicDetailBean?.is_open_clock==1)
            }
            refreshDetailUI(mScenicDetailBean!!)
        }

        if (data.scenic_info?.is_museum_online == "1") {
            val inviteText = "本展馆尚未开通自助导览讲解，小鹿诚挚邀请 您来为大家分享对该展馆的导览与见解，会有奖励哦！啊"
            val ssbld = SpannableStringBuilder(inviteText)
            ssbld.setSpan(ImageSpan(context,R.mipmap.ic_my_hand),21,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssbld.setSpan(ImageSpan(context,R.mipmap.ic_my_smile),
                inviteText.lastIndexOf("！")+1,inviteText.lastIndexOf("！")+2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val inviteText = "本景区尚未开通自助导览讲解，小鹿诚挚邀请 您来为大家分享对该景区的导览与见解，会有奖励哦！啊"
            val ssbld = SpannableStringBuilder(inviteText)
            ssbld.setSpan(ImageSpan(context,R.mipmap.ic_my_hand),21,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssbld.setSpan(ImageSpan(context,R.mipmap.ic_my_smile),
                inviteText.lastIndexOf("！")+1,inviteText.lastIndexOf("！")+2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Every branch reads headerView, so nothing here runs before getView. It can be called again
     * safely. Tags are cleared first, and the video is set up only once.
     */
    fun refreshDetailUI(scenicBean : ScenicDetailBean) {
        Log.i("MapGuideActivity","5555555555it.lat="+scenicBean.lat+"-----it.lng="+scenicBean.lng)
        headerView?.let {
            scenicBean?.let {
                // Any non-null qj_url shows the VR entry, even an empty one. The tap calls
                // whatever callback is set at tap time.
                if (it.qj_url != null) { // vr全景
                    // The !! throws if the layout has no img_vr TextView.
                    headerView?.findViewById<TextView>(R.id.img_vr)!!.visibility = View.VISIBLE
                    headerView?.findViewById<TextView>(R.id.img_vr)!!.setOnClickListener {
                        onVrClick?.invoke()
                    }
                } else {
                    headerView?.findViewById<TextView>(R.id.img_vr)!!.visibility = View.GONE
                }
                headerView?.findViewById<TextView>(R.id.tv_a)?.setText(it.rank ?: "") //排名
                // Shows the rank only when it is non-null and non-empty. For example, a null rank
                // gives "" as the text and the view hidden.
                headerView?.findViewById<TextView>(R.id.tv_a)?.gone(it.rank == null || it.rank.length == 0)
                // The first non-empty vods list shows the player, hides the still image and plays
                // vods[0]. If a later call has no vods, it switches back to the image, but
                // alreadySetVideo stays true, so video does not return afterwards.
                if (it.vods != null && it.vods.size > 0) {
                    if (!alreadySetVideo) {
                        headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)!!.visibility = View.VISIBLE
                        headerView?.findViewById<ImageView>(R.id.iv_header_pic2)!!.visibility = View.GONE
                        setUpVideo(it.vods[0].vod_url,it.vods[0].pic_url)
                    }
                    alreadySetVideo = true
                } else {
                    headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)!!.visibility = View.GONE
                    headerView?.findViewById<ImageView>(R.id.iv_header_pic2)!!.visibility = View.VISIBLE
                    GlideWrapper.loadImageGIF(it.intro_pic_id, headerView?.findViewById<ImageView>(R.id.iv_header_pic2))
                }

                // parseInt is outside the try below. A non-numeric count such as "12a" throws
                // NumberFormatException out of this method, while null or "" counts as 0.
                val pics_num =if (it.pics_num.isNullOrEmpty()) { 0 }else {Integer.parseInt(it.pics_num)}
                val videos_num = if (it.vods_num.isNullOrEmpty()) {0}else {Integer.parseInt(it.vods_num)}
                // Example: pics_num "3" and vods_num "" give 3 and 0. That takes the pics-only
                // branch: ll_pic is shown, and view_white and layoutVideo are hidden. When both
                // are above zero, view_white stays shown together with both entries.
                if (pics_num == 0 && videos_num == 0) {
                    // When both counts are 0 this hides llPic, which is a different id from
                    // ll_pic.
                    headerView?.findViewById<LinearLayout>(R.id.llPic)?.let {
                        it.gone()
                    }
                } else {
                    // view_white is shown first. The single-media branches below then hide it
                    // again.
                    headerView?.findViewById<View>(R.id.view_white)?.let {
                        it.visiable()
                    }

                    if (pics_num >0  && videos_num> 0) {
                        headerView?.findViewById<LinearLayout>(R.id.ll_pic)?.let{
                            it.visiable()
                        }
                        headerView?.findViewById<LinearLayout>(R.id.layoutVideo)?.let{
                            it.visiable()
                        }
                    } else if(pics_num > 0) {
                        headerView?.findViewById<LinearLayout>(R.id.ll_pic)?.let{
                            it.visiable()
                        }
                        headerView?.findViewById<View>(R.id.view_white)?.let {
                            it.gone()
                        }
                        headerView?.findViewById<LinearLayout>(R.id.layoutVideo)?.let{
                            it.gone()
                        }
                    }  else if (videos_num > 0) {
                        headerView?.findViewById<LinearLayout>(R.id.layoutVideo)?.let{
                            it.visiable()
                        }
                        headerView?.findViewById<View>(R.id.view_white)?.let {
                            it.gone()
                        }
                        headerView?.findViewById<LinearLayout>(R.id.ll_pic)?.let{
                            it.gone()
                        }
                    }
                }

                headerView?.findViewById<TextView>(R.id.tv_name)?.setText(it!!.name)
                // tv_en_name is looked up with !!, so a layout without it throws here. The English
                // name is hidden when null or empty.
                headerView?.findViewById<TextView>(R.id.tv_en_name)!!.setText(it!!.en_name)
                headerView?.findViewById<TextView>(R.id.tv_en_name)?.gone(it.en_name == null || it.en_name.length == 0)

                headerView?.findViewById<TextView>(R.id.tv_short_intro)?.visiable(it.short_intro != null && it.short_intro.length > 0)
                headerView?.findViewById<TextView>(R.id.tv_short_intro)?.setText(it.short_intro)
                // A null address becomes the text "null" here, but the check below then hides the
                // address views.
                headerView?.findViewById<TextView>(R.id.tv_address)?.setText( it.address + "")

                //地址
                if (it.address == null || it.address.length == 0) {
                    headerView?.findViewById<TextView>(R.id.tv_address)?.gone()
                    headerView?.findViewById<ImageView>(R.id.iv_address)?.gone()
                    headerView?.findViewById<ConstraintLayout>(R.id.layout_address)?.gone()
                } else {
                    headerView?.findViewById<TextView>(R.id.tv_address)?.visiable()
                    headerView?.findViewById<ImageView>(R.id.iv_address)?.visiable()
                    headerView?.findViewById<ConstraintLayout>(R.id.layout_address)?.visiable()

                }
                //标签
                headerView?.findViewById<LinearLayout>(R.id.ll_tag)?.removeAllViews()
                if (it.cate.isEmpty()) {
                    headerView?.findViewById<LinearLayout>(R.id.ll_tag)?.gone()
                } else {
                    headerView?.findViewById<LinearLayout>(R.id.ll_tag)?.visiable()

                    for (i in  0..it.cate.size-1) {
                        // TagUtil.setTextViewGold is called once per category, with the ll_tag
                        // container as the target.
                        TagUtil.setTextViewGold(context, it.cate.get(i).name, headerView?.findViewById<LinearLayout>(R.id.ll_tag))
                    }

                }
                //营业时间
                if (it.info != null) {
                    headerView?.let { headView ->
                        headView.findViewById<TextView>(R.id.tv_open_time)?.let { tvOpentime ->
                            tvOpentime.text = scenicBean.info.business_time
                            // Waits for a layout pass so the TextView has a Layout. An ellipsis
                            // count above zero on its last line means the hours are cut off. Only
                            // then is tv_open_detail shown and given a click listener.
                            tvOpentime.post {
                                // A missing layout counts as zero, so tv_open_detail stays hidden.
                                var ellipsise = tvOpentime.layout?.getEllipsisCount(tvOpentime.lineCount - 1) ?: 0
                                headerView?.findViewById<TextView>(R.id.tv_open_detail)?.let { tv_open_detail ->
                                    tv_open_detail.visiable(ellipsise > 0)
                                }
                                if (ellipsise > 0) {
                                    headerView?.findViewById<TextView>(R.id.tv_open_detail)
                                        ?.let { tv_open_detail ->
                                            tv_open_detail.setOnClickListener {
                                                // business_time is read again when tapped. The
                                                // dialog opens only if the full text is non-empty.
                                                val businessTime =
                                                    scenicBean.info.business_time
                                                if (!businessTime.isNullOrEmpty()) {
                                                    SmyLookDialog(
                                                        this.context,
                                                        scenicBean.info.business_time
                                                    ).show()
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    }
                    // This runs at once, before the posted check above. A null or empty
                    // business_time hides both the icon and the text.
                    if (it.info.business_time.isNullOrEmpty()) {
                        headerView?.findViewById<ImageView>(R.id.iv_opentime)?.let {iv_opentime -> iv_opentime.gone()}
                        headerView?.findViewById<TextView>(R.id.tv_open_time)?.let {tv_open_time -> tv_open_time.gone()}
                    } else {
                        headerView?.findViewById<ImageView>(R.id.iv_opentime)?.let {iv_opentime -> iv_opentime.visiable()}
                        headerView?.findViewById<TextView>(R.id.tv_open_time)?.let {tv_open_time -> tv_open_time.visiable()}
                    }

                }
                //距离获取定位
                try {
                    // A stored latitude or longitude of exactly 0.0 counts as "no saved location",
                    // and a spot latitude of 0 as a spot without coordinates; either way the
                    // distance label is left untouched.
                    if(mScenicDetailBean?.lat != 0.0 && SharedPreference.getLocationLat() != 0.0&& SharedPreference.getLocationLng() != 0.0 ){
                        // The saved location and the bean's coordinates are turned into strings
                        // for AMapUtil.getDistance. Its result goes straight into the "距您 … km"
                        // label.
                        var sAmapLat:String = "${SharedPreference.getLocationLat()}"
                        var sAmapLon:String = "${SharedPreference.getLocationLng()}"
                        // This reads the field mScenicDetailBean, not the scenicBean parameter.
                        // Both are the same object when called from setData.
                        var scenicLat =mScenicDetailBean?.lat.toString()+""
                        var scenicLon = mScenicDetailBean?.lng.toString()+""
                        var distance = AMapUtil.getDistance(sAmapLat, sAmapLon, scenicLat, scenicLon)
                        Log.i("MapGuideActivity","mScenicDetailBean?.lat="+mScenicDetailBean?.lat+"-----scenicBean?.lat.toString()="+scenicBean?.lat)
                        headerView?.findViewById<TextView>(R.id.tv_distance)?.setText("距您" + distance + "km")
                        headerView?.findViewById<TextView>(R.id.tv_distance)?.visiable()
                    }
                } catch (e:Exception){
                    // Any failure while computing the distance is printed and skipped. The
                    // distance label then keeps whatever it showed before.
                    e.printStackTrace()
                }
            }
        }
    }

    //设置视频
    private fun setUpVideo(videoUrl : String, picUrl : String) {
        // Does nothing if the layout has no jzvdStd player.
        if (headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd) != null) {
            // Volume is set to zero on the shared JZMediaManager instance. This affects that
            // global media interface, not just this player.
            JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f)
            headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.setFromScenicInfo(true)
            headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.setListener(object : MyJzvdStd.Listener {
                // When playback finishes, the player is hidden and the bean's intro_pic_id is
                // loaded into iv_header_pic2. Any exception during that switch is ignored.
                override fun onAutoCompletion() {
                    try{
                        headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.setVisibility(View.GONE)
                        headerView?.findViewById<ImageView>(R.id.iv_header_pic2)?.setVisibility(View.VISIBLE)
                        var url: String? = mScenicDetailBean?.intro_pic_id
                        GlideWrapper.loadImageGIF(url, headerView?.findViewById<ImageView>(R.id.iv_header_pic2))
                    }catch (e:Exception){
                    }

                }
                override fun onError(what: Int, extra: Int) {
                }
            })
            val jzDataSource = JZDataSource(videoUrl, "标题")
            jzDataSource.looping = true // 是否循环播放
            // The data source is set to loop before setUp, and the title is a fixed string.
            headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.setUp(jzDataSource, 0)
            var cover = headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.thumbImageView
            GlideWrapper.loadImageGIF(picUrl, cover)

            // These are static Jzvd settings, so they apply to every Jzvd in the app, not just
            // this header.
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // Playback starts by itself only when NetUtils reports a connection. Otherwise the
            // player keeps its cover image.
            if (NetUtils.isConnected()) {
                headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.startVideoNoSound()
                headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.onEvent(0)
            }
            Jzvd.setVideoImageDisplayType(2)
        }
    }

    /**
     * Builds a new popup each time, so the latest intro, name and broadcast point are shown.
     * Missing intro or name become empty strings. A tap outside closes it.
     */
    fun showScenicIntro() {

            scenicIntroPopupWindow = ScenicIntroPopupWindow(
                activity,
                mScenicDetailBean?.intro ?: "",
                mScenicDetailBean?.name ?:"",
                broadCastPointBean
            )
            XPopup.Builder(activity).dismissOnTouchOutside(true)
                .asCustom(scenicIntroPopupWindow).show()
    }

    private fun onPlayClick() {
        broadCastPointBean?.let {broadCastPointBean ->
            broadCastPointBean?.audios?.let { audios ->
                if (audios.isNotEmpty() && audios[0].audio_url != null && audios[0].audio_url != "empty") {
                    if (!isPlaying) {
                        //播放音频
                        playAudio()
                    } else {
                        pauseAudio()
                    }
                }
            }
        }
    }

    /**
     * broadCastPointBean must be non-null. Inside the try a failure is only printed, but the !! in
     * the play call below is not caught.
     */
    fun playAudio() {
        try {
            // Speed is reset to 1× for this scenic_id before play is asked for. A failure there is
            // printed and does not stop playback.
            AudioPlayManager.setSpeed(context as Activity,1f,broadCastPointBean!!.scenic_id.toString()+"")

        } catch (e: Exception) {
            e.printStackTrace()
        }
        AudioPlayManager.play(context as Activity,
            "play",
            0,
            broadCastPointBean!!.scenic_id,
            0,
            mScenicDetailBean?.name,
            broadCastPointBean)
    }

    /**
     * A null or empty list hides flBanner. Otherwise a new adapter replaces the current one on
     * banner_layout.
     */
    fun initBanner(list : List<Ad_info>?) {
        if (list == null || list!!.isEmpty()) {
            headerView?.findViewById<FrameLayout>(R.id.flBanner)?.let {
                it.gone()
            }
        } else {
            headerView?.findViewById<FrameLayout>(R.id.flBanner)?.let {
                it.visiable()
            }
            var bannerScenicAdapter = BannerScenicAdapter(context, list)
            bannerScenicAdapter.setOnBannerItemClickListener { i ->
                if (list!!.get(i).video_url.isNullOrEmpty()) {
                    SmyJumpManager.jump(list!!.get(i),context)
                } else {
                    AppRouter.getInstance().build("/home/path/VideoPlayActivity").withString("smy_type", list!!.get(i).img_url).withString("smy_data", list!!.get(i).video_url).navigation(activity)
                }
            }
            headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.let {
                it.setAdapter(bannerScenicAdapter)
            }
        }
    }

    /**
     * Delivered on the main thread, and only while registered. That is from getView until the
     * header is detached, and again after it is reattached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        // Only events whose explainAudioBean.audioUrl equals the broadcast point's audio_id are
        // passed to the popup. Nothing happens while no popup has been opened.
        if (broadCastPointBean?.audio_id == audioEvent.explainAudioBean.audioUrl) {
           scenicIntroPopupWindow?.dealAudioEvent(audioEvent)
        }
    }

    /**
     * Sends "stop" with the same arguments playAudio uses. broadCastPointBean must be non-null.
     */
    fun pauseAudio() {
        AudioPlayManager.play(context as Activity,
            "stop",
            0,
            broadCastPointBean!!.scenic_id,
            0,
            mScenicDetailBean?.name,
            broadCastPointBean)
    }

}
