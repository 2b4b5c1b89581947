package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class PurseLogsBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<String> purses_logs;
        private String out_trade_no;

        public List<String> getPurses_logs() {
            return purses_logs;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
