/*
 * Bottom popup form for adding or editing a delivery address; a null existing item means add mode.
 * The caller supplies three callbacks: one opens a region picker, which reports back through
 * setRegionText; one receives the built request on save; and one receives the id on delete.
 * regionText is the single source for the region, for both display and validation, so it must be
 * set through setRegionText rather than by editing the view.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.MemberAddressAddRequest
import com.calberel.smy_user.dto.MemberAddressItem

/**
 * 新增 / 编辑收货地址。existing 为空即新增；编辑时可删除。
 * 所在地区由调用方弹出地区选择后经 [setRegionText] 写回。
 */
class OrderAddressEditPopup(
    context: Context,
    private val existing: MemberAddressItem?
) : BottomPopupView(context) {

    private var onSubmit: ((MemberAddressAddRequest) -> Unit)? = null
    private var onDeleteAction: ((Int) -> Unit)? = null
    private var onOpenRegionPicker: (() -> Unit)? = null
    private var etRegion: TextView? = null
    /**
     * Starts from the existing area, so an edit passes region validation without reopening the
     * picker.
     */
    private var regionText: String? = existing?.area

    fun setOnSubmit(action: (MemberAddressAddRequest) -> Unit) {
        onSubmit = action
    }

    fun setOnDeleteAction(action: (Int) -> Unit) {
        onDeleteAction = action
    }

    fun setOnOpenRegionPicker(action: () -> Unit) {
        onOpenRegionPicker = action
    }

    /**
     * May be called before onCreate: etRegion is still null then, and onCreate shows the stored
     * text.
     */
    fun setRegionText(text: String) {
        regionText = text
        etRegion?.text = text
    }

    override fun getImplLayoutId(): Int = R.layout.popup_order_address_edit

    override fun onCreate() {
        super.onCreate()
        val etName = findViewById<EditText>(R.id.et_name)
        val etPhone = findViewById<EditText>(R.id.et_phone)
        val etDetail = findViewById<EditText>(R.id.et_detail)
        val cbDefault = findViewById<Switch>(R.id.cb_default)
        val region = findViewById<TextView>(R.id.et_region)
        etRegion = region
        val tvDelete = findViewById<TextView>(R.id.tv_delete)

        findViewById<TextView>(R.id.tv_title).text = if (existing == null) "新增收货地址" else "编辑收货地址"
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        existing?.let {
            etName.setText(it.name.orEmpty())
            etPhone.setText(it.phone.orEmpty())
            etDetail.setText(it.address.orEmpty())
            // Only is_default == 1 turns the switch on.
            cbDefault.isChecked = it.is_default == 1
        }
        region.text = regionText.orEmpty()
        region.setOnClickListener { onOpenRegionPicker?.invoke() }

        // New addresses get 0 here, which hides delete; an existing item with an id of 0 or below
        // also hides it.
        val id = existing?.id ?: 0
        tvDelete.visibility = if (id > 0) View.VISIBLE else View.GONE
        tvDelete.setOnClickListener {
            // The delete callback runs before the popup closes; no confirmation step happens here.
            onDeleteAction?.invoke(id)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            val name = etName.text.toString().trim()
            val phone = etPhone.text.toString().trim()
            val detail = etDetail.text.toString().trim()
            // All four checks run before the combined test, so every missing field shows its hint
            // at once. For example, an empty name and an empty detail show two hints and nothing
            // is submitted.
            val errName = showError(R.id.tv_err_name, name.isEmpty(), "请填写收货人")
            val errPhone = showError(R.id.tv_err_phone, phone.isEmpty(), "请填写手机号码")
            val errRegion = showError(R.id.tv_err_region, regionText.isNullOrBlank(), "请选择所在地区")
            val errDetail = showError(R.id.tv_err_detail, detail.isEmpty(), "请填写详细地址")
            if (errName || errPhone || errRegion || errDetail) return@setOnClickListener
            // Save does not dismiss the popup.
            onSubmit?.invoke(MemberAddressAddRequest().apply {
                // Null in add mode, the existing id in edit mode.
                this.id = existing?.id
                this.name = name
                this.phone = phone
                this.area = regionText
                this.address = detail
                this.is_default = if (cbDefault.isChecked) 1 else 0
            })
        }
    }

    /** 显示或隐藏一项的校验提示，返回是否有错 */
    private fun showError(id: Int, error: Boolean, text: String): Boolean {
        // The text is reassigned on every check; only the visibility depends on error.
        val tv = findViewById<TextView>(id)
        tv.text = text
        tv.visibility = if (error) View.VISIBLE else View.GONE
        return error
    }
}
