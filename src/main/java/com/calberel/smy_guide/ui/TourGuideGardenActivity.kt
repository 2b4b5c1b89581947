/*
 * Routed screen that hosts one TourGuideGardenFragment inside the flContent container under a
 * fixed toolbar title. Its view model comes from TourGuideFactory, built with mContext, and is
 * scoped to this activity.
 */
package com.calberel.smy_guide.ui

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityTourGuideGardenBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel

@Route(path = "/guide/path/TourGuideGardenActivity")
class TourGuideGardenActivity : BaseActivityEx<ActivityTourGuideGardenBinding, TourGuideViewModel>() {



    override fun initParam() {
        super.initParam()

    }

    override fun getBinding(): ActivityTourGuideGardenBinding {
        return ActivityTourGuideGardenBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        // ViewModelProvider with this activity as owner returns the existing TourGuideViewModel if
        // one is already stored, and uses the factory only to create the first instance.
        val mTourGuideGardenFactory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, mTourGuideGardenFactory).get(TourGuideViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()

        mToolBarTitle.text = "考证刷题"

        // The fragment is added after the title is set, into the flContent container of the
        // inflated layout.
        FragmentUtils.add(supportFragmentManager, TourGuideGardenFragment.newInstance(), R.id.flContent)
    }

    override fun isDarkFont(): Boolean {
        return true
    }

}
