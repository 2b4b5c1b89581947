/*
 * Shows every comment on a product or scenic spot, split into three pager pages: all, high-quality
 * and with pictures. Each page is a ScenicAllEvaluationFragment built with the same commentId and
 * a type code. The base list gets no request source, no adapter and no load-more. Instead,
 * initView adds a header with a comment count, sort buttons and title tabs, then the pager, then a
 * bottom input bar. Tab clicks and page swipes keep titleAdapter.currentPos and the pager in step.
 * EventBus pagination events write per-type totals into the header and tab labels, and a
 * posted-comment event triggers refreshData.
 */
package com.bratetra.narration.ui.activity

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.calberel.smy_basemodule.eventbus.eventbean.GoodsCommentEvent
import com.calberel.smy_basemodule.widght.adapter.GuideEvaluationTitleAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.FmPagination
import com.bratetra.ex.inflate
import com.bratetra.ex.toSmyColor
import com.bratetra.narration.R
import com.bratetra.narration.ui.fragment.ScenicAllEvaluationFragment
import io.reactivex.Flowable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 讲解-产品-全部评价
 */
@Route(path = "/narration/path/ScenicAllEvaluationActivity")
class ScenicAllEvaluationActivity : BaseListRefreshActivity<CommentDto, Any>() {

    /**
     * Type codes given to the fragments. Pages are ordered ALL, GOOD, PIC, so a page's index (0,
     * 1, 2) is not its code (1, 4, 3).
     */
    companion object {
        const val COMMENT_ALL = 1
        const val COMMENT_PIC = 3
        const val COMMENT_GOOD = 4
    }

    var commentTitleTv: TextView? = null
    var defaultSortTv: TextView? = null
    var newSortTv: TextView? = null

    /**
     * Filled in initViewPager from the "smy_id" extra, defaulting to "0". The bottom input bar
     * reads it when tapped.
     */
    private var commentId: String = ""//评论产品或者景点id

    /**
     * Read lazily from the "smy_type" extra, defaulting to 0, and passed unchanged to the
     * comment-writing screen.
     */
    private val commentType: Int by lazy { intent.getIntExtra("smy_type", 0) }

    private val fragmentLists = arrayListOf<Fragment>()
    private val titleAdapter: GuideEvaluationTitleAdapter by lazy { GuideEvaluationTitleAdapter(this) }

    /**
     * Tab order must match the fragment order in initViewPager. onEvent overwrites entries 1 and 2
     * with counts, for example "有图 (5)".
     */
    val titles: MutableList<String> = mutableListOf("全部", "优质评价", "有图")



    override fun getRequestApi(): Flowable<Resource<CommentDto>>? {
        return null
    }

    override fun getViewModel(): BaseRefreshViewModel<CommentDto> {
        return BaseRefreshViewModel(this)
    }

    override fun resultLoadData(data: CommentDto) {

    }

    override fun initAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        return null
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()

        setToolbarTitle("评论")

        // Pull-to-refresh is turned off for this screen.
        binding.mRefreshLayout.isEnabled = false
        binding.mBaseView.setBackgroundColor(Color.WHITE)

        // The header is built before the pager. Its sort buttons only loop over fragmentLists when
        // clicked, and by then initViewPager has filled it.
        initEvaluationTopView()

        initViewPager()

