/*
 * Shows an order list whose toolbar title opens a grid of order categories, with tabs below that
 * filter the chosen category by order status. The category index in mCurrentPosition starts from
 * the "smy_id" extra and decides both the tab titles and the GoldSayOrderFragment pages handed to
 * the base class. Picking another category in the popup updates that index and calls initBaseData.
 * The "smy_type" extra picks the starting tab once the UI has loaded. A GoodsCommentEvent makes
 * every page reload with the current category.
 */
package com.calberel.smy_user.ui.activity.order

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseTabViewPagerOrderActivity
import com.calberel.smy_basemodule.eventbus.eventbean.GoodsCommentEvent
import com.calberel.smy_basemodule.widght.CustomPopWindow
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.OrderSubTitleAdapter
import com.calberel.smy_user.ui.fragment.order.GoldSayOrderFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.ex.gone
import com.bratetra.ex.setDoubleClickListener
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 金牌说订单界面
 */
@Route(path = "/User/path/GoldSayOrderActivity")
class GoldSayOrderActivity : BaseTabViewPagerOrderActivity<UserViewModel>() {

    // 当前订单种类在 mOrderTitleLists 中的下标
    private var mCurrentPosition: Int = 0 // 默认全部订单

    /**
     * Starting status tab from the "smy_type" extra, -1 when the extra is absent; loadUICompelete
     * turns it into a pager position.
     */
    private var mCurrentPayType: Int = -1
    private var mPopWindow: CustomPopWindow? = null
    private var titltTv: TextView? = null
    private var titltIconIv: ImageView? = null

    /**
     * A label's position here is the value stored in mCurrentPosition and passed to each fragment.
     * Positions 0 to 6 match the ORDER_TITLE constants of the same meaning, and getFragmentLists_2
     * matches position 7 by its literal value.
     */
    private val mOrderTitleLists = mutableListOf(
        "全部", "景区", "金牌说", "课程", "商品", "研学", "VIP", "自助研学"
    )

    //    用户订单 订单类型 0 全部、1景区 、2金牌说 、3课程、4 商品、5 研学 6、VIP、8自助研学、10免费礼品
    companion object {
        const val ORDER_TITLE_ALL = 0
        const val ORDER_TITLE_SCENIC = 1
        const val ORDER_TITLE_GOLD_SAY = 2
        const val ORDER_TITLE_COURSE = 3
        const val ORDER_TITLE_GOODS = 4
        const val ORDER_TITLE_LEARN = 5
        const val ORDER_TITLE_VIP = 6
        const val ORDER_TITLE_LEARN_ZZ = 8
        const val ORDER_TITLE_FREE_GIFT = 10
    }

    /**
     * One lazily built adapter is reused by every popup. A tap on the cell that is already
     * selected does nothing and leaves the popup open. A tap on another cell updates both
     * selection indexes, renames the title, closes the popup and calls initBaseData.
     */
    private val mOrderTitleAdapter: OrderSubTitleAdapter by lazy {
        OrderSubTitleAdapter().apply {
            setOnItemClickListener { _, _, position: Int ->
                if (currentPos != position) {
                    currentPos = position
                    mCurrentPosition = position
                    titltTv?.text = "${data[position]}订单"
                    notifyDataSetChanged()
                    mPopWindow?.dissmiss()
                    initBaseData()
                }
            }
        }
    }

    override fun initView() {
        // A missing extra gives 0, the "全部" category.
        mCurrentPosition = intent.getIntExtra("smy_id", 0)
        binding.mTabLayout.setBackgroundColor(Color.TRANSPARENT)
        titltTv = binding.toolbar.findViewById(R.id.tv_title)
        titltIconIv = binding.toolbar.findViewById<ImageView>(R.id.iv_title_icon)?.apply {
            visiable()
        }
        binding.toolbar.findViewById<View>(R.id.titlebar_line).gone()
        titltTv?.apply {
            setTextColor(R.color.color_333333.toSmyColor(this@GoldSayOrderActivity))
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.toFloat())
            setDoubleClickListener {
                onTitleClick()
            }
        }

        // This check only protects the title lookup: a value such as 10 shows "全部订单" while
        // mCurrentPosition keeps 10 for the tab and page lists.
        if (mCurrentPosition < mOrderTitleLists.size) {
            titltTv?.text = "${mOrderTitleLists[mCurrentPosition]}订单"
        } else {
            titltTv?.text = "全部订单"
        }

        titltIconIv?.setDoubleClickListener {
            onTitleClick()
        }

