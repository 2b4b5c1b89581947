/*
 * Holds one record's fields as plain values, with getters and setters that do nothing beyond
 * assignment. The fields cover text and image URLs, sizes, counts, tag lists, a nested
 * SimpleScenicBean and DateBean, and the view-state flags head, position and un_lock. Because the
 * class is Serializable it can be passed whole. Java serialization then also needs every nested
 * type reachable through its fields to be Serializable, or writing throws
 * NotSerializableException.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaoBean implements Serializable {



    String id;
    String title;
    String u3d_h5;
    /**
     * img_width and img_height are ints and default to 0 when unset. cover_img_width and
     * cover_img_height below are Strings and stay null, so code that computes sizes must parse
     * them and handle null.
     */
    int img_width;
    int img_height;
    String big_img;
    String small_img;
    String museum;
    String middling_img;
    String author;
    String dynasty;
    String country_name;
    String material;
    String faction;
    /**
     * favorite_cnt and comment_total default to 0; is_collect is an int rather than a boolean, so
     * callers compare it with numbers.
     */
    int favorite_cnt;
    int comment_total;
    int is_collect;
    SimpleScenicBean scenic;
    String content;
    String audio_time;
    String audio_url;
    String cover_img;
    String cover_img_width;
    String cover_img_height;
    String sdate;
    /**
     * patentP, head and position are set only through their setters; no constructor assigns them,
     * so they start at 0 or false.
     */
    private int patentP;


    /**
     * Unlike the other lists, tiles has no initializer, so getTiles returns null until setTiles is
     * called.
     */
    private List<TilesBean> tiles;

    private boolean head;
    private int position;

    public boolean isUn_lock() {
        return un_lock;
    }

    public void setUn_lock(boolean un_lock) {
        this.un_lock = un_lock;
    }

    /**
     * un_lock is declared after its accessors, but field initializers run at construction
     * regardless of their place in the text, so every new instance starts with false.
     */
    boolean un_lock = false;

    public int getFavorite_cnt() {
        return favorite_cnt;
    }

    public void setFavorite_cnt(int favorite_cnt) {
        this.favorite_cnt = favorite_cnt;
    }




    /**
     * The tag lists and imgs start as empty ArrayLists, so their getters return non-null lists
     * unless a setter has been given null.
     */
    List<PaintingTagBean> tag = new ArrayList<>();

    String name;
    String en_name;
    String zh_name;
    String type;
    List<PaintingTagBean> country_name2 = new ArrayList<>();
    List<PaintingTagBean> theme2 = new ArrayList<>();
    List<PaintingTagBean> material2 = new ArrayList<>();
    List<PaintingTagBean> dynasty2 = new ArrayList<>();
    List<PaintingTagBean> faction2 = new ArrayList<>();

    List<PaintingImgBean> imgs = new ArrayList<>();



    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public int getPatentP() {
        return patentP;
    }

    public void setPatentP(int patentP) {
        this.patentP = patentP;
    }



    String type_id;

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getU3d_h5() {
        return u3d_h5;
    }

    public void setU3d_h5(String u3d_h5) {
        this.u3d_h5 = u3d_h5;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMon() {
        return mon;
    }

    public void setMon(String mon) {
        this.mon = mon;
    }

    public List<PaintingTagBean> getCountry_name2() {
        return country_name2;
    }

    /**
     * Setters store the given list reference as is, so later changes to the caller's list show
     * through this bean, and changes made through the bean show in the caller's list.
     */
    public void setCountry_name2(List<PaintingTagBean> country_name2) {
        this.country_name2 = country_name2;
    }

    public List<PaintingTagBean> getTheme2() {
        return theme2;
    }

    public void setTheme2(List<PaintingTagBean> theme2) {
        this.theme2 = theme2;
    }

    public List<PaintingTagBean> getMaterial2() {
        return material2;
    }

    public void setMaterial2(List<PaintingTagBean> material2) {
        this.material2 = material2;
    }

    public List<PaintingTagBean> getDynasty2() {
        return dynasty2;
    }

    public void setDynasty2(List<PaintingTagBean> dynasty2) {
        this.dynasty2 = dynasty2;
    }

    public List<PaintingTagBean> getFaction2() {
        return faction2;
    }

    public void setFaction2(List<PaintingTagBean> faction2) {
        this.faction2 = faction2;
    }

    public int getComment_total() {
        return comment_total;
    }

    public void setComment_total(int comment_total) {
        this.comment_total = comment_total;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TilesBean> getTiles() {
        return tiles;
    }

    public void setTiles(List<TilesBean> tiles) {
        this.tiles = tiles;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }

    public List<PaintingImgBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<PaintingImgBean> imgs) {
        this.imgs = imgs;
    }

    public String getFaction() {
        return faction;
    }

    public void setFaction(String faction) {
        this.faction = faction;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    /**
     * Returns null when no scenic has been set, since the field has no initializer.
     */
    public SimpleScenicBean getScenic() {
        return scenic;
    }

    public void setScenic(SimpleScenicBean scenic) {
        this.scenic = scenic;
    }

    public List<PaintingTagBean> getTag() {
        return tag;
    }

    public void setTag(List<PaintingTagBean> tag) {
        this.tag = tag;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getZh_name() {
        return zh_name;
    }

    public void setZh_name(String zh_name) {
        this.zh_name = zh_name;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getFestival() {
        return festival;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }


    /**
     * mon and festival are ordinary fields despite being declared near the end; mon is the only
     * field the one-argument constructor fills.
     */
    String mon;
    String festival;

    /**
     * Every other field keeps its default: null references, 0 for ints and false for head and
     * un_lock. The lists that have initializers are still created.
     */
    public BaoBean(String mon) {
        this.mon=mon;
    }

    /**
     * Declaring the mon constructor removes Java's implicit default constructor, so this explicit
     * one is what allows an instance to be built without arguments.
     */
    public BaoBean() {
    }


    public String getBig_img() {
        return big_img;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }



    public DateBean getDate() {
        return date;
    }

    public void setDate(DateBean date) {
        this.date = date;
    }

    /**
     * date defaults to null, so callers of getDate must check it before use.
     */
    DateBean date;


    public String getSmall_img() {
        return small_img;
    }

    public void setSmall_img(String small_img) {
        this.small_img = small_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    public String getMuseum() {
        return museum;
    }

    public void setMuseum(String museum) {
        this.museum = museum;
    }

    public String getMiddling_img() {
        return middling_img;
    }

    public void setMiddling_img(String middling_img) {
        this.middling_img = middling_img;
    }

    /**
     * Returns the raw String, such as "640", or null; parse it with Integer.parseInt where a
     * number is needed.
     */
    public String getCover_img_width() {
        return cover_img_width;
    }

    public void setCover_img_width(String cover_img_width) {
        this.cover_img_width = cover_img_width;
    }

    public String getCover_img_height() {
        return cover_img_height;
    }

    public void setCover_img_height(String cover_img_height) {
        this.cover_img_height = cover_img_height;
    }


}
