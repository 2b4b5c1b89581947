/*
 * Order list reply: Result holds the OrderBean list and not_pay_num, a count kept as a string that
 * needs parsing before any arithmetic.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<OrderBean> order;
        private String not_pay_num;

        public List<OrderBean> getOrder() {
            return order;
        }

        public String getNot_pay_num() {
            return not_pay_num;
        }
    }
}
