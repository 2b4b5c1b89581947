/*
 * Serializable holder for a sell price kept as a string, so it is stored exactly as set, with no
 * numeric parsing.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class GoodInfo implements Serializable {

    private String sell_price;

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }
}
