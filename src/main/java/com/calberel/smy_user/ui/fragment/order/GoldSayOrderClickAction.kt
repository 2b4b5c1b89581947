/*
 * Opens a screen when an order row is tapped, choosing it by the item's order_list_type. For most
 * types it copies fields from the list's GoldSayProductBean.Product into a new CourseOrderBean. It
 * then passes that bean as a Parcelable named orderBean to the payment activity, with an integer
 * page_type extra and, for some types, OPENTYPE and a smy_coupon_type string. Which fields are
 * copied and which extras are set differ by type. Types 1 and 3 may instead open the course player
 * with the product number, and unknown types only show a toast.
 */
package com.calberel.smy_user.ui.fragment.order

import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.ex.showToast

/**
 * 按订单类型处理订单条目点击
 */
class GoldSayOrderClickAction(private val fragment: GoldSayOrderFragment) :
    (BaseViewHolder, GoldSayProductBean.Product) ->
    Unit {
    override fun invoke(
        holder: BaseViewHolder,
        bean: GoldSayProductBean.Product
    ) {
        // Each branch builds its own CourseOrderBean because the source fields differ per type;
        // for example, cover_img comes from cover_img here but from horizontal_pic or cover_pic
        // elsewhere.
        when (bean.order_list_type) {
            1, 3 -> {
                val orderBean = CourseOrderBean().apply {
                    // When a pre-coupon price is present, it replaces pay_price on the list item
                    // itself, not only on the new bean, so the row's Product keeps that value
                    // afterwards. Example: use_coupon_bf_price "99.00" and pay_price "79.00" make
                    // pay_price, gold_pay_price and price all "99.00".
                    if (!bean.use_coupon_bf_price.isNullOrEmpty()) {
                        bean.pay_price = bean.use_coupon_bf_price
                    }
                    // product_info carries the whole Product reference alongside the flattened
                    // copies below.
                    product_info = bean
                    cover_img = bean.cover_img
                    pay_price = bean.pay_price
                    id = bean.id.toString()
                    pay_status = bean.pay_status
                    telephone = bean.telephone
                    cdate = bean.cdate
                    is_comment = bean.is_comment
                    gold_pay_price = bean.pay_price
                    price = bean.pay_price
                    out_trade_no = bean.out_trade_no
                    gold_comment_url = bean.comment_url
                    gold_is_end = bean.is_end
                    gold_is_comment = bean.is_comment
                    gold_card_id = bean.card_id
                    gold_buyer_name = bean.buyer_name
                    order_travel_status = bean.order_travel_status
                    obj_names = bean.obj_names
                    pre_order_id = bean.pre_order_id
                    use_coupon_bf_price = bean.use_coupon_bf_price
                    order_list_type = bean.order_list_type
                    pay_type = bean.pay_type
                    obj_id = bean.obj_id.toString()
                    obj_type = bean.obj_type
                    map_type = bean.map_type
                    is_museum_online = bean.is_museum_online
                    type_name = bean.type_name
                    target_name = bean.target_name
                    target_status = bean.target_status
                    has_groupon = bean.has_groupon.toString()
                    type = bean.type
                    valid_end_date = bean.valid_end_date
                    product_no = bean.product_no
                    // telephone is assigned a second time from the same source, so it ends as
                    // bean.telephone either way.
                    telephone = bean.telephone
                }
                // With target_status 1, the target_name label decides the screen, and a label
                // matching neither string opens nothing.
                if (bean.target_status == 1) {
                    when {
                        // This label opens the course player with product_no as the id extra
                        // rather than the payment screen.
                        bean.target_name == "去评论" -> {
                            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                                .withString("id", bean.product_no)
                                .navigation(fragment.lifecycleActivity)
                        }

                        bean.target_name == "去支付" -> {
                            // page_type is 0 for order_list_type 1 and 1 for type 3 (any non-1
                            // value); the else branch below repeats the same rule.
                            AppRouter.getInstance().build("/User/path/PaymentActivity")
                                .withParcelable("orderBean", orderBean)
                                .withInt("page_type", if (bean.order_list_type == 1) 0 else 1)
                                .navigation(fragment.lifecycleActivity)
                        }
                    }
                } else {
                    // When target_status is not 1, only this one label opens the course player,
                    // and every other label falls through to the payment screen.
                    if (bean.target_name == "等待开课") {
                        //播放
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                            .withString("id", bean.product_no)
                            .navigation(fragment.lifecycleActivity)
                    } else {
                        AppRouter.getInstance().build("/User/path/PaymentActivity")
                            .withParcelable("orderBean", orderBean)
                            .withInt("page_type", if (bean.order_list_type == 1) 0 else 1)
                            .navigation(fragment.lifecycleActivity)
                    }
                }
            }
            2 -> {
                val orderBean = CourseOrderBean().apply {
                    // Same pre-coupon price override as in the 1/3 branch, applied before the
                    // copies below read pay_price.
                    if (!bean.use_coupon_bf_price.isNullOrEmpty()) {
                        bean.pay_price = bean.use_coupon_bf_price
                    }
                    product_info = bean
                    // Unlike the 1/3 branch, the cover comes from horizontal_pic, the phone from
                    // buyer_phone and obj_names from product_name, and refund_status is also
                    // copied.
                    cover_img = bean.horizontal_pic
                    pay_price = bean.pay_price
                    id = bean.id.toString()
                    pay_status = bean.pay_status
                    refund_status = bean.refund_status
                    telephone = bean.buyer_phone
                    cdate = bean.cdate
                    is_comment = bean.is_comment
                    gold_pay_price = bean.pay_price
                    price = bean.pay_price
                    out_trade_no = bean.out_trade_no
                    gold_comment_url = bean.comment_url
                    gold_is_end = bean.is_end
                    gold_is_comment = bean.is_comment
                    gold_card_id = bean.card_id
                    gold_buyer_name = bean.buyer_name
                    order_travel_status = bean.order_travel_status
                    obj_names = bean.product_name
                    pre_order_id = bean.pre_order_id
                    use_coupon_bf_price = bean.use_coupon_bf_price
                    order_list_type = bean.order_list_type
                }
                // This type is sent with a fixed page_type 2, OPENTYPE 5 and coupon type tour.
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", orderBean)
                    .withInt("page_type", 2)
                    .withInt("OPENTYPE", 5)
                    .withString("smy_coupon_type", "tour")
                    .navigation(fragment.lifecycleActivity)
            }
            4, 8 -> {
                // There is no pre-coupon override here: pay_price, gold_pay_price and price all
                // take bean.pay_price unchanged.
                val orderBean = CourseOrderBean().apply {
                    product_info = bean
                    cover_img = bean.horizontal_pic
                    pay_price = bean.pay_price
                    id = bean.id.toString()
                    pay_status = bean.pay_status
                    telephone = bean.buyer_phone
                    cdate = bean.cdate
                    is_comment = bean.is_comment
                    gold_pay_price = bean.pay_price
                    price = bean.pay_price
                    out_trade_no = bean.out_trade_no
                    gold_comment_url = bean.comment_url
                    gold_is_end = bean.is_end
                    gold_is_comment = bean.is_comment
                    gold_card_id = bean.card_id
                    gold_buyer_name = bean.buyer_name
                    order_travel_status = bean.order_travel_status
                    obj_names = bean.product_name
                    pre_order_id = bean.pre_order_id
                    use_coupon_bf_price = bean.use_coupon_bf_price
                    order_list_type = bean.order_list_type

                    // The fields from here down are copied only for types 4 and 8.
                    express_out_trade_no = bean.express_out_trade_no
                    express_name = bean.express_name
                    cover_pic = bean.cover_pic
                    refund_address = bean.refund_address
                    send_shop_time = bean.send_shop_time
                    finish_shop_time = bean.finish_shop_time
                    desc = bean.desc
                    express_id = bean.express_id
                    is_sm = bean.is_sm
                    ship_status = bean.ship_status
                    // order_num is nullable and is converted with toInt; null gives 0, and "3"
                    // gives 3.
                    order_num = bean.order_num?.toInt() ?: 0
                    unit_price = bean.unit_price
                    // This second cover_img assignment runs after the one at the top of the block,
                    // so cover_pic overrides horizontal_pic.
                    cover_img = bean.cover_pic
                }
                // page_type 4, OPENTYPE 6 and coupon type passport are fixed for both 4 and 8.
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", orderBean)
                    .withInt("page_type", 4)
                    .withInt("OPENTYPE", 6)
                    .withString("smy_coupon_type", "passport")
                    .navigation(fragment.lifecycleActivity)
            }
            5 -> {
                val orderBean = CourseOrderBean().apply {
                    // Type 5 copies the same fields as type 2, including the pre-coupon override.
                    if (!bean.use_coupon_bf_price.isNullOrEmpty()) {
                        bean.pay_price = bean.use_coupon_bf_price
                    }
                    product_info = bean
                    cover_img = bean.horizontal_pic
                    pay_price = bean.pay_price
                    id = bean.id.toString()
                    pay_status = bean.pay_status
                    refund_status = bean.refund_status
                    telephone = bean.buyer_phone
                    cdate = bean.cdate
                    is_comment = bean.is_comment
                    gold_pay_price = bean.pay_price
                    price = bean.pay_price
                    out_trade_no = bean.out_trade_no
                    gold_comment_url = bean.comment_url
                    gold_is_end = bean.is_end
                    gold_is_comment = bean.is_comment
                    gold_card_id = bean.card_id
                    gold_buyer_name = bean.buyer_name
                    order_travel_status = bean.order_travel_status
                    obj_names = bean.product_name
                    pre_order_id = bean.pre_order_id
                    use_coupon_bf_price = bean.use_coupon_bf_price
                    order_list_type = bean.order_list_type
                }
                // page_type is passed as order_list_type itself, so it is always 5 here; OPENTYPE
                // is 5, and no coupon type extra is sent.
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", orderBean)
                    .withInt("page_type", bean.order_list_type)
                    .withInt("OPENTYPE", 5)
                    .navigation(fragment.lifecycleActivity)
            }
            6 -> {
                // The VIP branch fills only a small set of fields, taking cover, name and price
                // from img_url, pmv_name and price instead of pay_price.
                val orderBean = CourseOrderBean().apply {
                    id = bean.id.toString()
                    // target_status is derived from pay_status: the string "0" gives 1, and any
                    // other value, null included, gives 0.
                    target_status = if (bean.pay_status == "0") 1 else 0
                    // obj_type takes PayManager's OPENTYPE_VIP constant rather than the item's own
                    // obj_type.
                    obj_type = PayManager.OPENTYPE_VIP
                    obj_id = bean.obj_id.toString()
                    cover_img = bean.img_url
                    product_no = bean.product_no
                    obj_names = bean.pmv_name
                    price = bean.price
                    pay_price = bean.price
                    out_trade_no = bean.out_trade_no.toString()
                }
                // VIP orders pass OPENTYPE 4, page_type 3, super_vip 1 and coupon type vip.
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", orderBean)
                    .withInt("OPENTYPE", 4)
                    .withInt("page_type", 3)
                    .withInt("super_vip", 1)
                    .withString("smy_coupon_type", "vip")
                    .navigation(fragment.lifecycleActivity)
            }
            else -> {
                // Any order_list_type not listed above, such as 7, only shows a toast and
                // navigates nowhere.
                fragment.showToast("没有该订单类型")
            }
        }
    }
}
