/*
 * Shows the result screen after a travel agency submission and lets the user dial customer service
 * from it. During initView the optional "smy_title" extra replaces the tip text, and the cached
 * APPH5Dto contact number is built into a message whose trailing "联系客服<number>" part is a
 * clickable span that opens the dialer. Closing the screen posts MessageEvent(60002) on the
 * default EventBus.
 */
package com.calberel.smy_guide.ui.travel_agency

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityTravelAgencySubmitSuccessBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 旅行社审核
 */
@Route(path = "/guide/path/TravelAgencySubmitSuccessActivity")
class TravelAgencySubmitSuccessActivity :
    BaseActivityEx<ActivityTravelAgencySubmitSuccessBinding, TourGuideViewModel>() {

    override fun getBinding(): ActivityTravelAgencySubmitSuccessBinding =
        ActivityTravelAgencySubmitSuccessBinding.inflate(layoutInflater)

    override fun getViewModel(): TourGuideViewModel =
        ViewModelProvider(this, TourGuideFactory.get(this))
            .get(TourGuideViewModel::class.java)

    override fun initView() {
        super.initView()
        // Blanks the toolbar title and hides the title bar divider, if the layout has one.
        mToolBarTitle.text = ""
        findViewById<View>(R.id.titlebar_line)?.visibility = View.GONE
        // A missing or empty extra keeps the tip text from the layout.
        intent.getStringExtra("smy_title")?.let {
            if (it.isNotEmpty()){
                binding.tvTip.text = it
            }
        }
        (H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?)?.contact_number?.let { phone ->
            val contactNumber = "联系客服$phone"
            // contactNumber is appended last and begins with "联系客服", so indexOf finds that suffix.
            // For example, phone "4001234567" gives a span over "联系客服4001234567" at the end of
            // content.
            val content =
                "审核人员会在24小时审核完毕，感谢您的配合！如有疑问或欲加急审核，请$contactNumber"
            val ssb = SpannableStringBuilder(content)
            val start = content.indexOf(contactNumber)
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    call(phone)
                }

                // Draws the span green and underlined so it stands out as a link.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourcesCompat.getColor(resources, R.color.color_1bc76f, null)
                    ds.isUnderlineText = true
                }
            },
                start,
                start + contactNumber.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod on the TextView, taps never reach the ClickableSpan.
            binding.tvContent.text = ssb
            //注意方法顺序
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. Any
     * failure to start it is caught and printed.
     */
    private fun call(phone: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initVariableId() = 0

    override fun finish() {
        super.finish()
        // This runs on every finish() call, after super.finish(), so listeners learn whenever this
        // screen closes.
        EventBus.getDefault().post(MessageEvent(60002))
    }

}
