/*
 * Shows a paged product list whose filter menus (sort, product type, domestic and overseas
 * destination) are built from the first successful response. Query state lives in `maps`, `mType`
 * and `intpage`. `refData` writes the type, page and page size into `maps` and asks the view model
 * for the list. The LiveData observer registered in `initData` sends each result to `initMenu` and
 * `loadData`. Pull-to-refresh, load-more and every menu click change the page or filters and then
 * call `refData` again.
 */
package com.calberel.smy_homepage.ui.activity

import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.ProductListAdapter
import com.calberel.smy_homepage.databinding.ActivityGoldSayProductBinding
import com.calberel.smy_homepage.dto.AllProductDTO
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleAdapter
import com.bratetra.ex.jumpMiniProgram

import org.greenrobot.eventbus.EventBus

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/home/path/GoldSayProductActivity")
class GoldSayProductActivity : BaseActivityEx<ActivityGoldSayProductBinding,HomeVIewModel>() {

    /**
     * 1-based page number for the next request: refresh and every filter click reset it to 1,
     * load-more increments it, and a failed request rolls it back by one.
     */
    var intpage = 1;
    /**
     * These strings are the keys used in `maps`, and so the parameter names handed to the view
     * model.
     */
    var page = "page"
    val page_size = "page_size"
    val sort = "sort"
    val in_china = "in_china"
    val out_china = "out_china"
    val gpType = "type"

    /**
     * Product type sent under the "type" key. It starts from the intent extra, is replaced in
     * `initMenu` by the `type` of the selected product_type entry, and later changes with tab
     * clicks.
     */
    var mType = 1

    /**
     * Parameters persist across requests, so a chosen sort or destination keeps being sent until
     * another menu item overwrites it.
     */
    val maps: MutableMap<String, Any> = HashMap()

    var adapter = ProductListAdapter(this)

    /**
     * Together with `gnList` and `gwList`, this list is non-empty only after `initMenu` has built
     * the menus, which is what makes that method run its body once.
     */
    var sortList = ArrayList<Menu_list>()

    var gnList = ArrayList<Menu_list>()

