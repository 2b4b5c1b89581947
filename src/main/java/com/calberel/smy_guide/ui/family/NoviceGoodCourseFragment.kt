/*
 * Shows one category's courses as a paged, two-column grid. The category id arrives through the
 * fragment arguments and is read into mCurrentType by initParam. getRequestApi then sends it along
 * with mPage and mSize, and resultLoadData passes each result's items to setList. Tapping an item
 * sends a logged-out user to login. A logged-in user reaches the course player, after a
 * guide-certification check for courses that require it. A login-status event reloads the list.
 */
package com.calberel.smy_guide.ui.family

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calberel.smy_basemodule.base.BaseListRefreshTourFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.NoviceCourseAdapter
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.inflate
import com.bratetra.ex.showDialogTip
import io.reactivex.Flowable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoviceGoodCourseFragment : BaseListRefreshTourFragment<TourCommunityBean,TourCommunityBean.TourCommunityData>() {
    override fun initView() {
        super.initView()
        binding.mRecyclerView.layoutManager = GridLayoutManager(requireActivity(),2)
        // The first load is requested only after the grid layout manager is set.
        requestListData(true)
    }

    /**
     * Created once on first need and then reused as the list footer.
     */
    var noMoreView: View?=null
    override fun getViewModel(): BaseRefreshViewModel<TourCommunityBean>
    =BaseRefreshViewModel(requireActivity())



    /**
     * mCurrentType is read by initParam from the arguments newInstance writes, so a fragment the
     * system recreates keeps it; it is "" if the fragment was built another way.
     */
    override fun getRequestApi(): Flowable<Resource<TourCommunityBean>> =viewModel.mComRepository.select_course_items(
        mPage, mSize,mCurrentType)

    /**
     * If the adapter returns null for the position, nothing happens. Otherwise items with
     * is_certification other than 1 open the player directly. Items equal to 1 open it only when
     * Constants.isCertification is true, and show a prompt in every other case.
     */
    override fun onClickItemView(id: Int,position: Int) {
        val data = mAdapter?.getItem(position)
        if (SmuserManager.isLogin()){
            data?.apply {
                if (is_certification==1){//需要认证
                    val isCertification = Constants.isCertification
                    if (isCertification){
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity").withString("id", this.id.toString()).withBoolean("isGuide", true).navigation()
                    }else{
                        showDialogTip(
                            "温馨提示",
                            "您未完成认证，请先完成导游认证后购买课程",
                            "去认证",
                            "取消",
                            leftclick = {
                                WebActivity.open(requireActivity(), "", H5URLMMKV.get().tour_auth_url,0)
                            },
                            gravity = Gravity.CENTER
                        )
                    }

                }else{
                    // This takes the same route and the same extras as the certified branch above,
                    // with the item id sent as a string and isGuide set to true.
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity").withString("id", this.id.toString()).withBoolean("isGuide", true).navigation()
                }
            }
        }else{
            // A logged-out user goes to login first, whatever the item's certification setting.
            AppRouter.getInstance()
                .build("/User/path/LoginNewActivity")
                .navigation(requireActivity())
        }
    }

    /**
     * Stays "" unless the arguments carry "smy_type".
     */
    var mCurrentType=""

    override fun initParam() {
        super.initParam()
        // A missing argument keeps the current value instead of overwriting it with null.
        mCurrentType = arguments?.getString("smy_type") ?: mCurrentType
    }

    /**
     * No cached rows are offered, so the list always comes from the request.
     */
    override fun isHasCache(): MutableList<TourCommunityBean.TourCommunityData>? =null

    override fun initAdapter(): NoviceCourseAdapter =NoviceCourseAdapter()

    /**
     * The show flag is ignored and true is always passed on. Removing the footer before adding it
     * means repeated calls leave a single footer, not a stack of copies.
     */
    override fun noSmyMoreView(show: Boolean) {
        super.noSmyMoreView(true)
        if (noMoreView==null){
            noMoreView = R.layout.view_common_load_more_end.inflate(requireActivity())
        }
        noMoreView?.apply {
            binding.mRecyclerView.removeFooterView(this)
            binding.mRecyclerView.addFooterView(this)
        }
    }

    override fun resultLoadData(data: TourCommunityBean) {
        setList(data.items)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because it touches the list. Reloading after login changes keeps the
     * data consistent with the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: CommonLoginStatusChange) {
        refreshData(false)
    }

    /**
     * Turns on paging, so further pages are requested with advancing mPage values.
     */
    override fun isLoadMore(): Boolean =true

    companion object{
        /**
         * The id goes into arguments rather than a field so that a fragment recreated by the
         * system still has it for initParam.
         */
        fun newInstance(type :String):NoviceGoodCourseFragment{
            return NoviceGoodCourseFragment().apply {
                arguments = Bundle().apply { putString("smy_type", type) }
            }
        }
    }
}
