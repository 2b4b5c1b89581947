/*
 * Shows one city's must-visit list for one of three categories, with a header styled by category
 * and a button that switches between the first six entries and the full list. newInstance packs
 * the type, city id and subtitle into the arguments. initView reads them, picks the header image,
 * text colours and arrow icon, attaches the adapter, wires the toggle and starts observing the
 * view model. initData then asks the view model for the list. The observer keeps the full list in
 * mItems, which the toggle later reuses without asking again.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.widght.adapter.DestinationScenicCityAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestMustTravelCityBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

import kotlinx.android.synthetic.main.dest_must_travel_city.*

class CityMustTravelFragment : BaseFragmentEx<DestMustTravelCityBinding, DestViewModel>() {
    // Lazy, so requireContext runs only when the icon is first used inside initView, once the
    // fragment is attached.
    private val blueArrowIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.mipmap.smy_icon_blue_right_arrow)
    }

    private val redArrowIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.mipmap.smy_icon_red_right_arrow)
    }

    private val yellowArrowIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.mipmap.smy_icon_yellow_right_arrow)
    }

    override fun initView() {
        // A missing type falls back to 0, which selects the first styling branch.
        type = arguments?.getInt("type", 0) ?: 0
        // Throws if the city id is absent; newInstance always supplies a non-null one.
        city_id = arguments?.getString("city_id")!!
        binding.tvContext.text = arguments?.getString("sub_title") ?: ""
        binding.tvShowAll.gone()
        // Type 0 and type 1 have their own styling; any other value, such as 2 or -1, takes the
        // else branch.
        when (type) {
            0 -> {
                iv_top.setBackgroundResource(R.mipmap.smy_home_dest_scenic)
                tvContext.toSmyColor(
                    requireActivity(),
                    R.color.color_25607F
                )
                tvShowAll.toSmyColor(
                    requireActivity(),
                    R.color.color_25607F
                )
                tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null, null, blueArrowIcon, null)
                tvShowAll.setBackgroundResource(R.drawable.shape_corner_11_0f25607f)
            }
            1 -> {
                iv_top.setBackgroundResource(R.mipmap.smy_home_dest_museum)
                tvContext.toSmyColor(
                    requireActivity(),
                    R.color.color_BC7709
                )
                tvShowAll.toSmyColor(
                    requireActivity(),
                    R.color.color_BC7709
                )
                tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null, null, yellowArrowIcon, null)
                tvShowAll.setBackgroundResource(R.drawable.shape_corner_11_0fc17c0b)
            }
            else -> {
                iv_top.setBackgroundResource(R.mipmap.smy_home_dest_exhibition)
                tvContext.toSmyColor(
                    requireActivity(),
                    R.color.color_C31F1F
                )
                tvShowAll.toSmyColor(
                    requireActivity(),
                    R.color.color_C31F1F
                )
                tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null, null, redArrowIcon, null)
                tvShowAll.setBackgroundResource(R.drawable.shape_corner_11_0fcb4f1c)
            }
        }

        mMustTravelAdapter = DestinationScenicCityAdapter(activity)
        recyclerView.adapter = mMustTravelAdapter

        // The button's current label is the only record of whether the list is expanded. Pressing
        // it while expanded shows the full mItems, and pressing it while collapsed cuts the list
        // back to six.
        binding.tvExplainAll?.setOnClickListener {
            if (binding.tvExplainAll.text.toString() == "展开全部") {
                binding.tvExplainAll.text = "收起"
                mMustTravelAdapter?.setNewData(mItems)
            } else {
                binding.tvExplainAll.text = "展开全部"
                // Collapsed state shows only the first six items
                mMustTravelAdapter?.setNewData(mItems?.filterIndexed { index, _ -> index < 6 })
            }
        }
        initObserve()
    }

    var mMustTravelAdapter: DestinationScenicCityAdapter? = null
    private var mItems: List<ScenicBean>? = null
    private fun initObserve() {
        // Only SUCCESS results change the views; other statuses leave whatever is currently shown.
        viewModel.must_travel_list_city.observe(this@CityMustTravelFragment, {
            if (it.status == Resource.Status.SUCCESS) {
                // Stored even when null or empty, so initData still treats the list as unloaded
                // and requests it again.
                mItems = it.data?.items
                if (it.data?.items.isNullOrEmpty()) {
                    binding.recyclerView.gone()
                    binding.tvExplainAll.gone()
                    binding.emptyStatusView.visiable()
                } else {
                    binding.recyclerView.visiable()
                    binding.tvExplainAll.visiable()
                    binding.emptyStatusView.gone()
                    // Starts collapsed: with ten items, indices 0 to 5 are shown and 6 to 9 wait
                    // for the toggle.
                    mMustTravelAdapter?.setNewData(it.data?.items?.filterIndexed { index, _ -> index < 6 })
                }
            }
        })
    }


    override fun initData() {
        // Fetches only when nothing is cached, so returning to the fragment reuses loaded items.
        // The type goes as text, so 1 becomes "1".
        if (mItems.isNullOrEmpty()) viewModel.must_travel_list_city(city_id, type.toString())
    }


    // Placeholder values; initView overwrites both from the arguments before initData uses them.
    var type: Int = 0
    var city_id = "0"


    companion object {
        /**
         * The subtitle defaults to empty, which initView shows as blank context text.
         */
        fun newInstance(city_id: String, type: Int, sub_title:String="") = CityMustTravelFragment().apply {
            arguments = Bundle().apply {
                this.putInt("type", type)
                this.putString("city_id", city_id)
                this.putString("sub_title", sub_title)
            }
        }
    }


    override fun getBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): DestMustTravelCityBinding {
        return DestMustTravelCityBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        // The view model is scoped to this fragment and built through DestFactory with mContext.
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }

}
