/*
 * Wraps a single out_trade_no string, returned exactly as set and null before any set call.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SimpleOutNumBean implements Serializable {
    private String out_trade_no;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
