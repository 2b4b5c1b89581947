/*
 * Binds a multi-type guide list in which each TourGuideBean's itemType picks a registered layout,
 * and convert fills that layout from the bean. Exam, expert and menu rows host a nested
 * RecyclerView. Its adapter is one instance made per outer adapter and given the row's list again
 * on every bind. Taps either open an H5 page in WebActivity or navigate to a route through ARouter
 * or AppRouter. Most H5 taps also send a Umeng event with a "click" label. The web-opening
 * handlers cast mContext to Activity, so the adapter must be built with an Activity context.
 */
package com.calberel.smy_guide.adapter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.MenuBean
import com.calberel.smy_guide.bean.SimpleH5UrlBean
import com.calberel.smy_guide.ui.TourGuideFragment
import com.calberel.smy_guide.widget.UnderlineDecoration
import com.bratetra.basecomponet.common.TourGuideBean
import com.bratetra.basecomponet.widget.view.AppTextBannerView
import com.bratetra.ex.visiable
import com.umeng.analytics.MobclickAgent

class TourGuideAdapter(list: MutableList<TourGuideBean>?, val mFg: TourGuideFragment): BaseMultiItemQuickAdapter<TourGuideBean, BaseViewHolder>(list) {

    /**
     * View-type ids that itemType is matched against in convert; only the ids passed to
     * addItemType in init have a layout to inflate.
     */
    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_EXAM_GUIDE = 2
        const val TYPE_EXAM_ITEM = 3
        const val TYPE_EXPERT_ITEM = 4
        const val TYPE_COURSE_ITEM = 5 //课程
        const val TYPE_WORD_COURSE_ITEM = 7 //单词课程
        const val TYPE_TRADE_ITEM = 6
        const val TYPE_COURSE_BOOKS = 8 //教材中心
        const val TYPE_MENU = 9 //菜单
    }
    private val tradeItemDecoration = UnderlineDecoration(
        ColorUtils.getColor(R.color.tour_guide_underline)
        ,ConvertUtils.dp2px(1f),
        ConvertUtils.dp2px(11f),
        ConvertUtils.dp2px(14f)
    )

    /**
     * Registers the layout inflated for each view type, so a bean whose itemType maps to a layout
     * gets that row here.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.item_tour_guide_title)
        addItemType(TYPE_MENU, R.layout.item_tour_guide_menu)
        addItemType(TYPE_EXAM_GUIDE, R.layout.item_tour_guide_exam_guide)
        addItemType(TYPE_EXAM_ITEM, R.layout.item_tour_guide_exam_item)
        addItemType(TYPE_EXPERT_ITEM, R.layout.item_tour_guide_expert_item)
        addItemType(TYPE_TRADE_ITEM, R.layout.item_tour_guide_trade_item)
    }


    /**
     * Each nested adapter below is created once and shared, so every bind of its row type swaps
     * the same instance into the row's RecyclerView and replaces its data.
     */
    private val menuAdapter = MenuAdapter(R.layout.item_tour_guide_menu_rv)

    private val examItemAdapter = ExamItemAdapter(R.layout.item_tour_guide_exam_rv_item, null).apply {
        // Tap position picks both the Umeng event id and its label: 0 gives the first pair, 1 the
        // second, and position 2 or any later one falls to the third pair.
        setOnItemClickListener { adapter, view, position ->
            val simpleH5UrlBean = SimpleH5UrlBean()
            simpleH5UrlBean.title = data[position].examItemName
            simpleH5UrlBean.url = data[position].examItemH5Url
            val href = simpleH5UrlBean.url
            val event = when(position){
                0 -> {
                    "dysy-lxtk"
                }
                1 -> {
                    "dysy-lnzt"
                }
                else -> {
                    "dysy-znmk"
                }
            }

            val eventName = when(position){
                0 -> {
                    "练习题库"
                }
                1 -> {
                    "历年真题"
                }
                else -> {
                    "智能模考"
                }
            }
            // Opens the tapped entry's examItemH5Url with an empty title string; data is the
            // nested adapter's current list, so position indexes the row last bound.
            WebActivity.open(
                mContext as Activity,
                "",
                href,
                0
            )
            // Reports the tap to Umeng with the chosen event id, carrying the label under the key
            // "click".
            val map: MutableMap<String, String> = HashMap()

            map["click"] = eventName
            MobclickAgent.onEvent(mContext, event, map)
        }
    }
    private val expertItemAdapter = ExpertItemAdapter(R.layout.item_tour_guide_expert_rv_item, null).apply {
        // Opens the lecturer page for the tapped expert, passing its id and isGuide = true as
        // route extras.
        setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance()
                .build("/course/path/LecturerHomepageActivity").withString("id", data[position].id).withBoolean("isGuide", true)
                .navigation()
        }
    }
    private val tradeItemAdapter = TradeItemAdapter(R.layout.item_tour_guide_trade_rv_item, null)


    /**
     * Dispatches on itemType and fills only the views of that type's layout; a type with no branch
     * here is left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: TourGuideBean) {
        when(item.itemType){
            TYPE_TITLE -> {
                // The "all" text view is nullable, so its visibility follows showAll only when the
                // title view provides one.
                val view = helper.getView<SmyHomeTitleView>(R.id.shtv)
                val allTextView = view.getAllTextView()
                if (allTextView != null) {
                    allTextView.visiable(item.showAll)
                }
                view.setSmyTitle(item.title)
                view.setSmySubTitle(item.sub_title)
                // Routes taps on the whole title view to the adapter's item-child click listener
                // instead of handling them here.
                helper.addOnClickListener(R.id.shtv) //设置全部按钮点击
            }
            TYPE_EXAM_GUIDE -> {
                helper.setText(R.id.titleTv, item.examGuideName)
                helper.setText(R.id.nameTv, item.silkBagName)
                helper.setText(R.id.studyTv, item.studyName)

                // The three cells each open their own H5 URL from the same bean and log a separate
                // Umeng event, so each needs its own listener.
                helper.getView<View>(R.id.examGuideRl).setOnClickListener {
                    val simpleH5UrlBean = SimpleH5UrlBean()
                    simpleH5UrlBean.title = item.examGuideName
                    simpleH5UrlBean.url = item.examGuideH5Url
                    val href = simpleH5UrlBean.url
                    WebActivity.open(
                        mContext as Activity,
                        "",
                        href,
                        0
                    )
                    val map: MutableMap<String, String> = HashMap()

                    map["click"] = "考试指南"
                    MobclickAgent.onEvent(mContext, "dysy-kszn", map)
                }

                helper.getView<View>(R.id.examTipRl).setOnClickListener {
                    val simpleH5UrlBean = SimpleH5UrlBean()
                    simpleH5UrlBean.title = item.silkBagName
                    simpleH5UrlBean.url = item.silkBagH5Url
                    val href = simpleH5UrlBean.url
                    WebActivity.open(
                        mContext as Activity,
                        "",
                        href,
                        0
                    )
                    val map: MutableMap<String, String> = HashMap()

                    map["click"] = "考试锦囊"
                    MobclickAgent.onEvent(mContext, "dysy-ksjn", map)
                }

                helper.getView<View>(R.id.examStudyRl).setOnClickListener {
                    val href = item.studyH5Url
                    WebActivity.open(
                        mContext as Activity,
                        "",
                        href,
                        0
                    )
                    val map: MutableMap<String, String> = HashMap()

                    map["click"] = "学习记录按钮"
                    MobclickAgent.onEvent(mContext, "dysy-xxjl", map)
                }
            }
            TYPE_MENU -> {
                // Rebuilds four default MenuBean entries on every bind, so the menu always shows
                // exactly four cells whatever the bean holds.
                helper.getView<RecyclerView>(R.id.rv).adapter = menuAdapter
                val list = ArrayList<MenuBean>()
                list.add(MenuBean())
                list.add(MenuBean())
                list.add(MenuBean())
                list.add(MenuBean())

                menuAdapter.setNewData(list)
            }
            TYPE_EXAM_ITEM -> {
                // Feeds this row's examInfoList to the shared exam adapter, whose click handler
                // then reads from it by position.
                helper.getView<RecyclerView>(R.id.rv).adapter = examItemAdapter
                examItemAdapter.setNewData(item.examInfoList)
            }
            TYPE_EXPERT_ITEM -> {
                helper.getView<RecyclerView>(R.id.rv).adapter = expertItemAdapter
                expertItemAdapter.setNewData(item.expertInfoList)
            }
            TYPE_TRADE_ITEM -> {
                // Builds a copy of the list rotated left by one. For [A, B, C], indices 1 and 2
                // are appended first, then index 0, giving [B, C, A], so the second banner runs
                // one entry ahead of the first. A null or empty list leaves the copy empty.
                val rotatedTradeInfoList: MutableList<TourGuideBean.TradeInfo> = ArrayList()
                val tradeInfoList = item.tradeInfoList
                if (tradeInfoList != null && tradeInfoList.size > 0) {
                    for (i in tradeInfoList.indices) {
                        if (i != 0) {//第一个，复制到最后最后滚动另一个就可以实现无限滚动
                            rotatedTradeInfoList.add(rotatedTradeInfoList.size, tradeInfoList[i])
                        }
                    }
                    rotatedTradeInfoList.add(tradeInfoList[0])
                }

                val tvBanner1 = helper.getView<AppTextBannerView>(R.id.tv_banner_1)
                val tvBanner2 = helper.getView<AppTextBannerView>(R.id.tv_banner_2)

                // The first banner gets the list as-is, which may be null, while the second gets
                // the rotated copy.
                tvBanner1.setDatas(item.tradeInfoList)
                tvBanner2.setDatas(rotatedTradeInfoList)

                // Taps on either banner open the same all-trades page, whatever entry or position
                // was tapped.
                tvBanner1.setItemOnClickListener { item, pos ->
                    ARouter.getInstance().build("/guide/path/AllTradeActivity").navigation()
                }

                tvBanner2.setItemOnClickListener { item, pos ->
                    ARouter.getInstance().build("/guide/path/AllTradeActivity").navigation()
                }
            }
        }
    }
}