        requestListData(false)

    }

    private fun initViewPager() {
        commentId = intent.getStringExtra("smy_id") ?: "0"
        showViewPager()

        // Clearing first keeps the list at exactly three fragments if this runs again.
        fragmentLists.clear()
        fragmentLists.add(ScenicAllEvaluationFragment.newInstance(commentId, COMMENT_ALL))
        fragmentLists.add(ScenicAllEvaluationFragment.newInstance(commentId, COMMENT_GOOD))
        fragmentLists.add(ScenicAllEvaluationFragment.newInstance(commentId, COMMENT_PIC))

        val adapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        // A limit of 3 keeps all three pages alive, so the sort handlers can reach every fragment.
        binding.mViewPager.offscreenPageLimit = fragmentLists.size
        binding.mViewPager.adapter = adapter
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // A swipe moves the tab highlight to the newly shown page.
            override fun onPageSelected(p0: Int) {
                titleAdapter.currentPos = p0
                titleAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initEvaluationTopView() {

        val commentTopView = R.layout.item_top_show_allevaluation.inflate(this)
        val rvTitle = commentTopView.findViewById<RecyclerView>(R.id.rvTitle)
        commentTitleTv = commentTopView.findViewById(R.id.tv_comment_num)
        defaultSortTv = commentTopView.findViewById(R.id.tv_default_sort)
        newSortTv = commentTopView.findViewById(R.id.tv_new_sort)

        // Sort code 1 is sent to every page. The cast holds because initViewPager only adds
        // ScenicAllEvaluationFragment instances.
        defaultSortTv?.setOnClickListener {
            defaultSortTv?.setTextColor(R.color.color_1bc76f.toSmyColor(this))
            newSortTv?.setTextColor(R.color.color_333333.toSmyColor(this))

            for (fragment in fragmentLists) {
                (fragment as ScenicAllEvaluationFragment)
                    .refreshSortData(1)
            }
        }

        // Same as the default sort, but sends code 2 and swaps which label is highlighted.
        newSortTv?.setOnClickListener {
            newSortTv?.setTextColor(R.color.color_1bc76f.toSmyColor(this))
            defaultSortTv?.setTextColor(R.color.color_333333.toSmyColor(this))

            for (fragment in fragmentLists) {
                (fragment as ScenicAllEvaluationFragment)
                    .refreshSortData(2)
            }
        }

        titleAdapter.setNewData(titles)
        rvTitle.adapter = titleAdapter
        // A tab tap highlights the tab and switches the pager, which then fires onPageSelected
        // with the same position.
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleAdapter.currentPos = position
            titleAdapter.notifyDataSetChanged()
            binding.mViewPager.currentItem = position
        }

        addTopView(commentTopView)

        val commentBottomView = R.layout.item_bottom_show_allevaluation.inflate(this)
        // Opens the comment-writing screen for the same item id and type. The new comment is
        // picked up through the GoodsCommentEvent handler below.
        commentBottomView?.findViewById<LinearLayout>(R.id.llInput)?.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/ShowEvaluateActivity")
                .withString("smy_id", commentId)
                .withInt("smy_type", commentType)
                .navigation(this)
        }
        binding.mBaseView.addView(commentBottomView)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GoodsCommentEvent) {
        //发表评论成功后刷新列表
        refreshData(false)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pagination: FmPagination?) {
        if (pagination != null) {
            // The type arrives as a string. A null or non-numeric type becomes null, and no branch
            // runs. For example, type "4" with total 12 relabels tab 1 as "优质评价 (12)".
            when (pagination.type?.toIntOrNull()) {
                COMMENT_ALL -> {
                    // The ALL total goes into the header count, not a tab, so tab 0 always reads
                    // "全部".
                    if (pagination.total.toInt() > 0) {
                        commentTitleTv?.text =
                            "评价" + " (${pagination.total})"
                    } else {
                        commentTitleTv?.text = "评价"
                    }
                }

                COMMENT_GOOD -> {
                    if (pagination.total.toInt() > 0) {
                        titleAdapter.data[1] =
                            "优质评价" + " (${pagination.total})"
                    } else {
                        titleAdapter.data[1] = "优质评价"
                    }
                    // Only the changed tab is redrawn; the others keep their current labels.
                    titleAdapter.notifyItemChanged(1)
                }

                COMMENT_PIC -> {
                    if (pagination.total.toInt() > 0) {
                        titleAdapter.data[2] =
                            "有图" + " (${pagination.total})"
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


}