        // The base setup runs only after mCurrentPosition and the title views have been set.
        super.initView()

    }

    override fun loadUICompelete() {
        mCurrentPayType = intent.getIntExtra("smy_type", -1)
        // The status codes 0 to 3 move up one tab to skip "全部". For example, smy_type 1 opens
        // pager position 2, which is "已付款" in the full title list.
        if (mCurrentPayType in 0..3) {
            // 第一个标签为“全部”，状态对应的页签下标后移一位
            mCurrentPayType++
            binding.vp.currentItem = mCurrentPayType
        } else {
            // Values outside 0..3, including the default -1, go to the pager unchanged.
            binding.vp.currentItem = mCurrentPayType
        }
    }

    private fun onTitleClick() {
        showTitleSecond()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: GoodsCommentEvent) {
        // The cast holds because getFragmentLists_2 builds only GoldSayOrderFragment pages.
        fragmentLists.forEachIndexed { _, fragment ->
            (fragment as GoldSayOrderFragment).refershAllOrder(mCurrentPosition)
        }
    }

    /**
     * Builds a new popup on every call and flips the title arrow to show that it is open. A tap on
     * the background or any dismissal turns the arrow back.
     */
    private fun showTitleSecond() {
        titltIconIv?.apply {
            rotation = 180f
        }
        val popView = LayoutInflater.from(this).inflate(R.layout.smy_popup_order_title, null)
        popView.apply {
            val rv = findViewById<RecyclerView>(R.id.rv)
            // Four columns lay the eight category labels out in two rows.
            rv.layoutManager = GridLayoutManager(this@GoldSayOrderActivity, 4)
            rv.adapter = mOrderTitleAdapter

            findViewById<FrameLayout>(R.id.fl_bg).setOnClickListener {
                mPopWindow?.dissmiss()
                titltIconIv?.apply {
                    rotation = 0f
                }
            }
        }
        // The highlight is synced from mCurrentPosition before the data is set, so the current
        // category shows as selected.
        mOrderTitleAdapter.currentPos = mCurrentPosition
        mOrderTitleAdapter.setNewData(mOrderTitleLists)

        // The popup is as tall as the tabs and pager together, so it covers the content below the
        // toolbar.
        val builder = CustomPopWindow.PopupWindowBuilder(this)
            .setView(popView)
            .setOutsideTouchable(true)
            .setOnDissmissListener {
                titltIconIv?.apply {
                    rotation = 0f
                }
            }
            .size(ViewGroup.LayoutParams.MATCH_PARENT, binding.vp.height + binding.mTabLayout.height)
        mPopWindow = builder.create()

        mPopWindow?.showAsDropDown(titltTv, 0, 0)

    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }


    /**
     * Every category gets status pages -1, 0 and 1 first, then extra statuses by category. For
     * example, category 4 (goods) gives -1, 0, 1, 5, 6: five pages for its five titles. Category 0
     * gives seven pages, and an unknown index gives only the first three.
     */
    override fun getFragmentLists_2(): MutableList<Fragment> {

        val fragments = ArrayList<Fragment>()
        fragments.add(GoldSayOrderFragment.newInstance(-1, mCurrentPosition))
        fragments.add(GoldSayOrderFragment.newInstance(0, mCurrentPosition))
        fragments.add(GoldSayOrderFragment.newInstance(1, mCurrentPosition))

        when (mCurrentPosition) {
            ORDER_TITLE_ALL -> {
                fragments.add(GoldSayOrderFragment.newInstance(2, mCurrentPosition))
                fragments.add(GoldSayOrderFragment.newInstance(4, mCurrentPosition))
                fragments.add(GoldSayOrderFragment.newInstance(5, mCurrentPosition))
                fragments.add(GoldSayOrderFragment.newInstance(6, mCurrentPosition))
            }

            ORDER_TITLE_SCENIC, ORDER_TITLE_GOLD_SAY,
            ORDER_TITLE_COURSE, ORDER_TITLE_LEARN, 7 -> {
                fragments.add(GoldSayOrderFragment.newInstance(2, mCurrentPosition))
                fragments.add(GoldSayOrderFragment.newInstance(4, mCurrentPosition))
            }

            ORDER_TITLE_GOODS -> {
                fragments.add(GoldSayOrderFragment.newInstance(5, mCurrentPosition))
                fragments.add(GoldSayOrderFragment.newInstance(6, mCurrentPosition))
            }

            ORDER_TITLE_VIP -> {
                fragments.add(GoldSayOrderFragment.newInstance(2, mCurrentPosition))
            }

            else -> {
            }
        }

        return fragments
    }

    /**
     * The titles line up by index with the pages from getFragmentLists_2. Category 0 gets seven
     * titles, categories 1 to 3 and 5 get five, and category 4 gets five titles without "已取消".
     */
    override fun getTitleLists(): MutableList<String> {

        return when (mCurrentPosition) {
            ORDER_TITLE_ALL -> mutableListOf(
                "全部", "待付款", "已付款", "已取消",
                "待评价", "已发货", "已完成"
            )
            ORDER_TITLE_SCENIC, ORDER_TITLE_GOLD_SAY, ORDER_TITLE_COURSE -> mutableListOf(
                "全部", "待付款", "已付款", "已取消",
                "待评价"
            )
            ORDER_TITLE_GOODS -> mutableListOf(
                "全部", "待付款", "已付款", "已发货", "已完成"
            )
            ORDER_TITLE_LEARN -> mutableListOf(
                "全部", "待付款", "已付款", "已取消",
                "待评价"
            )
            else -> mutableListOf(
                "全部", "待付款", "已付款", "已取消",
                "待评价", "已发货", "已完成"
            )
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
