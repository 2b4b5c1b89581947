/*
 * A course component that can nest: items holds children of the same type, so a tree of any depth
 * can be built. Code that walks it must handle null items at the leaves. Besides id, title and
 * type, it carries a cover, a list of download URLs, a plain URL and an H5 URL, with is_h5 and
 * is_vertical as int flags. check is a boolean read through getCheck rather than isCheck.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class ClassComponentBean implements Serializable {
    private boolean check;
    private String cover;
    private List<String> download_url;
    private String h5_url;
    private int id;
    private int is_h5;
    private int is_vertical;
    /**
     * A self-referential list; a cycle built by hand through setItems would make any recursive
     * walk loop forever.
     */
    private List<ClassComponentBean> items;
    /**
     * Stored as given; nothing ties it to the bean's index in a parent's items.
     */
    private int pos;
    private String title;
    private int type;
    private String url;

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getDownload_url() {
        return download_url;
    }

    public void setDownload_url(List<String> download_url) {
        this.download_url = download_url;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_h5() {
        return is_h5;
    }

    public void setIs_h5(int is_h5) {
        this.is_h5 = is_h5;
    }

    public int getIs_vertical() {
        return is_vertical;
    }

    public void setIs_vertical(int is_vertical) {
        this.is_vertical = is_vertical;
    }

    public List<ClassComponentBean> getItems() {
        return items;
    }

    public void setItems(List<ClassComponentBean> items) {
        this.items = items;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
