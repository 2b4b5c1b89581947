/*
 * Shows one research activity detail, chosen by the "smy_id" intent extra, with its title, publish
 * time and HTML body. The data comes from HomeVIewModel. initView binds a multi-state container
 * whose retry callback asks for the same id again, registers the observer, then makes the first
 * request. The observer fills the views on success, and on error it shows the error state and a
 * toast.
 */
package com.calberel.smy_homepage.ui.activity

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.adapter.ResearchActivityAdapter
import com.calberel.smy_homepage.databinding.ActivityResearchActivityDetailBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.calberel.uiframework.initRichParams
import com.bratetra.ex.loadWebString
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

@Route(path = "/home/path/ResearchActivityDetailActivity")
class ResearchActivityDetailActivity : BaseActivityEx<ActivityResearchActivityDetailBinding, HomeVIewModel>() {

    lateinit var mAdapter: ResearchActivityAdapter
    lateinit var mMultiStateContainer: MultiStateContainer
    /**
     * Stays -1 when the intent has no "smy_id", and that value is passed to the request unchanged.
     */
    var id:Int = -1

    override fun initToolBar() {
        // The toolbar title is blanked because the loaded title is shown in the page's own views.
        mToolBarTitle.text = ""
    }
    override fun initView() {
        id = intent.getIntExtra("smy_id",-1)
        // The lambda is the retry action of the multi-state container and reuses the stored id.
        mMultiStateContainer= binding.llContainer.bindMultiState {
            viewModel.getResearchActivityDetail(id)

        }
        initRichParams(binding.webView)
        // A transparent WebView background lets the layout behind it show through the rendered
        // content.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        initObserve()
        viewModel.getResearchActivityDetail(id)
    }



    private fun initObserve() {
        viewModel.researchActivityDetailResult.observe(this, Observer {
            // A null resource or any status other than SUCCESS or ERROR reaches the empty else
            // branch and changes nothing.
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer.showSuccess()
                    // The same title fills both tvTitleText and tvName.
                    binding.tvTitleText.setText(it.data.title)
                    binding.tvName.setText(it.data.title)
                    binding.tvDate.setText(it.data.publish_time)
                    binding.webView.loadWebString(it.data.content)
                }
                Resource.Status.ERROR -> {
                    mMultiStateContainer.showError()
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        })

    }


    override fun getBinding(): ActivityResearchActivityDetailBinding {
        return ActivityResearchActivityDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(
            HomeVIewModel::class.java
        )
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
    }

    override fun isEventBusOn(): Boolean = false
}
