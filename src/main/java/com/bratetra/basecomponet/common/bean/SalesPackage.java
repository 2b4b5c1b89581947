/*
 * Models a package on sale: ids and names, several descriptions, price strings, tag text, a rights
 * list and a feature list, numeric type and flag fields, and fields such as check, index, orderId
 * and itemType. It implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so a
 * multi-type list adapter reads getItemType to choose a view type for each item. All members are
 * plain accessors with no derived values.
 */
package com.bratetra.basecomponet.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 售卖套餐
 */
public class SalesPackage implements Serializable, MultiItemEntity {

    /**
     * id and product_id are ints that read as 0 when unset, while product_no and relate_product_no
     * are strings and null until set.
     */
    private int id;
    private int product_id;
    private String product_no;
    private String product_name;
    /**
     * name, description, description1, description2 and content are separate strings; the class
     * never combines them or falls back from one to another, so callers choose which to show.
     */
    private String name;
    private String description;
    private String description1;
    private String description2;
    private String content;
    /**
     * rights is not initialised and stays null until setRights is called; VipRightItem must be
     * serializable for a package holding rights to serialize.
     */
    private List<VipRightItem> rights;
    /**
     * tag and corner_tag are independent strings, and is_show_tag is a separate int; nothing here
     * ties the flag to either string.
     */
    private String tag;
    private String corner_tag;
    private int is_show_tag;
    private String pic_url;
    /**
     * All five price values, including apply_price further down, are strings: no arithmetic
     * happens here, and save_price is stored as given rather than computed from the other prices.
     */
    private String price;
    private String sell_price;
    private String original_price;
    private String save_price;
    private String price_type;
    /**
     * obj_type and obj_id are stored separately as an int and a string; the class does not check
     * that they agree.
     */
    private int obj_type;
    private String obj_id;
    /**
     * has_pay, gift_type, vip_type, vip_card, sku_type and is_delivery are ints that read as 0
     * when never set, so 0 cannot be told apart from an unset value.
     */
    private int has_pay;
    private int gift_type;
    private int vip_type;
    private int vip_card;
    private int sku_type;
    /**
     * scenic_count and scenic_count_str are both strings and are not derived from each other;
     * updating one leaves the other unchanged.
     */
    private String scenic_count;
    private String scenic_count_str;
    /**
     * feature_list is null until set; each entry is a Feature holding one text string.
     */
    private List<Feature> feature_list;
    /**
     * itemType is what getItemType returns; it is 0 until setItemType is called, so every package
     * shares one view type by default.
     */
    private int itemType;
    private int is_delivery;
    private String apply_price;
    private String relate_product_no;
    private String product_info_text;
    private String orderId;
    /**
     * index, check and level are plain fields with no logic; check defaults to false, and setting
     * it on one package clears nothing on the others.
     */
    private int index;
    private boolean check;
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription1() {
        return description1;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<VipRightItem> getRights() {
        return rights;
    }

    public void setRights(List<VipRightItem> rights) {
        this.rights = rights;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCorner_tag() {
        return corner_tag;
    }

    public void setCorner_tag(String corner_tag) {
        this.corner_tag = corner_tag;
    }

    public int getIs_show_tag() {
        return is_show_tag;
    }

    public void setIs_show_tag(int is_show_tag) {
        this.is_show_tag = is_show_tag;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getSave_price() {
        return save_price;
    }

    public void setSave_price(String save_price) {
        this.save_price = save_price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public int getObj_type() {
        return obj_type;
    }

    public void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    public int getGift_type() {
        return gift_type;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getVip_card() {
        return vip_card;
    }

    public void setVip_card(int vip_card) {
        this.vip_card = vip_card;
    }

    public int getSku_type() {
        return sku_type;
    }

    public void setSku_type(int sku_type) {
        this.sku_type = sku_type;
    }

    public String getScenic_count() {
        return scenic_count;
    }

    public void setScenic_count(String scenic_count) {
        this.scenic_count = scenic_count;
    }

    public String getScenic_count_str() {
        return scenic_count_str;
    }

    public void setScenic_count_str(String scenic_count_str) {
        this.scenic_count_str = scenic_count_str;
    }

    public List<Feature> getFeature_list() {
        return feature_list;
    }

    public void setFeature_list(List<Feature> feature_list) {
        this.feature_list = feature_list;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * 套餐的一条卖点
     */
    public static class Feature implements Serializable {
        /**
         * text is null until setText is called; the class does no trimming or formatting.
         */
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Implements MultiItemEntity.getItemType by returning the stored itemType unchanged; nothing
     * derives it from sku_type, obj_type or any other field.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(int is_delivery) {
        this.is_delivery = is_delivery;
    }

    public String getApply_price() {
        return apply_price;
    }

    public void setApply_price(String apply_price) {
        this.apply_price = apply_price;
    }

    public String getRelate_product_no() {
        return relate_product_no;
    }

    public void setRelate_product_no(String relate_product_no) {
        this.relate_product_no = relate_product_no;
    }

    public String getProduct_info_text() {
        return product_info_text;
    }

    public void setProduct_info_text(String product_info_text) {
        this.product_info_text = product_info_text;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
