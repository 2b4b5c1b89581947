/*
 * Like BaoBeanListResponse, but its result also carries a date string beside the BaoListDataBean
 * list. Nothing in the class assigns either field, so both can be null.
 */
package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;
import java.util.List;

public class BaoListResponse implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private String date;
        private List<BaoListDataBean> data;

        public String getDate() {
            return date;
        }

        public List<BaoListDataBean> getData() {
            return data;
        }
    }
}
