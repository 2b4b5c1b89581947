/*
 * Shows a tabbed shop screen whose tabs are product types from the view model. initView styles the
 * toolbar and registers an observer on goodsCommentDetails that rebuilds the fragment and title
 * lists, one ShoppingMallFragment per type, and then calls initBaseData. initData asks the view
 * model for the mall types. loadUICompelete picks the starting tab from intent extras, and an
 * OrderEvent with pay set closes the screen.
 */
package com.calberel.smy_homepage.ui.activity.shop

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseTabViewPagerActivity
import com.calberel.smy_homepage.ui.fragment.shop.ShoppingMallFragment
import com.calberel.smy_user.R
import com.calberel.smy_user.upload.GoodsUploadBean
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.gone

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 商城
 *
 *
 */
@Route(path = "/home/path/ShoppingMallActivity")
class ShoppingMallActivity : BaseTabViewPagerActivity<UserViewModel>() {

    companion object {
        const val ORDER_TITLE_ALL = 0
    }

    private var mCurrentPosition = 0
    private var mCurrentPayType = -1

    private var titltIconIv: ImageView? = null
    private var titltTv: TextView? = null

    private var mGoodTitles: List<GoodsUploadBean>? = null

    override fun initView() {
        super.initView()
        mCurrentPosition = intent.getIntExtra("smy_id", 0)
        titltTv = binding.toolbar.findViewById<TextView>(R.id.tv_title)
        titltIconIv = binding.toolbar.findViewById<ImageView>(R.id.iv_title_icon)
        titltIconIv?.gone()
        binding.toolbar.findViewById<View>(R.id.titlebar_line).gone()
        titltTv?.apply {
            setTextColor(R.color.color_333333.toSmyColor(this@ShoppingMallActivity))
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        titltTv?.setText("商城")

        viewModel.goodsCommentDetails.observe(this) {

            val data: GoodsUploadBean? = it.data
            data?.apply {
                // Both lists are cleared before refilling, so a repeated emission replaces the
                // tabs instead of adding to them. Fragment i and title i come from the same type,
                // which keeps the two lists aligned. A null product_type leaves both lists empty.
                mFragmentAllLists.clear()
                titleLists.clear()
                mGoodTitles = data.product_type
                data.product_type?.apply {
                    for (i in this) {
                        mFragmentAllLists.add(ShoppingMallFragment.newInstance(i.id, ORDER_TITLE_ALL))
                        titleLists.add(i.name)
                    }
                }

                initBaseData()
            }
        }


    }

    override fun loadUICompelete() {
        //处理选择标题
        mCurrentPayType = intent.getIntExtra("smy_type", -1)
        if (mCurrentPayType > -1) {
            // smy_type is shifted by one, so smy_type 0 opens page 1, and the default -1 leaves
            // the pager where it is.
            mCurrentPayType += 1
            binding.vp.setCurrentItem(mCurrentPayType)
        }
        // When the types are loaded, a type whose id equals smy_id overrides the smy_type page;
        // for example, ids [5, 9] with smy_id 9 select page 1. If mGoodTitles is still null, only
        // smy_type applies.
        mGoodTitles?.apply {
            val intExtra = intent.getIntExtra("smy_id", -1)
            // smy_id is matched against type ids; values from -1 upwards are searched.
            if (intExtra >= -1) {
                this.forEachIndexed { index, item ->
                    if (intExtra == item.id) {
                        binding.vp.setCurrentItem(index)
                        // This return leaves loadUICompelete itself, stopping at the first
                        // matching id.
                        return
                    }
                }
            }
        }
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun getFragmentLists(): MutableList<Fragment> {
        // Returns the same list that the observer clears and refills, not a copy.
        return mFragmentAllLists
    }

    private val mFragmentAllLists: MutableList<Fragment> by lazy { mutableListOf<Fragment>() }
    private val titleLists = mutableListOf<String>()

    override fun getTitleLists(): MutableList<String> {
        return titleLists
    }

    override fun isEventBusOn() = true

    override fun isLazyTabData() = true

    override fun initData() {
        super.initData()
        viewModel.getShoppingMallType()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: OrderEvent) {
        // Only an event with pay set closes the shop.
        if (info.pay) {
            finish()
        }
    }

    override fun showToolbar() = true
}
