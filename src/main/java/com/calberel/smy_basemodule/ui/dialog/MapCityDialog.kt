/*
 * Bottom popup that describes a map region from MapCityData, which may be null. The region's level
 * decides how the title, subtitle and province label are filled. Tapping the content card hands
 * the selection on. An id of 0 only closes the popup and runs the callback. Any other case posts
 * the data on the default EventBus first, then runs the callback and closes.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.dto.MapCityData
import com.bratetra.basecomponet.imageload.GlideWrapper

import org.greenrobot.eventbus.EventBus

class MapCityDialog(mC: Context, val cityData: MapCityData?) : BottomPopupView(mC) {

    override fun getImplLayoutId(): Int = R.layout.dialog_map_city

    /**
     * Set by the caller before showing. It runs on a card tap in both branches, but not when the
     * close icon is used.
     */
    var onMapDestinaionAction: (() -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        val iv_city = findViewById<ImageView>(R.id.iv_city)
        val tv_content = findViewById<TextView>(R.id.tv_content)
        val tvSubTitle = findViewById<TextView>(R.id.tv_sub_title)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvProvice = findViewById<TextView>(R.id.tv_province)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val clContent = findViewById<ConstraintLayout>(R.id.cl_map)
        val item = cityData
        // 圆角半径
        GlideWrapper.display(item?.pic_url,iv_city,6)
        tv_content.text = item?.desc?:""
        // Level 1 falls back to the default country text when coutry_name is null. A null or
        // unknown level only clears the subtitle, so the title and province views keep their
        // layout text.
        if(item?.level == 1) {//省级
            tvSubTitle.text = "省级"
            tvTitle.text = item.province_name ?:""
            tvProvice.text = item.coutry_name?:"中国"
        } else if(item?.level == 2) {//地级市
            tvTitle.text = item.name ?:""
            tvSubTitle.text = "地级市"
            tvProvice.text = item.province_name?:""
        } else if(item?.level == 0) {
            tvTitle.text = item.name ?:""
            tvSubTitle.text = "国家"
            tvProvice.text = "国家"
        } else {
            tvSubTitle.text = ""
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        clContent.setOnClickListener {
            // A null cityData does not match 0, because null is not equal to 0. It takes the lower
            // path, which skips the post and still runs the callback.
            if(cityData?.city_id == 0){
                dismiss()
                onMapDestinaionAction?.invoke()
                return@setOnClickListener
            }
            cityData?.let { EventBus.getDefault().post(it) }
            onMapDestinaionAction?.invoke()
            dismiss()
        }
    }
}
