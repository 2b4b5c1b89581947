/*
 * Describes one search category tab, with id, num, type and type_name strings and the list of
 * SearchResultItem entries under it.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class SearchTypeBean implements Serializable {
    private String id;
    /**
     * num is a string and is set independently of items, so a count in it is never checked against
     * the size of that list.
     */
    private String num;
    private String type;
    private String type_name;
    private List<SearchResultItem> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<SearchResultItem> getItems() {
        return items;
    }

    public void setItems(List<SearchResultItem> items) {
        this.items = items;
    }
}
