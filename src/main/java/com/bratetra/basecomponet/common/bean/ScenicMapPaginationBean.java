/*
 * Holds a single int total for list pagination, which reads 0 until set and accepts any int,
 * negatives included.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 列表的分页信息
 */
public class ScenicMapPaginationBean implements Serializable {

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
