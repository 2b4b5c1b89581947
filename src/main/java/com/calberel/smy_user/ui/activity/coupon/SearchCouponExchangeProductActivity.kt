/*
 * Lets the user pick an exchange-coupon search term by typing it, by tapping a saved history word,
 * or by tapping a hot scenic or city name from the server. Each choice is posted on EventBus as a
 * MessageEvent with code 40007, and the activity then finishes. History is a list of strings kept
 * in UserMMKV under "universal_coupon_search_word". A new term goes to the front of the list, and
 * a term already in the list is not added again. initData registers the result observer before it
 * requests the hot-term index, so the response reaches setUI.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.SearchUniversalCouponIndexInfo
import com.calberel.smy_comlibrary.arch.Resource.Status.ERROR
import com.calberel.smy_comlibrary.arch.Resource.Status.SUCCESS
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponExchangeProductAdapter
import com.calberel.smy_user.databinding.ActivitySearchCouponExchangeProductBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zy.multistatepage.MultiStateContainer
import org.greenrobot.eventbus.EventBus

@Route(path = "/User/path/SearchCouponExchangeProductActivity")
class SearchCouponExchangeProductActivity : BaseActivityEx<ActivitySearchCouponExchangeProductBinding, UserViewModel>() {
    private var smyId = -1
    var mAdapter: CouponExchangeProductAdapter? = null
    lateinit var mMultiStateContainer: MultiStateContainer

    override fun initView() {
        // Stays -1 when the intent has no "smy_id" extra; the value is sent as text to the
        // hot-index request.
        smyId = intent.getIntExtra("smy_id", -1)
        binding.flBack.setOnClickListener {
            finish()
        }
        // Saving null under the key makes later reads see no history, and both history views are
        // hidden.
        binding.ivDeleteHistory.setOnClickListener {
            UserMMKV.get().saveObject("universal_coupon_search_word", null)
            binding.tvTitleHistory.visibility = View.GONE
            binding.flowLayoutHistory.visibility = View.GONE
        }
        binding.tvSearch.setOnClickListener {
            // Empty or whitespace-only input only shows a toast; nothing is saved or posted.
            if (binding.autotext.text.isNullOrBlank()) {
                ToastUtils.showLong("请输入搜索内容")
            } else {
                // A null or empty stored list is replaced by a new list, so the insert below
                // always has a list.
                var local_word = UserMMKV.get().getObject("universal_coupon_search_word") as ArrayList<String>?
                if (local_word.isNullOrEmpty()) {
                    local_word = arrayListOf()
                }
                val binding_text = binding.autotext.text.toString()
                // A term is added at index 0 only if absent, so the newest term comes first. For
                // example, with [a, b], searching c gives [c, a, b], while searching b leaves [a,
                // b] unchanged.
                if (!local_word.contains(binding_text)) {
                    local_word.add(0, binding_text)
                    UserMMKV.get().saveObject("universal_coupon_search_word", local_word)
                }
                // The raw typed text is posted without trimming, and it is posted before finish
                // closes the screen.
                EventBus.getDefault().post(MessageEvent(40007, binding_text))
                finish()
            }
        }
    }

    override fun initData() {
        // The observer is attached before the request below is made.
        initObserve()
        val mhistoryList = UserMMKV.get().getObject("universal_coupon_search_word") as ArrayList<String>?
        if (mhistoryList != null && mhistoryList.isNotEmpty()) {
            binding.tvTitleHistory.visibility = View.VISIBLE
            binding.flowLayoutHistory.adapter = SearchCouponExchangeTag(mhistoryList)
            // A history tap posts that word as it is and does not reorder the stored history.
            binding.flowLayoutHistory.setOnTagClickListener { view, position, parent ->
                EventBus.getDefault().post(MessageEvent(40007, mhistoryList[position]))
                finish()
                true
            }
        }
        mViewModel.getSearchUniversalCouponIndex(smyId.toString())
    }

    private fun initObserve() {
        // Only SUCCESS and ERROR are handled; any other status leaves the views unchanged.
        viewModel.SearchUniversalCouponIndexResult.observe(this) {
            when (it?.status) {
                SUCCESS -> setUI(it?.data)
                ERROR -> {
                    ToastUtils.showLong(it?.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Null data returns early. The scenic and city sections are each shown only when their own
     * list is non-empty.
     */
    private fun setUI(mSearchHotInfo: SearchUniversalCouponIndexInfo?) {
        if (mSearchHotInfo == null) {
            return
        }
        //热门景点
        if (!mSearchHotInfo.scenic.isNullOrEmpty()) {
            binding.tvTitleHotScenic.visibility = View.VISIBLE
            // The tag labels come from each item's name, mapped in list order.
            binding.flowLayoutHotScenic.adapter = SearchCouponExchangeTag(mSearchHotInfo.scenic!!.map { it?.name } as ArrayList<String>)
            binding.flowLayoutHotScenic.setOnTagClickListener { view, position, parent ->
                var local_word = UserMMKV.get().getObject("universal_coupon_search_word") as ArrayList<String?>?
                if (local_word.isNullOrEmpty()) {
                    local_word = arrayListOf()
                }
                // The tapped position indexes the same list the labels were built from, so the
                // name matches the tag shown.
                val scenic = mSearchHotInfo.scenic!![position]?.name
                if (!local_word.contains(scenic)) {
                    local_word.add(0, scenic)
                    UserMMKV.get().saveObject("universal_coupon_search_word", local_word)
                }
                EventBus.getDefault().post(MessageEvent(40007, scenic))
                finish()
                true
            }
        }
        //城市
        if (!mSearchHotInfo.city_name.isNullOrEmpty()) {
            binding.tvTitleHotCity.visibility = View.VISIBLE
            binding.flowLayoutHotCity.adapter = SearchCouponExchangeTag(mSearchHotInfo.city_name!!.map { it?.name } as ArrayList<String>)
            // Both branches below behave alike: the city name is added to the front of the history
            // if absent, saved, and posted. Only the source of the list differs.
            binding.flowLayoutHotCity.setOnTagClickListener { view, position, parent ->
                val local_word = UserMMKV.get().getObject("universal_coupon_search_word") as ArrayList<String?>?
                if (local_word.isNullOrEmpty()) {
                    val local_word = arrayListOf<String?>()
                    val city = mSearchHotInfo.city_name!![position]?.name
                    if (!local_word.contains(city)) {
                        local_word.add(0, city)
                        UserMMKV.get().saveObject("universal_coupon_search_word", local_word)
                    }
                    EventBus.getDefault().post(MessageEvent(40007, city))
                } else {
                    val city = mSearchHotInfo.city_name!![position]?.name
                    if (!local_word.contains(city)) {
                        local_word.add(0, city)
                        UserMMKV.get().saveObject("universal_coupon_search_word", local_word)
                    }
                    EventBus.getDefault().post(MessageEvent(40007, city))
                }
                finish()
                true
            }
        }
    }

    /**
     * 历史记录&热门景点&城市
     */
    inner class SearchCouponExchangeTag(var dataList: List<String>) : TagAdapter<String>(dataList) {
        /**
         * Each tag inflates the item layout without a parent and shows the string in tv_name.
         */
        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
            val tv = layoutInflater.inflate(R.layout.item_coupon_search_cate, null, false)
            tv.findViewById<TextView>(R.id.tv_name).text = t
            return tv
        }
    }

    override fun getBinding(): ActivitySearchCouponExchangeProductBinding =
        ActivitySearchCouponExchangeProductBinding.inflate(
            layoutInflater
        )

    override fun getViewModel(): UserViewModel = ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

    override fun enableFixAndroidBug5497(): Boolean = false

    override fun initVariableId(): Int = 0

    override fun initToolBar() {}
}
