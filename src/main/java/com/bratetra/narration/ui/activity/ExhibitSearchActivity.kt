/*
 * Searches the exhibits of one scenic area by name and plays the one the user taps. Typed text
 * goes through searchName, which loads a cached ScenicDetailEntity from ScenicMMKV and passes it
 * to a MuseumManager. The callback registered on that manager in initSearchSource filters the
 * points with extraPointByName and shows either the list or an empty state. Tapping a result needs
 * a login and either the point's can_listen flag or the unlock extra; it then starts
 * AudioPlayManager and opens the spot play screen. The AI button opens AiNorriTecActivity, while
 * view-model observers fill questions, baos and historys and push them into mScenicAiPopup
 * whenever it is showing.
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
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_basemodule.manager.scenic.MuseumManager
import com.calberel.smy_basemodule.mmkv.ScenicMMKV
import com.calberel.smy_basemodule.utils.KeyboardUtils
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.showToast
import com.bratetra.narration.adapter.ExhibitSearchAdapter
import com.bratetra.narration.databinding.ActivityExhibitSearchBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.bean.IntendSearchSpot
import org.greenrobot.eventbus.EventBus

/***
 * 展品搜索
 */
@Route(path = "/narration/path/ExhibitSearchActivity")
class ExhibitSearchActivity : BaseActivityEx<ActivityExhibitSearchBinding, NarrationVIewModel>() {

    /**
     * Read from the "scenic_id" extra in initView. It is turned into an Int with toInt() for the
     * manager and for playback, and with toIntOrNull() falling back to 0 for view-model requests.
     */
    var scenicId: String = ""
    var scenicName: String = ""

    /**
     * Comes from the "unlock" extra. When true, every result can be played whatever its can_listen
     * value, and the adapter is built with the negated flag.
     */
    private var unLock = false

    //1是开放
    private val aiOpen by lazy {
        // Read from SPUtils on first access only. showEmpty compares it with 1 to decide which
        // empty layout to reveal.
        SPUtils.getInstance().getInt("is_show_ai", 0)
    }

    private val aiGuide by lazy {
        intent.getIntExtra("smy_open", 0)
    }

    var shareInfoAll: ShareInfoAll? = null

    override fun getBinding(): ActivityExhibitSearchBinding =
        ActivityExhibitSearchBinding.inflate(layoutInflater)

    override fun getViewModel(): NarrationVIewModel =
        ViewModelProvider(this, NarrationFactory.get(mContext))
            .get<NarrationVIewModel>(
                NarrationVIewModel::class.java
            )

    override fun initVariableId() = 0

    override fun isEventBusOn() = true

