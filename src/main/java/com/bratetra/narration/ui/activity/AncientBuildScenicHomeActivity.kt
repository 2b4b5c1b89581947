/*
 * Shows the detail page for one ancient building, identified by the "smy_id" intent extra.
 * initData asks the view model to load it, and the observer set up in initObsever passes each
 * successful result to updateUI, which fills the header media, labels, tags, rich-text WebView and
 * recommendation list, and records a history entry. mHomeAncientEntity keeps the last loaded
 * entity; the map, VR, intro, video and picture click handlers read from it and do nothing until
 * data has arrived. imgScSta holds the favourite state (1 not favourited, 2 favourited): refData
 * seeds it from local storage and each tap flips it. The scroll position switches the title bar
 * between a white-icon transparent style and a dark-icon opaque style.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.HomeAncientEntity
import com.calberel.smy_basemodule.mmkv.HistoryMMKV
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyVrDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.gotoVipCenter
import com.bratetra.ex.initRichParamsTopic
import com.bratetra.ex.isVrVip
import com.bratetra.ex.loadWebStringColor
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.adapter.AncientBuildScenicHomeAdapter
import com.bratetra.narration.databinding.ActivityAncientBuildHomeBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/AncientBuildScenicHomeActivity")
class AncientBuildScenicHomeActivity :
    BaseActivityEx<ActivityAncientBuildHomeBinding, NarrationVIewModel>() {

    /**
     * Lazily read, so the intent is available when it is first used; defaults to 0 when the extra
     * is absent. The same id drives the load request, the collection request and the favourite
     * lookup in refData.
     */
    val mId by lazy { intent.getIntExtra("smy_id", 0) }
    val type = 1
    /**
     * Filled by updateUI from info.share_info; share() shows nothing while this is still null.
     */
    var shareInfoAll: ShareInfoAll? = null
    /**
     * Last successfully loaded entity; every click handler that needs building data is a no-op
     * while this is null.
     */
    var mHomeAncientEntity: HomeAncientEntity? = null

    /**
     * Clicking a recommended item routes to this same activity with that item's id, so a new
     * instance of this page opens on top for the recommended building.
     */
    private val mItemAdapter by lazy {
        AncientBuildScenicHomeAdapter().apply {
            setOnItemClickListener { _, _, i ->
                val item = getItem(i)
                item?.let {
                    AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity")
                        .withInt("smy_id", item.id)
                        .navigation(this@AncientBuildScenicHomeActivity)
                }
            }
        }
    }

    /**
     * Builds the view binding from this activity's layoutInflater.
     */
    override fun getBinding(): ActivityAncientBuildHomeBinding {
        return ActivityAncientBuildHomeBinding.inflate(layoutInflater)
    }


    /**
     * Called repeatedly from click handlers. ViewModelProvider returns the instance already stored
     * for this activity and class, so every call reaches the same view model whose LiveData
     * initObsever observes.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this, NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)

    }


    /**
     * Pauses the muted header video while the page is in the background; the looping flag set in
     * setUpVideo is kept.
     */
    override fun onPause() {
        super.onPause()
        if (binding.vv.isPlaying) {
            binding.vv.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!binding.vv.isPlaying) {
            binding.vv.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases Jzvd players together with the activity; initView does the same before building
        // the page.
        Jzvd.releaseAllVideos()
    }

    override fun initVariableId(): Int {
        return 0
    }
    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {

    }


    override fun initParam() {

    }

    override fun initView() {
        try {
            // Any exception from releasing is swallowed so that the rest of the view setup still
            // runs.
            Jzvd.releaseAllVideos()
        } catch (e: Exception) {

        }


        binding.rv.adapter = mItemAdapter

        binding.ivShare.setOnClickListener {
            share()
        }

        // Collection toggle. A user who is not logged in is sent to the login route, and the
        // return skips the request and the icon change.
        binding.imgSc.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(
                    this.mContext
                )
                return@setOnClickListener
            }

            // Sends the state as it was before this tap. The icon, state and toast below change
            // right after the call, without waiting for its outcome.
            getViewModel().setCollection(mId, 52, imgScSta)



            // Example: imgScSta is 1, so 1 is sent, the state becomes 2 and the filled icon shows;
            // a second tap sends 2 and restores 1 with the white icon.
            if (imgScSta == 1) {
                imgScSta = 2
                binding.imgSc.setImageResource(R.mipmap.sm_collection_ok) //收藏
                this.showToast("收藏成功")
            } else {
                imgScSta = 1
                binding.imgSc.setImageResource(R.mipmap.smy_ic_collection_white) //取消收藏
                this.showToast("取消收藏成功")
            }
        }

        // Copies the location fields of the loaded info into a ScenicDetailBean, with in_china
        // turned into a string, and opens MapGuideActivity with OPENTYPE 1.
        binding.layoutAddress.setOnClickListener {
            mHomeAncientEntity?.let { entity ->
                val info = entity.info
                info?.let {
                    val bean = ScenicDetailBean()
                    bean.lat = it.lat
                    bean.lng = it.lng
                    bean.address = it.address
                    bean.name = it.name
                    bean.intro_pic_id = it.pic_url
                    bean.in_china = it.in_china.toString()
                    val i = Intent(this, MapGuideActivity::class.java).apply {
                        putExtra("OPENTYPE", 1)
                        putExtra("scenicDetailBean", bean)
                    }
                    startActivity(i)
                }
            }
        }

        // Logged-in VR VIPs go straight to vr_url in WebActivity. Everyone else who is logged in
        // triggers a lock-count request, whose result the vrLockCounts observer turns into the
        // trial dialog. Users who are not logged in are sent to login.
        binding.imgVr.setOnClickListener {
            if (SmuserManager.isLogin()) {
                mHomeAncientEntity?.let { entity ->
                    val info = entity.info
                    info?.let {

                        if (isVrVip()) {
                            WebActivity.open(
                                this@AncientBuildScenicHomeActivity,
                                "",
                                it.vr_url,
                                0
                            )
                        } else {
                            getViewModel().getVRLockCount()
                        }

                    }
                }
            }else{
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(
                    this
                )
            }
        }

        // Registers the LiveData observers that deliver the page data and the VR lock count.
        initObsever()

        // Opens the related scenic page with scenic_id passed as a string; updateUI only shows
        // this area when scenic_id > 0.
        binding.clIntro.setOnClickListener {
            mHomeAncientEntity?.let { entity ->
                val info = entity.info
                info?.let {
                    AppRouter.getInstance()
                        .build("/narration/path/ScenicHomeActivity2")
                        .withString("id", it.scenic_id.toString())
                        .navigation(this@AncientBuildScenicHomeActivity)
                }
            }
        }



        // The state is read from the button's own text. When it reads "展开" the WebView grows to
        // WRAP_CONTENT and the arrow points up; otherwise the WebView is clamped back to 382dp and
        // the arrow points down.
        binding.tvExplain.setOnClickListener {
            if (binding.tvExplain.text.toString() == "展开") {
                binding.tvExplain.setText("收起")
                binding.tvExplain.setCompoundDrawablesWithIntrinsicBounds(null, null, mArrowUp, null)
                binding.mwv.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                binding.tvExplain.setText("展开")
                binding.tvExplain.setCompoundDrawablesWithIntrinsicBounds(null, null, mArrowDown, null)
                val dp = 382f.dp()
                // The cast requires mwv's layout params to be FrameLayout.LayoutParams, which the
                // expand branch also assigns.
                val lp = binding.mwv.layoutParams as FrameLayout.LayoutParams
                lp.height = dp
                binding.mwv.layoutParams = lp
            }
        }

        // The video and picture entries open the same album screen; only smy_index differs, 1 here
        // and 0 for pictures.
        binding.layoutVideo.setOnClickListener {
            mHomeAncientEntity?.let { entity ->
                val info = entity.info
                info?.let {
                    AppRouter.getInstance()
                        .build("/narration/path/AncientAlbumVideoActivity")
                        .withInt("smy_id", it.id)
                        .withString("smy_name", it.name)
                        .withInt("smy_index", 1)
                        .navigation(this)
                }
            }
        }
        binding.layoutPic.setOnClickListener {
            mHomeAncientEntity?.let { entity ->
                val info = entity.info
                info?.let {
                    AppRouter.getInstance()
                        .build("/narration/path/AncientAlbumVideoActivity")
                        .withInt("smy_id", it.id)
                        .withString("smy_name", it.name)
                        .withInt("smy_index", 0)

                        .navigation(this)
                }
            }
        }

        // The style switches at a fixed threshold of 200f.dp(). Example: if that equals 600 px,
        // scrollY 599 keeps the white icons and hidden title, and scrollY 600 shows the opaque bar
        // and dark icons.
        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // scrolled at least 200dp: dark title bar icons
            if (scrollY >= 200f.dp()) {
                binding.ivShare.setImageResource(R.mipmap.icon_share_black)
                binding.imgBack.setImageResource(R.mipmap.icon_back)
                binding.imgBack.setBackgroundResource(0)

                binding.ivShare.alpha = 1f
                binding.ivShare.setImageResource(R.mipmap.icon_share_black)


                // The collection icon is only swapped while not favourited, because the favourited
                // icon is the same in both styles.
                if (imgScSta == 1) {
                    binding.imgSc.setImageResource(R.mipmap.smy_ic_collection_black)
                    binding.imgSc.alpha = 1f
                }


                binding.viewTopBg.alpha = 1f
                binding.tvTitle.alpha = 1f
            } else {
                binding.tvTitle.alpha = 0f
                binding.viewTopBg.alpha = 0f
                binding.imgBack.setImageResource(R.mipmap.icon_back_white)
                binding.imgBack.setBackgroundResource(R.drawable.shape_circle_99000000)

                binding.ivShare.alpha = 1f
                binding.ivShare.setImageResource(R.mipmap.smy_ic_share_white)

                if (imgScSta == 1) {
                    binding.imgSc.setImageResource(R.mipmap.smy_ic_collection_white)
                    binding.imgSc.alpha = 1f
                }


            }

        })
        // Sets the collection icon and imgScSta from locally stored favourites before any server
        // data arrives.
        refData()
    }
    /**
     * Arrow drawables are loaded on first use by the expand toggle.
     */
    private val mArrowDown: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.mipmap.smy_arrow_down_green)
    }
    private val mArrowUp: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.mipmap.smy_arrow_up_green)
    }
    private fun initObsever() {
        // The loading dialog is dismissed on every emission, LOADING included. Only SUCCESS
        // updates the UI and stores a history entry; ERROR leaves the page as it is.
        getViewModel().getAncientScenicHome.observe(this) {

            LoadingDialog.DDismiss()
            if (it != null) {
                when (it.status) {
                    Resource.Status.LOADING -> {


                    }
                    Resource.Status.SUCCESS -> {

                        updateUI(it.data)
                        HistoryMMKV.get()
                            .addHistoryAncientBuild(it.data)
                    }

                    Resource.Status.ERROR -> {

                    }


                }
            }
        }


        // The dialog is built once, with the trial count from the first emission. Its callbacks
        // are reassigned and show() is called with the current count on every later emission.
        getViewModel().vrLockCounts.observe(this@AncientBuildScenicHomeActivity) {

            if (mSmyVrDialog==null) {
                mSmyVrDialog =
                    SmyVrDialog(
                        this@AncientBuildScenicHomeActivity,
                        it.data.on_trial_count
                    )
            }
            mSmyVrDialog?.let {
                // Requests a VR unlock for the loaded info's id and ref_id, and opens vr_url only
                // when the response code is 1.
                it.onLookAction = {
                    mHomeAncientEntity?.let { entity ->
                        val info = entity.info
                        info?.let { data ->
                            getViewModel().getVRLock(data.id, data.ref_id) { resource ->
                                if (resource.code == 1) {
                                    WebActivity.open(
                                        this@AncientBuildScenicHomeActivity,
                                        "",
                                        data.vr_url,
                                        0
                                    )
                                }
                            }

                        }
                    }

                }
                it.onBuyVipAction = {
                    gotoVipCenter()
                }
            }

            mSmyVrDialog?.show(it.data.on_trial_count)


        }


    }

    /**
     * A null result leaves the page unchanged. Otherwise it stores the entity, fills every section
     * from info, and then fills the recommendation list, which does not depend on info being
     * present.
     */
    private fun updateUI(data: HomeAncientEntity?) {

        data?.let {
            // Hidden first; the is_vod/is_pic branches below show it again when any media entry
            // applies.
            binding.llPic.gone()
            mHomeAncientEntity = it
            val info = it.info
            info?.let {

                shareInfoAll = it.share_info

                // A non-empty vod_url turns on the muted looping header video. Without one only
                // the header image is shown.
                val vodUrl = it.vod_url
                if (!vodUrl.isNullOrEmpty()) {
                    val picUrl = it.pic_url

                    setUpVideo(vodUrl, picUrl)

                } else {
                    binding.ivHeader.visiable()
                    binding.vv.gone()
                }
                // The header image is loaded in both cases and acts as the poster until
                // setUpVideo's prepared listener hides it.
                GlideWrapper.loadImageGIF(it.pic_url, binding.ivHeader)




                // The VR button is hidden when vr_url is null or empty.
                binding.imgVr.gone(it.vr_url.isNullOrEmpty())

                // Mapping: vod 1 and pic 1 shows both entries plus viewWhite; vod 1 only shows
                // video; pic 1 only shows pictures; any other combination, including values other
                // than 0 and 1, hides the whole row.
                if (it.is_vod == 1 && it.is_pic == 1) {
                    binding.llPic.visiable()
                    binding.layoutVideo.visiable()
                    binding.layoutPic.visiable()
                    binding.viewWhite.visiable()
                } else if (it.is_vod == 1 && it.is_pic == 0) {
                    binding.llPic.visiable()
                    binding.layoutVideo.visiable()
                    binding.layoutPic.gone()
                    binding.viewWhite.gone()
                } else if (it.is_vod == 0 && it.is_pic == 1) {
                    binding.llPic.visiable()
                    binding.layoutPic.visiable()
                    binding.layoutVideo.gone()
                    binding.viewWhite.gone()
                } else {
                    binding.llPic.gone()
                }


                // Matches the intro click handler, which needs a positive scenic_id.
                binding.clIntro.visiable(it.scenic_id > 0)


                binding.tvA.gone(it.rank.isNullOrEmpty())
                binding.tvB.gone(it.cate_str.isNullOrEmpty())

                binding.tvA.text = it.rank ?: ""
                binding.tvB.text = it.cate_str ?: ""



                // Posted so that initName runs after the pending layout pass and can read the text
                // layout.
                binding.clIntro.post {
                    initName(it.name?:"")
                }
                binding.tvEnName.text = it.en_name ?: ""



                // Configured only when one_word has text. The width is the screen width minus
                // 50dp, and the suffix labels and colours are set before setOriginalText.
                binding.tvShortIntro.gone(it.one_word.isNullOrEmpty())
                if (!it.one_word.isNullOrEmpty()) {
                    binding.tvShortIntro.initWidth(ScreenUtils.getScreenWidth() - 50f.dp())
                    binding.tvShortIntro.setCloseSuffixColor(Color.parseColor("#1BC76F"))
                    binding.tvShortIntro.setOpenSuffix("展开")
                    binding.tvShortIntro.setOpenSuffixColor(Color.parseColor("#1BC76F"))
                    binding.tvShortIntro.setCloseSuffix("收起")
                    binding.tvShortIntro.setOriginalText(it.one_word)
                    binding.tvShortIntro.maxLines = 2

                }


                binding.tvAddress.text = it.address ?: ""
                // Adds a fixed prefix to the distance text; the view is hidden when distance_str
                // is null or empty.
                binding.tvDistance.text = "距您" + (it.distance_str ?: "")
                binding.tvDistance.gone(it.distance_str.isNullOrEmpty())

                // Clears the old chips so that a repeated update does not append duplicates.
                binding.fl.removeAllViews()
                // The first entry is always the status chip, chosen by is_exit, followed by
                // tag_arr. Example: is_exit 1 and tags ["A","B"] give three chips: green status,
                // yellow A, yellow B.
                val data = mutableListOf<String>()
                if (it.is_exit == 1) {
                    data.add("现存")
                } else {
                    data.add("已毁")
                }

                if (!it.tag_arr.isNullOrEmpty()) {
                    data.addAll(it.tag_arr)
                }
                // Empty tags are skipped. Index 0 is always the non-empty status text, so it
                // always gets the status styling.
                data.forEachIndexed { index, s ->
                    if (!s.isNullOrEmpty()) {

                        if (index==0) {// 已毁/现存
                            val view = LayoutInflater.from(this)
                                .inflate(R.layout.item_label_ancient, binding.fl, false)
                            val tv = view.findViewById<TextView>(R.id.tv)
                            tv.text = s
                            if (it.is_exit == 1) {
                                tv.setBackgroundResource(R.drawable.shape_corner4_141bc76f)
                                tv.setTextColor(R.color.color_1bc76f.toSmyColor(this))
                            } else {
                                tv.setBackgroundResource(R.drawable.shape_corner04_eeeeee)
                                tv.setTextColor(R.color.color_999999.toSmyColor(mContext))

                            }
                            binding.fl.addView(view)
                        } else {
                            val view = LayoutInflater.from(mContext)
                                .inflate(R.layout.item_label_ancient, binding.fl, false)
                            val tv = view.findViewById<TextView>(R.id.tv)
                            tv.setBackgroundResource(R.drawable.bg_yellow_label_ancient)
                            tv.setTextColor(R.color.color_FFA300.toSmyColor(mContext))
                            tv.text = s
                            binding.fl.addView(view)
                        }
                    }
                }



                // A transparent background lets the page background show through the HTML content.
                binding.mwv.setBackgroundColor(Color.TRANSPARENT)

                binding.mwv.initRichParamsTopic(this)
                binding.mwv.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Waits 300 ms after the page finishes so that the rendered height is
                        // available before toggleHeight measures it.
                        binding.mwv.postDelayed({
                            toggleHeight()
                        }, 300)

                    }
                }

                binding.mwv.loadWebStringColor(it.content ?: "",
                    "#333333"
                )
            }


            // The heading and list disappear together when there are no recommendations.
            binding.tv.gone(it.recommend.isNullOrEmpty())
            binding.rv.gone(it.recommend.isNullOrEmpty())
            mItemAdapter.setNewData(it.recommend)


        }

    }

    private fun initName(content:String) {
        binding.tvName.text = content
        binding.tvTitle.text = content
        binding.tvNameTop.gone()
        binding.tvEnName.setPadding(0, 0, 50f.dp(), 0)
        binding.tvName.post {
            val layout = binding.tvName.layout
            if (layout != null) {
                // 获取总行数
                val lineCount = layout.lineCount
                // An ellipsis count above zero on the last line means the text did not fit in
                // tvName.
                if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {


                    Log.i("initName","11111111111111")
                    binding.tvNameTop.visiable()
                    binding.tvNameTop.text = content
                    binding.tvNameTop.post {
                        val layout2 = binding.tvNameTop.layout
                        if (layout2 != null) {
                            val lineCount2 = layout2.lineCount
                            Log.i("initName", "11111111111111 lineCount=$lineCount2")
                            val linesTexts: MutableList<String> =
                                ArrayList()
                            // Splits tvNameTop's text at the layout's line boundaries so that
                            // individual lines can be moved between the two views.
                            for (i in 0 until lineCount2) {
                                val lineStart = layout2.getLineStart(i)
                                val lineEnd = layout2.getLineEnd(i)
                                val lineText =
                                    binding.tvNameTop.text.subSequence(lineStart, lineEnd).toString()
                                linesTexts.add(lineText)
                            }
                            Log.i("initName", "linesTexts =" + linesTexts.size)
                            if (lineCount2 > 1) {
                                binding.tvNameTop.text = linesTexts[0]
                                binding.tvName.text = linesTexts[1]
                                binding.tvEnName.setPadding(0, 0, 0, 0)
                            } else {
                                binding.tvName.text = ""
                            }
                        }
                    }
                }
            } else {
                Log.i("initName", "222222222")
            }
        }
    }

    /**
     * Runs after the content has rendered. Example: at 3x density 382dp is about 1146 px; content
     * 2000 px tall is clamped and gets the expand control and viewWv, while content 1000 px tall
     * keeps its height and both are hidden.
     */
    private fun toggleHeight() {
        val height = binding.mwv.height
        val dp = 382f.dp()
        
        if (height > dp) {
            val lp = binding.mwv.layoutParams as FrameLayout.LayoutParams
            lp.height = dp
            binding.mwv.layoutParams = lp

            binding.tvExplain.visiable()
            binding.viewWv.visiable()
        } else {
            binding.tvExplain.gone()
            binding.viewWv.gone()
        }
    }

    /**
     * The header image stays visible until the player is prepared. The listener then hides it and
     * starts the video looping, muted and cropped to fill.
     */
    private fun setUpVideo(videoUrl: String, videoImg: String) {
        binding.ivHeader.visiable()
        binding.vv.visiable()


        // videoUrl is a non-null String, so this only skips an empty URL; updateUI already checks
        // that before calling.
        if (!videoUrl.isNullOrEmpty()) {
            val uri: Uri = Uri.parse(videoUrl)
            binding.vv.setVideoPath(uri.toString())
        }

        binding.vv.setOnPreparedListener { mp ->

            binding.ivHeader.gone()
            mp.isLooping = true
            //静音
            mp.setVolume(0.0f,0.0f)
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            mp.start()
        }
    }

    /**
     * Built on the first lock-count emission and reused afterwards.
     */
    private  var mSmyVrDialog: SmyVrDialog? = null
    /**
     * Only opens the share dialog once share info has been loaded.
     */
    private fun share() {


        shareInfoAll?.let {
            ShareDialog(
                this@AncientBuildScenicHomeActivity,
                301,
                getString(R.string.course_share_title),
                "",
                "",
                ""
            ).apply {
                setShareInfoAll(shareInfoAll)

            }.show()


        }


    }

    /**
     * 1 means not favourited and 2 means favourited. The value is sent with collection requests
     * and decides which icons the scroll listener swaps.
     */
    var imgScSta = 1
    override fun initData() {

        // Starts the load whose result reaches updateUI through the observer in initObsever.
        getViewModel().getAncientBuildIndex(mId)
    }




    /**
     * Runs on the UI thread and marks the page as favourited when the stored old_build_favorite id
     * list contains mId. A missing list counts as not favourited.
     */
    fun refData() {
        runOnUiThread {

            val list = MyDataMMKV.get().getObject(MyDataType.old_build_favorite) as List<Int>?

            val data = list?.filter {
                it==mId
            }

            if (!data.isNullOrEmpty()) {
                binding.imgSc.setImageResource(R.mipmap.sm_collection_ok) //收藏
                imgScSta = 2
            } else {
                binding.imgSc.setImageResource(R.mipmap.smy_ic_collection_white)
                imgScSta = 1
            }
        }
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
