/*
 * Fills a tab slot with an empty FrameLayout, so a tab with no page of its own still has a
 * fragment to show.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * 空白页：没有对应页面的标签和关怀版中间的占位标签
 */
class NULLFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context)
    }
}
