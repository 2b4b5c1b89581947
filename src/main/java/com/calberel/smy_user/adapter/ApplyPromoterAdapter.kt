/*
 * Renders a promoter-application list of identity options in which each row has a check icon and,
 * once checked, reveals extra input. Types 1 and 2 reveal a nested child list, and types 3 and 4
 * reveal a single text field. All four types share one layout, so convert hides whichever inputs
 * don't belong to a row's type. Check state and typed text are written straight back into the
 * IdentityOptionsBean objects by the text watchers and the child click handler, so reading the
 * beans afterwards gives the user's entries. A payload of 1 refreshes only the check-dependent
 * views, without rebinding text or watchers.
 */
package com.calberel.smy_user.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.bean.IdentityOptionsBean

class ApplyPromoterAdapter :
    BaseMultiItemQuickAdapter<IdentityOptionsBean, BaseViewHolder>(null) {
    /**
     * Values matched against IdentityOptionsBean.itemType; convert and convertPayloads branch on
     * them to decide which input a row reveals.
     */
    companion object {
        const val TITLE_TYPE_OPTIONS_1 = 1
        const val TITLE_TYPE_OPTIONS_2 = 2
        const val TITLE_TYPE_OPTIONS_3 = 3
        const val TITLE_TYPE_OPTIONS_4 = 4
    }

    /**
     * Every type registers the same layout, so every row carries rv, et_travel_agency and
     * et_other, and the bind code must hide the ones its type doesn't use.
     */
    init {
        addItemType(
            TITLE_TYPE_OPTIONS_1,
            R.layout.item_apply_prmoter_identity_options
        )
        addItemType(
            TITLE_TYPE_OPTIONS_2,
            R.layout.item_apply_prmoter_identity_options
        )
        addItemType(
            TITLE_TYPE_OPTIONS_3,
            R.layout.item_apply_prmoter_identity_options
        )
        addItemType(
            TITLE_TYPE_OPTIONS_4,
            R.layout.item_apply_prmoter_identity_options
        )
    }

    /**
     * Runs only when the first payload equals 1, and any other payload leaves the row as it was.
     * It updates the check icon, the divider and the type's input visibility, but keeps the text,
     * watchers and child adapter from the last full convert.
     */
    override fun convertPayloads(
        helper: BaseViewHolder,
        bean: IdentityOptionsBean?,
        payloads: MutableList<Any>
    ) {
        if (payloads.size > 0 && payloads[0] == 1) {
            helper.setImageResource(
                R.id.cb_qx,
                if (bean?.isCheck == true) R.mipmap.icon_select2 else R.drawable.common_shape_circle_969799
            )
            // setVisible switches between VISIBLE and INVISIBLE, so the divider keeps its space
            // while hidden; a null bean also hides it, since null == false is false.
            helper.setVisible(
                R.id.view_line,
                bean?.isCheck == false
            )
            // setGone shows the view when its flag is true and removes it otherwise, so each input
            // appears only while its option is checked.
            when (bean?.itemType) {
                TITLE_TYPE_OPTIONS_1, TITLE_TYPE_OPTIONS_2 -> {
                    helper.setGone(
                        R.id.rv,
                        bean.isCheck
                    )
                }
                TITLE_TYPE_OPTIONS_3 -> {
                    helper.setGone(
                        R.id.et_travel_agency,
                        bean.isCheck
                    )
                }
                TITLE_TYPE_OPTIONS_4 -> {
                    helper.setGone(
                        R.id.et_other,
                        bean.isCheck
                    )
                }
            }

        }
    }

    override fun convert(helper: BaseViewHolder, item: IdentityOptionsBean) {
        helper.setImageResource(
            R.id.cb_qx,
            if (item.isCheck) R.mipmap.icon_select2 else R.drawable.common_shape_circle_969799
        )
        helper.setText(
            R.id.tv_name,
            item.title
        )
        helper.setVisible(
            R.id.view_line,
            !item.isCheck
        )
        // Types 1 and 2 delegate to setOptionsView; types 3 and 4 hide the other two inputs and
        // bind their own field to item.inputValue.
        when (item.itemType) {
            TITLE_TYPE_OPTIONS_1 -> {
                setOptionsView(helper, item)
            }
            TITLE_TYPE_OPTIONS_2 -> {
                setOptionsView(helper, item)
            }
            TITLE_TYPE_OPTIONS_3 -> {
                helper.setGone(
                    R.id.rv,
                    false
                )
                helper.setGone(
                    R.id.et_other,
                    false
                )
                helper.setGone(
                    R.id.et_travel_agency,
                    item.isCheck
                )
                (helper.getView<TextView>(R.id.et_travel_agency).tag as? TextWatcher)?.let { helper.getView<TextView>(R.id.et_travel_agency).removeTextChangedListener(it) }
                // The previous watcher has just been detached through the view's tag, so this
                // setText cannot push the new value into the bean bound before this recycled view;
                // the new watcher is attached only afterwards.
                helper.getView<EditText>(
                    R.id.et_travel_agency
                ).setText(
                    item.inputValue
                )
                // The new watcher copies every edit into item.inputValue and is saved in the
                // view's tag, so the next bind of this view can detach it.
                helper.getView<TextView>(
                    R.id.et_travel_agency
                ).addTextChangedListener(object : TextWatcher {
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
                        item.inputValue = s.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }.also { helper.getView<TextView>(R.id.et_travel_agency).tag = it })
            }
            // Mirrors type 3, with et_other as the visible field instead of et_travel_agency.
            TITLE_TYPE_OPTIONS_4 -> {
                helper.setGone(
                    R.id.rv,
                    false
                )
                helper.setGone(
                    R.id.et_travel_agency,
                    false
                )
                helper.setGone(
                    R.id.et_other,
                    item.isCheck
                )
                (helper.getView<TextView>(R.id.et_other).tag as? TextWatcher)?.let { helper.getView<TextView>(R.id.et_other).removeTextChangedListener(it) }
                helper.getView<EditText>(
                    R.id.et_other
                ).setText(
                    item.inputValue
                )
                helper.getView<TextView>(
                    R.id.et_other
                ).addTextChangedListener(object : TextWatcher {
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
                        item.inputValue = s.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }.also { helper.getView<TextView>(R.id.et_other).tag = it })
            }
        }

    }

    /**
     * Binds the nested child list for types 1 and 2 by building a fresh adapter over
     * item.childList on every call. Type 1 children are single-choice without a text field, and
     * type 2 children are multi-choice, each with a text field. rv is shown only while the parent
     * option is checked.
     */
    fun setOptionsView(helper: BaseViewHolder, item: IdentityOptionsBean) {
        helper.setGone(
            R.id.et_travel_agency,
            false
        )
        helper.setGone(
            R.id.et_other,
            false
        )
        val rv = helper.getView<RecyclerView>(R.id.rv)
        val adapter = object : BaseQuickAdapter<IdentityOptionsBean, BaseViewHolder>(
            R.layout.item_apply_prmoter_identity_child_options,
            item.childList
        ) {
            // Inside here helper is the child row's holder, while item is still the parent bean
            // captured by setOptionsView.
            override fun convert(helper: BaseViewHolder, bean: IdentityOptionsBean) {
                val et_name = helper.getView<EditText>(R.id.et_name)
                helper.setText(
                    R.id.tv_name,
                    bean.title
                )
                // Only children of a type 2 parent show the per-child text field.
                helper.setGone(
                    R.id.et_name,
                    item.itemType == TITLE_TYPE_OPTIONS_2
                )
                helper.setImageResource(
                    R.id.cb_qx,
                    if (bean.isCheck) R.drawable.bg_option_check else R.drawable.common_shape_circle_dcdee0
                )
                // The child titled 其他 gets a different hint from every other child.
                et_name.hint = if (bean.title == "其他") "请填写平台名称和主页链接" else "主页链接和ID"
                // Drop the watcher left over from the previous bind of this recycled view
                if (et_name.tag is TextWatcher) {
                    et_name.removeTextChangedListener(et_name.tag as TextWatcher)
                    et_name.clearFocus()
                }
                // Both the clearing and the refilling happen while no watcher is attached, so
                // neither writes into any bean.
                et_name.setText("")
                helper.setText(
                    R.id.et_name,
                    bean.inputValue ?: ""
                )
                val textWatcher = object : TextWatcher {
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
                        bean.inputValue = s.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                }
                // The watcher writes every edit into the child bean's inputValue, and the tag lets
                // the next bind of this row find and remove it.
                et_name.addTextChangedListener(textWatcher)
                et_name.tag = textWatcher

            }

        }
        rv.adapter = adapter
        // For a type 1 parent the clicked child becomes the only checked one; with three children,
        // clicking position 1 gives false, true, false. The whole list is redrawn because a
        // selection elsewhere may have been cleared. Other types toggle only the clicked child and
        // redraw only that row.
        adapter.setOnItemClickListener { _, _, position ->
            if (item.itemType == TITLE_TYPE_OPTIONS_1) {
                adapter.data.forEachIndexed { index, identityOptionsBean ->
                    identityOptionsBean.isCheck = index == position
                }
            } else {
                adapter.data[position].isCheck = !adapter.data[position].isCheck
            }

            if (item.itemType == TITLE_TYPE_OPTIONS_1) {
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemChanged(position)
            }
        }
        helper.setGone(
            R.id.rv,
            item.isCheck
        )
    }
}
