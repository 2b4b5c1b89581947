/*
 * Carries one page of product items together with the Pagination value that describes that page.
 * Both fields stay null until set.
 */
package com.calberel.smy_homepage.dto;

import com.calberel.smy_basemodule.common.Pagination;
import com.bratetra.basecomponet.common.bean.GoldSay;
import java.io.Serializable;
import java.util.List;

/**
 * 公益讲解产品的一页
 */
public class CommonwealProductData implements Serializable {
    /**
     * Items use the shared GoldSay bean, the same element type as the product lists in GoldSayDTO
     * and RecommendProductDTO.
     */
    private List<GoldSay> items;
    private Pagination pagination;

    public List<GoldSay> getItems() {
        return items;
    }

    public void setItems(List<GoldSay> items) {
        this.items = items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
