/*
 * Shows a paged, filterable list of albums or programs inside a host FmClassActivity, which holds
 * the shared filter data (FmFlDto) and a right-side filter drawer. loadTitle builds five
 * horizontal chip rows from that data: sort, domestic city, foreign country, category and the
 * category's tags. Each chip click marks one item checked, writes its id into the shared query map
 * maps, resets to page 1 and calls refData. initData rebuilds maps from the checked items and
 * requests page 1. refData adds the paging and type keys and asks the view model; the getFmList
 * observer passes results to loadData or rolls back a failed page.
 */
package com.bratetra.fmmodule.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleTagAdapter
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.ex.vipJump
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.adapter.AlbumRecAdapter
import com.bratetra.fmmodule.databinding.FmFlFragmentBinding
import com.bratetra.fmmodule.dto.FmFlDto
import com.bratetra.fmmodule.ui.activity.FmClassActivity
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

class FmClassFragment : BaseFragmentEx<FmFlFragmentBinding, FmVIewModel>(), View.OnClickListener {
    var mFmFlDto: FmFlDto?=null
    // The tab name and the city are kept in the arguments, which the system gives back to a
    // fragment it recreates through the no-argument constructor; the host is the activity.
    var type_name: String?
        get() = arguments?.getString("smy_type")
        set(v) { (arguments ?: Bundle().also { arguments = it }).putString("smy_type", v) }
    var typeListId=""
    /**
     * Casts the host each time it is read. It is null once the fragment is detached, and the cast
     * fails under any other activity type.
     */
    val mFmClassActivity: FmClassActivity? get() = activity as FmClassActivity?
    override fun initView() {
        binding.tvSx.setOnClickListener(this)
        binding.tvSx2.setOnClickListener(this)
        // Refresh restarts from page 1 and re-reads the filters from the activity. Load more moves
        // to the next page and keeps the current filters in maps.
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                intpage++
                refData()
            }
        })
        viewModel.getFmList.observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // Only the first page plays the refresh header animation; later pages use the
                    // load-more footer.
                    if (intpage == 1) {
                        binding.refreshLayout?.autoRefreshAnimationOnly()
                    }
                }
                Resource.Status.SUCCESS -> it.data?.items?.let { items -> loadData(items) }
                Resource.Status.ERROR -> {
                    binding.refreshLayout?.finishRefresh()
                    // A failed first page empties the list and shows the empty-state header. A
                    // failed later page steps intpage back so the next load more asks for the same
                    // page again: if page 3 fails, intpage returns to 2 and the next pull requests
                    // 3.
                    if (intpage == 1) {
                        mAlbumRecAdapter.removeAllHeaderView()
                        mAlbumRecAdapter.setNewData(null)
                        mAlbumRecAdapter.addHeaderView(LayoutInflater.from(lifecycleActivity).inflate(R.layout.view_status_fm_empty, binding.recyclerView, false))
                    } else {
                        binding.refreshLayout?.finishLoadMore()
                        intpage--
                    }


                }
                else -> {}
            }
        }


        mAlbumRecAdapter.setOnItemClickListener { adapter, _view, position ->
            val promote_album_list = mAlbumRecAdapter.data[position] as Promote_album_list

            // equals with ignoreCase false is an exact, case-sensitive match. On the "节目" tab the
            // item goes through vipJump; otherwise the album detail route opens with the item's
            // id.
            if (type_name.equals("节目", false)){
                var  album_id=promote_album_list.album_id
                // An album_id of 0 counts as absent and is replaced by the nested album_info id,
                // which falls back to 0 when album_info or its id is null.
                if (album_id==0){
                    album_id= promote_album_list.album_info?.album_id?:0
                }
                 vipJump(requireContext(), promote_album_list.is_cultrue_package, promote_album_list.is_listen, promote_album_list.id, album_id)

            }else{
                AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                        .withInt("id", promote_album_list.id)
                        .navigation()
            }
            mFmClassActivity?.notifyDataSetChange()
        }


        // tvSx2 is visible only while the app bar is fully collapsed; every other state hides it.
        // Both buttons toggle the drawer through onClick.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state == State.COLLAPSED) {
                    binding.tvSx2.visibility = View.VISIBLE
                } else {
                    binding.tvSx2.visibility = View.GONE
                }
            }
        })


    }


    /**
     * These are the query parameter keys for maps; refData and the chip click handlers write
     * values under them.
     */
    val city_id: String = "city_id"
    val country_id: String = "country_id"
    val type: String = "type"
    val scid: String = "scid"
    val pcid: String = "pcid"
    val page: String = "page"
    val page_size: String = "page_size"
    val sort: String = "sort"
    val province_id: String = "province_id"

    /**
     * Request parameters shared across calls. Entries are overwritten key by key and never cleared
     * as a whole, so an earlier filter stays in effect until a new value replaces it. The only key
     * ever removed is scid, when a category has no tags. Values mix Strings and Ints.
     */
    val maps: MutableMap<String, Any> = HashMap()
    /**
     * 1-based page number. initData and every chip click set it to 1, load more raises it, and a
     * failed later page lowers it again.
     */
    var intpage = 1
    val mAlbumRecAdapter: AlbumRecAdapter = AlbumRecAdapter()
    /**
     * Reads "smy_id" from the arguments, giving an empty string when the key is missing.
     */
    var cityId: String?
        get() = if (arguments?.containsKey("smy_id") == true) arguments?.getString("smy_id") else ""
        set(v) { (arguments ?: Bundle().also { arguments = it }).putString("smy_id", v) }
    public override fun initData() {
        // The argument city is written first, so a checked city in the filter data below overrides
        // it.
        maps[city_id] = cityId.toString()
        intpage = 1
        // loadTitle runs before the map is filled. It sets tags_list from the checked category
        // and, when that category has tags, leaves exactly one tag checked, so the tag loop below
        // finds an scid.
        this.mFmClassActivity?.mFmFlDto?.let { loadTitle(it) }
      val  mFmFlDto: FmFlDto? =  mFmClassActivity?.mFmFlDto
        if (mFmFlDto != null){
            // Each list is dereferenced with !!, so the activity's data needs all six lists
            // non-null. When several items in a list are checked, the last one's id wins.
            mFmFlDto.sort_list!!.forEach {
                if (it.isCheck==true){maps[sort] = "" + it.id}
            }
            mFmFlDto.city_list!!.forEach {
                if (it.isCheck==true){maps[city_id] = "" + it.id}
            }
            mFmFlDto.country_list!!.forEach {
                if (it.isCheck==true){maps[country_id]= "" + it.id}
            }
            mFmFlDto.type_list!!.forEach {
                if (it.isCheck==true){maps[type] ="" + it.id }
            }
            // Categories are scanned before tags because the checked category replaces tags_list
            // with its subcates, which the next loop then reads.
            mFmFlDto.cate_list!!.forEach {
                if (it.isCheck==true){maps[pcid] ="" + it.id
                    mFmFlDto.tags_list= it.subcates
                }

            }
            mFmFlDto.tags_list!!.forEach {
                if (it.isCheck==true){maps[scid] ="" + it.id }
            }

        }

        refData()

    }


    /**
     * Sends the current maps for page intpage with 20 items per page and type 1, or type 2 on the
     * "节目" tab. Every other filter key goes out as it was last left. Exceptions thrown while
     * starting the request are printed and swallowed.
     */
    fun refData() {
        maps[page] = intpage
        maps[page_size] = 20
        maps[type] = 1

        if (type_name.equals("节目", false)){
            maps[type] = 2
        }
        try {
            viewModel?.getFmList(maps)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets each item's data_type to 1 on the "专辑" tab and to 2 otherwise. It then replaces the
     * list on page 1 or appends to it on later pages.
     */
    fun loadData(mutableList: MutableList<Promote_album_list>) {
        val size = mutableList.size
        if (size > 0){
            for (i in 0 until size){
                //专辑
                if (type_name.equals( "专辑",false)){
                        mutableList[i].data_type = 1
                }else{
                        mutableList[i].data_type = 2
                }
            }
        }



        binding.refreshLayout?.finishRefresh()
        // Page 1 clears old headers and shows the empty-state header when nothing came back. It
        // also re-enables load more after an earlier no-more state and re-attaches the adapter
        // before replacing its data.
        if (intpage == 1) {
            mAlbumRecAdapter.removeAllHeaderView()
            if (mutableList.isNullOrEmpty()) {
                mAlbumRecAdapter.addHeaderView(LayoutInflater.from(lifecycleActivity).inflate(R.layout.view_status_fm_empty, binding.recyclerView, false))
            }
            binding.refreshLayout?.resetNoMoreData()
            binding.recyclerView!!.adapter = mAlbumRecAdapter
            mAlbumRecAdapter.setNewData(mutableList)
        } else {
            mAlbumRecAdapter.addData(mutableList)
        }
        // A page shorter than viewModel.page_size is treated as the last one. With a page_size of
        // 20 and 13 items returned, load more closes with no more data.
        if (mutableList.size < viewModel.page_size) binding.refreshLayout?.finishLoadMoreWithNoMoreData()
        else
            binding.refreshLayout?.finishLoadMore()
    }

    /**
     * Built lazily on first use in loadTitle, so they take the attached fragment's context. The
     * same instances are then reused on every later loadTitle call.
     */
    val rc_des_gwAdapter: FmFlTitleAdapter by lazy { FmFlTitleAdapter(context) }
    val rc_des_gnAdapter: FmFlTitleAdapter by lazy { FmFlTitleAdapter(context) }
    val rc_titleAdapter: FmFlTitleTagAdapter by lazy { FmFlTitleTagAdapter(context) }
    val rc_qbflAdapter: FmFlTitleAdapter by lazy { FmFlTitleAdapter(context) }
    val rv_pxAdapter: FmFlTitleAdapter by lazy { FmFlTitleAdapter(context) }

    fun loadTitle(mFmFlDto: FmFlDto) {
        // Returns early while the fragment has no view, or its view lacks the sort row, for
        // example before onCreateView has run.
        if (view?.findViewById<View>(R.id.rv_px) == null) return
        this.mFmFlDto=mFmFlDto
        binding.rvPx.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPx.adapter = rv_pxAdapter
        rv_pxAdapter.setNewData(mFmFlDto.sort_list)
        // Single choice: only the tapped sort item stays checked, and its id goes into maps before
        // the list reloads from page 1.
        rv_pxAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until (mFmFlDto.sort_list.size ?: 0)) {
                intpage = 1
                mFmFlDto.sort_list?.get(i)?.isCheck = i == position
                if (i == position) {
                    maps[sort] = mFmFlDto.sort_list[i].id
                }
            }
            adapter.notifyDataSetChanged()
            refData()
            mFmClassActivity?.notifyDataSetChange()
        }




        binding.rcDesGn.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rcDesGn.adapter = rc_des_gnAdapter
        rc_des_gnAdapter.setNewData(mFmFlDto.city_list)
        // Picking a domestic city also resets the foreign row to its first item and country_id to
        // 0, so only one of the two locations filters the list. Tapping city 3 checks city_list[3]
        // and country_list[0].
        rc_des_gnAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until (mFmFlDto.city_list.size ?: 0)) {
                intpage = 1
                mFmFlDto.city_list?.get(i)?.isCheck = i == position
                if (i == position) {
                    maps[city_id] = mFmFlDto.city_list[i].id

                }
            }
            for (i in 0 until (mFmFlDto.country_list.size ?: 0)) {
                mFmFlDto.country_list?.get(i)?.isCheck = i == 0
            }
            rc_des_gwAdapter.notifyDataSetChanged()
            maps[country_id] = 0//重置国外ID
            adapter.notifyDataSetChanged()
            refData()
            mFmClassActivity?.notifyDataSetChange()
        }

        binding.rcDesGw.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rcDesGw.adapter = rc_des_gwAdapter
        rc_des_gwAdapter.setNewData(mFmFlDto.country_list)
        // Mirrors the city handler: a foreign choice resets the domestic row to its first item and
        // city_id to 0.
        rc_des_gwAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until (mFmFlDto.country_list.size ?: 0)) {
                intpage = 1
                mFmFlDto.country_list?.get(i)?.isCheck = i == position
                if (i == position) {
                    maps[country_id] = mFmFlDto.country_list[i].id
                }
            }
            for (i in 0 until (mFmFlDto.city_list.size ?: 0)) {

                mFmFlDto.city_list?.get(i)?.isCheck = i == 0
            }
            maps[city_id] = 0//重置国内ID
            rc_des_gnAdapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            refData()
            mFmClassActivity?.notifyDataSetChange()
        }


        binding.rcQbfl.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rcQbfl.adapter = rc_qbflAdapter
        rc_qbflAdapter.setNewData(mFmFlDto.cate_list)
        // A category change swaps the tag row to that category's subcates and keeps a single
        // checked tag through updateTag. It sends that tag's id as scid, or drops scid when the
        // category has no tags.
        rc_qbflAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until (mFmFlDto.cate_list.size ?: 0)) {
                intpage = 1
                mFmFlDto.cate_list?.get(i)?.isCheck = i == position
                if (i == position) {
                    mFmFlDto.tags_list= rc_qbflAdapter.data[i].subcates
                    updateTag(mFmFlDto)
                    rc_titleAdapter.setNewData(mFmFlDto.tags_list)
                    val checkedTag = mFmFlDto.tags_list?.firstOrNull { it.isCheck == true }
                    if (checkedTag != null) maps[scid] = checkedTag.id else maps.remove(scid)
                    maps[pcid] = mFmFlDto.cate_list[i].id
                }
            }
            adapter.notifyDataSetChanged()
            refData()
            mFmClassActivity?.notifyDataSetChange()
        }


        binding.rcTitle.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rcTitle.adapter = rc_titleAdapter
        // Shows the tags of the last checked category, or of the first category when none is
        // checked. Nothing is set when cate_list is null or empty.
        var  index=0
        if (mFmFlDto.cate_list.isNullOrEmpty().not()){
                for ((i,menuList)in  mFmFlDto.cate_list.withIndex()){
                    if (menuList.isCheck==true){
                        index=i
                    }
                }
                mFmFlDto.tags_list= mFmFlDto.cate_list[index].subcates
                updateTag(mFmFlDto)
                rc_titleAdapter.setNewData(mFmFlDto.tags_list)
        }

        // A tag choice changes only scid; pcid stays on the current category.
        rc_titleAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until (mFmFlDto.tags_list.size ?: 0)) {
                intpage = 1
                mFmFlDto.tags_list?.get(i)?.isCheck = i == position
                if (i == position) {
                    maps[scid] = rc_titleAdapter.data[i].id
                }
            }
            adapter.notifyDataSetChanged()
            refData()
            mFmClassActivity?.notifyDataSetChange()
        }
    }

    //更新标签
    private fun  updateTag(mFmFlDto: FmFlDto?){
        // Keeps exactly one tag checked: the last checked one, or index 0 when none is. Checks at
        // 1 and 4 leave only 4, and no checks leave 0. The tag objects are the category's own
        // subcates, so the choice is remembered when that category is picked again.
        if (mFmFlDto?.tags_list.isNullOrEmpty().not()){
            var  index=0
            mFmFlDto?.tags_list?.forEachIndexed { i, menuList ->
                if (menuList.isCheck==true){
                    index=i
                }
                menuList.isCheck=false
            }
            mFmFlDto?.tags_list!![index].isCheck=true

        }
    }


    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): FmFlFragmentBinding {
        return FmFlFragmentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FmVIewModel {
        // The view model is scoped to this fragment, so each fragment instance keeps its own list
        // state.
        return ViewModelProvider(this, FmFactory.get(mContext)).get(FmVIewModel::class.java)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sx,R.id.tv_sx2 -> {
                // Toggles the host's right-side drawer. It needs an attached FmClassActivity with
                // a drawer, or the !! calls throw.
                if (mFmClassActivity?.drawerLayout?.isDrawerOpen(Gravity.RIGHT)!!)
                    mFmClassActivity!!.drawerLayout!!.closeDrawer(Gravity.RIGHT)
                else
                    mFmClassActivity!!.drawerLayout!!.openDrawer(Gravity.RIGHT)
            }
            else -> {

            }
        }
    }
}