    var gwList = ArrayList<Menu_list>()

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityGoldSayProductBinding {
        return ActivityGoldSayProductBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this, HomeFactory.get(mContext)
        ).get(HomeVIewModel::class.java)
    }

    override fun initView() {
        // Falls back to type 1 when there is no intent or no "type" extra.
        mType = if (intent == null) 1 else intent.getIntExtra("type",1)
        binding.imgBack.visibility=View.VISIBLE
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar),true)
        var gspRefreshLayout = findViewById<SmartRefreshLayout>(R.id.gspRefreshLayout)
        gspRefreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes `loadData` replace the list instead of appending to
                // it.
                intpage = 1
                refData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; the observer's failure branch undoes this so the
                // same page is asked for again.
                intpage++
                refData()
            }
        })
    }

    fun loadData(mutableList: MutableList<GoldSay>) {
        findViewById<SmartRefreshLayout>(R.id.gspRefreshLayout)?.finishRefresh()
        // On the first page the no-more-data state is cleared, so load-more works again after an
        // earlier end, and the whole list is replaced.
        if (intpage == 1) {
            findViewById<SmartRefreshLayout>(R.id.gspRefreshLayout)?.resetNoMoreData()
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            adapter.setNewData(mutableList)
        } else {
            adapter.addData(mutableList)
        }
        // Registered again on every load; the lambda reads `adapter.data` at click time, so
        // appended items are covered too.
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var it = adapter.data[position] as GoldSay
            // `jump_type` 2 opens a mini program, 1 posts an open-WebActivity event carrying
            // `jump_url` as `param2` for an EventBus subscriber, and any other value does nothing.
            if (it.jump_type == 2) {
                jumpMiniProgram(this, it.appId, it.userName, it.url)
            } else if (it.jump_type == 1) {
                var event = ActivityEvent("open", "WebActivity")
                event.param1 = ""
                event.param2 = it.jump_url
                EventBus.getDefault().post(event)
            }
        })
        // A short page ends paging; for example, with a `page_size` of 20, a response of 12 items
        // shows the no-more-data footer.
        if (mutableList.size < viewModel.page_size) {
            findViewById<SmartRefreshLayout>(R.id.gspRefreshLayout)?.finishLoadMoreWithNoMoreData()
        } else {
            findViewById<SmartRefreshLayout>(R.id.gspRefreshLayout)?.finishLoadMore()
        }
    }


    override fun initData() {
        intpage = 1
        viewModel.getAllProductList.observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // The refresh header is shown automatically only for first-page loads, not for
                    // load-more.
                    if (intpage == 1){
                        findViewById<SmartRefreshLayout>(R.id.gspRefreshLayout)?.autoRefresh()
                    }
                }
                // `initMenu` is called on every success but returns early once the menus exist;
                // the list itself goes to `loadData`.
                Resource.Status.SUCCESS -> {
                    it?.data?.let {
                        it.where_params?.let {
                            initMenu(it)
                        }
                    }
                    it?.data?.let {
                        it.list?.let {
                            loadData(it)
                        }
                    }
                }
                else -> {
                    // On failure both indicators are stopped, and a load-more page is rolled back;
                    // for example, a failed page 3 leaves `intpage` at 2, so the next load-more
                    // asks for page 3 again.
                    findViewById<SmartRefreshLayout>(R.id.gspRefreshLayout)?.finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.gspRefreshLayout)?.finishLoadMore()
                    if (intpage > 1) intpage--
                }
            }
        }
        // The first request is sent only after the observer is registered, so its result is
        // received.
        refData()
    }

    fun initMenu(whereParams: AllProductDTO.WhereParam?) {
        // Any non-empty menu list means the menus were already built, so later responses do not add
        // the entries again.
        if (sortList.size > 0 || gnList.size > 0 || gwList.size > 0) {
            return
        }

        // Each string from the where params becomes one menu entry with that title; a null list
        // leaves its menu empty.
        whereParams?.sort?.let {
            for (item in it) {
                var menu = Menu_list()
                menu.title = item
                sortList.add(menu)
            }
        }
        whereParams?.in_china?.let {
            for (item in it) {
                var menu = Menu_list()
                menu.title = item
                gnList.add(menu)
            }
        }

        whereParams?.out_china?.let {
            for (item in it) {
                var menu = Menu_list()
                menu.title = item
                gwList.add(menu)
            }
        }

        // The first entry of each menu is shown as selected by default, though nothing is put into
        // `maps` for it.
        if (sortList.size > 0) {
            sortList.get(0).check = true
        }
        if (gnList.size>0) {
            gnList.get(0).check = true
        }
        if (gwList.size>0) {
            gwList.get(0).check = true
        }

        var adapter = FmFlTitleAdapter(this)
        findViewById<RecyclerView>(R.id.rv_px).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_px).adapter = adapter
        adapter.setNewData(sortList)
        // Only the tapped sort entry stays checked, its title is stored under "sort", and the list
        // reloads from page 1.
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var size = sortList.size
            if (size > 0) {
                for (index in 0..size - 1) {
                    intpage = 1
                    if (index==position){
                        sortList.get(index).check = true
                    }else{
                        sortList.get(index).check = false
                    }
                    if (index == position) {
                        maps.put(sort,sortList.get(index).title)
                    }
                }
            }
            adapter.notifyDataSetChanged()
            refData()
        })


        var adapterType = FmFlTitleAdapter(this)
        // Tab click: unchecks every tab, checks the tapped one and takes its `type` as `mType`
        // before reloading from page 1.
        adapterType.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            for (item in adapterType.data) {
                item.check=false
            }
            adapterType.data.get(position).check = true
            mType = adapterType.data.get(position).type
            adapterType.notifyDataSetChanged()
            intpage = 1
            refData()
        })
        findViewById<RecyclerView>(R.id.rv_type).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_type).adapter = adapterType
        // `cnt` is the number of product types sent by the server; with none, the type tab list
        // stays empty.
        var cnt = 0
        if (whereParams!=null && whereParams.product_type!=null){
            cnt = whereParams.product_type!!.size
        }
        if (cnt>0){
            // Types 1 and 2 select the matching tab when it exists, any other type falls back to the first one
            if ((mType!=1 && mType!=2) || mType > cnt){
                whereParams?.product_type?.get(0)?.check=true
                mType = whereParams?.product_type?.get(0)?.type ?: 1
            }else{
                // Example: with `mType` 2 and three entries, index 1 is checked and `mType`
                // becomes that entry's `type`; with `mType` 2 and only one entry, the first branch
                // picks entry 0 instead.
                whereParams?.product_type?.get(mType-1)?.check=true
                mType = whereParams?.product_type?.get(mType-1)?.type ?: 1
            }
            adapterType.setNewData(whereParams?.product_type)
        }

        var adapterGw = FmFlTitleAdapter(this)
        var adapterGn = FmFlTitleAdapter(this)

        findViewById<RecyclerView>(R.id.rc_des_gn).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rc_des_gn).adapter = adapterGn
        adapterGn.setNewData(gnList)
        // Picking a domestic destination resets the overseas filter to its first entry
        adapterGn.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var size = gnList.size
            if (size > 0) {
                for (index in 0..size - 1) {
                    intpage = 1
                    if (index == position) {
                        gnList.get(index).check = true
                    } else {
                        gnList.get(index).check = false
                    }
                    if (index == position) {
                        maps.put(in_china,gnList.get(index).title)
                    }
                }
            }
            // The overseas menu goes back to its first entry, and its filter is cleared.
            var size1 = gwList.size
            if (size1 > 0) {
                for (index in 0..size1 - 1) {
                    if (index==0){
                        gwList.get(index).check = true
                    }else{
                        gwList.get(index).check = false
                    }
                }
            }
            adapterGw.notifyDataSetChanged()
            // The key is set to an empty string instead of being removed, so it is still sent with
            // the request.
            maps.put(out_china,"")

            // `adapter` here is the lambda parameter, the clicked menu's adapter, not the product
            // list field.
            adapter.notifyDataSetChanged()
            refData()
        })

        findViewById<RecyclerView>(R.id.rc_des_gw).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rc_des_gw).adapter = adapterGw
        adapterGw.setNewData(gwList)
        // Picking an overseas destination resets the domestic filter to its first entry
        adapterGw.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var size1 = gwList.size
            if (size1 > 0) {
                for (index in 0..size1 - 1) {
                    intpage = 1
                    if (index == position) {
                        gwList.get(index).check = true
                    } else {
                        gwList.get(index).check = false
                    }
                    if (index == position) {
                        maps.put(out_china, gwList.get(index).title)
                    }
                }
            }

            // Mirror of the domestic click: the domestic menu returns to its first entry and
            // `in_china` is sent as an empty string.
            var size = gnList.size
            if (size > 0) {
                for (index in 0..size - 1) {
                    if (index==0){
                        gnList.get(index).check = true
                    }else{
                        gnList.get(index).check = false
                    }
                }
            }
            maps.put(in_china,"")
            adapterGn.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            refData()
        })

        // Only the overseas label is hidden when that menu has no entries; the domestic label is
        // left as it is.
        try {
            if (gwList == null || gwList.size == 0) {
                findViewById<TextView>(R.id.tv_des_gw).visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Type, page and a fixed page size of 20 are written over their earlier values, while the
     * filter keys already in `maps` are sent along unchanged.
     */
    fun refData() {
        maps.put(gpType,mType)
        maps.put(page,intpage)
        maps.put(page_size,20)
        viewModel.getAllProductList(maps)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Back exits the whole app only when `APP_VEST` is 2222, `activity_status` is not "1" and
        // `AppUtil.canExit` allows it; otherwise normal back handling runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (BaseApplicationOld.APP_VEST == 2222) {
                if (!BaseApplicationOld.activity_status.equals("1")) {
                    if (AppUtil.canExit(this)) {
                        exit()
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Finishes every activity in the shared list, then `System.exit(0)` terminates the process.
     */
    fun exit() {
        for (element in BaseApplicationOld.activityList) {
            element.finish()
        }
        System.exit(0) // 正常退出App
    }
}
