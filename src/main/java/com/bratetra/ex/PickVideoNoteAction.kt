/*
 * Opens the same single-video gallery as PickVideoNote, but only after XPermission.checkPermission
 * returns true for READ_EXTERNAL_STORAGE. The result goes to VideoPickResultListener rather than
 * to the direct listener. When the check fails, it returns Unit and shows nothing.
 */
package com.bratetra.ex

import android.Manifest
import android.app.Activity

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup

import kotlin.jvm.internal.Ref

class PickVideoNoteAction(
    private val publishNote: Activity,
    private val newId: Ref.ObjectRef<String>,
    private val newName: Ref.ObjectRef<String>,
    private val isAncientBuildings: Boolean?,
    private val popup: SelectDestinationPopup
) : () -> Unit {

    /**
     * This is an if-expression, so both branches must yield Unit to satisfy the () -> Unit
     * interface.
     */
    override fun invoke() = if (XPermission.checkPermission(
            publishNote,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    ) {
        PictureSelector.create(publishNote)
            .openGallery(PictureMimeType.ofVideo())
            .setPictureStyle(null)//动态自定义相册主题
            .isNotPreviewDownload(false)// 预览视频是否可长按保存下载
            .maxSelectNum(1)// 最大选择数量
            .videoMaxSecond(300)
            .recordVideoSecond(299)
            .setVideoTip("您可以发布5分钟以内的视频")
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .forResult(
                VideoPickResultListener(
                    newId,
                    newName,
                    isAncientBuildings,
                    popup
                )
            )
    } else {
        // When the check fails, this class gives the user no prompt and no feedback.
        Unit
    }
}
