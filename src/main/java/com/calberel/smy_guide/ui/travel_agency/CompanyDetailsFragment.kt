/*
 * Shows a travel agency's company details: a collapsible description, the business tags, the
 * founding date, the phone number and a button that opens the licence screen. initView creates one
 * ExpandTextView and inserts its view into llContent. The owner then passes a
 * TravelAgencyJDetailData to setData, which styles that view and fills the bound widgets. setData
 * depends on initView having run first; until then the expand view is null, and its safe call
 * skips the description.
 */
package com.calberel.smy_guide.ui.travel_agency

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TravelAgencyJDetailData
import com.calberel.smy_guide.databinding.FragmentCompanyDetailBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.smy_guide.widget.ExpandTextView
import com.bratetra.ex.dp
import com.bratetra.ex.toSmyColor

class CompanyDetailsFragment :
    BaseFragmentEx<FragmentCompanyDetailBinding, TourGuideViewModel>(){

    private var mExpandTextView : ExpandTextView? = null

    companion object {

        @JvmStatic
        fun newInstance(): CompanyDetailsFragment {
            return CompanyDetailsFragment()
        }
    }

    override fun initView() {
        // The null check means each fragment instance creates and inserts the expand view only
        // once.
        if (mExpandTextView==null){
            mExpandTextView = ExpandTextView(requireActivity())
            // Index 0 places the description above any children already in llContent.
            binding.llContent.addView(mExpandTextView!!.getView(),0)
        }
    }

    fun setData(data: TravelAgencyJDetailData) {
        // The text style is set on every setData call, before the text itself. A null desc is
        // shown as an empty string.
        mExpandTextView?.apply {
            maxHeight = 250.dp.toInt()
            tvContent?.setTextColor(R.color.color_666666.toSmyColor(mContext))
            tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            tvContent?.setLineSpacing(8f,1f)

            setData(data.desc?:"")
        }

        binding.apply {
            // The tags are joined with "、", so ["A","B"] becomes "A、B". A null list sets null
            // text, which the TextView shows as empty.
            tvBusinessTag.text =  data.business_tag_arr?.joinToString("、")
            tvCreateDate.text = "成立日期：${data.create_date}"
            tvPhone.text = "联系方式：${data.phone}"
            // The listener captures this call's data, so a later setData call replaces it with the
            // newer licence values.
            tvCheck.setOnClickListener {
                // Both licence fields go to the licence route as string extras through AppRouter.
                AppRouter.getInstance().build("/guide/path/TravelAgencyLicenceActivity")
                    .withString("business_license",data.business_license)
                    .withString("operating_license",data.operating_license)
                    .navigation(mContext)
            }
        }
    }

    override fun initData() {

    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCompanyDetailBinding {
        return FragmentCompanyDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(mContext!!))[TourGuideViewModel::class.java]
    }

}
