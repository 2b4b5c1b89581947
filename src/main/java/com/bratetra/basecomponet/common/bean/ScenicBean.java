/*
 * Describes one scenic area as a mutable data object extending BaseScenicBean: names, prices,
 * counts, flags, map settings, coordinates and nested lists of audios, areas and categories.
 * Several overridden methods answer the base type from this class's own fields, so getPicUrl reads
 * intro_pic_id and getAdress reads short_intro, the same fields the nine-argument constructor
 * fills from its picUrl and adress parameters. The name field is not declared here, so the
 * constructor, getName and setName use the inherited one. The checked state is one field behind
 * five accessors, so a change made through either setter shows in every getter.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.bean.frommodule.CateBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicBean extends BaseScenicBean {
    /**
     * Several yes/no and count values, such as is_museum, listen_count and buy_count, are held as
     * strings, so callers compare or parse them as text; all start null.
     */
    private String country_id, th_name, intro, place, sell_price, buy_url, is_ai_available,listen_count,is_museum_online,is_guider_available,map_pic,is_museum,buy_count,cate_str,notice;
    /**
     * These ints start at 0, so a bean made with the no-argument constructor reports has_pay,
     * is_hot, is_exit and the rest as 0 until set.
     */
    private int id, spots_count, map_type, audios_count,has_pay,city_id,is_hot,is_auto_nav,is_exit;
    int is_simple_scenic,is_vr,explain_num,language_num;
    private int index;
    /**
     * Single backing field for isIs_checked, is_Checked and getChecked, and for both setIs_checked
     * and setIs_Checked.
     */
    private boolean is_checked;
    private double lat, lng;
    private String intro_pic_id, short_intro;
    private String price, city_name, rank, rank_str;
    String clicks, distance;
    /**
     * audios, areas and cate start as empty lists, so a fresh bean returns empty lists rather than
     * null from their getters; tag, by contrast, starts null.
     */
    private List<AudioBean> audios = new ArrayList<>();
    private List<AreaBean> areas = new ArrayList<>();
    private List<CateBean> cate = new ArrayList<>();
    private List<String> tag;
    private CenterPointBean center_point;

    /**
     * Leaves every field at its initializer or Java default: the three lists start empty, other
     * objects null, numbers 0 and is_checked false.
     */
    public ScenicBean() {
    }

    /**
     * Fills only the fields the base type's overridden accessors read: picUrl goes into
     * intro_pic_id and adress into short_intro, so afterwards getPicUrl and getIntro_pic_id return
     * the picture, and getAdress and getShort_intro return the address.
     */
    public ScenicBean(String name, int id, String picUrl, int map_type, double lat, double lng, int index, boolean isChecked, String adress) {
        this.name = name;
        this.id = id;
        this.intro_pic_id = picUrl;
        this.map_type = map_type;
        this.lat = lat;
        this.lng = lng;
        this.index = index;
        this.is_checked = isChecked;
        this.short_intro = adress;
    }

    public String getCate_str() {
        return cate_str;
    }

    public void setCate_str(String cate_str) {
        this.cate_str = cate_str;
    }

    public int getIs_exit() {
        return is_exit;
    }

    public void setIs_exit(int is_exit) {
        this.is_exit = is_exit;
    }

    /**
     * getTag and getTags, like setTag and setTags, share the one tag field, so either pair sees
     * changes made through the other.
     */
    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public String getRank_str() {
        return rank_str;
    }

    public void setRank_str(String rank_str) {
        this.rank_str = rank_str;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    /**
     * Reads img_url, which is declared further down with en_name; it is separate from
     * intro_pic_id, so getPicUrl does not return it.
     */
    public String getImg_url() {
        return img_url;
    }

    public List<String> getTags() {
        return tag;
    }

    public void setTags(List<String> tags) {
        this.tag = tags;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Declared between methods, but like every field it belongs to the whole object; img_url backs
     * getImg_url and setImg_url above.
     */
    private String img_url, en_name;
    String show_destination_title;

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public int getIs_vr() {
        return is_vr;
    }

    public void setIs_vr(int is_vr) {
        this.is_vr = is_vr;
    }

    public int getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(int bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    /**
     * Backs getBpots_cnt and setBpots_cnt above and starts at 0.
     */
    int bpots_cnt;

    public int getExplain_num() {
        return explain_num;
    }

    public void setExplain_num(int explain_num) {
        this.explain_num = explain_num;
    }

    public int getLanguage_num() {
        return language_num;
    }

    public void setLanguage_num(int language_num) {
        this.language_num = language_num;
    }

    public String getCountry_id() {
        return country_id;
    }

    public int getIs_simple_scenic() {
        return is_simple_scenic;
    }

    public void setIs_simple_scenic(int is_simple_scenic) {
        this.is_simple_scenic = is_simple_scenic;
    }

    /**
     * getMap_type, much further down, reads this value; the nine-argument constructor sets it as
     * well.
     */
    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public String getMap_pic() {
        return map_pic;
    }

    public void setMap_pic(String map_pic) {
        this.map_pic = map_pic;
    }

    /**
     * Same field as is_Checked and getChecked; the three differently named readers always agree.
     */
    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public String getIs_guider_available() {
        return is_guider_available;
    }

    public void setIs_guider_available(String is_guider_available) {
        this.is_guider_available = is_guider_available;
    }

    public String getListen_count() {
        return listen_count;
    }

    public void setListen_count(String listen_count) {
        this.listen_count = listen_count;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getIs_ai_available() {
        return is_ai_available;
    }

    public void setIs_ai_available(String is_ai_available) {
        this.is_ai_available = is_ai_available;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public int getIs_auto_nav() {
        return is_auto_nav;
    }

    public void setIs_auto_nav(int is_auto_nav) {
        this.is_auto_nav = is_auto_nav;
    }

    public CenterPointBean getCenter_point() {
        return center_point;
    }

    public void setCenter_point(CenterPointBean center_point) {
        this.center_point = center_point;
    }

    /**
     * Builds a new Location from the current lat and lng on each call, so a later setLat or setLng
     * shows in the next call but not in a Location already returned.
     */
    public Location getLocation() {
        return new Location(lat, lng);
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    @Override
    public boolean is_Checked() {
        return is_checked;
    }

    @Override
    public void setIs_Checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    @Override
    public String getAdress() {
        // Returns short_intro, the same value as getShort_intro, because the constructor stores
        // its adress argument there.
        return short_intro;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSpots_count() {
        return spots_count;
    }

    public void setSpots_count(int spots_count) {
        this.spots_count = spots_count;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTh_name() {
        return th_name;
    }

    public void setTh_name(String th_name) {
        this.th_name = th_name;
    }

    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    /**
     * cate_id and the four fields after it start null and are read and written only through their
     * accessors.
     */
    private String cate_id;
    private String start_time;
    private String end_time;
    private String main_pic;
    private String writer;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public List<AudioBean> getAudios() {
        return audios;
    }

    public void setAudios(List<AudioBean> audios) {
        // A null argument is ignored and the current list kept, so getAudios never returns null;
        // an empty list is stored as given.
        if (audios != null) {
            this.audios = audios;
        }
    }

    public int getAudios_count() {
        return audios_count;
    }

    public void setAudios_count(int audios_count) {
        this.audios_count = audios_count;
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        // Unlike setAudios there is no null check, so passing null makes getAreas return null.
        this.areas = areas;
    }

    public int getMap_type() {
        return map_type;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLng() {
        return lng;
    }

    @Override
    public String getPicUrl() {
        // The picture reported to the base type comes from intro_pic_id, not from img_url or
        // main_pic.
        return intro_pic_id;
    }

    @Override
    public boolean getChecked() {
        return is_checked;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        // Stored as passed, null included, so getCate no longer returns an empty list after a null
        // is set.
        this.cate = cate;
    }

    public String getIs_museum() {
        return is_museum;
    }

    public void setIs_museum(String is_museum) {
        this.is_museum = is_museum;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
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

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }
}
