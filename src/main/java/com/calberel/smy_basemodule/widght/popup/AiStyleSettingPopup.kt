/*
 * Bottom sheet that lists AI reply styles, marks the current one and reports a choice through
 * onSelectAction only when the apply button is pressed. The choice lives in selectedItem. It is
 * seeded in onCreate from currentStyleKey, replaced on each row tap and copied into the adapter's
 * selected key so rows redraw. The apply button stays disabled until a style is chosen.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.ai.AiStyleItem
import com.calberel.smy_basemodule.widght.adapter.AiStyleSettingAdapter

class AiStyleSettingPopup(
    context: Context,
    private val styles: List<AiStyleItem>,
    private val currentStyleKey: String?
) : BottomPopupView(context) {
    var onSelectAction: ((AiStyleItem) -> Unit)? = null

    /**
     * Built lazily on first use in onCreate. A row tap stores the item, moves the adapter's
     * highlight, redraws all rows and enables the apply button.
     */
    private val adapter by lazy {
        AiStyleSettingAdapter().apply {
            setSelectedStyleKey(currentStyleKey)
            setOnItemClickListener { _, _, position ->
                selectedItem = getItem(position)
                setSelectedStyleKey(selectedItem?.style_key)
                notifyDataSetChanged()
                updateApplyState(true)
            }
        }
    }

    private var selectedItem: AiStyleItem? = null
    private var applyTv: TextView? = null

    override fun getImplLayoutId() = R.layout.popup_scenic_preference_setting

    override fun onCreate() {
        super.onCreate()
        // If no style's key equals currentStyleKey, selectedItem stays null and the apply button
        // starts disabled.
        selectedItem = styles.firstOrNull { it.style_key == currentStyleKey }
        applyTv = findViewById(R.id.tv_apply)

        findViewById<TextView>(R.id.tv_title).text = "偏好设置"
        SpanUtils.with(findViewById<TextView>(R.id.tv_tip))
            .append("请选择三毛AI的回复风格，三毛会根据您的选择调整讲解内容")
            .create()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        adapter.setNewData(styles)
        updateApplyState(selectedItem != null)

        applyTv?.setOnClickListener {
            // A null selection ends the click without calling onSelectAction or dismissing.
            val item = selectedItem ?: return@setOnClickListener
            onSelectAction?.invoke(item)
            dismiss()
        }
    }

    /**
     * One flag drives clickability, background and label together, so the three cannot disagree.
     */
    private fun updateApplyState(enabled: Boolean) {
        applyTv?.isEnabled = enabled
        applyTv?.setBackgroundResource(
            if (enabled) R.drawable.shape_corner_21_1bc76f
            else R.drawable.shape_corner_21_331bc76f
        )
        applyTv?.text = if (enabled) "确定选择" else "请选择"
    }
}
