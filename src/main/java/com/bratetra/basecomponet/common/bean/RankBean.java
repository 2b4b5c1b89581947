/*
 * Describes a rank entry: display strings such as name, content and three color values, an image
 * URL, int type and flag fields, and a list of TitleBean items nested in the class. Each field is
 * a plain getter and setter pair; the accessors for is_5a and request_type sit after the nested
 * class but belong to the outer bean.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class RankBean implements Serializable {
    /**
     * The three color fields are strings stored as given; nothing here parses or checks their
     * format.
     */
    private String color;
    private String content;
    private String font_color;
    private int id;
    private String img_url;
    /**
     * items is not initialised, so getItems returns null until setItems is called, and callers
     * iterating it must check for null.
     */
    private List<RankBean.TitleBean> items;
    private String name;
    private String top_color;
    /**
     * type, is_5a and request_type are ints that read as 0 when unset; the class attaches no
     * meaning to particular values.
     */
    private int type;
    private int is_5a;
    private int request_type;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFont_color() {
        return font_color;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public List<RankBean.TitleBean> getItems() {
        return items;
    }

    public void setItems(List<RankBean.TitleBean> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTop_color() {
        return top_color;
    }

    public void setTop_color(String top_color) {
        this.top_color = top_color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A static nested class, so TitleBean instances exist without an outer RankBean; it holds two
     * image URLs and a title, and implements Serializable itself so a serialized RankBean can
     * include its items.
     */
    public static class TitleBean implements Serializable {
        private String img_url;
        private String title;
        private String vertical_img;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVertical_img() {
            return vertical_img;
        }

        public void setVertical_img(String vertical_img) {
            this.vertical_img = vertical_img;
        }
    }

    public int getIs_5a() {
        return is_5a;
    }

    public void setIs_5a(int is_5a) {
        this.is_5a = is_5a;
    }

    public int getRequest_type() {
        return request_type;
    }

    public void setRequest_type(int request_type) {
        this.request_type = request_type;
    }
}
