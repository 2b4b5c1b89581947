/*
 * Shows one question's title and rich-text body passed in the launching intent, with a fixed
 * toolbar title. It loads no data of its own, and its view model is only created on request.
 */
package com.calberel.smy_user.ui.activity.mine

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_user.databinding.ActivityQuesionDetailsBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.ex.initRichParams
import com.bratetra.ex.loadWebString

@Route(path = "/User/path/QuestionDetailActivity")
class QuestionDetailActivity : BaseActivityEx<ActivityQuesionDetailsBinding, UserViewModel>() {


    private var mTitle:String?=null
    private var mContent:String?=null
    override fun initToolBar() {
        mToolBarTitle.text = "预约指南"
    }

    override fun initView() {

        // The title arrives under the smy_id extra and the body under smy_data; either may be
        // absent.
        mTitle=intent.getStringExtra("smy_id")
        mContent=intent.getStringExtra("smy_data")
        binding.run {
            tvTitle.text=mTitle ?: ""
            // Transparent so the layout behind the web view shows through.
            wv.setBackgroundColor(Color.TRANSPARENT)
            // The web view is configured and filled only when body text exists; a missing body
            // leaves it blank.
            mContent?.let{
                initRichParams(wv,this@QuestionDetailActivity)
                loadWebString(wv,it)
            }
        }
    }

    override fun initVariableId() = 0

    override fun initData() {
    }

    override fun getBinding(): ActivityQuesionDetailsBinding {
        return ActivityQuesionDetailsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        ).get(UserViewModel::class.java)
    }

}
