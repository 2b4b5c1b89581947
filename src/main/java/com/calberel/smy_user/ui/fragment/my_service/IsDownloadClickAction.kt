/*
 * Click action that forwards a non-null scenic zip and its row position to the fragment's
 * clickDownloadOrPause; a null zip makes the click do nothing.
 */
package com.calberel.smy_user.ui.fragment.my_service

import com.bratetra.basecomponet.download.bean.ScenicZip

/**
 * description:下载点击事件
 */
internal class IsDownloadClickAction(private val scenicZip: ScenicZip?, private val fragment: MyDownloadScenicFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        if (scenicZip != null) {
            fragment.clickDownloadOrPause(position, scenicZip)
        }
    }
}
