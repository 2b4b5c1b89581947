package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable {

    private List<Menu_list> menu;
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
}
