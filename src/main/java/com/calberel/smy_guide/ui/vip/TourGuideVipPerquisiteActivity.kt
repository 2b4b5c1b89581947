/*
 * Displays a swipeable pager of VIP perks with a title strip kept in step with it, and lets the
 * user buy the VIP product that was passed in. initView reads the intent extras, fills both
 * adapters from the same list, wires the page callback and click handlers, and starts observing
 * order results. The buy button sends the product id to the view model. On success, the observer
 * builds a payment order from the stored product and image and routes to the payment screen. The
 * product and image fields are filled in initView and read later by the observer.
 */
package com.calberel.smy_guide.ui.vip

import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.TourGuideVipDescPageAdapter
import com.calberel.smy_guide.adapter.TourGuideVipDescTitleAdapter
import com.calberel.smy_guide.bean.GuideVipIndexData
import com.calberel.smy_guide.bean.VipEquityIconData
import com.calberel.smy_guide.bean.VipProductData
import com.calberel.smy_guide.databinding.ActivityTourGuideVipPerquisiteBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.download.core.Constants

@Route(path = "/guide/path/TourGuideVipPerquisiteActivity")
class TourGuideVipPerquisiteActivity :
    BaseActivityEx<ActivityTourGuideVipPerquisiteBinding, TourGuideViewModel>() {
    /**
     * Passed on to the payment order as its cover image.
     */
    private var orderImageUrl: String? = null
    /**
     * Supplies the price and name shown at the bottom, the id sent when creating the order, and
     * the order's name and prices. While it is null, the buy button does nothing.
     */
    private var selectVipProductData: VipProductData? = null
    private var mVipTitleAdapter: TourGuideVipDescTitleAdapter = TourGuideVipDescTitleAdapter(0)
    private var mVipItemAdapter: TourGuideVipDescPageAdapter = TourGuideVipDescPageAdapter()

    override fun initView() {
        val vipDescList =
            intent.getParcelableArrayListExtra<VipEquityIconData>("smy_data")
        val type = intent.getIntExtra("smy_index", 0)
        orderImageUrl = intent.getStringExtra("smy_img")
        selectVipProductData = intent.getParcelableExtra("smy_type")
        mToolBarTitle.text = "会员特权"

        // The title strip and the pager get the same list, so title index i always matches page
        // index i.
        binding.rvTitle.adapter = mVipTitleAdapter
        mVipTitleAdapter.selectIndex = type
        mVipTitleAdapter.setNewData(vipDescList)

        binding.viewPage.adapter = mVipItemAdapter
        binding.viewPage.setClipChildren(false);
        binding.viewPage.offscreenPageLimit = 3;


        binding.viewPage.apply {
            val compositePageTransformer = CompositePageTransformer()
            // The composite runs the transformers in the order they are added, so the margin
            // transformer runs after the custom one on each page.
            compositePageTransformer.addTransformer(ViewPageTransform(binding.viewPage))
            compositePageTransformer.addTransformer(MarginPageTransformer(20))
            setPageTransformer(compositePageTransformer)
        }



        mVipItemAdapter.setNewData(vipDescList)
        binding.viewPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting a page marks the matching title and redraws the whole strip, so only
                // one title appears selected.
                mVipTitleAdapter.selectIndex = position
                mVipTitleAdapter.notifyDataSetChanged()

                // The counter is one-based. For example, position 2 in a list of 5 shows "3/5".
                binding.tvPage.text = "${position + 1}/${mVipTitleAdapter.data.size}"
            }
        })
        // This runs after the callback is registered, so the jump to the page from "smy_index"
        // updates the title strip and counter.
        binding.viewPage.setCurrentItem(type)



        binding.tvPrice.text = "￥${selectVipProductData?.price}"
        binding.tvDesc.text = selectVipProductData?.name
        initOnClickListener()

        observeData()
    }

    override fun initData() {
        super.initData()
    }


    private fun observeData() {
        // The loading dialog opened by the buy click is closed on both SUCCESS and ERROR. All
        // other statuses are ignored and leave it showing.
        viewModel.createGuideVipOrderResults.observe(this, {
            if (it != null) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        val orderBean = CourseOrderBean()
                        // A null order id from the server becomes 0 in the order handed to
                        // payment.
                        orderBean.pre_order_id = it.data.order_id ?: 0
                        orderBean.obj_names = selectVipProductData?.name
                        orderBean.price = selectVipProductData?.price
                        orderBean.pay_price = selectVipProductData?.price

                        orderBean.cover_img = orderImageUrl
                        AppRouter.getInstance().build("/User/path/PaymentActivity")
                            .withParcelable("orderBean", orderBean)
                            .withInt("page_type", 6)
                            .withInt("OPENTYPE", Constants.OPENTYPE_GUIDE_VIP)
                            .navigation()
                    }
                    Resource.Status.ERROR -> {
                        ToastUtils.showLong(it.message)
                        LoadingDialog.DDismiss()
                    }
                    else -> {}
                }
            }
        })

    }

    fun setData(data: GuideVipIndexData) {

    }


    fun initOnClickListener() {
        binding.ivLeft.setOnClickListener {
            // This stops at the first page, so repeated taps never go below index 0.
            if (binding.viewPage.currentItem > 0) {
                binding.viewPage.currentItem = binding.viewPage.currentItem - 1
            }
        }
        binding.ivRight.setOnClickListener {
            // This stops at the last index. With an empty list the bound is -1, so the button
            // never advances.
            if(binding.viewPage.currentItem < mVipTitleAdapter.data.size -1 ){
                binding.viewPage.currentItem = binding.viewPage.currentItem + 1
            }
        }

        // Tapping a title moves the pager there, which then fires onPageSelected and updates the
        // selection and counter.
        mVipTitleAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            binding.viewPage.currentItem = position
        })
        binding.llBuy.setOnClickListener {
            if (selectVipProductData != null) {
                LoadingDialog.DShow(this)
                viewModel.createGuideVipOrder(selectVipProductData?.id.toString())
            }
        }
    }


    inner class ViewPageTransform(val viewpae2: ViewPager2) :
        ViewPager2.PageTransformer {//自定义转换类 在transPage方法里实现所有的界面缩放显示  看需求实现即可

        /**
         * This is the scale for pages one or more positions away. It equals 1 - 1/15, the value
         * the middle branches reach at position ±1, so the size does not jump at the edges.
         */
        val default = 0.93333334f
        /**
         * This is the fixed translation given to pages at or beyond one position away.
         */
        val default_trans = 3.6f
        /**
         * This is the lowest alpha, used for far pages. It is also the value the middle branches
         * reach at position ±1.
         */
        val TARGET_ALPHA = 0.5f



        override fun transformPage(page: View, position: Float) {
            // The page's offset from the centre, in pages, is turned into a shift. For example,
            // position -1 gives -40, and in RTL the sign is flipped to +40.
            val width = 40 * position //此处改成屏幕的宽度
            if (viewpae2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                val multiplier = if (isRtl()) -1 else 1
                page.translationX = multiplier * width
            } else {
                page.translationY = width
            }
            //这里按位置区间分别处理，显示缩放及透明度等
            when {
                position <= -1 -> {
                    Log.e(" ViewPageTransform", "11111")
                    page.scaleX = default
                    page.scaleY = default
                    page.alpha = TARGET_ALPHA
                    page.translationX = default_trans
                }
                // For the page left of centre, at position -0.5, scale is 1 - 0.5/15 ≈ 0.967,
                // alpha is 0.5 + 0.5 * 0.5 = 0.75, and translationX is 0.5 * 0.9333 ≈ 0.47.
                position <= 0 -> {
                    Log.e("ViewPageTransform", "22222222" + "")
                    val scaleFactor = 1 + position / 15
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    val alphaFactor: Float =
                        TARGET_ALPHA + (position + 1) * TARGET_ALPHA
                    page.alpha = alphaFactor
                    page.translationX = -position * default
                }
                // This mirrors the left branch. At position 0.3, scale is 0.98 and alpha is 0.5 +
                // 0.7 * 0.5 = 0.85. At position 0, both branches give scale 1 and alpha 1.
                position <= 1 -> {
                    Log.e("ViewPageTransform", "33333333" + "")
                    val scaleFactor = 1 - position / 15
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    val alphaFactor: Float =
                        TARGET_ALPHA + (1 - position) * TARGET_ALPHA
                    page.alpha = alphaFactor
                    page.translationX = -position * default
                }
                else -> {
                    Log.e("ViewPageTransform", "4444444444444" + "")
                    page.scaleX = default
                    page.scaleY = default
                    page.alpha = TARGET_ALPHA
                    page.translationX = default_trans
                }
            }
        }

        /**
         * @return `true` if the layout direction is right-to-left
         */
        fun isRtl(): Boolean {
            return viewpae2.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }
    }



    /**
     * The factory builds the view model, and it is scoped to this activity, so the observer in
     * observeData and the buy click share one instance.
     */
    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(
            this,
            TourGuideFactory.get(mContext)
        ).get(TourGuideViewModel::class.java)
    }

    override fun getBinding(): ActivityTourGuideVipPerquisiteBinding {
        return ActivityTourGuideVipPerquisiteBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }
}
