package com.bratetra.narration.ui.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.utils.SystemLocationSource
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.widght.ai.ScreenListener
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.databinding.EmptySearchLayoutBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlinx.coroutines.launch

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>(), AMap.OnMyLocationChangeListener, LocationService.Callback {
    private var mapView: MapView? = null
    private var sb_autoChecked = false
    private var autoShowAiPopup: Boolean = false
    private var is_ai_open = 0
    private var showPayDialog: Boolean = false
    private var myLocationStyle: MyLocationStyle? = null
    private var systemLocationSource: SystemLocationSource? = null
    private var locationService: LocationService? = null
    private var payManager: PayManager? = null
    private var mScenicDetailBean: ScenicDetailBean? = null
    private var iNavigatePicture: INavigatePicture? = null
    var mScenicAiPopup: ScenicAiPopup? = null
    private var Checked = false

    private var emptyView: ViewBinding? = null

    var isOfficial = false // 是否是官方
    var isUnOfficial = false
    var isZk = false

    /**
     * 锁定背景刷新
     */
    private fun updateLockBg(isOfficial: Boolean) {
        // Official scenic spots use gift wording and a brown palette, while the others use unlock
        // wording and orange, on both pay bars.
        if (isOfficial) {
            binding.tvUnlockPriceFlag.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockPrice.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockText.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlock.text = "马上赠送"
            binding.layoutPayBar.setBackgroundResource(R.mipmap.sm_unlock_bg_2)

            binding.tvUnlockPriceFlag1.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockPrice1.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockText1.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlock1.text = "马上赠送"
            binding.layoutPayBar1.setBackgroundResource(R.mipmap.sm_unlock_bg_2)

            // When no detail bean has loaded yet, the point count shows as 0.
            binding.tvUnlockText.text =
                "赠送好友全部${mScenicDetailBean?.getBpots_cnt() ?: 0}个讲解点"
            binding.tvUnlockText1.text =
                "赠送好友全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
        } else {
            binding.tvUnlockPriceFlag.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockPrice.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockText.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlock.text = "马上解锁"
            binding.layoutPayBar.setBackgroundResource(R.mipmap.sm_unlock_bg)

            binding.tvUnlockPriceFlag1.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockPrice1.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockText1.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlock1.text = "马上解锁"
            binding.layoutPayBar1.setBackgroundResource(R.mipmap.sm_unlock_bg)

            binding.tvUnlockText.text =
                "永久解锁全部${mScenicDetailBean?.getBpots_cnt() ?: 0}个讲解点"
            binding.tvUnlockText1.text =
                "永久解锁全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
        }
    }

    /**
     * ViewModelProvider gives back the same NarrationVIewModel for this activity across
     * configuration changes.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)
    }

    private fun switchButtonAction() {
        if (sb_autoChecked) {
            // Auto narration cannot stay on outside the scenic area, so the switch and the user's
            // AutoGuide_by_user choice are cleared and a toast explains why.
            iNavigatePicture?.let {
                if (!it.isInScenice) {
                    sb_autoChecked = false
                    AMapManager.AutoGuide_by_user = 0
                    ToastUtils.showLong(R.string.auto_navigate_unuasable)
                }
            }
        }

        // 当开启自动讲解时，如果连播也处于开启状态，则需要关闭连播
        if (sb_autoChecked && Checked) {
            Checked = false
            updateListSwitchButton()
            onSerialPlayChange()
        }

        AMapManager.isAutoGuide = sb_autoChecked
        if (AMapManager.isAutoGuide) {
            //自动讲解
            binding.sbAuto.setImageResource(R.mipmap.ic_switch_on)
            // Location is attached to the map two seconds after the switch turns on, not at once,
            // and an existing SystemLocationSource is reused.
            binding.playActions.postDelayed({
                if (systemLocationSource == null) {
                    systemLocationSource = SystemLocationSource(
                        this,
                        1000
                    )
                }
                mapView?.map?.setLocationSource(systemLocationSource)
                mapView?.map?.isMyLocationEnabled = true
                mapView?.map?.myLocationStyle = myLocationStyle?.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
            }, 2000)
        } else {
            binding.sbAuto.setImageResource(R.mipmap.ic_switch_off)
            // Turning auto off detaches the source and drops it, so the next switch-on builds a
            // new one and location updates stop.
            mapView?.map?.setLocationSource(null)
            mapView?.map?.isMyLocationEnabled = false
            systemLocationSource = null
            locationService?.onlyStopLocation()
        }
    }


    // 更新连播按钮的图标
    private fun updateListSwitchButton() {
        if (Checked) {
            binding.sbSerialPlayDetail.setImageResource(R.mipmap.ic_switch_on)
        } else {
            binding.sbSerialPlayDetail.setImageResource(R.mipmap.ic_switch_off)
        }
    }

    /**
     * 平滑滚动到顶部
     * @param view 滚动容器
     * @param position 目标位置
     */
    private fun smoothScrollWithOffsetTo(view: RecyclerView, position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(this) {
                override fun getVerticalSnapPreference(): Int {
                    // SNAP_TO_START aligns the target item with the top of the list instead of
                    // scrolling only until it becomes visible.
                    return SNAP_TO_START
                }
            }
        smoothScroller.targetPosition = position
        view.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Created lazily, so the receiver is built only when begin is first called.
     */
    private val screenListener by lazy {
        ScreenListener(this)
    }

    override fun initView() {
        autoShowAiPopup = intent.getBooleanExtra("2022smy1", false)
        is_ai_open = SPUtils.getInstance().getInt("is_show_ai", 0)
        emptyView = EmptySearchLayoutBinding.inflate(
            layoutInflater,
            binding.recyclerView, false
        ).apply {
            tvEmptyText.text = "您搜索的讲解点暂未收录，看看其他的吧～"
        }
        // 重置路线动画状态
        MapNavigetePicture.isPolylineAnimating = false
        // 重置景区路线沉浸view的状态为折叠状态
        SPUtils.getInstance().put("isRouteTab", false)
        binding.rlContentWrapper.layoutMore.isVisible = fromDownloadPage
        binding.run {
            // 全面屏设置
            ImmersionBar.with(this@ScenicDetailActivity)
                .keyboardEnable(true)
                .statusBarDarkFont(true) //状态栏字体是深色
                .init()
            // 监听屏幕
            screenListener.begin(object : ScreenListener.ScreenStateListener {
                override fun onUserPresent() {
                    Log.i("ScreenBroadcastReceiver", "屏幕 onUserPresent")
                }

                override fun onScreenOn() {
                    Log.i("ScreenBroadcastReceiver", "屏幕打开了 onScreenOn")
                }

                override fun onScreenOff() {
                    Log.i("ScreenBroadcastReceiver", "屏幕 onScreenOff")
                    // Speech from the AI popup is cancelled when the screen turns off, and only
                    // while the popup is showing.
                    if (mScenicAiPopup?.isShow == true) {
                        mScenicAiPopup?.cancelSpeaker()
                    }
                }
            })
            tvCrash.setOnClickListener {
                ToastUtils.showLong("hhahahahh")
            }
            rlContentWrapper.layoutMore.setOnClickListener {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", id).navigation()
            }
            payManager = PayManager(this@ScenicDetailActivity)
            // The official flag takes precedence, and the unofficial flag is applied only when
            // official is false.
            if (isOfficial) {
                payManager?.setOfficial(true)
            } else if (isUnOfficial) {
                payManager?.setUnOfficial(true)
            }
            //列表播放速度数组
            val speed_texts = resources.getStringArray(R.array.popup_speed_texts)
            setList_speed_text(speed_texts)

            // 预加载地图 start
            mapView = MapView(this@ScenicDetailActivity).let {
                this@ScenicDetailActivity.mapView = it
                it.onCreate(null)
                val layoutParams: RelativeLayout.LayoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                // Index 0 puts the map behind every other child of the content wrapper.
                rlContentWrapper.mainContentWrapper.addView(
                    it,
                    0,
                    layoutParams
                )
                it.isVisible = false
                // Falls back to an empty string when the map or its approval number is null.
                rlContentWrapper.tvReviewNumber.text = "审图号：${it.map?.mapContentApprovalNumber?:""}"
                it
            }

            // 预加载地图 end
            if (myLocationStyle == null) {
                myLocationStyle = MyLocationStyle()
            }
            // 去掉圈
            myLocationStyle?.strokeColor(Color.TRANSPARENT) //设置连接定位圈，蓝点范围的边框颜色，参数是颜色的int值，透明即不显示

            myLocationStyle?.radiusFillColor(Color.TRANSPARENT) //设置连接定位圈，蓝点范围的圆形背景区域的填充色
            // 蓝点定位标
            myLocationStyle?.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked_empty)) //设置定位蓝点的图标
            mapView?.map?.uiSettings?.isMyLocationButtonEnabled = false
            mapView?.map?.isMyLocationEnabled = false
            mapView?.map?.myLocationStyle = myLocationStyle?.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW) //设置定位蓝点的Style
            mapView?.map?.setOnMyLocationChangeListener(this@ScenicDetailActivity)
            // The binder service is started only after the map has loaded, so location callbacks
            // do not arrive at an unready map.
            mapView?.map?.setOnMapLoadedListener {
                binderService() //启动服务
            }
            audioPlayButtonThumb.setOnClickListener {
                onAudioButtonClick()
            }
            audioPlayButtonCenter.setOnClickListener {
                onAudioButtonClick()
            }
            layoutSpeed.setOnClickListener {
                popup(it)
            }
            tvUnlock.setOnClickListener {
                showPayDialog()
            }
            tvUnlock1.setOnClickListener {

                showPayDialog()
            }

            onPoiRetract() // 点击POI周边兴趣点收缩

            // 监听事件
            onListener()

        }

        playAudioLayoutParams()
    }

    private fun playAudioLayoutParams() {
        // 蓝色播放条的宽度  748 点
        val layoutParams = binding.layoutThumb.layoutParams as ConstraintLayout.LayoutParams

        binding.ivExplain.setOnClickListener {
            // The width is compared with the same dp2px(748f) conversion used when expanding, so
            // an exact integer match means the bar is currently expanded and this tap collapses
            // it.
            if (layoutParams.width == dp2px(this@ScenicDetailActivity, 748f)) {
                layoutParams.width = 0
                binding.ivExplain.setImageResource(R.mipmap.ic_explain)
                binding.playBar.alpha = 1.0f
            } else {
                // Taps are blocked while expanding so a second tap cannot start a competing
                // animation; onEnd turns clicking back on.
                binding.ivExplain.isClickable = false
                binding.playBar.alpha = 0f
                layoutParams.width = dp2px(this@ScenicDetailActivity, 748f)
                binding.ivExplain.setImageResource(R.mipmap.ic_explain_right)
            }
            lifecycleScope.launch {
                // The width was already switched above, so 0 here means a collapse is running from
                // 748dp down to 0, and otherwise an expand from 0 up to 748dp.
                val start = if (layoutParams.width == 0) {
                    dp2px(this@ScenicDetailActivity, 748f)
                } else {
                    0
                }
                val end = if (layoutParams.width == 0) {
                    0
                } else {
                    dp2px(this@ScenicDetailActivity, 748f)
                }
                val widthAnimator = ValueAnimator.ofInt(start, end).apply {
                    addUpdateListener {
                        layoutParams.width = it.animatedValue as Int
                        // The params object is assigned back on every frame so the new width is
                        // laid out; changing the field alone does not resize the view.
                        binding.layoutThumb.layoutParams = layoutParams
                    }
                }
                widthAnimator.duration = 100
                widthAnimator.interpolator = LinearInterpolator()
                widthAnimator.start()
                // The drawable's bitmap is compared with the ic_explain_right resource because an
                // ImageView does not report which resource it is showing.
                updateAnimatorAndCompleteSuspend(animator = widthAnimator, onEnd = {
                    if (binding.ivExplain.drawable.toBitmap()
                            .sameAs(
                                AppCompatResources.getDrawable(
                                    this@ScenicDetailActivity,
                                    R.mipmap.ic_explain_right
                                )!!.toBitmap()
                            )
                    ) {
                        binding.ivExplain.setImageResource(R.mipmap.ic_explain)
                        binding.playBar.alpha = 1.0f
                        binding.ivExplain.isClickable = true
                    } else {
                        binding.ivExplain.setImageResource(R.mipmap.ic_explain_right)
                        binding.playBar.alpha = 0f
                        binding.ivExplain.isClickable = true
                    }
                })
            }
        }
    }

}
