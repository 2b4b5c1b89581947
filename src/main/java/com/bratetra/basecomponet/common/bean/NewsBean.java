/*
 * Describes a news page by id, name, main picture and page URL, with two lists of Menu_list items,
 * menu and sub_menu.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable {

    /**
     * Both lists are null until set, and getters hand back the stored list, so edits through it
     * change this bean; the Menu_list items inside may nest more items of their own.
     */
    private List<Menu_list> menu;
    private String id;
    private String main_pic;
    private String name;
    private String page_url;
    private List<Menu_list> sub_menu;

    public List<Menu_list> getMenu() {
        return menu;
    }

    public void setMenu(List<Menu_list> menu) {
        this.menu = menu;
    }

    public List<Menu_list> getSub_menu() {
        return sub_menu;
    }

    public void setSub_menu(List<Menu_list> sub_menu) {
        this.sub_menu = sub_menu;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }
}
