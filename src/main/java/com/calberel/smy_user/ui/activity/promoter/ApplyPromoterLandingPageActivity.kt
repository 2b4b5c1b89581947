/*
 * Shows a landing page for applying as a promoter: it asks the view model for index data, then
 * fills an image, a clickable terms link and a join button from the reply. The observer writes the
 * fields status and cooperateUrl, and the click handlers read them, so a click before the first
 * successful reply sees status 0 and a null URL. Coming back from the apply screen with RESULT_OK
 * requests the data again, so the button shows the new status.
 */
package com.calberel.smy_user.ui.activity.promoter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponExchangeProductAdapter
import com.calberel.smy_user.bean.InvitePromoterIndexData
import com.calberel.smy_user.databinding.ActivityApplyPrmoterLandingPageBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.showShop
import com.zy.multistatepage.MultiStateContainer

/**
 * Registered with ARouter under this path so it can be opened by path string.
 */
@Route(path = "/User/path/ApplyPromoterLandingPageActivity")
class ApplyPromoterLandingPageActivity :
    BaseActivityEx<ActivityApplyPrmoterLandingPageBinding, UserViewModel>() {

    lateinit var mAdapter: CouponExchangeProductAdapter
    lateinit var mMultiStateContainer: MultiStateContainer

    //入驻情况 0暂未提交 1 已提交 2 已开通
    private var status = 0
    /**
     * Comes from the success reply; the terms link does nothing while it is null or blank.
     */
    private var cooperateUrl:String? = null

    /**
     * Passed when starting the apply screen; onActivityResult reloads only when it matches.
     */
    private val REQUEST_CODE = 100

    override fun initToolBar() {
        mToolBarTitle.text = "申请成为推广人"
    }

    override fun initView() {
        initLinks()
        initObserve()
    }

    private fun initLinks() {
        val cenStr1 = "详情请查看"
        val cenStr2 = "《合作细则》"
        var style: SpannableStringBuilder = SpannableStringBuilder("$cenStr1$cenStr2")
        // The first string is 5 characters and the second is 6, so the span runs from index 5 to
        // 11 and covers just the bracketed title.
        val startIndex2 = (cenStr1 + cenStr2).indexOf(cenStr2)
        val endIndex2 = startIndex2 + cenStr2.length
        //设置部分文字点击事件
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (cooperateUrl.isNullOrBlank()){
                    return
                }
                if (cooperateUrl != null) {
                    WebActivity.open(this@ApplyPromoterLandingPageActivity, "", cooperateUrl, 0)
                }
            }

            // Draws the span as a bold, underlined link in the color_1e59c4 resource color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(resources, R.color.color_1e59c4, null)
                ds.isUnderlineText = true
                ds.isFakeBoldText = true //设置粗体
            }
        }
        style.setSpan(clickableSpan, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A fully transparent highlight, so tapping the link shows no selection background.
        binding.tvAgreement.highlightColor = Color.parseColor("#00FFFFFF")
        binding.tvAgreement.text = style
        // Without LinkMovementMethod the ClickableSpan would get no clicks.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        binding.tvAdd.setOnClickListener {
            // Status 1 (submitted) or 2 (opened) blocks the button, and so does showShop()
            // returning true; this matches the states the observer labels as not joinable.
            if (status == 1 || status == 2) {
                return@setOnClickListener
            }
            if (showShop()){
                return@setOnClickListener
            }
            // Starts the screen for a result with REQUEST_CODE so that a successful return can
            // refresh this page.
            AppRouter.getInstance().build("/User/path/ApplyPromoterActivity")
                .navigation(this, REQUEST_CODE)
        }
    }

    override fun initData() {
        mViewModel.invitePromoterIndex(0)
    }

    /**
     * 初始化观察者
     */
    private fun initObserve() {

        viewModel.invitePromoterIndexResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    var data = it.data as InvitePromoterIndexData
                    data.run {
                        pic_url?.let {
                            GlideWrapper.loadImage(it, binding.ivPic)
                        }
                        cooperateUrl = cooperate_url
                        // A missing status counts as 0, which leaves the button joinable; the
                        // qualifier is needed because inside run the name status refers to
                        // data.status.
                        this@ApplyPromoterLandingPageActivity.status = data.status?:0
                        if (this@ApplyPromoterLandingPageActivity.status == 1){
                            binding.tvAdd.text = "您已提交申请，待系统审核"
                            binding.tvAdd.setBackgroundResource(R.drawable.shape_corner22_800ad388)
                        }else if (this@ApplyPromoterLandingPageActivity.status == 2 || this@ApplyPromoterLandingPageActivity.showShop()){
                            binding.tvAdd.text = "已加入"
                            binding.tvAdd.setBackgroundResource(R.drawable.shape_corner22_800ad388)
                        }else{
                            binding.tvAdd.text = "去加入"
                            binding.tvAdd.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // Errors only show a toast, and the button keeps the text and background it
                    // had before.
                    ToastUtils.showLong(it.message)
                }
                else -> {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the apply screen reports success; a cancelled return leaves the page
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            mViewModel.invitePromoterIndex(0)
        }
    }

    override fun getBinding(): ActivityApplyPrmoterLandingPageBinding {
        return ActivityApplyPrmoterLandingPageBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(
            UserViewModel::class.java
        )
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return false
    }

}
