/*
 * Defines the shapes for search data as nested types only: the outer class and its Result carry no
 * fields, and Result nests AlbumInfo and HotKeywordTagsBean. A HotKeywordTagsBean describes one
 * tag entry with an id, name, type string, jump URL, map type and date, and may point at an
 * AlbumInfo giving album and audio ids, a title and several integer flags.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class NewSearchDataBean implements Serializable {

    /**
     * Result has no fields of its own and serves only as the enclosing scope for the two nested
     * types.
     */
    public static class Result implements Serializable {

        public static class AlbumInfo implements Serializable {
            private int album_id;
            private int audio_id;
            /**
             * is_cultrue_package, is_listen and show_vip are ints returned as stored; this class
             * attaches no meaning to their values, and all three read 0 when unset.
             */
            private int is_cultrue_package;
            private int is_listen;
            private int show_vip;
            private String title;

            public int getAlbum_id() {
                return album_id;
            }

            public void setAlbum_id(int album_id) {
                this.album_id = album_id;
            }

            public int getAudio_id() {
                return audio_id;
            }

            public void setAudio_id(int audio_id) {
                this.audio_id = audio_id;
            }

            public int getIs_cultrue_package() {
                return is_cultrue_package;
            }

            public void setIs_cultrue_package(int is_cultrue_package) {
                this.is_cultrue_package = is_cultrue_package;
            }

            public int getIs_listen() {
                return is_listen;
            }

            public void setIs_listen(int is_listen) {
                this.is_listen = is_listen;
            }

            public int getShow_vip() {
                return show_vip;
            }

            public void setShow_vip(int show_vip) {
                this.show_vip = show_vip;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class HotKeywordTagsBean implements Serializable {
            /**
             * album_info is null unless set, so code reading album or audio ids through it must
             * check it first.
             */
            private NewSearchDataBean.Result.AlbumInfo album_info;
            /**
             * date is kept as a raw String; no parsing or format check happens here.
             */
            private String date;
            private String id;
            /**
             * is_museum_online is a String while is_simple_scenic is an int, so the two flags are
             * compared in different ways.
             */
            private String is_museum_online;
            private int is_simple_scenic;
            /**
             * jump_url is stored as given with no check of its form.
             */
            private String jump_url;
            /**
             * map_type defaults to 0 when unset; type, a String, defaults to null.
             */
            private int map_type;
            private String name;
            private String type;

            public NewSearchDataBean.Result.AlbumInfo getAlbum_info() {
                return album_info;
            }

            public void setAlbum_info(NewSearchDataBean.Result.AlbumInfo album_info) {
                this.album_info = album_info;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_museum_online() {
                return is_museum_online;
            }

            public void setIs_museum_online(String is_museum_online) {
                this.is_museum_online = is_museum_online;
            }

            public int getIs_simple_scenic() {
                return is_simple_scenic;
            }

            public void setIs_simple_scenic(int is_simple_scenic) {
                this.is_simple_scenic = is_simple_scenic;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public int getMap_type() {
                return map_type;
            }

            public void setMap_type(int map_type) {
                this.map_type = map_type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
