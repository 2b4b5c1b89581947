/*
 * A paged, refreshable list of guide distribution rows fetched through TourGuideRepository, with a
 * header that filters by date range and order type and sorts by one of three columns. initData
 * inflates the header, stores its views in fields, wires click handlers and starts the first load.
 * Each filter or sort handler first writes the shared fields mOrderType, mSortType, mSort,
 * mStartTime and mEndTime, then calls refreshData(false). getRequestApi builds the request from
 * those fields. resultLoadData fills the list and the summary line, and reviewResult opens an
 * order detail dialog when it receives a success result.
 */
package com.calberel.smy_user.ui.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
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
import com.calberel.smy_user.adapter.GuiderRetailDataAdapter
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.FormatTimeUtil
import com.bratetra.ex.inflate
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor

import io.reactivex.Flowable

/**
 * The type arguments bind the base list fragment to GuideRankData responses whose rows are
 * GuideRankItem.
 */
class GuiderRetailDataNewFragment : BaseListRefreshFragment<GuideRankData, GuideRankItem>() {
    /**
     * Header views stay null until initData assigns them. Every use goes through a safe call, so a
     * call made before initData changes nothing on screen.
     */
    private var tv_fy: TextView? = null
    private var iv_fy_up: ImageView? = null
    private var iv_fy_down: ImageView? = null
    private var tv_order: TextView? = null
    private var iv_order_up: ImageView? = null
    private var iv_order_down: ImageView? = null
    private var tv_sign_time: TextView? = null
    private var iv_sign_time_up: ImageView? = null
    private var iv_sign_time_down: ImageView? = null


    /**
     * When another sort column is chosen, these toggles are reset to 0, so returning to a column
     * always starts ascending again.
     */
    private var fxSort = 0 //0：下次点击升序 1：下次点击降序
    private var orderSort = 0 //0：下次点击升序 1：下次点击降序
    private var signSort = 0 //0：下次点击升序 1：下次点击降序

    private var timeTv: TextView? = null
    private var orderTv: TextView? = null
    private var moneyTv: TextView? = null
    private var detailTv: TextView? = null

    /**
     * Holds the id of the type picked in showSelectOrder and is sent as the first request
     * argument. It starts at 0, which is the id of the "全部订单" entry.
     */
    private var mOrderType = 0
    /**
     * updateSelect sets this to pos + 1, so it stays 0 until the first column click.
     */
    private var mSortType =
        0 //排序类型 0：无排序 1：按返成 2：按订单数 3：按注册时间(asc：升序 desc：降序)
    /**
     * Created on first access, which happens when getRequestApi runs. Its web service is bound to
     * the smapi host from APIURL.
     */
    private val mRepository by lazy {
        TourGuideRepository(
            RetrofitClient.getsInstance()
                .create(TourGuideWebService::class.java, APIURL.get_smapi_host_api())
        )
    }
    /**
     * Observed in initData: code -1 dismisses the loading dialog and toasts the message, and code
     * 0 dismisses it and shows the item's details. Nothing in this class posts to it.
     */
    val reviewResult: SingleLiveEvent<Resource<GuideRankItem>> = SingleLiveEvent()
    /**
     * Sent with every request, including while mSortType is still 0.
     */
    private var mSort = "asc"
    /**
     * Empty start and end strings mean no date filter. The calendar callback sets both, turning
     * null into an empty string.
     */
    private var mStartTime = ""
    private var mEndTime = ""


    /**
     * Lazy and built from requireActivity(), so the first access must happen while the fragment is
     * attached. It marks the active filter label, and unSelectDrawable marks the inactive one.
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
     * Public accessors for the header views. A setter replaces the view that later sort, filter
     * and summary updates write to.
     */
    fun getTv_fy(): TextView? {
        return tv_fy
    }

    fun setTv_fy(tv_fy: TextView?) {
        this.tv_fy = tv_fy
    }

    fun getIv_fy_up(): ImageView? {
        return iv_fy_up
    }

    fun setIv_fy_up(iv_fy_up: ImageView?) {
        this.iv_fy_up = iv_fy_up
    }

    fun getIv_fy_down(): ImageView? {
        return iv_fy_down
    }

    fun setIv_fy_down(iv_fy_down: ImageView?) {
        this.iv_fy_down = iv_fy_down
    }

    fun getTv_order(): TextView? {
        return tv_order
    }

