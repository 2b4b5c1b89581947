/*
 * Bottom popup where the user picks at most three preference categories and gets their ids back.
 * onCreate loads the category list from H5URLMMKV, pre-checks the entries in selectIds and fills
 * the adapter. Each item tap toggles isCheck and refreshes the apply button's enabled state,
 * background and text. Tapping apply passes the checked ids to onSelectAction and dismisses the
 * popup.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.entity.SelectCateItem
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.widght.adapter.ScenicPreferenceSettingAdapter
import com.bratetra.ex.toSmyColor

class ScenicPreferenceSettingPopup(context: Context,var selectIds:List<Int>? = null) : BottomPopupView(context) {

    var applyTv:TextView? = null
    private val adapter by lazy {
        val  adapter = ScenicPreferenceSettingAdapter()
        adapter.setOnItemClickListener { _, _, pos ->
            (adapter.getItem(pos) as SelectCateItem).isCheck = !((adapter.getItem(pos) as SelectCateItem).isCheck ?: false)
            val checkList = adapter.data.filter { it.isCheck == true}
            val selectNum = checkList.size
            // A fourth pick is undone at once. For example, with three items checked, tapping
            // another gives a count of 4, so that item is reset and the button still reads three
            // selected.
            if (selectNum > 3){
                (adapter.getItem(pos) as SelectCateItem).isCheck = false
                ToastUtils.showShort("最多选择3个")
                applyTv?.isEnabled = true
                applyTv?.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                applyTv?.text = "确定选择 ( 已选3个 )"
                adapter.notifyDataSetChanged()
            }else{
                adapter.notifyDataSetChanged()
                // The button is enabled only while at least one item is checked. At zero it gets
                // the faded background and the "请选择" prompt.
                applyTv?.isEnabled = selectNum>0
                if (selectNum > 0){
                    applyTv?.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                    applyTv?.text = "确定选择 ( 已选${selectNum}个 )"
                }else{
                    applyTv?.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
                    applyTv?.text = "请选择"
                }
            }

        }
        adapter
    }
    var onSelectAction:((List<Int>)->Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.popup_scenic_preference_setting

    override fun onCreate() {
        super.onCreate()
        applyTv = findViewById(R.id.tv_apply)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        SpanUtils.with(findViewById<TextView>(R.id.tv_tip))
            .append("请设置您的使用偏好，三毛AI会根据您的设置为您提供讲解服务，最多可选")
            .append("3").setForegroundColor(R.color.color_1bc76f.toSmyColor(context))
            .append("个").create()
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        // When the stored object is null, data stays empty and the list shows nothing.
        val profileList: List<APPH5Dto.MenuInfo>? =
            H5URLMMKV.get().getObject("KEYAPP_HOME_AI_PROFILE") as List<APPH5Dto.MenuInfo>?
        val data = mutableListOf<SelectCateItem>()
        profileList?.forEach {
            data.add(SelectCateItem(it.id, it.name))
        }
        // Only ids that appear in the profile list get checked, and unknown ids are ignored. When
        // none match, the apply button is left untouched.
        if (!selectIds.isNullOrEmpty()){
            data.forEach {
                if (selectIds?.contains(it.id)==true){
                    it.isCheck = true
                }
            }
            val selectNum = data.filter {
                it.isCheck == true
            }.size
            if (selectNum > 0){
                applyTv?.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                applyTv?.text = "确定选择 ( 已选${selectNum}个 )"
                applyTv?.isEnabled = true
            }
        }

        adapter.setNewData(data)
        // Sends the ids in list order, which can differ from the order of selectIds.
        applyTv?.setOnClickListener {
            onSelectAction?.invoke(adapter.data.filter { it.isCheck == true }
                .map { it.id })
            dismiss()
        }


    }
}
