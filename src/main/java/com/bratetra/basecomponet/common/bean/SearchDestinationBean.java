/*
 * Describes one destination in search results with seven strings and one int flag, all set and
 * read through plain accessors.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SearchDestinationBean implements Serializable {
    /**
     * fullname and name are separate fields, and neither is derived from the other.
     */
    private String fullname;
    private String id;
    /**
     * is_destination is a primitive int, so it defaults to 0 and an unset value cannot be told
     * apart from an explicit 0.
     */
    private int is_destination;
    private String level;
    private String name;
    private String pic_key;
    /**
     * province_id is a string here, while SearchResultItem keeps its province_id as an int, so
     * comparing the two needs a conversion.
     */
    private String province_id;
    private String desc;

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_destination() {
        return is_destination;
    }

    public void setIs_destination(int is_destination) {
        this.is_destination = is_destination;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic_key() {
        return pic_key;
    }

    public void setPic_key(String pic_key) {
        this.pic_key = pic_key;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
