/*
 * Shows a one-tab pager screen whose only page is a ShoppingMallFragment, with a custom toolbar
 * title. The base class takes its titles from getTitleLists and its pages from getFragmentLists.
 * The fragment list is built lazily and reports its item count back through onPageSize, which
 * rewrites the label of tab 0. A paid OrderEvent closes the screen.
 */
package com.calberel.smy_homepage.ui.activity.shop

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseTabViewPagerActivity
import com.calberel.smy_basemodule.databinding.ActivityBaseTabViewpagerListBinding
import com.calberel.smy_homepage.ui.fragment.shop.ShoppingMallFragment
import com.calberel.smy_user.R
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/path/ExaminationBooksActivity")
class ExaminationBooksActivity : BaseTabViewPagerActivity<UserViewModel>() {
    private var mCurrentPosition = 0
    private var titltTv: TextView? = null
    private var titltIconIv: ImageView? = null
    /**
     * Built once, on first read, so every getFragmentLists call returns the same fragment instance
     * and its onPageSize callback.
     */
    private val mFragmentAllLists: List<Fragment> by lazy {

        val list = mutableListOf<Fragment>()
        // The callback writes into tab ORDER_TITLE_ALL, so that tab must already exist in the
        // layout. A count of 12 replaces the static label with the base text followed by 12.
        val lv = ShoppingMallFragment.newInstance(4, 1)
        // Show the item count in the tab title
        lv.onPageSize = {
            binding.mTabLayout.getTitleView(ORDER_TITLE_ALL).text = "全部 $it"
        }
        list.add(lv)
        list
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * Holds exactly one title to match the one fragment, so index ORDER_TITLE_ALL refers to both.
     */
    override fun getTitleLists(): MutableList<String> {
        return mutableListOf(
            "全部"
        )
    }

    override fun getFragmentLists(): List<Fragment> {
        return mFragmentAllLists
    }

    override fun initView() {
        super.initView()

        titltTv = binding.toolbar.findViewById(R.id.tv_title)
        titltIconIv = binding.toolbar.findViewById(R.id.iv_title_icon)
        // Hides the title icon and the divider line, then restyles the title text to 18dp at
        // normal weight.
        titltIconIv?.gone()
        val line = binding.toolbar.findViewById<View>(R.id.titlebar_line)
        line.gone()
        titltTv?.apply {
            setTextColor(R.color.color_333333.toSmyColor(this@ExaminationBooksActivity))
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        titltTv?.text = "考试书籍"
        binding.vp.setBackgroundColor(Color.WHITE)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: OrderEvent) {
        // Only an event with pay set closes the screen; all other OrderEvents are ignored.
        if (info.pay) {
            finish()
        }
    }


    override fun getViewModel() =
        ViewModelProvider(this, UserFactory.get(mContext))
            .get<UserViewModel>(
                UserViewModel::class.java
            )

    override fun isEventBusOn(): Boolean {
        return true
    }

    companion object {
        const val ORDER_TITLE_ALL = 0
    }
}
