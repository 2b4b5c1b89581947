/*
 * Shows one category of a city's must-visit list, styled and routed by the "type" argument ("0",
 * "1" or "2"). newInstance stores city_id and type in the arguments, and initView reads them back.
 * initView then applies that category's colours, header image and arrow icon, wires the adapter
 * and the show-all button, and registers the observer. initData asks the view model for the list
 * for that city and type. The observer fills the adapter only when a successful result arrives,
 * and item taps open a detail page chosen by the same type.
 */
package com.calberel.smy_destination.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestMustTravelFragBinding
import com.calberel.smy_destination.dto.MustTravelAdapter
import com.calberel.smy_destination.dto.ScenicMuseumExhibitionDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.ex.dp
import com.bratetra.ex.toSmyColor

import kotlinx.android.synthetic.main.dest_must_travel_frag.*

import org.greenrobot.eventbus.EventBus

class MustTravelFragment : BaseFragmentEx<DestMustTravelFragBinding, DestViewModel>() {
    var type: String = "0"
    var city_id: String = "0"
    var cityName: String? = ""
    //adapter
    var mMustTravelAdapter: MustTravelAdapter? = null
    /**
     * Called with the current type when the show-all text is tapped; it is set by the host, and
     * nothing happens while it is null.
     */
    var onShowAllAction:((String)-> Unit)? = null

    companion object {
        /**
         * initView reads these arguments back, so a fragment created without this factory ends up
         * with empty strings for type and city_id.
         */
        fun newInstance(city_id:String,type:String): MustTravelFragment {
            val fragment = MustTravelFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("city_id", city_id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so requireContext runs only on first use inside initView, after the fragment is
     * attached; a null result leaves the end drawable empty.
     */
    private val blueArrowIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.mipmap.smy_icon_blue_right_arrow)
    }
    private val redArrowIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.mipmap.smy_icon_red_right_arrow)
    }
    private val yellowArrowIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.mipmap.smy_icon_yellow_right_arrow)
    }

    override fun initView() {
        // Missing arguments become "" here, not the "0" field defaults, and "" matches none of the
        // styling branches below.
        type = arguments?.getString("type")?:""
        city_id = arguments?.getString("city_id")?:""
        iv_top.setRadius(10f.dp,10f.dp,0,0)
        // Any type other than "0", "1" or "2" keeps the layout's default header and text styling.
        if (type == "0"){
            iv_top.setBackgroundResource(R.mipmap.smy_home_dest_scenic)
            tvContext.toSmyColor(requireActivity(),R.color.color_14B261)
            tvShowAll.toSmyColor(requireActivity(),R.color.color_14B261)
            tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null,null,blueArrowIcon,null)
            tvShowAll.setBackgroundResource(R.drawable.shape_corner_11_0f25607f)
        }else if (type == "1") {
            iv_top.setBackgroundResource(R.mipmap.smy_home_dest_museum)
            tvContext.toSmyColor(requireActivity(),R.color.color_826213)
            tvShowAll.toSmyColor(requireActivity(),R.color.color_826213)
            tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null,null,yellowArrowIcon,null)
            tvShowAll.setBackgroundResource(R.drawable.shape_corner_11_0fc17c0b)
        } else if (type == "2") {
            iv_top.setBackgroundResource(R.mipmap.smy_home_dest_exhibition)
            tvContext.toSmyColor(requireActivity(),R.color.color_A72C17)
            tvShowAll.toSmyColor(requireActivity(),R.color.color_A72C17)
            tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null,null,redArrowIcon,null)
            tvShowAll.setBackgroundResource(R.drawable.shape_corner_11_0fcb4f1c)
        }
        mMustTravelAdapter = MustTravelAdapter(lifecycleActivity)
        recyclerView.adapter = mMustTravelAdapter
        // position indexes the adapter's current data, which the observer replaces through
        // setNewData.
        mMustTravelAdapter?.setOnItemClickListener { adapter, view, position ->
            val dto = mMustTravelAdapter?.data?.get(position)
            openPage(dto!!)
        }
        //全部
        tvShowAll.setOnClickListener { onShowAllAction?.invoke(type) }
        initObserve()
    }
    private fun openPage(dto: ScenicMuseumExhibitionDto) {
        // Types "0" and "1" open the same page, type "2" opens another, and any other type does
        // nothing.
        if (type == "0" || type == "1") {
            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                .withString("id", dto.id.toString())
                .navigation(lifecycleActivity)
        } else if (type == "2") {
            AppRouter.getInstance().build("/narration/path/ShowActivity")
                .withString("id", dto.id.toString())
                .navigation(context)
        }
    }
    private fun initObserve() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; non-success
        // statuses are ignored and leave the previous content on screen.
        viewModel.must_travel_list.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                tvContext.text = it.data?.second_title
                // Posts the item count under code 50001; the count is null when data or items is
                // null.
                EventBus.getDefault().post(MessageEvent(50001,it.data?.items?.size))
                // Tag every item with the view type that matches this tab
                for (i in it.data?.items?.indices ?: IntRange.EMPTY){
                    if (type == "0"){
                        it.data!!.items?.get(i)?.type = 5
                    }else if (type == "1"){
                        it.data!!.items?.get(i)?.type = 6
                    }else if (type == "2"){
                        it.data!!.items?.get(i)?.type = 7
                    }
                }
                // A null or empty list shows the empty view and hides show-all, so the show-all
                // callback cannot fire without items.
                if (it.data?.items.isNullOrEmpty()){
                    emptyStatusView.visibility = View.VISIBLE
                    tvShowAll.visibility = View.GONE
                }else{
                    emptyStatusView.visibility = View.GONE
                    tvShowAll.visibility = View.VISIBLE
                }
                mMustTravelAdapter?.setNewData(it.data?.items)
            }
        }
    }
    override fun initData() {
        // Starts the load; its result arrives only through the must_travel_list observer
        // registered in initView.
        viewModel.must_travel_list(city_id, type)
    }
    override fun getBinding(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?)=DestMustTravelFragBinding.inflate(layoutInflater)
    /**
     * The provider is scoped to this fragment, so each tab instance gets its own DestViewModel and
     * list.
     */
    override fun getViewModel(): DestViewModel = ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
}
