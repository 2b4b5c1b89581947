/*
 * Shows a user's punch-clock totals in four sections: countries, cities (domestic and overseas),
 * scenic spots and museums. It builds the fragment's view model through NarrationFactory. initData
 * asks that view model for the user's clock list, and the LiveData observer set up in initView
 * fills each section when the result arrives. The observer also hides sections whose count is
 * missing or "0". Scenic spots and museums are regrouped by level into lists of header-plus-items
 * beans for nested adapters. If every count is empty, an empty-state view is added to the parent
 * layout.
 */
package com.bratetra.narration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.narration.R
import com.bratetra.narration.bean.MuseumListBean
import com.bratetra.narration.bean.ScenicListBean
import com.bratetra.narration.databinding.FragmentPunchClockDetailListBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.DetailListCountryAdapter
import com.bratetra.narration.widget.DetailListMuseumOutsideAdapter
import com.bratetra.narration.widget.DetailListScenicOutsideAdapter

class PunchClockDetailListFragment : BaseFragmentEx<FragmentPunchClockDetailListBinding, NarrationVIewModel>() {

    /**
     * Adapter for the country list, created in initCountryRecyclerView; it stays null until
     * initView runs, and the observer reaches it only through a safe call.
     */
    var countryAdapter: DetailListCountryAdapter?=null
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPunchClockDetailListBinding {
        // The binding is inflated here, but every view below is looked up with
        // requireView().findViewById instead of through the binding.
        return FragmentPunchClockDetailListBinding.inflate(layoutInflater)
    }

    /**
     * The adapter has to be created before the observer is registered. Otherwise a result
     * delivered on registration would skip setNewData, because countryAdapter would still be null.
     */
    override fun initView() {
        initCountryRecyclerView()
        initObserver()

    }

    private fun initCountryRecyclerView() {
        countryAdapter = DetailListCountryAdapter(R.layout.item_detail_list_country)
        requireView().findViewById<RecyclerView>(R.id.countryInfoRv).adapter = countryAdapter
    }

    private fun initObserver() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so the
        // requireView() calls below only run while a view exists; LOADING and any other status
        // fall into the empty else branch.
        viewModel.get_user_clock_list.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A null country section is skipped entirely, so its texts and visibility stay
                    // as the layout defines them.
                    it.data.country?.let { it1 ->
                        requireView().findViewById<TextView>(R.id.numTv).text = it1.num
                        countryAdapter?.setNewData(it1.info)
                        // The count text is still set before the check, so a "0" is written into
                        // numTv even though item1 is then hidden.
                        if (it1.num.isNullOrEmpty() || it1.num == "0") {
                            requireView().findViewById<ConstraintLayout>(R.id.item1).visibility = View.GONE

                        }
                    }

