package com.bratetra.narration.ui.activity

import androidx.core.view.GravityCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiScenicOption
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.entity.ai.AiSessionListBean
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiScenicSwitchPopup
import com.zy.multistatepage.MultiStateContainer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(), NetworkUtils.OnNetworkStatusChangedListener {

    private var currentLatitude: String? = null
    private var currentLogId = 0
    private var currentLongitude: String? = null
    private var currentQuestion: String? = null
    internal var currentSessionId: Long = 0L
    private var currentSuppressAnswerActions = false
    private var deviceLatitude: String? = null
    private var deviceLongitude: String? = null
    private var hasScenicLandedToday = false
    private var initialLocationPermissionGranted = false
    private var initialLocationPermissionPromptShown = false
    private var isClearingAllSessions = false
    private var isCreatingSession = false
    private var isEntryWithSpecifiedScenic = false
    private var mMultiStateContainer: MultiStateContainer? = null
    private var mStatus = 0
    internal var scenicSwitchPopup: AiScenicSwitchPopup? = null
    private var scenicId: String = ""
    private var scenicName: String = ""
    private val aiSessions = mutableListOf<AiSessionItem>()
    private val sessionPageSize: Int
    private val pendingAsks = mutableListOf<PendingAsk>()
    private val answerBuilder = StringBuilder()

    // ==================== 历史记录 ====================

    private fun todayKey(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /**
     * 获取设备经纬度：优先用页面记录的设备坐标，否则取定位缓存，
     * 并排除 0 值和兜底默认坐标这类无效值。
     */
    private fun deviceLatLng(): Pair<Double?, Double?> {
        val deviceLat = deviceLatitude?.toDoubleOrNull()
        val deviceLng = deviceLongitude?.toDoubleOrNull()
        if (deviceLat != null && deviceLng != null) return deviceLat to deviceLng
        val lat = runCatching { SharedPreference.getLocationLat() }.getOrNull()
        val lng = runCatching { SharedPreference.getLocationLng() }.getOrNull()
        // Zero coordinates and this one fixed pair count as no location, so callers get two nulls.
        // Page-recorded device coordinates take priority and are not filtered this way.
        return if (lat != null && lng != null && lat != 0.0 && lng != 0.0 && !(lat == 39.865246 && lng == 116.378517)) {
            lat to lng
        } else {
            null to null
        }
    }

    /**
     * scenic-options 请求用的城市ID：取有效正整数，
     * 页面 cityId 无效时用手机定位缓存的 cityId 兜底。
     */
    private fun effectiveScenicOptionsCityId(): Int? {
        // A page cityId of "0", a negative or a non-number falls back to the cached location city.
        // If both are invalid the result is null.
        return getCityId()?.toIntOrNull()?.takeIf { it > 0 }
            ?: SharedPreference.getLocationCityId()
                ?.toIntOrNull()?.takeIf { it > 0 }
    }

    /** 读取今日已落地的景区，日期不是今天则判无效 */
    private fun loadTodayScenic(): AiScenicOption? {
        val json = SPUtils.getInstance().getString("ai_today_scenic")
        if (json.isNullOrBlank()) return null
        return try {
            val r = Gson().fromJson(json, AiTodayScenicRecord::class.java) ?: return null
            // A record from an earlier day is ignored but stays stored until overwritten.
            if (r.date == todayKey() && r.scenic_id > 0 && r.name.isNotBlank())
                AiScenicOption(scenic_id = r.scenic_id, name = r.name, lng = r.lng, lat = r.lat)
            else null
        } catch (_: Throwable) { null }
    }

    /** 离开页面时记录今日已落地的景区（仅落地过才存），跨日自动失效 */
    private fun saveTodayScenicOnLeave() {
        // Only set by switchToScenic. Unparsable coordinates are saved as 0.0.
        if (!hasScenicLandedToday) return
        val sid = scenicId.toIntOrNull() ?: 0
        val name = scenicName.trim()
        if (sid <= 0 || name.isBlank()) return
        SPUtils.getInstance().put("ai_today_scenic", Gson().toJson(
            AiTodayScenicRecord(todayKey(), sid, name, currentLongitude?.toDoubleOrNull() ?: 0.0, currentLatitude?.toDoubleOrNull() ?: 0.0)
        ))
    }

    /** 今日是否已展示过景区确认，跨日失效 */
    private fun hasShownScenicConfirmToday(): Boolean =
        SPUtils.getInstance().getString("ai_today_scenic_confirm_date") == todayKey()

    private fun markScenicConfirmShownToday() {
        SPUtils.getInstance().put("ai_today_scenic_confirm_date", todayKey())
    }

    /** 今日是否已展示过定位引导，跨日失效 */
    private fun hasShownLocationTipToday(): Boolean =
        SPUtils.getInstance().getString("ai_location_tip_date") == todayKey()

    private fun markLocationTipShownToday() {
        SPUtils.getInstance().put("ai_location_tip_date", todayKey())
    }

    /** 读取最近选择的景区记录（name 必须有值，否则视为无效记录），最多 10 条 */
    private fun loadRecentScenicRecords(): List<AiRecentScenicRecord> {
        val json = SPUtils.getInstance().getString("ai_recent_scenic_selections")
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val list = Gson().fromJson(json, Array<AiRecentScenicRecord>::class.java)?.toList() ?: emptyList()
            // distinctBy keeps the first record per id. Records are stored newest first, so the
            // newest survives. Blank names are dropped before deduplication.
            list.filter { it.name.isNotBlank() }.distinctBy { it.scenic_id }.sortedByDescending { it.time }.take(10)
        } catch (_: Throwable) { emptyList() }
    }

    /** 读取最近切换过的景区 */
    private fun loadRecentScenics(): List<AiScenicOption> =
        loadRecentScenicRecords().map { AiScenicOption(scenic_id = it.scenic_id, name = it.name, lng = it.lng, lat = it.lat) }

    /** 记录一次最近选择的景区（同 ID 去重、置顶、裁剪到 10 条）；跳过空 name */
    private fun recordRecentScenic(option: AiScenicOption) {
        val name = option.name.orEmpty().trim()
        if (option.scenic_id <= 0 || name.isBlank()) return
        // With 10 stored records, reselecting one moves it to the front and keeps 10. A new id
        // makes 11, and the oldest is cut.
        val list = loadRecentScenicRecords().filter { it.scenic_id != option.scenic_id }.toMutableList()
        list.add(0, AiRecentScenicRecord(option.scenic_id, name, System.currentTimeMillis(), option.lng, option.lat))
        SPUtils.getInstance().put("ai_recent_scenic_selections", Gson().toJson(list.take(10)))
    }

    /** 切换到指定景区：已有对话时追加切换提示并发起新提问，否则回到默认景区页 */
    internal fun switchToScenic(option: AiScenicOption) {
        // An invalid id or the current scenic only closes the popup. Playback, the pending answer
        // and the session are left untouched.
        if (option.scenic_id <= 0 || option.scenic_id.toString() == scenicId) {
            scenicSwitchPopup?.dismiss()
            return
        }
        scenicSwitchPopup?.dismiss()
        hasScenicLandedToday = true
        // Stops speech, clears the partial answer and stops the running ask before scenicId
        // changes, so nothing left from the old scenic is appended to the new chat.
        pauseCurrentAiTts()
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        answerBuilder.clear()
        mStatus = 0
        sendStopBeforeNewAsk()
        currentSuppressAnswerActions = false
        scenicId = option.scenic_id.toString()
        scenicName = option.name.orEmpty()
        recordRecentScenic(option)
        // A zero coordinate on the option keeps the previous value instead of overwriting it.
        option.lat.takeIf { it != 0.0 }?.let { currentLatitude = it.toString() }
        option.lng.takeIf { it != 0.0 }?.let { currentLongitude = it.toString() }
        updateCurrentScenicLabel()
        val hasChatContent = contentAdapter.data.any {
            isAnswerLayoutType(it.layout_type) || it.layout_type == 5 || it.layout_type == 6
        }
        if (hasChatContent) {
            contentAdapter.addData(AiSessionItem().apply {
                layout_type = 13
                title = "已切换到「" + getScenicName() + "」"
                isEnd = true
            })
            currentQuestion = null
            currentLogId = 0
            contentAdapter.addData(newAnswerItem())
            showChatSession()
            // Queued, not sent: createAiSession runs below. The entry carries the new scenic id
            // and an empty question.
            pendingAsks.add(PendingAsk("", null, 0, 0, option.scenic_id, "scenic_switch"))
        } else {
            // Without chat content the list is reset instead of showing a switch notice.
            contentAdapter.setNewData(null)
            showDefaultScenic()
        }
        createAiSession(showLoading = false)
        requestEmptyState()
        scrollToBottom(force = true)
    }

    private fun showChatSession() {
        stopDefaultPromptBarrage()
        binding.llDefaultSession.gone()
        binding.llSession.visiable()
        updateShortcutVisibility()
    }

    private fun fetchAiSessions() {
        LoadingDialog.DShow(this)
        // Always page 1, because binding replaces the whole list.
        getViewModel().get_ai_session_list(null, 1, sessionPageSize)
    }

    private fun bindAiSessionList(bean: AiSessionListBean?) {
        if (bean?.items.isNullOrEmpty()) {
            mMultiStateContainer?.showEmpty {}
        } else {
            mMultiStateContainer?.showSuccess {}
        }
        // Cleared even when bean is null, so an empty or missing response empties the drawer list.
        aiSessions.clear()
        if (!bean?.items.isNullOrEmpty()) {
            aiSessions.addAll(bean?.items!!)
        }
        sessionAdapter.setSessions(aiSessions)
    }

    internal fun clearAllHistorySessions() {
        // Blocks a second clear while one is in progress. With no sessions loaded, no request is
        // sent and only the empty state is shown.
        if (isClearingAllSessions) return
        if (aiSessions.isEmpty()) {
            bindAiSessionList(null)
            return
        }
        isClearingAllSessions = true
        sendStopBeforeNewAsk()
        stopAiTtsForClear()
        LoadingDialog.DShow(this)
        getViewModel().clear_all_ai_sessions()
    }

    private fun bindClearAllSessionsSuccess() {
        aiSessions.clear()
        sessionAdapter.setSessions(aiSessions)
        bindAiSessionList(null)
        // A zero id lets initializeAiSession take the first-entry path again.
        currentSessionId = 0L
        contentAdapter.setNewData(null)
        showEntryState()
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        ToastUtils.showShort("已清空")
    }

    /** 尚无会话、内容和待发提问时走首次进入流程，否则处理初始问题 */
    private fun initializeAiSession() {
        // The first-entry flow runs only when there is no session, none being created, no content
        // and no queued ask.
        if (currentSessionId <= 0L && !isCreatingSession && contentAdapter.data.isEmpty() && pendingAsks.isEmpty()) {
            startInitialEntryFlowIfNeeded()
            return
        }
        consumeInitialQuestionIfNeeded()
    }

    /** 首次进入时申请定位权限，定位引导每天最多展示一次 */
    private fun requestInitialLocationPermissionForStyleSelection() {
        // Runs at most once per activity instance.
        if (isEntryWithSpecifiedScenic || isMuseum() || initialLocationPermissionPromptShown) return
        initialLocationPermissionPromptShown = true
        if (hasAiScenicLocationPermission()) {
            initialLocationPermissionGranted = true
            startInitialLocationLookupIfPermissionReady()
            return
        }
        // Without permission and with the tip already shown today, this is treated as denied and
        // nothing is asked.
        if (hasShownLocationTipToday()) {
            initialLocationPermissionGranted = false
            return
        }
        // Marked before the request, so the day counts even if the prompt is dismissed.
        markLocationTipShownToday()
        requestAiScenicLocationPermission(
            "本功能需要使用景区定位，请开启定位权限",
            { initialLocationPermissionGranted = false },
            {
                initialLocationPermissionGranted = true
                startInitialLocationLookupIfPermissionReady()
            }
        )
    }
}
