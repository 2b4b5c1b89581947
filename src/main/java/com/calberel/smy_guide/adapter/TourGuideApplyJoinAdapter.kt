/*
 * Builds the rows of a multi-type join application form from a list of ShoppingCourseItem, where
 * each item's itemType picks a layout registered in init and a branch in convert. The items hold
 * the form state themselves: the text rows write every change back into input_content, and the
 * image rows read an image address from input_content. The member row shows the item's members
 * list through a nested TourGuideApplyMemberAdapter. The owner hears about changes only through
 * the three callbacks: onEditChange after an edit or a member removal, and onAddMember or
 * onEditMember when a member entry is tapped.
 */
package com.calberel.smy_guide.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_basemodule.widght.setMaxLength
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone

class TourGuideApplyJoinAdapter : BaseMultiItemQuickAdapter<ShoppingCourseItem, BaseViewHolder>(null) {


    /**
     * Values 0 to 9 are itemType values that are registered as layouts below. TYPE_ITEM_ICON and
     * the TYPE_ITEM_ASSOCIATION_ values have no layout. The phone and legal-representative card
     * values are compared with an item's input_type in the plain input row to choose the keyboard
     * and length limit. Keep these values distinct from one another, because input_type is matched
     * by plain equality.
     */
    companion object {
        const val TYPE_TITLE = 0//标题
        const val TYPE_UPLOAD_IMG = 1//图片
        const val TYPE_EDIT_INPUT = 2//通用编辑
        const val TYPE_EDIT_ADDRESS = 3//地址
        const val TYPE_TITLE_2 = 4//标题2
        const val TYPE_UPLOAD_IMG_2 = 5//图片
        const val TYPE_INTRODUCTION = 6//介绍
        const val TYPE_MEMBER = 7//添加成员
        const val TYPE_EDIT_INPUT_CARD = 8//添加身份证
        const val TYPE_UPLOAD_IMG_EDIT = 9//上传图片 显示
        const val TYPE_ITEM_ICON = 10//上传图片
        const val TYPE_ITEM_ASSOCIATION_NAME = 11//协会名称
        const val TYPE_ITEM_ASSOCIATION_PHONE = 12//协会电话
        const val TYPE_ITEM_ASSOCIATION_AREA = 13//协会地区
        const val TYPE_ITEM_ASSOCIATION_FR_NAME = 14 //法人代表
        const val TYPE_ITEM_ASSOCIATION_FR_CARD = 15 //法人代表身份证
        const val TYPE_ITEM_ASSOCIATION_ADDRESS = 28 //协会详细地址
        const val TYPE_ITEM_ASSOCIATION_PICTURE = 27 //协会上传图片
        const val TYPE_ITEM_ASSOCIATION_FR_PHONE = 26 //法人代表电话
    }

    /**
     * Called with no arguments after any text change in the input, card or introduction rows, and
     * after a member is removed. The adapter never reads anything back from it.
     */
    var onEditChange: (() -> Unit)? = null

    /**
     * Receives the outer adapter position of the member row when its add entry, the one with type
     * 0, is tapped.
     */
    var onAddMember: ((position: Int) -> Unit)? = null //添加成员

    /**
     * Receives the member row's outer position and the tapped member when any entry other than the
     * add entry is tapped.
     */
    var onEditMember: ((position: Int, entity: TourCommunityBean.TourCommunityData) -> Unit)? = null//编辑成员

