/*
 * Shows a guide's retail orders as a paged pull-to-refresh list. Above the list is a header with
 * four filters (date range, order type, settlement status, repurchase) and lines for the order
 * count and estimated commission. Each filter dialog's callback stores the chosen value in a
 * private field, marks its header label as selected and calls refreshData(false). getRequestApi
 * then reads those fields, with mPage and mSize from the base class, to build the repository
 * request. resultLoadData fills the adapter, shows or hides the fee notice and redraws the count
 * and commission lines.
 */
package com.calberel.smy_user.ui.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.databinding.FragmentBasePullRefreshListBinding
import com.calberel.smy_basemodule.entity.home.HomeShareData
import com.calberel.smy_basemodule.ui.dialog.FxCalenderDialog
import com.calberel.smy_basemodule.ui.dialog.SmSelectDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_guide.repository.TourGuideRepository
import com.calberel.smy_guide.webservice.TourGuideWebService
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.GuiderRetailOrderAdapter
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import com.bratetra.ex.toSmyColor

import io.reactivex.Flowable

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Description 导游分销单-列表页 - 新
 */
class GuiderRetailOrderNewFragment : BaseListRefreshFragment<GuideRankData, GuideRankItem>() {
    /**
     * The header label fields are bound in initData from the inflated header. Before that they are
     * null, which is why every write to them uses a safe call.
     */
    var timeTv: TextView? = null        // 时间筛选
    var orderTv: TextView? = null       // 订单类型筛选
    var statusTv: TextView? = null      // 状态筛选
    var rebuyTv: TextView? = null    // 复购筛选
    var orderNumTv: TextView? = null    // 订单数量，直推数，复购数
    var totalMoneyTv: TextView? = null  // 预估佣金
    var feeNoticeLl: View? = null       // 佣金计算说明文案的Layout
    var feeNoticeTv: TextView? = null   // 佣金计算说明文案

    /**
     * Built lazily on the first request, against the host returned by APIURL.get_smapi_host_api().
     */
    private val mRepository: TourGuideRepository by lazy {
        val sApiService: TourGuideWebService =
            RetrofitClient.getsInstance().create(TourGuideWebService::class.java, APIURL.get_smapi_host_api())
        TourGuideRepository(sApiService)
    }
    /**
     * All three filter ids start at 0, which is the "all" option in each dialog. Each is replaced
     * by the id of whatever item the user picks.
     */
    private var mOrderType = 0          //订单类型  0全部订单1景区 2金牌说 3课程 4 实体商品19导考学习21自助研学
    private var mOrderStatus = 0        //结算状态  0全部（默认）1已结算 2未结算3已退款
    private var mRebuy = 0        //是否复购  0全部（默认）1直推2复购，不传是全部