    fun setTv_order(tv_order: TextView?) {
        this.tv_order = tv_order
    }

    fun getIv_order_up(): ImageView? {
        return iv_order_up
    }

    fun setIv_order_up(iv_order_up: ImageView?) {
        this.iv_order_up = iv_order_up
    }

    fun getIv_order_down(): ImageView? {
        return iv_order_down
    }

    fun setIv_order_down(iv_order_down: ImageView?) {
        this.iv_order_down = iv_order_down
    }

    fun getTv_sign_time(): TextView? {
        return tv_sign_time
    }

    fun setTv_sign_time(tv_sign_time: TextView?) {
        this.tv_sign_time = tv_sign_time
    }

    fun getIv_sign_time_up(): ImageView? {
        return iv_sign_time_up
    }

    fun setIv_sign_time_up(iv_sign_time_up: ImageView?) {
        this.iv_sign_time_up = iv_sign_time_up
    }

    fun getIv_sign_time_down(): ImageView? {
        return iv_sign_time_down
    }

    fun setIv_sign_time_down(iv_sign_time_down: ImageView?) {
        this.iv_sign_time_down = iv_sign_time_down
    }

    fun getTimeTv(): TextView? {
        return timeTv
    }

    fun setTimeTv(timeTv: TextView?) {
        this.timeTv = timeTv
    }

    fun getOrderTv(): TextView? {
        return orderTv
    }

    fun setOrderTv(orderTv: TextView?) {
        this.orderTv = orderTv
    }

    fun getMoneyTv(): TextView? {
        return moneyTv
    }

    fun setMoneyTv(moneyTv: TextView?) {
        this.moneyTv = moneyTv
    }

    fun getDetailTv(): TextView? {
        return detailTv
    }

    fun setDetailTv(detailTv: TextView?) {
        this.detailTv = detailTv
    }

    /**
     * The order matters. The header views are looked up before requestListData, so the first
     * result already has targets for the summary text.
     */
    override fun initData() {
        super.initData()

        reviewResult.observe(this) { resource ->
            Log.i("reviewResult", "reviewResult.code " + resource.code)
            // Any code other than -1 or 0 is only logged, and the loading dialog stays up.
            when (resource.code) {
                -1 -> {
                    LoadingDialog.DDismiss()
                    showToast(resource.message ?: "")
                }
                0 -> {
                    LoadingDialog.DDismiss()

                    resource.data?.let {
                        showOrderDetail(it)
                    }
                }

            }
        }

        binding.mBaseView.setBackgroundColor(Color.WHITE)

        // Inflates the header layout from the activity. The views below are looked up in it, not
        // in the fragment's own binding.
        val rootView =
            R.layout.adapter_fragment_guider_data_title_new.inflate(
                requireActivity()
            )
        timeTv = rootView.findViewById(R.id.tv_title_time)
        orderTv = rootView.findViewById(R.id.tv_title_order)
        moneyTv = rootView.findViewById(R.id.tv_get_money)
        detailTv = rootView.findViewById(R.id.tv_detail)

       tv_fy =rootView.findViewById(R.id.tv_fy)
        iv_fy_up = rootView.findViewById(R.id.iv_fy_up)
        iv_fy_down = rootView.findViewById(R.id.iv_fy_down)

        tv_order = rootView.findViewById(R.id.tv_order)
        iv_order_up = rootView.findViewById(R.id.iv_order_up)
        iv_order_down = rootView.findViewById(R.id.iv_order_down)

        tv_sign_time = rootView.findViewById(R.id.tv_sign_time)
        iv_sign_time_up = rootView.findViewById(R.id.iv_sign_time_up)
        iv_sign_time_down = rootView.findViewById(R.id.iv_sign_time_down)

        rootView.findViewById<FrameLayout>(R.id.fl_title_time).setOnClickListener {
            //选择时间
            showSelectTime()
        }

        rootView.findViewById<FrameLayout>(R.id.fl_title_order).setOnClickListener {
            //订单类型
            showSelectOrder()
        }

        // The three sort rows pass 0, 1 and 2, which updateSelect turns into sort types 1, 2 and
        // 3.
        rootView.findViewById<LinearLayout>(R.id.llFy).setOnClickListener {
            //按返佣排序
            updateSelect(0)
        }
        rootView.findViewById<LinearLayout>(R.id.llOrder).setOnClickListener {
            //按订单数排序
            updateSelect(1)
        }
        rootView.findViewById<LinearLayout>(R.id.lLTime).setOnClickListener {
            //按注册时间排序
            updateSelect(2)
        }
        // The header is added before the first request is made.
        addTopView(rootView)
        setEmptyTex("暂无分销订单")
        requestListData(true)
    }