    /**
     * Registers a layout for each itemType that convert handles. TYPE_UPLOAD_IMG and
     * TYPE_UPLOAD_IMG_2 share one layout and one binding branch, and differ only in their type
     * value.
     */
    init {
        addItemType(
            TYPE_TITLE,
            R.layout.adapter_tour_apply_join_title
        )
        addItemType(
            TYPE_TITLE_2,
            R.layout.adapter_tour_apply_join_title_2
        )
        addItemType(
            TYPE_UPLOAD_IMG,
            R.layout.adapter_tour_apply_join_upload_img
        )
        addItemType(
            TYPE_UPLOAD_IMG_EDIT,
            R.layout.adapter_tour_apply_join_upload_img_edit
        )
        addItemType(
            TYPE_UPLOAD_IMG_2,
            R.layout.adapter_tour_apply_join_upload_img
        )
        addItemType(TYPE_EDIT_INPUT, R.layout.adapter_tour_apply_join_edit_input)
        addItemType(
            TYPE_EDIT_ADDRESS,
            R.layout.adapter_tour_apply_join_edit_address
        )
        addItemType(
            TYPE_INTRODUCTION,
            R.layout.adapter_tour_apply_join_introducation
        )
        addItemType(
            TYPE_MEMBER,
            R.layout.adapter_tour_apply_join_member
        )
        addItemType(
            TYPE_EDIT_INPUT_CARD,
            R.layout.adapter_tour_apply_join_edit_input_card
        )


    }

