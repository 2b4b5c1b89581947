/*
 * Runs a two-pane destination picker: a left list of categories, a right list of city groups for
 * the checked category, and a text search over the loaded regions. Data from DestViewModel's
 * destination_list LiveData is kept in `data`. loadData then binds the left adapter, and
 * loadRightData fills the right one from whichever category has isCheck set. A tapped city, from
 * either the right list or the search results, goes to onItemClick. Without a DestinationFragment
 * parent, onItemClick posts a DestinationSelectEvent. Otherwise it navigates inside that parent
 * and records the city in a history list kept in DestMMKV under "HISDESTCITY". initView creates
 * the adapters before it calls initObserve, so the adapters exist by the time data arrives.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DestListLeftAdapter
import com.calberel.smy_destination.adapter.DestListRightAdapter
import com.calberel.smy_destination.adapter.SearchCityAdapter
import com.calberel.smy_destination.databinding.DestFragmentDestinationListBinding
import com.calberel.smy_destination.dto.DestinationListDto
import com.calberel.smy_destination.mmkv.DestMMKV
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.ex.toJson
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DestinationListFragment : BaseFragmentEx<DestFragmentDestinationListBinding, DestViewModel>() {

    // The host page is the parent fragment, which a fragment the system recreates (a turn of the
    // screen, a restored process) still has; a constructor argument would be lost then.
    val destinationFragment: DestinationFragment? get() = parentFragment as? DestinationFragment

    /**
     * Search-result adapter. clearSearchResult replaces it with a new, empty instance, so code
     * that needs the current one must read this field again rather than keep an earlier reference.
     */
    var adapter: SearchCityAdapter? = null
    var mDestListLeftAdapter: DestListLeftAdapter? = null
    var mDestListRightAdapter: DestListRightAdapter? = null

    /**
     * Last successful payload from the view model. It stays null until the first SUCCESS, and
     * while it is null loadRightData and onSearchClick do nothing.
     */
    var data: DestinationListDto? = null
    var needBack: Boolean = false

    /**
     * Invoked with true at the start of every onItemClick, before any event or navigation; what
     * the flag means is left to whoever sets it.
     */
    var selectAddressAction: ((needHide: Boolean) -> Unit)? = null

    companion object {
        fun newInstance(): DestinationListFragment {
            return DestinationListFragment()
        }
    }

    override fun initView() {
        // Recomputes density so that a design width of 375 units spans the screen width, which the
        // layout sizes are expressed in.
        AutoSize.autoConvertDensityBaseOnWidth(lifecycleActivity, 375f)

        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener {
            lifecycleActivity?.finish()
        }
        mDestListLeftAdapter = DestListLeftAdapter(context)
        // Taps on the right list go through onItemClick, the same path that search results use.
        mDestListRightAdapter = DestListRightAdapter(lifecycleActivity) { item ->
            onItemClick(item)
        }
        adapter = SearchCityAdapter(lifecycleActivity)
        requireView().findViewById<ImageView>(R.id.iv_delete_search).setOnClickListener {
            requireView().findViewById<AutoCompleteTextView>(R.id.autotext).setText("")
            clearSearchResult()
        }
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener { onSearchClick() }
        // A null event means the action came from the soft keyboard, so only the search and done
        // actions run the search. A hardware Enter runs it on key-down only, so one press does not
        // search twice. Returning false lets default editor handling continue.
        requireView().findViewById<AutoCompleteTextView>(R.id.autotext).setOnEditorActionListener { v, actionId, event ->
            if (event == null) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    onSearchClick()
                }
            } else if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                onSearchClick()
            }
            false
        }
        requireView().findViewById<AutoCompleteTextView>(R.id.autotext).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Emptying the field, by typing or by setText("") after a result is picked, hides the
            // search results. Non-empty text does nothing here, so searching happens only on an
            // explicit action.
            override fun afterTextChanged(edit: Editable) {
                if (edit.toString().isNotEmpty() && edit.length > 0) {

                } else {
                    clearSearchResult()
                }
            }

        })
        // On finger-up, this switches the window to pan mode so the keyboard shifts the window
        // instead of resizing it, then opens the keyboard. Returning true consumes every touch, so
        // the view's own touch handling is not run.
        requireView().findViewById<AutoCompleteTextView>(R.id.autotext).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                requireActivity().window
                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                KeyBoardUtil.openKeybord(requireView().findViewById<EditText>(R.id.autotext), lifecycleActivity)
            }
            true
        }
        initObserve()
    }

    /**
     * Hides the result list and binds a fresh empty adapter instead of clearing the old one.
     * onSearchClick later binds whatever adapter this field holds.
     */
    fun clearSearchResult() {
        requireView().findViewById<RecyclerView>(R.id.rec_search).visibility = View.GONE
        adapter = SearchCityAdapter(lifecycleActivity)
        requireView().findViewById<RecyclerView>(R.id.rec_search).adapter = adapter
    }

    /**
     * 列表item点击
     * @param   item:city列表
     */
    fun onItemClick(item: DestinationListDto.City_list) {

        Log.i("onItemClick", "item=" + item.toJson())

        selectAddressAction?.invoke(true)

        // With no DestinationFragment parent, the choice is handed out as an event. The city id
        // prefers location_city_id and falls back to id when it is null or empty. History is
        // recorded only in the other branch.
        if (destinationFragment == null) {
            val event = DestinationSelectEvent()
            if (item.location_city_id.isNullOrEmpty()) {
                event.city_id = item.id
            } else {
                event.city_id = item.location_city_id
            }
            event.name = item.name
            EventBus.getDefault().post(event)
        } else {
            // When is_destination is "1", level "2" goes to checkToDestinationtCity and any other
            // level goes to checkToDetailsProvince, both with destination_city_id as text. Any
            // other is_destination uses item.id with checkToSpotScenic and also posts a
            // RefreshDestinationNameEvent carrying from = 4 and the item's name.
            if (item.is_destination == "1") {
                if (item.level == "2") {
                    destinationFragment!!.checkToDestinationtCity(item.destination_city_id.toString())
                } else {
                    destinationFragment!!.checkToDetailsProvince(item.destination_city_id.toString())
                }
                Log.i("onItemClick", "33333")
            } else {
                Log.i("onItemClick", "44444 item.id.toString()=" + item.id.toString())
                destinationFragment!!.checkToSpotScenic(item.id.toString())
                //重新定义目的地名称
                var refreshDestinationNameEvent = RefreshDestinationNameEvent()
                refreshDestinationNameEvent.from = 4
                refreshDestinationNameEvent.title = item.name
                EventBus.getDefault().post(refreshDestinationNameEvent)
            }

            //处理历史数据(永久保存)
            var cityList: ArrayList<DestinationListDto.City_list>? = null
            // Removes the first saved entry with the same id, then inserts the item at index 0 and
            // saves. This keeps the list most-recent-first without repeating that id: tapping B in
            // [A, B, C] gives [B, A, C]. The break stops the loop right after removal, so it never
            // indexes past the shortened list.
            if (DestMMKV.get().getObject("HISDESTCITY") != null) {
                cityList = DestMMKV.get().getObject("HISDESTCITY") as ArrayList<DestinationListDto.City_list>
                for (i in 0 until cityList?.size!!) {
                    if (cityList.get(i).id == item?.id) {
                        cityList?.removeAt(i)
                        break
                    }
                }
            }
            if (cityList == null) {
                cityList = arrayListOf()
            }
            Log.i("onItemClick", "item2=" + item.toJson())
            cityList?.add(0,item)
            DestMMKV.get().saveObject("HISDESTCITY", cityList)
        }
    }

    fun initObserve() {
        // Only SUCCESS acts, by storing the payload and rebuilding both lists; error and loading
        // leave the lists as they are. The observer is tied to this fragment's lifecycle.
        viewModel?.destination_list?.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    data = it.data
                    loadData()
                }
                Resource.Status.ERROR -> {
                }
                Resource.Status.LOADING -> {
                }
            }
        })
    }

    /**
     * The click handler makes the tapped category the only checked one and then rebuilds the right
     * list. For example, tapping position 2 of four sets the flags to false, false, true, false.
     */
    fun loadData() {
        requireView().findViewById<RecyclerView>(R.id.rec_left).adapter = mDestListLeftAdapter
        mDestListLeftAdapter?.setOnItemClickListener { adapter, view, position ->
            data?.type_list!!.let {
                for (i in it.indices) {
                    it[i]?.isCheck = i == position
                }
            }
            adapter.notifyDataSetChanged()
            loadRightData()
        }
        // Marks the first category checked before binding. Because loadRightData uses the first
        // checked entry in order, the right list then shows that first category.
        data?.type_list?.get(0)?.isCheck = true;
        mDestListLeftAdapter?.setNewData(data?.type_list)
        view?.findViewById<RecyclerView>(R.id.rec_right)?.adapter = mDestListRightAdapter
        loadRightData()
    }

    /**
     * Walks type_list to the first entry whose isCheck is true and fills the right adapter from
     * the region list matching its key. The loop stops after that entry even when the key is
     * unknown, in which case the right list keeps its old contents.
     */
    fun loadRightData() {
        val data = this.data ?: return
        y@ for (i in data.type_list?.indices ?: return) {
            if (data.type_list[i].isCheck!!) {
                when (data.type_list[i].key) {
                    "recommend" -> {
                        // Works on a copy so the groups inserted below do not change
                        // data.recommend. Both inserts go at index 0, so the final order is the
                        // current-location group, then the history group, then the recommended
                        // groups.
                        val recommend = ArrayList<DestinationListDto.DestinationList>()
                        recommend.addAll(data.recommend)

                        if (DestMMKV.get().getObject("HISDESTCITY") != null) {
                            val cityList = DestMMKV.get().getObject("HISDESTCITY") as ArrayList<DestinationListDto.City_list>?
                            if (cityList != null && cityList.size > 0) {
                                val destinationList = DestinationListDto.DestinationList()
                                destinationList.name = "历史选择"
                                destinationList.city_list = cityList
                                recommend.add(0, destinationList)
                            }
                        }

                        // Builds a one-city group from the saved location, using the location city
                        // id as both id and location_city_id. If that id does not parse as an
                        // integer, destination_city_id keeps its default and the exception is only
                        // printed. Level "2" sends a tap through the checkToDestinationtCity
                        // branch when is_destination is "1".
                        if (!StringUtils.isEmpty(SharedPreference.getLocationCityName())) {
                            val cityList = ArrayList<DestinationListDto.City_list>()
                            val destinationList = DestinationListDto.DestinationList()
                            destinationList.name = "当前定位"
                            val city = DestinationListDto.City_list()
                            city.location_city_id = SharedPreference.getLocationCityId()
                            city.id = SharedPreference.getLocationCityId()
                            try {
                                city.destination_city_id = SharedPreference.getLocationCityId().toInt()
                            }catch (ex:Exception){
                                ex.printStackTrace()
                            }

                            city.level = "2"
                            city.name = SharedPreference.getLocationCityName()
                            city.is_destination = SharedPreference.getis_destination_location().toString()
                            cityList.add(city)
                            destinationList.city_list = cityList
                            recommend.add(0, destinationList)
                        }
                        mDestListRightAdapter?.setNewData(recommend)
                    }
                    "domestic" -> {
                        mDestListRightAdapter?.setNewData(data.domestic!!)
                    }
                    "asia" -> {
                        mDestListRightAdapter?.setNewData(data.asia!!)
                    }
                    "europe" -> {
                        mDestListRightAdapter?.setNewData(data.europe!!)
                    }
                    "america" -> {
                        mDestListRightAdapter?.setNewData(data.america!!)
                    }
                    "oceania" -> {
                        mDestListRightAdapter?.setNewData(data.oceania!!)
                    }
                    "africa" -> {
                        mDestListRightAdapter?.setNewData(data.africa!!)
                    }
                    "antarctic" -> {
                        mDestListRightAdapter?.setNewData(data.antarctic!!)
                    }
                }
                break@y
            }
        }
    }

    override fun initData() {
        // Only triggers the request; the result arrives through the observer set up in
        // initObserve.
        viewModel?.destination_list()
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun isEventBusOn(): Boolean {
         return true
    }

    /**
     * Each reverse-geocoding result requests the list again, so the lists are rebuilt, including
     * the location group that loadRightData reads from SharedPreference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Reverse_GeoResponse) {
        viewModel?.destination_list()
    }

    override fun getBinding(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): DestFragmentDestinationListBinding {
        return DestFragmentDestinationListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        // The provider is scoped to this fragment, so the view model outlives configuration
        // changes of this fragment and is not shared with the parent.
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }

    /**
     * 目的地搜索事件
     */
    private fun onSearchClick() {
        KeyBoardUtil.hideSystemKeyBoard(lifecycleActivity)
        // The text is trimmed, and blank input only shows a prompt. Matching is a case-sensitive
        // substring test on city names across the seven region lists, but not recommend. Results
        // follow region order, and a city that appears in two groups is added twice.
        val searchText: String = requireView().findViewById<AutoCompleteTextView>(R.id.autotext).text.toString().trim()
        if (!TextUtils.isEmpty(searchText)) {
            val citys: MutableList<DestinationListDto.City_list> = ArrayList()
            data?.let {
                for (j in it.domestic) {
                    for (k in j.city_list) {
                        if (k.name.contains(searchText)) {
                            citys.add(k)
                        }
                    }
                }

                for (j in it.asia) {
                    for (k in j.city_list) {
                        if (k.name.contains(searchText)) {
                            citys.add(k)
                        }
                    }
                }
                for (j in it.europe) {
                    for (k in j.city_list) {
                        if (k.name.contains(searchText)) {
                            citys.add(k)
                        }
                    }
                }
                for (j in it.america) {
                    for (k in j.city_list) {
                        if (k.name.contains(searchText)) {
                            citys.add(k)
                        }
                    }
                }
                for (j in it.oceania) {
                    for (k in j.city_list) {
                        if (k.name.contains(searchText)) {
                            citys.add(k)
                        }
                    }
                }
                for (j in it.africa) {
                    for (k in j.city_list) {
                        if (k.name.contains(searchText)) {
                            citys.add(k)
                        }
                    }
                }
                for (j in it.antarctic) {
                    for (k in j.city_list) {
                        if (k.name.contains(searchText)) {
                            citys.add(k)
                        }
                    }
                }
                // The click handler captures this citys list, so position indexes the same list
                // passed to setNewData. Clearing the text afterwards hides the results through
                // afterTextChanged. When nothing matches, a toast is shown and any earlier results
                // stay visible.
                if (citys.size > 0) {
                    requireView().findViewById<RecyclerView>(R.id.rec_search).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rec_search).adapter = adapter
                    adapter?.setNewData(citys)
                    adapter?.setOnItemClickListener { adapter, view, position ->
                        onItemClick(citys[position])
                        requireView().findViewById<AutoCompleteTextView>(R.id.autotext).setText("")
                    }
                } else {
                    ToastUtil.showLongToast("搜索无结果")
                }
            }
        } else {
            ToastUtil.showTextToas(lifecycleActivity, "请输入搜索内容")

        }
    }


}
