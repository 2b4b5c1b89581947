/*
 * This screen lets the user type a numeric code to look up an item within the scenic area given by
 * the scenic_id extra. initView reads the intent extras and the optional bundle into fields, wires
 * the buttons and the editor action, then registers the LiveData observers. A lookup goes through
 * recognizeByCode, and its ocrRecognizeResult observer chooses one of three outcomes: a tip popup,
 * an OcrScenicPopup built from mResult, or an empty state. The question, bao and history lists are
 * cached in fields so that ShowAiPopupAction can copy them into a new MuseumAiPopup. Any login
 * change reloads those lists through initData.
 */
package com.bratetra.narration.ui.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.MuseumBean
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityCodeGuideBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.OcrScenicPopup
import com.bratetra.narration.widget.PopupCodeGuideTip
import com.bratetra.narration.widget.PopupRecognizeCodeTip
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/CodeGuideActivity")
class CodeGuideActivity : BaseActivityEx<ActivityCodeGuideBinding, NarrationVIewModel>() {

    /**
     * Taken from the scenic_id extra, or empty when it is missing; wherever an Int id is needed,
     * an empty or non-numeric value becomes 0 through toIntOrNull.
     */
    var scenicId = ""
    var scenicName = ""
    var museumBean: MuseumBean? = null

    /**
     * Read from SPUtils on first use and fixed from then on; only the value 1 takes the AI
     * branches in the observers and in OcrScenicPopup, while any other value, including the
     * default 0, takes the plain path.
     */
    private val aiOpen by lazy { SPUtils.getInstance().getInt("is_show_ai", 0) }

    /**
     * Optional bundle under smy_data_2; when it is absent, initView leaves mScenicDetailBean as it
     * is.
     */
    private val aiBundle by lazy { intent.getBundleExtra("smy_data_2") }
    private var aiGuide = 0