                    // Each city label shows its count in full-width parentheses, e.g. domestic_num
                    // "5" gives the domestic label with "（5）".
                    it.data.city?.let { it1 ->
                        requireView().findViewById<TextView>(R.id.cityNumTv).text = it1.num
                        requireView().findViewById<TextView>(R.id.domesticTv).text = "国内（${it1.domestic_num}）"
                        requireView().findViewById<TextView>(R.id.abroadTv).text = "海外（${it1.abroad_num}）"
                        requireView().findViewById<TextView>(R.id.domesticCityTv).text = it1.domestic_city
                        requireView().findViewById<TextView>(R.id.abroadCityTv).text = it1.abroad_city
                        // Domestic and overseas rows are hidden independently; with domestic_num
                        // "0" and abroad_num "2", only the overseas label and city list stay
                        // visible.
                        if (it1.domestic_num.isNullOrEmpty() || it1.domestic_num == "0") {
                            requireView().findViewById<TextView>(R.id.domesticTv).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.domesticCityTv).visibility = View.GONE
                        }
                        if (it1.abroad_num.isNullOrEmpty() || it1.abroad_num == "0") {
                            requireView().findViewById<TextView>(R.id.abroadTv).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.abroadCityTv).visibility = View.GONE
                        }
                        // The whole city block (item2) is hidden only when the overall city count
                        // is null, empty or "0", whatever the split counts say.
                        if (it1.num.isNullOrEmpty() || it1.num == "0") {
                            requireView().findViewById<LinearLayout>(R.id.item2).visibility = View.GONE

                        }
                    }

                    it.data.scenic_info?.let { it2 ->
                        requireView().findViewById<TextView>(R.id.scenicNumTv).text = it2.num
                        // Groups are appended in a fixed order: 5A, 4A, 3A-and-other, overseas. A
                        // tier that is null or empty adds no group. For example, 3 spots in 5A and
                        // none in 4A yield a single group labelled "5A（3）".
                        var list= mutableListOf<ScenicListBean>()
                        it2.info?.let {it3->
                            it3.scenic_5A?.let {it4->
                                if (it4.isNotEmpty()){
                                    val bean=ScenicListBean()
                                    bean.levelName="5A（${it4.size}）"
                                    bean.scenicList=it4
                                    list.add(bean)
                                }
                            }
                            it3.scenic_4A?.let {it4->
                                if (it4.isNotEmpty()){
                                    val bean=ScenicListBean()
                                    bean.levelName="4A（${it4.size}）"
                                    bean.scenicList=it4
                                    list.add(bean)
                                }
                            }
                            it3.scenic_other?.let {it4->
                                if (it4.isNotEmpty()){
                                    val bean=ScenicListBean()
                                    bean.levelName="3A及其他（${it4.size}）"
                                    bean.scenicList=it4
                                    list.add(bean)
                                }
                            }
                            it3.abroad_scenic?.let {it4->
                                if (it4.isNotEmpty()){
                                    val bean=ScenicListBean()
                                    bean.levelName="海外（${it4.size}）"
                                    bean.scenicList=it4
                                    list.add(bean)
                                }
                            }
                        }
                        // A new adapter is built from the grouped list on every successful
                        // emission, replacing any previous one rather than updating it.
                        val scenicListAdapter=DetailListScenicOutsideAdapter(mContext,R.layout.view_punch_clock_detail_list_content,list)
                        requireView().findViewById<RecyclerView>(R.id.scenicRv).adapter=scenicListAdapter

                        // The scenic card is hidden by the top-level num only; it can still be
                        // hidden while its list holds groups, or shown with an empty list.
                        if (it2.num.isNullOrEmpty() || it2.num == "0") {
                            requireView().findViewById<CardView>(R.id.scenicCardView).visibility = View.GONE
                        }
                    }

                    it.data.museum_info?.let { it3 ->
                        requireView().findViewById<TextView>(R.id.museumNumTv).text = it3.num
                        // Museum groups follow the order level 1, level 2, merged level 3 and
                        // other, then overseas; null or empty levels are left out.
                        var list= mutableListOf<MuseumListBean>()
                        it3.info?.let {bean->
                            bean.museum_lv1?.let {it4->
                                if (it4.isNotEmpty()){
                                    val bean=MuseumListBean()
                                    bean.levelName="一级（${it4.size}）"
                                    bean.museumList=it4
                                    list.add(bean)
                                }
                            }
                            bean.museum_lv2?.let {it4->
                                if (it4.isNotEmpty()){
                                    val bean=MuseumListBean()
                                    bean.levelName="二级（${it4.size}）"
                                    bean.museumList=it4
                                    list.add(bean)
                                }
                            }
                            // Levels 3 and "other" share one group. For example, 2 level-3 museums
                            // and 1 other give one group labelled with a count of 3, with the
                            // level-3 items first.
                            val mergedGroup=MuseumListBean()
                            mergedGroup.museumList= arrayListOf()
                            bean.museum_lv3?.let { it1->
                                if (it1.isNotEmpty()){
                                    mergedGroup.museumList!!.addAll(it1)
                                }
                            }
                            bean.museum_other?.let { it4 ->
                                if (it4.isNotEmpty()){
                                    mergedGroup.museumList!!.addAll(it4)
                                }
                            }
                            // The merged group is added only when at least one of the two sources
                            // contributed items, so it never appears with a zero count.
                            if (!mergedGroup.museumList.isNullOrEmpty()){
                                mergedGroup.levelName="三级及其他（${mergedGroup.museumList!!.size}）"
                                list.add(mergedGroup)
                            }
                            bean.abroad_museum?.let { it1->
                                if (it1.isNotEmpty()){
                                    val listBean=MuseumListBean()
                                    listBean.levelName="海外（${it1.size}）"
                                    listBean.museumList=it1
                                    list.add(listBean)
                                }
                            }
                        }
                        // As with scenic spots, a fresh adapter replaces the old one on each
                        // success.
                        val museumListAdapter=DetailListMuseumOutsideAdapter(mContext,R.layout.view_punch_clock_detail_list_content,list)
                        requireView().findViewById<RecyclerView>(R.id.museumRv).adapter =museumListAdapter

                        if (it3.num.isNullOrEmpty() || it3.num == "0") {
                            requireView().findViewById<CardView>(R.id.museumCardView).visibility = View.GONE
                        }
                    }

                    // A section that is null counts as empty here, so a response with all four
                    // sections missing also shows the empty state.
                    if (((it.data.country?.num.isNullOrBlank()||it.data.country?.num=="0") && (it.data.city?.num.isNullOrBlank()||it.data.city?.num=="0")&&(it.data.museum_info?.num.isNullOrBlank()||it.data.museum_info?.num=="0")&&(it.data.scenic_info?.num.isNullOrBlank()||it.data.scenic_info?.num=="0"))){
                        // attachToRoot is true, so the empty-state layout is appended to parentLl
                        // as an extra child below the existing sections.
                        LayoutInflater.from(lifecycleActivity).inflate(R.layout.view_status_rv_empty,view?.findViewById<ViewGroup>(
                            R.id.parentLl),true)
                    }
                }
                // Only errors give feedback, as a short toast with the resource's message.
                Resource.Status.ERROR -> ToastUtils.showShort(it.message)
                else -> {}
            }
        }
    }

    /**
     * The view model comes from NarrationFactory, scoped to this fragment, and serves both the
     * load request and the observed LiveData.
     */
    override fun getViewModel(): NarrationVIewModel= ViewModelProvider(this, NarrationFactory.get(mContext)).get(
        NarrationVIewModel::class.java)

    /**
     * Starts the load; its result reaches the UI only through the get_user_clock_list observer
     * registered in initView.
     */
    override fun initData() {
        super.initData()
        viewModel.get_user_clock_list()
    }
}
