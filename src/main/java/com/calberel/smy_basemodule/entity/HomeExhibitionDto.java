/*
 * Wraps a list of exhibitions for a home section. The nested Exhibition type is reused elsewhere,
 * for example by the grouped lists of HomeMuseumEntity. Both classes are Serializable, so a whole
 * list can be written out in one piece when the list implementation itself is serializable.
 */
package com.calberel.smy_basemodule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页推荐展览
 */
public class HomeExhibitionDto implements Serializable {
    private List<Exhibition> exhibition;

    public List<Exhibition> getExhibition() {
        return exhibition;
    }

    public void setExhibition(List<Exhibition> exhibition) {
        this.exhibition = exhibition;
    }

    /**
     * 一个展览：time_tag 为"常设""已结束"等状态，tag 为标签
     */
    public static class Exhibition implements Serializable {
        /**
         * id is a primitive int, so an exhibition that never had it set reports 0 rather than no
         * value.
         */
        private int id;
        private String name;
        private String main_pic;
        private String place;
        private String scenic_name;
        /**
         * start_time and end_time are kept as strings; nothing here parses them or checks that the
         * start comes before the end.
         */
        private String start_time;
        private String end_time;
        private String time_tag;
        /**
         * tag is an array stored and returned as is, so a caller that changes its elements changes
         * this exhibition.
         */
        private String[] tag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMain_pic() {
            return main_pic;
        }

        public void setMain_pic(String main_pic) {
            this.main_pic = main_pic;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getScenic_name() {
            return scenic_name;
        }

        public void setScenic_name(String scenic_name) {
            this.scenic_name = scenic_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getTime_tag() {
            return time_tag;
        }

        public void setTime_tag(String time_tag) {
            this.time_tag = time_tag;
        }

        public String[] getTag() {
            return tag;
        }

        public void setTag(String[] tag) {
            this.tag = tag;
        }
    }
}
