/*
 * Holds one story entry through plain accessors: a title, an int id, the int id of its album, two
 * int flags and a list of ImageBean images.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class StoryBean implements Serializable {

    private String title;
    private int id;
    private int album_id;
    /**
     * is_cultrue_package and is_listen are primitive ints, so both read 0 until set, and an unset
     * flag cannot be told apart from 0.
     */
    private int is_cultrue_package;
    private int is_listen;
    /**
     * imgs keeps the list reference it is given and is null until set.
     */
    private List<ImageBean> imgs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ImageBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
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
}
