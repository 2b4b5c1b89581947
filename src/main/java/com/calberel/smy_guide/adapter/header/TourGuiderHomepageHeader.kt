/*
 * Builds the header of a tour guide's home page and fills it from one HomeIndexData: a view count,
 * a banner with an optional video ahead of the photos, profile stats, an expandable introduction,
 * detail rows and scenic tags. getView must run first, because it is the only place the lateinit
 * binding is assigned and every other method writes through it. The host sets onFlowAction to run
 * the follow request and calls followUI with the outcome. It also forwards onResume, onPause and
 * onDestroy so the banner's video player pauses, resumes and releases along with the screen.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.SpanUtils
import com.calberel.smy_basemodule.entity.home.HomeIndexBanner
import com.calberel.smy_basemodule.entity.home.HomeIndexData
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.HomeTravelDetailItem
import com.calberel.smy_guide.databinding.HeaderTourGuiderHomepageBinding
import com.bratetra.basecomponet.jzvd.JZMediaManager
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.youth.banner.listener.OnPageChangeListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class TourGuiderHomepageHeader(
    val mA: Activity,
    val guiderId: String? = ""
) {

    /**
     * Assigned only in getView; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HeaderTourGuiderHomepageBinding
    /**
     * Called by the follow button only when a user is logged in; if left null, a tap does nothing.
     */
    var onFlowAction: (() -> Unit)? = null
    /**
     * Loaded once on first use and shown as the leading icon of the follow button in the
     * not-followed state.
     */
    val followPlus: Drawable? by lazy {
        ContextCompat.getDrawable(mA, R.mipmap.tour_ic_follow_white)
    }
    private val upArrow: Drawable? by lazy {
        ContextCompat.getDrawable(mA, R.mipmap.icon_coupon_arrow_up)
    }
    private val downArrow: Drawable? by lazy {
        ContextCompat.getDrawable(mA, R.mipmap.icon_coupon_arrow_down)
    }

    /**
     * Inflates a fresh binding on every call, so a second call replaces binding and later updates
     * go only to the newest view.
     */
    fun getView(): ConstraintLayout {
        binding = HeaderTourGuiderHomepageBinding.inflate(mA.layoutInflater)
        return binding.root
    }

    fun initUI(data: HomeIndexData?) {
        data?.apply {
            // Counts of 1 to 9999 are shown as they are; larger ones are divided by 10000 with no
            // rounding, so 25000 gives "2.5w" and 12345 gives "1.2345w". Zero or a negative count
            // leaves the text empty.
            if (view_num > 0) {
                binding.tvLook.text = if (view_num < 10000) {
                    "$view_num"
                } else {
                    "${view_num.toFloat() / 10000f}w"
                }
            } else {
                binding.tvLook.text = ""
            }
            // The share listener is attached only when data is non-null; otherwise the icon keeps
            // whatever listener it had.
            binding.ivShare.setOnClickListener {
                share(this)
            }
        }

        // The follow button is shown in every case; its text and icon are set later by followUI.
        binding.tvEditFollow.visiable()

        binding.ivBack.setOnClickListener {
            mA.finish()
        }

        binding.tvEditCert.apply {
            setOnClickListener {
            }
        }
        binding.tvEditFollow.apply {
            setOnClickListener {
                // A user who is not logged in is sent to the login route, and the return skips
                // onFlowAction.
                if (!SmuserManager.isLogin()) {  //是否已登录
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                    return@setOnClickListener
                }
                onFlowAction?.invoke()
            }
        }
        // The video, if any, is added before the images, so index 0 is the video whenever one
        // exists; onPageSelected relies on this order.
        val banners = mutableListOf<HomeIndexBanner>()

        data?.apply indexData@{
            // The volume button is hidden when there is no video URL.
            binding.ivVolume.gone(video_url.isNullOrEmpty())
            if (!video_url.isNullOrEmpty()) {
                banners.add(HomeIndexBanner().apply {
                    img_url = this@indexData.video_pic
                    video_url = this@indexData.video_url
                })
            }
            img_arr?.let {
                for (i in it) {
                    banners.add(HomeIndexBanner().apply {
                        img_url = i
                    })
                }
            }

            // Profile fields are filled only when data is non-null.
            updatePersonalUI(data)
        }

        // With banner items, the view count is drawn as white text on a dark rounded overlay; with
        // none, it is plain gray text with no background or padding.
        binding.banner.visiable(banners.size > 0)
        binding.tvPicNum.visiable(banners.size > 0)
        if (banners.size > 0) {
            initBanner(banners)
            binding.tvLook.setTextColor(Color.WHITE)
            binding.tvLook.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mA, R.mipmap.didi_ic_eye_white), null, null, null
            )
            binding.tvLook.setBackgroundResource(R.drawable.shape_corner12_80000000)
            binding.tvLook.setPadding(6f.dp(), 0, 6f.dp(), 0)
        } else {
            binding.tvLook.setTextColor(Color.parseColor("#999999"))
            binding.tvLook.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mA, R.mipmap.didi_ic_eye_gray), null, null, null
            )
            binding.tvLook.setBackgroundResource(0)
            binding.tvLook.setPadding(0, 0, 0, 0)
        }

        // The listener removes itself after its first call, so the expand label is shown or hidden
        // once, depending on whether the introduction was cut off at its first layout.
        binding.tvGuiderTips.setOnEllipsisListener { isEllipsis, layout ->
            binding.tvArrowDesc.visiable(isEllipsis)
            binding.tvGuiderTips.setOnEllipsisListener(null)
        }
        binding.tvArrowDesc.setOnClickListener {
            // A maxLines of 3 counts as collapsed and switches to 100 with an up arrow. Any other
            // value counts as expanded and goes back to 3 with a down arrow.
            if (binding.tvGuiderTips.maxLines == 3) {
                binding.tvGuiderTips.maxLines = 100
                binding.tvArrowDesc.text = "收起"
                binding.tvArrowDesc.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, upArrow, null
                )
            } else {
                binding.tvGuiderTips.maxLines = 3
                binding.tvArrowDesc.text = "展开"
                binding.tvArrowDesc.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, downArrow, null
                )
            }
        }
    }

    private fun share(data: HomeIndexData) {
        // When main_share is null, no dialog opens.
        if (data.main_share != null) {
            val shareDialog = ShareDialog(mA, 301, "", "", "", "")
            shareDialog.shareInfoAll = data.main_share
            shareDialog.show()
        }
    }

    /**
     * Both states use white text. The followed state drops the plus icon and switches to the
     * translucent background.
     */
    fun followUI(followed: Boolean) {
        if (followed) {
            binding.tvEditFollow.text = "已关注"
            binding.tvEditFollow.setTextColor(R.color.white.toSmyColor(mA))
            binding.tvEditFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            binding.tvEditFollow.setBackgroundResource(R.drawable.common_shape_corner30_801bc76f)
        } else {
            binding.tvEditFollow.text = "关注"
            binding.tvEditFollow.setTextColor(R.color.white.toSmyColor(mA))
            binding.tvEditFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                followPlus, null, null, null
            )
            binding.tvEditFollow.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        }
    }

    private fun updatePersonalUI(data: HomeIndexData) {
        binding.ivCert.text = data.certification_str ?: ""
        binding.ivCert.gone(data.certification_str.isNullOrEmpty())
        binding.tvGuiderYearTitle.text = "从业年限"
        binding.tvGuiderServiceTitle.text = "服务次数"
        binding.tvGuiderScoreTitle.text = "综合评分"
        GlideEngine.loadUserIcon(binding.civ, data.avatar_url ?: "")
        // Null, non-numeric or "0" years show as "1年以下" (under one year); "abc" leads there
        // because toIntOrNull returns null. "5" shows as "5年". The raw string is shown, so "-2"
        // gives "-2年".
        if ((data.work_year_str?.toIntOrNull() ?: 0) == 0) {
            SpanUtils.with(binding.tvGuiderYear)
                .append("1").setForegroundColor(Color.parseColor("#FF9602")).setBold()
                .setFontSize(24, true)
                .append("年以下").setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(12, true)
                .create()
        } else {
            SpanUtils.with(binding.tvGuiderYear)
                .append("${data.work_year_str}").setForegroundColor(Color.parseColor("#FF9602"))
                .setBold()
                .setFontSize(24, true)
                .append("年").setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(12, true)
                .create()
        }
        binding.flLevel.gone(data.guider_rank_name.isNullOrEmpty())
        binding.tvLevel.text = "${data.guider_rank_name ?: ""}"
        // Type 1 shows fullname and any other type shows name; the extra name label is visible
        // only for type 2.
        binding.tvName.text =
            if (data.show_name_type == 1) {
                data.fullname ?: ""
            } else {
                data.name ?: ""
            }
        binding.tvNameShow.visiable(data.show_name_type == 2)
        // The sex icon is visible only for 1 or 2. Any value other than 1 selects the woman icon,
        // but it stays hidden unless the value is 2.
        binding.ivSex.visiable(data.sex == 1 || data.sex == 2)
        if (data.sex == 1) {
            binding.ivSex.setImageResource(R.mipmap.sm_novice_tour_sex_man)
        } else {
            binding.ivSex.setImageResource(R.mipmap.sm_novice_tour_sex_woman)
        }
        // The team label is hidden here even though its text is set on the next line.
        binding.tvFrom.gone()
        binding.tvFrom.text = "来自${data.work_name}团队"
        // A null service count or score leaves only the unit suffix visible.
        SpanUtils.with(binding.tvGuiderService)
            .append("${data.service_count ?: ""}").setForegroundColor(Color.parseColor("#FF9602"))
            .setBold().setFontSize(24, true)
            .append("次").setForegroundColor(Color.parseColor("#999999"))
            .setFontSize(12, true)
            .create()
        SpanUtils.with(binding.tvGuiderScore)
            .append("${data.score ?: ""}").setForegroundColor(Color.parseColor("#FF9602"))
            .setBold().setFontSize(24, true)
            .append("分").setForegroundColor(Color.parseColor("#999999"))
            .setFontSize(12, true)
            .create()

        binding.htl3.setSmyTitle("自我介绍")
        binding.htl.setSmyTitle("认识TA")
        // The introduction card, its title and its flag icon are hidden or shown together, based
        // on whether guider_tips is empty.
        binding.clTip.gone(data.guider_tips.isNullOrEmpty())
        binding.htl3.gone(data.guider_tips.isNullOrEmpty())
        binding.ivGuiderInfoFlag.gone(data.guider_tips.isNullOrEmpty())
        binding.tvGuiderTips.text = data.guider_tips ?: ""

        initInfos(data)

        binding.tvFrom.setOnClickListener {

        }
    }

    /**
     * Creates a new adapter on each call. Rows are added in a fixed order: city, language,
     * services, certificates, style, personal info, other abilities. Each row is added only when
     * its field is non-empty, so an empty data gives an empty list.
     */
    private fun initInfos(data: HomeIndexData?) {
        val adapter = TravelDetailItemAdapter()
        binding.rvInfo.adapter = adapter

        val list = mutableListOf<HomeTravelDetailItem>()

        if (!data?.city_name.isNullOrEmpty()) {
            list.add(HomeTravelDetailItem().apply {
                id = R.mipmap.sm_novice_about_address
                title = "服务城市"
                sub_title = data?.city_name ?: ""
                layout_type = TravelDetailItemAdapter.TYPE_ITEM_GUIDER
            })
        }
        if (!data?.language_str.isNullOrEmpty()) {
            list.add(HomeTravelDetailItem().apply {
                id = R.mipmap.sm_novice_about_language
                title = "擅长语言"
                sub_title = data?.language_str ?: ""
                layout_type = TravelDetailItemAdapter.TYPE_ITEM_GUIDER
            })
        }
        if (!data?.tag_str.isNullOrEmpty()) {
            list.add(HomeTravelDetailItem().apply {
                id = R.mipmap.sm_novice_about_service
                title = "提供服务"
                sub_title = data?.tag_str ?: ""
                layout_type = TravelDetailItemAdapter.TYPE_ITEM_GUIDER
            })
        }
        if (!data?.credential_str.isNullOrEmpty()) {
            list.add(HomeTravelDetailItem().apply {
                id = R.mipmap.sm_novice_about_cert
                title = "证书职称"
                sub_title = data?.credential_str ?: ""
                layout_type = TravelDetailItemAdapter.TYPE_ITEM_GUIDER
            })
        }
        if (!data?.explain_style_str.isNullOrEmpty()) {
            list.add(HomeTravelDetailItem().apply {
                id = R.mipmap.sm_novice_explain_style
                title = "讲解风格"
                sub_title = data?.explain_style_str ?: ""
                layout_type = TravelDetailItemAdapter.TYPE_ITEM_GUIDER
            })
        }
        // Age, height and weight are joined with "/", and "0" counts as missing. Age "28", height
        // "170" and a null weight build "28岁/170cm/", which is trimmed to "28岁/170cm". Only weight
        // "60" gives "60kg".
        val info = StringBuilder()
        if (!data?.age.isNullOrEmpty() && data?.age != "0") {
            info.append("${data?.age}岁/")
        }
        if (!data?.guide_height.isNullOrEmpty() && data?.guide_height != "0") {
            info.append("${data?.guide_height}cm/")
        }
        if (!data?.guide_weight.isNullOrEmpty() && data?.guide_weight != "0") {
            info.append("${data?.guide_weight}kg")
        }
        // The trailing slash is trimmed before the emptiness check, so a lone "/" could not add an
        // empty row.
        if (info.trimEnd('/').isNotEmpty()) {
            list.add(HomeTravelDetailItem().apply {
                id = R.mipmap.sm_novice_about_info
                title = "个人信息"
                sub_title = info.trimEnd('/').toString()
                layout_type = TravelDetailItemAdapter.TYPE_ITEM_GUIDER
            })
        }
        if (!data?.personality_str.isNullOrEmpty()) {
            list.add(HomeTravelDetailItem().apply {
                id = R.mipmap.sm_novice_people_nl
                title = "个人其他能力"
                sub_title = data?.personality_str ?: ""
                layout_type = TravelDetailItemAdapter.TYPE_ITEM_GUIDER
            })
        }

        adapter.setNewData(list)
        binding.tvSlogan.visiable(!data?.guider_slogan.isNullOrEmpty())
        binding.tvSlogan.text = data?.guider_slogan ?: ""

        binding.htl2.setSmyTitle("擅长讲解的景博")
        binding.htl2.visiable(!data?.scenic_arr.isNullOrEmpty())

        // The tag adapter is replaced only when scenic_arr is non-empty. Otherwise the section
        // title is hidden and the flow layout keeps its previous adapter.
        if (!data?.scenic_arr.isNullOrEmpty()) {
            binding.tfl.adapter = object : TagAdapter<String?>(data?.scenic_arr) {
                // Each tag inflates its own view from the item layout without attaching it to the
                // parent; the flow layout adds the view itself.
                override fun getView(parent: FlowLayout, position: Int, tag: String?): View {
                    val tv = LayoutInflater.from(mA).inflate(
                        R.layout.item_guider_scenic_tag, binding.tfl, false
                    )
                    tv.findViewById<TextView>(R.id.tv_name).text = tag
                    return tv
                }
            }
        }
    }

    /**
     * Mutes the shared media interface, releases it, then releases every Jzvd player; call this
     * from the host's destroy step.
     */
    fun onDestroy() {
        JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f)
        JZMediaManager.instance().jzMediaInterface.release()
        Jzvd.releaseAllVideos()
    }

    /**
     * Resumes whichever Jzvd player was paused by onPause.
     */
    fun onResume() {
        Jzvd.goOnPlayOnResume()
    }

    fun onPause() {
        Jzvd.goOnPlayOnPause()
    }

    /**
     * Assigned by initBanner, so it is null until a banner with at least one item has been built.
     */
    var videoAdapter: TourGuiderInfoBannerAdapter? = null
    private fun initBanner(banners: MutableList<HomeIndexBanner>) {
        // The counter starts at the first page, for example "1/4" for four items.
        binding.tvPicNum.text = "1/" + banners.size
        binding.tvPicNum.visiable(banners.size > 0)
        videoAdapter = TourGuiderInfoBannerAdapter(banners)
        // The callback's boolean chooses between the two volume icons; the adapter decides the new
        // state.
        binding.ivVolume.setOnClickListener {
            videoAdapter!!.onVideoVolumeChange {
                binding.ivVolume.setImageResource(if (it) R.mipmap.didi_ic_bg_gray_icon_white_volume_un else R.mipmap.didi_ic_bg_gray_icon_white_volume)
            }
        }
        binding.banner.setAdapter(videoAdapter).start()
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                Log.i(
                    "onPageScrolled", "position=" + position + "--" + "offset=" + offset + "--" + "offsetPixels=" + offsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            // The counter is 1-based. Page 0 restarts the video and every other page pauses it.
            // Both calls are made even when the first item is an image.
            override fun onPageSelected(position: Int) {
                binding.tvPicNum.text = "${(position + 1)}/" + banners.size
                if (position == 0) {
                    videoAdapter?.onVideoRestart()
                } else {
                    videoAdapter?.onVideoPause()
                }

            }
        })
        // Looks up the tapped item by position; no action is taken for either a video or an image.
        binding.banner.setOnBannerListener { data, position ->
            val banner = banners[position]
            if (banner.video_url?.isNotEmpty() == true) {
            }
        }
    }

}
