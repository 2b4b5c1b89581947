/*
 * Builds a details header for one community entry: a name, a title, content that collapses to two
 * lines with a "更多" suffix, and a one-image banner. getView inflates the binding against the
 * recycler view without attaching it, then configures the text widget, so it must run before
 * updateData.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.adapter.BannerImageNewAdapter
import com.calberel.smy_guide.databinding.HeaderHomeNoviceDetailsBinding
import com.bratetra.ex.dp
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.youth.banner.indicator.RectangleIndicator

class HomeNoviceDetailsHeader(context: Context, val rv: SwipeRecyclerView) {

    var mContext: Context = context
    var activity: Activity = context as Activity
    lateinit var headerView: HeaderHomeNoviceDetailsBinding


    fun getView(): View {
        headerView = HeaderHomeNoviceDetailsBinding.inflate(activity.layoutInflater,rv,false)
        initView()
        return headerView.root
    }

    private fun initView() {
        // The text is measured against the screen width minus two 40f.dp margins. If dp converts
        // at density 3, a 1080-pixel screen gives 1080 - 120 - 120 = 840.
        headerView.retv.initWidth(ScreenUtils.getScreenWidth() - 40f.dp - 40f.dp)
        headerView.retv.setOpenSuffix("更多")
        headerView.retv.setOpenSuffixColor(Color.parseColor("#1BC76F"))
        headerView.retv.setCloseSuffix("")
        headerView.retv.maxLines = 2
    }

    fun updateData(data: TourCommunityBean.TourCommunityData?){
        // A null entry leaves the header unchanged, and null content keeps the previous text.
        if(data != null){
            headerView.tvName.text = data.name ?: ""
            headerView.tvTitle.text = data.title ?: ""
            data.content?.let {
                headerView.retv.setOriginalText(it)
            }

            // The single picture URL fills both image fields of one banner item. The indicator and
            // adapter are replaced on each call.
            val mlist = ArrayList<Ad_info>()
            val ad_info = Ad_info()
            ad_info.setPic_url(data.pic_url)
            ad_info.setImg_url(data.pic_url)
            mlist.add(ad_info)
            //设置banner
            headerView.bannerLayout.indicator = RectangleIndicator(activity)
            val bannerAdapter = BannerImageNewAdapter(activity, mlist)
            headerView.bannerLayout.adapter = bannerAdapter
            headerView.bannerLayout.setOnBannerListener{ _, _ ->

            }
        }


    }
}
