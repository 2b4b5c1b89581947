/*
 * Collects an error report for a scenic spot or exhibit and sends it, or keeps it for later when
 * offline. The open overloads put the scenic, spot and exhibit IDs into the intent. All but the
 * exhibit overload also store the scenic detail in the companion's bean, which onCreate flattens
 * into the voice points offered in SmyErrorCorrectionDialog. submit checks login and input, then
 * builds an ErrorFeedbackBean from the selected options, chosen point, text and extras. It either
 * saves the bean to MainMMKV or posts it through ErrorCorrectionManager, whose success callback
 * closes the loading dialog and the screen.
 */
package com.calberel.smy_basemodule.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.databinding.ActivityErrorCorrectionBinding
import com.calberel.smy_basemodule.entity.ErrorFeedbackBean
import com.calberel.smy_basemodule.manager.ErrorCorrectionManager
import com.calberel.smy_basemodule.ui.dialog.SmyErrorCorrectionDialog
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.view.activity.BaseActivity
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable

/**
 * 纠错：景点（source "1"）或展品编号（source "3"）的错误反馈。勾选错误类型、可选出错的语音点、
 * 填写描述后提交；没有网络时存进 MainMMKV "feedback_error"，主页联网后再提交。
 */
class ErrorCorrectionActivity : BaseActivity() {

    companion object {
        /** 纠错的景区详情，打开前由调用方设置，用来列出可选的语音点 */
        @JvmField
        var bean: ScenicDetailBean? = null

        /**
         * Leaves bean untouched and sets no show_spots extra, so the point row stays hidden.
         */
        @JvmStatic
        fun open(activity: Activity, scenicId: String, scenicName: String?, source: String, spotId: String,
                 exhibitNum: String, isValidate: Int) {
            activity.startActivity(intent(activity, scenicId, scenicName, source, spotId, isValidate)
                .putExtra("exhibit_num", exhibitNum))
        }

        /**
         * Same as the next overload with showSpots false.
         */
        @JvmStatic
        fun open(activity: Activity, scenicId: String, scenicName: String?, source: String, spotId: String,
                 isMuseum: Boolean, bean: ScenicDetailBean?, isValidate: Int) {
            open(activity, scenicId, scenicName, source, spotId, isMuseum, bean, false, isValidate)
        }

        /** showSpots：列出景区的语音点供选择 */
        @JvmStatic
        fun open(activity: Activity, scenicId: String, scenicName: String?, source: String, spotId: String,
                 isMuseum: Boolean, bean: ScenicDetailBean?, showSpots: Boolean, isValidate: Int) {
            // Static, so it outlives the screen; the latest caller's value wins.
            this.bean = bean
            activity.startActivity(intent(activity, scenicId, scenicName, source, spotId, isValidate)
                .putExtra("is_museum", isMuseum).putExtra("show_spots", showSpots))
        }

        /**
         * Extras every overload shares; onCreate and submit read them back by these keys.
         */
        private fun intent(activity: Activity, scenicId: String, scenicName: String?, source: String, spotId: String,
                           isValidate: Int) = Intent(activity, ErrorCorrectionActivity::class.java)
            .putExtra("scenic_id", scenicId).putExtra("scenic_name", scenicName).putExtra("source", source)
            .putExtra("spot_id", spotId).putExtra("is_validate", isValidate)
    }

    private lateinit var binding: ActivityErrorCorrectionBinding
    /**
     * Order matters: option i pairs with optionTexts[i] and is sent as error code i + 1.
     */
    private val options by lazy {
        listOf(binding.option1, binding.option2, binding.option3, binding.option4, binding.option5, binding.option6)
    }
    private val optionTexts by lazy {
        listOf(binding.tv01, binding.tv02, binding.tv03, binding.tv04, binding.tv05, binding.tv06)
    }
    /**
     * Voice point picked in the dialog; null until one is chosen.
     */
    private var spot: BroadCastPointBean? = null