    /**
     * Binds one row according to its itemType. Views are recycled, so the branches set or clear
     * each view they touch, which keeps values from a previously bound item from showing.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: ShoppingCourseItem
    ) {
        when (item.itemType) {

            TYPE_TITLE -> {
                helper.setText(R.id.tv_title, item.title ?: "")
            }
            TYPE_UPLOAD_IMG, TYPE_UPLOAD_IMG_2 -> {
                val riv = helper.getView<RoundedImageView>(R.id.riv)
                riv.setRadius(dp(10f), dp(10f), dp(10f), dp(10f))
                helper.setText(R.id.tv_title, item.title ?: "")
                val url = item.input_content
                // A null or empty address clears the image, so a recycled view does not keep the
                // previous row's picture.
                if (url?.isNotEmpty() == true) {
                    GlideWrapper.loadImage(url, riv)
                } else {
                    riv.setImageDrawable(null)
                }

            }
            TYPE_EDIT_INPUT -> {
                helper.setText(R.id.tv_title, item.title ?: "")

                val et = helper.getView<EditText>(R.id.et)
                // Phone rows get a numeric keyboard and 11 characters, and the
                // legal-representative card row gets a numeric keyboard and 18. Every other row
                // gets text up to 200 characters. The type and limit are reapplied on each bind
                // because a recycled EditText keeps the last ones set.
                if (item.input_type == TYPE_ITEM_ASSOCIATION_PHONE ||
                    item.input_type == TYPE_ITEM_ASSOCIATION_FR_PHONE
                ) {
                    et.inputType = InputType.TYPE_CLASS_NUMBER
                    et.setMaxLength(11)

                } else if (item.input_type == TYPE_ITEM_ASSOCIATION_FR_CARD) {
                    et.inputType = InputType.TYPE_CLASS_NUMBER
                    et.setMaxLength(18)
                } else {
                    et.inputType = InputType.TYPE_CLASS_TEXT
                    et.setMaxLength(200)
                }
                // The watcher from the previous bind is kept in the view's tag under R.id.et and
                // is detached before setText. Otherwise setText would fire it, writing this item's
                // text into the earlier item and calling onEditChange.
                et.hint = item.hint ?: "请填写"
                (et.getTag(R.id.et) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                // Text is set on every bind, so an empty field shows the hint.
                et.setText(item.input_content ?: "")
                // The watcher is added only after setText, so filling the field during bind does
                // not count as an edit. It captures the item bound now, so typing updates that
                // item.
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        item.input_content = s.toString()
                        onEditChange?.invoke()
                    }

                }
                et.addTextChangedListener(watcher)
                // The watcher is stored in the tag so the next bind of this view can find and
                // remove it. Without this, listeners would pile up across rebinds.
                et.setTag(R.id.et, watcher)
            }
            TYPE_EDIT_ADDRESS -> {
                helper.setText(R.id.tv_title, item.title ?: "")
                // An empty address shows the hint, or 请选择 when there is no hint, as plain text in
                // tv_address.
                if (item.input_content.isNullOrEmpty()) {
                    helper.setText(R.id.tv_address, item.hint ?: "请选择")

                } else {
                    helper.setText(R.id.tv_address, item.input_content ?: "请选择")

                }
            }
            TYPE_TITLE_2 -> {
                helper.setText(R.id.tv_title, item.title ?: "")
            }
            TYPE_INTRODUCTION -> {
                //添加介绍
                val tvIntroduction = helper.getView<TextView>(R.id.tv_introduction)
                // The label's visibility is driven by whether the title is null or empty.
                tvIntroduction.gone(item.title.isNullOrEmpty())
                tvIntroduction.text = item.title ?: ""
                val et = helper.getView<EditText>(R.id.et)
                val tvInput = helper.getView<TextView>(R.id.tv_input)
                (et.getTag(R.id.et) as? TextWatcher)?.let { et.removeTextChangedListener(it) }

                // The counter shows the current length over 200; for example, 37 characters shows
                // 37/200. As in the other input rows, the old watcher is removed first so that
                // this setText is not treated as typing.
                if (!item.input_content.isNullOrEmpty()) {
                    et.setText(item.input_content)
                    tvInput.text = "${item.input_content?.length ?: 0}/200"
                } else {
                    et.setText("")
                    tvInput.text = "0/200"
                }
                // Updates the item, notifies the owner and refreshes the counter from the new
                // text, so the counter follows typing without a rebind.
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        item.input_content = s.toString()
                        onEditChange?.invoke()

                        tvInput.text = "${s?.length ?: 0}/200"
                    }

                }
                et.addTextChangedListener(watcher)
                et.setTag(R.id.et, watcher)
            }
            TYPE_MEMBER -> {
                // A fresh nested adapter is created on every bind, so the listeners set here
                // always refer to the current holder.
                val memberAdapter = TourGuideApplyMemberAdapter()
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.adapter = memberAdapter
                memberAdapter.setNewData(item.members)
                memberAdapter.setOnItemClickListener { adapter, view, position ->
                    val data = memberAdapter.getItem(position)
                    if (data != null) {
                        if (data.type == 0) {
                            // adapterPosition is read when the click happens rather than at bind
                            // time, so the owner gets the row's current place.
                            onAddMember?.invoke(helper.adapterPosition)

                        } else {
                            onEditMember?.invoke(helper.adapterPosition, data)
                        }
                    }

                }
                // Child clicks come only from iv_remove, the one child view the member adapter
                // registers. The member is removed from the nested adapter's data, then both
                // adapters are refreshed so the outer one rebinds this row.
                memberAdapter.setOnItemChildClickListener { adapter, view, position ->
                    memberAdapter.data.removeAt(position)
                    memberAdapter.notifyDataSetChanged()
                    notifyDataSetChanged()
                    onEditChange?.invoke()

                }

            }
            TYPE_EDIT_INPUT_CARD -> {
                // This row sets no input type and no length limit; its text is the item's content.
                val et = helper.getView<EditText>(R.id.et)
                helper.setText(R.id.tv_title, item.title ?: "")

                et.hint = item.hint ?: "请填写"
                (et.getTag(R.id.et) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                et.setText(item.input_content ?: "")
                // Works the same way as the plain input row: each change goes into input_content
                // and triggers onEditChange.
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        item.input_content = s.toString()
                        onEditChange?.invoke()
                    }

                }
                et.addTextChangedListener(watcher)
                et.setTag(R.id.et, watcher)

            }
            TYPE_UPLOAD_IMG_EDIT -> {
                // Shows only the image with no title, and clears it when input_content is null or
                // empty.
                val riv = helper.getView<RoundedImageView>(R.id.riv)
                riv.setRadius(dp(10f), dp(10f), dp(10f), dp(10f))
                val url = item.input_content
                if (url?.isNotEmpty() == true) {

                    GlideWrapper.loadImage(url, riv)
                } else {
                    riv.setImageDrawable(null)
                }
            }

        }
    }
}
