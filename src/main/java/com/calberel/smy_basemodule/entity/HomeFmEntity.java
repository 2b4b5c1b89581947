/*
 * Gathers every section of one home audio page into a single Serializable object. Each section is
 * a separate field, so any section can be absent on its own, and each reads null until set.
 * Section titles arrive apart from the section contents, as MenuTitle entries.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.Menu_list;
import java.io.Serializable;
import java.util.List;

/**
 * 首页"轻鉴赏"（FM）：广告、目的地推荐、推荐专辑、节目分类和节目列表
 */
public class HomeFmEntity implements Serializable {
    /**
     * Every list field holds the caller's list object directly; none is copied or defaulted to an
     * empty list.
     */
    private List<Ad_info> ad_info;
    private Geo_info geo_info;
    private List<Promote_by_geo_list> promote_by_geo_list;
    private List<Promote_album_list> promote_album_list;
    private List<MenuTitle> menu_title;
    private List<Menu_list> menu_list;
    /**
     * items uses the same element type as promote_album_list, so code that handles one list can
     * handle entries from the other.
     */
    private List<Promote_album_list> items;

    public List<Ad_info> getAd_info() {
        return ad_info;
    }

    public void setAd_info(List<Ad_info> ad_info) {
        this.ad_info = ad_info;
    }

    public Geo_info getGeo_info() {
        return geo_info;
    }

    public void setGeo_info(Geo_info geo_info) {
        this.geo_info = geo_info;
    }

    public List<Promote_by_geo_list> getPromote_by_geo_list() {
        return promote_by_geo_list;
    }

    public void setPromote_by_geo_list(List<Promote_by_geo_list> promote_by_geo_list) {
        this.promote_by_geo_list = promote_by_geo_list;
    }

    public List<Promote_album_list> getPromote_album_list() {
        return promote_album_list;
    }

    public void setPromote_album_list(List<Promote_album_list> promote_album_list) {
        this.promote_album_list = promote_album_list;
    }

    public List<MenuTitle> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuTitle> menu_title) {
        this.menu_title = menu_title;
    }

    public List<Menu_list> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<Menu_list> menu_list) {
        this.menu_list = menu_list;
    }

    public List<Promote_album_list> getItems() {
        return items;
    }

    public void setItems(List<Promote_album_list> items) {
        this.items = items;
    }

    /**
     * 栏目标题，id 是栏目的键（如 promote_album_list）
     */
    public static class MenuTitle implements Serializable {
        /**
         * Each field here is a String with no default, so a title entry that lacks any of them
         * returns null.
         */
        private String id;
        private String title;
        private String sub_title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }
    }
}
