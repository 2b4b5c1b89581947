/*
 * Binds a multi-type form list. Each ShoppingCourseItem's itemType picks a layout registered in
 * init and a branch in convert that fills that layout. Editable rows write user input straight
 * back into the bound item (input_content, min, max, album_id) and report each change through
 * onEditChange. Member rows and check rows forward taps through onAddMember, onEditMember and
 * onCheckAction. Row views are recycled, so each bind of a text row detaches the watcher held in
 * the EditText's tag before writing restored text, and only user edits reach the item.
 */
package com.calberel.smy_guide.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.setMaxLength
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.isEmpty
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

/**
 * Starts with null data, so rows arrive later through the base adapter's data setters; the layout
 * for each row type is attached in init.
 */
class TourGuideNoviceTaskAdapter : BaseMultiItemQuickAdapter<ShoppingCourseItem, BaseViewHolder>(null) {
    /**
     * Maps an adapter position to the last text or check value of a TYPE_EDIT_INPUT or
     * TYPE_NOVICE_TASK_CHECK row; the keys are positions as they stood when the row was bound.
     */
    val etMaps = mutableMapOf<Int, String?>()

    /**
     * Runs on every bind, including rebinds of recycled holders, so branches that set listeners
     * clear or replace the ones an earlier bind left on the same views.
     */
    override fun convert(helper: BaseViewHolder, item: ShoppingCourseItem) {

        when (item.itemType) {
            TYPE_TITLE, TYPE_TITLE_3, TYPE_TITLE_2 -> {
                helper.setText(R.id.tv_title, item.title ?: "")
            }
            TYPE_UPLOAD_IMG, TYPE_UPLOAD_IMG_2 -> {
                val iv = helper.getView<RoundedImageView>(R.id.riv)
                val ra = 10f.dp()
                iv.setRadius(ra, ra, ra, ra)
                helper.setText(R.id.tv_title, item.title ?: "")
                // Null or empty content skips the image load and clears the view.
                if (!item.input_content.isNullOrEmpty())
                    GlideWrapper.loadImage(item.input_content, iv)
                else
                    iv.setImageDrawable(null)
            }
            // Same as the upload rows above but with no title to set.
            TYPE_UPLOAD_IMG_EDIT ->{
                val iv = helper.getView<RoundedImageView>(R.id.riv)
                val ra = 10f.dp()
                iv.setRadius(ra, ra, ra, ra)
                if (!item.input_content.isNullOrEmpty())
                    GlideWrapper.loadImage(item.input_content, iv)
                else
                    iv.setImageDrawable(null)
            }
            TYPE_EDIT_INPUT -> {
                Log.i("initContent", "item.input_content=${item.input_content}")
                // Seeds etMaps from the item on each bind, so the restore further down shows the
                // item's current content; e.g. input_content "abc" at position 3 gives etMaps[3] =
                // "abc" and the field shows "abc".
                etMaps.put(helper.adapterPosition, item.input_content)
                Log.i(
                    "initContent",
                    "etMaps[helper.adapterPosition]=${etMaps[helper.adapterPosition]}"
                )
                helper.setText(R.id.tv_title, item.title ?: "")
                val et = helper.getView<EditText>(R.id.et)
                // Re-enabled on each bind because a recycled view may come from a
                // TYPE_ITEM_NOVICE_TASK_TRIP_DAY row, which disables its field.
                et.setEnabled(true)
                when (item.input_type) {
                    TYPE_ITEM_ASSOCIATION_FR_PHONE, TYPE_ITEM_ASSOCIATION_PHONE -> {
                        // Only characters in this string can be typed, so phone fields take
                        // letters, digits and the listed symbols rather than digits alone.
                        et.keyListener =
                            DigitsKeyListener.getInstance(".qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890\\_~@#$^")
                    }
                    TYPE_ITEM_ASSOCIATION_FR_CARD -> {
                        et.inputType = InputType.TYPE_CLASS_NUMBER
                        et.setMaxLength(18)
                    }
                    TYPE_ITEM_NOVICE_TASK_NAME -> {
                        et.setMaxLength(25)
                        // The array carries its own LengthFilter(25), so this assignment alone
                        // keeps the 25-character cap alongside the character check.
                        et.filters = arrayOf(InputFilter.LengthFilter(25), object : InputFilter {
                            override fun filter(
                                source: CharSequence,
                                start: Int,
                                end: Int,
                                dest: Spanned,
                                dstart: Int,
                                dend: Int
                            ): CharSequence? {
                                // Checks each inserted character, and one disallowed character
                                // rejects the whole keystroke or paste; e.g. pasting "ab#" inserts
                                // nothing, while returning null keeps the source as typed.
                                for (i in start until end) {
                                    if (!isAllowedCharacter(source[i])) {
                                        // 如果是特殊字符或不符合条件的字符，返回空字符串，以阻止输入
                                        return ""
                                    }
                                }
                                return null
                            }

                            private fun isAllowedCharacter(char: Char): Boolean {
                                // 允许字母、数字、空格和中文字符
                                return Character.isLetterOrDigit(char) || char.equals(' ') || char in '\u4e00'..'\u9fa5'
                            }
                        })
                    }
                    TYPE_ITEM_NOVICE_TASK_TRIP_DAY ->{
                        // Read-only row: it shows only the value restored from etMaps.
                        et.isEnabled = false
                    }
                    TYPE_ITEM_NOVICE_TASK_TRIP_PEOPLE ->{
                        et.inputType = InputType.TYPE_CLASS_NUMBER
                        et.setMaxLength(5)
                    }
                    // Numeric keyboard with no length cap, unlike the people count, which is
                    // capped at 5.
                    TYPE_ITEM_NOVICE_TASK_TRIP_REWARD ->{
                        et.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    else -> {
                        // Any other input_type gets plain text capped at 200 characters.
                        et.inputType = InputType.TYPE_CLASS_TEXT
                        et.setMaxLength(200)
                    }
                }
                // A null hint falls back to "请填写".
                et.hint = item.hint ?: "请填写"
                // The watcher is only attached while the field has focus, so this restore from
                // etMaps neither writes back into the item nor fires onEditChange while the field
                // is unfocused. A watcher left by an earlier bind of this field is removed first.
                (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                et.setText(etMaps[helper.adapterPosition] ?: "")
                val watcher = object : TextWatcher {
                    // Runs only while the field is focused, and writes the final text into both
                    // the item and etMaps before notifying the listener.
                    override fun afterTextChanged(p0: Editable?) {
                        item.input_content = p0.toString()
                        // 保存编辑框的内容
                        etMaps.put(helper.adapterPosition, item.input_content)
                        onEditChange?.invoke()
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {

                    }

                }
                // 仅在获得焦点时监听输入，失去焦点时移除
                et.tag = watcher
                // Covers a rebind of a field that already has focus, where no focus change will
                // fire to attach the watcher.
                if (et.hasFocus()) et.addTextChangedListener(watcher)
                // Replaces any earlier focus listener, so the watcher attached or removed here is
                // always the one from this bind.
                et.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        et.addTextChangedListener(watcher)
                    } else {
                        et.removeTextChangedListener(watcher)
                    }
                }
            }
            TYPE_EDIT_ADDRESS -> {
                helper.setText(R.id.tv_title, item.title ?: "")
                val iv = helper.getView<ImageView>(R.id.iv_right)
                // has_groupon == 1 turns the right icon into a delete button whose taps reach the
                // adapter's item-child click listener; any other value shows an arrow and
                // registers no child click here.
                if (item.has_groupon == 1) {
                    iv.setImageResource(R.mipmap.icon_delete_oval)
                    helper.addOnClickListener(R.id.iv_right)
                } else {
                    iv.setImageResource(R.mipmap.smy_tour_arrow_right_gray)
                }
                // Empty content shows the hint, or "请选择" when the hint is null.
                if (item.input_content.isNullOrEmpty())
                    helper.setText(R.id.tv_address, item.hint ?: "请选择")
                else
                    helper.setText(R.id.tv_address, item.input_content ?: "请选择")
            }
            TYPE_INTRODUCTION -> {
                val tv_introduction = helper.getView<TextView>(R.id.tv_introduction)
                tv_introduction.gone(item.title.isNullOrEmpty())
                tv_introduction.text = item.title ?: ""
                val tv_title = helper.getView<TextView>(R.id.tv_title)
                tv_title.gone(item.bigTitle.isNullOrEmpty())
                tv_title.text = item.bigTitle ?: ""
                val et = helper.getView<EditText>(R.id.et)
                val tv_input = helper.getView<TextView>(R.id.tv_input)
                // Detaches the previous bind's watcher so the setText calls below neither
                // overwrite the item nor fire onEditChange.
                et.swapWatcher(null)
                // For empty content the field is cleared and the counter shows 0/200.
                if (item.input_content.isNullOrEmpty()) {
                    et.setText("")
                    tv_input.text = "0/200"
                } else {
                    et.setText(item.input_content)
                    // The counter is the content length over 200; e.g. "hello" shows 5/200.
                    tv_input.text = "${item.input_content?.length ?: 0}/200"
                }
                et.swapWatcher(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    // Each keystroke stores the text in the item, notifies, and recounts, so the
                    // counter follows the typing.
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        item.input_content = p0.toString()
                        onEditChange?.invoke()
                        tv_input.text = "${p0?.length ?: 0}/200"
                    }
                })
            }
            TYPE_MEMBER -> {
                // A fresh inner adapter is built on each bind and given the item's members list.
                val adapter = TourGuideApplyMemberAdapter()
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.adapter = adapter
                adapter.setNewData(item.members)
                // A member with type 0 acts as the add slot and reports only the outer row's
                // position; any other member is passed along with that position.
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.getItem(position)?.let {
                        if (it.type == 0) {
                            onAddMember?.invoke(helper.adapterPosition)
                        } else {
                            onEditMember?.invoke(helper.adapterPosition, it)
                        }
                    }
                }
                // A child click removes that member from the inner adapter's data, redraws both
                // lists and reports the change.
                adapter.setOnItemChildClickListener { _, _, position ->
                    adapter.data.removeAt(position)
                    adapter.notifyDataSetChanged()
                    this.notifyDataSetChanged()
                    onEditChange?.invoke()
                }
            }
            TYPE_EDIT_INPUT_CARD -> {
                val et = helper.getView<EditText>(R.id.et)
                helper.setText(R.id.tv_title, item.title ?: "")
                et.hint = item.hint ?: "请填写"
                // Same detach, restore, reattach order as the introduction row, so only user
                // typing reaches input_content.
                et.swapWatcher(null)
                et.setText(item.input_content ?: "")
                et.swapWatcher(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        item.input_content = p0.toString()
                        onEditChange?.invoke()
                    }
                })
            }
            TYPE_NOVICE_TASK_TITLE ->{
                helper.setText(R.id.tv_title, item.title ?: "")
            }
            TYPE_NOVICE_TASK_CHECK ->{
                // Seeds etMaps from the item, so the restore below reads the item's own value.
                etMaps.put(helper.adapterPosition, item.input_content)
                helper.setText(R.id.tv_title, item.title ?: "")
                val rg = helper.getView<RadioGroup>(R.id.rg)
                val rb_no = helper.getView<RadioButton>(R.id.rb_no)
                val rb_yes = helper.getView<RadioButton>(R.id.rb_yes)
                // Clears the listener so the restore does not call onCheckAction or rewrite the
                // item.
                rg.setOnCheckedChangeListener(null)
                // Null or non-numeric content leaves both buttons as they are; 0 checks rb_no and
                // any other number checks rb_yes, e.g. "1" selects rb_yes.
                etMaps[helper.adapterPosition]?.toIntOrNull()?.let{
                    Log.i("RadioGroupET", "it=$it")
                    rg.check(it)
                    if (it==0){
                        rb_no.isChecked = true
                        rb_yes.isChecked = false
                    }else{
                        rb_no.isChecked = false
                        rb_yes.isChecked = true
                    }
                }
                rg.setOnCheckedChangeListener(null)
                rg.setOnCheckedChangeListener {p0, p1->
                    val check = if (p1 == R.id.rb_no) {
                        0
                    } else {
                        1
                    }
                    onCheckAction?.invoke(check,item.input_type)
                    item.input_content = check.toString()
                    item.album_id = check
                    etMaps.put(helper.adapterPosition, check.toString())
                    Log.i("RadioGroupET", "etMaps[helper.adapterPosition]=${etMaps[helper.adapterPosition]}")
                }
            }

            TYPE_NOVICE_TASK_ADD_DEST->{
                helper.setText(R.id.tv_title, item.title ?: "")
                // Taps on the title are routed to the adapter's item-child click listener.
                helper.addOnClickListener(R.id.tv_title)
            }
            TYPE_EDIT_INPUT_SINGLE ->{
                helper.setText(R.id.tv_title, item.title ?: "")
                val rg = helper.getView<RadioGroup>(R.id.rg)
                val ll_salary = helper.getView<LinearLayout>(R.id.ll_salary)
                val rb_no = helper.getView<RadioButton>(R.id.rb1)
                val rb_hour = helper.getView<RadioButton>(R.id.rb2)
                val rb_day = helper.getView<RadioButton>(R.id.rb3)
                // A bind with no saved choice starts at "1". The group is synced to the saved
                // choice once its listener is set; that sync does not call onEditChange.
                if (item.input_content.isNullOrEmpty()) item.input_content ="1"
                rb_no.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                val et_min = helper.getView<EditText>(R.id.et_min)
                val et_max = helper.getView<EditText>(R.id.et_max)

                // syncing stays true while the group is set to the saved choice, so the listener
                // updates colours, hints and input_content without calling onEditChange.
                var syncing = true
                rg.setOnCheckedChangeListener {p0, p1->
                    rb_no.setTextColor(R.color.color_333333.toSmyColor(mContext))
                    rb_hour.setTextColor(R.color.color_333333.toSmyColor(mContext))
                    rb_day.setTextColor(R.color.color_333333.toSmyColor(mContext))
                    // rb1 and rb2 show the salary row and set hints only on empty fields, so
                    // amounts already typed stay; rb3 hides the row. Each stores its own code:
                    // "1", "2" or "3".
                    if (p1 == R.id.rb1) {
                        ll_salary.visiable()
                        rb_no.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                        item.input_content = "1"
                        val min = et_min.text.toString()
                        val max = et_max.text.toString()
                        if(isEmpty(min)){
                            et_min.hint="最低总薪资"
                        }
                        if(isEmpty(max)){
                            et_max.hint="最高总薪资"
                        }
                    }else if (p1 == R.id.rb2){
                        ll_salary.visiable()
                        rb_hour.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                        item.input_content = "2"
                        val min = et_min.text.toString()
                        val max = et_max.text.toString()
                        if(isEmpty(min)){
                            et_min.hint="最低日薪资"
                        }
                        if(isEmpty(max)){
                            et_max.hint="最高日薪资"
                        }
                    }else if (p1 == R.id.rb3){
                        ll_salary.gone()
                        rb_day.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                        item.input_content = "3"
                    }
                    if (!syncing) onEditChange?.invoke()
                }
                // The mode is read before clearCheck; the -1 callback that clearCheck fires
                // matches no branch, so input_content is kept.
                val mode = item.input_content
                // RadioGroup.check ignores an id that is already checked, so clearing first makes
                // the listener run for the saved choice on a recycled view. E.g. mode "2" gives a
                // -1 callback, then rb2 with its colour and the daily-salary hints.
                rg.clearCheck()
                rg.check(when (mode) { "2" -> R.id.rb2; "3" -> R.id.rb3; else -> R.id.rb1 })
                syncing = false
                // Watchers come off before min and max are restored, so the restore neither writes
                // back nor notifies; a null min or max leaves that field's current text.
                et_min.swapWatcher(null)
                et_max.swapWatcher(null)
                item.min?.let{
                    et_min.setText(it)
                }
                item.max?.let{
                    et_max.setText(it)
                }

                et_min.swapWatcher(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {

                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                        // Each keystroke stores the raw text, with no numeric check, and notifies.
                        item.min = p0.toString()
                        onEditChange?.invoke()
                    }

                })
                et_max.swapWatcher(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {

                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                        // Mirrors the min watcher for the upper bound.
                        item.max = p0.toString()
                        onEditChange?.invoke()
                    }

                })
            }
        }

    }

    /**
     * Called after any user change to a row's value: typed text, a salary-mode choice, or a member
     * removal.
     */
    var onEditChange: (() -> Unit)? = null

    /**
     * Receives the outer adapter position of the member row whose add slot was tapped.
     */
    var onAddMember: ((position: Int) -> Unit)? = null

    /**
     * Receives the member row's outer position and the tapped member.
     */
    var onEditMember: ((position: Int, data: TourCommunityBean.TourCommunityData) -> Unit)? = null

    /**
     * Receives 0 or 1 from a check row, together with that row's input_type.
     */
    var onCheckAction: ((check: Int,Int) -> Unit)? = null

    /**
     * Keeps the EditText's active watcher in its tag, removing the old watcher before adding the
     * new one; passing null only detaches. TYPE_EDIT_INPUT rows keep their watcher in the same
     * tag, so the two paths remove each other's watchers on recycled views.
     */
    private fun EditText.swapWatcher(watcher: TextWatcher?) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        watcher?.let { addTextChangedListener(it) }
        tag = watcher
    }

    /**
     * Two sets of codes. TYPE_ITEM_* values are compared with input_type inside TYPE_EDIT_INPUT
     * rows; the TYPE_* values further down are itemType values that select a layout and a convert
     * branch.
     */
    companion object {
        /**
         * 小记者姓名
         */
        const val TYPE_ITEM_ASSOCIATION_NAME = 11

        /**
         * 手机号
         */
        const val TYPE_ITEM_ASSOCIATION_PHONE = 12

        /**
         * 出团地区
         */
        const val TYPE_ITEM_ASSOCIATION_AREA = 13

        /**
         * 分销员姓名
         */
        const val TYPE_ITEM_ASSOCIATION_FR_NAME = 14

        /**
         * 身份证号
         */
        const val TYPE_ITEM_ASSOCIATION_FR_CARD = 15

        /**
         * 展示用头像
         */
        const val TYPE_ITEM_ICON = 10

        /**
         * 收货地址
         */
        const val TYPE_ITEM_ASSOCIATION_ADDRESS = 28
        /**
         * 微信号图片
         */
        const val TYPE_ITEM_ASSOCIATION_PICTURE = 27

        /**
         * 绑定手机号
         */
        const val TYPE_ITEM_ASSOCIATION_FR_PHONE = 26

        /**
         * Name field code: at most 25 characters of letters, digits, spaces and Chinese
         * characters.
         */
        const val TYPE_ITEM_NOVICE_TASK_NAME = 32

        //行程路线
        const val TYPE_ITEM_NOVICE_TASK_ROUTE = 38

        //目的地
        const val TYPE_ITEM_NOVICE_TASK_DEST = 36

        //目的地添加地址
        const val TYPE_ITEM_NOVICE_TASK_DEST_ADD = 37

        //类型
        const val TYPE_ITEM_NOVICE_TASK_TYPE = 33

        //紧急
        const val TYPE_ITEM_NOVICE_TASK_CHECK_URGENT = 34

        //区域
        const val TYPE_ITEM_NOVICE_TASK_AREA = 35

        //开始日期
        const val TYPE_ITEM_NOVICE_TASK_TRIP_START = 39

        //结束日期
        const val TYPE_ITEM_NOVICE_TASK_TRIP_END = 40

        //行程时间
        const val TYPE_ITEM_NOVICE_TASK_TRIP_DAY = 41

        //行程人数
        const val TYPE_ITEM_NOVICE_TASK_TRIP_PEOPLE = 42

        //行程酬劳
        const val TYPE_ITEM_NOVICE_TASK_TRIP_REWARD = 43

        //行程备注
        const val TYPE_ITEM_NOVICE_TASK_REMARK = 44

        //教育经历
        const val TYPE_ITEM_NOVICE_TASK_PERSONNEL_EDUCATION = 49

        //人员要求-语言水平
        const val TYPE_ITEM_NOVICE_TASK_PERSONNEL_LANGUAGE = 50

        const val TYPE_ITEM_NOVICE_TASK_PERSONNEL_TAG = 51

        //人员要求-小贴士
        const val TYPE_ITEM_NOVICE_TASK_PERSONNEL_TIPS = 52
        //人员要求证书
        const val TYPE_ITEM_NOVICE_TASK_PERSONNEL_CERTIFICATE = 53
        //工作年限
        const val TYPE_ITEM_NOVICE_TASK_PERSONNEL_WORK_YEAR = 48


        /**
         * itemType values; the ones used in convert are registered with a layout in init.
         */
        const val TYPE_TITLE = 0
        const val TYPE_UPLOAD_IMG = 1
        const val TYPE_UPLOAD_IMG_2 = 5
        const val TYPE_EDIT_INPUT = 2
        const val TYPE_EDIT_ADDRESS = 3
        const val TYPE_TITLE_2 = 4
        const val TYPE_INTRODUCTION = 6
        const val TYPE_MEMBER = 7
        const val TYPE_EDIT_INPUT_CARD = 8
        const val TYPE_UPLOAD_IMG_EDIT = 9
        const val TYPE_NOVICE_TASK_TITLE = 16
        const val TYPE_NOVICE_TASK_CHECK = 17
        const val TYPE_NOVICE_TASK_ADD_DEST = 18
        const val TYPE_TRAVEL_AGENCY_TITLE = 19
        const val TYPE_TITLE_3 = 20
        const val TYPE_EDIT_INPUT_SINGLE = 21

        const val TYPE_ITEM_TRAVEL_AGENCY_TITLE = 64
        const val TYPE_ITEM_TRAVEL_AGENCY_ICON = 65
    }



    /**
     * Registers one layout per itemType; TYPE_UPLOAD_IMG and TYPE_UPLOAD_IMG_2 share a layout and
     * are bound by the same branch.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.adapter_tour_apply_join_title)
        addItemType(TYPE_TITLE_2, R.layout.adapter_tour_apply_join_title_2)
        addItemType(TYPE_TITLE_3, R.layout.adapter_tour_apply_join_title_3)

        addItemType(TYPE_UPLOAD_IMG, R.layout.adapter_tour_apply_join_upload_img)
        addItemType(TYPE_UPLOAD_IMG_EDIT, R.layout.adapter_tour_apply_join_upload_img_edit)

        addItemType(TYPE_UPLOAD_IMG_2, R.layout.adapter_tour_apply_join_upload_img)
        addItemType(TYPE_EDIT_INPUT, R.layout.adapter_tour_apply_join_edit_input)

        addItemType(TYPE_EDIT_ADDRESS, R.layout.adapter_tour_apply_join_edit_address)

        addItemType(TYPE_INTRODUCTION, R.layout.adapter_tour_apply_join_introducation)

        addItemType(TYPE_MEMBER, R.layout.adapter_tour_apply_join_member)

        addItemType(TYPE_EDIT_INPUT_CARD, R.layout.adapter_tour_apply_join_edit_input_card)

        addItemType(TYPE_NOVICE_TASK_TITLE, R.layout.adapter_tour_novice_task_title)
        addItemType(TYPE_NOVICE_TASK_CHECK, R.layout.adapter_tour_novice_task_check)
        addItemType(TYPE_NOVICE_TASK_ADD_DEST, R.layout.adapter_tour_novice_task_add_dest)
        // This row type has a layout but no branch in convert, so its rows show the layout as
        // inflated.
        addItemType(TYPE_TRAVEL_AGENCY_TITLE, R.layout.adapter_travel_agency_title)
        addItemType(TYPE_EDIT_INPUT_SINGLE, R.layout.adapter_tour_apply_join_edit_input_single)
    }


}
