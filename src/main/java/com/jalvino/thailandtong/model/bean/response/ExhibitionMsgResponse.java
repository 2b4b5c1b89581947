/*
 * Exhibition list response: an errorCode plus a list of items reached through result, then
 * zhanlan_list_type, then a second result. Each item holds an id, name, writer, main picture, and
 * start and end times, all kept as strings with no parsing. Nothing in these classes assigns a
 * field, so every level of the chain may be null and must be checked before the next getter is
 * called.
 */
package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;
import java.util.List;

public class ExhibitionMsgResponse implements Serializable {
    private String errorCode;
    private Result result;

    public String getErrorCode() {
        return errorCode;
    }

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        /**
         * The list sits deep in the tree:
         * getResult().getZhanlan_list_type().getResult().getItems().
         */
        private ZhanlanListTypeBean zhanlan_list_type;

        public ZhanlanListTypeBean getZhanlan_list_type() {
            return zhanlan_list_type;
        }

        public static class ZhanlanListTypeBean implements Serializable {
            private ResultBean result;

            public ResultBean getResult() {
                return result;
            }

            public static class ResultBean implements Serializable {
                private List<ItemsBean> items;

                public List<ItemsBean> getItems() {
                    return items;
                }

                public static class ItemsBean implements Serializable {
                    private String id;
                    private String name;
                    /**
                     * Times are stored as raw strings, and nothing here enforces that start_time
                     * comes before end_time.
                     */
                    private String start_time;
                    private String end_time;
                    private String writer;
                    private String main_pic;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getStart_time() {
                        return start_time;
                    }

                    public String getEnd_time() {
                        return end_time;
                    }

                    public String getWriter() {
                        return writer;
                    }

                    public String getMain_pic() {
                        return main_pic;
                    }
                }
            }
        }
    }
}
