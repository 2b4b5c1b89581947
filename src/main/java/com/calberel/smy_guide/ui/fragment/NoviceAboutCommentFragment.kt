/*
 * Supplies the base fragment with a comment-page view binding and a TourGuideViewModel built from
 * TourGuideFactory, and sets up no views of its own.
 */
package com.calberel.smy_guide.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_guide.databinding.FragmentNoviceAboutCommentBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel

class NoviceAboutCommentFragment :
    BaseFragmentEx<FragmentNoviceAboutCommentBinding, TourGuideViewModel>() {
    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentNoviceAboutCommentBinding {
        // Inflates with the fragment's own layoutInflater, so the inflater and container arguments
        // go unused and the root is not attached to any parent.
        return FragmentNoviceAboutCommentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        val viewModelFactory = TourGuideFactory.get(mContext)
        // The provider is scoped to this fragment, so the view model lives with the fragment and
        // is not shared with the activity.
        return ViewModelProvider(this, viewModelFactory).get(TourGuideViewModel::class.java)
    }

    override fun initView() {

    }
}
