package com.bratetra.narration.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_basemodule.entity.ArtTemplateType
import com.calberel.smy_basemodule.utils.StringUtil
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.amap.SmyBottomSheetBehavior
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.popup.PermissionsTipsView
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup
import com.calberel.smy_basemodule.widght.popup.ServiceProtocolView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.SmyDeBtnBehavior
import com.bratetra.narration.widget.SmyPlayBehavior

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>(), AMap.OnMyLocationChangeListener,LocationService.Callback  {

    private var behavior: SmyBottomSheetBehavior<LinearLayout>? = null

    var popupWindowSpeed: SpeedPopupWindow? = null

    var cur_speed: Float = 0.0f
    var current_index: Int = 0

    var mScenicAiPopup: ScenicAiPopup? = null

    var historys: List<Coupon>? = null

    var questions: List<Coupon>? = null

    private var questionOk = false

    var mArtTemplateType: ArtTemplateType? = null

    lateinit var list_speed_text: Array<String>

    private var emptyView: ViewBinding? = null

    private var allData = arrayListOf<BroadCastPointBean>()

    private val broadCastPointBeans_search_result = arrayListOf<BroadCastPointBean>()
    private val broadCastPointBeans_mustlisten = arrayListOf<BroadCastPointBean>()

    // Observers for the AI guide requests made in aiServiceProtocol()
    private fun onAiProtocolResult(resource: Resource<ArtTemplateType>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()

                // A "0" from the server means the AI service protocol is unread, so the agreement
                // popup is shown and cannot be dismissed by tapping outside; any other value
                // counts as already agreed.
                if (resource.data.is_read == "0") {

                    val builder = XPopup.Builder(this).dismissOnTouchOutside(false)
                    val view = ServiceProtocolView(this, resource.data.text)
                    view.setOnAgreeAction(AiServiceProtocolAgreeAction(this))
                    builder.asCustom(view).show()
                } else {
                    SPUtils.getInstance().put("FIRST_AI_GUIDER", false)

                    // Re-runs the robot icon's own click handler so the AI entry flow goes on as
                    // if the user had tapped it.
                    binding.rlContentWrapper.getIvRobot().performClick()
                }
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(this, resource.message ?: "")
            }
            else -> {}
        }
    }

    private fun onAiProtocolAgreeResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                SPUtils.getInstance().put("FIRST_AI_GUIDER", false)
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(this, resource.message ?: "")
            }
            else -> {}
        }
    }

    private fun onAiTemplateTypeResult(resource: Resource<ArtTemplateType>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                mArtTemplateType = resource.data
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(this, resource.message ?: "")
            }
            else -> {}
        }
    }

    private fun onAiRequestResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(this, resource.message ?: "")
            }
            else -> {}
        }
    }

    private fun onAiQuestionsResult(resource: Resource<CouponListDto>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                questions = resource.data.list
                questionOk = true
                // While the AI popup is open, only its question list is refreshed; no history
                // fetch is made.
                if (mScenicAiPopup?.isShow == true) {
                    mScenicAiPopup?.updateSpotUI(questions)
                }
                // With the popup closed, history is fetched next, and the history result is what
                // opens the popup. The error branch does the same, so a failed question load still
                // leads to the popup. An id of 0 is sent when mScenicDetailBean is null.
                if (mScenicAiPopup?.isShow != true) {
                    viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id ?: 0)
                }
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(this, resource.message ?: "")
                if (mScenicAiPopup?.isShow != true) {
                    viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id ?: 0)
                }
            }
            else -> {}
        }
    }

    private fun onAiHistoryResult(resource: Resource<CouponListDto>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()

                historys = resource.data.items

                // An open popup gets the new history in place; otherwise this result is the step
                // that opens the AI screen.
                if (mScenicAiPopup?.isShow == true) {
                    mScenicAiPopup?.updateHistorys(historys)
                } else {
                    showAiPopup()
                }
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(this, resource.message ?: "")
            }
            else -> {}
        }
    }

    private fun onAiEntryClick(view: View) {
        showAiPopup()
    }

        private fun showAiPopup(flag: Boolean = false, key:String? = null) {
        // A logged-out user is sent to login and the AI screen is not opened; nothing reopens it
        // after login here.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
            return
        }
        AiNorriTecActivity.open(this, mScenicDetailBean, false, key)
    }

    private fun removeBehavior() {
        // The params are assigned back rather than only mutated, because setLayoutParams requests
        // a new layout and CoordinatorLayout reads each child's behavior from its params.
        val params = binding.playActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        params.behavior = null
        binding.playActions.layoutParams = params

        val params1 = binding.rightActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        params1.behavior = null
        binding.rightActions.layoutParams = params1

    }
    private fun addBehavior() {
        val params = binding.playActions.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = SmyPlayBehavior()
        binding.playActions.layoutParams = params

        val params1 = binding.rightActions.layoutParams as CoordinatorLayout.LayoutParams
        params1.behavior = SmyDeBtnBehavior()
        binding.rightActions.layoutParams = params1

        // 4 = collapsed, 6 = half expanded
        if (behavior?.state == 4) {
            // Swaps collapsed and half-expanded; any other state, or a null behavior, is left as
            // it is.
            behavior?.state = 6
        } else if (behavior?.state == 6) {
            behavior?.state = 4
        }
    }
    private var adapter: SpotsRvAdapter? = null

    private var mDownLoadProgressDialog: DownloadProgressDialog? = null
    private var mTagType = 0

                            fun popup(view:View) {
        val q = list_speed_text.toList()

        // current_index marks the selected speed; a pick dismisses the window before onPopUpClick
        // runs.
        popupWindowSpeed = SpeedPopupWindow(this, view, view
            , q,
            { index ->
                popupWindowSpeed?.dismiss()
                onPopUpClick(index)
            }, current_index)

        popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)


    }
    fun search() {
        try {
            KeyBoardUtil.hideSystemKeyBoard(this)

            val keywords = binding.autotext2.text.toString()
            // Empty keywords only drop the empty-state header and scroll to the top; the adapter's
            // beans are left unchanged.
            if (keywords.isEmpty() && emptyView != null) {
                binding.recyclerView.removeHeaderView(emptyView!!.root)
            }
            if (keywords.isNotEmpty()) {
                // The normalized keyword is kept in a shared field so other code can read the
                // current search.
                com.calberel.smy_basemodule.utils.Constants.cur_spot_search_keyword = StringUtil.normalizeLatin(keywords)

                broadCastPointBeans_search_result.clear()

                // Tag 0 searches every point; any other tag searches only the must-listen list.
                val bb: List<BroadCastPointBean> =
                    if (mTagType == 0) allData else broadCastPointBeans_mustlisten
                broadCastPointBeans_search_result.addAll(
                    bb.map {
                        it.searchResult = true
                        it
                    }
                        .filter {  StringUtil.normalizeLatin(it.name).contains(StringUtil.normalizeLatin(keywords)) || StringUtil.normalizeLatin(it.en_name).contains(StringUtil.normalizeLatin(keywords)) }
                )

                binding.tvKeepPlay.gone()

                try {
                    if (broadCastPointBeans_search_result.isNotEmpty()) {
                        // The header is removed before any change so it is never attached twice.
                        if (emptyView != null) binding.recyclerView.removeHeaderView(emptyView!!.root)

                        adapter?.setBeans(broadCastPointBeans_search_result)
                        adapter?.notifyDataSetChanged()
                    } else {

                        if (emptyView != null) binding.recyclerView.removeHeaderView(emptyView!!.root)

                        binding.recyclerView?.addHeaderView(emptyView!!.root)

                        adapter?.setBeans(arrayListOf())
                        adapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Runs for empty and non-empty keywords alike, so every search returns the list to the
            // top.
            binding.recyclerView.layoutManager?.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 下载
     */
    open fun initDownloadProgress() {
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        mDownLoadProgressDialog?.setDownloadInterface {
            // With no cached download a new download starts; otherwise only a finished (progress
            // 100) cache is handled, and any lower progress does nothing.
            if (Constants.downloadCache==null) {
                if (!com.calberel.smy_basemodule.utils.DataTimeUtils.isFastDoubleClick()) {
                    if (!XPermission.isGrantedWriteReadPermission(this)) {
                                XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .isDarkTheme(false)
                                    .asCustom(
                                        PermissionsTipsView(
                                            this,
                                            "使用这个功能需要定位权限"
                                        ) {
                                            // After the permission screen, onActivityResult clicks
                                            // flDownload again so the download is retried.
                                            XPermission.requestStoragePermission(this)
                                        }
                                    )
                                    .show()
                        return@setDownloadInterface
                    }
                }
                // Copied to a local val so the null check smart-casts; the property itself is
                // mutable.
                val mBroadCastYardBean = mBroadCastYardBean
                if (mBroadCastYardBean == null) {
                    showToast(this, "Download data error, please try again!")

                    return@setDownloadInterface
                }

                downloadListData(
                    mBroadCastYardBean,
                    mutableListOf<BroadCastPointBean>().toMutableList(),
                    onFinish ={}
                )
            } else {
                if (Constants.downloadCache!!.progress == 100) {
                    // With autoDeleteTask set, a cached package that belongs to a different yard,
                    // or a yard with no download_id, is redownloaded at once without asking.
                    if(com.calberel.smy_basemodule.utils.Constants.autoDeleteTask && (mBroadCastYardBean?.download_id==null || (Constants.downloadCache!!.download_id !=null && mBroadCastYardBean?.download_id != Constants.downloadCache!!.download_id))) {
                        downloadFinishWithHandle(Constants.downloadCache!!.download_id!!, false, update2Latest=true)
                    } else {
                        // The same id mismatch also skips the confirm dialog when autoDeleteTask
                        // is off; the dialog appears only when the cache matches this yard.
                        if (mBroadCastYardBean?.download_id==null || Constants.downloadCache!!.download_id !=mBroadCastYardBean?.download_id) {
                            downloadFinishWithHandle(Constants.downloadCache!!.download_id!!, false, update2Latest=true)
                            return@setDownloadInterface
                        }
                        // Cleared before the dialog, so neither answer leaves the auto-delete flag
                        // set.
                        com.calberel.smy_basemodule.utils.Constants.autoDeleteTask = false

                        XPopup.Builder(this)
                            .isDarkTheme(false)
                            .asConfirm(
                                "Tips",
                                "This small package has been downloaded. Would you like to redownload it? You'll need to re-download to play the data.",
                                "Confirm",
                                "Cancel",
                                {  // confirm
                                    downloadFinishWithHandle(Constants.downloadCache!!.download_id!!, false, update2Latest=true)
                                },
                                { // cancel
                                    com.calberel.smy_basemodule.utils.Constants.autoDeleteTask = false

                                    // Clearing the cache makes the next tap take the new-download
                                    // branch, and the list is redrawn so it no longer reflects the
                                    // cached package.
                                    com.calberel.smy_basemodule.utils.Constants.downloadCache = null
                                    adapter?.notifyDataSetChanged()


                                    mDownLoadProgressDialog?.dismiss()
                                },
                                false,
                                R.layout.asset_delete_dialog
                            ).show()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Matches the storage permission request made in initDownloadProgress.
        if (requestCode == XPermission.DOWNLOAD_REQUEST_CODE) {
            binding.flDownload.performClick()
        }

    }
}
