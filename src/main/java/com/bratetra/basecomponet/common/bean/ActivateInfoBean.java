/*
 * Carries the details of an activation as plain fields with getters and setters, and implements
 * Serializable so the whole object, including the int array of object ids, can go through Java
 * serialization.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ActivateInfoBean implements Serializable {


    private String order_id;
    private String tag_id;
    private String device_token;
    private String obj_type;
    /**
     * The getter returns this same array and the setter stores the caller's array as given, so
     * changes made through either reference show up in the bean.
     */
    private int[] obj_ids;
    private int language;
    private int groupon_id;
    private int type;
    private int scenic_id;
    private String product_no;
    private int status;

    /**
     * product_title, obj_type_num, is_guider_available and is_museum_online have no access
     * modifier and are reachable directly from the rest of this package as well as through their
     * accessors; the two is_ flags are kept as strings.
     */
    String product_title;

    String obj_type_num;

    String is_guider_available;

    String is_museum_online;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroupon_id() {
        return groupon_id;
    }

    public void setGroupon_id(int groupon_id) {
        this.groupon_id = groupon_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setObj_ids(int[] obj_ids) {
        this.obj_ids = obj_ids;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getObj_type_num() {
        return obj_type_num;
    }

    public void setObj_type_num(String obj_type_num) {
        this.obj_type_num = obj_type_num;
    }

    public String getIs_guider_available() {
        return is_guider_available;
    }

    public void setIs_guider_available(String is_guider_available) {
        this.is_guider_available = is_guider_available;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    /**
     * device_token and obj_type have getters but no setters here, so they stay null unless filled
     * by deserialization or another route that writes fields directly.
     */
    public String getDevice_token() {
        return device_token;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    };

    public String getObj_type() {
        return obj_type;
    }

    public int[] getObj_ids() {
        return obj_ids;
    }
}
