/*
 * Dialog callback that deletes every scenic spot in DownloadService.selected_scenic through
 * DownloadService. It then resets the matching rows in the fragment's list and finally calls
 * noCheck on the fragment.
 */
package com.calberel.smy_user.ui.fragment.my_service

import com.bratetra.basecomponet.download.DownloadService
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.bratetra.ex.putListenAllSize

internal class DeleteScenicConfirmAction(
    private val fragment: MyDownloadScenicFragment,
    private val position: Int
) :
    (SmyTipDialog) -> Unit {
    override fun invoke(it: SmyTipDialog) {

        val scenicIds = arrayListOf<Int>()
        // Ids come from the service-wide selection map, not from the fragment's list, so an empty
        // selection deletes nothing and resets no rows.
        DownloadService.selected_scenic.values.forEach { scenicIds.add(it.scenicId) }
        DownloadService.deleteScenic(fragment.lifecycleActivity, scenicIds)

        // Every deleted row is reset, to status 2 with zero progress and a stored size of
        // 0.
        fragment.downloadListBeanRef.filter { bean -> bean.scenicId in scenicIds }.forEach { bean ->
            fragment.requireActivity().putListenAllSize(bean.scenicId, 0)
            bean.status = 2
            bean.progress = 0f
        }
        fragment.noCheck()
    }

}
