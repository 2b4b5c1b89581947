/*
 * Opens the PictureSelector gallery limited to videos and allows a single pick. Videos are capped
 * at 300 seconds and recording at 299. The result goes to VideoPickResultListenerDirect, which
 * routes the chosen video to the publish screen. There is no permission check here.
 */
package com.bratetra.ex

import android.app.Activity

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup

import kotlin.jvm.internal.Ref

class PickVideoNote(
    private val publishNote: Activity,
    private val newId: Ref.ObjectRef<String>,
    private val newName: Ref.ObjectRef<String>,
    private val isAncientBuildings: Boolean?,
    private val popup: SelectDestinationPopup
) : () -> Unit {

    /**
     * These limits match the tip text, which promises videos of up to five minutes.
     */
    override fun invoke() =
        PictureSelector.create(publishNote)
            .openGallery(PictureMimeType.ofVideo())
            .setPictureStyle(null)//动态自定义相册主题
            .isNotPreviewDownload(false)// 预览视频是否可长按保存下载
            .maxSelectNum(1)// 最大选择数量
            .videoMaxSecond(300)
            .recordVideoSecond(299)
            .setVideoTip("您可以发布5分钟以内的视频")
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .forResult(VideoPickResultListenerDirect(newId, newName, isAncientBuildings, popup))
}
