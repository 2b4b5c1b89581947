/*
 * Describes a narration block with content text, a title, an int type, a url and a list of nested
 * ListItemBean entries. Each entry gives a place's area, name, kudan_info, qj_url and a String
 * scenic_id. All accessors store and return values as given.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class FreeNarrationBean implements Serializable {
    private String content;
    /**
     * The items list is stored by reference and is null until set.
     */
    private List<FreeNarrationBean.ListItemBean> items;
    private String title;
    /**
     * type is an int whose accepted values are not checked here; it defaults to 0.
     */
    private int type;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FreeNarrationBean.ListItemBean> getItems() {
        return items;
    }

    public void setItems(List<FreeNarrationBean.ListItemBean> items) {
        this.items = items;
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

    /**
     * Static and Serializable, so entries can be built alone and are serialized inside the outer
     * bean.
     */
    public static class ListItemBean implements Serializable {
        private String area;
        private String kudan_info;
        private String name;
        private String qj_url;
        /**
         * scenic_id is a String here, while FloorBean uses an int. Matching "12" to 12 needs
         * Integer.parseInt, which throws NumberFormatException on text that is not numeric.
         */
        private String scenic_id;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getKudan_info() {
            return kudan_info;
        }

        public void setKudan_info(String kudan_info) {
            this.kudan_info = kudan_info;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQj_url() {
            return qj_url;
        }

        public void setQj_url(String qj_url) {
            this.qj_url = qj_url;
        }

        public String getScenic_id() {
            return scenic_id;
        }

        public void setScenic_id(String scenic_id) {
            this.scenic_id = scenic_id;
        }
    }
}
