package com.bratetra.narration.ui.activity

import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiCurrentStyleBean
import com.calberel.smy_basemodule.entity.ai.AiEmptyStateBean
import com.calberel.smy_basemodule.entity.ai.AiScenicOptionsBean
import com.calberel.smy_basemodule.entity.ai.AiSessionDetailBean
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.entity.ai.AiSessionListBean
import com.calberel.smy_basemodule.entity.ai.AiStyleDictBean
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.showToast
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiScenicSwitchPopup
import com.zy.multistatepage.MultiStateContainer

/**
 * Result handlers that react to loaded data for the AI guide screen.
 */
@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity :
    BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {

    private var mMultiStateContainer: MultiStateContainer? = null
    private var isRestoringInitialTodaySession = false
    private var pendingSelfGuideScenicId = 0
    var isInitialScenicSelectionPending = false
    private var isCreatingSession = false
    private var isCreatingInitialSession = false
    private var isSilentEmptyStateRequest = false
    private var resetUiOnSessionCreated = false
    private var pendingManualNewSession = false
    private var pendingSessionDetailId = 0L
    private var pendingHistoryScenicLookupSessionId = 0L
    private var pendingHistoryScenicLookupId = 0
    private var ignoreInitialSessionDetail = false
    private var selectedStyleKey: String = "default"
    private var needsStyleSelection = false
    private var requestEmptyStateAfterStyleDict = false
    private var hasCurrentStyle = false
    private var pendingHistorySession: AiSessionItem? = null
    var currentSessionId: Long = 0L
    var scenicSwitchPopup: AiScenicSwitchPopup? = null
    private val aiSessions = mutableListOf<AiSessionItem>()
    private var isEntryScenicLocationLookupPending = false
    private var scenicSwitchSearchKeyword: String = ""


    /**
     * Scenic options for the switch popup; also resolves a pending history scenic lookup.
     */
    private fun onScenicSwitchOptionsResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiScenicOptionsBean>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val pendingScenicId = pendingHistoryScenicLookupId
                if (pendingScenicId > 0) {
                    // The first match wins, searched in the order items, list, recent,
                    // recent_items, nearby, nearby_items.
                    val option = resource?.data?.let { orNull ->
                        listOf(
                            orNull.items.orEmpty(),
                            orNull.list.orEmpty(),
                            orNull.recent.orEmpty(),
                            orNull.recent_items.orEmpty(),
                            orNull.nearby.orEmpty(),
                            orNull.nearby_items.orEmpty()
                        )
                            .flatten()
                            .firstOrNull { option -> option.scenic_id == pendingScenicId }
                    }
                    // The scenic is applied only if the session that started the lookup is still
                    // current. The pending lookup is cleared either way, so a late match is never
                    // applied.
                    if (option != null && pendingHistoryScenicLookupSessionId == currentSessionId) {
                        setScenicId(pendingScenicId.toString())
                        option.name?.trim()?.takeIf { name -> name.isNotBlank() }
                            ?.let { scenicName ->
                                setScenicName(scenicName)
                                updateCurrentScenicLabel()
                            }
                    }
                    clearPendingHistoryScenicLookup()
                }
                bindScenicOptions(resource?.data)
            }
            Resource.Status.ERROR -> {
                clearPendingHistoryScenicLookup()
                val popup = scenicSwitchPopup
                    ?.takeIf { scenicSwitchPopup -> scenicSwitchPopup.isShow() }
                val expectedKeyword = popup?.currentSearchKeyword().orEmpty()
                if (popup != null) {
                    when {
                        // The popup is cleared only when the failed request matches what it shows.
                        // Blank on both sides clears the options, and an equal non-blank keyword
                        // clears the search results. Any other mismatch means the keyword changed
                        // since the request, so the popup is left as is.
                        scenicSwitchSearchKeyword.isBlank() && expectedKeyword.isBlank() -> {
                            popup.updateOptions(emptyList(), emptyList())
                        }

                        scenicSwitchSearchKeyword.isNotBlank() && expectedKeyword == scenicSwitchSearchKeyword -> {
                            popup.updateSearchResults(emptyList())
                        }
                    }
                }
            }

            else -> Unit
        }
    }


    private fun onEntryLocationResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiScenicOptionsBean>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                // Nearby lists come first, so a scenic that also appears in items or list keeps
                // its nearby entry after distinctBy.
                val scenicOptions = resource?.data?.let { orNull ->
                    listOf(
                        orNull.nearby.orEmpty(),
                        orNull.nearby_items.orEmpty(),
                        orNull.items.orEmpty(),
                        orNull.list.orEmpty()
                    )
                        .flatten()
                }.orEmpty()
                // Results that arrive when no entry lookup is pending are ignored.
                if (isEntryScenicLocationLookupPending) {
                    // keep the first option seen for each scenic
                    finishInitialScenicLocationLookup(scenicOptions.distinctBy { option -> option.scenic_id })
                }
            }

            Resource.Status.ERROR -> {
                if (isEntryScenicLocationLookupPending) {
                    finishInitialScenicLocationLookup(null)
                }
            }

            else -> Unit
        }
    }

    private fun onStyleDictResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiCurrentStyleBean>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                bindCurrentStyle(resource.data)
            }

            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                if (hasCompletedStyleSelectionForCurrentVersion()) {
                    hasCurrentStyle = true
                    needsStyleSelection = false
                    startInitialEntryFlowIfNeeded()
                    // This is read after startInitialEntryFlowIfNeeded, which may have started a
                    // lookup, a scenic selection or a creation. If one of those is pending, the
                    // empty state is left to that flow; otherwise the style dict error path
                    // requests it.
                    val hasPendingInitialFlow = isEntryScenicLocationLookupPending || isInitialScenicSelectionPending || isCreatingInitialSession
                    requestEmptyStateAfterStyleDict = !hasPendingInitialFlow
                    if (!hasPendingInitialFlow) {
                        showDefaultScenic()
                    }
                } else {
                    hasCurrentStyle = false
                    needsStyleSelection = true
                    selectedStyleKey = "default"
                    showDefaultSession()
                    // Posting to the root view runs the permission request after this handler
                    // returns, from the main thread queue.
                    binding.root.post { requestInitialLocationPermissionForStyleSelection() }
                }
                // The style dictionary is requested in both branches, even after a failure.
                viewModel.get_ai_style_dict()
            }

            else -> Unit
        }
    }

    private fun onAiStyleDictResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiStyleDictBean>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                bindAiStyleDict(resource.data)
            }

            Resource.Status.ERROR -> {
                if (requestEmptyStateAfterStyleDict) {
                    requestEmptyStateAfterStyleDict = false
                    requestEmptyState()
                }
            }

            else -> Unit
        }
    }



    private fun onEmptyStateResource(
        activityOrFragment: AiNorriTecActivity,
        resource: Resource<AiEmptyStateBean>
    ) {
        // The flag is read before it is reset so that the dismiss and toast choices follow the
        // request that produced this result. LOADING leaves the flag set for the final result.
        val isSilentRequest = isSilentEmptyStateRequest
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                isSilentEmptyStateRequest = false
                if (!isSilentRequest) {
                    LoadingDialog.DDismiss()
                }
                bindEmptyState(resource.data, isSilentRequest)
            }

            Resource.Status.ERROR -> {
                isSilentEmptyStateRequest = false
                if (!isSilentRequest) {
                    LoadingDialog.DDismiss()
                    // The failure toast appears only when there is no content to fall back on.
                    if (contentAdapter.data.isEmpty()) {
                        ToastUtils.showShort(resource.message ?: "获取初始问题失败")
                    }
                }
            }

            Resource.Status.LOADING -> {
                if (!isSilentRequest && contentAdapter.data.isEmpty()) {
                    LoadingDialog.DShow(this)
                }
            }

            else -> Unit
        }
    }

 
    private fun onSessionListResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiSessionListBean>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                bindAiSessionList(resource.data)
                binding.drawerLayout.openDrawer(Gravity.START)
            }

            Resource.Status.ERROR -> {
                // The error page is shown only when no sessions are cached. The drawer opens on
                // both success and error.
                if (aiSessions.isEmpty()) {
                    getMMultiStateContainer()?.showError { }
                }
                binding.drawerLayout.openDrawer(Gravity.START)
                LoadingDialog.DDismiss()
            }

            Resource.Status.LOADING -> {
                LoadingDialog.DShow(this)
            }

            else -> Unit
        }
    }

    private fun onSessionDetailResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiSessionDetailBean>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                // Exactly one detail response, success or error, is swallowed here. The pending id
                // and history item are also cleared so that a later detail cannot be paired with a
                // stale item.
                if (ignoreInitialSessionDetail) {
                    ignoreInitialSessionDetail = false
                    pendingSessionDetailId = 0L
                    pendingHistorySession = null
                    return
                }
                // A session id of 0 on either side means "unknown" and does not block binding. For
                // example, expected 12 with actual 0 is still bound; only 12 against 15 is
                // dropped, and then the pending id and history item stay set for the awaited
                // response.
                val expectedSessionId = pendingSessionDetailId
                val actualSessionId = resource.data?.session?.session_id ?: 0L
                // a detail for a session that is no longer awaited is ignored
                if (expectedSessionId > 0L && actualSessionId > 0L && expectedSessionId != actualSessionId) {
                    return
                }
                pendingSessionDetailId = 0L
                val item = pendingHistorySession
                pendingHistorySession = null
                bindSessionDetail(resource.data, item)
                if (isRestoringInitialTodaySession) {
                    isRestoringInitialTodaySession = false
                    consumeInitialQuestionIfNeeded()
                }
            }

            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                if (ignoreInitialSessionDetail) {
                    ignoreInitialSessionDetail = false
                    pendingSessionDetailId = 0L
                    pendingHistorySession = null
                    return
                }
                pendingSessionDetailId = 0L
                pendingHistorySession = null
                // When restoring today's session fails, the id is zeroed and a fresh session is
                // created without resetting the UI. The initial question is still consumed.
                if (isRestoringInitialTodaySession) {
                    isRestoringInitialTodaySession = false
                    currentSessionId = 0L
                    createAiSession(resetUi = false)
                    consumeInitialQuestionIfNeeded()
                    return
                }
                showToast(resource.message ?: "获取会话详情失败")
            }

            Resource.Status.LOADING -> {
                // No dialog is shown during the background restore of today's session.
                if (!isRestoringInitialTodaySession) {
                    LoadingDialog.DShow(this)
                }
            }

            else -> Unit
        }
    }


    private fun onCreateSessionResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiSessionItem>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                isCreatingSession = false
                // An initial session that finishes while a manual new session is waiting is
                // discarded. Both flags are cleared first so that the follow-up create with source
                // = 1 is handled as a normal creation, not an initial one.
                if (isCreatingInitialSession && pendingManualNewSession) {
                    isCreatingInitialSession = false
                    pendingManualNewSession = false
                    createAiSession(source = 1)
                    return
                }
                if (isCreatingInitialSession) {
                    isCreatingInitialSession = false
                    bindInitialCreatedSession(resource.data)
                } else {
                    bindCreatedSession(resource.data)
                }
            }

            Resource.Status.ERROR -> {
                isCreatingSession = false
                // The initial flag is captured before it is cleared, because it decides below
                // whether to fall back to the empty state.
                val shouldShowInitialState = isCreatingInitialSession
                isCreatingInitialSession = false
                pendingManualNewSession = false
                resetUiOnSessionCreated = false
                failPendingAsks("创建会话失败")
                ToastUtils.showShort("创建会话失败")
                // The empty state is requested only once a style exists; without one, the style
                // selection flow owns the screen.
                if (shouldShowInitialState && hasCurrentStyle) {
                    requestEmptyState()
                }
            }

            else -> Unit
        }
    }

  
    private fun onClearSessionResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiSessionItem>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                // The current id is replaced only by a positive id from the response; otherwise
                // the previous id is kept.
                resource.data?.takeIf { item -> item.session_id > 0L }?.let { item ->
                    currentSessionId = item.session_id
                }
                contentAdapter.setNewData(null)
                showEntryState()
            }

            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                ToastUtils.showShort("清空会话失败")
            }

            Resource.Status.LOADING -> {
                LoadingDialog.DShow(this)
            }

            else -> Unit
        }
    }

private fun onSelfGuideResource(
        activityOrFragment: AiNorriTecActivity,
        resource: Resource<ScenicDetailEntity>?
    ) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val scenic = resource?.data?.scenic
                // Navigation happens only while a self-guide request is pending. A missing scenic
                // clears the pending id and shows a toast.
                if (scenic != null && pendingSelfGuideScenicId > 0) {
                    navigateToSelfGuide(scenic)
                } else if (pendingSelfGuideScenicId > 0) {
                    pendingSelfGuideScenicId = 0
                    showToast("暂无可进入的导览")
                }
            }

            Resource.Status.ERROR -> {
                if (pendingSelfGuideScenicId > 0) {
                    pendingSelfGuideScenicId = 0
                    showToast(resource?.message ?: "暂无可进入的导览")
                }
            }

            else -> Unit
        }
    }

}
