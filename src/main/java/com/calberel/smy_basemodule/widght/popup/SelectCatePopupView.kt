/*
 * Shows a bottom sheet listing menu entries, with a check icon on the chosen one, and remembers
 * the choice. On create it picks the starting index in two steps: first the entry flagged as
 * default in the stored speech list, then any entry whose key matches the key saved under
 * "smy_tts_people_key". The adapter draws rows from dataList and compares each row's position with
 * that index. A tap updates the index, redraws, saves the tapped key, passes the entry to the
 * listener set through setOnSelectAction and dismisses the sheet.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.bratetra.ex.dp

class SelectCatePopupView(context: Context, var dataList: List<APPH5Dto.MenuInfo>) :
    BottomPopupView(
        context
    ) {
    var select = 0

    override fun getImplLayoutId() = R.layout.popup_cate_select

    private var onSelectAction: ((APPH5Dto.MenuInfo)->Unit)? = null
    override fun onCreate() {
        super.onCreate()
        val item = H5URLMMKV.get().app_speech_arr

        var selectedIndex = 0
        var defaultKey = "0"
        // The labelled run lets the return leave the loop at the first entry whose is_default is
        // 1, so any later defaults are ignored.
        run breaking@{
            item.forEachIndexed { index, menuInfo ->
                if (menuInfo!!.is_default == 1) {
                    //默认的人
                    selectedIndex = index
                    defaultKey = menuInfo!!.key
                    return@breaking
                }
            }
        }
        // A saved key overrides the default. With nothing saved, the default key found above is
        // kept, or "0" if no entry was flagged.
        defaultKey = SPUtils.getInstance().getString("smy_tts_people_key", defaultKey)
        // This loop has no early exit, so if several entries share the key, the last one wins.
        item.forEachIndexed { index, menuInfo ->
            if (menuInfo!!.key == defaultKey) {
                selectedIndex = index
            }
        }
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val adapter = object : BaseQuickAdapter<APPH5Dto.MenuInfo, BaseViewHolder>(
            R.layout.item_popup_cate_multi_select,
            dataList
        ) {
            override fun convert(helper: BaseViewHolder, info: APPH5Dto.MenuInfo?) {
                helper.setText(R.id.tv_cate, info?.name.toString())
                // The index is set before the adapter exists, so the first binding already marks
                // the starting row.
                if (selectedIndex == helper.adapterPosition) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.icon_select2)
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.icon_select1)
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            selectedIndex = position
            // Redraws every row, so the old row's icon is reset as well as the new one set.
            adapter.notifyDataSetChanged()
            SPUtils.getInstance().put(
                "smy_tts_people_key",
                adapter.getItem(position)!!.key
            )
            onSelectAction?.let {
                it(adapter.getItem(position)!!)
            }
            dismiss()
        }
        recyclerView.adapter = adapter
    }
    override fun getMaxHeight() = ScreenUtils.getScreenHeight() - 120f.dp
    /**
     * 换人监听
     */
    fun setOnSelectAction(onSelectAction: ((APPH5Dto.MenuInfo)->Unit)?){
        this.onSelectAction = onSelectAction
    }

    fun getOnSelectAction(): ((APPH5Dto.MenuInfo)->Unit)?{
        return onSelectAction
    }
}
