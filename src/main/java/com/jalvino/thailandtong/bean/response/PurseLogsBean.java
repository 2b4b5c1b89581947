/*
 * Wallet history reply: Result holds the PurseLogs list plus an out_trade_no string, and each
 * PurseLogs entry carries note, create time, action and money.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class PurseLogsBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        /**
         * Null when never set; the getter hands back the stored list.
         */
        private List<PurseLogs> purses_logs;
        private String out_trade_no;

        public List<PurseLogs> getPurses_logs() {
            return purses_logs;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }

    public static class PurseLogs implements Serializable {
        private String note;
        private String create_time;
        private String action;
        /**
         * Money is text here, unlike the float balance in PurseBeanResponse, so sums need parsing
         * first.
         */
        private String money;

        public String getNote() {
            return note;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAction() {
            return action;
        }

        public String getMoney() {
            return money;
        }
    }
}
