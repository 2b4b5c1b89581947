// Stand-in for TUIKit's TUIChat (CustomTaskMessageBean, a custom message of the app's TUIKit copy): a
// chat message that carries a tour task.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.List;

public class CustomTaskMessageBean extends TUIMessageBean {
    private CustomTaskMessage taskMessage;

    public CustomTaskMessage getTaskMessage() {
        return taskMessage;
    }

    public void setTaskMessage(CustomTaskMessage taskMessage) {
        this.taskMessage = taskMessage;
    }

    public static class CustomTaskMessage {
        private int id;
        private String title;
        private String description;
        private String sub_title;
        private String type_name;
        private String name;
        private String start_date;
        private String end_date;
        private List<String> end_area_name_arr;
        private int recept_count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public List<String> getEnd_area_name_arr() {
            return end_area_name_arr;
        }

        public void setEnd_area_name_arr(List<String> end_area_name_arr) {
            this.end_area_name_arr = end_area_name_arr;
        }

        public int getRecept_count() {
            return recept_count;
        }

        public void setRecept_count(int recept_count) {
            this.recept_count = recept_count;
        }
    }
}
