/*
 * Shows the user's withdrawal records in a list. The base list activity builds its request from
 * getRequestApi, and resultLoadData hands the returned items to setList. Load-more and
 * pull-to-refresh are both turned off, and initView starts the load with requestListData(true).
 */
package com.calberel.smy_user.ui.activity.mine

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseListRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.WithdrawalRecordAdapter
import com.bratetra.ex.toSmyColor
import io.reactivex.Flowable

@Route(path = "/User/path/WithdrawalRecordActivity")
class WithdrawalRecordActivity : BaseListRefreshActivity<GuideRankData,GuideRankItem>(){
    override fun initAdapter() = WithdrawalRecordAdapter()

    override fun getViewModel(): BaseRefreshViewModel<GuideRankData> {
        return BaseRefreshViewModel(this)
    }

    override fun getRequestApi(): Flowable<Resource<GuideRankData>> {
        // The paging values come from the base list activity and go unchanged to the repository
        // call.
        return viewModel.mComRepository.get_withdrawal_record(mPage, mSize)
    }

    override fun resultLoadData(data: GuideRankData) {
        // Only the items part of the response reaches the list.
        setList(data.items)
    }

    override fun showToolbar() = true

    override fun isLoadMore() = false

    override fun initView() {
        super.initView()
        setToolbarTitle("提现记录")
        binding.mBaseView.setBackgroundColor(R.color.color_f8f8f8.toSmyColor(this))
        // Disabling the refresh layout stops pull-to-refresh gestures, which leaves the request
        // below as the trigger for loading.
        binding.mRefreshLayout.isEnabled = false
        requestListData(true)
    }

    /**
     * Item views have no click behaviour.
     */
    override fun onClickItemView(position: Int, viewId: Int) {

    }
}
