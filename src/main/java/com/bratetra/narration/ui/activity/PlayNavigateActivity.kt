/*
 * Shows a scenic spot's play guide as a list of text menu entries. The id from the Intent drives a
 * view-model request. A successful result is passed to a ScenicDetailManager. The callback
 * registered on that manager stores the bean and builds the menu. Tapping the address entry opens
 * MapGuideActivity with a copy of the bean that carries only its location fields.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.widght.adapter.TextMenuAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.TextMenuBean
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityPlayNavigateBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/PlayNavigateActivity")
class PlayNavigateActivity : BaseActivityEx<ActivityPlayNavigateBinding, NarrationVIewModel>() {

    /**
     * Scenic id taken from the Intent extra "id". It must hold a numeric string, because initData
     * converts it with toInt().
     */
    var id: String = ""
    protected var scenicDetailManager: ScenicDetailManager? = null
    /**
     * Latest scenic detail. The callback registered with setiDealDATA overwrites it, and the
     * address click handler reads it.
     */
    var mScenicDetailBean: ScenicDetailBean? = null
    override fun getBinding(): ActivityPlayNavigateBinding {
        return ActivityPlayNavigateBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this,
            NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initParam() {
        // A missing extra becomes an empty string, and toInt() in initData would throw
        // NumberFormatException on it.
        id = intent?.getStringExtra("id") ?: ""
        findViewById<TextView>(R.id.tv_head).text = "游玩指引"
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(true, 1f)
            .navigationBarColor(R.color.common_white)
            .keyboardEnable(true)
            .supportActionBar(false)
            .init();
    }

    override fun initData() {
        // Relies on initParam having already filled id.
        scenicDetailManager = ScenicDetailManager(this, id.toInt())
        // The callback is registered before the request starts, so any result handled by dealData
        // reaches scenicdataLoadFinish.
        scenicDetailManager?.setiDealDATA { bean ->
            mScenicDetailBean = bean
            scenicdataLoadFinish()
        }
        getViewModel().getScenicDetail.observe(this) {
            // Loading and error statuses are ignored, so the menu stays unchanged until a success
            // arrives.
            if (it.status == Resource.Status.SUCCESS) {
                mScenicDetailBean = it?.data?.scenic
                mScenicDetailBean?.run {
                    scenicDetailManager?.dealData(this)
                }
            }
        }
        // The request starts only after the observer above is attached.
        getViewModel().getScenicDetail(id, 0, null)

    }

    /**
     * Builds one menu entry per non-empty field in a fixed order. Each entry gets a type code from
     * 0 to 6, so an empty or null field simply drops its row.
     */
    fun scenicdataLoadFinish() {
        mScenicDetailBean?.run {
            val scenicInfo = info
            var menuDatas = arrayListOf<TextMenuBean>()
            if (!scenicInfo?.recommend_play_time.isNullOrEmpty()) {
                menuDatas.add(TextMenuBean("游玩时间", scenicInfo?.recommend_play_time, 0, true))
            }
            if (!normal_price.isNullOrEmpty()) {
                menuDatas.add(TextMenuBean("费用", normal_price, 1, false))
            }
            if (!scenicInfo?.traffic_line.isNullOrEmpty()) {
                menuDatas.add(TextMenuBean("交通", scenicInfo?.traffic_line, 2, false))
            }
            if (!address.isNullOrEmpty()) {
                menuDatas.add(TextMenuBean("地址", address, 3, false))
            }
            if (!scenicInfo?.tips.isNullOrEmpty()) {
                menuDatas.add(TextMenuBean("贴士", scenicInfo?.tips, 4, false))
            }
            if (!scenicInfo?.tel.isNullOrEmpty()) {
                menuDatas.add(TextMenuBean("电话", scenicInfo?.tel, 5, false))
            }
            if (!scenicInfo?.website.isNullOrEmpty()) {
                menuDatas.add(TextMenuBean("网址", scenicInfo?.website, 6, false))
            }
            // Sets the same lazily created adapter each time, and setNewData replaces the whole
            // list rather than appending.
            findViewById<RecyclerView>(R.id.rv)?.adapter = adapter
            adapter.setNewData(menuDatas)
        }
    }

    /**
     * Created on first use in scenicdataLoadFinish, and the click listener is attached once at
     * that point.
     */
    val adapter by lazy {
        TextMenuAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                var item  = data[position]
                when (item) {
                    is TextMenuBean -> {
                        // Checks the type code rather than the position, because rows can be
                        // missing. For example, if only address and tel are filled, the list holds
                        // types 3 and 5, so the address sits at position 0.
                        if (item.type == 3) {
                            mScenicDetailBean?.run {
                                // Copies only the location and map fields into a fresh bean before
                                // putting it in the Intent.
                                val detailBean = ScenicDetailBean()
                                detailBean.apply {
                                    in_china = mScenicDetailBean!!.in_china
                                    lat = mScenicDetailBean!!.lat
                                    lng = mScenicDetailBean!!.lng
                                    name = mScenicDetailBean!!.name
                                    intro_pic_id = mScenicDetailBean!!.intro_pic_id
                                    zoom = mScenicDetailBean!!.zoom
                                }
                                var intent =
                                    Intent(applicationContext, MapGuideActivity::class.java).apply {
                                        putExtra("OPENTYPE", 1)
                                        putExtra("scenicDetailBean", detailBean)
                                    }
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0, which binds no data-binding variable id.
     */
    override fun initVariableId(): Int {
        return 0
    }

}
