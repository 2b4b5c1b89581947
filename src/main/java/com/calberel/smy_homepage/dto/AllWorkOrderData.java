/*
 * Holds a list of work orders, each a flat record with an int id and display strings for product,
 * travel date, weekday, collection time and people count. Both classes are Serializable and expose
 * each field through a plain getter and setter, with no validation or conversion.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 导游的全部工单
 */
public class AllWorkOrderData implements Serializable {
    private List<WorkOrderInfo> list;

    public List<WorkOrderInfo> getList() {
        return list;
    }

    public void setList(List<WorkOrderInfo> list) {
        this.list = list;
    }

    public static class WorkOrderInfo implements Serializable {
        /**
         * Defaults to 0 if never set, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String product_name;
        /**
         * Dates, times and counts are all kept as strings and nothing here parses them, so the
         * collection people count, for example, cannot be summed without conversion.
         */
        private String travel_date;
        private String travel_date_week_day;
        private String collection_time_str;
        private String collection_people_count_str;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getTravel_date() {
            return travel_date;
        }

        public void setTravel_date(String travel_date) {
            this.travel_date = travel_date;
        }

        public String getTravel_date_week_day() {
            return travel_date_week_day;
        }

        public void setTravel_date_week_day(String travel_date_week_day) {
            this.travel_date_week_day = travel_date_week_day;
        }

        public String getCollection_time_str() {
            return collection_time_str;
        }

        public void setCollection_time_str(String collection_time_str) {
            this.collection_time_str = collection_time_str;
        }

        public String getCollection_people_count_str() {
            return collection_people_count_str;
        }

        public void setCollection_people_count_str(String collection_people_count_str) {
            this.collection_people_count_str = collection_people_count_str;
        }
    }
}
