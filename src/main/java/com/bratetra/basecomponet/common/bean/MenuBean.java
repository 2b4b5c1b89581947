/*
 * Describes one menu entry with display strings (title, sub_title, show_title, name), an image
 * URL, a key and id, an album id and two integer ordering fields.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class MenuBean implements Serializable {
    private String pic_url;
    /**
     * sort_num and sort are separate ints that both default to 0; nothing here ties one to the
     * other or sorts by either.
     */
    private int sort_num;
    private String title;
    /**
     * key is a free string with no validation and is null when unset.
     */
    private String key;
    private String name;
    private String sub_title;
    private String show_title;
    private int sort;
    /**
     * id is a String while album_id is an int, so comparing them needs a conversion by the caller.
     */
    private String id;
    private int album_id;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getSort_num() {
        return sort_num;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getShow_title() {
        return show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }
}
