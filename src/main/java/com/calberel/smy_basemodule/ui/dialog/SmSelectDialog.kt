/*
 * Bottom sheet that lists HomeShareData options under an optional title and marks the one whose
 * name equals current. Tapping a row selects it, passes the item to the callback and closes the
 * sheet. The back key and outside touches also close it, without invoking the callback. A null or
 * empty list shows the empty view in place of the RecyclerView.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.home.HomeShareData
import com.calberel.smy_basemodule.widght.adapter.HomeShareScenicAdapter
import com.bratetra.basecomponet.common.utils.ScreenUtil
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

import me.jessyan.autosize.AutoSize

class SmSelectDialog(mC: Activity, val title: String?, val scenics: List<HomeShareData>?,
                     val current:String? = null) :
    SmyBaseDialog(mC) {

    /**
     * When it is left null, a row tap still updates the selection and dismisses.
     */
    private var onShareAction: ((HomeShareData?) -> Unit)? = null

    /** Callers set the row callback in the function form `setOnShareAction { item -> }`. */
    fun setOnShareAction(action: ((HomeShareData?) -> Unit)?) {
        onShareAction = action
    }
    override fun getViewId() = R.layout.dialog_sm_select
    private val mAdapter: HomeShareScenicAdapter by lazy {
        HomeShareScenicAdapter().apply {
            // notifyDataSetChanged redraws the rows so the selection shows, before the item is
            // passed on.
            setOnItemClickListener { _, _, i ->
                setSelect(i)
                notifyDataSetChanged()
                val item = getItem(i)
                onShareAction?.invoke(item)
                dismiss()
            }
        }
    }

    override fun initView() {
        window?.run {
            setGravity(Gravity.BOTTOM) // 显示在底部
            val attributes = attributes
            // 设置窗口宽度满屏
            attributes.width = ScreenUtil.getDisplayMetrics(mC as Activity).widthPixels
            this.attributes = attributes
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        AutoSize.autoConvertDensity(mC as Activity, 375f, true) //以宽度等比适配宽，高
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val rv = findViewById<RecyclerView>(R.id.rv)
        val emptyView = findViewById<View>(R.id.empty_view)
        rv.adapter = mAdapter
        title?.let {
            tvTitle.text = it
        }
        // Runs before setNewData so the mark is already set when the rows bind. A null current
        // also matches rows whose name is null, since Kotlin's == treats two nulls as equal.
        scenics?.forEachIndexed { i, n->
            if(n.name == current) {
                mAdapter.setSelect(i)
            }
        }
        mAdapter.setNewData(scenics)
        // The view swap covers both null and empty lists, after the adapter has been given the
        // same list.
        if(scenics.isNullOrEmpty()){
            emptyView.visiable()
            rv.gone()
        } else {
            emptyView.gone()
            rv.visiable()
        }
        ivClose.setOnClickListener { dismiss() }
    }

}
