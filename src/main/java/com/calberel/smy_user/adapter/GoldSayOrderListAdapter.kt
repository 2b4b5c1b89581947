/*
 * Binds one row of a mixed order list, choosing labels, price text, picture and a row of action
 * buttons from the bean's order_list_type and pay_status. convert resets the shared views and runs
 * one branch per order type. A branch may hand the button row to updateGoodsPayStatus (by
 * ship_status) or updatePayView (by order_travel_status), and convert ends by setting the button
 * area's visibility from how many children that row holds. Buttons and tips come from addBtn,
 * addBtnHasIcon and addText, whose taps call nullable callback fields set by the owner. pay_type
 * -100 marks gift orders: showPrice prints a fixed label, and no 再次购买 button is added for them.
 */
package com.calberel.smy_user.adapter

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.StringUtils
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

/**
 * The activity is used to inflate buttons and tips, to resolve colour resources through toSmyColor
 * and to load the icons in updateGoTv. The layout item_jps_order_list is handed to
 * BaseQuickAdapter, which inflates it per row and calls convert to fill it.
 */
class GoldSayOrderListAdapter(private val activity: Activity) : BaseQuickAdapter<GoldSayProductBean.Product, BaseViewHolder>
    (R.layout.item_jps_order_list) {
    /**
     * Runs in three phases whose order matters: reset the shared views, fill them by order type,
     * then set the visibility of the button area from what was added. In BRVAH, setGone(id, true)
     * makes a view VISIBLE and setGone(id, false) makes it GONE, while setVisible(id, false) makes
     * it INVISIBLE so it keeps its space. The calls below depend on that difference.
     */
    override fun convert(helper: BaseViewHolder, orderBean: GoldSayProductBean.Product) {
        val orderItemLl = helper.getView<LinearLayout>(R.id.ll_order_btn)
        // Holders are reused for other rows, so the button row is emptied before any branch
        // appends to it; without this, buttons from an earlier binding would pile up under the new
        // ones.
        orderItemLl.removeAllViews()
        val waitGoBtn = helper.getView<TextView>(R.id.tv_wait_go)
        // tv_wait_go is first made INVISIBLE, and the setGone call a few lines below makes it
        // GONE, so every row starts with it taking no space.
        waitGoBtn.visibility = View.INVISIBLE
        helper.setText(R.id.tvOrderTime, orderBean.cdate)
        // Resets every view that some branch below hides, shows or fills, so nothing carries over
        // from the previous row. The divider, button row, product type, count and time lines are
        // shown and the title is blanked. The express and strategy blocks are collapsed,
        // tv_strategy is shown in place of tv_strategy_ty, tv1 is collapsed, and cl_wait and
        // cl_bottom are shown.
        helper.setVisible(R.id.view_line, true)
        helper.setVisible(R.id.ll_order_btn, true)
        helper.setVisible(R.id.tvProductType, true)
        helper.setVisible(R.id.numTv, true)
        helper.setVisible(R.id.goTvTime, true)
        helper.setGone(R.id.tv_wait_go, false)
        helper.setText(R.id.tvTitle, "")
        helper.setGone(R.id.ll_express, false)
        helper.setGone(R.id.ll_strategy, false)
        helper.setGone(R.id.tv_strategy_ty, false)
        helper.setGone(R.id.tv_strategy, true)
        helper.setGone(R.id.tv1, false)
        helper.setGone(R.id.cl_wait, true)
        helper.setGone(R.id.cl_bottom, true)
        // Each known order_list_type has its own branch; any other value keeps only the reset
        // state and the final visibility pass. Inside the branches pay_status is matched against
        // the four string constants in the companion object, so a status outside "0" to "3" skips
        // the status step of that branch.
        when (orderBean.order_list_type) {
            6 -> {
                helper.setText(
                    R.id.tv_product_name,
                    orderBean.order_list_type_str ?: "VIP"
                )
                // Type 6 reads its amount from price, while the other branches use pay_price or
                // unit_price. A null amount becomes "0", so showPrice always receives text, and
                // pay_type -100 swaps the amount for the gift label.
                showPrice(helper.getView(R.id.tvPrice), orderBean.price ?: "0", orderBean.pay_type == -100)
                helper.setText(R.id.numTv, "x" + orderBean.order_num)
                // The count text is filled but hidden as INVISIBLE, so it still holds its space in
                // the row.
                helper.setVisible(R.id.numTv, false)
                helper.setText(R.id.tvTitle, orderBean.pmv_name)
                helper.setGone(R.id.tvProductType, false)
                helper.setText(R.id.goTvTime, "有效期：" + orderBean.end_date)
                // end_date is concatenated even when null, which would read as the prefix followed
                // by "null"; this line hides goTvTime in that case and also for a blank date.
                helper.setGone(R.id.goTvTime, !orderBean.end_date.isNullOrBlank())
                when (orderBean.pay_status) {
                    PAY_NOT -> {
                        helper.setText(R.id.tvPayStatus, "待付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_FF4D4F.toSmyColor(activity))
                        addBtn("去支付", R.color.white, R.drawable.bg_green3, orderItemLl) {
                            onItemGoPayClicklistener?.invoke(helper, orderBean)
                        }
                        // addText inserts at index 0 by default, so this tip is placed before the
                        // 去支付 button, although it is added after it.
                        addText("请2小时内完成支付", orderItemLl)
                    }
                    PAY_COMPLETE -> {
                        helper.setText(R.id.tvPayStatus, "已付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        addBtn("查看权益", R.color.white, R.drawable.bg_green3, orderItemLl) {
                            onItemVipDetailClicklistener?.invoke(helper, orderBean)
                        }
                    }
                    PAY_CANCEL -> {
                        helper.setVisible(R.id.tv_wait_go, false)
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        addBtn("重新购买", R.color.white, R.drawable.bg_green3, orderItemLl) {
                            onItemAgainPayClicklistener?.invoke(helper, orderBean)
                        }
                    }
                    PAY_REFUND -> {
                        helper.setVisible(R.id.tv_wait_go, false)
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        addBtn("已退款", R.color.color_40C17F, R.drawable.bg_green4, orderItemLl)
                        if (orderBean.pay_type == -100){
                            helper.setGone(R.id.cl_wait,false)
                        }
                    }


                }
                // The VIP row always shows the bundled icon_vip image rather than loading a URL.
                helper.setImageResource(R.id.imgPic, R.mipmap.icon_vip)
            }
            1 -> {
                helper.setText(
                    R.id.tv_product_name,
                    orderBean.order_list_type_str ?: "景区"
                )
                // Registers imgPic with the adapter's child-click mechanism, so taps on the
                // picture reach the owner's item-child click listener with this position; only
                // type 1 does this.
                helper.addOnClickListener(R.id.imgPic)
                // Copies cover_img into horizontal_pic on the bean itself, so the list item keeps
                // that value after binding; the picture for this row is loaded from cover_img
                // inside otherOrder.
                orderBean.horizontal_pic = orderBean.cover_img
                helper.setGone(R.id.numTv, false)
                helper.setGone(R.id.tvProductType, false)
                helper.setText(R.id.tvTitle, orderBean.obj_names)
                showPrice(helper.getView(R.id.tvPrice), orderBean.pay_price ?: "0", orderBean.pay_type == -100)
                orderBean.valid_end_date?.let {
                    helper.setText(R.id.goTvTime, "有效期至:$it")
                }
                // goTvTime shows only when valid_end_date is neither null nor empty; the text
                // above is set only when it is non-null.
                helper.setGone(R.id.goTvTime, !orderBean.valid_end_date.isNullOrEmpty())
                // otherOrder loads the cover and sets tv_wait_go, the divider and the button row
                // from type_name and target_name. It runs before any button is added, and the pass
                // at the end of convert decides the button row's visibility again from the child
                // count.
                otherOrder(helper, orderBean)
                if (!orderBean.target_name.isNullOrEmpty()) {
                    var targetNameStr = orderBean.target_name
                    // The label 重新下单 is shown as 再次购买; any other target_name is used as it stands.
                    if (targetNameStr == "重新下单"){
                        targetNameStr = "再次购买"
                    }
                    // The button appears only for non-gift orders with a positive pay_price. For
                    // example, pay_price "49" adds it, while "0", null or a non-number does not.
                    // Its tap goes to the pay callback, not the repurchase one.
                    if (orderBean.pay_type != -100 && orderBean.pay_price.isPriceValid())
                        addBtn(
                            targetNameStr!!,
                            R.color.white,
                            R.drawable.bg_green3,
                            orderItemLl
                        ) {
                            onItemGoPayClicklistener?.invoke(helper, orderBean)
                        }
                }
                // type_name is the default status text; the pay_status branch below overwrites it
                // for all four known statuses.
                helper.setText(R.id.tvPayStatus, orderBean.type_name)
                when (orderBean.pay_status) {
                    PAY_NOT -> {
                        helper.setText(R.id.tvPayStatus, "待付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_FF4D4F.toSmyColor(activity))
                        // The type_name tip is inserted at index 0, ahead of the target button
                        // added above; a null type_name leaves the tip's layout text.
                        addText(orderBean.type_name, orderItemLl)
                    }
                    PAY_COMPLETE -> {
                        helper.setText(R.id.tvPayStatus, "已付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                    }
                    PAY_CANCEL -> {
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        // A cancelled order collapses tv_wait_go and goTvTime, so the validity
                        // date is hidden even when valid_end_date is set.
                        helper.setGone(R.id.tv_wait_go, false)
                        helper.setVisible(R.id.view_line, true)
                        helper.setVisible(R.id.ll_order_btn, true)
                        helper.setGone(R.id.goTvTime, false)
                    }
                    PAY_REFUND -> {
                        helper.setVisible(R.id.tv_wait_go, false)
                        helper.setText(R.id.tvPayStatus, "已退款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        if (orderBean.pay_type == -100){
                            helper.setGone(R.id.cl_wait,false)
                        }
                    }
                }
            }
            3 -> {
                helper.setText(
                    R.id.tv_product_name,
                    orderBean.order_list_type_str ?: "课程"
                )
                orderBean.horizontal_pic = orderBean.cover_img
                helper.setGone(R.id.numTv, false)
                helper.setGone(R.id.tvProductType, false)
                helper.setText(R.id.tvTitle, orderBean.obj_names)
                showPrice(helper.getView(R.id.tvPrice), orderBean.pay_price ?: "0", orderBean.pay_type == -100)
                orderBean.valid_end_date?.let {
                    helper.setText(R.id.goTvTime, "有效期至:$it")
                }
                helper.setGone(R.id.goTvTime, !orderBean.valid_end_date.isNullOrEmpty())
                // The status text is set before otherOrder here, with the same outcome as in type
                // 1, since otherOrder does not touch tvPayStatus.
                helper.setText(R.id.tvPayStatus, orderBean.type_name)
                otherOrder(helper, orderBean)
                if (!orderBean.target_name.isNullOrEmpty()) {
                    val targetNameStr = if (orderBean.target_name == "重新下单"){
                        "再次购买"
                    }else{
                       orderBean.target_name
                    }
                    if (orderBean.pay_type != -100 && orderBean.pay_price.isPriceValid())
                        addBtn(
                            targetNameStr!!,
                            R.color.white,
                            R.drawable.bg_green3,
                            orderItemLl
                        ) {
                            onItemGoPayClicklistener?.invoke(helper, orderBean)
                        }
                }
                // Type 3 has no refund case, so a status of "3" leaves type_name as the status
                // text, in the default colour from the layout or from an earlier binding.
                when (orderBean.pay_status) {
                    PAY_NOT -> {
                        helper.setText(R.id.tvPayStatus, "待付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_FF4D4F.toSmyColor(activity))
                        addText(orderBean.type_name, orderItemLl)
                    }
                    PAY_COMPLETE -> {
                        // When type_name is 已开课, the text set earlier stays as the status instead
                        // of 已付款; the colour is grey either way.
                        if (orderBean.type_name != "已开课") {
                            helper.setText(R.id.tvPayStatus, "已付款")
                        }

                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                    }
                    PAY_CANCEL -> {
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        helper.setGone(R.id.tv_wait_go, false)
                        helper.setVisible(R.id.view_line, true)
                        helper.setVisible(R.id.ll_order_btn, true)
                        helper.setGone(R.id.goTvTime, false)
                    }

                }
            }
            4 -> {
                helper.setText(
                    R.id.tv_product_name,
                    orderBean.order_list_type_str ?: "商品"
                )
                showPrice(helper.getView(R.id.tvPrice), orderBean.pay_price ?: "0", orderBean.pay_type == -100)
                helper.setText(R.id.numTv, "x" + orderBean.order_num)
                // The count shows for non-gift goods; gift goods keep its space but hide it.
                helper.setVisible(R.id.numTv, orderBean.pay_type != -100)
                helper.setText(R.id.tvTitle, orderBean.product_name)
                helper.setGone(R.id.tvProductType, false)
                helper.setVisible(R.id.goTvTime, true)
                // For goods the second line carries specs instead of a date and is always shown.
                helper.setText(R.id.goTvTime, orderBean.specs)
                when (orderBean.pay_status) {
                    PAY_NOT -> {
                        helper.setText(R.id.tvPayStatus, "待付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_FF4D4F.toSmyColor(activity))
                        addBtn("去支付", R.color.white, R.drawable.bg_green3, orderItemLl) {
                            onItemGoPayClicklistener?.invoke(helper, orderBean)
                        }
                        addText("请在30分钟内完成支付", orderItemLl)
                    }
                    PAY_COMPLETE -> {
                        helper.setText(R.id.tvPayStatus, "已付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        // Paid goods get their buttons and express line from ship_status through
                        // updateGoodsPayStatus, which first clears the button row.
                        updateGoodsPayStatus(helper, orderBean, orderItemLl)
                    }
                    PAY_CANCEL -> {
                        helper.setVisible(R.id.tv_wait_go, false)
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        if (orderBean.pay_type != -100 && orderBean.pay_price.isPriceValid())
                            addBtn("再次购买", R.color.white, R.drawable.bg_green3, orderItemLl) {
                                onItemAgainPayClicklistener?.invoke(helper, orderBean)
                            }
                    }
                    PAY_REFUND -> {
                        helper.setVisible(R.id.tv_wait_go, false)
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        // A refunded order can show both 已退款 and 再次购买, in that order; 已退款 gets no
                        // callback, so tapping it does nothing.
                        addBtn("已退款", R.color.color_40C17F, R.drawable.bg_green4, orderItemLl)
                        if (orderBean.pay_type != -100 && orderBean.pay_price.isPriceValid())
                            addBtn("再次购买", R.color.white, R.drawable.bg_green3, orderItemLl) {
                                onItemAgainPayClicklistener?.invoke(helper, orderBean)
                            }
                        if (orderBean.pay_type == -100){
                            helper.setGone(R.id.cl_wait,false)
                        }
                    }
                }
                // Goods load cover_pic, types 2 and 5 load horizontal_pic, and types 1 and 3 load
                // cover_img inside otherOrder.
                GlideWrapper.loadImage(orderBean.cover_pic, helper.getView<ImageView>(R.id.imgPic))

            }
            2 -> {
                helper.setText(
                    R.id.tv_product_name,
                    orderBean.order_list_type_str ?: "金牌说"
                )
                // The city text is filled for every status, but ll_strategy, which holds it, is
                // collapsed by the reset and only reopened for paid orders.
                helper.setText(R.id.tv_strategy_city, orderBean.strategy_city_name)
                helper.setText(R.id.numTv, "x" + orderBean.order_num)
                helper.setVisible(R.id.numTv, true)
                helper.setVisible(R.id.tvProductType, true)
                helper.setText(R.id.tvTitle, orderBean.product_name)
                helper.setText(R.id.tvProductType, orderBean.product_type)
                // Types 2 and 5 price the row with unit_price, and their 再次购买 checks test the same
                // field.
                showPrice(helper.getView(R.id.tvPrice), orderBean.unit_price ?: "0", orderBean.pay_type == -100)
                orderBean.trip_date?.let {
                    helper.setText(R.id.goTvTime, "出发日期:$it")
                    helper.setGone(R.id.goTvTime, true)
                }
                // goTvTime shows whenever trip_date is non-null, including an empty string; this
                // repeats the setGone inside the let above.
                helper.setGone(R.id.goTvTime, orderBean.trip_date != null)
                // The click is wired on every binding, whatever the status, and replaces any
                // earlier listener; it only matters while ll_strategy is visible.
                helper.getView<View>(R.id.ll_strategy).setOnClickListener {
                    onItemStrategyClicklistener?.invoke(helper, orderBean)
                }
                when (orderBean.pay_status) {
                    PAY_NOT -> {
                        helper.setText(R.id.tvPayStatus, "待付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_FF4D4F.toSmyColor(activity))
                        addBtn("去支付", R.color.white, R.drawable.bg_green3, orderItemLl) {
                            onItemGoPayClicklistener?.invoke(helper, orderBean)
                        }
                        addText("请在30分钟内完成支付", orderItemLl)
                    }
                    PAY_COMPLETE -> {
                        waitGoBtn.visiable()
                        // ll_strategy opens only when strategy_city_id is present and not "0"; a
                        // value of "0" or a blank one keeps it collapsed. The check near the end
                        // of convert collapses it again when package_label is null or empty, so
                        // both conditions must hold for it to show.
                        helper.setGone(R.id.ll_strategy, !orderBean.strategy_city_id.isNullOrBlank() && orderBean.strategy_city_id != "0")
                        helper.setText(R.id.tvPayStatus, "已付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        // updatePayView fills the button row from order_travel_status and sets the
                        // text and icon of tv_wait_go.
                        updatePayView(helper, orderBean, orderItemLl)
                    }
                    PAY_CANCEL -> {
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        if (orderBean.pay_type != -100 && orderBean.unit_price.isPriceValid())
                            addBtn("再次购买", R.color.white, R.drawable.bg_green3, orderItemLl) {
                                onItemAgainPayClicklistener?.invoke(helper, orderBean)
                            }
                    }
                    PAY_REFUND -> {
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        addBtn("已退款", R.color.color_40C17F, R.drawable.bg_green4, orderItemLl)
                        if (orderBean.pay_type != -100 && orderBean.unit_price.isPriceValid())
                            addBtn("再次购买", R.color.white, R.drawable.bg_green3, orderItemLl) {
                                onItemAgainPayClicklistener?.invoke(helper, orderBean)
                            }
                        if (orderBean.pay_type == -100){
                            helper.setGone(R.id.cl_wait,false)
                        }
                    }
                }
                GlideWrapper.loadImage(
                    orderBean.horizontal_pic,
                    helper.getView<ImageView>(R.id.imgPic)
                )
            }
            5 -> {
                helper.setText(
                    R.id.tv_product_name,
                    orderBean.order_list_type_str ?: "研学"
                )
                helper.setText(R.id.numTv, "x" + orderBean.order_num)
                // The count is hidden as INVISIBLE when order_num is null or empty.
                helper.setVisible(R.id.numTv, !orderBean.order_num.isNullOrEmpty())
                helper.setGone(R.id.tvProductType, false)
                helper.setText(R.id.tvTitle, orderBean.product_name)
                helper.setText(R.id.tvProductType, orderBean.product_type)
                showPrice(helper.getView(R.id.tvPrice), orderBean.unit_price ?: "0", orderBean.pay_type == -100)
                // The second line shows product_type, or nothing when it is null, and is always
                // shown, while tvProductType itself stays collapsed.
                helper.setText(R.id.goTvTime, orderBean.product_type ?: "")
                helper.setGone(R.id.goTvTime, true)
                when (orderBean.pay_status) {
                    PAY_NOT -> {
                        helper.setText(R.id.tvPayStatus, "待付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_FF4D4F.toSmyColor(activity))
                        addBtn("去支付", R.color.white, R.drawable.bg_green3, orderItemLl) {
                            onItemGoPayClicklistener?.invoke(helper, orderBean)
                        }
                        addText("请在30分钟内完成支付", orderItemLl)
                    }
                    PAY_COMPLETE -> {
                        // Like type 2, a paid type 5 order goes to updatePayView, where its reward
                        // buttons are skipped because order_list_type is 5.
                        waitGoBtn.visiable()
                        helper.setText(R.id.tvPayStatus, "已付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        updatePayView(helper, orderBean, orderItemLl)
                    }
                    PAY_CANCEL -> {
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        if (orderBean.pay_type != -100 && orderBean.unit_price.isPriceValid())
                            addBtn("再次购买", R.color.white, R.drawable.bg_green3, orderItemLl) {
                                onItemAgainPayClicklistener?.invoke(helper, orderBean)
                            }
                    }
                    PAY_REFUND -> {
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        addBtn("已退款", R.color.color_40C17F, R.drawable.bg_green4, orderItemLl)
                        if (orderBean.pay_type != -100 && orderBean.unit_price.isPriceValid())
                            addBtn("再次购买", R.color.white, R.drawable.bg_green3, orderItemLl) {
                                onItemAgainPayClicklistener?.invoke(helper, orderBean)
                            }
                        if (orderBean.pay_type == -100){
                            helper.setGone(R.id.cl_wait,false)
                        }
                    }
                }

                GlideWrapper.loadImage(
                    orderBean.horizontal_pic,
                    helper.getView<ImageView>(R.id.imgPic)
                )
            }
            10 -> {
                // Type 10 has no fallback label, so a null order_list_type_str leaves the name
                // empty; it loads its picture from img_url.
                helper.setText(R.id.tv_product_name, orderBean.order_list_type_str ?: "")
                helper.setText(R.id.tvTitle, orderBean.product_name ?: "")
                showPrice(helper.getView(R.id.tvPrice), orderBean.pay_price ?: "0", orderBean.pay_type == -100)
                GlideWrapper.loadImage(
                    orderBean.img_url,
                    helper.getView<ImageView>(R.id.imgPic)
                )
                helper.setText(R.id.goTvTime, "有效期至：" + orderBean.end_date)
                helper.setGone(R.id.goTvTime, !orderBean.end_date.isNullOrBlank())
                // numTv is shown here without a check, with the count text set just after.
                helper.setGone(R.id.numTv, true)
                helper.setText(R.id.numTv, "x" + orderBean.order_num)
                helper.setGone(R.id.tvProductType, false)

                when (orderBean.pay_status) {
                    PAY_NOT -> {
                        helper.setText(R.id.tvPayStatus, "待付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_FF4D4F.toSmyColor(activity))
                        addBtn("去支付", R.color.white, R.drawable.bg_green3, orderItemLl) {
                            // Type 10 sends its pay tap to the separate gift callback rather than
                            // the shared pay one.
                            onItemGiftGoPayClicklistener?.invoke(helper, orderBean)
                        }
                        addText("请在30分钟内完成支付", orderItemLl)
                    }
                    PAY_COMPLETE -> {
                        helper.setText(R.id.tvPayStatus, "已付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        // A paid type 10 order adds no buttons: the divider is hidden and cl_wait
                        // collapsed, which the final pass confirms because the button row is
                        // empty.
                        helper.setVisible(R.id.view_line, false)
                        helper.setGone(R.id.cl_wait, false)
                    }
                    PAY_CANCEL -> {
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        // Cancelled type 10 orders also add nothing and hide the date line, so the
                        // final pass collapses cl_wait and ll_order_btn.
                        helper.setVisible(R.id.tv_wait_go, false)
                        helper.setVisible(R.id.view_line, false)
                        helper.setVisible(R.id.ll_order_btn, false)
                        helper.setGone(R.id.cl_wait, false)

                        helper.setGone(R.id.goTvTime, false)
                    }
                    PAY_REFUND -> {
                        helper.setVisible(R.id.tv_wait_go, false)
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        addBtn("已退款", R.color.color_40C17F, R.drawable.bg_green4, orderItemLl)
                        if (orderBean.pay_type == -100){
                            helper.setGone(R.id.cl_wait,false)
                        }
                    }

                }
            }
            8 -> {
                // Type 8 passes order_list_type_str straight through, with no fallback label.
                helper.setText(R.id.tv_product_name, orderBean.order_list_type_str)
                showPrice(helper.getView(R.id.tvPrice), orderBean.pay_price ?: "0", orderBean.pay_type == -100)
                helper.setText(R.id.numTv, "x" + orderBean.order_num)
                helper.setVisible(R.id.numTv, !orderBean.order_num.isNullOrEmpty())
                helper.setText(R.id.tvTitle, orderBean.product_name)
                helper.setGone(R.id.tvProductType, false)
                helper.setVisible(R.id.goTvTime, true)
                orderBean.end_date?.let {
                    helper.setText(R.id.goTvTime, "有效期至:$it")
                }
                helper.setGone(R.id.goTvTime, orderBean.end_date != null)
                // Clears the button row a second time; nothing has been added since the clear at
                // the top of convert.
                orderItemLl.removeAllViews()
                when (orderBean.pay_status) {
                    PAY_NOT -> {
                        helper.setText(R.id.tvPayStatus, "待付款")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_FF4D4F.toSmyColor(activity))
                        addBtn("去支付", R.color.white, R.drawable.bg_green3, orderItemLl) {
                            onItemGoPayClicklistener?.invoke(helper, orderBean)
                        }
                        addText("请在30分钟内完成支付", orderItemLl)
                    }
                    PAY_COMPLETE -> {
                        orderItemLl.removeAllViews()
                        helper.setText(R.id.tvPayStatus, "已付款")
                        // Paid type 8 uses a darker grey, color_666666, than the other branches.
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_666666.toSmyColor(activity))
                        // A paid gift order of type 8 turns the strategy block into a link row.
                        // tv_strategy is replaced by tv_strategy_ty, tv1 shows package_label when
                        // present, and the city line shows yx_label. The divider and cl_wait are
                        // collapsed and no buttons are added, so the final pass keeps cl_wait
                        // collapsed.
                        if (orderBean.pay_type == -100) {
                            helper.setGone(R.id.ll_strategy, true)
                            helper.setGone(R.id.tv_strategy, false)
                            helper.setGone(R.id.view_line, false)
                            helper.setGone(R.id.cl_wait, false)
                            helper.setGone(R.id.tv_strategy_ty, true)
                            helper.setText(R.id.tv1, orderBean.package_label)
                            helper.setGone(R.id.tv1, !orderBean.package_label.isNullOrEmpty())
                            helper.setText(R.id.tv_strategy_city, orderBean.yx_label ?: "")
                            // Tapping tv_strategy_ty passes Commons.WEIXIN_ID, original_id and
                            // jump_path to jumpMiniProgram on mContext; each binding of this
                            // branch replaces the earlier listener.
                            helper.getView<TextView>(R.id.tv_strategy_ty).setOnClickListener {
                                mContext.jumpMiniProgram(
                                    Commons.WEIXIN_ID,
                                    orderBean.original_id,
                                    orderBean.jump_path
                                )
                            }
                        } else {
                            // Non-gift paid type 8 orders use the same ship_status logic as goods.
                            updateGoodsPayStatus(helper, orderBean, orderItemLl)
                        }
                    }

                    PAY_CANCEL -> {
                        helper.setVisible(R.id.ll_order_btn, true)
                        // cl_wait is made visible here, but its final state is set after the when
                        // from the button count.
                        helper.setVisible(R.id.cl_wait, true)
                        helper.setVisible(R.id.tv_wait_go, false)
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        if (orderBean.pay_type != -100 && orderBean.pay_price.isPriceValid())
                            addBtn("再次购买", R.color.white, R.drawable.bg_green3, orderItemLl) {
                                onItemAgainPayClicklistener?.invoke(helper, orderBean)
                            }
                    }
                    PAY_REFUND -> {
                        helper.setVisible(R.id.tv_wait_go, false)
                        helper.setText(R.id.tvPayStatus, "已取消")
                        helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                        addBtn("已退款", R.color.color_40C17F, R.drawable.bg_green4, orderItemLl)
                        if (orderBean.pay_type != -100 && orderBean.pay_price.isPriceValid())
                            addBtn("再次购买", R.color.white, R.drawable.bg_green3, orderItemLl) {
                                onItemAgainPayClicklistener?.invoke(helper, orderBean)
                            }
                        if (orderBean.pay_type == -100){
                            helper.setGone(R.id.cl_wait,false)
                        }
                    }
                }
                // Type 8 loads cover_pic, the same field as goods.
                GlideWrapper.loadImage(orderBean.cover_pic, helper.getView<ImageView>(R.id.imgPic))
            }
            else -> {
            }
        }
        val llExpress = helper.getView<LinearLayout>(R.id.ll_express)
        // When tv_wait_go is not VISIBLE, the button row has no children and the express line is
        // not VISIBLE, cl_wait is collapsed.
        if (waitGoBtn.visibility != View.VISIBLE && orderItemLl.childCount == 0 && llExpress.visibility != View.VISIBLE) {
            if (helper.adapterPosition == 1){
                Log.i("updateGoodsPayStatus","11111111111111111111111")
            }
            helper.setGone(R.id.cl_wait, false)
        }
        // Writes the button count to the log only for the row at adapter position 1.
        if (helper.adapterPosition == 1){
            Log.i("updateGoodsPayStatus","orderItemLl.childCount=${orderItemLl.childCount}")
        }
        // A null or empty package_label collapses ll_strategy, whatever the branch set. For
        // example, a paid type 2 row with a city id but no package_label shows no strategy block.
        if (orderBean.package_label?.isNotEmpty() != true) {
            helper.setGone(R.id.ll_strategy, false)
        }
        // These two lines give cl_wait and ll_order_btn their final state from the button row
        // alone: one or more children show both and zero collapses both, whatever the branches set
        // on them. For example, a paid type 10 order adds no children, so both end GONE.
        helper.setGone(R.id.cl_wait, orderItemLl.childCount > 0)
        helper.setGone(R.id.ll_order_btn, orderItemLl.childCount > 0)

    }



    /**
     * Prints an amount into the price view or, for gift orders, the fixed label 礼赠版 at 18dp in
     * #FFA300. A null s leaves the view untouched, though the callers in convert always pass at
     * least "0". Normal amounts are built with SpanUtils as a size 14 ¥ followed by the value at
     * size 20, both #333333; for example "12.5" reads ¥12.5, shown as given with no formatting.
     */
    private fun showPrice(view: TextView?, s: String?, isNoRmb: Boolean = false) {
        if (s != null) {
            if (isNoRmb) {
                view?.text = "礼赠版"
                view?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                view?.setTextColor(Color.parseColor("#FFA300"))
            } else {
                SpanUtils.with(view).append("¥").setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#333333")).append(s).setFontSize(20, true)
                    .setForegroundColor(Color.parseColor("#333333")).create()
            }
        }
    }


    /**
     * Loads cover_img into imgPic and sets tv_wait_go, view_line and ll_order_btn for types 1 and
     * 3. The type_name switch runs first, but the target_name block after it sets the same three
     * views in every case, so the final state follows target_name. An empty target_name or 重新下单
     * collapses all three; any other value makes tv_wait_go INVISIBLE and shows the divider and
     * button row.
     */
    private fun otherOrder(holder: BaseViewHolder, product: GoldSayProductBean.Product) {
        holder.getView<ImageView>(R.id.imgPic).let {
            GlideWrapper.loadImage(product.cover_img, it)
        }
        // isReBuy is true only for the exact label 重新下单.
        val isReBuy = product.target_name == "重新下单"
        when (product.type_name) {
            "已支付", "已付款" -> {
                holder.setGone(R.id.tv_wait_go, false)
                holder.setGone(R.id.view_line, false)
                holder.setGone(R.id.ll_order_btn, false)

            }
            "已取消", "已开课","未支付" -> {
                if (isReBuy) {
                    holder.setGone(R.id.tv_wait_go, false)
                    holder.setGone(R.id.view_line, false)
                    holder.setGone(R.id.ll_order_btn, false)
                } else {
                    holder.setVisible(R.id.tv_wait_go, false)
                    holder.setVisible(R.id.view_line, true)
                    holder.setVisible(R.id.ll_order_btn, true)
                }
            }
            "已退款" -> {
                holder.setVisible(R.id.tv_wait_go, false)
                holder.setVisible(R.id.view_line, true)
                holder.setVisible(R.id.ll_order_btn, true)
            }
        }

        if (StringUtils.isEmpty(product.target_name)) {
            holder.setGone(R.id.tv_wait_go, false)
            holder.setGone(R.id.view_line, false)
            holder.setGone(R.id.ll_order_btn, false)
        } else {

            if (isReBuy) {
                holder.setGone(R.id.tv_wait_go, false)
                holder.setGone(R.id.view_line, false)
                holder.setGone(R.id.ll_order_btn, false)
            } else {
                holder.setVisible(R.id.tv_wait_go, false)
                holder.setVisible(R.id.view_line, true)
                holder.setVisible(R.id.ll_order_btn, true)

            }
        }
    }

    /**
     * Fills the button row of a paid goods row by ship_status. Values 0 and 10 give refund and
     * repurchase buttons, 20 adds 确认收货 and the express line, and 30 gives comment buttons. Any other
     * ship_status leaves the row without buttons and the express line collapsed.
     */
    private fun updateGoodsPayStatus(
        holder: BaseViewHolder,
        product: GoldSayProductBean.Product,
        layout: LinearLayout
    ) {
        // tv_wait_go is made INVISIBLE and the express line collapsed before ship_status is read,
        // so no express line stays open from an earlier binding.
        holder.setVisible(R.id.tv_wait_go, false)
        holder.setGone(R.id.ll_express, false)
        // Clears the button row again; when called from convert the row is still empty at this
        // point, so no caller buttons are lost.
        layout.removeAllViews()
        if (holder.adapterPosition == 0 ||  holder.adapterPosition == 1){
            Log.i("updateGoodsPayStatus","${holder.adapterPosition}--ship_status=${product.ship_status}")
        }
        when (product.ship_status) {
            0, 10 -> {
                // refund_status 1 shows a 退款中 label with no tap action, and refund_status 2 shows
                // no refund control. Any other value shows 申请退款 only when is_show_refund_button is
                // 1; for example refund_status 0 with is_show_refund_button 0 shows nothing.
                if (product.refund_status == 1) {
                    holder.setGone(R.id.cl_wait, true)
                    addBtn("退款中", R.color.color_40C17F, R.drawable.bg_green4, layout)
                } else if (product.refund_status != 2 && product.is_show_refund_button == 1) {
                    holder.setGone(R.id.cl_wait, true)
                    addBtn("申请退款", R.color.color_40C17F, R.drawable.bg_green4, layout) {
                        onItemApplyRefundClicklistener?.invoke(holder, product)
                    }
                }
                // For example, ship_status 10, refund_status 0, is_show_refund_button 1, pay_type
                // 1 and pay_price "30" give 申请退款 followed by 再次购买.
                if (product.pay_type != -100 && product.pay_price.isPriceValid()) {
                    if (holder.adapterPosition == 0 ||  holder.adapterPosition == 1){
                        Log.i("updateGoodsPayStatus","${holder.adapterPosition}--再次购买")
                    }
                    holder.setGone(R.id.cl_wait, true)
                    addBtn("再次购买", R.color.white, R.drawable.bg_green3, layout) {
                        onItemAgainPayClicklistener?.invoke(holder, product)
                    }
                }
            }
            20 -> {
                holder.setGone(R.id.ll_express, true)
                // Sends taps on the copy control to the adapter's item-child click listener, with
                // this row's position.
                holder.addOnClickListener(R.id.tv_copy_express_no)
                if (product.refund_status == 1) {
                    addBtn("退款中", R.color.color_40C17F, R.drawable.bg_green4, layout)
                } else if (product.refund_status != 2 && product.is_show_refund_button == 1) {
                    addBtn("申请退款", R.color.color_40C17F, R.drawable.bg_green4, layout) {
                        onItemApplyRefundClicklistener?.invoke(holder, product)
                    }
                }
                // 确认收货 is always added for status 20, after any refund control and before 再次购买.
                addBtn("确认收货", R.color.white, R.drawable.bg_green3, layout) {
                    onItemConfirmReceiptClicklistener?.invoke(holder, product)
                }

                if (product.pay_type != -100 && product.pay_price.isPriceValid())
                    addBtn("再次购买", R.color.white, R.drawable.bg_green3, layout) {
                        onItemAgainPayClicklistener?.invoke(holder, product)
                    }
                // Without a tracking number the express line is collapsed again. Otherwise it
                // reads express_name (empty when null), a full-width colon and the number.
                if (product.express_out_trade_no.isNullOrEmpty()) {
                    holder.setGone(R.id.ll_express, false)
                } else {
                    holder.setText(R.id.tv_express_name,product.express_name.orEmpty() + "：" + product.express_out_trade_no)
                }
            }
            30 -> {
                // is_comment 1 shows 已评价, whose tap goes to the re-comment callback; any other
                // value shows 去评价.
                if (product.is_comment == 1) {
                    addBtn("已评价", R.color.color_40C17F, R.drawable.bg_green4, layout) {
                        onItemReCommentClicklistener?.invoke(holder, product)
                    }
                } else {
                    addBtn("去评价", R.color.white, R.drawable.bg_green3, layout) {
                        onItemGoCommentClicklistener?.invoke(holder, product)
                    }
                }

                if (product.pay_type != -100 && product.pay_price.isPriceValid())
                    addBtn("再次购买", R.color.white, R.drawable.bg_green3, layout) {
                        onItemAgainPayClicklistener?.invoke(holder, product)
                    }
                if (product.express_out_trade_no.isNullOrEmpty()) {
                    holder.setGone(R.id.ll_express, false)
                } else {
                    holder.setText(R.id.tv_express_name,product.express_name.orEmpty() + "："+ product.express_out_trade_no)
                }
            }
        }
    }

    /**
     * Fills the button row of paid type 2 and type 5 orders from order_travel_status, and gives
     * tv_wait_go its text and leading icon for states 1, 7 and 2. Every listed case except 5, 6
     * and 8 starts with 行程明细. Statuses outside the listed ones leave the row empty, so the final
     * pass in convert collapses the button area.
     */
    private fun updatePayView(holder: BaseViewHolder, product: GoldSayProductBean.Product, layout: LinearLayout) {
        layout.removeAllViews()
        when (product.order_travel_status) {
            1, 7 -> {
                addBtn("行程明细", R.color.white, R.drawable.bg_green3, layout) {
                    onItemTripDetailClicklistener?.invoke(holder, product)
                }
                holder.setText(R.id.tv_wait_go, "待出发")
                // Refund is offered only when refund_status is neither 4 nor 2 and
                // is_show_refund_button is 1.
                if (product.refund_status != 4 && product.refund_status != 2 && product.is_show_refund_button == 1) {
                    addBtn("申请退款", R.color.color_40C17F, R.drawable.bg_green4, layout) {
                        onItemApplyRefundClicklistener?.invoke(holder, product)
                    }
                }
                val waitGoBtn = holder.getView<TextView>(R.id.tv_wait_go)
                // Puts the green icon at the left of tv_wait_go; status 2 uses the ing icon
                // instead.
                updateGoTv(waitGoBtn, R.mipmap.ic_smy_order_go_green)
            }
            2 -> {
                addBtn("行程明细", R.color.white, R.drawable.bg_green3, layout) {
                    onItemTripDetailClicklistener?.invoke(holder, product)
                }
                holder.setText(R.id.tv_wait_go, "进行中")
                val waitGoBtn = holder.getView<TextView>(R.id.tv_wait_go)
                updateGoTv(waitGoBtn, R.mipmap.ic_smy_order_ing)
            }
            3 -> {
                // States 3 to 6 collapse tv_wait_go, so it takes no space in the row.
                holder.setGone(R.id.tv_wait_go, false)

                addBtn("行程明细", R.color.white, R.drawable.bg_green3, layout) {
                    onItemTripDetailClicklistener?.invoke(holder, product)
                }
                // Without braces, the else pairs with the is_reward check, so order_list_type 5
                // gets no reward button at all. Other types get 已打赏 when is_reward is 1, else 去打赏
                // with an icon.
                if (product.order_list_type != 5)
                    if (product.is_reward == 1) {
                        addBtn("已打赏", R.color.color_40C17F, R.drawable.bg_green4, layout) {
                            // Opens the route string through AppRouter with mContext; no callback
                            // field is involved.
                            AppRouter.getInstance().build("/User/path/RewardRecordActivity").navigation(mContext)
                        }
                    } else {
                        addBtnHasIcon("去打赏", R.color.white, R.drawable.bg_green3, layout, R.mipmap.icon_reward) {
                            onItemRewardClicklistener?.invoke(holder, product)
                        }
                    }
                // Status 3 ends with 去评价, while status 4 below ends with 已评价, wired to the
                // re-comment callback.
                addBtn("去评价", R.color.white, R.drawable.bg_green3, layout) {
                    onItemGoCommentClicklistener?.invoke(holder, product)
                }
            }
            4 -> {
                holder.setGone(R.id.tv_wait_go, false)
                addBtn("行程明细", R.color.white, R.drawable.bg_green3, layout) {
                    onItemTripDetailClicklistener?.invoke(holder, product)
                }

                if (product.order_list_type != 5)
                    if (product.is_reward == 1) {
                        addBtn("已打赏", R.color.color_40C17F, R.drawable.bg_green4, layout) {
                            AppRouter.getInstance().build("/User/path/RewardRecordActivity").navigation(mContext)
                        }
                    } else {
                        addBtnHasIcon(
                            "去打赏",
                            R.color.white,
                            R.drawable.bg_green3,
                            layout,
                            R.mipmap.icon_reward
                        ) {
                            onItemRewardClicklistener?.invoke(holder, product)
                        }
                    }
                addBtn("已评价", R.color.color_40C17F, R.drawable.bg_green4, layout) {
                    onItemReCommentClicklistener?.invoke(holder, product)
                }
            }
            5 -> {
                holder.setGone(R.id.tv_wait_go, false)
                // The 退款中 button gets an empty click block, so tapping it does nothing.
                addBtn("退款中", R.color.color_FF4D4F, R.drawable.shape_corner_e55d5d_3, layout) {
                }
            }
            6 -> {
                holder.setGone(R.id.tv_wait_go, false)
                // Gift orders get no 已退款 button here, and with an empty row the final pass
                // collapses the button area.
                if (product.pay_type != -100) {
                    addBtn("已退款", R.color.color_40C17F, R.drawable.bg_green4, layout)
                }
                if (product.pay_type == -100){
                    holder.setGone(R.id.cl_wait,false)
                }
            }
            8 -> {
                // Status 8 always shows 已退款, followed by 再次购买 for non-gift orders with a positive
                // unit_price.
                addBtn("已退款", R.color.color_40C17F, R.drawable.bg_green4, layout)
                if (product.pay_type != -100 && product.unit_price.isPriceValid())
                    addBtn("再次购买", R.color.white, R.drawable.bg_green3, layout) {
                        onItemAgainPayClicklistener?.invoke(holder, product)
                    }
                if (product.pay_type == -100){
                    holder.setGone(R.id.cl_wait,false)
                }
            }
            else -> {

            }

        }
    }

    /**
     * Puts drawable resource i in the start (left) slot of the text with a 3dp gap converted
     * through the dp extension; the other three compound slots are cleared.
     */
    private fun updateGoTv(view: TextView, i: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(activity.resources.getDrawable(i), null, null, null)
        view.compoundDrawablePadding = 3f.dp
    }

    /**
     * Builds one button from item_gold_say_order, labels it s and appends it to the end of layout,
     * so the order of addBtn calls is the order on screen. i is a colour resource and i1 a
     * background drawable resource; each is applied only when above 0, so the defaults keep the
     * layout's own style. The listener sits on the whole inflated view, and a null onClick makes
     * taps do nothing. Every caller ignores the returned view.
     */
    private fun addBtn(s: String, i: Int = 0, i1: Int = 0, layout: LinearLayout, onClick: (() -> Unit)? = null): View {
        val btn = R.layout.item_gold_say_order.inflate(activity)
        val btnText = btn.findViewById<TextView>(R.id.tv_order)
        btnText.text = s
        if (i > 0) {
            btnText.setTextColor(i.toSmyColor(activity))
        }
        if (i1 > 0) {
            btnText.setBackgroundResource(i1)
        }
        layout.addView(btn)
        btn.setOnClickListener {
            onClick?.invoke()
        }
        return btn
    }


    /**
     * Works like addBtn and also sets i2 as a leading icon on the inner text through updateGoTv;
     * the only caller is 去打赏.
     */
    private fun addBtnHasIcon(
        s: String,
        i: Int = 0,
        i1: Int = 0,
        layout: LinearLayout,
        i2: Int,
        onClick: (() -> Unit)? = null
    ): View {
        val btn = R.layout.item_gold_say_order.inflate(activity)
        val btnText = btn.findViewById<TextView>(R.id.tv_order)
        btnText.text = s
        if (i > 0) {
            btnText.setTextColor(i.toSmyColor(activity))
        }
        if (i1 > 0) {
            btnText.setBackgroundResource(i1)
        }
        updateGoTv(btnText, i2)
        layout.addView(btn)
        btn.setOnClickListener {
            onClick?.invoke()
        }
        return btn
    }

    /**
     * Inflates item_gold_say_order_tip and inserts it at index i, by default 0, so the tip goes
     * before any view already in layout. A null s leaves the tip's layout text unchanged. For
     * example, after 去支付 is appended, a tip added here comes first in the row.
     */
    private fun addText(s: String?, layout: LinearLayout, i: Int = 0) {
        val view = R.layout.item_gold_say_order_tip.inflate(activity)
        val tvPaySta = view.findViewById<TextView>(R.id.tvPaySta)
        s?.let {
            tvPaySta.text = it
        }
        layout.addView(view, i)
    }

    // A price is valid only when it parses as a number greater than zero
    private fun String?.isPriceValid(): Boolean {
        // Examples: "9.9" gives true, while "0", "-1", "abc" and null give false.
        return this?.toDoubleOrNull()?.let { it > 0.0 } ?: false
    }

    /**
     * Click callbacks assigned by the owner, each receiving the row's holder and bean; a null
     * callback turns its button into a no-op. This one handles 去打赏 in updatePayView.
     */
    var onItemRewardClicklistener: ((holder: BaseViewHolder, product: GoldSayProductBean.Product) -> Unit)? = null
    /**
     * Called by every 行程明细 button in updatePayView.
     */
    var onItemTripDetailClicklistener: ((holder: BaseViewHolder, product: GoldSayProductBean.Product) -> Unit)? = null
    /**
     * Attached to ll_strategy in type 2 rows, whatever the pay status.
     */
    var onItemStrategyClicklistener: ((holder: BaseViewHolder, product: GoldSayProductBean.Product) -> Unit)? = null
    /**
     * Called by 去评价 in both updateGoodsPayStatus and updatePayView.
     */
    var onItemGoCommentClicklistener: ((holder: BaseViewHolder, product: GoldSayProductBean.Product) -> Unit)? = null
    /**
     * Called by 去支付 in types 6, 4, 2, 5 and 8, and by the target_name button of types 1 and 3.
     */
    var onItemGoPayClicklistener: ((holder: BaseViewHolder, product: GoldSayProductBean.Product) -> Unit)? = null
    /**
     * Only type 10 uses this, for its 去支付 button.
     */
    var onItemGiftGoPayClicklistener: ((holder: BaseViewHolder, product: GoldSayProductBean.Product) -> Unit)? = null
    /**
     * Called by 申请退款 in updateGoodsPayStatus and updatePayView.
     */
    var onItemApplyRefundClicklistener: ((holder: BaseViewHolder, product: GoldSayProductBean.Product) -> Unit)? = null
    /**
     * Called by every 再次购买 button and by the 重新购买 button of type 6.
     */
    var onItemAgainPayClicklistener: ((holder: BaseViewHolder, product: GoldSayProductBean.Product) -> Unit)? = null
    /**
     * Called only by 查看权益 on paid type 6 orders.
     */
    var onItemVipDetailClicklistener: ((holder: BaseViewHolder, product: GoldSayProductBean.Product) -> Unit)? = null
    /**
     * Only ship_status 20 adds the 确认收货 button that calls this.
     */
    var onItemConfirmReceiptClicklistener: ((holder: BaseViewHolder, product: GoldSayProductBean.Product) -> Unit)? =
        null
    /**
     * Called by 已评价 in updateGoodsPayStatus and in updatePayView status 4.
     */
    var onItemReCommentClicklistener: ((holder: BaseViewHolder, product: GoldSayProductBean.Product) -> Unit)? = null

    /**
     * pay_status values as strings. convert matches the bean's pay_status against them with when,
     * so the field must hold exactly one of these texts for a status branch to run.
     */
    companion object {
        const val PAY_NOT = "0"
        const val PAY_COMPLETE = "1"
        const val PAY_CANCEL = "2"
        const val PAY_REFUND = "3"

    }
}