    /**
     * Resets all three column labels to gray, then highlights the clicked one. It grays both
     * arrows of the other two columns and clears their toggles, then sets mSortType, picks the
     * direction from the clicked column's toggle and flips that toggle. Example: tapping the fee
     * column twice gives first asc with the up arrow green and fxSort=1, then desc with the down
     * arrow green and fxSort=0. Tapping the order column after that resets fxSort and starts at
     * asc.
     */
    private fun updateSelect(pos : Int){
        tv_fy?.setTextColor(R.color.color_2d2d2d.toSmyColor(requireActivity()))
        tv_order?.setTextColor(R.color.color_2d2d2d.toSmyColor(requireActivity()))
        tv_sign_time?.setTextColor(R.color.color_2d2d2d.toSmyColor(requireActivity()))
        when(pos){
            0->{
                tv_fy?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                iv_order_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                iv_order_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)

                iv_sign_time_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                iv_sign_time_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                mSortType = 1
                orderSort=0
                signSort = 0
                if (fxSort == 0){
                    iv_fy_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_green)
                    iv_fy_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                    mSort = "asc"
                    fxSort = 1
                }else{
                    iv_fy_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_green)
                    iv_fy_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                    mSort = "desc"
                    fxSort = 0
                }
            }
            1->{

                tv_order?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                iv_fy_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                iv_fy_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)

                iv_sign_time_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                iv_sign_time_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                mSortType = 2
                fxSort=0
                signSort = 0
                if (orderSort == 0){
                    iv_order_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_green)
                    iv_order_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                    mSort = "asc"
                    orderSort = 1
                }else{
                    iv_order_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_green)
                    iv_order_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                    mSort = "desc"
                    orderSort = 0
                }
            }
            2->{

                tv_sign_time?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                iv_order_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                iv_order_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)

                iv_fy_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                iv_fy_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                mSortType = 3
                fxSort=0
                orderSort = 0
                if (signSort == 0){
                    iv_sign_time_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_green)
                    iv_sign_time_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                    mSort = "asc"
                    signSort = 1
                }else{
                    iv_sign_time_down?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_green)
                    iv_sign_time_up?.setImageResource(R.mipmap.sm_icon_arrow_down_sj_gray)
                    mSort = "desc"
                    signSort = 0
                }
            }
        }
        // Runs after mSortType and mSort are written, so the reload uses the new order.
        refreshData(false)
    }

    private fun showOrderDetail(data: GuideRankItem) {
        // Each tap builds a new dialog for the given item.
        val orderDialog = FxOrderInfoDialog(requireActivity(), data)
        orderDialog.show()
    }

    /**
     * 选择订单类型
     */
    private fun showSelectOrder() {

        // The ids are not consecutive (5, 7–18 and 20 are absent). Whichever id is picked is sent
        // unchanged as the order type.
        val list = arrayListOf<HomeShareData>()
        list.add(HomeShareData().apply {
            id = 0
            name = "全部订单"
        })
        list.add(HomeShareData().apply {
            id = 1
            name = "景区"
        })
        list.add(HomeShareData().apply {
            id = 2
            name = "金牌说"
        })
        list.add(HomeShareData().apply {
            id = 3
            name = "课程"
        })
        list.add(HomeShareData().apply {
            id = 4
            name = "实体商品"
        })
        list.add(HomeShareData().apply {
            id = 6
            name = "vip"
        })
        list.add(HomeShareData().apply {
            id = 19
            name = "导考学习"
        })
        list.add(HomeShareData().apply {
            id = 21
            name = "自助研学"
        })

        // The current label text is passed to the dialog. If orderTv is null, the text becomes the
        // string "null" because toString is called on a null value.
        val dialog = SmSelectDialog(requireActivity(), "筛选订单类型", list,orderTv?.text.toString())
        dialog.setOnShareAction { data ->
            data?.let {
                // A null selection is ignored. A real one highlights the order label and grays the
                // time label, so only the most recently used filter looks active.
                orderTv?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                timeTv?.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
                orderTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectDrawable, null)
                timeTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, unSelectDrawable, null)


                orderTv?.text = data.name
                // mOrderType is stored before the reload so the new request carries it.
                mOrderType = data.id
                refreshData(false)
            }
        }
        dialog.show()
    }

    /**
     * 选择时间
     */
    private fun showSelectTime() {
        // A new dialog is built on every tap. The callback below clears the date filter whenever
        // either date comes back null or empty, and shows "全部时间". Otherwise it shows both dates
        // through FormatTimeUtil.convertDateToMonthDay joined by "-". It then swaps the highlight
        // to the time label and reloads.
        val dialog = FxCalenderDialog(requireActivity())
        dialog.onSelectDateAction = { startTimes: String?, endTimes: String? ->
            mStartTime = startTimes ?: ""
            mEndTime = endTimes ?: ""
            if (mStartTime.isNullOrEmpty() || mEndTime.isNullOrEmpty()) {
                timeTv?.text = "全部时间"
            } else {
                timeTv?.text =
                    FormatTimeUtil.convertDateToMonthDay(mStartTime) + "-" + FormatTimeUtil.convertDateToMonthDay(
                        mEndTime
                    )
            }
            timeTv?.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
            orderTv?.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
            timeTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectDrawable, null)
            orderTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, unSelectDrawable, null)
            refreshData(false)
        }
        dialog.show()
    }

    /**
     * Returns a fresh BaseRefreshViewModel bound to the activity on each call.
     */
    override fun getViewModel(): BaseRefreshViewModel<GuideRankData> {
        return BaseRefreshViewModel<GuideRankData>(requireActivity())
    }

    override fun initAdapter(): GuiderRetailDataAdapter {
        return GuiderRetailDataAdapter()
    }

    /**
     * Reads the current filter and sort fields together with the base class's mPage and mSize. The
     * argument order has to match getRetailDataNew.
     */
    override fun getRequestApi(): Flowable<Resource<GuideRankData>> {
        return mRepository.getRetailDataNew(
            mOrderType, mSortType, mStartTime, mEndTime, mSort, mPage, mSize
        )

    }

    /**
     * Only position is used to look up the row. A missing item does nothing. Otherwise it routes
     * to the order page with the row's uid, nick_name and register_time under the smy_id, smy_name
     * and smy_data keys.
     */
    override fun onClickItemView(parentPosition: Int, position: Int) {
        mAdapter?.getItem(position)?.let {
            ARouter.getInstance().build("/User/path/GuiderRetailDataNewOrderActivity")
                .withInt("smy_id", it.uid)
                .withString("smy_name", it.nick_name)
                .withString("smy_data", it.register_time)
                .navigation(requireActivity())
        }
    }

    /**
     * When items is null, the list is left as it was, but the summary line is still updated from
     * the response.
     */
    override fun resultLoadData(data: GuideRankData) {
        data.items?.let {
            setList(it)
        }

        updateNumUi(data)
    }

    /**
     * Always reports that more pages can be loaded.
     */
    override fun isLoadMore(): Boolean {
        return true
    }

    /**
     * Null data leaves the header unchanged. Each setForegroundColor colors the piece appended
     * just before it, so only the counts turn green. Example: register_sum 5 and order_sum 3 give
     * "共邀请注册5个用户  共成交3笔订单". The money label shows "总返佣￥" followed by total_sum.
     */
    private fun updateNumUi(data: GuideRankData?) {
        data?.let {
            getMoneyTv()?.text = "总返佣￥" + it.total_sum
            SpanUtils.with(getDetailTv())
                .append("共邀请注册")
                .setForegroundColor(R.color.color_666666.toSmyColor(requireActivity()))
                .append("${it.register_sum}个")
                .setForegroundColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                .append("用户  共成交")
                .setForegroundColor(R.color.color_666666.toSmyColor(requireActivity()))
                .append("${it.order_sum}笔")
                .setForegroundColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                .append("订单")
                .setForegroundColor(R.color.color_666666.toSmyColor(requireActivity()))
                .create()

        }
    }

    /**
     * Returning null means no cached rows are offered to the base list.
     */
    override fun isHasCache(): MutableList<GuideRankItem>? {
        return null
    }

    companion object {
        /**
         * Takes no arguments. Filters start at all time, all order types and no sort on every new
         * instance.
         */
        fun newInstance(): GuiderRetailDataNewFragment {
            return GuiderRetailDataNewFragment()
        }
    }
}
