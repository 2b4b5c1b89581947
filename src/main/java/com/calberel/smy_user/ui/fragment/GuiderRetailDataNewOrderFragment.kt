/*
 * Shows a pull-to-refresh, paged list of one user's distribution orders, with a header that
 * filters by order type and date range and shows commission totals. initData builds the header and
 * starts the first load. The filter dialogs write mOrderType, mStartTime and mEndTime and then
 * call refreshData, and getRequestApi reads those fields with mPage and mSize for every page.
 * resultLoadData fills the list and the header totals. Tapping an item fetches its detail into
 * reviewResult, whose observer closes the loading dialog and opens the detail dialog.
 */
package com.calberel.smy_user.ui.fragment

import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.databinding.FragmentBasePullRefreshListBinding
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.entity.home.HomeShareData
import com.calberel.smy_basemodule.ui.dialog.FxCalenderDialog
import com.calberel.smy_basemodule.ui.dialog.FxOrderInfoDialog
import com.calberel.smy_basemodule.ui.dialog.SmSelectDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_guide.repository.TourGuideRepository
import com.calberel.smy_guide.webservice.TourGuideWebService
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.GuiderRetailOrderNewAdapter
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.FormatTimeUtil
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import io.reactivex.Flowable

class GuiderRetailDataNewOrderFragment :
    BaseListRefreshFragment<GuideRankData, GuideRankItem>() {


    override fun initData() {
        super.initData()
        // The observer handles only two codes: 0 opens the detail dialog when data is present, and
        // -1 shows the message as a toast. Any other code is ignored by this observer.
        reviewResult.observe(this, Observer {
            Log.i("reviewResult", "reviewResult.code " + it.code)
            when (it.code) {
                0 -> {
                    LoadingDialog.DDismiss()
                    it.data?.let { it1 -> showOrderDetail(it1) }
                }
                -1 -> {
                    LoadingDialog.DDismiss()
                    showToast(it.message ?: "")
                }
            }
        })
        (binding as FragmentBasePullRefreshListBinding).mBaseView.setBackgroundColor(R.color.color_f8f8f8.toSmyColor(requireActivity()))
        (binding as FragmentBasePullRefreshListBinding).mRecyclerView
            .setPadding(15f.dp(), 0f.dp(), 15f.dp(), 5f.dp())
        // The header views are kept in fields because the filter callbacks and updateNumUi change
        // their text and colours later. They are set here, before the first request, so that
        // resultLoadData can fill moneyTv and detailTv when the first result arrives.
        val topView =
            R.layout.adapter_fragment_guider_data_title_new_order.inflate(requireActivity())
        timeTv = topView.findViewById<TextView>(R.id.tv_title_time)
        orderTv = topView.findViewById<TextView>(R.id.tv_title_order)
        moneyTv = topView.findViewById(R.id.tv_get_money)
        detailTv = topView.findViewById(R.id.tv_detail)
        tv_user = topView.findViewById(R.id.tv_user)
        tv_sign_time = topView.findViewById(R.id.tv_sign_time)

        // The name and sign-up time come from the host activity's intent extras "smy_name" and
        // "smy_data". A missing extra shows as empty text.
        tv_user?.setText(mNickName ?: "")
        tv_sign_time?.setText(mSignTime ?: "")

        topView.findViewById<FrameLayout>(R.id.fl_title_time).setOnClickListener {
            showSelectTime()
        }

        topView.findViewById<FrameLayout>(R.id.fl_title_order).setOnClickListener {
            showSelectOrder()
        }
        addTopView(topView)
        setEmptyTex("暂无分销订单")
        // Starts the first page load with the default filters: order type 0 and empty start and
        // end times.
        requestListData(true)
    }

    private fun showOrderDetail(item: GuideRankItem) {
        var dialog = requireActivity().let { FxOrderInfoDialog(it, item) }
        dialog.show()
    }

    private fun showSelectOrder() {
        // Each option's id is sent to the server as the order type, and its name becomes the
        // header label. The ids are not consecutive (0–4, 19, 21), so they must match the values
        // the request expects, not list positions.
        val dataList = mutableListOf<HomeShareData>()
        dataList.add(HomeShareData().apply {
            id = 0
            name = "全部订单"
        })
        dataList.add(HomeShareData().apply {
            id = 1
            name = "景区"
        })
        dataList.add(HomeShareData().apply {
            id = 2
            name = "金牌说"
        })
        dataList.add(HomeShareData().apply {
            id = 3
            name = "课程"
        })
        dataList.add(HomeShareData().apply {
            id = 4
            name = "实体商品"
        })
        dataList.add(HomeShareData().apply {
            id = 19
            name = "导考学习"
        })
        dataList.add(HomeShareData().apply {
            id = 21
            name = "自助研学"
        })

        // The header's current text is passed to the dialog as the current selection.
        val dialog = requireActivity().let {
            SmSelectDialog(
                it,
                "筛选订单类型",
                dataList,
                orderTv?.text.toString()
            )
        }
        // A non-null choice highlights the order header green with the green arrow and resets the
        // time header to grey. It then stores the id and refreshes. The date range is kept, so
        // both filters apply together.
        dialog.setOnShareAction {dataItem->
            if (dataItem != null) {
                orderTv?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                timeTv?.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))

                orderTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectDrawable, null)
                timeTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, unSelectDrawable, null)

                orderTv?.setText(dataItem.name)

                mOrderType = dataItem.id

                refreshData(false)
            }
        }
        dialog.show()
    }

    private fun showSelectTime() {
        val dialog = FxCalenderDialog(requireActivity())
        // A null start or end becomes an empty string. If either is empty, the label reads "all
        // time". Otherwise both dates are formatted by convertDateToMonthDay and joined with "-".
        // Either way, the time header becomes the highlighted one and the list refreshes with the
        // new range.
        dialog.onSelectDateAction = { start, end ->
            mStartTime = start ?: ""
            mEndTime = end ?: ""
            if (mStartTime.isNullOrEmpty() || mEndTime.isNullOrEmpty()) {
                timeTv?.setText("全部时间")
            } else {
                timeTv?.setText(FormatTimeUtil.convertDateToMonthDay(mStartTime) + "-" + FormatTimeUtil.convertDateToMonthDay(mEndTime))
            }
            timeTv?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
            orderTv?.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))

            timeTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectDrawable, null)
            orderTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, unSelectDrawable, null)

            refreshData(false)
        }
        dialog.show()
    }

    companion object {
        fun newInstance(): GuiderRetailDataNewOrderFragment {
            return GuiderRetailDataNewOrderFragment()
        }
    }

    override fun getViewModel(): BaseRefreshViewModel<GuideRankData> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): GuiderRetailOrderNewAdapter {
        return GuiderRetailOrderNewAdapter()
    }

    /**
     * Enables paging, so mPage advances for later requests. No cached list is offered before the
     * network result.
     */
    override fun isLoadMore(): Boolean {
        return true
    }

    override fun isHasCache(): MutableList<GuideRankItem>? {
        return null
    }


    var timeTv: TextView? = null
    var orderTv: TextView? = null
    var moneyTv: TextView? = null
    var detailTv: TextView? = null

    var tv_user: TextView? = null
    var tv_sign_time: TextView? = null
    /**
     * 0 matches the "all orders" option. It is replaced by the id of whatever option is chosen.
     */
    private var mOrderType = 0

    private val mRepository: TourGuideRepository by lazy {
        TourGuideRepository(
            RetrofitClient.getsInstance().create(
                TourGuideWebService::class.java,
                APIURL.get_smapi_host_api()
            )
        )
    }

    /**
     * Carries the result of the detail request started in onClickItemView to the observer
     * registered in initData.
     */
    val reviewResult = SingleLiveEvent<Resource<GuideRankItem>>()


    /**
     * Read lazily from the host activity's intent, because the activity is only available once the
     * fragment is attached. It is 0 when the extra is absent.
     */
    private val mUid: Int by lazy {
        requireActivity().intent.getIntExtra("smy_id", 0)
    }


    private val mNickName: String? by lazy {
        requireActivity().intent.getStringExtra("smy_name")
    }

    private val mSignTime: String? by lazy {
        requireActivity().intent.getStringExtra("smy_data")
    }




    /**
     * Builds a new request from the current filter fields on each call, so a refresh after a
     * filter change queries with the new values.
     */
    override fun getRequestApi(): Flowable<Resource<GuideRankData>> {

        return mRepository.getRetailDataNewOrder(
            mOrderType,
            mStartTime,
            mEndTime,
            mUid,
            mPage,
            mSize
        )
    }

    override fun onClickItemView(viewId: Int, position: Int) {
        // The id falls back to -1 when the adapter or the item is missing. Only ids of 0 or more
        // show the loading dialog and start the detail request. The observer in initData dismisses
        // that dialog.
        var id = mAdapter?.getItem(position)?.id ?: -1
        if (id > -1) {
        LoadingDialog.DShow(requireActivity())
        viewModel.obtainData(mRepository.getFxOrderInfo(id), reviewResult)
        }
    }


    /**
     * Empty strings mean no date range is chosen. They are sent in the request unchanged.
     */
    private var mStartTime = ""
    private var mEndTime = ""

    /**
     * Arrow icons shared by both headers: green marks the filter changed most recently, grey the
     * other one.
     */
    private val selectDrawable by lazy {
        ContextCompat.getDrawable(requireActivity(), R.mipmap.sm_icon_arrow_down_sj_green)
    }

    private val unSelectDrawable by lazy {
        ContextCompat.getDrawable(requireActivity(), R.mipmap.sm_icon_arrow_down_sj_gray)
    }

    /**
     * If items is null the list is left as it was, but the summary is still updated from the same
     * response.
     */
    override fun resultLoadData(data: GuideRankData) {
        data.items?.let {
            setList(it)
        }
        updateNumUi(data)
    }

    /**
     * SpanUtils applies each colour to the segment appended just before it: labels are grey and
     * counts are green. For example, register_sum 3 and order_sum 5 give "共邀请注册3个用户  共成交5笔订单",
     * with "3个" and "5笔" in green.
     */
    private fun updateNumUi(data: GuideRankData?) {
        data?.let {
            moneyTv?.setText("总返佣￥${it.total_sum}")
            SpanUtils.with(detailTv)
                .append("共邀请注册")
                .setForegroundColor(R.color.color_666666.toSmyColor(requireActivity()))
                .append(it.register_sum.toString() + "个")
                .setForegroundColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                .append("用户  共成交")
                .setForegroundColor(R.color.color_666666.toSmyColor(requireActivity()))
                .append(it.order_sum.toString() + "笔")
                .setForegroundColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                .append("订单")
                .setForegroundColor(R.color.color_666666.toSmyColor(requireActivity()))
                .create()
        }
    }
}
