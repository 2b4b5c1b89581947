/*
 * Opens through ARouter at the path below and shows one fragment under a toolbar titled 打赏记录. It
 * reuses the ActivityRetailOrderNewBinding layout and an activity-scoped TourGuideViewModel from
 * the factory that TourGuideFactory.get returns. initView then adds GuiderRewardRecordNewFragment
 * to the flContent container.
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
import com.calberel.smy_user.ui.fragment.GuiderRewardRecordNewFragment

@Route(path = "/User/path/GuiderRewardRecordNewActivity")
class GuiderRewardRecordNewActivity :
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
        mToolBarTitle.text = "打赏记录"
        // The fragment comes from its newInstance factory. The flContent id is read from the
        // smy_guide module's R class, as imported above, not from smy_user's R.
        FragmentUtils.add(
            supportFragmentManager,
            GuiderRewardRecordNewFragment.newInstance(),
            R.id.flContent
        )
    }

    override fun initData() {
        super.initData()
    }
}
