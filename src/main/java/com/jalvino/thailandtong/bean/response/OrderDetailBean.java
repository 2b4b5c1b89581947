/*
 * Nests the order detail as result, then order, then the obj_infos list of
 * OrderDetailObjInfosBean; any level may be null, so chained getters need checks.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Order implements Serializable {
        private List<OrderDetailObjInfosBean> obj_infos;

        public List<OrderDetailObjInfosBean> getObj_infos() {
            return obj_infos;
        }
    }

    public static class Result implements Serializable {
        private Order order;

        public Order getOrder() {
            return order;
        }
    }
}
