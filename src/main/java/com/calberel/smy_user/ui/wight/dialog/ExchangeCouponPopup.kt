/*
 * A bottom popup for redeeming a code, with two layouts chosen by type. TYPE_COUPON_CURRENCY shows
 * a platform picker and plain universal_text. Every other type shows HTML tip text with clickable
 * links. initPopupContent wires the views once. initTypeView fills the type-dependent texts and
 * runs again when a tip link switches the popup into currency mode. A non-blank submit hands the
 * type, code and platform to onExchangeClickAction, which the caller sets.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.entity.ExchangeCouponTip
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponExchangePlatformAdapter
import com.bratetra.basecomponet.collect.SoftKeyBoardListener

class ExchangeCouponPopup(mContext: Context,type:Int,tip:ExchangeCouponTip):BottomPopupView(mContext) {
    var mContext = mContext
    var type = type
    var tip = tip
    /**
     * Row order sets the reported platform number: position i is sent as i+1, so 抖音 is 1 and 其他 is
     * 4.
     */
    val platformList= mutableListOf("抖音","小红书","视频号","其他")
    /**
     * Receives the code exactly as typed, untrimmed. When null, submitting does nothing beyond the
     * blank check.
     */
    var onExchangeClickAction:((type:Int,txt:String,platform:Int)->Unit)? = null

    companion object{
        const val TYPE_COUPON = 0
        const val TYPE_COUPON_CARD=1
        const val TYPE_COUPON_CURRENCY=2
    }

    override fun initPopupContent() {

        super.initPopupContent()
        val tvUpdateTitle = findViewById<TextView>(R.id.tv_update_title)

        val tvHint = findViewById<TextView>(R.id.tv_hint)
        val tvTipTitle = findViewById<TextView>(R.id.tv_tip_title)
        val etExchangeCode = findViewById<EditText>(R.id.et_exchange_code)
        val ivClear = findViewById<ImageView>(R.id.iv_clear)

        val rv = findViewById<RecyclerView>(R.id.rv)

        val viewBottom = findViewById<View>( R.id.view_bottom)

        initTypeView()

        viewBottom.visibility = View.VISIBLE

        etExchangeCode.requestFocus()

        // The context must be an Activity, because the cast here throws for any other Context.
        SoftKeyBoardListener.setListener((mContext as Activity)!!, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                viewBottom.visibility = View.VISIBLE
            }

            override fun keyBoardHide(height: Int) {
                viewBottom.visibility = View.GONE
            }

        })


        // The adapter's selectIndex holds the only selection state. A tap stores the new position
        // and redraws all rows.
        val adapter = CouponExchangePlatformAdapter()
        rv.adapter = adapter
        adapter.setNewData(platformList)
        adapter.setOnItemClickListener { a, v, position ->
            adapter.selectIndex = position
            adapter.notifyDataSetChanged()
        }

        ivClear.setOnClickListener { etExchangeCode.setText("") }
        etExchangeCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Blank text hides the clear icon. Because setText("") from the clear button lands
            // here too, clearing the field also hides the icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s.isNullOrBlank()){
                    ivClear.visibility = View.GONE
                }else {
                    ivClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // For example, if the 小红书 row is selected in currency mode, the platform sent is 2. In the
        // other modes the platform is -1. The popup stays open after a submit.
        findViewById<View>(R.id.clSubmit).setOnClickListener {
            val exchangeStr = etExchangeCode.text.toString()
            if(exchangeStr.isBlank()){
                ToastUtils.showLong("兑换码不能为空")
            }else{
                onExchangeClickAction?.invoke(type,exchangeStr,if(type == TYPE_COUPON_CURRENCY) adapter.selectIndex+1 else -1)
            }
        }

        findViewById<View>(R.id.iv_close).setOnClickListener { this.dismiss() }
    }

    /**
     * Derives every type-dependent view from the current type, so calling it again after type
     * changes refreshes the titles, the tip and the platform row.
     */
    private fun initTypeView(){

        val tvUpdateTitle = findViewById<TextView>(R.id.tv_update_title)

        val tvHint = findViewById<TextView>(R.id.tv_hint)
        val tvTipTitle = findViewById<TextView>(R.id.tv_tip_title)

        val platformView = findViewById<View>(R.id.layout_platform)

        platformView.visibility = if(type == TYPE_COUPON_CURRENCY) View.VISIBLE else View.GONE

        if(type == TYPE_COUPON_CURRENCY){
            tvUpdateTitle.text = "兑换通兑券"
            tvHint.text = "请输入通兑券的兑换码"
            tvTipTitle.text = "核销说明"
            findViewById<TextView>(R.id.tv_submit_title).text = "提交审核"
        }else{
            tvUpdateTitle.text = "兑换卡券"
            tvHint.text = "请输入兑换码"
            tvTipTitle.text = "领取说明"
            findViewById<TextView>(R.id.tv_submit_title).text = "兑换"
        }
        val tvTip = findViewById<TextView>(R.id.tv_tip)

        // On API 24 and above, link ranges get MySpan and become tappable. Older versions only
        // parse the HTML and set no movement method.
        if(type != TYPE_COUPON_CURRENCY) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTip.text = Html.fromHtml(tip.text, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)

                val text = tvTip.text
                if (text is Spanned) {
                    val sp = text as Spanned
                    val urls: Array<URLSpan> = sp.getSpans(0, text.length, URLSpan::class.java)
                    if (urls.isNotEmpty()) {
                        // The copy keeps the original URLSpans, so each link range carries both a
                        // URLSpan and a MySpan.
                        val builder = SpannableStringBuilder(text)
                        for (span in urls) {
                            val url = span.url;
                            val start = sp.getSpanStart(span)
                            val end = sp.getSpanEnd(span)
                            val txt = text.subSequence(start, end)
                            // The brackets are stripped for the tag, so 《Terms》 becomes Terms.
                            val replace = txt.toString().replace("《", "").replace("》", "")
                            builder.setSpan(MySpan(replace, url), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        tvTip.text = builder
                        tvTip.setAutoLinkMask(Linkify.WEB_URLS);
                        tvTip.highlightColor = Color.TRANSPARENT;
                        tvTip.movementMethod = LinkMovementMethod.getInstance();
                    }
                }
            } else {
                tvTip.text = Html.fromHtml(tip.text)
            }
        }else{
            tvTip.text = tip.universal_text
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exchange_coupon
    }

    /**
     * Draws a link in clock_blue with an underline. A tap switches the popup to
     * TYPE_COUPON_CURRENCY and reruns initTypeView, which replaces the HTML tip with
     * universal_text, so the links disappear.
     */
    inner class MySpan(private val tag: String, private val url: String) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds);
            ds.color = ResourcesCompat.getColor(resources, R.color.clock_blue, null);
            ds.isUnderlineText = true; //显示超链接的下划线
        }

        override fun onClick(p0: View) {
            type = TYPE_COUPON_CURRENCY
            initTypeView()
        }

    }
}
