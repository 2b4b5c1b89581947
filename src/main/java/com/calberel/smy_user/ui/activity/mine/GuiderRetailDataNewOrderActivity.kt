/*
 * Opens through ARouter at the path below and shows one fragment under the toolbar. The base
 * activity gets its layout from getBinding and its view model from getViewModel. initView then
 * sets the toolbar title and adds GuiderRetailDataNewOrderFragment to the flContent container.
 */
package com.calberel.smy_user.ui.activity.mine

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityRetailOrderNewBinding
import com.calberel.smy_user.ui.fragment.GuiderRetailDataNewOrderFragment

@Route(path = "/User/path/GuiderRetailDataNewOrderActivity")
class GuiderRetailDataNewOrderActivity :
    BaseActivityEx<ActivityRetailOrderNewBinding, TourGuideViewModel>() {
    override fun initVariableId(): Int = 0

    override fun getBinding() = ActivityRetailOrderNewBinding.inflate(
        layoutInflater
    )

    /**
     * Passing this activity as the owner scopes the TourGuideViewModel to it; the factory comes
     * from TourGuideFactory.get with mContext.
     */
    override fun getViewModel() = ViewModelProvider(
        this,
        TourGuideFactory.get(mContext)
    )[TourGuideViewModel::class.java]

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "客户订单"

        // The fragment comes from its newInstance factory, and the container id resolves through
        // this module's own R class, the one that also owns the binding.
        FragmentUtils.add(
            supportFragmentManager,
            GuiderRetailDataNewOrderFragment.newInstance(),
            R.id.flContent
        )
    }

    override fun initData() {
        super.initData()
    }
}