    /**
     * Both dates go to the request unchanged. initData sets both to today in yyyy-MM-dd when mType
     * is 1, and showSelectTime turns a null date from the calendar into an empty string.
     */
    private var mStartTime: String = ""  // 开始日期，筛选使用
    private var mEndTime: String = ""    // 结束日期，筛选使用
    /**
     * Read once from the hosting activity's intent extra "SMY_START_DATE", defaulting to 0. Only
     * the value 1 changes behaviour here. It is lazy because requireActivity needs the fragment to
     * be attached.
     */
    val mType: Int by lazy {
        requireActivity().intent.getIntExtra("SMY_START_DATE", 0)
    }
    /**
     * The green arrow placed at the end of a header label once its filter has been set. Both
     * arrows are loaded lazily because the activity is needed to resolve the resource.
     */
    private val selectDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireActivity(),
            R.mipmap.sm_icon_arrow_down_sj_green
        )
    }
    private val unSelectDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireActivity(),
            R.mipmap.sm_icon_arrow_down_sj_gray
        )
    }


    /**
     * Styles the list container and inflates the header, wiring each FrameLayout to its dialog and
     * adding the header above the list with addTopView2. When mType is 1, the date range is set to
     * today before requestListData(true) runs, so the first page already uses that filter.
     */
    override fun initData() {
        super.initData()
        (binding as FragmentBasePullRefreshListBinding).mBaseView.setBackgroundColor(R.color.color_f8f8f8.toSmyColor(requireActivity()))
        (binding as FragmentBasePullRefreshListBinding).mRecyclerView.setPadding(10f.dp,5f.dp,10f.dp,5f.dp)
        val topLayout = R.layout.adapter_fragment_guider_order_title_new.inflate(requireActivity())
        timeTv = topLayout.findViewById(R.id.tv_title_time)
        orderTv = topLayout.findViewById(R.id.tv_title_order)
        statusTv = topLayout.findViewById(R.id.tv_title_status)
        orderNumTv = topLayout.findViewById(R.id.tv_order_num)
        feeNoticeLl = topLayout.findViewById(R.id.ll_fee_notice)
        feeNoticeTv = topLayout.findViewById(R.id.tv_fee_notice)
        rebuyTv = topLayout.findViewById(R.id.tv_title_rebuy)
        totalMoneyTv = topLayout.findViewById(R.id.tv_total_money)
        topLayout.findViewById<FrameLayout>(R.id.fl_title_time).setOnClickListener {
            showSelectTime()
        }
        topLayout.findViewById<FrameLayout>(R.id.fl_title_order).setOnClickListener {
            showSelectOrder()
        }
        topLayout.findViewById<FrameLayout>(R.id.fl_title_status).setOnClickListener {
            showSelectStatus()
        }
        topLayout.findViewById<FrameLayout>(R.id.fl_title_rebuy).setOnClickListener {
            showSelectRebuy()
        }
        addTopView2(topLayout)
        setEmptyTex("暂无分销订单")
        // The label shows both dates through formatDate and turns green with the selected arrow,
        // matching what the date dialog callback does.
        if (mType == 1) { // 默认筛选当天的数据
            mStartTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            mEndTime = mStartTime
            timeTv?.text = "${formatDate(mStartTime)}-${formatDate(mEndTime)}"
            timeTv?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
            timeTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectDrawable, null)
        }
        requestListData(true)
    }
    /**
     * Offers four options whose ids are the mOrderStatus values, and passes the label's current
     * text to the dialog.
     */
    private fun showSelectStatus(){
        val data: ArrayList<HomeShareData> = ArrayList()
        HomeShareData().apply {
            id = 0
            name="全部"
        }.let {
            data.add(it)
        }
        HomeShareData().apply {
            id = 1
            name="已结算"
        }.let {
            data.add(it)
        }
        HomeShareData().apply {
            id = 2
            name="未结算"
        }.let {
            data.add(it)
        }
        HomeShareData().apply {
            id = 3
            name="已退款"
        }.let {
            data.add(it)
        }
        // The callback ignores a null pick. Otherwise it marks the label as selected, shows the
        // chosen name, stores its id and refreshes from the first page.
        SmSelectDialog(requireActivity(),"筛选结算状态",data,statusTv?.text.toString()).apply {
            setOnShareAction {
                if (it==null)return@setOnShareAction

                statusTv?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                statusTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectDrawable, null)
                statusTv?.text= it.name
                mOrderStatus = it.id
                refreshData(false)
            }
        }.show()
    }
    /**
     * Offers ids 0 to 2 for mRebuy. getRequestApi sends id 0 as null rather than as 0.
     */
    private fun showSelectRebuy(){
        val data: ArrayList<HomeShareData> = ArrayList()
        HomeShareData().apply {
            id = 0
            name="全部"
        }.let {
            data.add(it)
        }
        HomeShareData().apply {
            id = 1
            name="直推"
        }.let {
            data.add(it)
        }
        HomeShareData().apply {
            id = 2
            name="复购"
        }.let {
            data.add(it)
        }
        SmSelectDialog(requireActivity(),"筛选是否复购",data,rebuyTv?.text.toString()).apply {
            setOnShareAction {
                if (it==null)return@setOnShareAction

                rebuyTv?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                rebuyTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectDrawable, null)
                rebuyTv?.text= it.name
                mRebuy = it.id
                refreshData(false)
            }
        }.show()
    }
    /**
     * The order type ids are not consecutive: 0 to 4, then 19 and 21. The chosen id is sent as its
     * decimal string, so 自助研学 sends "21".
     */
    private fun showSelectOrder(){
        val data: ArrayList<HomeShareData> = ArrayList()
        HomeShareData().apply {
            id = 0
            name="全部订单"
        }.let {
            data.add(it)
        }
        HomeShareData().apply {
            id = 1
            name="景区"
        }.let {
            data.add(it)
        }
        HomeShareData().apply {
            id = 2
            name="金牌说"
        }.let {
            data.add(it)
        }
        HomeShareData().apply {
            id = 3
            name="课程"
        }.let {
            data.add(it)
        }
        HomeShareData().apply {
            id = 4
            name="实体商品"
        }.let {
            data.add(it)
        }
        HomeShareData().apply {
            id = 19
            name="导考学习"
        }.let {
            data.add(it)
        }

        HomeShareData().apply {
            id = 21
            name="自助研学"
        }.let {
            data.add(it)
        }
        SmSelectDialog(requireActivity(),"筛选订单类型",data,orderTv?.text.toString()).apply {
            setOnShareAction {
                if (it==null)return@setOnShareAction

                orderTv?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                orderTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectDrawable, null)
                orderTv?.text= it.name
                mOrderType = it.id
                refreshData(false)
            }
        }.show()
    }

    /**
     * The range text is shown only when both dates are non-empty. Otherwise the label reads
     * "全部时间", and it still turns green even though the filter was cleared. The list then refreshes
     * with whatever the two fields now hold.
     */
    private fun showSelectTime() {
        val fxCalenderDialog = FxCalenderDialog(requireActivity())
        fxCalenderDialog.onSelectDateAction = { startDate: String?, endDate: String? ->
            mStartTime = startDate ?: ""
            mEndTime = endDate ?: ""
            if (mStartTime.isNotEmpty() && mEndTime.isNotEmpty()) {
                timeTv?.text = "${formatDate(mStartTime)}-${formatDate(mEndTime)}"
            } else {
                timeTv?.text = "全部时间"
            }
            timeTv?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
            timeTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectDrawable, null)
            refreshData(false)
        }
        fxCalenderDialog.show()
    }

    /**
     * Enables paging, so the base class advances mPage on load-more.
     */
    override fun isLoadMore(): Boolean {
        return true
    }

    override fun getViewModel(): BaseRefreshViewModel<GuideRankData> {
        return BaseRefreshViewModel<GuideRankData>(requireActivity())
    }

    /**
     * Returns null, so no cached items are handed to the base class.
     */
    override fun isHasCache(): List<GuideRankItem>? {
        return null
    }

    override fun initAdapter(): GuiderRetailOrderAdapter {
        return GuiderRetailOrderAdapter()
    }

    /**
     * Builds the request from the current filter fields. Type and status are sent as strings and
     * the dates unchanged. mRebuy is sent as null when it is 0, matching the "不传是全部" rule, so 2 is
     * sent as 2 but 0 as null.
     */
    override fun getRequestApi(): Flowable<Resource<GuideRankData>> {
        return mRepository.getRetailOrderNew(
                mOrderType.toString(),
                mOrderStatus.toString(),
                mStartTime,
                mEndTime,
                mRebuy.takeIf { it != 0 },
                mPage, mSize)
    }

    /**
     * viewId is ignored and any click on an item opens the detail route. If there is no item at
     * the position, nothing happens. The item's id and order_type_str are passed as extras.
     */
    override fun onClickItemView(viewId: Int, position: Int) {
        val item = mAdapter?.getItem(position) ?: return
        ARouter.getInstance()
            .build("/User/path/FxOrderDetailActivity")
            .withInt("smy_id", item.id)
            .withString("smy_data", item.order_type_str)
            .navigation(requireActivity())
    }

    /**
     * The list is replaced only when items is non-null; a null items leaves the current rows as
     * they are. The fee notice row is hidden when fee_notice is null or empty.
     */
    override fun resultLoadData(data: GuideRankData) {
        data.items?.apply { setList(this) }
        feeNoticeTv?.text = data.fee_notice ?: ""
        feeNoticeLl?.visibility = if (data.fee_notice				.isNullOrEmpty()) View.GONE else View.VISIBLE

        updateNumUi(data)
    }
    /**
     * The order count uses order_sum when it is positive, then pagination.total, then 0. For
     * example, order_sum 0 with a pagination total of 12 shows "订单数：12单". The direct and
     * repurchase counts are shown as received.
     */
    private fun updateNumUi(data:GuideRankData){
        val subColor = R.color.color_666666.toSmyColor(requireActivity())
        val orderNum=  if (data.order_sum>0) data.order_sum else data.pagination?.total?: 0
        SpanUtils.with(orderNumTv)
            .append("订单数：")
            .setForegroundColor(subColor)
            .append("${orderNum}")
            .setForegroundColor(Color.parseColor("#5ED799"))
            .append("单（直推：${data.no_rebuy_count}单/复购：${data.is_rebuy_count}单）")
            .setForegroundColor(subColor)
            .create()

        // When total_sum is null or empty, the commission shows "0.00".
        SpanUtils.with(totalMoneyTv)
            .append("预估佣金：")
            .setForegroundColor(subColor)
            .append("${data.total_sum.takeUnless { it.isNullOrEmpty() } ?: "0.00"}")
            .setForegroundColor(Color.parseColor("#FF8819"))
            .create()
    }
    /**
     * Parses a yyyy-MM-dd string and rewrites it as yyyy年M月d日, which drops leading zeros, so a
     * month of 03 shows as 3月. If parsing fails or returns null, the input is returned unchanged.
     */
    private fun formatDate(date: String): String {
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val nowTime: Date = simpleDateFormat.parse(date) ?: return date

            val format1 = SimpleDateFormat("yyyy年M月d日", Locale.CHINA)
            return format1.format(nowTime)
        } catch (e: Exception) {
        }
        return date
    }
    companion object {
        /**
         * Takes no arguments. Filters start from their defaults, and mType is read later from the
         * host activity's intent.
         */
        fun newInstance(): GuiderRetailOrderNewFragment {
            return GuiderRetailOrderNewFragment()
        }
    }
}