    override fun getBinding(): ActivityCodeGuideBinding {
        return ActivityCodeGuideBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext))
            .get(NarrationVIewModel::class.java)
    }

    /**
     * When the user is logged out, this opens the login route and returns; otherwise it opens
     * AiNorriTecActivity with the current mScenicDetailBean, true and fq.
     */
    private fun showAiPopup(
        inScenic: Boolean = false,
        fq: String? = null
    ) {
        if (!SmuserManager.isLogin()){
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
            return
        }
        AiNorriTecActivity.open(this, mScenicDetailBean, true, fq)
    }

    /**
     * Receives every MessageEvent on the main thread and acts only on eventId 10031; all other ids
     * are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        if (event.eventId == 10031) {
            //关闭读屏
            BdTtsManager.getInstance().stopEngineBtnClicked()
        }
    }

    override fun initView() {
        binding.emptySearchLayout.gone()
        // Only when the bundle exists does this build a fresh ScenicDetailBean from id, city_id,
        // lng, lat and short_name, which the correction screen and the AI screen later read.
        aiBundle?.also {
            aiGuide = it.getInt("smy_open")
            mScenicDetailBean = ScenicDetailBean().apply {
                id = it.getInt("id")
                city_id = it.getInt("city_id")
                lng = it.getDouble("lng")
                lat = it.getDouble("lat")
                short_name = it.getString("short_name")
            }
        }
        binding.tvEmptyText.text = "该编号或展品暂未收录，您可以帮示例导览完善资料赚取金币，或问问AI示例老师了解哦~"

        binding.tvGo.visiable()
        // tvGo forwards to tvAdd, so both buttons share the same login check and the same
        // correction-screen launch.
        binding.tvGo.setOnClickListener {
            binding.tvAdd.performClick()
        }
        binding.tvAskAi.setOnClickListener {
            //打开ai
            showAiPopup(true, "")
        }
        scenicId = intent.getStringExtra("scenic_id") ?: ""
        scenicName = intent.getStringExtra("scenic_name") ?: ""
        // The nullable cast turns a missing extra into null, which hides ll_code below.
        museumBean = intent.getSerializableExtra("bean") as MuseumBean?

        binding.ivBack.setOnClickListener { finish() }
        // A 16dp AbsoluteSizeSpan (dip = true) spans the whole hint text, so the hint keeps a
        // fixed size.
        val ss = SpannableString("请输入数字编号")
        val ass = AbsoluteSizeSpan(16, true)
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.etCode.hint = ss

        // ll_code is shown only for a non-null bean with at least one code. The codes are joined
        // with "、" and the last character is cut off, so [A, B] builds "A、B、" and then "A、B".
        if (museumBean != null) {
            if (museumBean?.code != null && museumBean!!.code.size > 0) {
                findViewById<View>(R.id.ll_code).setVisibility(View.VISIBLE)
                val sb = StringBuilder()
                for (name in museumBean!!.code) {
                    sb.append("$name、")
                }
                var s = sb.toString()
                s = s.substring(0, s.length - 1)
                binding.tvCodeSuggestion.setText(s)
            } else {
                findViewById<View>(R.id.ll_code).setVisibility(View.GONE)
            }
        } else {
            findViewById<View>(R.id.ll_code).setVisibility(View.GONE)
        }
        binding.ivTip.setOnClickListener {
            XPopup.Builder(mActivity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(PopupCodeGuideTip(mContext))
                .show()
        }
        // Logged-out users get a toast and the login route. Otherwise the correction screen opens
        // with scenicId, scenicName, "3", an empty string, the typed code and is_validate, which
        // falls back to 0 when the detail bean is null.
        binding.tvAdd.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                ToastUtils.showLong("您还没登录，请先登录")
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                return@setOnClickListener
            }
            ErrorCorrectionActivity.open(
                this,
                scenicId,
                scenicName,
                "3",
                "",
                binding.etCode.getText().toString(),
                mScenicDetailBean?.is_validate ?: 0
            )
        }
        // Login is checked first. A blank or whitespace-only code only shows a toast; otherwise
        // focus and keyboard are dropped and recognizeByCode is sent, and its result arrives in
        // the ocrRecognizeResult observer.
        binding.tvOcr.setOnClickListener {
            if (!checkRecognizeLogin()) {
                return@setOnClickListener
            }
            if (binding.etCode.getText().isNullOrBlank()) {
                ToastUtils.showLong("请输入编号喔~")
            } else {
                binding.etCode.clearFocus()
                hideSoftKeyBoard()
                mViewModel.recognizeByCode(
                    scenicId,
                    "",
                    binding.etCode.getText().toString()
                )
            }
        }
        // Only UNSPECIFIED or SEARCH actions are handled, with or without a key event; other
        // actions return false so the default IME handling runs.
        binding.etCode.setOnEditorActionListener { v, actionId, event ->
            if (actionId != EditorInfo.IME_ACTION_UNSPECIFIED && actionId != EditorInfo.IME_ACTION_SEARCH) {
                return@setOnEditorActionListener false
            }
            // The request fires on ACTION_UP or when no key event comes, so one key press sends
            // one request; returning true consumes the down event too.
            if (event == null || event.action == KeyEvent.ACTION_UP) {
                // A failed login check still returns true, so the key event is consumed while the
                // login screen opens.
                if (!checkRecognizeLogin()) {
                    return@setOnEditorActionListener true
                }
                if (binding.etCode.getText().isNullOrBlank()) {
                    ToastUtils.showLong("请输入编号喔~")
                } else {
                    mViewModel.recognizeByCode(
                        scenicId,
                        "",
                        binding.etCode.getText().toString()
                    )
                    KeyboardUtils.hideSoftInput(this)
                }
            }
            return@setOnEditorActionListener true
        }
        // The field takes focus and shows the keyboard as the screen opens; initObserver then
        // attaches the observers that receive every request made above.
        binding.etCode.requestFocus()
        KeyboardUtils.showSoftInput()
        showSoftInputFromWindow(this, binding.etCode)
        initObserver()
    }

    /**
     * Shared by tvOcr and the editor action: when logged out it shows a toast, routes to login and
     * returns false.
     */
    private fun checkRecognizeLogin(): Boolean {
        if (!SmuserManager.isLogin()) {
            ToastUtils.showLong("您还没登录，请先登录")
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
            return false
        }
        return true
    }

    override fun initParam() {
    }

    /**
     * Only when the user is logged in and the AI popup is showing, this reloads the history and
     * calls websocketAction again. The history observer then pushes the reloaded list into the
     * popup.
     */
    override fun onResume() {
        super.onResume()
        if (SmuserManager.isLogin()) {
            //历史记录变动
            if (mScenicAiPopup?.isShow == true) {
                viewModel.get_scenic_ai_question_history(scenicId.toIntOrNull() ?: 0)
                mScenicAiPopup?.websocketAction()
            }
        }
    }

    /**
     * On each ACTION_DOWN the keyboard for etCode is hidden when isShouldHideKeyBord returns true;
     * every event still goes to super, so the views receive it.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (com.calberel.smy_basemodule.utils.KeyboardUtils.isShouldHideKeyBord(binding.etCode, event)) {
                com.calberel.smy_basemodule.utils.KeyboardUtils.hintKeyBoards(binding.etCode)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Null until the first successful history load; ShowAiPopupAction copies it into each new
     * popup.
     */
    internal var historys: List<Coupon>? = null

    /**
     * A login-status change reruns initData, which reloads questions and history only if the user
     * is now logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(change: CommonLoginStatusChange?) {
        initData()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Filled by the get_scenic_ai_question_result observer; questions and baos are handed to the
     * popup by ShowAiPopupAction.
     */
    internal var questions: List<Coupon>? = null
    internal var baos: List<BroadCastPointBean>? = null
    /**
     * Passed to OcrScenicPopup; it is set to null on a failed question request, so the popup opens
     * without questions.
     */
    private var questionRestlts: List<Coupon>? = null
    var mScenicDetailBean: ScenicDetailBean? = null
    var shareInfoAll: ShareInfoAll? = null
    /**
     * Created and replaced by ShowAiPopupAction and cleared in onDestroy; the observers and
     * onResume push data into it only while isShow is true.
     */
    var mScenicAiPopup: MuseumAiPopup? = null
    private fun initObserver() {
        // On success this stores the history and updates the popup only if it is open; on error it
        // shows the server message, or an empty toast when there is none.
        viewModel.get_scenic_ai_question_history_result.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    historys = it.data.items
                    if (mScenicAiPopup?.isShow == true) {
                        mScenicAiPopup?.updateHistorys(historys)
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this, it.message ?: "")
                }
                else -> {}
            }
        })
        // On success this caches the question and bao lists and refreshes an open popup. It then
        // calls showResultPopup, which does nothing until a lookup has set mResult.
        viewModel.get_scenic_ai_question_result.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    questions = it.data.question
                    baos = it.data.bao
                    Log.i("get_scenic_ai_question", "it.data.bao=" + it.data.bao)
                    if (mScenicAiPopup?.isShow == true) {
                        mScenicAiPopup?.updateSpotUI(questions)
                        mScenicAiPopup?.updateBaoUI(baos)
                    }
                    showResultPopup()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this, it.message ?: "")
                }
                else -> {}
            }
        })
        // Both success and error end in showResultPopup, so the result popup still appears when
        // this question request fails, just with null questions.
        viewModel.get_scenic_ai_question_result2.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    questionRestlts = it.data.question
                    showResultPopup()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this, it.message ?: "")
                    questionRestlts = null
                    showResultPopup()
                }
                else -> {}
            }
        })
        // ocrRecognizeResult is nullable, so no observer is attached when it is null. LOADING
        // shows the dialog, and ERROR only dismisses it without a message.
        viewModel.ocrRecognizeResult?.observe(this, Observer {
            when (it?.status) {
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // The checks run in order: a non-blank tips1 opens PopupRecognizeCodeTip;
                    // otherwise a non-empty scenic_list becomes mResult; otherwise the empty state
                    // is shown.
                    if (!it.data.tips1.isNullOrBlank()) {
                        binding.llSearchNoData.visibility = View.GONE
                        binding.emptySearchLayout.visibility = View.GONE
                        // When the smy_data extra is present, its list replaces the response's
                        // goods before the tip popup receives the data.
                        val newGoods = intent.getSerializableExtra("smy_data") as ArrayList<String>?
                        Log.i("newGoods", "newGoods=" + newGoods)
                        if (newGoods != null) {
                            it.data.setGoods(newGoods)
                        }
                        XPopup.Builder(this)
                            .asCustom(
                                PopupRecognizeCodeTip(
                                    mContext,
                                    scenicId,
                                    it.data
                                )
                            )
                            .show()
                    } else if (it.data.scenic_list.size > 0) {
                        binding.llSearchNoData.visibility = View.GONE
                        binding.emptySearchLayout.visibility = View.GONE
                        mResult = it.data
                        // With aiOpen equal to 1, the popup waits for the question request. The
                        // first entry's spot and bspot ids are sent, each falling back to 0 when
                        // it is missing or not numeric.
                        if (aiOpen == 1) {
                            if (!mResult?.scenic_list.isNullOrEmpty()) {
                                //获取展品列表和包列表
                                viewModel.get_museum_ai_question2(
                                    scenicId.toIntOrNull() ?: 0,
                                    mResult!!.scenic_list[0].scenic_spot_id?.toIntOrNull() ?: 0,
                                    mResult!!.scenic_list[0].scenic_bspot_id?.toIntOrNull() ?: 0,
                                    1
                                )
                            } else {
                                //获取展品列表和包列表
                                viewModel.get_museum_ai_question2(scenicId.toIntOrNull() ?: 0, 0, 0, 1)
                            }
                        } else {
                            showResultPopup()
                        }
                    } else {
                        // Both empty views are hidden first and then exactly one is shown:
                        // emptySearchLayout when aiOpen is 1, otherwise llSearchNoData.
                        KeyboardUtils.hideSoftInput(this)
                        binding.llSearchNoData.visibility = View.GONE
                        binding.emptySearchLayout.visibility = View.GONE

                        if (aiOpen == 1) {
                            binding.emptySearchLayout.visibility = View.VISIBLE
                        } else {
                            binding.llSearchNoData.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Replaced only by a result with a non-empty scenic_list; a tips1 result or an empty result
     * leaves the previous value in place.
     */
    var mResult: RecognizeTextResponse.RecognizeResult? = null

    /**
     * Does nothing while mResult is null. Each call otherwise builds and shows a new
     * OcrScenicPopup with the current mResult, the aiOpen flag and questionRestlts.
     */
    private fun showResultPopup() {
        if (mResult == null) {
            return
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                OcrScenicPopup(
                    mContext,
                    mResult!!,
                    aiOpen == 1,
                    questionRestlts
                ).apply {
                    // Clears the code and refocuses the field with the keyboard so that another
                    // code can be typed.
                    setOnClickScanAction {
                        binding.etCode.setText("")
                        binding.etCode.requestFocus()
                        showSoftInputFromWindow(this@CodeGuideActivity, binding.etCode)
                    }
                    // The chosen question id becomes fq, so showAiPopup checks login again before
                    // opening the AI screen.
                    setOnQuestionAction { questionId ->
                        showAiPopup(true, questionId)
                    }
                }
            )
            .show()
    }

    /**
     * Only when the user is logged in, this requests the question list with the arguments 0, 0, 2
     * after the scenic id, along with the history; their observers fill questions, baos and
     * historys.
     */
    override fun initData() {
        if (SmuserManager.isLogin()) {
            //获取展品列表和包列表
            viewModel.get_museum_ai_question(scenicId.toIntOrNull() ?: 0, 0, 0, 2)
            viewModel.get_scenic_ai_question_history(scenicId.toIntOrNull() ?: 0)
        }
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    /**
     * Drops the popup reference after super.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        mScenicAiPopup = null
    }
}
