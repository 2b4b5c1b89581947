package com.calberel.smy_homepage.dto;

import com.calberel.smy_basemodule.common.GoldSayNewItem;
import com.calberel.smy_basemodule.common.Pagination;
import java.io.Serializable;
import java.util.List;

/**
 * 公益讲解产品的一页
 */
public class CommonwealProductData implements Serializable {
    private List<GoldSayNewItem> items;
    private Pagination pagination;

    public List<GoldSayNewItem> getItems() {
        return items;
    }

    public void setItems(List<GoldSayNewItem> items) {
        this.items = items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
