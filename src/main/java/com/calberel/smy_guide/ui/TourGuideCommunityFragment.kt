/*
 * Shows a paged, refreshable list of tour-guide community groups, filtered either by category,
 * province and country or by a search keyword. The filter fields are set through refreshDataUI,
 * which then asks the base list fragment to refresh. On each page request the base class calls
 * getRequestApi, which reads those fields together with mPage and mSize, and each result's items
 * are passed to the base list through setList. Tapping a child view of an item sends the user to
 * login, to a VIP purchase prompt, or to the group's mini program, in that order of checks.
 */
package com.calberel.smy_guide.ui

import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.home.TourCommunityContentAdapter
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.showDialogTip
import io.reactivex.Flowable

class TourGuideCommunityFragment : BaseListRefreshFragment<TourCommunityBean, TourCommunityBean.TourCommunityData>() {

    companion object {

    }

    /**
     * These filters are read on every page request, so a change only takes effect after the next
     * refresh; 0 and -1 are also the values sent when a keyword search is active.
     */
    var cate_id: Int = 0
    var province_id: Int = -1
    var country_id: Int = -1
    var keyword: String = ""

    /**
     * The fields are assigned before refreshData so the request it starts sees the new filters; a
     * null keyword is stored as an empty string, which selects the filter branch of getRequestApi.
     */
    fun refreshDataUI(cate_id: Int,province_id:Int,country_id:Int,keyword: String?, toTop: Boolean = false) {
        this.cate_id = cate_id
        this.province_id = province_id
        this.country_id = country_id
        this.keyword = keyword?:""
        refreshData(toTop)
    }

    override fun onClickItemView(parentPosition: Int, childPosition: Int) {
    }

    override fun initView() {
        super.initView()

        // The outer view is fully transparent while the list itself is opaque white, with 5dp
        // padding on every side.
        binding.mBaseView.setBackgroundColor(0x00000000)
        binding.mRecyclerView.setBackgroundColor(0xffffffff.toInt())
        val padding = 5f.dp()
        binding.mRecyclerView.setPadding(padding, padding, padding, padding)

    }

    override fun initData() {
        super.initData()

        // The first page is requested as soon as data setup runs, without waiting for a call to
        // refreshDataUI.
        requestListData(true)

    }

    override fun getViewModel(): BaseRefreshViewModel<TourCommunityBean> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): TourCommunityContentAdapter {
        return TourCommunityContentAdapter().apply {
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                item?.let {
                    //1.未登录 跳转到登录
                    if(!SmuserManager.isLogin()){
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                    }else{
                        //2.已登录 是否vip
                        if(it.is_vip == 1){
                            this@TourGuideCommunityFragment.showDialogTip("VIP专属群","该群为认证导游VIP权益包专属群，您未购买权益包，是否前往购买？",
                                "去购买","取消",false,false,null,{
                                AppRouter.getInstance().build("/guide/path/TourGuideVipActivity").navigation()
                            },1)
                        }else{
                            requireActivity().jumpMiniProgram( null, it.mini_program_name,it.path)
                        }
                    }
                }
            }
        }
    }

    override fun getRequestApi(): Flowable<Resource<TourCommunityBean>> {
        // A non-empty keyword overrides all filters: with keyword "abc", the call sends category
        // 0, province -1, country -1 and "abc", whatever cate_id holds.
        return if(keyword.isNullOrEmpty()){
            viewModel.mComRepository.getTourGroupContent(cate_id,province_id,country_id, "", mPage, mSize)
        }else{
            viewModel.mComRepository.getTourGroupContent(0,-1,-1, keyword, mPage, mSize)
        }
    }

    override fun isLoadMore(): Boolean = true

    override fun resultLoadData(data: TourCommunityBean) {
        setList(data.items)
    }

    /**
     * Returning null supplies no cached list to the base fragment.
     */
    override fun isHasCache(): MutableList<TourCommunityBean.TourCommunityData>? {
        return null
    }




}
