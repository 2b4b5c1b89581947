/*
 * Shows company evaluations in a RecyclerView that sits inside a multi-state container.
 * newInstance stores a type code on the new instance. initView wraps llContainer with
 * bindMultiState and attaches a CompanyEvaluationAdapter to rv. The view model comes from
 * TourGuideFactory with this fragment as its owner.
 */
package com.calberel.smy_guide.ui.travel_agency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_guide.adapter.CompanyEvaluationAdapter
import com.calberel.smy_guide.databinding.FragmentCompanyEvaluationBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

class CompanyEvaluationFragment :
    BaseFragmentEx<FragmentCompanyEvaluationBinding, TourGuideViewModel>() {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mMultiStateContainer: MultiStateContainer
    /**
     * The type code defaults to 0 unless newInstance sets it. Its values are defined elsewhere.
     */
    private var mType: Int  = 0
    private val mAdapter = CompanyEvaluationAdapter()

    companion object {

        @JvmStatic
        fun newInstance(type :Int): CompanyEvaluationFragment {
            val fragment = CompanyEvaluationFragment()
            // The type is written straight into the field rather than into fragment arguments, so
            // it is set as soon as newInstance returns.
            fragment.mType = type
            return fragment
        }
    }

    override fun initView() {
        // The state container wraps llContainer itself, not only the list.
        mMultiStateContainer = binding.llContainer.bindMultiState{

        }
        binding.rv.adapter = mAdapter
    }

    override fun initData() {

    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCompanyEvaluationBinding {
        return FragmentCompanyEvaluationBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        // mContext!! throws if the context is null at this point.
        return ViewModelProvider(this, TourGuideFactory.get(mContext!!))[TourGuideViewModel::class.java]
    }

}
