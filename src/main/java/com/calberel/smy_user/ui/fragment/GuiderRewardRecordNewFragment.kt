/*
 * Lists a guide's reward records for one month, page by page, under a header with the total
 * reward, the chosen month, and that month's count and sum. currentMonth is the shared state:
 * initView sets it to the current month in yyyy-MM form, and both the header request and the list
 * request send it. obtainHeader posts the header result into reviewResult. On success, the
 * observer fills the header views and only then calls requestListData(true), which goes through
 * getRequestApi and resultLoadData. Picking another month resets mPage to 1 and runs the same
 * chain again.
 */
package com.calberel.smy_user.ui.fragment

import android.graphics.Color
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_guide.repository.TourGuideRepository
import com.calberel.smy_guide.webservice.TourGuideWebService
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.GuiderRewardRecordAdapter
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor

import io.reactivex.Flowable

import java.util.Calendar

class GuiderRewardRecordNewFragment : BaseListRefreshFragment<GuideRankData, GuideRankItem>() {
    /**
     * These stay null until initData finds them in the inflated header.
     */
    var tv_all: TextView? = null
    var tv_month: TextView? = null
    var tv_all_reward: TextView? = null


    companion object {
        fun newInstance() =
            GuiderRewardRecordNewFragment()
    }

    /**
     * Built on first use from the RetrofitClient service for the smapi host; the header and list
     * requests share it.
     */
    private val mRepository by lazy {
        RetrofitClient.getsInstance().create(
            TourGuideWebService::class.java,
            APIURL.get_smapi_host_api()
        ).run {
            TourGuideRepository(this)
        }
    }

    /**
     * Holds a yyyy-MM string. It is the picker's starting value and the month parameter for both
     * requests.
     */
    private var currentMonth: String = ""

    /**
     * Receives the header response; the observer registered in initData handles it.
     */
    val reviewResult = SingleLiveEvent<Resource<GuideRankItem>>()


    override fun initView() {
        super.initView()
        currentMonth = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM")
    }


    override fun initData() {
        super.initData()

        binding.mBaseView.setBackgroundColor(R.color.color_f9f9f9.toSmyColor(requireActivity()))
        // The cast assumes the RecyclerView sits in a RelativeLayout; 15dp margins are set on the
        // left and right.
        var layoutParams = binding.mRecyclerView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(15f.dp, 0, 15f.dp, 0)
        binding.mRecyclerView.layoutParams = layoutParams
        // The header is inflated once and added above the list by addTopView.
        val header = R.layout.adapter_fragment_guider_reward_record_title_new.inflate(requireActivity())
        tv_all_reward = header.findViewById(R.id.tv_all_reward)
        tv_month = header.findViewById(R.id.tv_month)
        tv_all = header.findViewById(R.id.tv_all)

        tv_month?.setOnClickListener {
            //监听选择点击事件及返回时间
            val selectedDate = Calendar.getInstance()
            // Parses currentMonth back into a date, so the picker opens on the month shown.
            selectedDate.time = TimeUtils.string2Date(currentMonth, "yyyy-MM")
            // The picker shows only year and month columns. On confirm, it reformats the date and
            // resets paging to the first page. It then re-requests the header, and the list
            // reloads from the observer once the header succeeds.
            val pvTime = TimePickerBuilder(requireActivity(), OnTimeSelectListener { date, v ->
                currentMonth = TimeUtils.date2String(date, "yyyy-MM")
                tv_month?.text = currentMonth
                mPage = 1
                obtainHeader()
            }).setTimeSelectChangeListener(OnTimeSelectChangeListener {
            })
                .setDate(selectedDate)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setItemVisibleCount(5)
                .setTitleText("选择日期")
                .setTitleColor(R.color.color_333333.toSmyColor(requireActivity()))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.parseColor("#42000000"))
                .setSubmitColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                .setCancelColor(R.color.black_60.toSmyColor(requireActivity()))
                .setDividerColor(Color.parseColor("#E7E7E7"))
                .setLineSpacingMultiplier(3f)
                .setTitleBgColor(Color.WHITE)
                .isAlphaGradient(true).build()
            pvTime.show()
        }
        addTopView(header)
        obtainHeader()
        setEmptyTex("暂无打赏记录")
        // Code 0 fills the header; code -1 shows the message, or an empty toast when the message
        // is null. Any other code is ignored.
        reviewResult.observe(this, Observer {
            Log.i("reviewResult", "reviewResult.code " + it.code)
            when (it.code) {
                0 -> {
                    val data = it.data
                    tv_all_reward?.text = data?.all_money ?: ""
                    tv_month?.text = currentMonth
                    // For example, month_count 3 and month_money "12.5" give "共 3 笔  合计：12.5元". A
                    // null month_money shows as 0.
                    tv_all?.text =
                        "共 ${data?.month_count} 笔  合计：${data?.month_money ?: "0"}元"
                    // Loading the list only after the header succeeds keeps both views on the same
                    // currentMonth.
                    requestListData(true)
                }
                -1 -> {
                    showToast(it.message ?: "")
                }
            }
        })

    }

    private fun obtainHeader(){
        viewModel.obtainData(
            mRepository.getRewardRecordHeader(currentMonth), reviewResult
        )
    }

    /**
     * The view model is built around the hosting activity.
     */
    override fun getViewModel(): BaseRefreshViewModel<GuideRankData> =
        BaseRefreshViewModel(this.requireActivity())


    override fun initAdapter() = GuiderRewardRecordAdapter()


    /**
     * Each page request sends the chosen month with the base class's mPage and mSize.
     */
    override fun getRequestApi(): Flowable<Resource<GuideRankData>> {
        return mRepository.getRewardRecordNew(currentMonth, mPage, mSize)
    }


    /**
     * Only the items of each response reach the list.
     */
    override fun resultLoadData(data: GuideRankData) {
        setList(data.items)
    }

    override fun onClickItemView(viewId: Int, position: Int) {
        val item = mAdapter?.getItem(position)

    }

    /**
     * Paging beyond the first page is enabled.
     */
    override fun isLoadMore() = true


    /**
     * Returning null means no cached list is shown before the first load.
     */
    override fun isHasCache(): MutableList<GuideRankItem>? = null

}
