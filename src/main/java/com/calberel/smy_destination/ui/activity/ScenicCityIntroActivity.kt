/*
 * Shows a city heading and its description text, both read from the "smy_type" and "smy_data"
 * Intent extras, under a fixed toolbar title; nothing is loaded through the view model.
 */
package com.calberel.smy_destination.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_destination.databinding.ActivityScenicCityIntroBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel

class ScenicCityIntroActivity : BaseActivityEx<ActivityScenicCityIntroBinding, DestViewModel>() {
    override fun initView() {
        mToolBarTitle.setText("城市简介")
        // A missing "smy_type" extra makes the heading repeat the toolbar title, and a missing
        // "smy_data" extra leaves the description empty rather than null.
        val city = intent.getStringExtra("smy_type") ?: "城市简介"
        val cityContent = intent.getStringExtra("smy_data") ?: ""
        binding.tvCity.text = city
        binding.tvCityContent.text = cityContent
    }

    override fun initData() {
    }

    override fun getBinding(): ActivityScenicCityIntroBinding {
        return ActivityScenicCityIntroBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        val viewModelFactory = DestFactory.get(mContext)
        return ViewModelProvider(this, viewModelFactory).get(DestViewModel::class.java)
    }

    override fun initVariableId(): Int {
       return 0
    }
}
