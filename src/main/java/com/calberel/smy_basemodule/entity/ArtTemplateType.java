/*
 * Plain holder for two shapes of data: the agreement fields and the template fields sit side by
 * side, and any field the answering interface leaves out stays null or false.
 */
package com.calberel.smy_basemodule.entity;

/**
 * AI 讲解的协议状态（is_read 为 "0" 时未读，text 为协议正文）和讲解风格模板（name、img_url，selected 为选中）
 */
public class ArtTemplateType {
    private String id;
    private String is_read;
    private String text;
    private String name;
    private String img_url;
    private boolean selected;

    /**
     * Returns the same field as getIs_read; the value is a String, so compare it with equals
     * rather than as a number.
     */
    public String is_read() {
        return is_read;
    }
    
    /**
     * Reads the same field as isSelected, so either accessor gives the same answer.
     */
    public boolean getSelected() {
        return selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
