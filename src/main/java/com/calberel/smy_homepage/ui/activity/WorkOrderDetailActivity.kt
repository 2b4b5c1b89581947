/*
 * Shows one work order's details. The "id" extra is sent to the view model, and the observer on
 * get_guider_travel_detail fills the views, the people list and the PDF button. The same observer
 * decides whether the go button or a countdown is shown; when the countdown ends it sets
 * isCanGotoScine and calls updateUI. Tapping go checks the record-audio permission, asking through
 * a dialog if needed, then routes to the scenic guide screen using the stored detail. When the
 * sign live data emits, the detail is fetched again.
 */
package com.calberel.smy_homepage.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.GoGroupTipsDialog
import com.calberel.smy_basemodule.widght.dialog.RecordPermissionDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.TripPeopleAdapter
import com.calberel.smy_homepage.databinding.ActivityWorkOrderDetailBinding
import com.calberel.smy_homepage.dto.WorkOrderDetailData
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.ex.gone
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import kotlinx.android.synthetic.main.activity_work_order_detail.*

import java.io.File

@Route(path = "/home/path/WorkOrderDetailActivity")
class WorkOrderDetailActivity : BaseActivityEx<ActivityWorkOrderDetailBinding, HomeVIewModel>() {

    val layoutid: Int = R.layout.activity_work_order_detail

    var id: Int = 0
    override fun initParam() {
        super.initParam()
        // A missing extra leaves id at 0, and that 0 is still sent to the detail request in
        // initData.
        id = intent.getIntExtra("id", 0)

    }

