/*
 * Sets "permiss_audio" in SPUtils to false on grant and true on denial. It runs the optional onOk
 * only after a grant.
 */
package com.bratetra.ex

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission

class HasRecordAudioPermissListener (val onOk: (() -> Unit)?) : XPermission.OnPermissionListener{

    override fun onPermissionGranted() {
        SPUtils.getInstance().put("permiss_audio", false)
        onOk?.invoke()
    }

    override fun onPermissionDenied() {
        SPUtils.getInstance().put("permiss_audio", true)
    }

}
