/*
 * Carries lists of product and order records between Android components by flattening them into a
 * Parcel. GoldSayProductBean writes its two nullable lists, list first and then items, and its
 * Parcel constructor reads them back in that order through Product's CREATOR. Each Product writes
 * a fixed sequence of its fields and reads that same sequence back, nesting TravelUserInfo entries
 * the same way. Product fields outside that sequence are not carried, so they come back at their
 * declared defaults after a round trip.
 */
package com.bratetra.basecomponet.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.basecomponet.common.base.BaseEntity

/**
 * Holds two independent Product lists; neither is created by default, so both stay null until
 * assigned or read from a Parcel.
 */
class GoldSayProductBean() : BaseEntity(), Parcelable {
    var items: MutableList<Product>? = null
    var list: List<Product>? = null
    /**
     * Reads list before items because writeToParcel writes them in that order; swapping either
     * side would put each list's records into the other field. A list that was written as null
     * comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        list = parcel.createTypedArrayList(Product)
        items = parcel.createTypedArrayList(Product)
    }


    /**
     * A flat record with many nullable fields set from outside. Only the 50 values named in
     * writeToParcel survive parceling, so fields such as id, price, gift_type, jump_path or
     * user_coupon_id are null or 0 on the receiving side.
     */
    class Product() : BaseEntity(), Parcelable {
        // 实物字段
        var product_name: String? = null
        var product_no: String? = null
        var buyer_phone: String? = null
        var buyer_name: String? = null
        var consignee_name: String? = null
        var consignee_phone: String? = null
        var buyer_address: String? = null
        // 通用字段
        var horizontal_pic: String? = null  // 商品封面图
        var price: String? = null          // 商品价格
        var valid_end_date: String? = null // 有效期结束时间
        var gift_type: Int = 0
        var gift_phone: String? = null
        var gift_user_name: String? = null
        var out_trade_no: String? = null  // 订单号
        var id: Int = 0                   // 商品ID
        var pay_price: String? = null     // 支付金额
        var phone: String? = null             // 手机号
        var order_travel_status: Int = 0               // 出行状态
        var is_comment: Int = 0               // 是否评论
        var end_date: String? = null
        var cover_img: String? = null // 封面
        var product_subtitle: String? = null
        var pmv_name: String? = null
        var unit_price: String? = null
        var target_name: String? = null
        var target_status: Int = 0
        var universal_coupon_price: String? = null
        var img_url: String? = null       // 商品图片
        var obj_id: Int = 0                      // 目标ID
        var is_end: Int = 0                 // 是否结束
        var benefit_card_price: String? = null
        var telephone: String? = null
        var strategy_city_name: String? = null

        var card_id: Int = 0
        var cancel_date: String? = null

        var map_type = 0      // 地图类型
        var is_museum_online: String? = null
        var jump_path: String? = null  // 业务跳转路径
        var comment_url: String? = null
        var obj_names: String? = null
        var obj_type: Int = 0
        var strategy_city_id: String? = null
        var tips: String? = null
        var mini_program_name: String? = null
        var mini_program_url: String? = null
        var original_id: String? = null
        var tag_name: String? = null
        var type_name: String? = null
        var phone_code: String? = null
        var has_groupon: Int = 0



        var is_show_refund_button = 0 // 是否显示退款按钮

        // 订单列表返回的参数
        var package_label: String? = null
        var pay_type: Int = 0
        var type: Int = 0
        var yx_label: String? = null
        var is_reward = 0 // 是否已打赏
        var order_list_type:Int = 0
        var order_list_type_str:String? = null


        var travel_status: Int = 0     // 出行状态
        var refund_status: Int = 0     // 退款状态
        var cdate: String? = null     // 下单时间
        var trip_date: String? = null  // 出行时间
        var discount_price: String? = null    // 总计优惠
        var pay_time: String? = null    // 支付时间
        var url: String? = null  // 订单详情跳转的h5链接
        var order_num: String? = null    // 数量
        var coupon_price: String? = null    // 优惠金额
        var time: String? = null
        var product_type: String? = null   // 产品类型
        /**
         * The only collection inside Product; its entries are parceled through TravelUserInfo's
         * own writeToParcel and CREATOR.
         */
        var travel_user_info: MutableList<TravelUserInfo>? = null
        var pre_order_id: Int = 0  // 订金订单id
        var use_coupon_bf_price: String? = null // 使用卡券时支付前金额
        var is_free: Int = 0  // 是否是免费产品
        /**
         * The only nullable Int in this class, so "not set" (null) stays distinct from 0; it is
         * not part of the parcel sequence.
         */
        var user_coupon_id: Int? = null
        var order_no: String? = null
        var is_in_exchange_day_period: Int = 0
        var GPS_latitude: String? = null
        var GPS_longitude: String? = null
        var share_details_url: String? = null
        var is_gift: String? = null