    override fun getBinding() = ActivityWorkOrderDetailBinding.inflate(layoutInflater)

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        )
            .get(HomeVIewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // Only starts the request; the result reaches the screen through the observer registered
        // in initObsever.
        viewModel.get_guider_travel_detail(id)
    }

    lateinit var mAdapter: TripPeopleAdapter
    override fun initView() {
        super.initView()

        initObsever()

        // Row phone taps from the adapter go to the dialer, and a null number is ignored.
        mAdapter = TripPeopleAdapter().also {
            it.onPhoneCallAction = {
                it?.let {
                    call(it)
                }
            }
        }

        rv.adapter = mAdapter

        goTv.setOnClickListener {

            // Go works once the start time has passed or the notice has been read (is_read_text ==
            // 1); otherwise the tap does nothing.
            if (isCanGotoScine || mWorkOrderDetailData?.is_read_text == 1) {
                requestPermissToScenic()
            }
        }
        binding.tvNotice.setOnClickListener {
            showGoGroupTips()
        }
        binding.tvCallPhone.setOnClickListener {
            mWorkOrderDetailData?.assistant_phone?.let {
                call(it)
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        // The callback ignores url and progress. Any call switches the label to the view text and
        // clears the icons, as the observer does for an already downloaded file.
        DownloadUtils.onPdfAction = { url, progress ->
            binding.tvTripPdf.text = "查看行程单"
            binding.tvTripPdf.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
        // Kept so onDestroy can compare by identity and only reset the shared callback if no other
        // screen has replaced it.
        pdfAction = DownloadUtils.onPdfAction
        binding.tvTripPdf.setOnClickListener {
            // The local path is LOCAL_PDF_PATH plus the URL's file name, so a URL ending in
            // trip.pdf maps to LOCAL_PDF_PATH/trip.pdf. If that file exists, its file URI is
            // passed to the viewer; otherwise a download starts.
            mWorkOrderDetailData?.pdf_url?.let {
                val fileName = FileUtils.getFileName(it)
                val file = "${DownloadUtils.LOCAL_PDF_PATH}${File.separator}$fileName"
                if (File(file).exists()) {
                    AppRouter.getInstance()
                        .build("/home/path/TripLookPdfActivity")
                        .withString("smy_data", File(file).toURI().toString())
                        .navigation()
                } else {
                    DownloadUtils.downloadPDF(it)
                }
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. Failures such as a missing dialer app are caught and only printed.
     */
    private fun call(phone: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phone")
            intent.data = data
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var mGoGroupTipsDialog: GoGroupTipsDialog? = null
    /**
     * The dialog is built once from the read flags of the detail at that moment and then reused.
     * Later changes reach it through refershUI in the sign observer, not through a rebuild.
     * Nothing is shown before the detail has loaded.
     */
    private fun showGoGroupTips() {
        runOnUiThread {
            mWorkOrderDetailData?.let {
                if (mGoGroupTipsDialog == null) {
                    mGoGroupTipsDialog =
                        GoGroupTipsDialog(this, it.is_read_text, it.can_read_text)
                            .also { dialog ->
                                dialog.onSignConfirm = GoGroupTipsSignConfirm(this, it)
                            }
                }
                mGoGroupTipsDialog?.show()
            }

        }
    }

    /**
     * timeOffset is the number of seconds left until collection_time_stamp, as computed in the
     * observer. The go button stays hidden until the timer completes.
     */
    private fun startTeamTimer(timeOffset: Long) {

        tv_go.gone()
        cv_time.visiable()
        cv_time.startTxt = "距离行程开始时间还有 "
        cv_time.initTime(timeOffset)
        cv_time.start()

        cv_time.setOnTimeCompleteListener {
            isCanGotoScine = true
            updateUI()

        }

    }
    /**
     * Keeps the go button and the countdown mutually exclusive, so exactly one of them is visible.
     */
    private fun updateUI() {
        tv_go.visiable(isCanGotoScine)
        cv_time.visiable(!isCanGotoScine)
    }
    /**
     * With RECORD_AUDIO already granted it goes straight on. Otherwise a non-cancelable dialog
     * appears: confirm requests the permission with code 100, and cancel closes the whole screen.
     */
    private fun requestPermissToScenic() {
        if (XPermission.checkPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            //有权限
            gotoScenicGuide()
        } else {
            //无权限
            val dialog = RecordPermissionDialog(this)
            dialog.setCancelable(false)
            dialog.setDialogInterface(object : RecordPermissionDialog.DialogInterface {

                override fun confirm() {
                    XPermission.requestPermissions(
                        this@WorkOrderDetailActivity,
                        100,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        PermissionRequestCallback(this@WorkOrderDetailActivity)
                    )
                }

                override fun cancel() {
                    finish()
                }
            })
            dialog.show()
        }
    }



    /**
     * Set by the observer when the start time has already passed, or by the countdown when it
     * completes. Read by the go click and by updateUI.
     */
    private var isCanGotoScine: Boolean = false
    fun gotoScenicGuide() {

        // Does nothing until a detail has loaded. schedule_id is sent as the text form of the
        // numeric id.
        mWorkOrderDetailData?.let {
            AppRouter.getInstance()
                .build("/narration/path/ScenicGuideActivity")
                .withString("id", it.scenic_id)
                .withString(
                    "schedule_id",
                    "${it.id}"
                )
                .withString(
                    "room_id",
                    it.room_id
                )
                .withString("owner_id", it.owner_id)
                .withString(
                    "courseware_id",
                    it.courseware_id
                )
                .navigation(this)
        }


    }

    private fun initObsever() {
        // After a sign result the detail is fetched again, so is_read_text reflects the new state,
        // and an open notice dialog refreshes itself.
        viewModel.sign.observe(this, Observer {
            Log.i("WordOrderDetailActivity", "阅读通知书result=${toJson(it)}")
            viewModel.get_guider_travel_detail(id) //阅读通知书 重新获取详情
            mGoGroupTipsDialog?.refershUI()
        })

        viewModel.get_guider_travel_detail.observe(this, Observer {
            if (it.status == Resource.Status.SUCCESS) {
                var data = it.data

                // Statuses other than SUCCESS, and SUCCESS with null data, leave the screen and
                // the stored detail unchanged.
                if (data == null) {
                    return@Observer
                }
                mWorkOrderDetailData = data!!
                mWorkOrderDetailData?.let { detailData ->
                    binding.tvProductName.text = detailData.product_name ?: ""
                    binding.tvGroupType.text = "接待团型：${detailData.group_type_str ?: ""}"
                    detailData.group_date?.let { orderTimeTv.text = it }
                    detailData.collection_time_str?.let { explainTimeTv.text = it }
                    detailData.courseware_name?.let { coursewareNameTv.text = it }
                    detailData.collection_place?.let { locationTv.text = it }
                    detailData.collection_time?.let { focusTimeTv.text = it }
                    // With a phone number the label reads name(phone), for example A(123). Without
                    // one it shows only the name. With no name the label is left as it was.
                    detailData.assistant_name?.let {
                        if (detailData.assistant_phone.isNullOrEmpty()) {
                            assistantNameTv.text = it
                        } else {
                            assistantNameTv.text = "$it(${detailData.assistant_phone})"
                        }
                    }

                    // Hidden when there is no URL; if the file is already downloaded, the label
                    // switches to the view text.
                    binding.tvTripPdf.gone(detailData.pdf_url.isNullOrEmpty())
                    detailData.pdf_url?.let {
                        val fileName = FileUtils.getFileName(it)
                        val file = "${DownloadUtils.LOCAL_PDF_PATH}${File.separator}$fileName"
                        if (File(file).exists()) {
                            binding.tvTripPdf.text = "查看行程单"
                            binding.tvTripPdf.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }

                    binding.tvCallPhone.gone(detailData.assistant_phone.isNullOrEmpty())
                    detailData.collection_people_count_str?.let { peopleSizeTv.text = it }

                    // Made visible first and then hidden when there is no assistant name, so a
                    // re-fetch cannot keep a stale state.
                    binding.llAssist.visiable()
                    if (detailData.assistant_name.isNullOrEmpty()) {
                        binding.llAssist.gone()
                    }
                    // A type-1 header row carrying the remark is put before the people. An empty
                    // or null user_list leaves the adapter's previous rows in place.
                    if (detailData.user_list.isNullOrEmpty().not()) {
                        val people = WorkOrderDetailData.People()
                        people.type = 1
                        people.name = "出团名单"
                        people.desc = "出团备注：${detailData.remark ?: ""}"
                        var list = mutableListOf<WorkOrderDetailData.People>()
                        list.add(people)
                        list.addAll(detailData.user_list!!)
                        mAdapter.setNewData(list)
                    }

                    goTv.gone(detailData.status == 2)
                    //判断是不是开行程了 ，开了提示开行程时间。
                    var uploadMaterialTime =
                        detailData.collection_time_stamp - System.currentTimeMillis() / 1000
                    isCanGotoScine = uploadMaterialTime <= 0

                    // The notice opens by itself while it is still unread.
                    if (detailData.is_read_text == 0) {
                        showGoGroupTips()
                    }
                    updateUI()
                    if (uploadMaterialTime > 0) {
                        startTeamTimer(uploadMaterialTime)
                    }
                }
            }
        })
    }

    override fun initVariableId(): Int = 0

    private var pdfAction: Any? = null

    /**
     * Replaces the shared callback with a no-op only if it is still this screen's own. This keeps
     * the static callback from holding this activity's views after destruction.
     */
    override fun onDestroy() {
        if (DownloadUtils.onPdfAction === pdfAction) {
            DownloadUtils.onPdfAction = { _, _ -> }
        }
        super.onDestroy()
    }

    var mWorkOrderDetailData: WorkOrderDetailData? = null
}
