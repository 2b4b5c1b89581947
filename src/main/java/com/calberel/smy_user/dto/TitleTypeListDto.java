/*
 * Holds one list of TypeListBean tags behind a getter and setter; the list is null until set.
 */
package com.calberel.smy_user.dto;

import com.calberel.smy_basemodule.common.dto.TypeListBean;
import java.util.List;

/**
 * 点赞或收藏的分类标签
 */
public class TitleTypeListDto {

    private List<TypeListBean> items;

    public List<TypeListBean> getItems() {
        return items;
    }

    public void setItems(List<TypeListBean> items) {
        this.items = items;
    }
}
