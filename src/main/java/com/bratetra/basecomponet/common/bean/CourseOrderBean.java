/*
 * Carries one order's data as plain mutable fields with getters and setters, and moves it between
 * Android components through a Parcel. writeToParcel writes each field as a flat sequence of ints,
 * Strings and one nested Parcelable. The Parcel constructor, reached through CREATOR, and
 * readFromParcel read that sequence back with matching calls in the same order. The Parcel holds
 * no field names, so those three lists form one contract: a field added, removed, retyped or moved
 * in one must change the same way in the other two. Setters store values as given, with no range
 * or format checks.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * Parcel behaviour comes from the overrides and CREATOR below; writeToParcel writes only fields
 * declared in this class, so any state held by BaseEntity is not carried across a Parcel.
 */
public class CourseOrderBean extends BaseEntity {

    /**
     * Returns the int as stored; the codes listed on the field are not checked anywhere in this
     * class.
     */
    public int getOrder_travel_status() {
        return order_travel_status;
    }

    public void setOrder_travel_status(int order_travel_status) {
        this.order_travel_status = order_travel_status;
    }

    /**
     * This field is written in writeToParcel after refund_price and read back in the same
     * position.
     */
    int order_travel_status;//14:已使用，16：退款 17:待入组 18:已使用 22:审核中  -1支付异常

    /**
     * The gold_* fields below are written to the Parcel after order_travel_status, in declaration
     * order.
     */
    public int getGold_card_id() {
        return gold_card_id;
    }

    public void setGold_card_id(int gold_card_id) {
        this.gold_card_id = gold_card_id;
    }

    /**
     * The gold_* values are independent of similar fields declared later; gold_is_comment and
     * is_comment are separate ints, parcelled far apart, and nothing here keeps them in step.
     */
    int gold_card_id;

    public String getGold_buyer_name() {
        return gold_buyer_name;
    }

    public void setGold_buyer_name(String gold_buyer_name) {
        this.gold_buyer_name = gold_buyer_name;
    }

    String gold_buyer_name;

    public String getGold_comment_url() {
        return gold_comment_url;
    }

    public void setGold_comment_url(String gold_comment_url) {
        this.gold_comment_url = gold_comment_url;
    }

    String gold_comment_url;

    public int getGold_is_end() {
        return gold_is_end;
    }

    /**
     * Stores any int; nothing limits gold_is_end to the two values listed on the field.
     */
    public void setGold_is_end(int gold_is_end) {
        this.gold_is_end = gold_is_end;
    }

    int gold_is_end; //结束状态 0：没有 1：已结束
    public int getGold_is_comment() {
        return gold_is_comment;
    }

    public void setGold_is_comment(int gold_is_comment) {
        this.gold_is_comment = gold_is_comment;
    }

    int gold_is_comment; //评论状态  0：没有评论过   1：评论过

    /**
     * refund_status 退款申请状态 0:未申请 1:已申请待确认 2:已确认待邮费 3:已完成
     * 4:拒绝退款：结束申请
     * **/
    private int reason_id;
    /**
     * Refund fields are parcelled as refund_status, reason_id, refund_reason, refund_price, not in
     * the order declared here; the Parcel layout follows writeToParcel alone, so reordering these
     * declarations changes nothing.
     */
    private String refund_reason;
    private String refund_price;
    private int refund_status;

    //商品价格
    private String unit_price;
    //商品数量
    private int order_num;
    //物流单号
    private String express_out_trade_no;
    //物流公司名称
    private String express_name;

    //图片
    private String cover_pic;
    //退货地址
    private String refund_address;

    /**
     * Shop times and the validity dates are kept as text exactly as set; this class never parses
     * them or checks their format.
     */
    private String send_shop_time;

    private String finish_shop_time;

    private String desc;
    //物流公司id
    private int express_id;
    private int is_sm;
    //订单状态
    private int ship_status;
    /**
     * order_list_type 区分是否是浙里游订单列表
     * 1  我的订单请求  0浙里游订单列表
     * **/
    int order_list_type;

    public String getSettlement_str1() {
        return settlement_str1;
    }

    public void setSettlement_str1(String settlement_str1) {
        this.settlement_str1 = settlement_str1;
    }

