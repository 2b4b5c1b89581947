/*
 * Carries a pay flag, a new-code flag and two order identifiers; the constructors set only the
 * flags, and the identifiers arrive through setters and stay null otherwise.
 */
package com.bratetra.basecomponet.common.eventbean;

public class OrderEvent {

    private boolean pay;
    private boolean isNewCode;
    private String out_trade_no;
    private String order_id;

    /**
     * isNewCode stays false here; since there is no no-argument constructor, every instance needs
     * an explicit pay value.
     */
    public OrderEvent(boolean pay) {
        this.pay = pay;
    }

    public OrderEvent(boolean pay, boolean isNewCode) {
        this.pay = pay;
        this.isNewCode = isNewCode;
    }

    public boolean getPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public boolean isNewCode() {
        return isNewCode;
    }

    public void setNewCode(boolean isNewCode) {
        this.isNewCode = isNewCode;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
