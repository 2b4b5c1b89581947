/*
 * Wraps a nested Result whose items field holds one SimpleScenicBean, not a list, despite its
 * plural name.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class NearbyScenicResponse implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * 附近的景区：items 为离当前位置最近的一个景区，没有时为空
     */
    public static class Result implements Serializable {
        /**
         * getResult can also return null, so both levels need checking before use.
         */
        private SimpleScenicBean items;

        public SimpleScenicBean getItems() {
            return items;
        }

        public void setItems(SimpleScenicBean items) {
            this.items = items;
        }
    }
}
