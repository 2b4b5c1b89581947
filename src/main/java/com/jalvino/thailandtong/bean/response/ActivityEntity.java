/*
 * Read-only record for one activity entry: id, name, page URL, main picture, about text and an
 * is_fav flag.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class ActivityEntity implements Serializable {
    private String id;
    private String name;
    private String page_url;
    private String main_pic;
    private String about;
    /**
     * The flag stays a String here, unlike the boolean in CheckFavorResponse, so it is not parsed
     * to a boolean.
     */
    private String is_fav;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPage_url() {
        return page_url;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public String getAbout() {
        return about;
    }

    public String getIs_fav() {
        return is_fav;
    }
}