    /**
     * settlement_str1 and settlementStrTips are written back to back after map_type and must keep
     * that relative position in all three parcel lists.
     */
    private String settlement_str1;

    public String getSettlementStrTips() {
        return settlementStrTips;
    }

    public void setSettlementStrTips(String settlementStrTips) {
        this.settlementStrTips = settlementStrTips;
    }

    private String settlementStrTips;
    /**
     * type is parcelled last of the trio pre_order_id, order_list_type, type; all three are ints,
     * so swapping two of them in only one list would not break reading but would silently exchange
     * their values, e.g. a type of 2 coming back as order_list_type.
     */
    int type;
    int target_status;  //0未实名,1实名
    String price_type;
    String type_name;
    int pre_order_id;
    // 使用优惠券前的价格
    private String use_coupon_bf_price;

    /**
     * use_coupon_bf_price is the last value written and read in the Parcel methods.
     */
    public String getUse_coupon_bf_price() {
        return use_coupon_bf_price;
    }

    public void setUse_coupon_bf_price(String use_coupon_bf_price) {
        this.use_coupon_bf_price = use_coupon_bf_price;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getOrder_list_type() {
        return order_list_type;
    }

    public void setOrder_list_type(int order_list_type) {
        this.order_list_type = order_list_type;
    }
    public int getPre_order_id() {
        return pre_order_id;
    }

    public void setPre_order_id(int pre_order_id) {
        this.pre_order_id = pre_order_id;
    }
    /**
     * The only nested object; writeParcelable requires it to implement Parcelable, and reading it
     * back also needs the Product class's CREATOR, found through the class loader passed in the
     * readers.
     */
    GoldSayProductBean.Product product_info; //预约产品信息
    int discount_status; //预约产品折扣状态
    String product_label; //预约产品标签
    String product_num; //预约产品-巡展地点 产品分类
    String cover_img; //预约产品图片
    String obj_names; //预约产品名称 product_name

    /**
     * Money amounts here and in price, gold_pay_price, coupon_discount, unit_price, refund_price
     * and use_coupon_bf_price are Strings, so a caller must parse them for arithmetic, and an
     * unset amount is null rather than 0.
     */
    String pay_price; //预约产品价格

    String groupon_id; //订单分组 groupon_id
    String id; //预约id
    /**
     * course_status, pay_status and has_groupon are Strings while most other status fields are
     * ints, so they must be compared as text with equals, not numerically.
     */
    String course_status; //预约状态
    String pay_status; //支付状态
    String has_groupon ; //是否参团
    String telephone;
    String product_no;//预约产品产品号
    String obj_id;//预约id
    String cdate;//预约时间
    int is_comment;//评论状态
    String valid_start_date;//开始时间
    String valid_end_date;//结束时间
    String coupon_discount;//异业优惠
    String gold_pay_price;
    String price;//价格
    String out_trade_no;
    /**
     * obj_type and pay_type are private ints with plain accessors and no range checks; they travel
     * in the Parcel right after out_trade_no.
     */
    private int obj_type;
    private int pay_type;
    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    /**
     * Public as well as wrapped by accessors, so code can change it without the setter; it is
     * parcelled like the rest, right after pay_type.
     */
    public String is_museum_online;
    private int map_type;

    public void setRefund_price(String refund_price) {
        this.refund_price = refund_price;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getRefund_price() {
        return refund_price;
    }


    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }




    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public String getExpress_out_trade_no() {
        return express_out_trade_no;
    }

    public void setExpress_out_trade_no(String express_out_trade_no) {
        this.express_out_trade_no = express_out_trade_no;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public String getRefund_address() {
        return refund_address;
    }

    public void setRefund_address(String refund_address) {
        this.refund_address = refund_address;
    }

    public String getSend_shop_time() {
        return send_shop_time;
    }

    public void setSend_shop_time(String send_shop_time) {
        this.send_shop_time = send_shop_time;
    }

    public String getFinish_shop_time() {
        return finish_shop_time;
    }

    public void setFinish_shop_time(String finish_shop_time) {
        this.finish_shop_time = finish_shop_time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getExpress_id() {
        return express_id;
    }

    public void setExpress_id(int express_id) {
        this.express_id = express_id;
    }

    public int getIs_sm() {
        return is_sm;
    }

    public void setIs_sm(int is_sm) {
        this.is_sm = is_sm;
    }

    public int getShip_status() {
        return ship_status;
    }

    public void setShip_status(int ship_status) {
        this.ship_status = ship_status;
    }

    /**
     * Returns the stored reference itself, so callers share one Product object with this order; it
     * may be null.
     */
    public GoldSayProductBean.Product getProduct_info() {
        return product_info;
    }

    public void setProduct_info(GoldSayProductBean.Product product_info) {
        this.product_info = product_info;
    }

    public int getDiscount_status() {
        return discount_status;
    }

    public void setDiscount_status(int discount_status) {
        this.discount_status = discount_status;
    }

    public String getProduct_label() {
        return product_label;
    }

    public void setProduct_label(String product_label) {
        this.product_label = product_label;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getObj_names() {
        return obj_names;
    }

    public void setObj_names(String obj_names) {
        this.obj_names = obj_names;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getGroupon_id() {
        return groupon_id;
    }

    public void setGroupon_id(String groupon_id) {
        this.groupon_id = groupon_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_status() {
        return course_status;
    }

    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getHas_groupon() {
        return has_groupon;
    }

    public void setHas_groupon(String has_groupon) {
        this.has_groupon = has_groupon;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getValid_start_date() {
        return valid_start_date;
    }

    public void setValid_start_date(String valid_start_date) {
        this.valid_start_date = valid_start_date;
    }

    public int getTarget_status() {
        return target_status;
    }

    public void setTarget_status(int target_status) {
        this.target_status = target_status;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Parcelled between target_status and type_name, far from where it is declared.
     */
    String target_name;

    public String getValid_end_date() {
        return valid_end_date;
    }

    public void setValid_end_date(String valid_end_date) {
        this.valid_end_date = valid_end_date;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getGold_pay_price() {
        return gold_pay_price;
    }

    public void setGold_pay_price(String gold_pay_price) {
        this.gold_pay_price = gold_pay_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public int getObj_type() {
        return obj_type;
    }

    public void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * 0 states that the written data contains no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a flat run of values with no names, tags or count, so readers depend only on position
     * and on each call's type; flags is passed on only to the nested product_info write. Null
     * Strings are written as a null marker and read back as null, while unset ints go out as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first; writeParcelable also records the object's class name so the reader can
        // find its CREATOR, and a null product_info is read back as null.
        dest.writeParcelable(this.product_info, flags);//预约产品信息
        dest.writeInt(this.discount_status);//预约产品折扣状态
        dest.writeString(this.product_label);//预约产品标签
        dest.writeString(this.product_num);//预约产品-巡展地点 产品分类
        dest.writeString(this.cover_img);//预约产品图片
        dest.writeString(this.obj_names);//预约产品名称
        dest.writeString(this.pay_price);//预约产品价格
        dest.writeString(this.groupon_id);//订单分组
        // id and obj_id are separate Strings written at different positions; nothing keeps them
        // equal.
        dest.writeString(this.id);//预约id
        dest.writeString(this.course_status);//预约状态
        dest.writeString(this.pay_status);//支付状态
        dest.writeString(this.has_groupon);//是否参团
        dest.writeString(this.telephone);
        dest.writeString(this.price_type);
        dest.writeString(this.product_no);
        dest.writeString(this.obj_id);//预约id
        dest.writeString(this.cdate);//预约时间
        // is_comment is an int between Strings; reading it with readString instead of readInt
        // would consume the wrong bytes and misalign every later field.
        dest.writeInt(this.is_comment);//评论状态
        dest.writeString(this.valid_start_date);//开始时间
        dest.writeInt(this.target_status);  //0未实名,1实名
        dest.writeString(this.target_name);//实名人的名字
        dest.writeString(this.type_name);
        dest.writeString(this.valid_end_date);//结束时间
        dest.writeString(this.coupon_discount);//异业优惠
        dest.writeString(this.gold_pay_price);
        dest.writeString(this.price);//价格
        dest.writeString(this.out_trade_no);
        dest.writeInt(this.obj_type);
        dest.writeInt(this.pay_type);
        dest.writeString(this.is_museum_online);
        dest.writeInt(this.map_type);
        dest.writeString(this.settlement_str1);
        dest.writeString(this.settlementStrTips);
        dest.writeInt(this.pre_order_id);
        dest.writeInt(this.order_list_type);
        dest.writeInt(this.type);
        // These seven Strings form one run before the ints express_id, is_sm, ship_status and
        // order_num; swapping two within the run in only one list would exchange their text
        // without any error.
        dest.writeString(this.express_out_trade_no);
        dest.writeString(this.express_name);
        dest.writeString(this.cover_pic);
        dest.writeString(this.refund_address);
        dest.writeString(this.send_shop_time);
        dest.writeString(this.finish_shop_time);
        dest.writeString(this.desc);
        dest.writeInt(this.express_id);
        dest.writeInt(this.is_sm);
        dest.writeInt(this.ship_status);
        dest.writeInt(this.order_num);
        // order_num is written before unit_price although unit_price is declared first; the
        // readers follow this write order.
        dest.writeString(this.unit_price);
        dest.writeInt(this.refund_status);
        dest.writeInt(this.reason_id);
        dest.writeString(this.refund_reason);
        // refund_price is followed only by the fields added after it. A reader that stops earlier
        // leaves the later fields at 0 or null.
        dest.writeString(this.refund_price);
        dest.writeInt(this.order_travel_status);
        // Inserting one writeInt after order_travel_status in this method alone would make readers
        // store the new value in gold_card_id and then read gold_buyer_name from gold_card_id's
        // int, misaligning each read after it.
        dest.writeInt(this.gold_card_id);
        dest.writeString(this.gold_buyer_name);
        dest.writeString(this.gold_comment_url);
        dest.writeInt(this.gold_is_end);
        dest.writeInt(this.gold_is_comment);
        // Appending a new field after this write, and after the matching reads, leaves every
        // earlier position unchanged.
        dest.writeString(this.use_coupon_bf_price);
    }

    /**
     * Refills an existing instance from a Parcel with the same sequence as the Parcel constructor;
     * the two bodies duplicate each other, so a field change must be made in both and in
     * writeToParcel. The Parcel's read position must be at the start of this object's data, for
     * example after setDataPosition(0) on a freshly written Parcel. CREATOR does not call this
     * method.
     */
    public void readFromParcel(Parcel source) {
        // Uses the same class loader as the constructor; without a loader that can see Product,
        // recreating the nested object could fail.
        this.product_info = source.readParcelable(GoldSayProductBean.Product.class.getClassLoader());
        this.discount_status = source.readInt();
        this.product_label = source.readString();
        this.product_num = source.readString();
        this.cover_img = source.readString();
        this.obj_names = source.readString();
        this.pay_price = source.readString();
        this.groupon_id = source.readString();
        this.id = source.readString();
        this.course_status = source.readString();
        this.pay_status = source.readString();
        this.has_groupon = source.readString();
        this.telephone = source.readString();
        this.price_type = source.readString();
        this.product_no = source.readString();
        this.obj_id = source.readString();
        this.cdate = source.readString();
        this.is_comment = source.readInt();
        this.valid_start_date = source.readString();
        this.target_status = source.readInt();
        this.target_name = source.readString();
        this.type_name = source.readString();
        this.valid_end_date = source.readString();
        this.coupon_discount = source.readString();
        this.gold_pay_price = source.readString();
        this.price = source.readString();
        this.out_trade_no = source.readString();
        this.obj_type = source.readInt();
        this.pay_type = source.readInt();
        this.is_museum_online = source.readString();
        this.map_type = source.readInt();
        this.settlement_str1 = source.readString();
        this.settlementStrTips = source.readString();
        this.pre_order_id = source.readInt();
        this.order_list_type = source.readInt();
        this.type = source.readInt();
        this.express_out_trade_no = source.readString();
        this.express_name = source.readString();
        this.cover_pic = source.readString();
        this.refund_address = source.readString();
        this.send_shop_time = source.readString();
        this.finish_shop_time = source.readString();
        this.desc = source.readString();
        this.express_id = source.readInt();
        this.is_sm = source.readInt();
        this.ship_status = source.readInt();
        this.order_num = source.readInt();
        this.unit_price = source.readString();
        this.refund_status = source.readInt();
        this.reason_id = source.readInt();
        this.refund_reason = source.readString();
        // refund_price is read right after refund_reason, matching the write order; both are
        // Strings, so swapping them would silently exchange their text.
        this.refund_price = source.readString();
        this.order_travel_status = source.readInt();
        this.gold_card_id = source.readInt();
        this.gold_buyer_name = source.readString();
        this.gold_comment_url = source.readString();
        this.gold_is_end = source.readInt();
        this.gold_is_comment = source.readInt();
        this.use_coupon_bf_price = source.readString();
    }

    /**
     * Leaves every int at 0 and every object field at null until setters or readFromParcel fill
     * them.
     */
    public CourseOrderBean() {

    }

    /**
     * Rebuilds an instance for CREATOR by reading values in exactly writeToParcel's order; like
     * writeToParcel it involves no BaseEntity data.
     */
    protected CourseOrderBean(Parcel in) {
        this.product_info = in.readParcelable(GoldSayProductBean.Product.class.getClassLoader());
        this.discount_status = in.readInt();
        this.product_label = in.readString();
        this.product_num = in.readString();
        this.cover_img = in.readString();
        this.obj_names = in.readString();
        this.pay_price = in.readString();
        this.groupon_id = in.readString();
        this.id = in.readString();
        this.course_status = in.readString();
        this.pay_status = in.readString();
        this.has_groupon = in.readString();
        this.telephone = in.readString();
        this.price_type = in.readString();
        this.product_no = in.readString();
        this.obj_id = in.readString();
        this.cdate = in.readString();
        this.is_comment = in.readInt();
        this.valid_start_date = in.readString();
        this.target_status = in.readInt();
        this.target_name = in.readString();
        this.type_name = in.readString();
        this.valid_end_date = in.readString();
        this.coupon_discount = in.readString();
        this.gold_pay_price = in.readString();
        this.price = in.readString();
        this.out_trade_no = in.readString();
        this.obj_type = in.readInt();
        this.pay_type = in.readInt();
        this.is_museum_online = in.readString();
        this.map_type = in.readInt();
        this.settlement_str1 = in.readString();
        this.settlementStrTips = in.readString();
        this.pre_order_id = in.readInt();
        this.order_list_type = in.readInt();
        this.type = in.readInt();
        this.express_out_trade_no = in.readString();
        this.express_name = in.readString();
        this.cover_pic = in.readString();
        this.refund_address = in.readString();
        this.send_shop_time = in.readString();
        this.finish_shop_time = in.readString();
        this.desc = in.readString();
        this.express_id = in.readInt();
        this.is_sm = in.readInt();
        this.ship_status = in.readInt();
        this.order_num = in.readInt();
        this.unit_price = in.readString();
        this.refund_status = in.readInt();
        this.reason_id = in.readInt();
        this.refund_reason = in.readString();
        this.refund_price = in.readString();
        this.order_travel_status = in.readInt();
        this.gold_card_id = in.readInt();
        this.gold_buyer_name = in.readString();
        this.gold_comment_url = in.readString();
        this.gold_is_end = in.readInt();
        this.gold_is_comment = in.readInt();
        // Ends at the same field as writeToParcel, so in a Parcel holding several beans in a row
        // the position is left at the next bean's start.
        this.use_coupon_bf_price = in.readString();
    }

    /**
     * Android finds this field by name when it unparcels a CourseOrderBean, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CourseOrderBean> CREATOR = new Parcelable.Creator<CourseOrderBean>() {
        // Delegates to the protected constructor, which reads this bean's values from the current
        // Parcel position.
        @Override
        public CourseOrderBean createFromParcel(Parcel source) {
            return new CourseOrderBean(source);
        }

        // Returns an array of the requested size with every slot null; the caller fills it.
        @Override
        public CourseOrderBean[] newArray(int size) {
            return new CourseOrderBean[size];
        }
    };
}
