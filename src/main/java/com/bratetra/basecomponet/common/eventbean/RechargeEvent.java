/*
 * Holds a recharge flag and an out_trade_no string; the flag reads false and the string null until
 * set, and the flag's getter is named getIsRecharge.
 */
package com.bratetra.basecomponet.common.eventbean;

public class RechargeEvent {

    private boolean isRecharge;
    private String out_trade_no;

    public boolean getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(boolean isRecharge) {
        this.isRecharge = isRecharge;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