    /**
     * Built on first use in submit, after the network check passes.
     */
    private val errorCorrectionManager by lazy {
        ErrorCorrectionManager(this).apply {
            setSubListener(object : ErrorCorrectionManager.SubListener {
                override fun loadSuccess() {
                    LoadingDialog.DDismiss()
                    showToast("提交成功，感谢您的反馈")
                    finish()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityErrorCorrectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivExit.setOnClickListener { finish() }
        binding.tvScenicName.text = intent.getStringExtra("scenic_name")
        val exhibitNum = intent.getStringExtra("exhibit_num")
        if (exhibitNum.isNullOrEmpty()) binding.tvNumber.gone() else binding.tvNumber.text = "展品编号：$exhibitNum"

        // All spots' broadcast points in one list; a null bean, markers or spots gives an empty
        // list.
        val points = bean?.markers?.spots?.flatMap { it.broadcast_points }.orEmpty()
        // Both the extra and at least one point are needed to show the picker.
        if (intent.getBooleanExtra("show_spots", false) && points.isNotEmpty()) {
            binding.llErrorPoint.visiable()
            binding.selectPointTv.setOnClickListener {
                // Passes the index of the current choice, or -1 when nothing is chosen or it is no
                // longer in the list.
                SmyErrorCorrectionDialog(this, points, spot?.let { points.indexOf(it) } ?: -1).apply {
                    onErrorAction = { s, _ ->
                        spot = s
                        binding.selectPointTv.text = s.name
                    }
                }.show()
            }
        } else {
            binding.llErrorPoint.gone()
        }

        // 错误类型可多选
        options.forEach { option -> option.setOnClickListener { it.isSelected = !it.isSelected } }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the length out of 200, e.g. "37/200"; null text shows "0/200".
                binding.tvShuliang.text = "${s?.length ?: 0}/200"
            }
        })
        binding.tvSummit.setOnClickListener { submit() }
    }

    private fun submit() {
        // A logged-out user goes to the login screen; nothing is saved or sent.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
            return
        }
        val errors = options.indices.filter { options[it].isSelected }
        val detail = binding.etContent.text.toString()
        // Either a checked type or some text is enough.
        if (errors.isEmpty() && detail.isEmpty()) {
            showToast("请选择错误类型或填写描述")
            return
        }
        val feedback = ErrorFeedbackBean().apply {
            source = intent.getStringExtra("source")
            spot = this@ErrorCorrectionActivity.spot?.name ?: ""
            // The picked point's ID wins over the spot_id the screen was opened with.
            selectedSpotIds = this@ErrorCorrectionActivity.spot?.id?.toString() ?: intent.getStringExtra("spot_id")
            tips = errors.joinToString(",") { optionTexts[it].text }
            // Checking the first and third options gives errors "1,3", and tips holding the text
            // of tv01 and tv03 joined by a comma.
            this.errors = errors.joinToString(",") { (it + 1).toString() }
            this.detail = detail
            scenicid = intent.getStringExtra("scenic_id")
            scenicname = intent.getStringExtra("scenic_name")
            exhibiton_num = intent.getStringExtra("exhibit_num") ?: ""
        }
        // Offline, the report goes to MainMMKV under FEEDBACK_ERROR and the screen closes; no
        // request is made.
        if (!NetworkUtils.isConnected()) {
            // 联网后由主页提交
            MainMMKV.get().saveObject(MainMMKV.FEEDBACK_ERROR, feedback)
            showToast("网络不可用，联网后将自动提交")
            finish()
            return
        }
        // Closed again in loadSuccess. Fields not set above, such as phone and the coordinates, go
        // out with the values ErrorFeedbackBean starts with.
        LoadingDialog.DShow(this)
        errorCorrectionManager.postErrorCorrectionMsg(
            feedback.source, feedback.spot, feedback.tips, feedback.selectedSpotIds, feedback.errors,
            feedback.detail, feedback.scenicid, feedback.scenicname, feedback.phone, feedback.imgs,
            feedback.audio, feedback.exhibiton_num, feedback.lat, feedback.lng
        )
    }
}
