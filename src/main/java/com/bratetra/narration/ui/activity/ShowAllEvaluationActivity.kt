/*
 * Shows all evaluations for one item ID: a header with a count label, two sort buttons and tab
 * titles, then a ViewPager of three ShowAllEvaluationFragment pages, then a bottom input bar. The
 * base list is not used, because the adapter and the request API are both null. The fragments are
 * built with the same ID and one of the three COMMENT_* types each. Tabs and pages stay in sync in
 * both directions. Each sort button applies one sort order to every fragment. Counts arrive as
 * FmPagination EventBus events: type 0 sets the header count, and types 1 and 2 set the matching
 * tab title.
 */
package com.bratetra.narration.ui.activity

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.base.BaseListRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.widght.adapter.GuideEvaluationTitleAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.FmPagination
import com.bratetra.ex.inflate
import com.bratetra.ex.toSmyColor
import com.bratetra.narration.R
import com.bratetra.narration.ui.fragment.ShowAllEvaluationFragment
import io.reactivex.Flowable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 查看全部评价
 */
@Route(path = "/narration/path/ShowAllEvaluationActivity")
class ShowAllEvaluationActivity : BaseListRefreshActivity<CommentDto, Void>() {

    /**
     * Each value is both the type given to a fragment and its page and tab position, since the
     * fragments are added in this order. FmPagination.type uses the same numbers in onEvent.
     */
    companion object {
        // 全部
        const val COMMENT_ALL = 0

        // 优质评价
        const val COMMENT_GOOD = 1

        // 有图
        const val COMMENT_PIC = 2
    }

    /**
     * The order matches tab positions. The sort listeners cast every entry to
     * ShowAllEvaluationFragment, so only that class may be added.
     */
    private val fragmentLists = arrayListOf<Fragment>()

    var commentTitleTv: TextView? = null
    var defaultSortTv: TextView? = null
    var newSortTv: TextView? = null

    private val titleAdapter: GuideEvaluationTitleAdapter by lazy { GuideEvaluationTitleAdapter(this) }
    /**
     * Index 1 and index 2 are later overwritten with counts in onEvent through titleAdapter.data.
     */
    val titles: List<String> = mutableListOf("全部", "优质评价", "有图")


    /**
     * Filled from the smy_id extra in initViewPager, or "0" when that extra is missing. Passed to
     * the fragments and to the ShowEvaluateActivity route.
     */
    private var mRelationId: String = ""

    private var mType: Int = 0

    override fun getViewModel(): BaseRefreshViewModel<CommentDto> {
        return BaseRefreshViewModel(this)
    }

    override fun initView() {
        super.initView()
        setToolbarTitle("评论")
        binding.mRefreshLayout.isEnabled =false
        binding.mBaseView.setBackgroundColor(Color.WHITE)
        initEvaluationTopView()
        initViewPager()
        requestListData(false)
    }

    /**
     * No list adapter for the base class. The page content lives in the ViewPager fragments, and
     * getRequestApi and resultLoadData are empty to match.
     */
    override fun initAdapter(): Nothing? {
        return null
    }

    override fun getRequestApi(): Flowable<Resource<CommentDto>>? = null

    override fun resultLoadData(data: CommentDto) {
    }

    private fun initViewPager() {
        mRelationId = intent.getStringExtra("smy_id") ?: "0"
        mType = intent.getIntExtra("smy_type", 0)
        showViewPager()
        // Clearing first keeps the list at exactly three fragments if this runs again.
        fragmentLists.clear()
        fragmentLists.add(ShowAllEvaluationFragment.newInstance(mRelationId, COMMENT_ALL))
        fragmentLists.add(ShowAllEvaluationFragment.newInstance(mRelationId, COMMENT_GOOD))
        fragmentLists.add(ShowAllEvaluationFragment.newInstance(mRelationId, COMMENT_PIC))
        val adapter = BaseFragmentPagerAdapter(
                fragmentLists,
                supportFragmentManager
        )
        // With three pages and a limit of 3, the ViewPager keeps every page alive instead of
        // destroying pages that are off screen.
        binding.mViewPager.offscreenPageLimit = fragmentLists.size

        binding.mViewPager.adapter = adapter
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {

            }

            // Swiping marks the new tab as current. A tab tap also sets currentItem, so the two
            // stay in sync in both directions.
            override fun onPageSelected(position: Int) {
                titleAdapter.currentPos = position
                titleAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initEvaluationTopView() {
        val headView = R.layout.item_top_show_allevaluation.inflate(this)
        val rvTitle = headView.findViewById<RecyclerView>(R.id.rvTitle)
        commentTitleTv = headView.findViewById(R.id.tv_comment_num)
        defaultSortTv = headView.findViewById(R.id.tv_default_sort)
        newSortTv = headView.findViewById(R.id.tv_new_sort)
        // Default sort gets the highlight colour and sends 0 to every fragment. Newest sort below
        // sends 1. All three tabs therefore always share one sort order.
        defaultSortTv?.setOnClickListener {
            defaultSortTv?.setTextColor(R.color.color_1bc76f.toSmyColor(this))
            newSortTv?.setTextColor(R.color.color_333333.toSmyColor(this))
            fragmentLists.forEach {
                val fragment = it as ShowAllEvaluationFragment
                fragment.refreshSortData(0)
            }
        }
        newSortTv?.setOnClickListener {
            newSortTv?.setTextColor(R.color.color_1bc76f.toSmyColor(this))
            defaultSortTv?.setTextColor(R.color.color_333333.toSmyColor(this))
            fragmentLists.forEach {
                val fragment = it as ShowAllEvaluationFragment
                fragment.refreshSortData(1)
            }
        }
        titleAdapter.setNewData(titles)
        rvTitle.adapter = titleAdapter
        // Highlights the tapped tab and moves the pager. This then fires onPageSelected, which
        // sets the same position again.
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            titleAdapter.currentPos = position
            titleAdapter.notifyDataSetChanged()
            binding.mViewPager.currentItem = position
        }

        addTopView(headView)

        // 底部添加评论输入框
        val bottomView = R.layout.item_bottom_show_allevaluation.inflate(this)
        val llInput = bottomView.findViewById<LinearLayout>(R.id.llInput)
        // mRelationId and mType are read at tap time, so they already hold the values set in
        // initViewPager.
        llInput.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/ShowEvaluateActivity")
                    .withString("smy_id", mRelationId)
                    .withInt("smy_type", mType)
                    .navigation(this)
        }
        binding.mBaseView.addView(bottomView)
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pagination: FmPagination?) {
        // A null event, or a type that is not an integer, changes nothing. For example, type "1"
        // with size 12 sets tab 1 to "优质评价 (12)", and size 0 removes the count. Type 0 updates the
        // header label, not tab 0.
        pagination?.run {
            when (this.type?.toIntOrNull()) {
                0 -> {
                    if (this.size > 0) {
                        commentTitleTv?.text = "评价 (${this.size})"
                    } else {
                        commentTitleTv?.text = "评价"
                    }
                }
                1 -> {
                    if (this.size > 0) {
                        titleAdapter.data[1] = "优质评价 (${this.size})"
                    } else {
                        titleAdapter.data[1] = "优质评价"
                    }
                    // Only the changed tab is redrawn, not the whole title list.
                    titleAdapter.notifyItemChanged(1)
                }
                2 -> {
                    if (this.size > 0) {
                        titleAdapter.data[2] = "有图 (${this.size})"
                    } else {
                        titleAdapter.data[2] = "有图"
                    }
                    titleAdapter.notifyItemChanged(2)
                }
            }

        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

}
