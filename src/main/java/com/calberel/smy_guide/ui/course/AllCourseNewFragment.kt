/*
 * Shows one type of course in a two-column grid, with paged loading supplied by the base list
 * fragment. initParam reads the type from the arguments, and getRequestApi sends it with the
 * current page and size. The course_list2 items of each response go to setList. A tap sends a
 * logged-out user to login and a logged-in user to course playback, which is gated by guide
 * certification for items that require it. Event bus delivery is on, so a login status change
 * reloads the list.
 */
package com.calberel.smy_guide.ui.course

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calberel.smy_basemodule.base.BaseListRefreshTourFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_basemodule.common.ShoppingMallData
import com.calberel.smy_basemodule.databinding.FragmentBasePullRefreshListTourBinding
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TourGuideGardenAdapter
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.inflate
import com.bratetra.ex.showDialogTip
import io.reactivex.Flowable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllCourseNewFragment  : BaseListRefreshTourFragment<ShoppingMallData, ShoppingCourseItem>() {
    var noMoreView: View? = null
    val mResults: MutableList<ShoppingCourseItem> = ArrayList()
    var mCurrentType:Int = 1
    companion object {
        /**
         * The type picks which course list getRequestApi asks for. The activity creates one
         * fragment for type 1 and one for type 2. The type goes into the arguments, which
         * initParam reads back, so a fragment the system recreates keeps it.
         */
        fun newInstance(type:Int): AllCourseNewFragment {
            val fragment = AllCourseNewFragment()
            fragment.arguments = Bundle().apply { putInt("smy_type", type) }
            return fragment
        }
    }

    override fun initParam() {
        super.initParam()
        // Reads the type back from the arguments; if there are no arguments or no key, it stays at
        // 1.
        mCurrentType = arguments?.getInt("smy_type", mCurrentType) ?: mCurrentType
    }

    override fun initView() {
        super.initView()
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.mRecyclerView.layoutManager = layoutManager
        // The grid layout manager is set before the first request, so loaded items are laid out in
        // two columns.
        requestListData(true)

    }

    override fun isHasCache(): MutableList<ShoppingCourseItem>? {
        return null
    }

    override fun getViewModel(): BaseRefreshViewModel<ShoppingMallData> {

       return BaseRefreshViewModel<ShoppingMallData>(requireActivity())
    }
    override fun noSmyMoreView(isEnd: Boolean) {
        // The isEnd value is ignored and true is always passed on. The footer is inflated on the
        // first call and reused after that. Removing it before adding it keeps a single copy when
        // this runs after several loads.
        super.noSmyMoreView(true)
        if (noMoreView == null) {
            noMoreView = R.layout.view_common_load_more_end.inflate(requireActivity())
        }
        noMoreView?.let {
            binding.mRecyclerView.removeFooterView(it)
            binding.mRecyclerView.addFooterView(it)
        }
    }
    override fun initAdapter(): TourGuideGardenAdapter {
        return TourGuideGardenAdapter();
    }

    override fun resultLoadData(mode: ShoppingMallData) {
        // When course_list2 is absent, null is passed to setList.
        setList(mode.course_list2?.items)
    }


    override fun onClickItemView(adapterPosition: Int, position: Int) {
        // Looks up the item by position, not adapterPosition. A null item leads to no action for a
        // logged-in user.
        val item = mAdapter?.getItem(position)
        if (SmuserManager.isLogin()) {
            if (item != null) {
                // Example: a logged-in user who taps an item with is_certification 0 goes straight
                // to CoursePlayActivity. With 1, Constants.isCertification must also be true;
                // otherwise a dialog offers to open the tour_auth_url page.
                if (item.is_certification == 1) {
                    //判断是否是导游
                    if (Constants.isCertification) {
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                            .withString("id", item.id.toString())
                            .withBoolean("isGuide",true)
                            .navigation()
                    }else{
                        showDialogTip("温馨提示",
                            "您未完成认证，请先完成导游认证后购买课程",
                            "去认证",
                            "取消",
                            false,
                            false,
                            null,
                            {
                                WebActivity.open(requireActivity(),
                                    "",
                                    H5URLMMKV.get().tour_auth_url,0)
                            },
                            17
                        )
                    }
                } else {
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withString("id", item.id.toString())
                        .withBoolean("isGuide",true)
                        .navigation()
                }
            }
        } else {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(requireActivity())
        }
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun getRequestApi(): Flowable<Resource<ShoppingMallData>> {
        // mPage and mSize come from the base class, so each load or refresh asks for the current
        // page of this fragment's course type.
        return (viewModel as BaseRefreshViewModel<*>).mComRepository.getGuideAllCourse(mPage, mSize,mCurrentType)
;
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(statusChange: CommonLoginStatusChange?) {
        refreshData(false)
    }



}
