/*
 * Shows a paged list of followed people of one of two kinds, switched by two tabs, with
 * pull-to-refresh and scroll-to-load-more. Each request goes through refData to
 * viewModel.favoriteList with currentType and page. The favoriteList observer then replaces or
 * appends the adapter's rows and tells the SwipeRecyclerView whether more pages remain. Tab
 * clicks, refresh, load-more and the observer all read and write the shared currentType and page.
 * Because the observer uses page to choose between replacing and appending, page must be set
 * before each request.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FollowGuideAdapter
import com.calberel.smy_user.databinding.ActivityRechargeRecorBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

//我的——我关注的导游
@Route(path = "/User/path/FollowGuideActivity")
class FollowGuideActivity:BaseActivityEx<ActivityRechargeRecorBinding, UserViewModel>() {
    override fun getBinding(): ActivityRechargeRecorBinding =
        ActivityRechargeRecorBinding.inflate(
            layoutInflater!!
        )

    override fun getViewModel(): UserViewModel =
        ViewModelProvider(
            this,
            UserFactory.get(mContext)
        ).get(UserViewModel::class.java)

    override fun initVariableId(): Int = 0

    var mFollowGuideAdapter: FollowGuideAdapter?=null

    /**
     * Besides being sent as the list type, this value picks the homepage route an item tap opens
     * and the tab updateTitleType styles as selected.
     */
    var currentType = 16  //16 是导游   23是讲解员
    override fun initParam() {
        mToolBarTitle.text = "关注"
    }

    override fun initView() {
        mFollowGuideAdapter = FollowGuideAdapter(this)
        binding.recyclerView.adapter = mFollowGuideAdapter

        // The opened homepage receives the tapped row's guider_uid as "id", and the route is
        // chosen from the tab selected at tap time.
        mFollowGuideAdapter?.setOnItemClickListener { adapter, view, position ->
            if (currentType == 16) {
                AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                    .withString("id", mFollowGuideAdapter?.data?.get(position)?.guider_uid)
                    .navigation()
            } else {
                AppRouter.getInstance().build("/course/path/LecturerHomepageActivity")
                    .withString("id", mFollowGuideAdapter?.data?.get(position)?.guider_uid)
                    .navigation(this@FollowGuideActivity);
            }
        }

        initRef()

        initObserve()
        initOnClickListener();
    }

    private fun initOnClickListener() {
        binding.item1.setOnClickListener {
            // A tap on the already-selected tab does nothing. Switching resets page to 1 so the
            // observer replaces the list rather than appending rows of the other type.
            if (currentType != 16) {
                currentType = 16;
                updateTitleType()
                page = 1
                refData(1)
            }
        }
        binding.item2.setOnClickListener {
            if (currentType != 23) {
                currentType = 23;
                updateTitleType()
                page = 1
                refData(1)
            }
        }
    }

    /**
     * For example, with currentType 23, tab 2 gets dark 18dp text and its indicator, and tab 1
     * gets grey 15dp text with its indicator hidden. Values other than 16 and 23 leave both tabs
     * unchanged.
     */
    private fun updateTitleType() {
        if (currentType == 16) {
            binding.titleTv1.setTextColor(Color.parseColor("#333333"))
            binding.titleTv1.paint.textSize = ConvertUtils.dp2px(18f).toFloat()
            binding.titleView1.visibility = View.VISIBLE

            binding.titleTv2.setTextColor(Color.parseColor("#666666"))
            binding.titleTv2.paint.textSize = ConvertUtils.dp2px(15f).toFloat()
            binding.titleView2.visibility = View.GONE
        } else if (currentType == 23) {
            binding.titleTv2.setTextColor(Color.parseColor("#333333"))
            binding.titleTv2.paint.textSize = ConvertUtils.dp2px(18f).toFloat()
            binding.titleView2.visibility = View.VISIBLE

            binding.titleTv1.setTextColor(Color.parseColor("#666666"))
            binding.titleTv1.paint.textSize = ConvertUtils.dp2px(15f).toFloat()
            binding.titleView1.visibility = View.GONE
        }

    }

    private fun initRef() {
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary, R.color.text_color_red,
            R.color.black_3
        )
        // Resetting page to 1 makes the observer replace the rows instead of appending to them.
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        // The spinner is shown before the first load and is cleared when a result or error arrives.
        binding.swipeRefreshLayout.setRefreshing(true)
        // Scrolling to the end fires mLoadMoreListener, and the loadMoreFinish calls in the
        // observer update the footer this sets up.
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    var page = 1
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
            // The page number goes up before the request and is rolled back only if it fails, so the
            // observer's page check sees the page just asked for.
            page++
            refData(page)
        }

    private fun initObserve() {
        viewModel.favoriteList.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                binding.swipeRefreshLayout.isRefreshing = false;

                // Removing headers first keeps repeated refreshes from stacking empty-state views.
                // The empty header is added only when page 1 comes back null or empty.
                if (page == 1) {//如果是下拉刷新
                    mFollowGuideAdapter?.removeAllHeaderView()
                    mFollowGuideAdapter?.setNewData(it.data?.items)

                    if (it.data?.items == null || it.data?.items?.isEmpty() == true) {
                        mFollowGuideAdapter?.addHeaderView(
                            LayoutInflater.from(this).inflate(
                                R.layout.view_status_empty_follow,
                                null,
                                false
                            )
                        )
                    }
                } else {
                    if (it?.data?.items != null) {
                        mFollowGuideAdapter?.addData(it?.data?.items!!);
                    }
                }

                //是否是最后一页
                val pag = it?.data?.pagination
                // loadMoreFinish takes (dataEmpty, hasMore). An empty first page is reported as
                // empty. Otherwise a page whose item count equals pagination.size is taken as
                // full, so more may follow: with size 10, 10 items keeps loading and 7 items ends
                // it. If both values are null they compare equal, so more is still assumed.
                if (it != null  && pag?.page == 1 && it.data?.items?.size  == 0) {
                    binding.recyclerView.loadMoreFinish(true, true);
                } else {
                    if (it?.data?.pagination?.size == it?.data?.items?.size) {
                        binding.recyclerView.loadMoreFinish(false, true);
                    } else {
                        binding.recyclerView.loadMoreFinish(false, false);
                    }
                }
            } else if (it.status == Resource.Status.ERROR) {
                binding.swipeRefreshLayout.isRefreshing = false
                // This undoes the load-more increment, so the next scroll asks for the same page
                // again; page 1 stays at 1.
                if (page > 1) {
                    page--
                }
                binding.recyclerView.loadMoreFinish(false, true)
            }
        }
    }

    /**
     * The first load uses the current page, which starts at 1.
     */
    override fun initData() {
        refData(page)
    }

   /**
    * The page is not changed here; callers set page before calling.
    */
   fun refData(i:Int){
       viewModel.favoriteList(currentType,i)

   }
}
