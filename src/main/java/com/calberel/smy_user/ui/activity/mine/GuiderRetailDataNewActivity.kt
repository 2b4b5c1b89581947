package com.calberel.smy_user.ui.activity.mine

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_guide.R
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.smy_user.databinding.ActivityRetailOrderNewBinding
import com.calberel.smy_user.ui.fragment.GuiderRetailDataNewFragment

//　导游分销
@Route(path = "/User/path/GuiderRetailDataNewActivity")
class GuiderRetailDataNewActivity : BaseActivityEx<ActivityRetailOrderNewBinding, TourGuideViewModel>() {

    override fun getBinding(): ActivityRetailOrderNewBinding {
        return ActivityRetailOrderNewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        // The ViewModel is scoped to this activity and built through TourGuideFactory.
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        // The title is set after super.initView(), so the base class has already prepared
        // mToolBarTitle.
        mToolBarTitle.setText("用户数据")
        // The container id comes from smy_guide's R, so flContent must exist in this activity's
        // layout under that id.
        FragmentUtils.add(
            supportFragmentManager,
            GuiderRetailDataNewFragment.newInstance(),
            R.id.flContent
        )
    }

    override fun initData() {
        super.initData()
    }

    override fun initVariableId(): Int {
        return 0
    }

}