        /**
         * Writes 50 values in a fixed order, 41 strings, eight Ints and one typed list, which the
         * Parcel constructor reads one for one. Any field added, removed or moved here must change
         * there at the same position, or every later read shifts and picks up the wrong value or
         * type. flags is not consulted.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(out_trade_no)
            parcel.writeInt(travel_status)
            parcel.writeInt(refund_status)
            parcel.writeString(cdate)
            parcel.writeString(trip_date)
            parcel.writeString(buyer_name)
            parcel.writeString(discount_price)
            parcel.writeString(pay_time)
            parcel.writeString(product_name)
            parcel.writeString(product_subtitle)
            parcel.writeString(horizontal_pic)
            parcel.writeString(vertical_pic)
            parcel.writeString(url)
            parcel.writeString(order_num)
            parcel.writeString(buyer_phone)
            parcel.writeString(pay_price)
            parcel.writeString(unit_price)
            parcel.writeString(sale_price)
            parcel.writeString(total_price)
            parcel.writeString(tag_name)
            parcel.writeString(pay_status)
            parcel.writeString(coupon_price)
            parcel.writeString(time)
            parcel.writeString(product_type)
            // Writes a length and then each TravelUserInfo in turn; a null list is written as a
            // marker that makes createTypedArrayList return null, not an empty list.
            parcel.writeTypedList(travel_user_info)
            parcel.writeInt(pre_order_id)
            parcel.writeString(use_coupon_bf_price)
            parcel.writeString(specs)
            parcel.writeString(express_out_trade_no)
            parcel.writeString(express_name)
            parcel.writeString(cover_pic)
            parcel.writeString(refund_address)
            parcel.writeString(send_shop_time)
            parcel.writeString(finish_shop_time)
            parcel.writeString(desc)
            parcel.writeInt(express_id)
            parcel.writeInt(is_sm)
            parcel.writeInt(ship_status)
            parcel.writeString(corp_id)
            parcel.writeString(work_wx_customer_url)
            parcel.writeString(work_wx_group_pic)
            parcel.writeString(work_wx_group_msg)
            parcel.writeString(work_wx_group_name)
            parcel.writeString(tips)
            parcel.writeString(mini_program_name)
            parcel.writeString(mini_program_url)
            parcel.writeInt(reason_id)
            parcel.writeString(refund_reason)
            parcel.writeString(refund_price)
            parcel.writeInt(is_free)
        }

        /**
         * Returning 0 declares that no file descriptors are among the written values.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so Android finds it as the class's static CREATOR field; the outer bean
         * also passes this object to createTypedArrayList to rebuild each Product.
         */
        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            /**
             * Returns an array of nulls of the requested size; the caller fills the slots.
             */
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * Declared after the methods but still initialized to null by the primary constructor
         * before the Parcel constructor body runs, so its position in the class does not affect
         * parceling; only its position in the write and read sequences matters.
         */
        var pay_status: String? = null
        var total_price: String? = null    // 下单价格
        var sale_price: String? = null    // 单价 /张
        var vertical_pic: String? = null  // 卡券竖版图


        // 快递相关
        var specs: String? = null // 商品规格
        var express_out_trade_no: String? = null// 订单单号
        var express_name: String? = null// 快递名称
        var cover_pic: String? = null// 封面图
        var refund_address: String? = null// 退货地址
        var send_shop_time: String? = null// ##发货时间
        var finish_shop_time: String? = null// ##送达时间
        var desc: String? = null// ##配送状态描述
        var express_id: Int = 0// 快递id
        var is_sm: Int = 0// 是否有售后
        var ship_status: Int = 0// ##物流状态

        var corp_id: String? = null// ##客服企微配置信息
        var work_wx_customer_url: String? = null// ##下单码静态码
        var work_wx_group_pic: String? = null// ##下单码群聊
        var work_wx_group_msg: String? = null// ##群聊提示语
        var work_wx_group_name:  String? = null// ##群聊名称
        var reason_id: Int = 0// ##退款原因ID
        var refund_reason: String? = null// ##退款原因
        var refund_price: String? = null// ##退款price

