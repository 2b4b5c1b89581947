/*
 * Shows an activation-code screen: a text field and button for submitting a code, plus tabbed help
 * pages loaded from the view model. initData shows the loading state and requests the text, and
 * the coupon_list observer set up in initObserver fills the tabs. The button is enabled only while
 * the trimmed input is non-empty. A tap checks the input, network and login in that order before
 * ActivateManager sends the request. The tab strip and the ViewPager both call updateTabView, so
 * the selected title is styled the same whichever one the user moves.
 */
package com.calberel.smy_user.ui.activity.mine

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_basemodule.manager.ActivateManager
import com.calberel.smy_basemodule.widght.dialog.DialogInputActivecode
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityActivationCodeBinding
import com.calberel.smy_user.ui.fragment.ActivationContentFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.ex.gone
import com.bratetra.ex.setDoubleClickListener
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable

@Route(path = "/User/path/ActivationCodeActivity")
class ActivationCodeActivity : BaseActivityEx<ActivityActivationCodeBinding, UserViewModel>() {

    /**
     * Lazy, so the manager is only created on the first activation tap by a logged-in user.
     */
    private val activateManager by lazy { ActivateManager(this) }

    override fun initToolBar() {
        mToolBarTitle.text = "激活码"
    }

    override fun initView() {
        // An optional "smy_id" extra pre-fills the field; it is trimmed first, so a blank extra
        // becomes an empty field.
        val smyId=intent.getStringExtra("smy_id")?.trim()
        if (smyId != null) {
            binding.et.setText(smyId)
        }
        // Needed because the text is set before the watcher below is attached, so the watcher
        // never sees this initial value.
        updateBtn(smyId.isNullOrEmpty().not())
        barLineView?.gone()
        initObserver()
        // A retry repeats the whole load, which shows the loading state again before the request.
        binding.multipleStatus.setOnRetryClickListener {
            initData()
        }

        binding.et.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Trimming means input such as "   " still counts as empty and keeps the
                    // button disabled.
                    var  txt=s?.toString()?.trim()
                    updateBtn(txt.isNullOrEmpty().not())
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

        }
    }

    /**
     * The flag is true when there is text, despite its name; it sets both the enabled state and
     * the matching background drawable.
     */
    private fun updateBtn(empty: Boolean) {
        binding.tvOk.isEnabled = empty
        if (empty) {
            binding.tvOk.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        } else {
            binding.tvOk.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
        }
    }

    private fun initObserver() {
        // Checks run in order: empty input shows a toast, then no network shows a toast, and only
        // then is the login state checked.
        binding.tvOk.setDoubleClickListener {
            val scoreId = binding.et.text.toString().trim()
            if (StringUtils.isEmpty(scoreId)) {
                showToast(this, "请输入激活码")
                return@setDoubleClickListener
            }
            if (NetUtils.isConnected().not()) {
                showToast(this, getString(R.string.network_unusable))
                return@setDoubleClickListener
            }
            if (SmuserManager.isLogin()) {
                // The trimmed input goes through DialogInputActivecode.getActivateCode before the
                // request.
                val activateCode = DialogInputActivecode.getActivateCode(scoreId)
                activateManager.activateRequestNew(activateCode, "0", "1", 0)
            } else {
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(this)
            }
        }
        // Only SUCCESS and ERROR change the view; any other status leaves the loading state set by
        // initData.
        viewModel.coupon_list.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.multipleStatus.showContent()
                    initUI(it.data)
                }
                Resource.Status.ERROR -> {
                    binding.multipleStatus.showError()
                }
                else -> {
                }
            }
        }
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Resets every title to 16dp normal and then enlarges the one at p to 18dp bold. With 3 tabs
     * and p = 1, tabs 0 and 2 are 16dp normal and tab 1 is 18dp bold. A p outside 0 until count
     * leaves all of them normal.
     */
    private fun updateTabView(p: Int) {
        var count = binding.tabLayout.tabCount
        if (count <= 0) {
            return
        }
        for (i in 0 until count) {
            var tab: TextView = binding.tabLayout.getTitleView(i)
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            if (i == p) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                tab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
    }

    private fun initUI(data: CouponListDto?) {
        // Null data still shows the content state but changes nothing else.
        data?.run {
            binding.tvCodeTipContent.text = text ?: ""
            if (text_list.isNullOrEmpty()) {
                binding.tabLayout.gone()
                binding.vp.gone()
            } else {
                binding.tabLayout.visiable()
                binding.vp.visiable()
            }
            // Cleared first so that a second successful load, for example after a retry, does not
            // add duplicate pages.
            fragments.clear()
            titles.clear()
            text_list?.forEach {
                titles.add(it.title)
                fragments.add(ActivationContentFragment(it.content))
            }
            val adapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
            // The limit equals the page count, so every page is kept alive once created.
            binding.vp.offscreenPageLimit = fragments.size
            binding.vp.adapter = adapter
            // Tabs are bound only when titles exist, since setViewPager is given the titles array.
            // updateTabView(0) styles the first tab as selected, matching the pager's first page.
            if (titles.size > 0) {
                binding.tabLayout.setViewPager(binding.vp, titles.toTypedArray())
                updateTabView(0)
            }

        }
    }

    /**
     * The result arrives asynchronously through the coupon_list observer registered in
     * initObserver.
     */
    override fun initData() {
        binding.multipleStatus.showLoading()
        viewModel.getActivationText()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getBinding(): ActivityActivationCodeBinding =
        ActivityActivationCodeBinding.inflate(layoutInflater)

    override fun enableFixAndroidBug5497(): Boolean = false

    override fun getViewModel(): UserViewModel =
        ViewModelProvider(
            this,
            UserFactory.get(mContext)
        )[UserViewModel::class.java]


    override fun initVariableId(): Int = 0

    /**
     * Kept parallel with titles: index i holds the page and title built from text_list item i.
     * Both are filled only in initUI.
     */
    private val fragments = ArrayList<Fragment>()

    private val titles = ArrayList<String>()
}
