/*
 * Shows a guide's overall rating header above four pages of comments. initView turns off
 * pull-to-refresh, builds the header and then the pager, and asks for the header data once.
 * resultLoadData then refills the title chips and the six score lines from the response. The title
 * list and the pager follow each other both ways: tapping a title moves the pager, and swiping
 * highlights the matching title. guideId comes from the "id" intent extra and goes to every page
 * and to the header request.
 */
package com.calberel.smy_guide.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.base.BaseListRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideCommentHeaderData
import com.calberel.smy_basemodule.widght.adapter.GuideEvaluationTitleAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.R
import com.calberel.smy_guide.widget.GuideCommentScoreViewNew
import com.bratetra.basecomponet.common.view.FlowLayoutManager
import com.bratetra.ex.dp
import com.bratetra.ex.inflate

import io.reactivex.Flowable

@Route(path = "/guide/path/GuideCenterAllEvaluationActivity")
class GuideCenterAllEvaluationActivity : BaseListRefreshActivity<GuideCommentHeaderData, GuideCommentHeaderData>() {

    /**
     * Read lazily on first use; it is null if the extra is missing.
     */
    private val guideId by lazy { intent.getStringExtra("id") }

    private val fragmentLists = ArrayList<Fragment>()

    /**
     * These plain labels are shown until data arrives; resultLoadData replaces them with
     * label-plus-value entries.
     */
    val scores = mutableListOf("知识专业度", "讲解趣味性", "个人才能", "服务态度", "衣着规范", "讲解时长")
    private val titleAdapter by lazy { GuideEvaluationTitleAdapter(this) }
    /**
     * The order matches COMMENT_ALL through COMMENT_GOOD, so a title's index is also its pager
     * page.
     */
    val titles = mutableListOf("全部", "最新", "有图", "优质评价")

    /**
     * These header views stay null until initEvaluationTopView runs.
     */
    var gcsv: GuideCommentScoreViewNew? = null
    var allScoreTv: TextView? = null
    var allScoreTipsTv: TextView? = null
    var emoteIv: ImageView? = null
    override fun getViewModel(): BaseRefreshViewModel<GuideCommentHeaderData> {
        return BaseRefreshViewModel(this)
    }

    /**
     * No adapter is given to the base list; the comments appear in the pager fragments instead.
     */
    override fun initAdapter(): BaseQuickAdapter<GuideCommentHeaderData, BaseViewHolder>? {
        return null
    }

    override fun initView() {
        super.initView()
        setToolbarTitle("全部评价")
        binding.mRefreshLayout.isEnabled = false
        initEvaluationTopView()
        initViewPager()
        requestListData(false)
    }

    private fun initViewPager() {
        showViewPager()
        // Clearing first means a repeat call does not stack duplicate pages.
        fragmentLists.clear()
        // Pages are added in title order, which the two-way position syncing relies on.
        fragmentLists.add(GuideCenterAllEvaluationFragment.newInstance(COMMENT_ALL, guideId))
        fragmentLists.add(GuideCenterAllEvaluationFragment.newInstance(COMMENT_NEW, guideId))
        fragmentLists.add(GuideCenterAllEvaluationFragment.newInstance(COMMENT_PIC, guideId))
        fragmentLists.add(GuideCenterAllEvaluationFragment.newInstance(COMMENT_GOOD, guideId))
        val bfpAdapter = BaseFragmentPagerAdapter(
            fragmentLists,
            supportFragmentManager
        )
        // The limit equals the page count (4), so every comment page stays alive while swiping.
        binding.mViewPager.offscreenPageLimit = fragmentLists.size
        binding.mViewPager.adapter = bfpAdapter
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Moves the title highlight along when the user swipes.
                titleAdapter.currentPos = position
                titleAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 初始化综合评价
     */
    private fun initEvaluationTopView(): Unit {
        val view = inflate(R.layout.item_guide_evaluation_top, this)
        gcsv = view.findViewById(R.id.gcsv)
        val rcv = view.findViewById<RecyclerView>(R.id.rvTitle)
        allScoreTv = view.findViewById<TextView>(R.id.tv_score)
        allScoreTipsTv = view.findViewById<TextView>(R.id.tv_zh_score)
        emoteIv = view.findViewById<ImageView>(R.id.iv_emote)

        //设置评价信息
        gcsv?.setCommentData(scores)
        var layoutManager = FlowLayoutManager(0)
        layoutManager.setSpace(0, dp(10))
        rcv.layoutManager = layoutManager
        titleAdapter.setNewData(titles)
        rcv.adapter = titleAdapter
        // A tap highlights the title and moves the pager. The pager then fires onPageSelected,
        // which sets the same position again.
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            titleAdapter.currentPos = position
            titleAdapter.notifyDataSetChanged()
            binding.mViewPager.currentItem = position
        }
        // Adds the header above the content area.
        addTopView(view)
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * The header loads in one request, so there is no paging.
     */
    override fun isLoadMore(): Boolean {
        return false
    }

    override fun getRequestApi(): Flowable<Resource<GuideCommentHeaderData>> {
        // Fetches the rating summary for this guide.
        return viewModel.mComRepository.getGuideCommentHeader(guideId)
    }

    override fun resultLoadData(data: GuideCommentHeaderData) {
        // The same list objects are cleared and refilled. For example, num 12, has_img_num 3 and
        // high_quality_num 5 give "全部 12", "最新", "有图 3" and "优质评价 5".
        titles.clear()
        scores.clear()
        titles.add("全部 ${data.num}")
        titles.add("最新")
        titles.add("有图 ${data.has_img_num}")
        titles.add("优质评价 ${data.high_quality_num}")
        titleAdapter.setNewData(titles)

        scores.add("知识专业度：${data.knowledge}")
        scores.add("讲解趣味性：${data.interest}")
        scores.add("个人才能：${data.skill}")
        scores.add("服务态度：${data.service}")
        scores.add("衣着规范：${data.clothing}")
        scores.add("讲解时长：${data.explain}")
        // totality is a Float, so 4.8 shows as "4.8".
        allScoreTv?.text = data.totality.toString()
        // The tip text changes only when totality_mark is non-null; otherwise the previous text
        // stays.
        data.totality_mark?.let {
            allScoreTipsTv?.text = it
        }
        when
        {
            // Scores above 4.0 up to 100 share emote_1 across the first two branches. Above 3.0 up
            // to 4.0 gives emote_2. Anything else, such as 3.0, below it, over 100 or NaN, gives
            // emote_3. So 4.2 gives emote_1 and 3.5 gives emote_2.
            data.totality > 4.5f && data.totality <= 100.0f -> emoteIv?.setImageResource(R.mipmap.sm_emote_1)
            data.totality > 4.0f && data.totality <= 4.5f -> emoteIv?.setImageResource(R.mipmap.sm_emote_1)
            data.totality > 3.0f && data.totality <= 4.0f -> emoteIv?.setImageResource(R.mipmap.sm_emote_2)
            else -> emoteIv?.setImageResource(R.mipmap.sm_emote_3)
        }
        // Redraws the score view with the rebuilt score lines.
        gcsv?.setCommentData(scores)
    }
    /**
     * Each page is created with one of these values, and they equal the page positions 0 to 3 used
     * in initViewPager.
     */
    companion object {
        /**
         * 全部
         */
        const val COMMENT_ALL = 0

        /**
         * 最新
         */
        const val COMMENT_NEW = 1

        /**
         * 有图
         */
        const val COMMENT_PIC = 2

        /**
         * 优质评价
         */
        const val COMMENT_GOOD = 3
    }
}
