/*
 * Builds and wires the header of a speaker's appointment page: the guide's profile, share and
 * navigation actions, and a selectable list of tour products. getView must run first, because it
 * inflates the binding that initUI then fills. It also records a preselected product id when it is
 * given one above zero. initUI works out which product is selected, reports its id through
 * onClickProduct, and keeps productId and selectIndex in step as the user taps other products.
 * Callers assign onClickProduct before initUI to receive the initial id.
 */
package com.calberel.smy_homepage.adapter

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.entity.GuiderProductData
import com.calberel.smy_basemodule.utils.ShareUtils
import com.calberel.smy_basemodule.widght.SharePopup
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_homepage.databinding.HeaderAppointmentSpeakerBinding
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.ex.toSmyColor

class AppointmentSpeakerHeader(val mA: Activity) {
    lateinit var binding: HeaderAppointmentSpeakerBinding
    /**
     * Receives the selected product id, or -1 when there is none; it is called once from initUI
     * and again on every product tap.
     */
    var onClickProduct: ((Int) -> Unit)? = null

    var selectIndex: Int = 0  // 之前选中的产品
    /**
     * Stays -1 unless getView receives a positive id or initUI picks a product.
     */
    var productId: Int = -1

    fun getView(integer: Int?): ConstraintLayout {
        if (integer != null && integer > 0) {
            productId = integer
        }
        binding = HeaderAppointmentSpeakerBinding.inflate(mA.layoutInflater)
        return binding.root
    }

    fun initUI(data: GuiderProductData) {
        binding.ivBack.setOnClickListener { mA.finish() }
        binding.llPlay.setOnClickListener {
            AppRouter.getInstance()
                .build("/course/path/TourGuiderHomepageActivity")
                .withString("id", data.guider_id.toString())
                .navigation()
        }

        // 分享
        binding.ivShare.setOnClickListener {
            // The share popup opens only when isSingleShare returns false.
            val isSingleShare = ShareUtils.isSingleShare(mA, data.app_share)
            if(!isSingleShare){
                XPopup.Builder(mA)
                    .dismissOnTouchOutside(true)
                    .asCustom(SharePopup(mA, data.app_share, false))
                    .show()
            }
        }

        // 讲解员
        binding.ivGuiderAvatar.setImageUrl(data.avatar_url)
        binding.ivGuiderAvatar.setOnClickListener {   // 跳转讲解员页面
            AppRouter.getInstance()
                .build("/course/path/TourGuiderHomepageActivity")
                .withString("id", data.guider_id.toString())
                .navigation()
        }
        binding.tvName.setText(data.name)
        binding.tvLevel.setText(data.guider_rank_str)

        // 讲解员详情
        ViewUtil.setLimitLineText(
            binding.tvContent,
            3,
            "",
            data.guider_tips,
            object : ViewUtil.OnTextClickListener {
                override fun onActiveClick() {}

                override fun onOpenClose(isOpen: Boolean, isClosed: Boolean) {}
            },
            R.color.color_1bc76f.toSmyColor(mA), 64
        )

        // 产品
        val adapter = AppointmentProductAdapter()
        binding.rv.adapter = adapter
        // With a null or empty product list nothing is preselected, and productId keeps whatever
        // value it had.
        if (data.tour_product_list?.size ?: 0 > 0) {
            // 存在所选的产品
            if (productId > 0) {
                // 重新计算position
                var index = 0
                // Example: product ids [5, 8, 9] with productId 8 give index 1. With productId 7
                // the loop runs to 3, which is past the last index 2, so index becomes -1 and no
                // row is highlighted.
                data.tour_product_list?.let {
                    for (item in it) {
                        if (item.product_id != null && item.product_id == productId) {
                            break
                        }
                        index++
                    }
                    if (index > it.size - 1) {
                        index = -1
                    }
                }
                selectIndex = index
                adapter.selectIndex = index
            } else {
                // 选中第一个
                productId = data.tour_product_list?.get(0)?.product_id ?: -1
                adapter.selectIndex = 0
            }
        }
        adapter.setNewData(data.tour_product_list)
        // 通知更新页面
        onClickProduct?.invoke(productId)


        // 点击选中
        adapter.setOnItemClickListener { _, _, position ->
            selectIndex = position
            adapter.selectIndex = selectIndex
            // The tapped position indexes the same list handed to setNewData, so it maps straight
            // to a product; a null id reports -1.
            productId = data.tour_product_list?.get(selectIndex)?.product_id ?: -1

            onClickProduct?.invoke(productId)
            adapter.notifyDataSetChanged()
        }
    }

    private fun updatePersonalUI() {
    }
}
