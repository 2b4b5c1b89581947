/*
 * Body of the strategy audio list reply: count is the server's total and items the entries; items
 * stays null unless set.
 */
package com.bratetra.fmmodule.dto;

import java.util.List;

/**
 * 攻略音频列表：总数和各项
 */
public class StrategyItemResp {
    private int count;
    private List<StrategyItemInfo> items;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<StrategyItemInfo> getItems() {
        return items;
    }

    public void setItems(List<StrategyItemInfo> items) {
        this.items = items;
    }
}
