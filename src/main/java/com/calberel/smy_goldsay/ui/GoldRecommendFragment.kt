/*
 * Shows one tour product as a pager page: its vertical picture, name, subtitle and price fill the
 * fragment's view, and the buy label opens a mini program with the product's appId, userName and
 * url. The product travels in the arguments under "smy_data" and is read back from there on each
 * use.
 */
package com.calberel.smy_goldsay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_goldsay.R
import com.calberel.smy_goldsay.bean.GoldTourBean
import com.calberel.smy_goldsay.databinding.FragmentGoldRecommendBinding
import com.calberel.smy_goldsay.viewmodel.GoldSayFactory
import com.calberel.smy_goldsay.viewmodel.GoldSayViewModel
import com.bratetra.ex.jumpMiniProgram

class GoldRecommendFragment(product:GoldTourBean.Product = GoldTourBean.Product()) : BaseFragmentEx<FragmentGoldRecommendBinding, GoldSayViewModel>
                ()
{
    // Kept in the arguments, which the system gives back to a fragment it recreates through the
    // no-argument constructor.
    init { arguments = Bundle().apply { putSerializable("smy_data", product) } }
    /**
     * Read from the arguments on every access rather than held in a field, so it stays available
     * after the fragment is recreated; the cast throws if the stored value is not a Product.
     */
    val product: GoldTourBean.Product get() = requireArguments().getSerializable("smy_data") as GoldTourBean.Product
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentGoldRecommendBinding {
        return FragmentGoldRecommendBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Views are looked up through view, so initView must run after the view exists; each !!
        // throws if an id is missing from the layout.
        Glide.with(requireActivity()).load(product.vertical_pic).centerCrop().into(view?.findViewById<ImageView>(R
            .id.iv)!!)
        view?.findViewById<TextView>(R.id.nameTv)!!.text = product.product_name
        view?.findViewById<TextView>(R.id.descTv)!!.text = product.product_subtitle
        // For example, min_price 299 shows as "¥299/人".
        view?.findViewById<TextView>(R.id.priceTv)!!.text = "¥" + product.min_price + "/人"
        view?.findViewById<TextView>(R.id.buyTv)!!.setOnClickListener {
            jumpMiniProgram(requireActivity(), product.appId, product.userName, product.url)
        }
    }

    /**
     * The view model is scoped to this page fragment and built by the shared factory.
     */
    override fun getViewModel(): GoldSayViewModel = ViewModelProvider(this, GoldSayFactory
        .get(mContext)).get(GoldSayViewModel::class.java)

}
