/*
 * Starts publishing an image-and-text note. It builds a PictureSelector style with the numbered
 * check style turned on and a selector drawable from the base module. It then passes that style to
 * two pick actions, along with the shared city Refs, the old-build flag and the popup. Both
 * actions go to hasPermissAvatar2 with the activity and the current content.
 */
package com.bratetra.ex

import android.app.Activity

import com.luck.picture.lib.style.PictureParameterStyle
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup

import kotlin.jvm.internal.Ref

class PublishNewImageTextFun(
    private val publishNote: Activity,
    private val content: Ref.ObjectRef<String>,
    private val newId: Ref.ObjectRef<String>,
    private val newName: Ref.ObjectRef<String>,
    private val isAncientBuildings: Boolean?,
    private val popup: SelectDestinationPopup
) : () -> Unit {

    override fun invoke() {
        //图片选择器样式---------微信勾选
        val mPictureParameterStyle = PictureParameterStyle.ofDefaultStyle()
        mPictureParameterStyle.isOpenCheckNumStyle = true
        mPictureParameterStyle.pictureCheckedStyle =
            R.drawable.picture_wechat_num_selector

        // content.element is read here, at call time, but the id and name Ref holders are passed
        // on unread, so the actions see any later changes to them.
        hasPermissAvatar2(
            publishNote,
            content.element,
            PublishNewImageTextPickAction(
                publishNote,
                mPictureParameterStyle,
                newId,
                newName,
                isAncientBuildings,
                popup
            ),
            PublishNewImageTextPickFallbackAction(
                publishNote,
                mPictureParameterStyle,
                newId,
                newName,
                isAncientBuildings,
                popup
            )
        )
    }
}
