/*
 * Recharge options reply: Result bundles a list of PurseRechargeBean tiers, a Dis description and
 * a Purse that holds the current money as text.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class RechargeDataBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Dis implements Serializable {
        private String description;

        public String getDescription() {
            return description;
        }
    }

    public static class Purse implements Serializable {
        /**
         * A String here, unlike the float money in PurseBeanResponse.
         */
        private String money;

        public String getMoney() {
            return money;
        }
    }

    public static class Result implements Serializable {
        private List<PurseRechargeBean> purse_recharge;
        /**
         * dis and purse are nested objects, and each may be null.
         */
        private Dis dis;
        private Purse purse;

        public List<PurseRechargeBean> getPurse_recharge() {
            return purse_recharge;
        }

        public Dis getDis() {
            return dis;
        }

        public Purse getPurse() {
            return purse;
        }
    }

    public static class PurseRechargeBean implements Serializable {
        /**
         * Tier money is a float while donate_money stays a string, so the two need different
         * handling when they are combined.
         */
        private float money;
        private String donate_money;

        public float getMoney() {
            return money;
        }

        public String getDonate_money() {
            return donate_money;
        }
    }
}
