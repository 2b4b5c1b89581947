/*
 * Opens through ARouter at the path below and shows one fragment under a toolbar titled 分销订单. It
 * inflates ActivityRetailOrderNewBinding and gets a TourGuideViewModel from the factory that
 * TourGuideFactory.get returns. initView then adds GuiderRetailOrderNewFragment to the flContent
 * container.
 */
package com.calberel.smy_user.ui.activity.mine

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_guide.R
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.smy_user.databinding.ActivityRetailOrderNewBinding
import com.calberel.smy_user.ui.fragment.GuiderRetailOrderNewFragment

@Route(path = "/User/path/GuiderRetailOrderNewActivity")
class GuiderRetailOrderNewActivity :
    BaseActivityEx<ActivityRetailOrderNewBinding, TourGuideViewModel>() {
    override fun initVariableId(): Int = 0

    override fun getBinding() = ActivityRetailOrderNewBinding.inflate(
        layoutInflater
    )

    override fun getViewModel() = ViewModelProvider(
        this,
        TourGuideFactory.get(mContext)
    )[TourGuideViewModel::class.java]

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "分销订单"

        // The fragment is built with its plain constructor rather than newInstance. The flContent
        // id is read from the smy_guide module's R class, while the binding belongs to smy_user.
        FragmentUtils.add(
            supportFragmentManager,
            GuiderRetailOrderNewFragment(),
            R.id.flContent
        )
    }

    override fun initData() {
        super.initData()
    }
}
