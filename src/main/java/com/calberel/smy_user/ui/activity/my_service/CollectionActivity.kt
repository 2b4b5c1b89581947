/*
 * Shows the user's favorites as a tabbed pager with one CollectionFragment per category. initView
 * colors the tab indicator and registers the view-model observers, and initData asks for the
 * category list and for the favorites of the current typeId and page. When the category list
 * arrives successfully, the fragments, pager adapter and tab titles are rebuilt from it. A change
 * to myIds sends a fresh favorites request, and a successful unlock refreshes the draw_talk_unlock
 * data.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.common.dto.FabulousDto
import com.calberel.smy_basemodule.common.dto.TypeListBean
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.databinding.ActivityCollectionBinding
import com.calberel.smy_user.ui.fragment.my_service.CollectionFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.ex.showToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 *收藏
 */
@Route(path = "/User/path/CollectionActivity")
class CollectionActivity : BaseActivityEx<ActivityCollectionBinding, UserViewModel>() {
    var mFragmentPagerAdapter: BaseFragmentPagerAdapter? = null
    var currentItem: FabulousDto.Items? = null
    var mTypeList: List<TypeListBean>? = null
    var typeId = 0
    var page = 1
    private var currentPos = 0
    /**
     * Initial value only; no code here reassigns it or reads it.
     */
    var title = "景区"
    private val fragments= ArrayList<Fragment>()
    var requestType = 2
    override fun initToolBar() {
        mToolBarTitle.text="我的收藏";
    }

    override fun initView() {
        val colors = intArrayOf(
            Color.parseColor("#67D752"),
            Color.parseColor("#1DB476")
        )
        // The array is spread into the vararg parameter, so both colors reach the indicator in
        // this order.
        binding.tabLayout.setIndicatorColors(*colors)
        // Registered here so that results posted for the requests in initData reach this screen.
        initObserve()
        initAdapter()
        initRef()
        initOberser()
    }

    fun initOberser() {
        // onMenuClick ignores its argument and repeats the request with the current typeId and
        // page, so if page had reached 3, page 3 is requested again.
        mViewModel.myIds.observe(this) {
            onMenuClick(currentPos)
        }
        mViewModel.unLockBean.observe(this){ resource->
            when (resource.code) {
                0 -> {
                    showToast(this, resource.message)
                }
                1 -> {
                    showToast(this, "解锁成功")
                    // After a successful unlock, reloads the user's data for draw_talk_unlock.
                    mViewModel.getMyData(MyDataType.draw_talk_unlock)
                }
            }
        }
    }

    override fun initData() {
        mViewModel.fav_type_list()
        refData(page)
    }
    /**
     * The parameter shadows the field, so callers decide which page is sent, while typeId always
     * comes from the field.
     */
    fun refData(page: Int) {
        mViewModel.favorite_list(typeId, page)
    }
    override fun getBinding(): ActivityCollectionBinding {
        return ActivityCollectionBinding.inflate(layoutInflater);
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext))
            .get(UserViewModel::class.java)
    }

    private fun initAdapter() {

    }

    private fun initRef() {
    }

    fun onMenuClick(pos: Int) {
        refData(page)
    }

    /**
     * page is incremented before the request, so the first load-more asks for page 2.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        refData(page)
    }
    private fun initObserve() {
        mViewModel.like_type_list.observe(this, { resource ->
            if (resource != null && resource.status === Resource.Status.SUCCESS) {
                // On SUCCESS, data is expected to be non-null; a null payload throws here.
                mTypeList = resource.data!!.items
                // a missing list still rebuilds the pager; only an empty one is skipped
                if (mTypeList?.size != 0){
                    // Clearing first keeps repeated emissions from stacking duplicate fragments.
                    fragments.clear();
                    mTypeList?.forEach {
                        fragments.add((CollectionFragment.newInstance(it.type_id,it.type)))
                    }
                    mFragmentPagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
                    binding.vp.setAdapter(mFragmentPagerAdapter)
                    // Titles follow the fragment order; a type "景区" with num 5 becomes "景区 5".
                    binding.tabLayout.setViewPager(binding.vp, mTypeList?.map { "${it.type} ${it.num}" }?.toTypedArray())
                }
            }
        })
    }
    override fun initVariableId(): Int {
        return 0
    }

}
