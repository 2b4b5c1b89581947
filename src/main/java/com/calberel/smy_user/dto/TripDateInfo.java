/*
 * Holds one month of a guide's schedule as a list of per-day Info entries. Info has getters only,
 * and is_today turns its raw int into a boolean.
 */
package com.calberel.smy_user.dto;

import java.util.List;

/**
 * 导游某月的行程；type 为页面请求时带的月份序号
 */
public class TripDateInfo {

    private int type;
    private List<Info> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Info> getList() {
        return list;
    }

    public void setList(List<Info> list) {
        this.list = list;
    }

    /**
     * 一天的行程：status 审核状态，time_type 1 全天 2 上午 3 下午
     */
    public static class Info {
        private String date;
        private int status;
        private int is_today;
        private int appointment_id;
        /**
         * Stays 0 when unset, which matches none of the three values listed for time_type.
         */
        private int time_type;
        private String mark;
        private String audit_desc;

        public String getDate() {
            return date;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Only the exact value 1 gives true. 0, 2 or any other number gives false.
         */
        public boolean is_today() {
            return is_today == 1;
        }

        public int getAppointment_id() {
            return appointment_id;
        }

        public int getTime_type() {
            return time_type;
        }

        public String getMark() {
            return mark;
        }

        public String getAudit_desc() {
            return audit_desc;
        }
    }
}
