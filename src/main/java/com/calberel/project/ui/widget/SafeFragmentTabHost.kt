/*
 * A FragmentTabHost that catches IllegalStateException while attaching to a window or adding a
 * tab, and logs it instead of letting it crash the app. Any other exception type still propagates
 * to the caller.
 */
package com.calberel.project.ui.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.widget.TabHost
import androidx.fragment.app.FragmentTabHost

/**
 * 安全的FragmentTabHost，处理Fragment状态丢失异常
 */
class SafeFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FragmentTabHost(context, attrs) {

    override fun onAttachedToWindow() {
        try {
            super.onAttachedToWindow()
        } catch (e: IllegalStateException) {
            // A message that mentions commit is logged as a warning. Every other
            // IllegalStateException is logged as an error. Neither is rethrown.
            if (e.message?.contains("commit") == true) {
                Log.w("SafeFragmentTabHost", "Fragment state loss detected, continuing safely")
                // 不做任何操作，允许应用继续运行
            } else {
                Log.e("SafeFragmentTabHost", "e.message=" + e.message)
            }
        }
    }

    override fun addTab(tabSpec: TabHost.TabSpec, clss: Class<*>, bundle: Bundle?) {
        try {
            // If the tab cannot be added, the caller gets no exception and only a warning is
            // logged.
            super.addTab(tabSpec, clss, bundle)
        } catch (e: IllegalStateException) {
            Log.w("SafeFragmentTabHost", "State loss during tab addition: ${e.message}")
        }
    }
}
