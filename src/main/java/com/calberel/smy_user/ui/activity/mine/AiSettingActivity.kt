/*
 * Builds a settings screen for speech output and an AI style preference: initView reads the voice
 * list and stored preferences, fills the labels, and wires the popups. Style data comes from two
 * view-model requests, the current style and the style dictionary, whose observed results are
 * merged into the selected key and name. Picking a style stores it as pending and reports it. Only
 * a successful report copies the pending pair into the selected pair. The two switches save their
 * state and post event-bus messages, and an exit event finishes the activity.
 */
package com.calberel.smy_user.ui.activity.mine

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiCurrentStyleBean
import com.calberel.smy_basemodule.entity.ai.AiStyleDictBean
import com.calberel.smy_basemodule.entity.ai.AiStyleItem
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.popup.AiStyleSettingPopup
import com.calberel.smy_basemodule.widght.popup.CateSelectSpeedPopupView
import com.calberel.smy_basemodule.widght.popup.SelectCatePopupView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.databinding.ActivitySettingAiBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.ExitEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.showToast

import me.jessyan.autosize.internal.CancelAdapt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this router path so other modules can open it by path.
 */
@Route(path = "/User/path/AiSettingActivity")
class AiSettingActivity :
    BaseActivityEx<ActivitySettingAiBinding, UserViewModel>(), CancelAdapt {

    /**
     * Filled only by bindAiStyleDict, with entries whose name and style_key are both non-blank;
     * empty means no usable dictionary yet.
     */
    private val aiStyleItems = mutableListOf<AiStyleItem>()
    /**
     * Set when the preference row is tapped before the dictionary is loaded, so the dictionary
     * observer opens the popup once data arrives.
     */
    private var pendingShowAiStylePopup = false
    /**
     * Confirmed style, from the current-style result or a successful report; it is shown in the
     * label and preselected in the popup.
     */
    private var selectedStyleKey = "default"
    private var selectedStyleName = "默认风格"
    /**
     * Style chosen in the popup while its report is in flight.
     */
    private var pendingStyleKey = "default"
    private var pendingStyleName = "默认风格"


    override fun initToolBar() {
        mToolBarTitle.text = "设置"
    }

    override fun initView() {
        /**语音**/
        var arr = H5URLMMKV.get().app_speech_arr
        // Key choice runs in order: the first entry, then the first entry with is_default == 1,
        // then a stored key. Example: with entries a and b, b marked default, and stored key a,
        // the label shows a. With an empty list the key stays "0".
        val sizeArr: Int = arr.size
        var key = "0"
        if (sizeArr > 0) {
            key = arr[0].key
            binding.tvTts.text = "${arr[0].name}"
            for (i in arr.indices) {
                if (arr[i].is_default == 1) {
                    key = arr[i].key
                    binding.tvTts.text = "${arr[i].name}"
                    break
                }
            }
        }
        key = SPUtils.getInstance().getString("smy_tts_people_key", key)

        arr.forEachIndexed { index, speechDir ->
            if (speechDir.key == key) {
                binding.tvTts.text = "${arr[index].name}"
            }
        }


        binding.llStyle.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(SelectCatePopupView(this, arr).apply {
                    // Updates the label and the speech manager; this listener itself writes no
                    // shared preference.
                    setOnSelectAction {
                        binding.tvTts.text = "${it.name}"
                        BdTtsManager.getInstance().updateTtsPeople(it.key)
                    }
                })
                .show()
        }


        /**速度**/

        val speed = SPUtils.getInstance().getFloat("smy_tts_SPEED", 1f)
        // Only reassigned when an option equals the label text, so an unmatched label keeps the
        // last index (0 at first).
        var sindex = 0
        // A stored 1.25f shows "1.25", which matches an option; the default 1f shows "1.0".
        binding.tvSpeed.setText(speed.toString());
        binding.llSpeed.setOnClickListener {
            val data = mutableListOf<String>("0.8", "1.0", "1.25", "1.5", "2.0")
            for ((index, d) in data.withIndex()) {
                if (d == binding.tvSpeed.text) {
                    sindex = index
                }
            }
            XPopup.Builder(this)
                .asCustom(CateSelectSpeedPopupView(this, data, sindex).apply {
                    // Saves the speed as a float and passes five times it to the speech manager as
                    // text, e.g. "1.25" gives "6.25".
                    onItemClickAction = {
                        SPUtils.getInstance().put("smy_tts_SPEED", data[it].toFloat())
                        BdTtsManager.getInstance().setmTtsSpeakSpeed((data[it].toFloat() * 5).toString())
                        binding.tvSpeed.setText(data[it])
                    }
                })
                .show()

        }


        /**偏好**/
        binding.llPreference.setOnClickListener {
            // With no usable styles loaded, requests the dictionary and leaves opening the popup
            // to the observer.
            if (aiStyleItems.isEmpty()) {
                pendingShowAiStylePopup = true
                LoadingDialog.DShow(this)
                mViewModel.get_ai_style_dict()
            } else {
                showAiStylePopup()
            }
        }


        /**语音助手**/
        val spStts = SPUtils.getInstance().getBoolean("smy_tts", true)
        val spIvw = SPUtils.getInstance().getBoolean("smy_ivw", false)

        // When nothing is stored, the first switch starts on and the second off.
        binding.switchTts.setChecked(spStts)
        binding.switchIvw.setChecked(spIvw)


        // The new state is saved before the message is posted, so a subscriber that reads the
        // preference finds the new value.
        binding.switchTts.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.getInstance().put("smy_tts", isChecked)
            EventBus.getDefault().post(MessageEvent(40022))
        }
        binding.switchIvw.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.getInstance().put("smy_ivw", isChecked)
            EventBus.getDefault().post(MessageEvent(40023))
        }

        binding.tvPreference.text = selectedStyleName
        // The two requests can finish in either order. bindAiStyleDict and bindCurrentAiStyle each
        // fill a missing name from the other's data.
        mViewModel.get_ai_style_current()
        mViewModel.get_ai_style_dict()

        viewModel.get_ai_style_dict_result.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    bindAiStyleDict(it.data)
                    // Opens the popup only when a tap was waiting for this data.
                    if (pendingShowAiStylePopup) {
                        pendingShowAiStylePopup = false
                        showAiStylePopup()
                    }
                }

                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // Clearing the flag stops a later successful load from opening the popup
                    // unasked.
                    pendingShowAiStylePopup = false
                    showToast(this, it.message ?: "")
                }

                else -> {}
            }
        }
        viewModel.get_ai_style_current_result.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    bindCurrentAiStyle(it.data)
                }

                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // On failure the label keeps the last confirmed name.
                    binding.tvPreference.text = selectedStyleName
                }

                else -> {}
            }
        }
        viewModel.report_ai_style_result.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // Committing only here means a failed report leaves the previous style shown
                    // and preselected.
                    selectedStyleKey = pendingStyleKey
                    selectedStyleName = pendingStyleName
                    binding.tvPreference.text = selectedStyleName
                }

                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this, it.message ?: "")
                }

                else -> {}
            }
        }

        binding.llFeedback.setOnClickListener {
            ARouter.getInstance().build("/User/path/ReportActivity").navigation()
        }

    }

    private fun bindAiStyleDict(data: AiStyleDictBean?) {
        // Each result rebuilds the list from scratch.
        aiStyleItems.clear()
        data?.items?.filter { !it.name.isNullOrBlank() && !it.style_key.isNullOrBlank() }
            ?.let { aiStyleItems.addAll(it) }

        // Covers the current style arriving first with a key but no usable name: the placeholder
        // name is swapped for the dictionary's name for that key. An unknown key keeps the
        // placeholder.
        if (selectedStyleKey != "default" && selectedStyleName == "默认风格") {
            findAiStyleName(selectedStyleKey)?.let {
                selectedStyleName = it
                binding.tvPreference.text = it
            }
        }
    }

    private fun bindCurrentAiStyle(data: AiCurrentStyleBean?) {
        // A null result or has_style == 0 resets to the default pair.
        if (data == null || data.has_style == 0) {
            selectedStyleKey = "default"
            selectedStyleName = "默认风格"
        } else {
            selectedStyleKey = data.style_key?.takeIf { it.isNotBlank() } ?: "default"
            // Name comes from the server first, then from a dictionary lookup, then the default.
            // The lookup finds nothing if the dictionary has not loaded.
            selectedStyleName = data.style_name?.takeIf { it.isNotBlank() }
                ?: findAiStyleName(selectedStyleKey)
                ?: "默认风格"
        }

        binding.tvPreference.text = selectedStyleName
    }

    private fun findAiStyleName(styleKey: String): String? {
        // Null when the key is absent or the list is empty.
        return aiStyleItems.firstOrNull { it.style_key == styleKey }?.name
    }

    private fun showAiStylePopup() {
        // Covers a dictionary whose entries were all filtered out.
        if (aiStyleItems.isEmpty()) {
            showToast(this, "暂无可选风格")
            return
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(
                AiStyleSettingPopup(this, aiStyleItems, selectedStyleKey).apply {
                    onSelectAction = {
                        // The chosen key and name are held aside while reporting; the stored key,
                        // name and visible label change only when the report succeeds.
                        pendingStyleKey = it.style_key?.takeIf { key -> key.isNotBlank() } ?: "default"
                        pendingStyleName = it.name?.takeIf { name -> name.isNotBlank() } ?: "默认风格"
                        LoadingDialog.DShow(this@AiSettingActivity)
                        mViewModel.report_ai_style(pendingStyleKey)
                    }
                }
            )
            .show()
    }



    override fun getBinding(): ActivitySettingAiBinding {
        return ActivitySettingAiBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        ).get(UserViewModel::class.java)
    }

    /**
     * Finishes this screen whenever an exit event is posted, handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ExitEvent) {
        finish()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return 0
    }
}