    /**
     * This main-thread subscriber gets events because isEventBusOn returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MusicPlayCompleteEvent) {
    }

    override fun enableFixAndroidBug5497() = false

    override fun initParam() {
    }

    var adapter: ExhibitSearchAdapter? = null
    /**
     * The order matters here: extras are read first, initSearchSource then creates manager from
     * scenicId, and only after that can a search run.
     */
    override fun initView() {

        // A missing extra becomes an empty string rather than null.
        scenicId = intent.getStringExtra("scenic_id") ?: ""
        scenicName = intent.getStringExtra("scenic_name") ?: ""
        unLock = intent.getBooleanExtra("unlock", false)

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The hint is built as a SpannableString so a size can apply to the hint alone.
        // AbsoluteSizeSpan(16, true) means 16sp.
        val ss = SpannableString("输入展品铭牌文字名称搜索")//定义hint的值
        val ass =
            AbsoluteSizeSpan(16, true) //设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.etContent.setHint(ss)
        // The text is trimmed before the check, so input made only of spaces shows the toast.
        // Otherwise the keyboard is hidden, and results appear later through the manager callback.
        binding.tvSearch.setOnClickListener {
            var text = binding.etContent.text.toString().trim()
            if (text.isNullOrBlank()) {
                ToastUtil.showLongToast("请输入展品名称")
            } else {
                hideSoftKeyBoard()
                searchName()
            }
        }
        // Uses the untrimmed text and does nothing when the box is empty. showAiPopup sends a user
        // who is not logged in to the login screen instead.
        binding.tvAskAi.setOnClickListener {
            if (binding.etContent.text.toString().isNotEmpty()) {
                val text = binding.etContent.text.toString()
                showAiPopup(true, "我想了解$text,你能帮我介绍一下吗？")
            }

        }
        // For UNSPECIFIED and SEARCH the listener returns true even on ACTION_DOWN, which consumes
        // the action. Because the search runs only on release, a down/up pair triggers a single
        // search.
        binding.etContent.setOnEditorActionListener { _: TextView, actionId: Int, event: KeyEvent? ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEARCH -> {
                    // A null event, as sent by the keyboard's search button, is handled like a key
                    // release.
                    run {
                        if (event == null || event.action == KeyEvent.ACTION_UP) {
                            var text = binding.etContent.text.toString().trim()
                            if (text.isNullOrBlank()) {
                                ToastUtil.showLongToast("请输入展品名称")
                            } else {
                                hideSoftKeyBoard()
                                searchName()
                            }
                        }
                        true
                    }
                }
                else -> false
            }
        }
        initLockState()
        // The adapter receives the inverse of unLock, so a locked area is shown in the adapter's
        // restricted mode.
        adapter = ExhibitSearchAdapter(!unLock)
        binding.recyclerView.adapter = adapter
        // Login is checked first. A user who is not logged in is routed to the login screen and
        // nothing plays.
        adapter?.setOnItemClickListener { _, _, position ->
            if (!SmuserManager.isLogin()) {
                ToastUtils.showLong("您还没登录，请先登录")
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            } else {
                // Each adapter item is cast to BroadCastPointBean. Playback happens when
                // can_listen == 1 or when the whole area is unlocked; for example, can_listen 0
                // with unLock false gives the "unlock first" toast.
                if ((adapter!!.data[position] as BroadCastPointBean).can_listen == 1 || unLock) {
                    AudioPlayManager.play(
                        this,
                        "play",
                        0,
                        scenicId.toInt(),
                        0,
                        scenicName,
                        adapter!!.data[position] as BroadCastPointBean
                    )
                    // Opens the play screen for the same scenic id, with "close" set to true,
                    // after playback has been started.
                    AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                        .withString("id", scenicId + "")
                        .withBoolean("close", true)
                        .navigation()
                } else {
                    ToastUtils.showLong("请先解锁景区")
                }
            }
        }
        // Must run before any search, because it assigns the lateinit manager that searchName
        // uses.
        initSearchSource()
        binding.etContent.requestFocus()
        // The edit box gets focus and the soft keyboard opens as soon as the screen appears.
        showSoftInputFromWindow(this, binding.etContent)
        initObserver()
    }

    fun initLockState() {
    }

    /**
     * When the user returns to this screen while logged in and the AI popup is still showing, the
     * history is fetched again and the popup's websocket action runs again.
     */
    override fun onResume() {
        super.onResume()
        if (SmuserManager.isLogin()) {
            if (mScenicAiPopup?.isShow == true) {
                viewModel.get_scenic_ai_question_history(
                    scenicId.toIntOrNull() ?: 0
                )
                mScenicAiPopup?.websocketAction()
            }
        }
    }

    private fun initObserver() {

        viewModel.apply {
            // On success the history is stored in historys, so later popups are seeded with it,
            // and is passed on to an open popup. On error the message is shown as a toast.
            this.get_scenic_ai_question_history_result.observe(this@ExhibitSearchActivity) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        historys = (it.data as CouponListDto).items
                        if (mScenicAiPopup?.isShow == true) {
                            mScenicAiPopup?.updateHistorys(historys)
                        }
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(it.message ?: "")
                    }
                    else -> {}
                }
            }
            // Keeps both the question list and the bao point list from the same response. They are
            // pushed into the popup only when it is showing, and are otherwise kept for the next
            // popup.
            get_scenic_ai_question_result.observe(this@ExhibitSearchActivity) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        questions = (it.data as CouponListDto).question
                        baos = (it.data as CouponListDto).bao
                        Log.i("get_scenic_ai_question", "it.data.bao=${(it.data as CouponListDto).bao}")
                        if (mScenicAiPopup?.isShow == true) {
                            mScenicAiPopup?.updateSpotUI(questions)
                            mScenicAiPopup?.updateBaoUI(baos)
                        }
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(it.message ?: "")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The check runs on ACTION_DOWN before child views see the touch. The event is always passed
     * on to super afterwards, so taps still reach their targets.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //点击输入框以外区域时收起软键盘
            if (KeyboardUtils.isShouldHideKeyBord(binding.etContent, ev)) {
                KeyboardUtils.hintKeyBoards(binding.etContent)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    lateinit var manager: MuseumManager
    var mScenicDetailBean: ScenicDetailBean? = null
    var mScenicAiPopup: MuseumAiPopup? = null
    @JvmField
    var questions: List<Coupon>? = null
    @JvmField
    var baos: List<BroadCastPointBean>? = null
    @JvmField
    var historys: List<Coupon>? = null
    /**
     * The cache key is "ScenicDataEntity_" plus scenicId. If nothing is cached, or any exception
     * is thrown (including a failed cast), the screen stays as it was. The UI changes only in the
     * manager callback.
     */
    private fun searchName() {
        try {
            val any: Any? = ScenicMMKV.get().getObject("ScenicDataEntity_" + scenicId)
            if (any != null) {
                val scenicDataEntity = any as ScenicDetailEntity
                manager.dealData(scenicDataEntity.scenic)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    var scenic_order: List<ScenicMyDataBean>? = null
    /**
     * Cleared and refilled by extraPointByName on each search, then handed to the adapter.
     */
    var searchResult: ArrayList<BroadCastPointBean> = arrayListOf()

    var map_scenic_order: MutableMap<String, ScenicMyDataBean> = HashMap()
    private fun initSearchSource() {
        manager = MuseumManager(this, scenicId.toInt())
        // The callback stores the bean, then switches to the UI thread before touching any views.
        manager.setiDealDATA { it ->
            mScenicDetailBean = it
            ThreadUtils.runOnUiThread {
                binding.llSearchResult.visibility = View.VISIBLE
                if (mScenicDetailBean != null) {
                    extraPointByName(mScenicDetailBean)
                    // With 3 matches the count view shows "3" and the list is shown. With 0
                    // matches, or a null bean, showEmpty runs.
                    if (searchResult.size > 0) {
                        binding.tvResultCount.text = searchResult.size.toString()
                        binding.flEmpty.visibility = View.GONE
                        binding.llResultEmpty.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llSearchResultTitle.visibility = View.VISIBLE
                        adapter?.setNewData(searchResult)
                    } else {
                        showEmpty()
                    }
                } else {
                    showEmpty()
                }
            }
        }
    }

    /**
     * Everything is hidden first, then exactly one empty view is shown: emptySearchLayout when
     * aiOpen is 1, and llResultEmpty for any other value.
     */
    private fun showEmpty() {
        binding.flEmpty.visibility = View.VISIBLE
        binding.llResultEmpty.visibility = View.GONE
        binding.emptySearchLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.llSearchResultTitle.visibility = View.GONE
        if (aiOpen == 1) {
            binding.emptySearchLayout.visibility = View.VISIBLE
        } else {
            binding.llResultEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * mScenicDetailBean is still null if no search has finished yet, and it is passed to
     * AiNorriTecActivity as it is, together with fq.
     */
    private fun showAiPopup(inScenic: Boolean = false, fq: String? = null) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
            return
        }
        AiNorriTecActivity.open(this, mScenicDetailBean, true, fq)
    }

    /**
     * 按输入的名称筛选展品，结果存入searchResult
     */
    private fun extraPointByName(bean: ScenicDetailBean?) {
        // A blank query returns before searchResult is cleared, so the previous results stay in
        // the list.
        var q = binding.etContent.text.toString().trim()
        if (q.isNullOrBlank()) return
        searchResult.clear()
        if (bean != null) {
            val insideScenics: List<InsideScenicBean> = bean.inside_scenics
            //按名称或英文名检索各子景区的展品
            for (i in insideScenics.indices) {
                val broadCastPointBeans: MutableList<BroadCastPointBean> =
                    insideScenics[i].broadCastPointBeans_all
                for (j in broadCastPointBeans.indices) {
                    val name = broadCastPointBeans[j].name
                    val enName = broadCastPointBeans[j].en_name
                    // The Chinese name is checked first and the English name only when that fails,
                    // so a point matching both is added once. For example, query "Bell" matches
                    // the name "Bronze bell".
                    if (name != null && name.lowercase(Locale.getDefault())
                            .contains(q.lowercase(Locale.getDefault()))
                    ) {
                        searchResult.add(broadCastPointBeans[j])
                    } else if (enName != null && enName.lowercase(Locale.getDefault())
                            .contains(q.lowercase(Locale.getDefault()))
                    ) {
                        searchResult.add(broadCastPointBeans[j])
                    }
                }
            }
        }

    }

    /**
     * Runs only for logged-in users: it requests the AI question data and the question history,
     * and the results reach the observers set up in initObserver.
     */
    override fun initData() {
        if (SmuserManager.isLogin()) {
            viewModel.get_museum_ai_question(
                scenicId.toIntOrNull() ?: 0, 0, 0, 1
            )
            viewModel.get_scenic_ai_question_history(scenicId.toIntOrNull() ?: 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /***
     * 显示AI问答弹窗
     */
    internal class ShowAiPopupAction(
        private val activity: ExhibitSearchActivity,
        private val inScenic: Boolean,
        private val full: Boolean,
        private val fq: String?
    ) : Function0<Unit> {
        /**
         * Dismisses and clears any earlier popup, then builds a new MuseumAiPopup from the
         * activity's scenic bean. It seeds the popup with the stored questions, baos and historys
         * and shows it through XPopup, so data that arrived earlier is available at once.
         */
        override fun invoke() {
            activity.mScenicAiPopup?.dismiss()
            activity.mScenicAiPopup = null
            var popup = MuseumAiPopup(activity, activity.mScenicDetailBean, inScenic, false, full).apply {
                onSendRequestion = { questionText, score ->
                }
                onSpotPopupAction = { spot: IntendSearchSpot? ->
                }
                // Posts MessageEvent(10032) on the default EventBus when the popup asks to stop
                // playback.
                onStopSmyPlayAction = {
                    EventBus.getDefault().post(MessageEvent(10032))
                }
                onHeightAction = {
                }
            }
            activity.mScenicAiPopup = popup
            activity.mScenicAiPopup?.websocketAction()
            activity.mScenicAiPopup?.questions = activity.questions
            activity.mScenicAiPopup?.setBaos(activity.baos)
            activity.mScenicAiPopup?.historys = activity.historys
            // The popup is not dismissed by touching outside it, has no shadow and is destroyed on
            // dismiss. It lets clicks and touches pass through to the activity behind it and moves
            // up with the keyboard.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .isClickThrough(true)
                .isTouchThrough(true)
                .setPopupCallback(object : SimpleCallback() {
                    // Posts MessageEvent(10030, true) when the popup shows. A non-empty fq is sent
                    // as the first question automatically.
                    override fun onShow(popupView:BasePopupView?) {
                        EventBus.getDefault().post(MessageEvent(10030, true))
                        if (!fq.isNullOrEmpty()) {
                            activity.mScenicAiPopup?.onSendQuestion(fq, true)
                        }
                    }

                    // Resets the BdTtsManager play number to -1 and posts MessageEvent(10030,
                    // false), matching the event posted in onShow.
                    override fun onDismiss(popupView:BasePopupView?) {
                        BdTtsManager.getInstance().setPlayNum(-1)
                        EventBus.getDefault().post(MessageEvent(10030, false))
                    }
                })
                .enableDrag(false)
                .moveUpToKeyboard(true)
                .asCustom(activity.mScenicAiPopup)
                .show()
        }
    }
}
