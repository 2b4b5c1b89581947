/*
 * Sub-category entry in the painting category tree, held in PaintingTypeBean.type_list, with an
 * id, name, count, picture and a lock flag.
 */
package com.calberel.smy_homepage.request;

import java.io.Serializable;

/**
 * 画说的子分类
 */
public class PaintingSubTypeBean implements Serializable {

    private String id;
    private String name;
    /**
     * Stored as a string, so a caller that needs a number must parse it and handle null or
     * non-numeric text.
     */
    private String num;
    private String pic;
    /**
     * Primitive boolean, so a missing value reads as false.
     */
    private boolean un_lock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isUn_lock() {
        return un_lock;
    }

    public void setUn_lock(boolean un_lock) {
        this.un_lock = un_lock;
    }
}
