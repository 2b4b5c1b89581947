/*
 * Lets the user pick tags from tags, laid out in a FlowLayout as full-width bottom sheet rows.
 * Each tag view stores its selected state in vieMaps, keyed by tag id, and every tap flips that
 * entry and refreshes the "selected/total" counter. Tags whose name appears in selects start out
 * selected. On save, the tags whose id is marked true are collected in tags order. An empty
 * selection only shows a toast; otherwise onConfirm receives the list and the dialog closes.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.utils.ScreenUtil
import com.bratetra.basecomponet.common.bean.TripDetailData
import com.bratetra.ex.toSmyColor
import com.zhy.view.flowlayout.FlowLayout

class SmyFlagDialog(mC: Context, val tags: MutableList<TripDetailData.LineInfo>? = null, val selects: MutableList<String>? = null) :
    SmyBaseDialog(mC) {
    var onConfirm : ((selects : MutableList<TripDetailData.LineInfo>)->Unit)? = null
    /**
     * 得到xml视图
     *
     * @return
     */
    override fun getViewId(): Int {
        return R.layout.dialog_base_module_flag
    }

    /**
     * Set in initView and updated by each tag's click listener, so it must be set before any tap.
     */
    private var tagCountTv: TextView? = null
    // 标签 id -> 是否选中
    private val vieMaps = mutableMapOf<Int, Boolean>()
    override fun initView() {
        window?.run {
            setGravity(Gravity.BOTTOM)

            val attributes = attributes

            // Casting mC throws if the context is not an Activity; the width becomes the full
            // display width in pixels.
            attributes.width = ScreenUtil.getDisplayMetrics(mC as Activity).widthPixels
            setAttributes(attributes)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        tagCountTv = findViewById<TextView>(R.id.tv_count)

        val flowLayout = findViewById<FlowLayout>(R.id.flowLayout)

        // Rebuilt from tags while the views are created; tags that share an id share one entry,
        // and the last one put wins.
        vieMaps.clear()

        tags?.forEach {
            flowLayout.addView(
                smyFlagItemView(
                    mC,
                it.name,
                it.id,
                    selects?.contains(it.name) ?: false))
        }
        // The numerator counts distinct selected ids and the denominator counts all tags; for
        // example, 5 tags with 2 preselected shows 2/5.
        tagCountTv?.text = "已选标签 （${vieMaps.filterValues { it }.size}/${tags?.size ?: 0}）"

        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            val selects = mutableListOf<TripDetailData.LineInfo>()
            val selectMaps = vieMaps.filterValues { it }
            // Walks tags in their own order and compares each id against every selected id, so the
            // result follows tags order, and every tag whose id is selected is added.
            tags?.let {
                it.forEach {
                    selectMaps.forEach { map ->
                        if (it.id == map.key){
                            selects.add(it)
                        }
                    }
                }
            }

            // Keeps the dialog open so the user can still choose.
            if (selects.size==0){
                ToastUtils.showShort("请选择标签")
                return@setOnClickListener
            }
            selects.forEach {
                Log.i("selects", "name=${it.name}---id=${it.id}")
            }
            onConfirm?.invoke(selects)
            dismiss()
        }
    }

    private fun smyFlagItemView(context: Context, name: String?, id: Int, select : Boolean): View {
        val view = View.inflate(
            context,
            R.layout.flowlayout_tag_item,
            null
        )

        val tvName = view.findViewById<TextView>(R.id.tv_name)
        tvName.text = name
        if (select) {
            tvName.setBackgroundResource(R.drawable.common_shape_corner22_1bc76f_line_1)
            tvName.setTextColor(R.color.color_1bc76f.toSmyColor(context))
        } else {
            tvName.setBackgroundResource(R.drawable.common_shape_corner22_999999_line_1)
            tvName.setTextColor(R.color.color_999999.toSmyColor(context))
        }

        // Records the initial state; the listener below reads the map rather than select, so
        // repeated taps toggle correctly.
        vieMaps.put(id, select)
        view.setOnClickListener {
            // A missing entry counts as not selected, so the first tap selects it.
            if (vieMaps[id] == true) {
                tvName.setBackgroundResource(R.drawable.common_shape_corner22_999999_line_1)
                tvName.setTextColor(R.color.color_999999.toSmyColor(context))
                vieMaps.put(id, false)
            } else {
                tvName.setBackgroundResource(R.drawable.common_shape_corner22_1bc76f_line_1)
                tvName.setTextColor(R.color.color_1bc76f.toSmyColor(context))
                vieMaps.put(id, true)
            }

            tagCountTv?.text = "已选标签 （${vieMaps.filterValues { it }.size}/${tags?.size?:0}）"
        }

        return view
    }
}
