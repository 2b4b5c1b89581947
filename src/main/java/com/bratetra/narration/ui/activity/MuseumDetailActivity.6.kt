package com.bratetra.narration.ui.activity

import android.os.Message
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_basemodule.entity.HomeVideoEntity
import com.calberel.smy_basemodule.ext.showValidateScenic
import com.calberel.smy_basemodule.jump.CrashRejoinBean
import com.calberel.smy_basemodule.ui.dialog.SmyDanmuDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.widget.adapter.HallSelectNewAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.databinding.EmptySearchLayoutAiBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import java.lang.ref.WeakReference

/**
 * 景区主页
 * [mScenicDetailBean]
 */
@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivityEx<ActivityMuseumDetailBinding, NarrationVIewModel>() {
    lateinit var adapter: HallSelectNewAdapter
    private var cur_id = 0
    var baos: List<BroadCastPointBean>? = null
    private var questionOk = false
    var questions: List<Coupon>? = null

    /** AI 问题列表监听 */
    private fun handleQuestionsResource(it: Resource<*>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                questions = (it.data as CouponListDto).question
                baos = (it.data as CouponListDto).bao

                Log.i(
                    "get_scenic_ai_question", "it.data.bao=" + (it.data as CouponListDto).bao
                )
                // The open popup is updated in place. History is requested only while the popup is
                // closed, and questionOk becomes true either way.
                if (mScenicAiPopup?.isShow() == true) {
                    mScenicAiPopup?.updateSpotUI(questions)
                    mScenicAiPopup?.updateBaoUI(baos)
                }
                questionOk = true
                if (mScenicAiPopup?.isShow() != true) {
                    viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id?:0)
                }
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(this,it.message?:"")
                mScenicAiPopup?.isShow()
            }
            else -> {}
        }
    }

    /**[getScenicDetail]监听*/
    private fun handleScenicDetail(it: Resource<*>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                val data = it.data as ScenicDetailEntity?
                mScenicDetailBean = data?.scenic
                showValidateScenicPopup()
                mScenicDetailBean?.let { bean ->
                    if ("1" == bean.in_china) {
                        binding.autotext.hint = "请输入讲解点名称"
                    } else {
                        binding.autotext.hint = "请输入讲解点名称|支持英文搜索"
                    }
                    if (bean.smy_test == "test") {
                        var _mMessage = Message.obtain()
                        _mMessage.what = 0
                        mMyHandler.sendMessage(_mMessage)
                    }
                    binding.ivRobot.visiable(is_ai_open() == 1)
                    // The AI empty view is built only when AI is open. Its button asks about the
                    // current search text.
                    if (is_ai_open() == 1) {
                        emptyView = EmptySearchLayoutAiBinding.inflate(layoutInflater)
                        (emptyView as EmptySearchLayoutAiBinding).tvEmptyText.text =
                            "抱歉，该展品没有收录讲解，你可以尝试问问AI小橙老师哦。"
                        (emptyView as EmptySearchLayoutAiBinding).tvAskAi.setOnClickListener {
                            showAiPopup(
                                true, "我想了解" + binding.autotext.text + ",你能帮我介绍一下吗？"
                            )
                        }
                    }

                    // Saves this page's route, id and scenic name under "crash_rejoin".
                    MainMMKV.get().saveObject(
                        "crash_rejoin", CrashRejoinBean(
                            "/narration/path/MuseumDetailActivity",
                            4,
                            id,
                            bean.name
                        )
                    )
                    manager?.dealData(bean)
                }
            }
            else -> {}
        }
    }

    private fun onMydataRefreshRequested() {
        onMydataRefresh()
    }

    /**
     * 分享解锁状态监听
     */
    private fun handleSignStatus(it: SignStatusEntity?) {
        // Stored before branching so that handleShareUnlockEntity can later read has_share_count.
        // A null status always leads to payment.
        mSignStatusEntity = it
        if (it == null) {
            LoadingDialog.DDismiss()
            gotoPay()
        } else {
            // Share unlock is offered only when shares remain and scenic_share_status is 1.
            // Otherwise the loading dialog is closed and payment opens.
            if (it.has_share_count == 0 || it.scenic_share_status != 1) {
                LoadingDialog.DDismiss()
                gotoPay()
            } else {
                viewModel.getShareUnlocks()
            }
        }
    }

    /**
     * [getShareUnlocks]监听
     */
    private fun handleShareUnlockEntity(it: HomeVideoEntity?) {
        LoadingDialog.DDismiss()
        it?.let {
            // The dialog is built only when both the unlock items and a sign status exist. Any
            // earlier dialog is dismissed first so that two are never shown at once.
            mSignStatusEntity?.let { sign ->
                mShareUnlockDialog?.dismiss()
                mShareUnlockDialog = SmyDanmuDialog(
                    this,
                    sign.has_share_count,
                    mScenicDetailBean?.price ?: "",
                    it.items
                )
                mShareUnlockDialog?.show()
                mShareUnlockDialog?.setOnShareAction(ShareActionListener(this))
                mShareUnlockDialog?.setOnPayAction(PayActionListener(this))
            }
        }
    }

    /**
     * 显示验证景区弹窗
     */
    private fun showValidateScenicPopup() {
        // Only logged-in users viewing a scenic with is_validate equal to 1 reach the validation
        // popup.
        if (SmuserManager.isLogin())
            if (mScenicDetailBean?.is_validate == 1) {
                // The flag is stored per scenicId. The popup appears 3000 ms later, and only while
                // the flag is still false.
                val yidong = SPUtils.getInstance().getBoolean("MuseumValidate" + scenicId, false)
                if (!yidong) {
                    binding.imgBack.postDelayed({
                        showValidateScenic(ValidateScenicListener(this))
                    }, 3000L)
                }
            }
    }

    fun onMydataRefresh() {
        Log.i("getMyData", "onMydataRefresh")
        // Unlock state is refreshed from local orders before the scenic detail is requested again.
        refData()
        viewModel.getScenicDetail(scenicId, 0, null)
    }

    class ValidateScenicListener(museumDetailActivity: MuseumDetailActivity) :
        ICallBackListener, KotlinClickListener {
        override fun onCallResult(message: String?) {
        }

        override fun onDataClick(jump_type: Int, action: String?) {
        }
    }

    private fun refreshMenuUi() {
        // Only the exact string "1" shows numFl. Null or any other value hides it.
        if (mScenicDetailBean?.is_ocr_code_available == "1") {
            binding.numFl.visibility = View.VISIBLE
        } else {
            binding.numFl.visibility = View.GONE
        }
    }

    /**
     * Selects only the item at position and clears every other item. For example, position 2 in a
     * list of 4 leaves only index 2 selected, and a position outside the list clears all of them.
     */
    private fun setRVHallPosition(data: List<InsideScenicBean>, position: Int) {
        val size = data.size
        if (size > 0) {
            for (i in 0 until size) {
                data[i].setSelected(i == position)
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun initHallUI() {
        mScenicDetailBean?.let { bean ->
            adapter = HallSelectNewAdapter(this)
            binding.rvHall?.adapter = adapter

            val insideScenics = bean.inside_scenics
            insideScenics?.let {
                val insideScenicBean = InsideScenicBean()
                insideScenicBean.setSelected(true)
                insideScenicBean.setName("全部")
                // Inserts the "全部" entry at index 0 of the bean's own inside_scenics list, so
                // adapter positions match indices in mScenicDetailBean.inside_scenics, which
                // onTagClick relies on. Each call adds one more entry to that same list.
                it.add(0, insideScenicBean)
                val data = insideScenics
                adapter.setNewData(data)
                adapter.setOnItemClickListener { adapter, view, i ->
                    setRVHallPosition(data, i)
                    onTagClick(data[i].id, i, true)
                }
            }
        }
    }

    private fun onTagClick(id: Int, position: Int, isfromRecycleview: Boolean) {
        try {
            binding.layoutThumb.visibility = View.VISIBLE
            XLog.e("onTagClick", "" + position)
            // Clicking the id that is already current does nothing. Because cur_id starts at 0, an
            // item whose id is 0 counts as selected until another id is chosen.
            if (cur_id != id) {
                XLog.e("onTagClick", cur_id.toString() + "onTagClick" + id)
                cur_id = id
                try {
                    setRVHallPosition(mScenicDetailBean?.inside_scenics!!, position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.rvHall.scrollToPosition(position)
                if (isfromRecycleview) {
                    try {
                        scrollToPositon(position)
                    } catch (e: Exception) {
                    }
                }
                refreshPicUI()
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    class PayActionListener(museumDetailActivity: MuseumDetailActivity) :
        PopWindowUtil.OnPayActionListener {
        /**
         * Held weakly so the dialog's listener does not keep the activity alive. If the activity
         * is gone, onPay does nothing.
         */
        val activity = WeakReference(museumDetailActivity)
        override fun onPay() {
            activity.get()?.let {
                LoadingDialog.showNoCancel(it, "加载中")
            }
            activity.get()?.viewModel?.getUnlockQuota()
        }
    }

    fun refData() {
        runOnUiThread {
            // Both flags are true exactly when an order exists for id. A price that parses to 0
            // also unlocks the page and marks it free.
            unlock = viewModel.getMap_scenic_order(id) != null
            isUnlockScenic = viewModel.getMap_scenic_order(id) != null
            if (scenicPrice?.toFloat() == 0f) {
                isFreeScenic = true
                unlock = true
            }
            Log.e("SUCCESS--refData","SUCCESS---refData"+unlock)
            refreshUnlockUI()
            // manager.unLock is only ever set to true here and is never reset to false.
            if (unlock) {
                manager?.unLock = true
            }
        }

    }

    var mSignStatusEntity: SignStatusEntity? = null
    var mShareUnlockDialog: SmyDanmuDialog? = null
}
