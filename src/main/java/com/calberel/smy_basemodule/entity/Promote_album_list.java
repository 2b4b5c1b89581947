/*
 * Holds one recommended entry from a server list as plain fields with getters and setters, and
 * also serves as a row for a multi-type list: getItemType returns data_type, so the adapter that
 * shows these rows picks each row's layout from that number. Nothing is computed, and each getter
 * returns its field as last set. A field that is never set keeps Java's default: 0 for the ints
 * and null for the strings and lists. Because the class is Serializable, an entry can be written
 * out whole, and that also writes its imgs, editors, cate and album_info.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 推荐的专辑、节目或视频
 */
public class Promote_album_list implements Serializable, MultiItemEntity {
    /**
     * id and album_id are separate ints, so an entry can carry its own id and an album's id at
     * once. Each reads 0 when the response leaves it out.
     */
    private int id;
    private int album_id;
    private String title;
    private String img_url;
    /**
     * Each element is an Imgs object, not a plain string like img_url beside it. Java
     * serialization of the entry writes these elements too, so a non-null element whose class is
     * not Serializable makes the write throw NotSerializableException.
     */
    private List<Imgs> imgs;
    private int width;
    private int height;
    /**
     * clicks and upvote_cnt_str are kept as text. They are shown as received and have to be parsed
     * before they can be summed or compared as numbers.
     */
    private String clicks;
    private String upvote_cnt_str;
    private String audio_url;
    private String city_name;
    private String show_destination_title;
    private String nick_name;
    private String avatar_url;
    private List<Editors> editors;
    /**
     * Uses the same AudioTag type that Promote_by_geo_list keeps in tags, so code that handles
     * tags can take either list.
     */
    private List<FmAudioItemBean.AudioTag> cate;
    private FmAlbumInfo album_info;
    /**
     * is_cultrue_package and is_listen are ints, not booleans. Callers compare them with numbers,
     * and each reads 0 when unset.
     */
    private int is_cultrue_package;
    private int is_listen;
    /**
     * getItemType reads this field, so changing it after the entry is in an adapter changes the
     * item type the adapter sees for that row.
     */
    private int data_type;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public List<Imgs> getImgs() {
        return imgs;
    }

    public void setImgs(List<Imgs> imgs) {
        this.imgs = imgs;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getUpvote_cnt_str() {
        return upvote_cnt_str;
    }

    public void setUpvote_cnt_str(String upvote_cnt_str) {
        this.upvote_cnt_str = upvote_cnt_str;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public List<Editors> getEditors() {
        return editors;
    }

    public void setEditors(List<Editors> editors) {
        this.editors = editors;
    }

    public List<FmAudioItemBean.AudioTag> getCate() {
        return cate;
    }

    public void setCate(List<FmAudioItemBean.AudioTag> cate) {
        this.cate = cate;
    }

    public FmAlbumInfo getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(FmAlbumInfo album_info) {
        this.album_info = album_info;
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

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    /**
     * Returns data_type unchanged. An entry with data_type 3 is drawn with whatever layout the
     * adapter registered for 3, and an entry whose response had no data_type reports type 0.
     */
    @Override
    public int getItemType() {
        return data_type;
    }
}
