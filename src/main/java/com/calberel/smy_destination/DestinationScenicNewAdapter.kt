/*
 * Binds each section of a city destination page from one DestHomeCityDto, picking the layout from
 * the item's itemType as registered in init. convert first fills the shared title view when the
 * layout has one, then dispatches by type; TYPE_IMPRESSION gets only that title. Long sections
 * fold to a fixed count: the item's explain flag decides, a click flips it, and notifyItemChanged
 * rebinds the row with a fresh nested adapter holding the full or cut list. Clicks on categories
 * and areas go to callbacks the host sets. Navigation casts mContext to Activity, so the adapter
 * needs an Activity context.
 */
package com.calberel.smy_destination

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.home.HomeIndexData
import com.calberel.smy_basemodule.ext.jumpDidi
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.CityMenuAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_destination.adapter.DestinationAreaAdapter
import com.calberel.smy_destination.adapter.GuiderAppointmentAdapter
import com.calberel.smy_destination.adapter.RecommendGoldSayAdapter
import com.calberel.smy_destination.dto.DestHomeCityDto
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.visiable
import com.calberel.smy_basemodule.widght.adapter.DestinationScenicNewAdapter as ScenicListAdapter

/**
 * 城市目的地首页的栏目列表，每个 DestHomeCityDto 是一个栏目，type 决定布局：
 * 2 人工讲解，3 自助导览分类，4 文旅地图，5 周边城市，6 城市印象标题，7 景点列表，8 讲解包，9 预约导游。
 * 点自助导览分类交给 onCityAction，点周边城市交给 onAearAction
 */
