/*
 * Screen inflated from the fm_fl layout and backed by the shared FM view model; its only work is
 * applying immersion-bar styling to the toolbar in initView.
 */
package com.bratetra.fmmodule.ui.activity

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.bratetra.fmmodule.databinding.FmFlBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel
import kotlinx.android.synthetic.main.fm_fl.*

class CaseActivity : BaseActivityEx<FmFlBinding, FmVIewModel>() , View.OnClickListener {
    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): FmFlBinding {
        return FmFlBinding.inflate(layoutInflater)
    }

    // The FmFactory built from mContext creates the view model, and ViewModelProvider keeps the
    // same instance across configuration changes.
    override fun getViewModel(): FmVIewModel {
        return ViewModelProvider(this, FmFactory.get(mContext)).get(FmVIewModel::class.java)
    }

    override fun initView() {

        openImmersionBarTitleBar(toolbar, true)
    }


    fun testLaunch() {
        val startTime = System.currentTimeMillis()

        val endTime = System.currentTimeMillis()
    }

    override fun initData() {

    }

    override fun onClick(view: View?) {

    }

}
