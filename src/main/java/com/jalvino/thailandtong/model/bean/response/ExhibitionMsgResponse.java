package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;
import java.util.List;

public class ExhibitionMsgResponse implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private Zhanlan_list_type zhanlan_list_type;
        private List<String> items;

        public Zhanlan_list_type getZhanlan_list_type() {
            return zhanlan_list_type;
        }

        public List<String> getItems() {
            return items;
        }
    }

    public static class Zhanlan_list_type implements Serializable {
        private Result result;

        public Result getResult() {
            return result;
        }
    }
}
