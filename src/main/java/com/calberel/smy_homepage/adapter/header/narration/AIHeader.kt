/*
 * Builds the AI guide header. getView inflates it and showView reveals its title and item. setData
 * binds a museum bean: it shows a bundled GIF cover and the name, and shows a code tag when
 * is_ocr_code_available is "1". Tapping the item goes through a camera-permission helper, and only
 * that helper's callback reaches onARBtnClick, which picks the AiOcrActivity mode from the bean's
 * availability flags. All view access goes through headerView with safe calls, so methods called
 * before getView have no effect.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.MuseumBean
import com.bratetra.basecomponet.common.bean.VRBean
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.hasCameraPermiss
import com.bratetra.ex.visiable
import com.bratetra.narration.ui.activity.AiOcrActivity

/**
 * Construction throws unless viewModel is non-null and context is an Activity, because of the !!
 * and the cast below.
 */
class AIHeader(context: Context, recyclerView: RecyclerView, viewModel: HomeVIewModel?)  {
    var context:Context=context

    var pro_id :Int = 0
    var list:List<VRBean> ?= null
    var activity: Activity =  context as Activity
    var recyclerView: RecyclerView = recyclerView
    var layoutInflater: LayoutInflater?=null
    var headerView: View?=null
    var viewModel: HomeVIewModel=viewModel!!



    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView=activity.layoutInflater.inflate(R.layout.home_ai_header, recyclerView, false)
        return headerView!!
    }
     fun showView(){
         headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.visiable()
         headerView?.findViewById<View>(R.id.ai_item)?.visiable()
     }


    fun setData(bean: MuseumBean) {
        var  gifUrl: Int = com.calberel.smy_basemodule.R.mipmap.aigif
        GlideWrapper.loadImageGIF(gifUrl,headerView?.findViewById<View>(R.id.ai_item)?.findViewById<ImageView>(R.id.iv_cover))
        headerView?.findViewById<View>(R.id.ai_item)?.findViewById<TextView>(R.id.tv_name)?.text=bean.name
        if (bean.is_ocr_code_available == "1") {
            headerView?.findViewById<View>(R.id.ai_item)?.findViewById<TextView>(R.id.tv_tag_code)?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so the item's layout does not
            // shift between beans with and without the code flag.
            headerView?.findViewById<View>(R.id.ai_item)?.findViewById<TextView>(R.id.tv_tag_code)?.visibility = View.INVISIBLE
        }
        headerView?.findViewById<View>(R.id.ai_item)?.setOnClickListener {
            // The click only hands onARBtnClick to hasCameraPermiss as a callback, together with a
            // camera rationale text; whether and when it runs depends on that helper.
            activity.hasCameraPermiss("是否允许APP获取您的以下权限？\n• 相机：用于博物馆铭牌拍照识别与展品二维码扫码识别功能等") {
                onARBtnClick(bean)
            }
        }

    }

    fun setTitle(title:String){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(str:String?){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(str)
    }


    /**
     * Chooses the launch mode from string flags. When is_kudan_available is "0", an OCR-code flag
     * of "1" opens with where 4; otherwise an OCR flag of "1" opens with where 5; otherwise a
     * toast reports no AR. Any other kudan value opens with where 0. Example: kudan "0", code "0",
     * ocr "1" gives where 5. A null bean does nothing.
     */
    internal fun onARBtnClick(bean: MuseumBean?) {
        bean?.let {
            if ("0" == bean.is_kudan_available) {
                if (bean.is_ocr_code_available.equals("1")) {
                    // Each launch is skipped while Constants.isInAIActiivty is true, and each one
                    // passes the same fixed scenic extras plus the bean.
                    if (!Constants.isInAIActiivty) {
                        val intent = Intent(activity, AiOcrActivity::class.java)
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 4)
                        intent.putExtra("bean", bean)
                        activity.startActivity(intent)
                    }
                } else if (bean.is_ocr_available.equals("1")) {
                    if (!Constants.isInAIActiivty) {
                        val intent = Intent(activity, AiOcrActivity::class.java)
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 5)
                        intent.putExtra("bean", bean)
                        activity.startActivity(intent)
                    }
                } else {
                    Toast.makeText(activity , com.bratetra.narration.R.string.txt_museum_no_ar, Toast.LENGTH_SHORT).show()
                }
            } else {
                if (!Constants.isInAIActiivty) {
                    val intent = Intent(activity , AiOcrActivity::class.java)
                    intent.putExtra("scenic_id", "0")
                    intent.putExtra("scenic_name", "")
                    intent.putExtra("where", 0)
                    intent.putExtra("bean", bean)
                    activity.startActivity(intent)
                }
            }
        }

    }

}
