/*
 * Shows a content string in a transparent WebView, with its text colored #333333. The constructor
 * stores the string in the arguments bundle under "content", and the content getter reads it back
 * from there. initView skips loading when the string is null.
 */
package com.calberel.smy_user.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_user.databinding.FragmentActivationContentBinding
import com.calberel.uiframework.initRichParams
import com.bratetra.ex.loadWebStringColor

class ActivationContentFragment(content: String? = null) :
    BaseFragmentEx<FragmentActivationContentBinding, BaseViewModel>() {
    // Kept in the arguments, which the system gives back to a fragment it recreates through the
    // no-argument constructor.
    init { arguments = Bundle().apply { putString("content", content) } }
    /**
     * Reads the bundle on each access; requireArguments cannot fail here because init always sets
     * arguments.
     */
    val content: String? get() = requireArguments().getString("content")
    override fun getBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): FragmentActivationContentBinding {
        // Uses the fragment's own layoutInflater and ignores the group, so the binding is not
        // attached to a parent here.
        return FragmentActivationContentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel? {
        // This screen needs no view model.
        return null
    }

    override fun initView() {
        // A transparent background lets the container show through behind the content.
        binding.wv.setBackgroundColor(Color.TRANSPARENT)
        binding.wv.initRichParams()
        content?.let {
            binding.wv.loadWebStringColor(it, "#333333")
        }
    }
}
