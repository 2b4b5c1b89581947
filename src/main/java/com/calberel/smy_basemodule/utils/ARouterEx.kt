/*
 * Launches a routed activity from a fragment so that its result is delivered back to that
 * fragment.
 */
package com.calberel.smy_basemodule.utils

import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

fun ARouter.fragmentNavigation(fragment: Fragment, postcard: Postcard, requestCode: Int) {
    val context = fragment.lifecycleActivity
    // Completion fills in postcard.destination, which the Intent below needs.
    LogisticsCenter.completion(postcard)

    val intent = Intent(context, postcard.destination)
    intent.putExtras(postcard.extras)
    fragment.startActivityForResult(intent, requestCode)
}