class DestinationScenicNewAdapter(data: List<DestHomeCityDto>?) :
    BaseMultiItemQuickAdapter<DestHomeCityDto, BaseViewHolder>(data) {

    /**
     * These values are matched against each item's itemType, both in init and in convert.
     */
    companion object {
        const val TYPE_GOLD_TOUR = 2
        const val TYPE_GUIDE_MENU = 3
        const val TYPE_MAP = 4
        const val TYPE_AREA = 5
        const val TYPE_IMPRESSION = 6
        const val TYPE_SCENIC_LIST = 7
        const val TYPE_PRODUCT = 8
        const val TYPE_GUIDER = 9

        /** 收起时景点列表和人工讲解显示的条数 */
        const val FOLD_SCENIC = 6
        const val FOLD_GOLD_TOUR = 3
        /**
         * Number of area tiles kept when collapsed: 12 areas show 9 plus the toggle, while 9 or
         * fewer show all with the toggle hidden.
         */
        const val FOLD_AREA = 9
    }

    /**
     * Null until the host sets it; clicks before that are ignored through the safe call.
     */
    private var onCityAction: ((Menu_list) -> Unit)? = null
    private var onAearAction: ((GoldSay) -> Unit)? = null

    init {
        addItemType(TYPE_GOLD_TOUR, R.layout.home_head_recommend_gold_say_dest)
        addItemType(TYPE_GUIDE_MENU, R.layout.dest_home_must_travel_city)
        addItemType(TYPE_MAP, R.layout.dest_home_map_city)
        addItemType(TYPE_AREA, R.layout.dest_home_destination_area_city)
        addItemType(TYPE_IMPRESSION, R.layout.dest_head_impression_title)
        addItemType(TYPE_SCENIC_LIST, R.layout.dest_home_must_travel_city_data)
        addItemType(TYPE_PRODUCT, R.layout.dest_head_city_packages)
        addItemType(TYPE_GUIDER, R.layout.dest_head_guider_appointment)
    }

    fun setOnCityAction(action: (Menu_list) -> Unit) {
        onCityAction = action
    }

    fun setOnAearAction(action: (GoldSay) -> Unit) {
        onAearAction = action
    }

    override fun convert(helper: BaseViewHolder, item: DestHomeCityDto) {
        // getView returns null when the layout has no shtv view, and the safe call then skips the
        // title.
        helper.getView<SmyHomeTitleView>(R.id.shtv)?.apply {
            setSmyTitle(item.title)
            setSmySubTitle(item.sub_title)
        }
        // TYPE_IMPRESSION has no branch; its row shows only the title set above.
        when (item.itemType) {
            TYPE_GOLD_TOUR -> convertGoldTour(helper, item)
            TYPE_GUIDE_MENU -> convertGuideMenu(helper, item)
            TYPE_MAP -> convertMap(helper, item)
            TYPE_AREA -> convertArea(helper, item)
            TYPE_SCENIC_LIST -> convertScenicList(helper, item)
            TYPE_PRODUCT -> convertProduct(helper, item)
            TYPE_GUIDER -> convertGuider(helper, item)
        }
    }

    /**
     * Expanded shows the collapse label with an up arrow, and collapsed shows the expand-all label
     * with a down arrow. The icon sits at the end of the text.
     */
    private fun toggle(view: TextView, expanded: Boolean) {
        view.text = if (expanded) "收起" else "展开全部"
        val icon = ContextCompat.getDrawable(mContext, if (expanded) R.mipmap.smy_arrow_up_green else R.mipmap.smy_arrow_down_green)
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    private fun convertGoldTour(helper: BaseViewHolder, item: DestHomeCityDto) {
        val list = item.gold_tour.orEmpty()
        val adapter = RecommendGoldSayAdapter(true, true)
        helper.getView<RecyclerView>(R.id.rv).adapter = adapter
        val tvAll = helper.getView<TextView>(R.id.tv_explain_all)
        // Example: 5 entries, collapsed, show the first 3 with the toggle; 3 entries hide the
        // toggle and show all.
        tvAll.visiable(list.size > FOLD_GOLD_TOUR)
        toggle(tvAll, item.explain)
        adapter.setNewData(if (item.explain) list else list.take(FOLD_GOLD_TOUR))
        tvAll.setOnClickListener {
            // The state is kept on the data item, not the view, so it survives recycling; the
            // rebind then redraws both the list and the toggle.
            item.explain = !item.explain
            notifyItemChanged(helper.adapterPosition)
        }
    }

    private fun convertGuideMenu(helper: BaseViewHolder, item: DestHomeCityDto) {
        val menuAdapter = CityMenuAdapter(mContext)
        helper.getView<RecyclerView>(R.id.rec_title).apply {
            // A new menu adapter is made on each bind, so its click handling is set again each
            // time.
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = menuAdapter
        }
        menuAdapter.setNewData(item.guide_scenic)
        // Exactly the clicked entry ends up checked, and the full refresh redraws both the old and
        // the new selection before the chosen entry goes to onCityAction.
        menuAdapter.setOnItemChildClickListener { _, _, position ->
            menuAdapter.data.forEachIndexed { i, menu -> menu.check = i == position }
            menuAdapter.notifyDataSetChanged()
            onCityAction?.invoke(menuAdapter.data[position])
        }
    }

    private fun convertMap(helper: BaseViewHolder, item: DestHomeCityDto) {
        // A null header returns before any text, image or click is set.
        val header = item.header ?: return
        helper.setText(R.id.tv_name, header.city_name + "旅游地图")
        GlideWrapper.loadRounddedCornersImage(header.destination_pic, helper.getView<ImageView>(R.id.imgBg), 6)
        helper.getView<View>(R.id.imgBg).setOnClickListener {
            // city_id is text: "123" becomes 123, while null or non-numeric text becomes 0.
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                .withInt("city_id", header.city_id?.toIntOrNull() ?: 0)
                .navigation(mContext)
        }
    }

    private fun convertArea(helper: BaseViewHolder, item: DestHomeCityDto) {
        val list = item.destination_list.orEmpty()
        val areaAdapter = DestinationAreaAdapter(true)
        helper.getView<RecyclerView>(R.id.recyclerView).apply {
            // 首项占 4 格，其余各占 2 格
            layoutManager = GridLayoutManager(mContext, 10).apply {
                // With 10 spans, the first row holds the first tile and three more (4+2+2+2), and
                // later rows hold five. So 9 collapsed tiles fill exactly two rows.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) = if (position == 0) 4 else 2
                }
            }
            adapter = areaAdapter
        }
        val tvAll = helper.getView<TextView>(R.id.tv_explan_all)
        tvAll.visiable(list.size > FOLD_AREA)
        toggle(tvAll, item.explain)
        areaAdapter.setNewData(if (item.explain) list else list.take(FOLD_AREA))
        tvAll.setOnClickListener {
            item.explain = !item.explain
            notifyItemChanged(helper.adapterPosition)
        }
        // position indexes areaAdapter.data, which is the shown list, full or cut, so it matches
        // the tapped tile.
        areaAdapter.setOnItemClickListener { _, _, position -> onAearAction?.invoke(areaAdapter.data[position]) }
    }

    private fun convertScenicList(helper: BaseViewHolder, item: DestHomeCityDto) {
        // 换了自助导览分类后先收起
        if (item.refresh) {
            // Resetting refresh here means only the first bind after it was set forces collapse;
            // later binds keep the user's choice.
            item.refresh = false
            item.explain = false
        }
        val list = item.items.orEmpty()
        helper.setText(R.id.tvContext, item.sub_title ?: "")
        // An empty list shows the empty view and hides both the list and the toggle.
        helper.getView<View>(R.id.emptyStatusView).visiable(list.isEmpty())
        val rv = helper.getView<RecyclerView>(R.id.rv)
        rv.visiable(list.isNotEmpty())
        val scenicAdapter = ScenicListAdapter(mContext, true)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = scenicAdapter
        val tvAll = helper.getView<TextView>(R.id.tv_explain_all)
        tvAll.visiable(list.size > FOLD_SCENIC)
        toggle(tvAll, item.explain)
        // Example: 10 scenic spots, collapsed, show 6; expanded, they show all 10.
        scenicAdapter.setNewData(if (item.explain) list else list.take(FOLD_SCENIC))
        tvAll.setOnClickListener {
            item.explain = !item.explain
            notifyItemChanged(helper.adapterPosition)
        }
    }

    /**
     * 讲解包：显示第一个；左边看详情，右边去支付
     */
    private fun convertProduct(helper: BaseViewHolder, item: DestHomeCityDto) {
        // A null or empty product list returns before anything is bound.
        val sp = item.product?.firstOrNull() ?: return
        helper.setText(R.id.tvTitle, sp.product_name)
        helper.setText(R.id.tvPrice, "￥" + sp.sell_price)
        helper.setText(R.id.tvYPrice, "￥" + sp.original_price)
        helper.setText(R.id.tvCount, sp.description)
        helper.setText(R.id.tvTj, sp.tag)
        helper.getView<View>(R.id.lltLeft).setOnClickListener {
            AppRouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity")
                .withString("product_number", sp.product_no)
                .navigation(mContext)
        }
        helper.getView<View>(R.id.lltReght).setOnClickListener {
            val orderBean = CourseOrderBean()
            orderBean.obj_type = sp.obj_type
            orderBean.obj_id = sp.obj_id + ""
            orderBean.cover_img = sp.pic_url
            orderBean.product_no = sp.product_no
            orderBean.obj_names = sp.product_name
            orderBean.pay_price = sp.sell_price
            // Both pay_price and price take the sell price; the original price is not sent.
            orderBean.price = sp.sell_price
            // Opens payment with the order and the cart open type. If a route interceptor stops
            // the navigation, LoginNavigationCallbackImpl sends the user to login instead.
            AppRouter.getInstance().build("/User/path/PaymentActivity")
                .withParcelable("orderBean", orderBean)
                .withInt("OPENTYPE", PayManager.OPENTYPE_CART)
                .navigation(mContext as Activity, LoginNavigationCallbackImpl())
        }
    }

    private fun convertGuider(helper: BaseViewHolder, item: DestHomeCityDto) {
        val guiderAdapter = GuiderAppointmentAdapter()
        helper.getView<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = guiderAdapter
        }
        guiderAdapter.setNewData(item.didi_guider_list?.guider_list)
        // Entries must be HomeIndexData at runtime, or the cast throws on click.
        guiderAdapter.setOnItemClickListener { _, _, position ->
            (mContext as Activity).jumpDidi(guiderAdapter.data[position] as HomeIndexData)
        }
        // Reuses the title view already filled in convert and adds a show-all link that jumps with
        // the list's jump data.
        helper.getView<SmyHomeTitleView>(R.id.shtv).apply {
            showAllTextView()
            onClickAllTextView { (mContext as Activity).jumpDidi(item.didi_guider_list?.jump) }
        }
    }
}
