/*
 * A serializable data holder for a 5A scenic spot or top-grade museum collection: two counts and a
 * list of Scenic entries. Each Scenic has an id, an is_clock flag and a nested Info with title,
 * city and image URL. The nested classes are static and Serializable too, so the whole tree can go
 * into an Intent or Bundle as a single Serializable value.
 */
package com.bratetra.course.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 5A 景区 / 一级博物馆合集：已打卡数、未打卡数和当前筛选的列表
 */
public class Scenic5aRankListBean implements Serializable {
    /**
     * Primitive counts default to 0 when they are never set.
     */
    private int clock_count;
    private int no_clock_count;
    /**
     * Null until set.
     */
    private List<Scenic> list;

    public int getClock_count() {
        return clock_count;
    }

    public void setClock_count(int clock_count) {
        this.clock_count = clock_count;
    }

    public int getNo_clock_count() {
        return no_clock_count;
    }

    public void setNo_clock_count(int no_clock_count) {
        this.no_clock_count = no_clock_count;
    }

    public List<Scenic> getList() {
        return list;
    }

    public void setList(List<Scenic> list) {
        this.list = list;
    }

    public static class Scenic implements Serializable {
        private int id;
        /**
         * Rank5aListAdapter treats 1 as clocked in; any other value shows no badge.
         */
        private int is_clock;
        /**
         * May be null; Rank5aListAdapter then skips the title, city and image for that row.
         */
        private Info info;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_clock() {
            return is_clock;
        }

        public void setIs_clock(int is_clock) {
            this.is_clock = is_clock;
        }

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public static class Info implements Serializable {
            private String title;
            private String city_name;
            private String img_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
