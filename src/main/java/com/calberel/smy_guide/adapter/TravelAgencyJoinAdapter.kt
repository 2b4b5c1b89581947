/*
 * Binds a multi-type form list in which each row's layout and behaviour are chosen by the item's
 * itemType. Title and travel-agency title rows only display text, upload rows show an image from
 * input_content, and address rows show a chosen value or a hint. The three edit-row types write
 * what the user types back into the item's input_content and then call onEditChange. Each EditText
 * keeps its current TextWatcher in its tag under R.id.et, so the next bind can detach it before
 * setting text. Otherwise a recycled view would write into the item it showed before.
 */
package com.calberel.smy_guide.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_basemodule.widght.setMaxLength
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

/**
 * A single adapter instance holds the shared etMaps and onEditChange state for every row it binds.
 */
class TravelAgencyJoinAdapter : BaseMultiItemQuickAdapter<ShoppingCourseItem, BaseViewHolder>(null) {

    /**
     * Called after any edit row stores new text into its item, so the owner can react, for example
     * by re-checking the form.
     */
    var onEditChange: (() -> Unit)? = null

    /**
     * The constants are compared with item.itemType in convert; only the types registered in init
     * get a layout.
     */
    companion object  {
        const val TYPE_TITLE = 0
        const val TYPE_UPLOAD_IMG = 1
        const val TYPE_EDIT_INPUT = 2
        const val TYPE_EDIT_ADDRESS = 3
        const val TYPE_TITLE_2 = 4
        const val TYPE_UPLOAD_IMG_2 = 5
        const val TYPE_INTRODUCTION = 6
        /*只有一个edit*/
        const val TYPE_EDIT_INPUT_CARD = 8
        const val TYPE_UPLOAD_IMG_EDIT = 9
        const val TYPE_TITLE_3 = 20
        /*旅行社*/
        const val TYPE_TRAVEL_AGENCY_TITLE = 19
        const val TYPE_ITEM_TRAVEL_AGENCY_TITLE = 64
        const val TYPE_ITEM_TRAVEL_AGENCY_ICON = 34
        const val TYPE_ITEM_TRAVEL_AGENCY_DATE = 35
        const val TYPE_ITEM_TRAVEL_AGENCY_PRINCIPAL = 36
        const val TYPE_ITEM_TRAVEL_AGENCY_PHONE = 37
        const val TYPE_ITEM_TRAVEL_AGENCY_AREA = 38
        const val TYPE_ITEM_TRAVEL_AGENCY_ADDRESS = 39
        const val TYPE_ITEM_TRAVEL_AGENCY_LEGAL_REPRESENTATIVE = 40
        const val TYPE_ITEM_TRAVEL_AGENCY_BUSINESS = 41
        const val TYPE_ITEM_TRAVEL_AGENCY_DESC = 49
        const val TYPE_ITEM_TRAVEL_AGENCY_ONE_SENTENCE = 48

    }

    init {
        addItemType(TYPE_TITLE, R.layout.adapter_tour_apply_join_title)
        addItemType(TYPE_TITLE_2, R.layout.adapter_tour_apply_join_title_2)
        addItemType(TYPE_TITLE_3, R.layout.adapter_tour_apply_join_title_3)
        addItemType(TYPE_UPLOAD_IMG, R.layout.adapter_tour_apply_join_upload_img)
        addItemType(TYPE_UPLOAD_IMG_EDIT, R.layout.adapter_tour_apply_join_upload_img_edit)
        // TYPE_UPLOAD_IMG_2 reuses the same layout as TYPE_UPLOAD_IMG and binds identically in
        // convert.
        addItemType(TYPE_UPLOAD_IMG_2, R.layout.adapter_tour_apply_join_upload_img)
        addItemType(TYPE_EDIT_INPUT, R.layout.adapter_tour_apply_join_edit_input)
        addItemType(TYPE_EDIT_ADDRESS, R.layout.adapter_tour_apply_join_edit_address)
        addItemType(TYPE_INTRODUCTION, R.layout.adapter_tour_apply_join_introducation)
        addItemType(TYPE_EDIT_INPUT_CARD, R.layout.adapter_tour_apply_join_edit_input_card)
        addItemType(TYPE_TRAVEL_AGENCY_TITLE, R.layout.adapter_travel_agency_title)
    }

