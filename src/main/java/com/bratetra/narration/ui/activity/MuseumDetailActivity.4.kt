package com.bratetra.narration.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.LinearTopSmoothScroller
import com.calberel.smy_basemodule.widght.adapter.section.SpotEntityAdapter
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup
import com.calberel.smy_basemodule.widght.popup.MuseumGuideModePopup
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivityEx<ActivityMuseumDetailBinding, NarrationVIewModel>() {


    private var mScenicDetailBean: ScenicDetailBean? = null
    private var mScenicAiPopup : MuseumAiPopup? = null
    private var isZk: Boolean = false
    private var is_ai_open = 0


    var mGuideModePopupWindow: BasePopupView? = null

    private var adapter_spots: SpotEntityAdapter? = null

    private var emptyView: ViewBinding? = null
    private var trial_spots: InsideScenicBean? = null
    val museumPopups: MutableList<InsideScenicBean> = ArrayList()

    /**
     * 打开或收起音频播放器
     */
    private fun playAudioLayoutParams() {
        val layoutParams = binding.layoutThumb.layoutParams as ConstraintLayout.LayoutParams
        binding.ivExplain.setOnClickListener {
            // isZk starts false, so the first tap expands the thumb to full width and shows the
            // audio title. Each later tap toggles back.
            isZk = !isZk

            binding.llAudioTitle.visiable(isZk)
            if (isZk) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The arrow is turned 180 degrees while expanded and reset to 0 when collapsed.
                binding.ivExplain.rotation = 180f
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.ivExplain.rotation = 0f
            }
            // Assigning layoutParams back is what makes the view lay out again. Changing the width
            // field on the captured object alone does not request a layout.
            binding.layoutThumb.layoutParams = layoutParams
        }
    }

    private fun smoothScrollWithOffsetTo(position: Int) {
        val linearSmoothScroller = LinearTopSmoothScroller(this, false)
        linearSmoothScroller.setTargetPosition(position)
        val layoutManager = binding.recyclerView.layoutManager
        // With no layout manager attached, the scroll is skipped.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(linearSmoothScroller)
        }
    }

    /**
     * 切换模式
     */
    private  fun switchMode() {
        // While clOther is visible, the back button and play area are hidden. Leaving that mode
        // also closes the guide popup.
        if (binding.clOther.visibility == View.VISIBLE) {
            if (mGuideModePopupWindow != null) {
                mGuideModePopupWindow!!.dismiss()
            }
            binding.clOther.gone()
            binding.layoutBack.visiable()
            binding.flPlay.visiable()
        } else {
            binding.clOther.visiable()
            binding.layoutBack.gone()
            binding.flPlay.gone()
        }
    }

    /**
     * 跳转到扫码导览页面
     *
     * @param z 作为 smy_type 传给导览页面
     */
    private fun toDefined(z: Boolean = true) {
        var bundle = Bundle()
       // With no detail bean loaded, nothing is launched.
       mScenicDetailBean?.let {
            bundle.putInt("id", it.id)
            bundle.putInt("city_id", it.city_id)
            bundle.putDouble("lng", it.lng)
           bundle.putDouble("lat", it.lat)
           bundle.putString("short_name", it.short_name)
           bundle.putBoolean("smy_is_scenic", checkInScenicB())
            bundle.putInt("smy_open", is_ai_open())

           val activity = Intent(this, CodeGuideActivity::class.java)


           // kudan_info is changed in place before it is put into the intent, so the bean reaches
           // CodeGuideActivity with the QR availability flag (as a string) and the price. When
           // kudan_info is null these two writes are skipped.
           it.kudan_info?.is_qr_code_available = it.is_qr_code_available.toString()

           it.kudan_info?.price = it.price
           activity.putExtra("scenic_id", id)
           activity.putExtra("scenic_name", it.name)
           activity.putExtra("bean", it.kudan_info)
           activity.putExtra("smy_type", z)
           activity.putExtra("smy_data", it.new_goods)
           activity.putExtra("smy_data_2", bundle)

           startActivity(activity)
        }

    }
    fun showGuideModePopup() {
        // With more than 3 entries the offset is half of 130dp minus 5dp, which is 60dp. Otherwise
        // it is half of 70dp, which is 35dp.
        val builder: XPopup.Builder = XPopup.Builder(this).hasShadowBg(false).atView(binding.layoutGuideMode).offsetY(
            if (museumPopups.size > 3) {
                dp(130f) / 2 - dp(5f)
            } else {
                dp(70f) / 2
            }
        ).popupPosition(PopupPosition.Left)

        val guideModePopup = MuseumGuideModePopup(this,museumPopups)
        guideModePopup.setOnPopupAction {
            // These are action codes sent by MuseumGuideModePopup. Any code not listed does
            // nothing and leaves the popup open.
            when (it) {
                //拍照识别
                1 -> {
                    //权限
                    if (!XPermission.checkPermission(this, Manifest.permission.CAMERA)) {
                        val context = this
                        val smyPermissTipDialog = SmyPermissTipDialog(context, "是否允许APP获取您的以下权限？\n• 拍摄照片与录制视频：用于博物馆铭牌拍照识别与展品二维码扫码识别功能等", "permiss_camera", true)
                        smyPermissTipDialog.show()
                        smyPermissTipDialog.setOnConfirm {
                            setAppDetails(
                                context
                            )
                        }
                        return@setOnPopupAction
                    }
                    //判断登录
                    val login: Boolean = SmuserManager.isLogin()
                    //判断vip
                    val isVip: Boolean = MainMMKV.get().getISVIP()
                    // When not logged in, the user is sent to login and the popup stays open.
                    if (!login) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                        return@setOnPopupAction
                    }
                    AppRouter.getInstance().build("/narration/path/AiOcrActivity").withString("scenic_id",id).withString("scenic_name",mScenicDetailBean?.th_name).navigation(this);
                    if (mGuideModePopupWindow != null) {
                        mGuideModePopupWindow!!.dismiss()
                    }
                }
                2 -> {
                    val activity=this
                    val aiOcrActivity = Intent(this, AiOcrActivity::class.java)
                    aiOcrActivity.putExtra("scenic_id", id)
                    aiOcrActivity.putExtra("scenic_name", mScenicDetailBean?.th_name)
                    aiOcrActivity.putExtra("bean", mScenicDetailBean?.kudan_info)
                    startActivity(aiOcrActivity)
                    if (mGuideModePopupWindow != null) {
                        mGuideModePopupWindow!!.dismiss()
                    }
                }
                3 -> {
                    val activity=this
                    val exhibitSearchActivity = Intent(this, ExhibitSearchActivity::class.java)
                    exhibitSearchActivity.putExtra("smy_open", is_ai_open())
                    exhibitSearchActivity.putExtra("smy_is_scenic", checkInScenicB())
                    exhibitSearchActivity.putExtra("scenic_id", id)
                    exhibitSearchActivity.putExtra("unlock", unlock)
                    exhibitSearchActivity.putExtra("scenic_name", mScenicDetailBean?.th_name)
                    startActivity(exhibitSearchActivity)
                    if (mGuideModePopupWindow != null) {
                        mGuideModePopupWindow!!.dismiss()
                    }
                }
                4 -> {
                    // The popup is only dismissed when a qj_url exists. Otherwise the tap has no
                    // effect.
                    if (mScenicDetailBean != null && mScenicDetailBean?.qj_url != null) {
                        WebActivity.open(
                            this,
                            mScenicDetailBean?.name + guideModePopup.resources.getString(
                                R.string.str_yrall_all
                            ), mScenicDetailBean?.qj_url, 0
                        )
                        if (mGuideModePopupWindow != null) {
                            mGuideModePopupWindow!!.dismiss()
                        }
                    }

                }
                5 -> {
                    onARBtnClick()
                    if (mGuideModePopupWindow != null) {
                        mGuideModePopupWindow!!.dismiss()
                    }
                }
                6 -> {
                    //list_guide_museum
                    if (this.id != null) {
                        AppRouter.getInstance().build("/narration/path/ListGuideMuseumActivity").withString("id", this.id).navigation(this);
                        if (mGuideModePopupWindow != null) {
                            mGuideModePopupWindow!!.dismiss()
                        }
                    }
                }
                8 -> {

                    // The guide popup is dismissed first. The AI popup is then opened through the
                    // robot button only if it is not already showing, so it never opens twice.
                    mGuideModePopupWindow?.dismiss()

                    val isShow = mScenicAiPopup?.isShow == true
                    if (!isShow) {
                        binding.ivRobot.performClick()
                    }
                }

            }
        }
        // The popup view is kept in mGuideModePopupWindow so the action handlers and switchMode
        // can dismiss it.
        val customPopupView: BasePopupView? = builder.asCustom(guideModePopup)
        mGuideModePopupWindow = customPopupView
        if (mGuideModePopupWindow != null) {
            mGuideModePopupWindow!!.show()
        }
        Log.i("showGuideModePopup", "museumPopups=" + museumPopups.size)
    }



    fun onCodeClick() {
        // false is passed through to CodeGuideActivity as smy_type.
        toDefined(false)

    }

    fun clearSearchResult() {
        try {
            // Header removal failures are logged and swallowed, so the spot list is still restored
            // below.
            if (this.emptyView != null) {
                binding.recyclerView.removeHeaderView(this.emptyView!!.root)

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            if (mScenicDetailBean != null) {
                // This rebuilds the full spot list, with trial_spots placed at index 0 ahead of
                // inside_scenics.
                val list = ArrayList<InsideScenicBean>()
                list.addAll(mScenicDetailBean!!.inside_scenics)
                if (trial_spots != null) {
                    list.add(0, trial_spots!!)
                }
                if (adapter_spots != null) {
                    val list1 = ArrayList<InsideScenicBean>()
                    for (item in list) {
                        // Spots whose broadcast point list is null or empty are dropped. For
                        // example, 5 spots where 2 have no points leaves 3.
                        if (item.getBroadCastPointBeans()?.isNotEmpty() == true) {
                            list1.add(item)
                        }
                    }
                    adapter_spots!!.setData(list1)
                }
                // The search results are only cleared when a detail bean is loaded.
                broadCastPointBeans_search_result.clear()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


}
