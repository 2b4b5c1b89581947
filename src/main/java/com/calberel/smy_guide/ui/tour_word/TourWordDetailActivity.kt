/*
 * Shows a tour word and its text, both taken from the launching intent: the word is split into
 * characters that fill a list, and the content string goes into a text view below it. initView
 * does all of the setup: it reads the "tourWordName" and "content" extras, binds the adapter,
 * loads the characters, sets the text and then attaches the item click listener.
 */
package com.calberel.smy_guide.ui.tour_word

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_guide.adapter.SingleTourWordAdapter
import com.calberel.smy_guide.databinding.ActivityTourWordDetailBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel

@Route(path = "/guide/path/TourWordDetailActivity")
class TourWordDetailActivity :
    BaseActivityEx<ActivityTourWordDetailBinding, TourGuideViewModel>() {

    private lateinit var mTourWordName: String
    private lateinit var mContent: String
    private val mAdapter = SingleTourWordAdapter()

    override fun initView() {
        // A missing extra falls back to an empty string, so both lateinit fields are set before
        // anything reads them.
        mTourWordName = intent.getStringExtra("tourWordName") ?: ""
        mContent = intent.getStringExtra("content") ?: ""
        binding.recyclerView.adapter = mAdapter
        // For a name of "ab", the adapter gets the two items "a" and "b". A blank name leaves the
        // adapter with no data set.
        if (mTourWordName.isNotBlank()) {
            // One list item per character of the word
            mAdapter.setNewData(mTourWordName.toCharArray().map { it.toString() }.toMutableList())
        }
        binding.tvContent.text = mContent
        initOnClickListener()
    }

    private fun observeData() {

    }

    override fun initData() {
        super.initData()

    }

    fun initOnClickListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    override fun getBinding(): ActivityTourWordDetailBinding {
        return ActivityTourWordDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        // mContext!! throws if the context is still null when the view model is requested.
        return ViewModelProvider(this, TourGuideFactory.get(mContext!!))[TourGuideViewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 0
    }

}
