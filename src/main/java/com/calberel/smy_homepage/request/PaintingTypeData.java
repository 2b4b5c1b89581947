/*
 * Tag description text with an array of image strings, carried in
 * PaintingListResponse.Result.exhibition_tag_data.
 */
package com.calberel.smy_homepage.request;

import java.io.Serializable;

/**
 * 画说分类（标签）的介绍和图片
 */
public class PaintingTypeData implements Serializable {

    private String content;
    private String[] img_list;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getImg_list() {
        // Returns the stored array itself, so writing into it changes this bean.
        return img_list;
    }

    public void setImg_list(String[] img_list) {
        this.img_list = img_list;
    }
}