    /**
     * Text of TYPE_EDIT_INPUT rows keyed by adapter position, filled on bind and updated by that
     * row's watcher.
     */
    val etMaps = mutableMapOf<Int, String?>()
    /**
     * Chooses the binding by item.itemType; an itemType matching no branch leaves the inflated row
     * untouched.
     */
    override fun convert(helper: BaseViewHolder, item: ShoppingCourseItem) {
        when (item.itemType) {
            TYPE_TITLE, TYPE_TITLE_2, TYPE_TITLE_3 -> {
                helper.setText(R.id.tv_title, item.title ?: "")
            }
            TYPE_UPLOAD_IMG, TYPE_UPLOAD_IMG_2 -> {
                val riv = helper.getView<RoundedImageView>(R.id.riv)
                riv.setRadius(dp(10f), dp(10f), dp(10f), dp(10f))
                helper.setText(R.id.tv_title, item.title ?: "")
                if (!item.input_content.isNullOrEmpty() && item.input_content!!.isNotEmpty()) {
                    GlideWrapper.loadImage(item.input_content, riv)
                } else {
                    // Clearing the drawable stops a recycled row from still showing the previous
                    // item's image.
                    riv.setImageDrawable(null)
                }
            }
            TYPE_UPLOAD_IMG_EDIT -> {
                val riv = helper.getView<RoundedImageView>(R.id.riv)
                riv.setRadius(dp(10f), dp(10f), dp(10f), dp(10f))
                if (!item.input_content.isNullOrEmpty() && item.input_content!!.isNotEmpty()) {
                    GlideWrapper.loadImage(item.input_content, riv)
                } else {
                    riv.setImageDrawable(null)
                }
            }
            TYPE_EDIT_INPUT -> {
                // Seeding the map from the item here means curData below equals the item's content
                // at bind time.
                etMaps[helper.adapterPosition] = item.input_content

                helper.setText(R.id.tv_title, item.title ?: "")
                val et = helper.getView<EditText>(R.id.et)
                // Reset on every bind so a recycled EditText always starts enabled.
                et.isEnabled=true
                if (item.input_type == 48){
                    // input_type 48 gets a 20-character cap and keeps the layout's inputType;
                    // every other value is forced to plain text with a 200 cap, e.g. input_type 0
                    // allows 200 characters.
                    et.setMaxLength(20)
                }else{
                    et.inputType= InputType.TYPE_CLASS_TEXT
                    et.setMaxLength(200)
                }
                et.hint = item.hint ?: "请填写"
                if(item.input_content != null && item.input_content!!.isNotEmpty()) {
                }
                val curData = etMaps[helper.adapterPosition]
                (et.getTag(R.id.et) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                // The previous watcher is detached just above, so this setText cannot write into
                // an earlier item or the map.
                et.setText(curData ?: "")
                val watcher: TextWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.input_content = s.toString()
                        // adapterPosition is read at change time, so the key follows the row's
                        // current position rather than its bind position.
                        etMaps[helper.adapterPosition] = item.input_content
                        onEditChange?.invoke()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                }
                // The watcher is attached only while the field has focus, so setText above does not trigger it
                et.setTag(R.id.et, watcher)
                // A row rebound while already focused gets no focus-change event, so the watcher
                // is attached at once.
                if (et.hasFocus()) et.addTextChangedListener(watcher)
                // Replaces any earlier focus listener on this view, so focus changes toggle only
                // the watcher created by this bind.
                et.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        et.addTextChangedListener(watcher)
                    } else {
                        et.removeTextChangedListener(watcher)
                    }
                }
            }
            TYPE_EDIT_ADDRESS -> {
                helper.setText(R.id.tv_title, item.title ?: "")
                val iv_right = helper.getView<ImageView>(R.id.iv_right)
                // With has_groupon equal to 1 the right icon becomes a delete button, and its
                // clicks are reported through the adapter's child-click listener.
                if(item.has_groupon == 1){//删除标识
                    iv_right.setImageResource(R.mipmap.icon_delete_oval)
                    helper.addOnClickListener(R.id.iv_right)
                }else {
                    iv_right.setImageResource(R.mipmap.smy_tour_arrow_right_gray)
                }
                // Empty or null content shows the item's hint, falling back to the default
                // placeholder text.
                if (item.input_content.isNullOrEmpty()) {
                    helper.setText(R.id.tv_address, item.hint ?: "请选择")
                } else {
                    helper.setText(R.id.tv_address, item.input_content ?: "请选择")
                }
            }
            TYPE_INTRODUCTION -> {
                // setGone shows the title only when bigTitle is non-empty and hides it otherwise.
                helper.setGone(R.id.tv_title,!item.bigTitle.isNullOrEmpty())
                helper.setText(R.id.tv_title, item.bigTitle ?: "")
                val et = helper.getView<EditText>(R.id.et)
                val tv_input = helper.getView<TextView>(R.id.tv_input)
                (et.getTag(R.id.et) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                // The counter is set here on every bind; empty content shows a zero count.
                if(item.input_content != null && item.input_content!!.isNotEmpty()) {
                    et.setText(item.input_content)
                    // The counter shows the content length over 200, e.g. "hello" gives "5/200".
                    tv_input.setText("${item.input_content?.length ?: 0}/200")
                } else {
                    et.setText("")
                    tv_input.setText("0/200")
                }
                val watcher = object : TextWatcher {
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
                        // Runs on every keystroke, so the item always holds the current text and
                        // the counter stays in step with it.
                        item.input_content = s.toString()
                        onEditChange?.invoke()
                        tv_input.setText("${s?.length ?: 0}/200")
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                }
                // Attached after setText, so the text set during binding fires no callback.
                et.addTextChangedListener(watcher)
                // Kept in the tag so the next bind of this view can detach it first.
                et.setTag(R.id.et, watcher)
            }
            TYPE_EDIT_INPUT_CARD -> {
                val et = helper.getView<EditText>(R.id.et)
                helper.setText(R.id.tv_title, item.title ?: "")
                et.hint = item.hint ?: "请填写"
                (et.getTag(R.id.et) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                et.setText(item.input_content ?: "")
                // Added after the text is set, so binding fires no
                // change.
                val watcher = object : TextWatcher {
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
                        // Unlike TYPE_EDIT_INPUT this watcher stays attached whether or not the
                        // field has focus.
                        item.input_content = s.toString()
                        onEditChange?.invoke()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                }
                et.addTextChangedListener(watcher)
                // Stored so the removal before setText can find it when this view is rebound.
                et.setTag(R.id.et, watcher)
            }
            /*旅行社*/
            TYPE_TRAVEL_AGENCY_TITLE -> {
                // A read-only row: the content goes into a TextView, with empty text when it is
                // null.
                helper.setText(R.id.tv_title, item.title ?: "")
                helper.setText(R.id.tv_content, item.input_content ?: "")
            }
        }
    }


}
