/*
 * Groups the share payloads for QQ, WeChat, WeChat moments and Weibo and parcels them as one
 * object. Each slot is written as a 0/1 flag, followed, when the flag is 1, by that ShareData's
 * fields inline. createFromParcel reads the slots back in the same order: qq, wechat,
 * wechat_moments, weibo.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable

data class ShareInfo(
    var qq: ShareData? = null,
    var wechat: ShareData? = null,
    var wechat_moments: ShareData? = null,
    var weibo: ShareData? = null
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing a lone 0 for null makes the reader skip ShareData.createFromParcel for this
        // slot.
        if (qq == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            qq!!.writeToParcel(out, flags)
        }

        if (wechat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            wechat!!.writeToParcel(out, flags)
        }

        if (wechat_moments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            wechat_moments!!.writeToParcel(out, flags)
        }

        if (weibo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            weibo!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareInfo> {
        override fun createFromParcel(parcel: Parcel): ShareInfo {
            // Kotlin evaluates arguments left to right, so each flag is read and followed by that
            // slot's data before the next flag is read.
            return ShareInfo(
                if (parcel.readInt() === 0) null else  ShareData.createFromParcel(parcel),
                if (parcel.readInt() === 0) null else  ShareData.createFromParcel(parcel),
                if (parcel.readInt() === 0) null else  ShareData.createFromParcel(parcel),
                if (parcel.readInt() === 0) null else  ShareData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ShareInfo?> {
            return arrayOfNulls(size)
        }
    }
}
