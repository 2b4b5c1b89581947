/*
 * Loads the destination list once through DestViewModel, then drives three lists from that one
 * DestinationListDto: the category tabs, the city groups of the checked tab, and the search
 * results. The checked tab lives in the isCheck flags of type_list; loadRightData reads that flag,
 * and groups maps the tab's key to one of the DTO's lists. A tapped city and a search hit both go
 * through onItemClick.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.adapter.DestListLeftAdapter
import com.calberel.smy_destination.adapter.DestListRightAdapter
import com.calberel.smy_destination.adapter.SearchCityAdapter
import com.calberel.smy_destination.databinding.DestFragmentDestinationListElderBinding
import com.calberel.smy_destination.dto.DestinationListDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * 选择目的地（ElderScenicSelectActivity 的内容）：左侧分类，右侧各组城市，可按名称搜索。
 * 选中后发出 MessageEvent(50003)：title 为名称，content 为城市 id，event_type 为城市 id 的数值，
 * 并带上 is_destination、level、destination_city_id，然后关闭页面
 */
class ElderDestinationListFragment : BaseFragmentEx<DestFragmentDestinationListElderBinding, DestViewModel>() {

    companion object {
        fun newInstance(): ElderDestinationListFragment = ElderDestinationListFragment()
    }

    /**
     * Null until the first successful load; each method that reads it returns early before then.
     */
    private var data: DestinationListDto? = null
    private val mLeftAdapter by lazy { DestListLeftAdapter(requireContext()) }
    private val mRightAdapter by lazy { DestListRightAdapter(requireContext()) { onItemClick(it) } }
    private val mSearchAdapter by lazy { SearchCityAdapter(requireContext()) }

    override fun initView() {
        binding.imgBack.setOnClickListener { lifecycleActivity?.finish() }
        binding.recLeft.adapter = mLeftAdapter
        binding.recRight.adapter = mRightAdapter
        binding.recSearch.adapter = mSearchAdapter
        // After a tap exactly one type is checked, namely the tapped one, and the right side
        // reloads for it.
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            data?.type_list?.forEachIndexed { i, type -> type.isCheck = i == position }
            mLeftAdapter.notifyDataSetChanged()
            loadRightData()
        }
        // Search hits use the same selection path as cities in the groups.
        mSearchAdapter.setOnItemClickListener { _, _, position -> onItemClick(mSearchAdapter.data[position]) }
        binding.ivDeleteSearch.setOnClickListener {
            binding.autotext.setText("")
            binding.recSearch.visibility = View.GONE
        }
        binding.tvSearch.setOnClickListener { onSearchClick() }
        // event can be null, in which case no search runs; returning false leaves the editor's
        // default action in place.
        binding.autotext.setOnEditorActionListener { _, _, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) onSearchClick()
            false
        }
        // Only SUCCESS is handled, so loading and error states leave the lists as they were; the
        // first type is checked by default.
        viewModel.destination_list.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                data = it.data
                data?.type_list?.firstOrNull()?.isCheck = true
                mLeftAdapter.setNewData(data?.type_list)
                loadRightData()
            }
        }
    }

    override fun initData() {
        viewModel.destination_list()
    }

    /**
     * 右侧显示选中分类的城市组
     */
    private fun loadRightData() {
        val data = this.data ?: return
        // If no type is checked or the key is null, the right side is left unchanged.
        val key = data.type_list?.firstOrNull { it.isCheck }?.key ?: return
        mRightAdapter.setNewData(groups(data, key))
    }

    /**
     * Keys other than the eight listed give null.
     */
    private fun groups(data: DestinationListDto, key: String): List<DestinationListDto.DestinationList>? = when (key) {
        "recommend" -> data.recommend
        "domestic" -> data.domestic
        "asia" -> data.asia
        "europe" -> data.europe
        "america" -> data.america
        "oceania" -> data.oceania
        "africa" -> data.africa
        "antarctic" -> data.antarctic
        else -> null
    }

    /**
     * 在国内和各大洲的城市里按名称查找
     */
    private fun onSearchClick() {
        KeyBoardUtil.hideSystemKeyBoard(lifecycleActivity)
        val text = binding.autotext.text.toString().trim()
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showTextToas(lifecycleActivity, "请输入搜索内容")
            return
        }
        val data = this.data ?: return
        // "recommend" is left out, so recommended cities are found only through another group, and
        // a city listed in two groups shows twice. contains is a case-sensitive substring test:
        // "京" matches "北京".
        val citys = listOf("domestic", "asia", "europe", "america", "oceania", "africa", "antarctic")
            .flatMap { groups(data, it).orEmpty() }
            .flatMap { it.city_list.orEmpty() }
            .filter { it.name?.contains(text) == true }
        // On no match the earlier search list stays as it was.
        if (citys.isEmpty()) {
            ToastUtil.showLongToast("搜索无结果")
            return
        }
        binding.recSearch.visibility = View.VISIBLE
        mSearchAdapter.setNewData(citys)
    }

    private fun onItemClick(item: DestinationListDto.City_list) {
        // location_city_id takes precedence over id when it is present.
        val cityId = if (item.location_city_id.isNullOrEmpty()) item.id else item.location_city_id
        // A non-numeric id becomes 0 in the numeric slot while the string is kept: "110100" gives
        // 110100, and "abc" gives 0 and "abc".
        val event = MessageEvent(item.name, 50003, cityId?.toIntOrNull() ?: 0, cityId)
        event.is_destination = item.is_destination?.toIntOrNull() ?: 0
        event.level = item.level?.toIntOrNull() ?: 0
        event.destination_city_id = item.destination_city_id
        EventBus.getDefault().post(event)
        lifecycleActivity?.finish()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DestFragmentDestinationListElderBinding.inflate(layoutInflater)

    override fun getViewModel(): DestViewModel =
        ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
}