        /**
         * A traveller entry nested in Product's travel_user_info, carrying four nullable strings.
         */
        class TravelUserInfo() : BaseEntity(), Parcelable {
            var name: String? = null
            var phone: String? = null
            var identity: String? = null
            var ticket_status_str: String? = null

            /**
             * Reads name, phone, identity and ticket_status_str in exactly the order writeToParcel
             * writes them; a null string written there reads back as null.
             */
            constructor(parcel: Parcel) : this() {
                name = parcel.readString()
                phone = parcel.readString()
                identity = parcel.readString()
                ticket_status_str = parcel.readString()
            }

            /**
             * Must stay in step with the Parcel constructor above; a field added here without a
             * matching read shifts the parent Product's later reads as well, because the entries
             * sit inline in the same Parcel.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(phone)
                parcel.writeString(identity)
                parcel.writeString(ticket_status_str)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Passed as the Creator in Product's createTypedArrayList call, which calls
             * createFromParcel once per written entry.
             */
            companion object CREATOR : Parcelable.Creator<TravelUserInfo> {
                override fun createFromParcel(parcel: Parcel): TravelUserInfo {
                    return TravelUserInfo(parcel)
                }

                override fun newArray(size: Int): Array<TravelUserInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Delegates to this() first, so every property initializer, including those declared
         * further down, sets its default before these reads overwrite the parceled fields. The
         * reads mirror writeToParcel: for example, the 25th value is the TravelUserInfo list and
         * the 26th is the Int pre_order_id.
         */
        constructor(parcel: Parcel) : this() {
            out_trade_no = parcel.readString()
            travel_status = parcel.readInt()
            refund_status = parcel.readInt()
            cdate = parcel.readString()
            trip_date = parcel.readString()
            buyer_name = parcel.readString()
            discount_price = parcel.readString()
            pay_time = parcel.readString()
            product_name = parcel.readString()
            product_subtitle = parcel.readString()
            horizontal_pic = parcel.readString()
            vertical_pic = parcel.readString()
            url = parcel.readString()
            order_num = parcel.readString()
            buyer_phone = parcel.readString()
            pay_price = parcel.readString()
            unit_price = parcel.readString()
            sale_price = parcel.readString()
            total_price = parcel.readString()
            tag_name = parcel.readString()
            pay_status = parcel.readString()
            coupon_price = parcel.readString()
            time = parcel.readString()
            product_type = parcel.readString()
            // Uses TravelUserInfo's CREATOR to rebuild each entry into a new ArrayList; it yields
            // null when the writer had a null list.
            travel_user_info = parcel.createTypedArrayList(TravelUserInfo)
            pre_order_id = parcel.readInt()
            use_coupon_bf_price = parcel.readString()
            specs = parcel.readString()
            express_out_trade_no = parcel.readString()
            express_name = parcel.readString()
            cover_pic = parcel.readString()
            refund_address = parcel.readString()
            send_shop_time = parcel.readString()
            finish_shop_time = parcel.readString()
            desc = parcel.readString()
            express_id = parcel.readInt()
            is_sm = parcel.readInt()
            ship_status = parcel.readInt()
            corp_id = parcel.readString()
            work_wx_customer_url = parcel.readString()
            work_wx_group_pic = parcel.readString()
            work_wx_group_msg = parcel.readString()
            work_wx_group_name = parcel.readString()
            tips = parcel.readString()
            mini_program_name = parcel.readString()
            mini_program_url = parcel.readString()
            reason_id = parcel.readInt()
            refund_reason = parcel.readString()
            refund_price = parcel.readString()
            // is_free is the last value read; anything appended to the write sequence must be read
            // after it.
            is_free = parcel.readInt()
        }
    }

    /**
     * list goes first and items second, matching the Parcel constructor; each Product is flattened
     * through its own writeToParcel, so both lists share the 50-value layout per element.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
        parcel.writeTypedList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild a GoldSayProductBean by handing the Parcel to the Parcel constructor,
     * which reads both lists through Product's CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<GoldSayProductBean> {
        override fun createFromParcel(parcel: Parcel): GoldSayProductBean {
            return GoldSayProductBean(parcel)
        }

        override fun newArray(size: Int): Array<GoldSayProductBean?> {
            return arrayOfNulls(size)
        }
    }
}
