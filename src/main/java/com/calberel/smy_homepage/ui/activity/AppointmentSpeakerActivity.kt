/*
 * Shows a guide's appointment screen: a collapsing header listing the guide's products, a favorite
 * toggle, and three tabbed pages for booking date, evaluations and product details. initView
 * builds the header and the pager fragments, wires their callbacks and registers the observers,
 * while initData requests the guide info, whose success result goes through setData to fill the
 * header and bind the WeChat and customer-service buttons. Picking a product in the header reloads
 * the date and product-info pages. Booking requests a jump URL from the header's product id and
 * the date page's selected date, and a successful reply opens it in a web activity.
 */
package com.calberel.smy_homepage.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.entity.GuiderProductData
import com.calberel.smy_basemodule.ui.fragment.GuideEvaluationFragment
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.AppointmentSpeakerHeader
import com.calberel.smy_homepage.databinding.ActivityAppointmentSpeakerBinding
import com.calberel.smy_homepage.ui.fragment.AppointmentProductInfoFragment
import com.calberel.smy_homepage.ui.fragment.AppointmentSpeakerDateFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.isProductGuiderFavorite
import com.bratetra.ex.jumpKefu
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.showToast
import kotlin.math.abs

/**
 * 在线预约讲解
 */
@Route(path = "/home/path/AppointmentSpeakerActivity")
class AppointmentSpeakerActivity : BaseActivityEx<ActivityAppointmentSpeakerBinding, HomeVIewModel>() {
    /**
     * Read lazily from the launching intent, so it is null when the extra is missing; the code
     * below maps a null or non-numeric value to 0.
     */
    val guideId by lazy { intent.getStringExtra("from_user_id") }
    /**
     * Falls back to 0 when the intent carries no product id.
     */
    val productId by lazy { intent.getIntExtra("smy_id", 0) }

    /**
     * The order must match the order the fragments are added to the pager, because the evaluation
     * title is updated by its tab index 1.
     */
    val titles = mutableListOf("预约日期", "评价", "详情")
    lateinit var appointmentSpeakerDateFragment: AppointmentSpeakerDateFragment
    lateinit var guideEvaluationFragment: GuideEvaluationFragment
    lateinit var appointmentProductInfoFragment: AppointmentProductInfoFragment

    /**
     * Created once in initView; the null check there keeps a second initView call from adding
     * another header view.
     */
    var mInfoHeader: AppointmentSpeakerHeader? = null

    override fun initVariableId(): Int = 0

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        ).get(HomeVIewModel::class.java)
    }

    override fun getBinding(): ActivityAppointmentSpeakerBinding = ActivityAppointmentSpeakerBinding.inflate(layoutInflater)

    override fun initView() {
        val id = guideId?.toIntOrNull() ?: 0
        if (isProductGuiderFavorite(this, id)) {
            binding.ivLike.setImageResource(R.mipmap.icon_like_action)
        } else {
            binding.ivLike.setImageResource(R.mipmap.icon_like)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Reads the stored favorite state at click time, so the icon and the request both flip
        // from the current state: op 2 when it is already a favorite, op 1 otherwise.
        binding.llLike.setOnClickListener {
            val id = guideId?.toIntOrNull() ?: 0
            val op: Int
            if (isProductGuiderFavorite(this, id)) {
                op = 2
                binding.ivLike.setImageResource(R.mipmap.icon_like)
            } else {
                op = 1
                binding.ivLike.setImageResource(R.mipmap.icon_like_action)
            }
            mViewModel.setCollection(guideId?.toIntOrNull() ?: 0, 76, op)
        }
        binding.tvBottom.setOnClickListener {
            // Elvis binds tighter than the comparison, so a missing header counts as -1 and blocks
            // the request just like a product id of -1 or lower.
            if (mInfoHeader?.productId ?: -1 <= -1) {
                ToastUtils.showShort("请选择产品")
                return@setOnClickListener
            }
            mViewModel.getJumpProductUrl(mInfoHeader?.productId.toString(),
                appointmentSpeakerDateFragment.selectDate)

        }
        // Fades the bar in as the app bar collapses: an offset of -100 gives alpha 0.5, and -200
        // makes it fully opaque.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val scale: Float = abs(i).toFloat() / 200
            binding?.clBar?.alpha = scale
        })
        if (mInfoHeader == null) {
            val infoHeader = AppointmentSpeakerHeader(this)
            // This callback uses the lateinit fragments, which are assigned further down; it is
            // only safe because it runs on a later click, not during initView.
            infoHeader.onClickProduct = { productId ->
                appointmentSpeakerDateFragment.reqData(productId)
                appointmentProductInfoFragment.reqData(productId)
            }
            mInfoHeader = infoHeader
            binding.llContent.addView(infoHeader.getView(productId))
        }
        binding.tabLayout.setTextSelectSize(16f)
        titles.forEach { title ->
            binding.tabLayout.addNewTab(title)
        }
        val fragmentList: MutableList<Fragment> = ArrayList()
        // Unlike the bottom button, this booking callback checks login first and opens the login
        // screen instead of requesting the URL.
        appointmentSpeakerDateFragment = AppointmentSpeakerDateFragment.newInstance(productId){
            if (SmuserManager.isLogin()) {
                mViewModel.getJumpProductUrl(mInfoHeader?.productId.toString(),
                    appointmentSpeakerDateFragment.selectDate)

            }else{
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity").navigation()
            }
        }
        // Receives the evaluation count and shows it in the title of tab 1 only when it is
        // positive.
        guideEvaluationFragment = GuideEvaluationFragment.newInstance(guideId ?: ""){
            if (it>0){
                binding.tabLayout.getTitleView(1).text="评价（$it）"
            }else{
                binding.tabLayout.getTitleView(1).text="评价"
            }
        }
        appointmentProductInfoFragment = AppointmentProductInfoFragment.newInstance(productId)
        fragmentList.add(appointmentSpeakerDateFragment)
        fragmentList.add(guideEvaluationFragment)
        fragmentList.add(appointmentProductInfoFragment)
        val infoAdapter =
            BaseFragmentPagerAdapter(fragmentList, supportFragmentManager)
        // A limit equal to the page count keeps all three fragments alive, so the selected date
        // and the evaluation title persist across tab switches.
        binding.vp.offscreenPageLimit = fragmentList.size
        binding.vp.adapter = infoAdapter
        binding.tabLayout.setViewPager(binding.vp)
        initObserver()
    }

    override fun initData() {
        mViewModel.getAppointmentTourGuiderInfo(guideId)
    }

    private fun initObserver() {
        // No LOADING branch here, so this request never shows the dialog; success and error still
        // dismiss it.
        mViewModel.getAppointmentTourGuiderInfoResult.observe(this, {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    setData(it.data)

                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this, it?.message?:"")
                }
                else -> {
                }
            }
        })
        mViewModel.getJumpProductUrlResult.observe(this, {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    openWebActivity(it.data.url)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this, it?.message?:"")

                }
                // Only the jump request shows the loading dialog, and its SUCCESS or ERROR branch
                // hides it again.
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Each call replaces both click listeners, so the WeChat button always uses the mini-program
     * name and path from the latest guide data.
     */
    fun setData(data: GuiderProductData) {
        mInfoHeader?.initUI(data)
        binding.tvWechat.setOnClickListener {
            jumpMiniProgram(
                userName = data.welf_group_jump?.mini_program_name,
                path = data.welf_group_jump?.mini_program_path
            )
        }
        binding.tvCustomService.setOnClickListener {
            jumpKefu(this)
        }

    }
}
