/*
 * Wallet reply: Result gives the balance as a float and a Max_purse_recharge pair of excharge and
 * give floats.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class PurseBeanResponse implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Max_purse_recharge implements Serializable {
        private float excharge;
        private float give;

        public float getExcharge() {
            return excharge;
        }

        public float getGive() {
            return give;
        }
    }

    public static class Result implements Serializable {
        private float money;
        /**
         * May be null, so check it before reading excharge or give; those two read 0 when the
         * object exists but the fields were never set.
         */
        private Max_purse_recharge max_purse_recharge;

        public float getMoney() {
            return money;
        }

        public Max_purse_recharge getMax_purse_recharge() {
            return max_purse_recharge;
        }
    }
}
